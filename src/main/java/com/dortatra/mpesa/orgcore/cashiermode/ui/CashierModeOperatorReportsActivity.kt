/*
 * Shows a cashier-mode operator's sales reports inside one fragment container, with screen changes
 * driven by a view model. onCreate builds the view model through a Koin-scoped factory that
 * receives the OperatorReport placed in the intent by createIntent, then subscribes to its
 * navigateTo stream. A SingleDay event shows a sales fragment for that day's filter data, and a
 * Finish event closes the activity with a slide-down exit.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.models.TransactionScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.model.cashiermode.OperatorReport
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.CashierModeScreens
import com.dortatra.mpesa.orgcore.cashiermode.ui.fragments.CashierModeOperatorSalesFragment
import com.dortatra.mpesa.orgcore.cashiermode.viewmodel.CashierModeOperatorReportsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class CashierModeOperatorReportsActivity: BaseActivity() {

    private val binding by lazy (LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate (layoutInflater)
    }

    private lateinit var navigable: CashierModeOperatorReportsViewModel

    override fun onCreate (savedinstancestate: Bundle?) {
        super.onCreate (savedinstancestate)
        setContentView (binding.root)
        AndroidUtils.setWhiteStatusBar (this)
        // The factory receives the operator report passed in the launching intent
        val factory = getKoinScope ().get<ViewModelProvider.Factory> (TypeQualifier (CashierModeOperatorReportsViewModel::class)) {
            parametersOf (intent.getParcelableExtra<Parcelable> ("EXTRA_OPERATOR_REPORT"))
        }
        // Because the view model is fetched under an explicit key from this activity's store, a
        // configuration change returns the existing instance, and the factory with its intent
        // parameter is used only on first creation.
        navigable = ViewModelProvider (this, factory).get ("NAVIGABLE_VIEW_MODEL", CashierModeOperatorReportsViewModel::class.java)
        // This must run after navigable is assigned, because reading an unset lateinit property
        // throws.
        observeNavigation ()
        NetworkConnectionDelegate (binding.actionToast, this, this)
        SessionStateDelegate (this)
        ShakeToReportDelegate (this, lifecycle)
    }

    private fun observeNavigation () {
        navigable.navigateTo.observe (this, { onNavigateTo (it) })
    }

    override fun onBackPressed () {
        super.onBackPressed ()
        // finish runs even when super.onBackPressed only pops a fragment, so back always closes
        // the whole screen.
        finish ()
    }

    override fun finish () {
        super.finish ()
        // Every close path goes through this override, including back and the Finish screen, so
        // each gets the same slide-down exit animation.
        overridePendingTransition (R.anim.no_anim, R.anim.slide_down)
    }

    override fun onPause () {
        super.onPause ()
    }

    override fun onResume () {
        super.onResume ()
    }

    override fun onStart () {
        super.onStart ()
    }

    private fun onNavigateTo (info: ScreenInformation<CashierModeScreens>) {
        when (info.screen) {
            is CashierModeScreens.SingleDay -> {
                // The screen is cast explicitly to reach its TransactionScreen type and
                // filterFlowData, and info.direction is passed through to showFragment.
                supportFragmentManager.showFragment (info.screen as TransactionScreen, info.direction, CashierModeOperatorSalesFragment.newInstance ((info.screen as CashierModeScreens.SingleDay).filterFlowData))
            }
            is CashierModeScreens.Finish -> finish ()
            else -> L.v ("Unexpected screen: ${info.screen}")
        }
    }

    companion object {

        /**
         * The extra key here must match the one read in onCreate, or the factory receives null.
         */
        fun createIntent (context: Context, operatorReport: OperatorReport): Intent {
            return Intent (context, CashierModeOperatorReportsActivity::class.java)
                    .putExtra ("EXTRA_OPERATOR_REPORT", operatorReport)
        }
    }
}
