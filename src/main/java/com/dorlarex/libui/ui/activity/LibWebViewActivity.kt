/*
 * Opens one page with a caller-chosen title: start() packs the URL and title into the intent under
 * private keys, and init() reads them back to set the bar text and load the page. Only start()
 * knows the keys, so callers should go through it.
 */
package com.dorlarex.libui.ui.activity

import android.content.Context
import android.content.Intent
import com.dorlarex.walk.databinding.ActivityWebViewLibBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Shows one page in a WebView, with the title passed by the caller in the bar.
 */
class LibWebViewActivity : BaseActivity<ActivityWebViewLibBinding>() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, LibWebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }

    override fun getVB(): ActivityWebViewLibBinding {
        return ActivityWebViewLibBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()
        getBinding().apply {
            ivBack.setOnClickListener {
                finish()
            }
            // A missing title extra shows an empty bar, and a missing URL extra loads about:blank
            // instead of failing.
            title.text = intent.getStringExtra(EXTRA_TITLE) ?: ""
            webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "about:blank")
        }
    }
}
