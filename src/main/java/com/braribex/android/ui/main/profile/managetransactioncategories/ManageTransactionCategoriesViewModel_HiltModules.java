/*
 * Registers ManageTransactionCategoriesViewModel with Dagger multibindings. BindsModule adds it to
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to a
 * set of strings, so the two literals must stay identical.
 */
package com.braribex.android.ui.main.profile.managetransactioncategories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageTransactionCategoriesViewModel_HiltModules {
  private ManageTransactionCategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry reuses Dagger's existing binding for this view
     * model, exposed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesViewModel")
    public abstract ViewModel binds(ManageTransactionCategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.profile.managetransactioncategories.ManageTransactionCategoriesViewModel";
    }
  }
}
