/*
 * Drives an off-net activation flow as one container screen whose fragments are swapped by state
 * the view model publishes. onCreate restores view model state, shows the onboarding fragment and
 * subscribes four observers. Screen changes replace the fragment, the loading flag toggles a
 * fullscreen dialog, a successful validation finishes the activity, and error states route to
 * onboarding or an error screen. The sim-swap error screen is started for a result, and its
 * callback decides what this activity returns before it finishes. Back presses are gated by the
 * view model.
 */
package com.obsarix.offnetactivation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.offnetactivation.OffNetActivationViewModel
import com.obsarix.offnetactivation.OffNetActivationViewModel.Navigation
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Event
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OffNetActivationActivity : BaseActivity() {

    // Set once the unblock flow starts and passed on to the onboarding screen
    private var isUtilityPayment: Boolean = false

    private val configurationRepository: ConfigurationRepository by inject()
    private val viewModel: OffNetActivationViewModel by viewModel()

    private val loadingDialog by lazy {
        FullscreenLoadingDialog(this)
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; only the sim-swap branch launches it.
     */
    private val generalErrorLauncher = this.registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { onGeneralErrorActivityResult(it) }

    override fun isAuthenticatedActivity(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring before the observers attach lets them start from the restored state.
        savedInstanceState?.let { viewModel.restoreInstanceState(it) }
        AndroidUtils.setWhiteStatusBar(this)
        setContentView(R.layout.activity_fragment_container)

        // The first screen in onCreate is always onboarding, built with whatever isUtilityPayment
        // holds at that moment, which is false in a new instance.
        supportFragmentManager.showFragment(
            null,
            ScreenDirection.FORWARD,
            OffNetOnboardingFragment.newInstance(isUtilityPayment)
        )

        nonNullObserve(viewModel.activationScreen, ::onActivationScreenChanged)
        observe(viewModel.loading, ::onLoadingStateChanged)
        nonNullObserve(viewModel.validationCompleted, ::onValidationCompeted)
        observe(viewModel.errorState, ::onErrorStateChanged)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveInstanceState(outState)
    }

    override fun onBackPressed() {
        // The view model decides whether back leaves the activity; when it returns false the press
        // is consumed and default back handling is skipped.
        if (viewModel.performBackNavigation()) {
            super.onBackPressed()
        }
    }

    @Suppress("RedundantOverride")
    override fun onResume() {
        super.onResume()
    }

    @Suppress("RedundantOverride")
    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        loadingDialog.dismiss()
        super.onDestroy()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    /**
     * Maps each Navigation value to a new fragment instance and shows it with the direction
     * carried in the pair's second element. UNBLOCK_ACCOUNT sets isUtilityPayment first, so its
     * onboarding fragment and any later ONBOARDING screen get true, while ONBOARDING alone reuses
     * the current value.
     */
    internal fun onActivationScreenChanged(activationScreen: Pair<Navigation, ScreenDirection>) {
        val fragment = when (activationScreen.first) {
            Navigation.INSERT_NUMBER -> OffNetInsertPhoneNumberFragment.newInstance()
            Navigation.VALIDATING_NUMBER -> OffNetValidatePhoneNumberFragment.newInstance()
            Navigation.ONBOARDING -> OffNetOnboardingFragment.newInstance(isUtilityPayment)
            Navigation.ACCOUNT_BLOCKED -> OffNetActivationBlockedFragment.newInstance()
            Navigation.UNBLOCK_ACCOUNT -> {
                isUtilityPayment = true
                OffNetOnboardingFragment.newInstance(isUtilityPayment)
            }
        }
        supportFragmentManager.showFragment(
            null,
            activationScreen.second,
            fragment
        )
    }

    private fun onLoadingStateChanged(loading: Boolean) {
        if (loading) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Only a true result finishes the activity; false is just logged and the user stays on the
     * current screen.
     */
    internal fun onValidationCompeted(event: Event<Boolean>) {
        val success = event.peekContent()

        L.d(
            "OffNetActivationActivity", "onValidationCompeted - Success: $success"
        )

        if (success) {
            finishSuccessfully()
        }
    }

    /**
     * Picks a reaction by error type. OTTValidationFailed yields no action, and a null state, like
     * any unlisted type, falls through to the else branch.
     */
    internal fun onErrorStateChanged(state: ErrorState?) {
        when (state) {
            is ErrorState.ErrorData.OTTValidationFailed -> null
            is ErrorState.ErrorData.DeviceNotFound -> {
                // Returns straight after asking the view model for onboarding, so no error screen
                // is shown for a missing device.
                viewModel.navigateToOnboarding()
                return
            }
            is ErrorState.ErrorData.SimSwapped -> {
                // Launched for a result, so this activity stays open until
                // onGeneralErrorActivityResult handles the outcome.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(R.string.offNet_sim_swap_description),
                        TextResource(R.string.offNet_sim_swap_title),
                        getAttributeId(R.attr.simCardIcon),
                        AnalyticsScreen.OffNetActivation.SimSwap,
                        false,
                        true
                    )
                )
                return
            }
            else -> {
                // Finishes first and then opens the general error screen with the support number
                // filled into its description; no result is awaited from it.
                finish()
                startActivity(
                    GeneralErrorActivity.newInstance(
                        this,
                        TextResource(
                            R.string.generalError_description,
                            arrayOf(TextResource(configurationRepository.supportNumber))
                        )
                    )
                )
            }
        }
    }

    private fun onGeneralErrorActivityResult(result: ActivityResult) {
        // Only result code -2 is passed on as RESULT_OK; any other code leaves the activity's
        // result as it was.
        if (result.resultCode == -2) {
            setResult(RESULT_OK)
        }
        // Every outcome closes this activity with no transition animation.
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim)
        finish()
    }

    companion object {

        /**
         * Builds a bare intent with no extras, since nothing in this activity reads from its
         * launching intent.
         */
        fun newIntent(context: Context) = Intent(context, OffNetActivationActivity::class.java)

    }
}
