/*
 * Fills the settingsPref field of a BudgetsFragment: injectMembers takes a value from the held
 * provider and hands it to the static injectSettingsPref, which assigns the field directly.
 */
package com.braribex.android.ui.main.tracking.budgets;

import com.braribex.android.data.repositories.user.cache.SettingsPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BudgetsFragment_MembersInjector implements MembersInjector<BudgetsFragment> {
  private final Provider<SettingsPref> settingsPrefProvider;

  public BudgetsFragment_MembersInjector(Provider<SettingsPref> settingsPrefProvider) {
    this.settingsPrefProvider = settingsPrefProvider;
  }

  public static MembersInjector<BudgetsFragment> create(
      Provider<SettingsPref> settingsPrefProvider) {
    return new BudgetsFragment_MembersInjector(settingsPrefProvider);
  }

  @Override
  public void injectMembers(BudgetsFragment instance) {
    injectSettingsPref(instance, settingsPrefProvider.get());
  }

  public static void injectSettingsPref(BudgetsFragment instance, SettingsPref settingsPref) {
    // Direct assignment needs the field to be visible from this package; a null argument is stored
    // as it is.
    instance.settingsPref = settingsPref;
  }
}
