/*
 * Shows the cashier-mode filter flow in one fragment container, with a shared view model deciding
 * what is on screen. The view model emits screen information. onNavigateTo turns each screen into
 * its fragment and shows it with the given direction, or ends the activity on Finish. The system
 * back press goes to the view model instead of the fragment manager, so the view model decides
 * whether to step back a screen or finish.
 */
package com.dortatra.mpesa.orgcore.cashiermode.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.CashierModeScreens
import com.dortatra.mpesa.orgcore.cashiermode.filter.datepicker.CashierModeDatePickerFragment
import com.dortatra.mpesa.orgcore.cashiermode.filter.multipleday.CashierModeFilterMultipleDayFragment
import com.dortatra.mpesa.orgcore.cashiermode.ui.fragments.CashierModeOperatorSalesFragment
import com.dortatra.mpesa.orgcore.cashiermode.ui.fragments.CashierModeOperatorsListFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.TypeQualifier

/**
 * Hosts the cashier-mode filter flow opened from the filter button of the operators list and of
 * the operator sales: date picker, then the operators of the range (primary operators only), then
 * the days of the range or the sales of one day. [CashierModeFilterReportsViewModel] is the
 * navigable view model the flow's fragments share; it decides each screen.
 */
class CashierModeFilterReportsActivity : BaseActivity() {

    /**
     * Inflated once and only on the main thread, so no locking is needed. setContentView and the
     * network delegate then use the same view tree.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    private lateinit var navigable: CashierModeFilterReportsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // Stored under the navigable key, where the flow's fragments look it up
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(CashierModeFilterReportsViewModel::class))
        // Scoped to this activity, so the instance and its flow state outlive configuration
        // changes of the activity.
        navigable = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", CashierModeFilterReportsViewModel::class.java)
        navigable.navigateTo.observe(this) { onNavigateTo(it) }
        // The three delegates are built only for their effects and no reference to them is kept.
        NetworkConnectionDelegate(binding.actionToast, this, this)
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * Back steps through the flow like the screens' own back buttons; the view model finishes the
     * flow from its first screen.
     */
    override fun onBackPressed() {
        // Back presses never pop the fragment back stack directly. The view model emits the
        // previous screen or Finish, and onNavigateTo handles it.
        navigable.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so it replaces the close animation on every exit, including the
        // one from the Finish screen. This screen slides down while the one beneath does not move.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    private fun onNavigateTo(info: ScreenInformation<CashierModeScreens>) {
        val screen = info.screen
        // Each filter screen carries its filterFlowData into its fragment. The date picker starts
        // without any.
        val fragment = when (screen) {
            is CashierModeScreens.DatePicker -> CashierModeDatePickerFragment.newInstance()
            is CashierModeScreens.OperatorsAggregated -> CashierModeOperatorsListFragment.newInstance(screen.filterFlowData)
            is CashierModeScreens.MultipleDay -> CashierModeFilterMultipleDayFragment.newInstance(screen.filterFlowData)
            is CashierModeScreens.SingleDay -> CashierModeOperatorSalesFragment.newInstance(screen.filterFlowData)
            is CashierModeScreens.Finish -> return finish()
            else -> return L.v("Unexpected screen: $screen")
        }
        // Reached only for the four fragment screens, because Finish and unexpected screens return
        // before this line.
        supportFragmentManager.showFragment(screen, info.direction, fragment)
    }

    companion object {

        /**
         * Carries no extras: where the flow starts is decided by the view model, not by the
         * intent.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, CashierModeFilterReportsActivity::class.java)
    }
}
