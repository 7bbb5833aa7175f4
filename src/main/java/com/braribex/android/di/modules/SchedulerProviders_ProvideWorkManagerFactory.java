/*
 * Supplies the WorkManager from SchedulerProviders to Dagger: get pulls a Context at call time and
 * hands it to the static provideWorkManager, which can also be called without a factory object.
 */
package com.braribex.android.di.modules;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulerProviders_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public SchedulerProviders_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached; each call asks the module again, so whether callers share one WorkManager
   * rests on what the module returns.
   */
  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static SchedulerProviders_ProvideWorkManagerFactory create(
      Provider<Context> contextProvider) {
    return new SchedulerProviders_ProvideWorkManagerFactory(contextProvider);
  }

  public static WorkManager provideWorkManager(Context context) {
    // A null WorkManager from the module throws here.
    return Preconditions.checkNotNullFromProvides(SchedulerProviders.INSTANCE.provideWorkManager(context));
  }
}
