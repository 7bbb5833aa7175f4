/*
 * Fills a WebViewFragment's toolbarController field from a Dagger provider. injectMembers fetches
 * a ToolbarController on each call and hands it to the static injectToolbarController. That method
 * assigns the field directly, so the field must not be private.
 */
package com.braribex.android.ui.main.webview;

import com.braribex.android.ui.main.controllers.ToolbarController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public WebViewFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new WebViewFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The provider is asked on every injection, so its scope decides whether fragments share one
    // controller.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  public static void injectToolbarController(WebViewFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
