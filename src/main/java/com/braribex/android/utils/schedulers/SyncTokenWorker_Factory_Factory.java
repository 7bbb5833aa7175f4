/*
 * Builds SyncTokenWorker.Factory, the nested factory type of SyncTokenWorker, for Dagger. Unlike
 * the direct worker factory, it takes no Context or WorkerParameters providers, only the user
 * repository and the PostExecutionThread, and each get call resolves both and passes them to
 * newInstance.
 */
package com.braribex.android.utils.schedulers;

import com.braribex.android.data.repositories.user.UserRepository;
import com.braribex.android.utils.flow.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTokenWorker_Factory_Factory implements Factory<SyncTokenWorker.Factory> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> dispatchersProvider;

  public SyncTokenWorker_Factory_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> dispatchersProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SyncTokenWorker.Factory get() {
    return newInstance(userRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SyncTokenWorker_Factory_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> dispatchersProvider) {
    return new SyncTokenWorker_Factory_Factory(userRepositoryProvider, dispatchersProvider);
  }

  /**
   * Returns a new SyncTokenWorker.Factory on each call; nothing here caches it, so any single
   * shared instance must come from how the binding is scoped.
   */
  public static SyncTokenWorker.Factory newInstance(UserRepository userRepository,
      PostExecutionThread dispatchers) {
    return new SyncTokenWorker.Factory(userRepository, dispatchers);
  }
}
