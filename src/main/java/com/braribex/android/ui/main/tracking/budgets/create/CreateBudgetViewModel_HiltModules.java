/*
 * Registers CreateBudgetViewModel in Dagger multibindings under its fully qualified class name:
 * BindsModule puts it into a string-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings.
 */
package com.braribex.android.ui.main.tracking.budgets.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateBudgetViewModel_HiltModules {
  private CreateBudgetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.braribex.android.ui.main.tracking.budgets.create.CreateBudgetViewModel")
    public abstract ViewModel binds(CreateBudgetViewModel vm);
  }

  /**
   * Holds only a static method, so the private constructor means no instance is ever made.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.braribex.android.ui.main.tracking.budgets.create.CreateBudgetViewModel";
    }
  }
}
