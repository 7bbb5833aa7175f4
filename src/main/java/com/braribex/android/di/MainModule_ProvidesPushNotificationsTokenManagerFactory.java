/*
 * Supplies a PushNotificationsTokenManager from MainModule's shared instance through one reused
 * factory object; get and the static provides method do the same work.
 */
package com.braribex.android.di;

import com.braribex.android.ui.main.controllers.PushNotificationsTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidesPushNotificationsTokenManagerFactory implements Factory<PushNotificationsTokenManager> {
  @Override
  public PushNotificationsTokenManager get() {
    return providesPushNotificationsTokenManager();
  }

  /**
   * Returns the same holder instance on every call, since this factory keeps no state.
   */
  public static MainModule_ProvidesPushNotificationsTokenManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationsTokenManager providesPushNotificationsTokenManager() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MainModule.INSTANCE.providesPushNotificationsTokenManager());
  }

  private static final class InstanceHolder {
    private static final MainModule_ProvidesPushNotificationsTokenManagerFactory INSTANCE = new MainModule_ProvidesPushNotificationsTokenManagerFactory();
  }
}
