/*
 * Hands the EmojiPickerViewModel key string to Dagger through one lazily created, stateless
 * factory instance, and null-checks the module's result.
 */
package com.braribex.android.ui.main.tracking.subscriptions.emojipicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmojiPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmojiPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller receives the same instance; the holder class defers its creation until first
    // access, with thread safety coming from class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast if the module method returns null, which a Provides method is not allowed to do.
    return Preconditions.checkNotNullFromProvides(EmojiPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmojiPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmojiPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
