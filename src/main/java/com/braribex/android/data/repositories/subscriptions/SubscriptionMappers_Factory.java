/*
 * Creates SubscriptionMappers, which has no dependencies, so this factory holds no providers.
 */
package com.braribex.android.data.repositories.subscriptions;

import dagger.internal.Factory;

public final class SubscriptionMappers_Factory implements Factory<SubscriptionMappers> {
  @Override
  public SubscriptionMappers get() {
    return newInstance();
  }

  public static SubscriptionMappers_Factory create() {
    // Every create call returns the same holder instance, built on first use, while each get still
    // returns new mappers.
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionMappers newInstance() {
    return new SubscriptionMappers();
  }

  private static final class InstanceHolder {
    private static final SubscriptionMappers_Factory INSTANCE = new SubscriptionMappers_Factory();
  }
}
