/*
 * Sets the toolbarController field on a BankAccountDetailsFragment for Dagger. The injectMembers
 * method pulls a ToolbarController from the provider on each call and passes it to the static
 * injectToolbarController. That method assigns the field directly, so the field must not be
 * private.
 */
package com.braribex.android.ui.main.accounts.details;

import com.braribex.android.ui.main.controllers.ToolbarController;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BankAccountDetailsFragment_MembersInjector implements MembersInjector<BankAccountDetailsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public BankAccountDetailsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<BankAccountDetailsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new BankAccountDetailsFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(BankAccountDetailsFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  public static void injectToolbarController(BankAccountDetailsFragment instance,
      ToolbarController toolbarController) {
    // Overwrites any earlier value, so injecting the same fragment twice replaces its controller.
    instance.toolbarController = toolbarController;
  }
}
