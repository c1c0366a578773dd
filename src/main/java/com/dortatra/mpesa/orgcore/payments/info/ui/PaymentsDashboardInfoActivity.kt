/*
 * Shows a modal information slider in a fragment container, reachable without authentication.
 * `onCreate` sets the layout and gets the view model from a factory in the Koin scope. It then
 * places a `SliderFragment` whose pages come from `viewModel.sliderData`, and closes the activity
 * when `closeScreen` emits a value. The view model must be assigned before the slider is built.
 */
package com.dortatra.mpesa.orgcore.payments.info.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.shared.sliderviewpager.SliderFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.payments.info.viewmodel.PaymentsDashboardInfoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.qualifier.TypeQualifier
import kotlin.LazyThreadSafetyMode

class PaymentsDashboardInfoActivity : BaseActivity() {

    /**
     * Returning false lets this screen open without an authenticated session.
     */
    override fun isAuthenticatedActivity(): Boolean = false

    /**
     * The binding is created on first use, which is the `setContentView` call in `onCreate` on the
     * main thread, so no locking is used.
     */
    private val binding: ActivityFragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    lateinit var viewModel: PaymentsDashboardInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidUtils.setWhiteStatusBar(this)
        setContentView(binding.root)

        // The fixed key makes any request with this owner and key return the same view model
        // instance.
        viewModel = ViewModelProvider(
            this,
            getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(PaymentsDashboardInfoViewModel::class))
        ).get("NAVIGABLE_VIEW_MODEL", PaymentsDashboardInfoViewModel::class.java)

        // This must stay after the assignment above, because the slider reads its pages from the
        // view model.
        showSlider()
        nonNullObserve(viewModel.closeScreen) {
            finish()
        }
        // Both delegates register themselves on construction
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    private fun showSlider() {
        // `replace` swaps out any fragment already in the container, so a recreated activity ends
        // up with one slider.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                SliderFragment.newInstance(
                    SliderFragment.SliderData(
                        title = TextResource(R.string.paymentLinks_dashboard_moreInfoTitle),
                        pages = viewModel.sliderData,
                        analyticsScreen = AnalyticsScreen.OfflineModeDashboard,
                        showAsModal = true,
                        addArrowLeftButton = false
                    )
                )
            )
            .commit()
    }

    companion object {
        /**
         * The intent carries no extras, so the slider's content comes only from the view model.
         */
        fun newIntent(context: Context) = Intent(context, PaymentsDashboardInfoActivity::class.java)
    }
}
