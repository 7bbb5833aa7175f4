/*
 * Creates TrackingViewModel objects through Dagger's Factory contract, wrapping a provider of the
 * aggregator that the view model's constructor takes.
 */
package com.braribex.android.ui.main.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingViewModel_Factory implements Factory<TrackingViewModel> {
  private final Provider<TrackingDataAggregator> trackingDataAggregatorProvider;

  public TrackingViewModel_Factory(Provider<TrackingDataAggregator> trackingDataAggregatorProvider) {
    this.trackingDataAggregatorProvider = trackingDataAggregatorProvider;
  }

  @Override
  public TrackingViewModel get() {
    // A new view model is built on every call; the aggregator is fetched from the provider each
    // time, so whether it is shared follows that provider's scope.
    return newInstance(trackingDataAggregatorProvider.get());
  }

  public static TrackingViewModel_Factory create(
      Provider<TrackingDataAggregator> trackingDataAggregatorProvider) {
    return new TrackingViewModel_Factory(trackingDataAggregatorProvider);
  }

  public static TrackingViewModel newInstance(TrackingDataAggregator trackingDataAggregator) {
    return new TrackingViewModel(trackingDataAggregator);
  }
}
