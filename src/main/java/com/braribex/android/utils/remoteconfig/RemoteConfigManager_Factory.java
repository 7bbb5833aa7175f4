/*
 * Supplies RemoteConfigManager for Dagger: create returns one shared factory from a lazily
 * initialised holder class, while get and newInstance build a new manager on each call.
 */
package com.braribex.android.utils.remoteconfig;

import dagger.internal.Factory;

public final class RemoteConfigManager_Factory implements Factory<RemoteConfigManager> {
  @Override
  public RemoteConfigManager get() {
    return newInstance();
  }

  public static RemoteConfigManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigManager newInstance() {
    return new RemoteConfigManager();
  }

  private static final class InstanceHolder {
    private static final RemoteConfigManager_Factory INSTANCE = new RemoteConfigManager_Factory();
  }
}
