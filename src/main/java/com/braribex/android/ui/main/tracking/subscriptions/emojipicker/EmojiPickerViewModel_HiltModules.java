/*
 * Makes EmojiPickerViewModel visible to Hilt's view model lookup through two Dagger modules keyed
 * by the same fully qualified class name.
 */
package com.braribex.android.ui.main.tracking.subscriptions.emojipicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmojiPickerViewModel_HiltModules {
  private EmojiPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey literal in BindsModule, because both carry the same string
      // and a mismatch would split the key set from the map.
      return "com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places the view model into a String-to-ViewModel map under that key. Binds aliases its
     * argument, so the method stays abstract.
     */
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.tracking.subscriptions.emojipicker.EmojiPickerViewModel")
    public abstract ViewModel binds(EmojiPickerViewModel vm);
  }
}
