/*
 * Fills in MainActivity's pushNotificationsTokenManager and updateManager fields from two
 * providers. injectMembers fetches one value from each provider and hands it to a static setter.
 * Those setters can also be called directly with ready-made values.
 */
package com.braribex.android.ui.main;

import com.braribex.android.ui.main.controllers.PushNotificationsTokenManager;
import com.braribex.android.ui.main.controllers.UpdateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PushNotificationsTokenManager> pushNotificationsTokenManagerProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  public MainActivity_MembersInjector(
      Provider<PushNotificationsTokenManager> pushNotificationsTokenManagerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.pushNotificationsTokenManagerProvider = pushNotificationsTokenManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PushNotificationsTokenManager> pushNotificationsTokenManagerProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new MainActivity_MembersInjector(pushNotificationsTokenManagerProvider, updateManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The token manager is assigned before the update manager. Each provider is asked once per
    // injectMembers call, so a second injection replaces both fields with fresh provider results.
    injectPushNotificationsTokenManager(instance, pushNotificationsTokenManagerProvider.get());
    injectUpdateManager(instance, updateManagerProvider.get());
  }

  public static void injectPushNotificationsTokenManager(MainActivity instance,
      PushNotificationsTokenManager pushNotificationsTokenManager) {
    // This is a direct field write, so the field must stay visible within this package for the
    // assignment to compile.
    instance.pushNotificationsTokenManager = pushNotificationsTokenManager;
  }

  public static void injectUpdateManager(MainActivity instance, UpdateManager updateManager) {
    instance.updateManager = updateManager;
  }
}
