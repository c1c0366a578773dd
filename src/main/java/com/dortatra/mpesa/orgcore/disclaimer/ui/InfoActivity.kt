/*
 * Shows a slider screen built from a SliderInfo passed in the launching Intent. newIntent stores
 * the SliderInfo under a private key, and onCreate reads it back lazily and gives it, with the
 * activity, to a view model factory. After that the view model drives the screen: showSlider
 * places a SliderFragment into the container, and closeScreen finishes the activity. The activity
 * reports that it does not need authentication.
 */
package com.dortatra.mpesa.orgcore.disclaimer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.safeLazy
import com.obsarix.viewbinding.viewBinding
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.shared.sliderviewpager.SliderFragment
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.disclaimer.data.SliderInfo
import com.dortatra.mpesa.orgcore.disclaimer.viewmodel.InfoViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class InfoActivity : BaseActivity() {

    /**
     * The read is deferred until the factory parameters are built in onCreate, when the intent is
     * available. A SliderInfo() default is supplied for the case where reading fails.
     */
    private val sliderInfo by safeLazy(showError = true, defaultValue = { SliderInfo() }) {
        intent.getParcelableExtra<SliderInfo>(INFO_FLOW_KEY)
    }
    private val binding by viewBinding(ActivityFragmentContainerBinding::inflate)

    lateinit var viewModel: InfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidUtils.setWhiteStatusBar(this)
        setContentView(binding.root)

        // The view model factory comes from the Koin scope, qualified by the view model type
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(InfoViewModel::class)) {
            parametersOf(this@InfoActivity, sliderInfo)
        }
        // The fixed key makes the provider return the instance already stored under that key, so
        // the view model outlives configuration changes.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", InfoViewModel::class.java)

        nonNullObserve(viewModel.closeScreen) {
            finish()
        }

        nonNullObserve(viewModel.showSlider) {
            setupFragment(it)
        }

        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
    }

    /**
     * replace removes whatever fragment is in the container, so repeated showSlider emissions
     * leave one SliderFragment instead of stacking them.
     */
    internal fun setupFragment(data: SliderFragment.SliderData) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, SliderFragment.newInstance(data))
            .commit()
    }

    override fun isAuthenticatedActivity(): Boolean = false

    companion object {
        private const val INFO_FLOW_KEY = "info_flow_key"

        /**
         * The extra goes under the same key that sliderInfo reads.
         */
        fun newIntent(context: Context, sliderIfo: SliderInfo): Intent {
            return Intent(context, InfoActivity::class.java).putExtra(INFO_FLOW_KEY, sliderIfo)
        }
    }

}
