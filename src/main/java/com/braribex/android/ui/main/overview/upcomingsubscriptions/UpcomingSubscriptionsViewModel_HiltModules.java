/*
 * Registers UpcomingSubscriptionsViewModel with Dagger multibindings. BindsModule adds it to a map
 * of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of strings. The two literals are identical, so renaming the class means updating both.
 */
package com.braribex.android.ui.main.overview.upcomingsubscriptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpcomingSubscriptionsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated; it only groups the two
   * modules.
   */
  private UpcomingSubscriptionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsViewModel")
    public abstract ViewModel binds(UpcomingSubscriptionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.overview.upcomingsubscriptions.UpcomingSubscriptionsViewModel";
    }
  }
}
