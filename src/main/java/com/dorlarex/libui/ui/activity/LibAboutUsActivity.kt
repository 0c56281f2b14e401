/*
 * Fills the about screen from the installed package itself, so the icon, label and version always
 * match the running build; the back icon just closes the screen.
 */
package com.dorlarex.libui.ui.activity

import com.dorlarex.walk.databinding.ActivityAboutUsLibBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * About page: icon, name and version are read from the package manager, not from resources.
 */
class LibAboutUsActivity : BaseActivity<ActivityAboutUsLibBinding>() {

    override fun getVB(): ActivityAboutUsLibBinding {
        return ActivityAboutUsLibBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()
        getBinding().apply {
            ivBack.setOnClickListener {
                finish()
            }
            ivAppIcon.setImageDrawable(applicationInfo.loadIcon(packageManager))
            tvAppName.text = applicationInfo.loadLabel(packageManager)
            // versionName may be null when none is set, leaving only the "版本 " prefix on screen.
            tvVersion.text = "版本 " + (packageManager.getPackageInfo(packageName, 0).versionName ?: "")
        }
    }
}
