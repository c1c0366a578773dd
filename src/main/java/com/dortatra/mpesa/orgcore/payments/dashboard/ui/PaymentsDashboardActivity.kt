/*
 * Shows the payments dashboard as two swipeable tabs, each holding a list fragment that the
 * injected provider builds for that page position. Tab titles start as fixed strings and are
 * replaced by count texts observed from the view model. The view model also triggers an info
 * screen and a disclaimer bottom sheet, and the sheet's negative button reports back to the view
 * model. Opening the info screen slides it up, and finishing this screen slides it down.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.viewbinding.viewBinding
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityPaymentsDashboardBinding
import com.dortatra.mpesa.orgcore.OrgFragmentProvider
import com.dortatra.mpesa.orgcore.payments.dashboard.ui.paymentslist.PaymentsListFragment
import com.dortatra.mpesa.orgcore.payments.dashboard.viewmodel.PaymentsDashboardViewModel
import com.dortatra.mpesa.orgcore.payments.info.ui.PaymentsDashboardInfoActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentsDashboardActivity : BaseActivity() {

    companion object {
        /**
         * Builds a plain intent with no extras.
         */
        fun newIntent(context: Context) = Intent(context, PaymentsDashboardActivity::class.java)
    }

    private val viewModel by viewModel<PaymentsDashboardViewModel>()
    /**
     * Read by the inner pager adapter to supply each page's fragment.
     */
    private val fragmentProvider by inject<OrgFragmentProvider>()
    private val binding by viewBinding(ActivityPaymentsDashboardBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        applyScreenAnalytics(AnalyticsScreen.PaymentLinks.List)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        setupTabs()

        // Only the emission matters here; the emitted value is not passed to openInfo.
        nonNullObserve(viewModel.showSliderScreen) { openInfo() }
        nonNullObserve(viewModel.showDisclaimerScreen, ::showDisclaimer)
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.listActionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    private fun setupTabs() {
        // Routes closing through the back path, so the slide-down exit in finish runs when the
        // back press ends the activity.
        binding.closeButton.setSingleClickListener { onBackPressed() }
        binding.viewPager.adapter = SectionsPagerAdapter(this)
        // The mediator calls this block for each page once attached: position 0 is the pending
        // tab, and any other position is treated as the previous tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = resolveTabTitle(position)

            // Tab title is replaced by the payments count once it is available
            if (position == 0) {
                // A null count leaves the fixed title from resolveTabTitle in place.
                observe(viewModel.activePaymentsCount) { if (it != null) tab.text = getStringRes(it) }
            } else {
                observe(viewModel.inactivePaymentsCount) { if (it != null) tab.text = getStringRes(it) }
            }
        }.attach()
    }

    override fun finish() {
        super.finish()
        // Set right after super.finish so the closing transition uses the slide-down exit rather
        // than the default.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    /**
     * All texts are resource descriptors from the view model, resolved here. The positive button
     * gets no action of its own, and the tag names the sheet in the fragment manager.
     */
    private fun showDisclaimer(info: PaymentsDashboardViewModel.BottomSheetInfo) {
        BottomSheetDialog.Builder()
            .setTitle(getStringRes(info.title), true)
            .setMessage(getStringRes(info.message), true)
            .setImage(info.image)
            .setPositiveButton(getStringRes(info.positiveButton))
            .setPositiveBackground(R.attr.buttonMainBackground.getAttributeId())
            .setNegativeButton(getStringRes(info.negativeButton))
            .setNegativeAction { onMoreInfoClicked() }
            .build()
            .show(supportFragmentManager, "tag_payments_disclaimer")
    }

    /**
     * Forwards the sheet's negative-button tap to the view model.
     */
    private fun onMoreInfoClicked() {
        viewModel.onMoreInfoClicked()
    }

    private fun openInfo() {
        startActivity(PaymentsDashboardInfoActivity.newIntent(this))
        overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
    }

    private fun resolveTabTitle(position: Int): String {
        // For example, position 1 gives the previous-tab string, and a position of 2 or more gives
        // an empty title.
        val title = when (position) {
            0 -> TextResource(R.string.paymentLinks_dashboard_pending_tabTitle)
            1 -> TextResource(R.string.paymentLinks_dashboard_previous_tabTitle)
            else -> TextResource.empty
        }
        return getStringRes(title)
    }

    inner class SectionsPagerAdapter(
        fragmentActivity: FragmentActivity
    ) : FragmentStateAdapter(fragmentActivity) {

        /**
         * Must stay at two to match the two titles in resolveTabTitle and the two count observers.
         */
        override fun getItemCount(): Int = 2

        /**
         * FragmentStateAdapter calls this when a page needs a fragment, and the position is passed
         * on so each page gets its own list.
         */
        override fun createFragment(position: Int): Fragment {
            return createPaymentsListFragment(position)
        }

        fun createPaymentsListFragment(position: Int): PaymentsListFragment {
            return fragmentProvider.getPaymentsListFragment(position)
        }
    }
}
