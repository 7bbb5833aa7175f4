/*
 * Sets the tabBarController field of a SetBudgetDateFragment. The static create method wraps a
 * provider in this injector. injectMembers then resolves one TabBarController and passes it to the
 * static setter, which assigns the field.
 */
package com.braribex.android.ui.main.tracking.budgets.setdate;

import com.braribex.android.ui.main.controllers.TabBarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetBudgetDateFragment_MembersInjector implements MembersInjector<SetBudgetDateFragment> {
  private final Provider<TabBarController> tabBarControllerProvider;

  public SetBudgetDateFragment_MembersInjector(
      Provider<TabBarController> tabBarControllerProvider) {
    this.tabBarControllerProvider = tabBarControllerProvider;
  }

  public static MembersInjector<SetBudgetDateFragment> create(
      Provider<TabBarController> tabBarControllerProvider) {
    return new SetBudgetDateFragment_MembersInjector(tabBarControllerProvider);
  }

  @Override
  public void injectMembers(SetBudgetDateFragment instance) {
    // The provider is queried per injection, so any sharing of the controller comes from its
    // binding's scope.
    injectTabBarController(instance, tabBarControllerProvider.get());
  }

  public static void injectTabBarController(SetBudgetDateFragment instance,
      TabBarController tabBarController) {
    // Writes the field directly, so the field must stay non-private and package-visible.
    instance.tabBarController = tabBarController;
  }
}
