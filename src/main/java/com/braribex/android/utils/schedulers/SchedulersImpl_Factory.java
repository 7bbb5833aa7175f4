/*
 * Builds SchedulersImpl for Dagger around a WorkManager provider, which is resolved once per get
 * call and handed to the SchedulersImpl constructor through newInstance.
 */
package com.braribex.android.utils.schedulers;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulersImpl_Factory implements Factory<SchedulersImpl> {
  private final Provider<WorkManager> workManagerProvider;

  public SchedulersImpl_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public SchedulersImpl get() {
    return newInstance(workManagerProvider.get());
  }

  public static SchedulersImpl_Factory create(Provider<WorkManager> workManagerProvider) {
    return new SchedulersImpl_Factory(workManagerProvider);
  }

  /**
   * Skips the provider entirely when a WorkManager instance is already at hand.
   */
  public static SchedulersImpl newInstance(WorkManager workManager) {
    return new SchedulersImpl(workManager);
  }
}
