/*
 * Switches tab pages inside one container, finding each page by the tag "tab_" plus its radio
 * button id. init() wires the check listener and then shows the page of the button checked at
 * start; each switch hides every tab page already added and then shows or creates the chosen one,
 * all in one transaction committed at once.
 */
package walk.activity

import androidx.fragment.app.Fragment
import com.dorlarex.libui.ui.activity.BaseActivity
import com.dorlarex.walk.R
import com.dorlarex.walk.databinding.NlRadioGroupBinding
import com.gyf.immersionbar.ImmersionBar
import walk.fragments.EyeExerciseFragment
import walk.fragments.HomePageFragment
import walk.fragments.SettingsPageFragment
import walk.fragments.SleepLogFragment

/**
 * The launcher: four tabs, each showing its page. A page is made the first time its tab is
 * checked and is hidden, not dropped, when another tab is.
 */
class MainActivity : BaseActivity<NlRadioGroupBinding>() {
    /**
     * Keys must be the radio button ids; the values are constructor references, so a page object
     * is only made the first time its tab is shown.
     */
    private val pages = mapOf<Int, () -> Fragment>(
        R.id.rb_home to ::HomePageFragment,
        R.id.rb_schedule to ::SleepLogFragment,
        R.id.rb_timer to ::EyeExerciseFragment,
        R.id.rb_my to ::SettingsPageFragment
    )

    override fun getVB(): NlRadioGroupBinding {
        return NlRadioGroupBinding.inflate(layoutInflater)
    }

    override fun init() {
        ImmersionBar.with(this).init()
        getBinding().radioGroup.apply {
            setOnCheckedChangeListener { _, checkedId -> showPage(checkedId) }
            // The layout must check one button initially: with none checked the id is -1, which
            // has no entry, and getValue below throws.
            showPage(checkedRadioButtonId)
        }
    }

    private fun showPage(tabId: Int) {
        val tag = "tab_$tabId"
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every tab page present, the chosen one included, which is shown again below inside
        // the same transaction.
        pages.keys.mapNotNull { supportFragmentManager.findFragmentByTag("tab_$it") }
            .forEach { transaction.hide(it) }
        val page = supportFragmentManager.findFragmentByTag(tag)
        if (page == null) {
            transaction.add(R.id.fragment_container, pages.getValue(tabId)(), tag)
        } else {
            transaction.show(page)
        }
        // commitNow applies the change before returning, so a quick next switch finds the page
        // just added by its tag and does not add it twice.
        transaction.commitNow()
    }
}
