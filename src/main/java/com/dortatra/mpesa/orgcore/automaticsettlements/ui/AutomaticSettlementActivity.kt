/*
 * Runs the automatic settlement flow inside a single fragment container, with a view model
 * deciding what is shown. The flow object from the launching intent goes into the view model
 * factory. The activity then observes the view model's screen transitions, loading flag, toasts,
 * insets and errors. Each screen emission shows a fragment, opens the edit-schedule activity or
 * closes this activity. The edit activity's result code is passed back to the view model, so the
 * view model must be created and initialised in onCreate before any observer is attached.
 */
package com.dortatra.mpesa.orgcore.automaticsettlements.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.details.AutomaticSettlementDetailsFragment
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.editschedule.EditScheduleActivity
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.scheduletimepicker.ScheduleTimePickerFragment
import com.dortatra.mpesa.orgcore.automaticsettlements.ui.viewmodels.AutomaticSettlementViewModel
import com.dortatra.mpesa.orgcore.login.OrgCommonErrorHandlingObserver
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class AutomaticSettlementActivity : BaseActivity() {
    /**
     * Created on first access. setContentView and the later toast and inset code all use this one
     * binding, so they work on the views that are on screen.
     */
    private val bindingLazy by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(
            layoutInflater
        )
    }

    private val errorHandlerLazy: OrgCommonErrorHandlingObserver by inject { parametersOf(this) }

    /**
     * Reads the extra under the same key that newIntent writes. It is null if the extra is absent,
     * and that null is passed to the factory as is.
     */
    private val flowLazy by lazy {
        intent.getParcelableExtra<AutomaticSettlementFlow>("automatic_settlement_flow")
    }
    /**
     * Created on the first request to show loading and reused after that. onDestroy dismisses it
     * if it exists.
     */
    private var dialog: FullscreenLoadingDialog? = null

    lateinit var viewModel: AutomaticSettlementViewModel

    companion object {
        fun newIntent(context: Context, flow: AutomaticSettlementFlow): Intent {
            return Intent(
                context,
                AutomaticSettlementActivity::class.java
            ).putExtra("automatic_settlement_flow", flow)
        }
    }

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * activity is started. Every result goes to onEditAutomaticSettlementResult.
     */
    private val editResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> onEditAutomaticSettlementResult(activityResult) }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidUtils.setWhiteStatusBar(this)
        AndroidUtils.hideKeyboard(this, window.currentFocus)
        setContentView(bindingLazy.root)

        // Looks up the factory in the Koin scope by the view model's type qualifier, with this
        // activity and the possibly null flow as parameters.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(
            TypeQualifier(AutomaticSettlementViewModel::class)
        ) { parametersOf(this, flowLazy) }
        // Because the key is fixed, the provider returns the stored instance when the activity is
        // recreated instead of building a new one.
        viewModel = ViewModelProvider(this, factory)
            .get("NAVIGABLE_VIEW_MODEL", AutomaticSettlementViewModel::class.java)
        // This runs on every onCreate, including recreation with a view model that is already
        // stored.
        viewModel.init()

        nonNullObserve(viewModel.screenTransition, ::onScreenChanged)
        nonNullObserve(viewModel.showLoading, ::showLoading)
        observe(viewModel.showToast, ::showToast)
        // Each toast sits the base dimension plus the bottom inset above the bottom edge. For
        // example, a base of 66px and an inset of 48px give a bottom margin of 114px.
        nonNullObserve(viewModel.onInsetsReceived) { (_, bottom) ->
            (bindingLazy.actionToast.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                resources.getDimensionPixelOffset(R.dimen.dimen_22) + bottom

            (bindingLazy.secondaryToast.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                resources.getDimensionPixelOffset(R.dimen.dimen_22) + bottom
        }
        observe(viewModel.errorState, errorHandlerLazy)
        // The three delegates are built for their effect on this activity and lifecycle, and no
        // reference to them is kept.
        SessionStateDelegate(this)
        ShakeToReportDelegate(this, lifecycle)
        NetworkConnectionDelegate(bindingLazy.actionToast, this, this)

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun finish() {
        super.finish()
        // Replaces the default exit animation with a slide down, which pairs with the slide-up
        // used when screens are opened as activities.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy stops a showing dialog from outliving its window.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun isAuthenticatedActivity(): Boolean = true

    private fun onScreenChanged(screenInformation: ScreenInformation<AutomaticSettlementScreen>) {
        L.d("onScreenChanged moving to ${screenInformation.screen} going forward ${screenInformation.direction}")
        // Three of the cases stay in this activity. UpdateScheduleTime leaves it, and its outcome
        // comes back only through editResultLauncher.
        when (val screen = screenInformation.screen) {
            is AutomaticSettlementScreen.ChooseScheduleTime -> {
                val fragment = ScheduleTimePickerFragment.newInstance(screen.data)
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                supportFragmentManager.showFragment(
                    screenInformation.direction,
                    screenInformation.screen.tag,
                    fragment,
                    false
                )
            }
            is AutomaticSettlementScreen.ScheduleDetails -> {
                val fragment = AutomaticSettlementDetailsFragment.newInstance(screen.data)
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                supportFragmentManager.showFragment(
                    screenInformation.direction,
                    screenInformation.screen.tag,
                    fragment,
                    false
                )
            }
            is AutomaticSettlementScreen.UpdateScheduleTime -> {
                editResultLauncher.launch(
                    EditScheduleActivity.newIntent(this, screen.data),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            }
            is AutomaticSettlementScreen.Close -> {
                finish()
            }
        }
    }

    private fun showLoading(shouldShow: Boolean) {
        // Hiding only dismisses the dialog and keeps it for the next show.
        if (!shouldShow) {
            dialog?.dismiss()
        } else {
            if (dialog == null) {
                dialog = FullscreenLoadingDialog(this)
            }

            dialog?.show()
        }
    }

    private fun showToast(type: ToastView.Type?) {
        // A null type hides the secondary toast, and a non-null type shows it with 2000 passed as
        // its second argument.
        if (type != null) {
            bindingLazy.secondaryToast.show(type, 2000)
        } else {
            bindingLazy.secondaryToast.hide()
        }
    }

    private fun onEditAutomaticSettlementResult(result: ActivityResult?) {
        // If the result is null, a null result code is passed on and the view model handles it.
        viewModel.onEditAutomaticSettlementResult(result?.resultCode)
    }

}
