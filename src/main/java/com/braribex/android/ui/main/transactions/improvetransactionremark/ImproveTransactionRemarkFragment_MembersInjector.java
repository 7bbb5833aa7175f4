/*
 * Fills an ImproveTransactionRemarkFragment's toolbarController field from a Dagger provider.
 * injectMembers fetches a ToolbarController on each call and passes it to the static
 * injectToolbarController. That method assigns the field directly, so the field must not be
 * private.
 */
package com.braribex.android.ui.main.transactions.improvetransactionremark;

import com.braribex.android.ui.main.controllers.ToolbarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImproveTransactionRemarkFragment_MembersInjector implements MembersInjector<ImproveTransactionRemarkFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public ImproveTransactionRemarkFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<ImproveTransactionRemarkFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new ImproveTransactionRemarkFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(ImproveTransactionRemarkFragment instance) {
    // A fresh get on every injection means that whether fragments share one controller depends on
    // the provider's scope.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  public static void injectToolbarController(ImproveTransactionRemarkFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
