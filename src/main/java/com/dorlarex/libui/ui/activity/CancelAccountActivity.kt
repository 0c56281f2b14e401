/*
 * Gives the account screen its two actions: the back icon only closes it, while the cancel control
 * wipes the whole SpUtils preferences file, shows a short confirmation toast and closes. Data kept
 * outside that preferences file is left untouched here.
 */
package com.dorlarex.libui.ui.activity

import android.widget.Toast
import com.dorlarex.libui.utils.SpUtils
import com.dorlarex.walk.databinding.ActivityCancelAccountLibBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * There is no server account: cancelling erases everything kept in SpUtils on this phone.
 */
class CancelAccountActivity : BaseActivity<ActivityCancelAccountLibBinding>() {

    override fun getVB(): ActivityCancelAccountLibBinding {
        return ActivityCancelAccountLibBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()
        getBinding().apply {
            ivBack.setOnClickListener {
                finish()
            }
            cancelAccount.setOnClickListener {
                // The clear goes through apply(), so it is written in the background; the toast
                // and finish() do not wait for it.
                SpUtils.clear(this@CancelAccountActivity)
                Toast.makeText(this@CancelAccountActivity, "账号已注销，本机数据已清除", Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
}
