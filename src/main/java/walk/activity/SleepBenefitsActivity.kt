/*
 * Shows a layout-only sleep benefits screen. init applies ImmersionBar and wires the back icon to
 * finish, and the screen holds no other state or logic.
 */
package walk.activity

import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.walk.databinding.ActivitySleepBenefitsPageBinding
import com.gyf.immersionbar.ImmersionBar

class SleepBenefitsActivity : BaseActivity<ActivitySleepBenefitsPageBinding>() {


    override fun getVB(): ActivitySleepBenefitsPageBinding {
        return ActivitySleepBenefitsPageBinding.inflate(layoutInflater)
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
