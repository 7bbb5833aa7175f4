/*
 * Builds SyncTokenWorker instances for Dagger from four providers: an Android Context, WorkManager
 * WorkerParameters, a user repository and a PostExecutionThread named dispatchers. Each get call
 * resolves all four and passes them, in that order, to newInstance and then to the SyncTokenWorker
 * constructor.
 */
package com.braribex.android.utils.schedulers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.braribex.android.data.repositories.user.UserRepository;
import com.braribex.android.utils.flow.PostExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTokenWorker_Factory implements Factory<SyncTokenWorker> {
  private final Provider<Context> contextProvider;

  /**
   * WorkerParameters comes from WorkManager and carries the identity and input data of one work
   * run; like the other providers, it is resolved anew on each get call.
   */
  private final Provider<WorkerParameters> workerParametersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostExecutionThread> dispatchersProvider;

  public SyncTokenWorker_Factory(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> dispatchersProvider) {
    this.contextProvider = contextProvider;
    this.workerParametersProvider = workerParametersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Resolves all four providers in constructor order, so any provider that throws stops the worker
   * from being created.
   */
  @Override
  public SyncTokenWorker get() {
    return newInstance(contextProvider.get(), workerParametersProvider.get(), userRepositoryProvider.get(), dispatchersProvider.get());
  }

  public static SyncTokenWorker_Factory create(Provider<Context> contextProvider,
      Provider<WorkerParameters> workerParametersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostExecutionThread> dispatchersProvider) {
    return new SyncTokenWorker_Factory(contextProvider, workerParametersProvider, userRepositoryProvider, dispatchersProvider);
  }

  /**
   * Takes the same four values in the same order as the constructor, with Context first and the
   * dispatcher last.
   */
  public static SyncTokenWorker newInstance(Context context, WorkerParameters workerParameters,
      UserRepository userRepository, PostExecutionThread dispatchers) {
    return new SyncTokenWorker(context, workerParameters, userRepository, dispatchers);
  }
}
