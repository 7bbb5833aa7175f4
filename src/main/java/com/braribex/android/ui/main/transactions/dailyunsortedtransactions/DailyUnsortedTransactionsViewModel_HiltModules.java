/*
 * Registers DailyUnsortedTransactionsViewModel for Hilt's view-model lookup through two nested
 * modules. BindsModule puts the view model into a ViewModel map keyed by its fully qualified class
 * name. KeyModule adds that same name to a set of strings. The two strings must match exactly for
 * the lookup to find this view model.
 */
package com.braribex.android.ui.main.transactions.dailyunsortedtransactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DailyUnsortedTransactionsViewModel_HiltModules {
  private DailyUnsortedTransactionsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsViewModel")
    public abstract ViewModel binds(DailyUnsortedTransactionsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.transactions.dailyunsortedtransactions.DailyUnsortedTransactionsViewModel";
    }
  }
}
