/*
 * Maps the rows of the settings page to destinations and keeps no state of its own. About-us,
 * help-and-feedback and account cancellation open library activities. The two agreement rows open
 * LibWebViewActivity with a library URL and a title. One row hands a fixed web address to an
 * outside viewer. If binding is null when init runs, no handlers are attached.
 */
package walk.fragments

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.dorlarex.libui.utils.LibUrls
import com.dorlarex.libui.ui.activity.CancelAccountActivity
import com.dorlarex.libui.ui.activity.LibAboutUsActivity
import com.dorlarex.libui.ui.activity.LibHelpAndFeedbackActivity
import com.dorlarex.libui.ui.activity.LibWebViewActivity
import com.dorlarex.libui.ui.fragment.AppBaseFragment
import com.dorlarex.walk.databinding.FragmentSettingsPageBinding

@Route(path = "/variants/fragment/AuditMyFragment")
class SettingsPageFragment : AppBaseFragment<FragmentSettingsPageBinding>() {
    override fun init() {
        binding?.apply {
            aboutUsLayout.setOnClickListener {
                startActivity(Intent(requireContext(), LibAboutUsActivity::class.java))
            }
            userServiceAgreementLayout.setOnClickListener {
                LibWebViewActivity.start(requireContext(), LibUrls.URL_AGREEMENT, "用户服务")
            }
            privacyPolicyLayout.setOnClickListener {
                LibWebViewActivity.start(requireContext(), LibUrls.URL_POLICY, "隐私政策")
            }
            helpAndFeedbackLayout.setOnClickListener {
                startActivity(Intent(requireContext(), LibHelpAndFeedbackActivity::class.java))
            }
            goICP.setOnClickListener {
                // Uses an implicit ACTION_VIEW intent, so the page opens in a browser or another
                // handler instead of LibWebViewActivity.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/")))
            }
            cancelYourAccountLayout.setOnClickListener {
                startActivity(Intent(requireContext(), CancelAccountActivity::class.java))
            }
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingsPageBinding {
        // No container is passed, so the root view is inflated without parent layout params.
        return FragmentSettingsPageBinding.inflate(inflater)
    }
}
