package com.dorlarex.libui.utils

/**
 * Pages opened in LibWebViewActivity; both ship in the app's assets.
 */
object LibUrls {
    const val URL_AGREEMENT = "file:///android_asset/user_agreement.html"
    const val URL_POLICY = "file:///android_asset/privacy_policy.html"
}
