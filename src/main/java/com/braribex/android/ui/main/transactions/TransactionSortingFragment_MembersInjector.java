/*
 * Fills the toolbarController field of a TransactionSortingFragment from a Dagger Provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectToolbarController, which can also be called directly with an instance already in hand.
 */
package com.braribex.android.ui.main.transactions;

import com.braribex.android.ui.main.controllers.ToolbarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionSortingFragment_MembersInjector implements MembersInjector<TransactionSortingFragment> {
  /**
   * Kept as a Provider, so the controller is looked up only when injectMembers runs, not at
   * construction.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  public TransactionSortingFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<TransactionSortingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new TransactionSortingFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(TransactionSortingFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  public static void injectToolbarController(TransactionSortingFragment instance,
      ToolbarController toolbarController) {
    // Assigns the field directly, so the fragment's field must be visible to this package.
    instance.toolbarController = toolbarController;
  }
}
