package com.dorlarex.libui.ui.activity

import com.dorlarex.walk.databinding.ActivityHelpAndFeedbackLibBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * Help page. The help text lives in the layout; the only wiring is the back button.
 */
class LibHelpAndFeedbackActivity : BaseActivity<ActivityHelpAndFeedbackLibBinding>() {

    override fun getVB(): ActivityHelpAndFeedbackLibBinding {
        return ActivityHelpAndFeedbackLibBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()
        getBinding().apply {
            ivBack.setOnClickListener {
                finish()
            }
        }
    }
}
