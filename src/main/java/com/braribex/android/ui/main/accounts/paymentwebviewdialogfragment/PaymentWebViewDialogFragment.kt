/*
 * Shows a payment page full-screen inside a dialog and reports the page's payment result to the
 * parent fragment through a JavaScript bridge. The parent must implement the nested Callback,
 * because setUpWebView registers it as the page's script interface. The custom web client toggles
 * a progress bar, stops navigation to the callback host, and closes the dialog when the page
 * reaches the close address. The WebView's history is saved with the fragment's state and restored
 * after the view is set up, so the payment URL is loaded only on a fresh start.
 */
package com.braribex.android.ui.main.accounts.paymentwebviewdialogfragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.braribex.android.R
import com.braribex.android.databinding.DialogFragmentDepositPaymentWebViewBinding
import com.braribex.android.utils.ext.viewBinding

class PaymentWebViewDialogFragment: DialogFragment(R.layout.dialog_fragment_deposit_payment_web_view) {

    private val binding by viewBinding(
        DialogFragmentDepositPaymentWebViewBinding::bind
    ) {
        // The cleanup block detaches the chrome client, which holds this fragment through its
        // inner-class reference to binding.
        paymentWebView.webChromeClient = null
    }

    inner class PaymentWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            binding.progressIndicator.visibility = View.VISIBLE
        }

        /**
         * This older string overload lets the WebView load every URL itself, so callback and close
         * matching happens only in the request-based overload below.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = false

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri: Uri? = request?.url
            // Check if the redirect URL points to the callback host
            return when {
                // Any path on the callback host matches, and returning true stops the WebView from
                // going there. A null request gives a null host, which fails this test and the
                // next, so it falls through to the default.
                uri?.host == Uri.parse(getCallbackUrl()).host -> {
                    true // Do not load the URL, it's the callback
                }
                // The test is exact string equality, so the same address with a query string or
                // trailing slash does not match. The dialog is dismissed, but the WebView is still
                // allowed to continue loading.
                uri.toString() == getCloseUrl() -> {
                    dismiss()
                    false
                }
                else -> {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressIndicator.visibility = View.GONE
        }
    }

    inner class PaymentWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // The toolbar title follows whatever title the loaded page reports.
            binding.toolbar.title = title
        }
    }

    /**
     * Casting throws if there is no parent fragment or if the parent does not implement Callback.
     */
    private val parentCallback get() = parentFragment as Callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Theme_Inflow_FullScreenDialog_Alternate)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Stretches the dialog window to fill the screen.
            it.window!!.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.window!!.setWindowAnimations(
                R.style.Theme_Inflow_FullScreenDialog_Alternate
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // This runs after onViewCreated, so the restored history lands in a WebView that is
            // already configured.
            binding.paymentWebView.restoreState(savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            showExitConfirmationDialogFragment()
        }
        enableBackClick()
        setUpWebView(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        binding.paymentWebView.onResume()
    }

    private fun setUpWebView(savedInstanceState: Bundle?) {
        binding.paymentWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Pages call the parent's annotated methods through this name on the window object.
            addJavascriptInterface(parentCallback, JAVASCRIPT_INTERFACE_ID)
            webViewClient = PaymentWebViewClient()
            webChromeClient = PaymentWebChromeClient()
        }
        // After recreation, the page comes back through restoreState instead of being loaded
        // again.
        if (savedInstanceState == null) {
            val paymentUrl: String = requireArguments()
                .getString(KEY_ARG_PAYMENT_URL)!!
            binding.paymentWebView.loadUrl(paymentUrl)
        }
    }

    private fun getCallbackUrl(): String {
        return "https://yourcallback.com"
    }

    private fun getCloseUrl(): String {
        return "https://standard.paystack.co/close"
    }

    private fun enableBackClick() {
        // Back goes to the previous page only while the WebView has history; otherwise the event
        // is passed on unhandled.
        binding.paymentWebView.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK &&
                binding.paymentWebView.canGoBack()
            ) {
                binding.paymentWebView.goBack()
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun showExitConfirmationDialogFragment() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(
                getString(R.string.payment_dialog_exit_confirmation_title)
            )
            .setMessage(
                getString(R.string.payment_dialog_exit_confirmation_message)
            )
            .setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            .setPositiveButton(getString(R.string.exit)) { _, _ -> dismiss() }
            .show()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the WebView together with the fragment stops page processing while the fragment
        // is not visible.
        binding.paymentWebView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView's back-forward list is written into the same bundle that onViewStateRestored
        // reads.
        binding.paymentWebView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    companion object {

        fun newInstance(paymentUrl: String): PaymentWebViewDialogFragment =
            PaymentWebViewDialogFragment().apply {
                // The URL is kept in arguments so it survives recreation; setUpWebView requires it
                // to be present.
                arguments = bundleOf(KEY_ARG_PAYMENT_URL to paymentUrl)
            }

        const val TAG_PAYMENT_WEB_VIEW_DIALOG = "TAG_PAYMENT_WEB_VIEW_DIALOG"
        private const val KEY_ARG_PAYMENT_URL = "KEY_ARG_PAYMENT_URL"
        private const val JAVASCRIPT_INTERFACE_ID = "inflow.finance.android"

        /**
         * The WebView calls these methods from its own background thread, not the main thread.
         */
        interface Callback {
            @JavascriptInterface
            fun onPaymentCompleted(reference: String)

            @JavascriptInterface
            fun onPaymentFailed()
        }
    }
}
