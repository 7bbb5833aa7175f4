/*
 * Fills the settingsPref field of a BudgetIntroFragment. injectMembers asks the held provider for
 * a value and hands it to the static setter, which writes the field directly.
 */
package com.braribex.android.ui.main.tracking.budgets.intro;

import com.braribex.android.data.repositories.user.cache.SettingsPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetIntroFragment_MembersInjector implements MembersInjector<BudgetIntroFragment> {
  private final Provider<SettingsPref> settingsPrefProvider;

  public BudgetIntroFragment_MembersInjector(Provider<SettingsPref> settingsPrefProvider) {
    this.settingsPrefProvider = settingsPrefProvider;
  }

  public static MembersInjector<BudgetIntroFragment> create(
      Provider<SettingsPref> settingsPrefProvider) {
    return new BudgetIntroFragment_MembersInjector(settingsPrefProvider);
  }

  @Override
  public void injectMembers(BudgetIntroFragment instance) {
    // A new get() happens on every injection, so the scope of the SettingsPref binding decides
    // whether fragments share one instance.
    injectSettingsPref(instance, settingsPrefProvider.get());
  }

  public static void injectSettingsPref(BudgetIntroFragment instance, SettingsPref settingsPref) {
    // The field must be non-private and visible from this package for this direct write to
    // compile.
    instance.settingsPref = settingsPref;
  }
}
