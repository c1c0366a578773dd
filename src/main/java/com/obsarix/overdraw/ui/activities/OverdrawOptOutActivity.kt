/*
 * Hosts the opt-out screens as fragments and lets the view model's navigation stream decide which
 * one shows. onCreate wires the loading, error and navigation observers, then starts the view
 * model only on a fresh launch. Each Navigation value shows a fragment, launches the PIN pad or
 * closes the activity. The PIN pad's result comes back through the registered launcher and moves
 * the view model on to the success step. optedOut records that the success step was reached, so
 * the close step can still report it.
 */
package com.obsarix.overdraw.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.overdraw.OverdrawOptOutViewModel
import com.obsarix.overdraw.OverdrawOptOutViewModel.Navigation
import com.obsarix.overdraw.OverdrawPinPadActivity
import com.obsarix.overdraw.ui.fragments.OverdrawOptOutFragment
import com.obsarix.overdraw.ui.fragments.OverdrawOptOutSuccessFragment
import com.obsarix.pinpad.HeaderBar
import com.obsarix.pinpad.PinPadData
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The overdraw opt-out flow: the reason screen, the PIN request that opts out, then the success
 * screen. It ends with [Activity.RESULT_OK] once the user opted out, so the dashboard closes too;
 * leaving earlier ends it with [Activity.RESULT_CANCELED].
 */
class OverdrawOptOutActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OverdrawOptOutActivity::class.java)
    }

    private val viewModel: OverdrawOptOutViewModel by viewModel()
    /**
     * Gets handleErrorState as its callback, so every error state also dismisses the full-screen
     * loader.
     */
    private val commonErrorHandlingObserver: CommonErrorHandlingObserver by inject {
        parametersOf(this, ::handleErrorState)
    }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFragmentContainerBinding.inflate(layoutInflater) }
    /**
     * Created the first time it is shown and reused after that; null until then.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Set at the SUCCESS step and read at the CLOSE step.
     */
    private var optedOut = false

    /**
     * Registered in a field initializer, so the launcher exists before the activity starts, which
     * the activity-result API requires.
     */
    private val pinRequestLauncher = registerForActivityResult(StartActivityForResult(), ::onPinRequestResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        observe(viewModel.showFullLoading, ::handleShowFullLoading)
        observe(viewModel.errorState, commonErrorHandlingObserver)
        nonNullObserve(viewModel.navigation, ::onNavigation)
        // The view model outlives a recreation, and the shown screen is restored with the activity
        if (savedInstanceState == null) viewModel.init()
        SessionStateDelegate(this)
    }

    private fun onNavigation(information: ScreenInformation<Navigation>) {
        // direction is passed to showFragment with each fragment. The PIN step shows no fragment,
        // so the reason screen stays in place behind the PIN pad.
        when (information.screen) {
            Navigation.REASON ->
                supportFragmentManager.showFragment(null, information.direction, OverdrawOptOutFragment.newInstance())
            Navigation.PIN_REQUEST -> requestPin()
            Navigation.SUCCESS -> {
                optedOut = true
                // setResult is called here so the result is RESULT_OK even when the user leaves
                // with back instead of through CLOSE.
                setResult(Activity.RESULT_OK)
                supportFragmentManager.showFragment(null, information.direction, OverdrawOptOutSuccessFragment.newInstance())
            }
            Navigation.CLOSE -> {
                setResult(if (optedOut) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                finish()
                // Uses the opposite pair of animations to the one requestPin uses when it opens
                // the PIN pad.
                overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
            }
        }
    }

    /** Opts out behind the PIN pad, with the reason the user picked. */
    private fun requestPin() {
        val fingerprintDialogData = BiometricsDelegator.FingerprintDialogData(
            title = getStringRes(TextResource(R.string.biometricsDialog_transactionTitle)),
            description = getStringRes(TextResource(R.string.biometricsDialog_description)),
            errorHint = getStringRes(TextResource(R.string.biometricsDialog_errorHint)),
            cancelButtonText = getStringRes(TextResource(R.string.biometricsDialog_cancel))
        )
        pinRequestLauncher.launch(
            OverdrawPinPadActivity.createIntent(
                this,
                PinPadData(
                    headerBar = HeaderBar.SimpleHeaderBar(getStringRes(R.string.overdraw_pinPad_title)),
                    requestType = RequestPinPadViewModel.RequestType.OverdrawOptOut(viewModel.reason.value.orEmpty()),
                    fingerprintDialogData = fingerprintDialogData
                )
            )
        )
        overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
    }

    private fun onPinRequestResult(result: ActivityResult) {
        // Without a confirmed PIN the user stays on the reason screen
        if (result.resultCode == Activity.RESULT_OK) viewModel.goToSuccess()
    }

    /**
     * true creates the dialog once and shows it; false or null dismisses the dialog if one exists.
     */
    private fun handleShowFullLoading(show: Boolean?) {
        if (show == true) {
            loadingDialog = loadingDialog ?: FullscreenLoadingDialog(this, FullscreenLoadingDialog.LoadingAnimation.Overdraw)
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Whatever the error state is, this callback only hides the loader.
     */
    private fun handleErrorState(errorState: ErrorState) {
        handleShowFullLoading(false)
    }
}
