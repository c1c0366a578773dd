/*
 * Hosts the term-loans flow in a single fragment container, swapping fragments whenever the view
 * model emits a navigation event. Each event names a screen, which is mapped to a new fragment and
 * shown through the fragment manager with the event's direction. Back presses go to the current
 * fragment first and finish the activity only if it does not consume them. The toast methods drive
 * the secondary toast view, while network, session and shake-to-report delegates are attached once
 * in onCreate.
 */
package com.obsarix.termloans.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.termloans.TermLoansScreen
import com.obsarix.termloans.TermLoansViewModel
import com.obsarix.termloans.ui.fragment.LenderDashboardFragment
import com.obsarix.termloans.ui.fragment.MyLoansFragment
import com.obsarix.termloans.ui.fragment.TermLoansListFragment
import com.obsarix.termloans.ui.fragment.TermLoansWelcomeFragment
import com.obsarix.termloans.ui.listeners.ITermLoansToastEvents
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class TermLoansActivity : BaseActivity(), ITermLoansToastEvents {

    private val viewModel: TermLoansViewModel by viewModel()

    /**
     * With LazyThreadSafetyMode.NONE no locking guards the first inflation, which here happens at
     * setContentView in onCreate.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        // Every navigation event replaces the visible fragment, so the first screen also arrives
        // through this observer.
        nonNullObserve(viewModel.navigateTo) { navigateTo(it) }

        // The delegates are created for their side effects on this activity and its lifecycle. No
        // reference to them is kept.
        NetworkConnectionDelegate(binding.actionToast, this, this)
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // The activity finishes if the container fragment does not implement the handler or
        // returns false. It stays open only when the fragment reports that it consumed the press.
        if (fragment !is IFragmentBackPressHandler || !fragment.onFragmentBackPressed()) {
            finish()
        }
    }

    override fun finish() {
        super.finish()
        // This must follow super.finish() so the leaving activity slides down while the revealed
        // one does not animate.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun showToast(type: ToastView.Type, delay: Long?) {
        binding.secondaryToast.show(type, delay)
    }

    override fun hideToast() {
        binding.secondaryToast.hide()
    }

    private fun navigateTo(screenInformation: ScreenInformation<TermLoansScreen>) {
        // The when covers the four screen types. Dashboard and my-loans screens carry a lender
        // that is passed into their fragments.
        val fragment = when (screenInformation.screen) {
            is TermLoansScreen.WelcomeScreen -> TermLoansWelcomeFragment.newInstance()
            is TermLoansScreen.LenderListScreen -> TermLoansListFragment.newInstance()
            is TermLoansScreen.DashboardScreen -> LenderDashboardFragment.newInstance((screenInformation.screen as TermLoansScreen.DashboardScreen).lender)
            is TermLoansScreen.MyLoansScreen -> MyLoansFragment.newInstance((screenInformation.screen as TermLoansScreen.MyLoansScreen).lender)
        }

        supportFragmentManager.showFragment(
            screen = screenInformation.screen,
            direction = screenInformation.direction,
            nextFragment = fragment
        )
    }

    companion object {
        /**
         * Callers start the flow with this intent, which carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, TermLoansActivity::class.java)
    }
}
