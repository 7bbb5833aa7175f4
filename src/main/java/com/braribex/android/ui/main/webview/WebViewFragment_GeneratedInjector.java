/*
 * Declares the method that injects WebViewFragment's dependencies.
 */
package com.braribex.android.ui.main.webview;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
