/*
 * Gives typed access to the dialog_fragment_deposit_payment_web_view layout, whose root is a
 * CoordinatorLayout holding a WebView, a ProgressBar and an appcompat Toolbar. inflate builds the
 * view tree and bind finds the three children by id, so callers can use the fields instead of
 * repeating lookups. A missing child stops binding with a NullPointerException that names its id.
 */
package com.braribex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.braribex.android.R;

public final class DialogFragmentDepositPaymentWebViewBinding implements ViewBinding {
  /**
   * Reachable from outside only through getRoot(), which returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final WebView paymentWebView;

  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar, so the view with this id
   * must be that class for the typed lookup to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  private DialogFragmentDepositPaymentWebViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull WebView paymentWebView, @NonNull ProgressBar progressIndicator,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.paymentWebView = paymentWebView;
    this.progressIndicator = progressIndicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDepositPaymentWebViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDepositPaymentWebViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps root as the inflated CoordinatorLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_deposit_payment_web_view, parent, false);
    // A true flag with a null parent throws here, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDepositPaymentWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup share one error path.
    missingId: {
      id = R.id.payment_web_view;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported first even when the root is also of
      // the wrong type.
      return new DialogFragmentDepositPaymentWebViewBinding((CoordinatorLayout) rootView,
          paymentWebView, progressIndicator, toolbar);
    }
    // E.g. if payment_web_view and progress_indicator are found but toolbar is not, the message
    // names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
