/*
 * Fills the TabBarController field of an AccountsOverviewFragment. create() wraps a provider.
 * injectMembers() takes one controller from that provider and writes it into the fragment through
 * injectTabBarController.
 */
package com.braribex.android.ui.main.overview.accountsoverview;

import com.braribex.android.ui.main.controllers.TabBarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsOverviewFragment_MembersInjector implements MembersInjector<AccountsOverviewFragment> {
  private final Provider<TabBarController> tabBarControllerProvider;

  public AccountsOverviewFragment_MembersInjector(
      Provider<TabBarController> tabBarControllerProvider) {
    this.tabBarControllerProvider = tabBarControllerProvider;
  }

  public static MembersInjector<AccountsOverviewFragment> create(
      Provider<TabBarController> tabBarControllerProvider) {
    return new AccountsOverviewFragment_MembersInjector(tabBarControllerProvider);
  }

  @Override
  public void injectMembers(AccountsOverviewFragment instance) {
    // The provider is resolved on every injection, and a repeat injection overwrites the earlier
    // controller.
    injectTabBarController(instance, tabBarControllerProvider.get());
  }

  public static void injectTabBarController(AccountsOverviewFragment instance,
      TabBarController tabBarController) {
    // A plain field write, so tabBarController must stay visible to this package.
    instance.tabBarController = tabBarController;
  }
}
