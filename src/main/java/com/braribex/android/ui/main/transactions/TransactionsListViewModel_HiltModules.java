/*
 * Registers TransactionsListViewModel with Hilt under its fully qualified class name. KeyModule
 * adds that name to a set of strings. BindsModule puts the view model into a map of ViewModel
 * keyed by the same string, so the two strings must stay identical for the key to find its
 * binding.
 */
package com.braribex.android.ui.main.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionsListViewModel_HiltModules {
  private TransactionsListViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.transactions.TransactionsListViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.transactions.TransactionsListViewModel")
    public abstract ViewModel binds(TransactionsListViewModel vm);
  }
}
