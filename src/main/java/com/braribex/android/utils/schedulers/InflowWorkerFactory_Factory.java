/*
 * Builds InflowWorkerFactory instances for Dagger from a user repository provider and a
 * PostExecutionThread provider named dispatchers. The providers are stored untouched at
 * construction and only resolved inside get, one value each per call, before newInstance passes
 * them to the InflowWorkerFactory constructor.
 */
package com.braribex.android.utils.schedulers;

import com.braribex.android.data.repositories.user.UserRepository;
import com.braribex.android.utils.flow.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InflowWorkerFactory_Factory implements Factory<InflowWorkerFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> dispatchersProvider;

  public InflowWorkerFactory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> dispatchersProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves both providers only at this point, not at construction, so building this factory
   * never triggers creation of a repository or a dispatcher.
   */
  @Override
  public InflowWorkerFactory get() {
    return newInstance(userRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static InflowWorkerFactory_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> dispatchersProvider) {
    return new InflowWorkerFactory_Factory(userRepositoryProvider, dispatchersProvider);
  }

  public static InflowWorkerFactory newInstance(UserRepository userRepository,
      PostExecutionThread dispatchers) {
    return new InflowWorkerFactory(userRepository, dispatchers);
  }
}
