/*
 * Fills the ToolbarController field of an AccountsOverviewDetailsFragment. create() wraps a
 * provider. injectMembers() takes one controller from that provider and writes it into the
 * fragment through injectToolbarController.
 */
package com.braribex.android.ui.main.overview.accountsoverview;

import com.braribex.android.ui.main.controllers.ToolbarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountsOverviewDetailsFragment_MembersInjector implements MembersInjector<AccountsOverviewDetailsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public AccountsOverviewDetailsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<AccountsOverviewDetailsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new AccountsOverviewDetailsFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(AccountsOverviewDetailsFragment instance) {
    // The provider is resolved on every injection, so a second injection into the same fragment
    // overwrites the field with whatever the provider returns then.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  public static void injectToolbarController(AccountsOverviewDetailsFragment instance,
      ToolbarController toolbarController) {
    // A plain field write, so toolbarController must stay visible to this package.
    instance.toolbarController = toolbarController;
  }
}
