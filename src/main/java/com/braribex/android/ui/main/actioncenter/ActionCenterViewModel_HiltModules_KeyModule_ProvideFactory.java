/*
 * Exposes the key string from ActionCenterViewModel_HiltModules.KeyModule as a Factory. Both get
 * and the static provide call the module method and run the result through a non-null check, so a
 * null key fails right away.
 */
package com.braribex.android.ui.main.actioncenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ActionCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // Hands out one shared instance, which works because the factory has no fields.
  public static ActionCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActionCenterViewModel_HiltModules.KeyModule.provide());
  }

  // The instance is created the first time create loads this holder class, and JVM class
  // initialization guarantees that happens only once.
  private static final class InstanceHolder {
    private static final ActionCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActionCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
