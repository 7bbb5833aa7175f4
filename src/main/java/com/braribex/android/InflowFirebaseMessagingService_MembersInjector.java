/*
 * Sets the schedulers field of an InflowFirebaseMessagingService. injectMembers asks the provider
 * for one value on each call and passes it to the static injectSchedulers. That method writes the
 * field directly and can also be used alone.
 */
package com.braribex.android;

import com.braribex.android.utils.schedulers.Schedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns the service's schedulers field directly.
 */
public final class InflowFirebaseMessagingService_MembersInjector implements MembersInjector<InflowFirebaseMessagingService> {
  private final Provider<Schedulers> schedulersProvider;

  public InflowFirebaseMessagingService_MembersInjector(Provider<Schedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<InflowFirebaseMessagingService> create(
      Provider<Schedulers> schedulersProvider) {
    return new InflowFirebaseMessagingService_MembersInjector(schedulersProvider);
  }

  @Override
  public void injectMembers(InflowFirebaseMessagingService instance) {
    // Calling injectMembers again asks the provider again and overwrites the field.
    injectSchedulers(instance, schedulersProvider.get());
  }

  public static void injectSchedulers(InflowFirebaseMessagingService instance,
      Schedulers schedulers) {
    instance.schedulers = schedulers;
  }
}
