/*
 * Registers CreateTransactionCategoryViewModel with Hilt under its fully qualified class name.
 * KeyModule adds that name to a set of strings. BindsModule puts the view model into a map of
 * ViewModel keyed by the same string. Renaming or moving the class means changing both strings
 * together, or the key will no longer match the map entry.
 */
package com.braribex.android.ui.main.transactions.createtransactioncategory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateTransactionCategoryViewModel_HiltModules {
  private CreateTransactionCategoryViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.transactions.createtransactioncategory.CreateTransactionCategoryViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.transactions.createtransactioncategory.CreateTransactionCategoryViewModel")
    public abstract ViewModel binds(CreateTransactionCategoryViewModel vm);
  }
}
