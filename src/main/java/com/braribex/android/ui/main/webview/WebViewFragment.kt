package com.braribex.android.ui.main.webview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.braribex.android.R
import com.braribex.android.databinding.FragmentWebViewBinding
import com.braribex.android.ui.main.controllers.ToolbarController
import com.braribex.android.utils.ext.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * In-app browser for links such as the Overview ad card's. The page comes from the destination's
 * "url" argument, which a deep link fills from its {url} placeholder.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(R.layout.fragment_web_view) {

    companion object {
        const val ARG_URL = "url"
    }

    @Inject
    lateinit var toolbarController: ToolbarController

    private val binding by viewBinding(FragmentWebViewBinding::bind)

    private val url: String by lazy { requireArguments().getString(ARG_URL).orEmpty() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpWebView()
    }

    private fun setUpWebView() {
        // Held directly, since the page callbacks can still arrive after the view is gone.
        val progressIndicator = binding.progressIndicator

        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    progressIndicator.isVisible = true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressIndicator.isVisible = false
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The toolbar shows the page's own title in place of the destination label.
                    title?.let { toolbarController.setTitle(it) }
                }
            }
            // Only https pages load: a link with any other scheme (javascript:, file:, content:)
            // leaves the page blank.
            if (Uri.parse(this@WebViewFragment.url).scheme == "https") loadUrl(this@WebViewFragment.url)
        }
    }
}
