/*
 * Registers ManageSubscriptionViewModel with Hilt's view model lookup through two Dagger modules
 * tied together by the fully qualified class name.
 */
package com.braribex.android.ui.main.tracking.subscriptions.managesubscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageSubscriptionViewModel_HiltModules {
  private ManageSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds character for character, since both modules
      // write the same literal.
      return "com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the view model to a String-to-ViewModel map under that key. The method is
     * abstract because Binds only maps the parameter type to the return type.
     */
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.tracking.subscriptions.managesubscription.ManageSubscriptionViewModel")
    public abstract ViewModel binds(ManageSubscriptionViewModel vm);
  }
}
