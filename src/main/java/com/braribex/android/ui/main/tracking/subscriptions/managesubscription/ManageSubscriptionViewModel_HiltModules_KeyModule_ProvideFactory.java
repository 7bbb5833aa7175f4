/*
 * Provides the ManageSubscriptionViewModel key string to Dagger through a single shared factory,
 * and rejects a null value from the module method.
 */
package com.braribex.android.ui.main.tracking.subscriptions.managesubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one holder instance, which is created lazily on first access under JVM
    // class-initialization guarantees.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on null, since a Provides method is expected to return a non-null
    // value.
    return Preconditions.checkNotNullFromProvides(ManageSubscriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
