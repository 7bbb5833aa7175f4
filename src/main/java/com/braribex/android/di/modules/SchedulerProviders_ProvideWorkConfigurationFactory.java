/*
 * Builds the WorkManager Configuration from an InflowWorkerFactory obtained from the injected
 * provider, passing it to SchedulerProviders and rejecting a null result. get resolves the worker
 * factory first; then the static method makes the module call and does the null check.
 */
package com.braribex.android.di.modules;

import androidx.work.Configuration;

import com.braribex.android.utils.schedulers.InflowWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchedulerProviders_ProvideWorkConfigurationFactory implements Factory<Configuration> {
  private final Provider<InflowWorkerFactory> workerFactoryProvider;

  public SchedulerProviders_ProvideWorkConfigurationFactory(
      Provider<InflowWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // The worker factory is resolved before the module runs, so a failure in its provider surfaces
    // before any Configuration is built.
    return provideWorkConfiguration(workerFactoryProvider.get());
  }

  public static SchedulerProviders_ProvideWorkConfigurationFactory create(
      Provider<InflowWorkerFactory> workerFactoryProvider) {
    return new SchedulerProviders_ProvideWorkConfigurationFactory(workerFactoryProvider);
  }

  public static Configuration provideWorkConfiguration(InflowWorkerFactory workerFactory) {
    return Preconditions.checkNotNullFromProvides(SchedulerProviders.INSTANCE.provideWorkConfiguration(workerFactory));
  }
}
