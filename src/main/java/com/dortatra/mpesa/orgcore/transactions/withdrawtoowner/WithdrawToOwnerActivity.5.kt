/*
 * Hosts the withdraw-to-owner transaction screen: it builds its view model from the flow the
 * screen was opened with and turns error states into full-screen error activities, closing itself
 * when those screens report success. Each error screen is started through an activity-result
 * launcher whose callback finishes this activity on RESULT_OK. The flow's isEditableFlow value
 * decides whether a retry option or a safe finish is offered. Callbacks from the unavailable
 * screen either reopen the view model's modal, step back a screen, or show an offline toast when
 * there is no connection.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtoowner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorActivity
import com.obsarix.error.ErrorInfo
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.home.model.IOnUnavailableActionClicked
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.flows.WithdrawToOwnerFlow
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.unavailable.UnavailableScreen
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.R
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Also handles the unavailable screen's try-again and back buttons through
 * IOnUnavailableActionClicked.
 */
class WithdrawToOwnerActivity : BaseActivity(), ICloseButtonDefinition, IOnUnavailableActionClicked {

    /**
     * Injected lazily, so it is first resolved when the unavailable screen's try-again button is
     * pressed.
     */
    private val networkInformationProvider by inject<NetworkInformationProvider>()
    /**
     * Stays null until loading is first shown; after that the same dialog is reused.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    /** The flow this screen was opened with; a missing one falls back to the regular flow. */
    private val flow: WithdrawToOwnerFlow by lazy(WithdrawToOwnerActivitySpecialInlinedSafeLazy1(this, true, this))

    /**
     * Assigned in onCreate, so it is set before showError or any unavailable-screen callback runs.
     */
    private lateinit var viewModel: WithdrawToOwnerViewModel


    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the result API requires. RESULT_OK closes this screen; any other result code, such as
     * RESULT_CANCELED from a back press, leaves it open.
     */
    private val generalErrorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Same contract as generalErrorLauncher: RESULT_OK finishes this activity.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Used for ErrorType.Sms.Generic screens; RESULT_OK finishes this activity.
     */
    private val smsErrorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Shared by the OfflineModeDisabled and MissingPermission error screens; RESULT_OK finishes
     * this activity.
     */
    private val offlineErrorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory receives the flow, the default fee and whether the state is being restored.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(WithdrawToOwnerViewModel::class)) {
            // Reading flow here triggers its lazy initialisation, so the intent is read no earlier
            // than onCreate.
            parametersOf(flow, resources.getInteger(R.integer.transaction_default_fee), savedInstanceState != null)
        }
        // The provider caches by key, so after a rotation the stored instance under this key is
        // returned and the factory is not called again.
        viewModel = ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", WithdrawToOwnerViewModel::class.java)
    }

    /**
     * Only true shows the dialog; false and null both dismiss it, for example toggleLoading(null)
     * hides a visible dialog.
     */
    private fun toggleLoading(requireNotNull: Boolean?) {
        if (requireNotNull == true) {
            // The elvis keeps the existing dialog, so repeated true calls show one dialog rather
            // than stacking new ones.
            loadingDialog = loadingDialog
                ?: FullscreenLoadingDialog(this@WithdrawToOwnerActivity)

            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * The integer is passed through unchanged as the notification type.
     */
    private fun sendHakikishaNotification(vasService: Int) {
        HakikishaNotificationHelper.sendNotification(
            context = this@WithdrawToOwnerActivity,
            notificationType = vasService
        )
    }

    /**
     * Most error states open GeneralErrorActivity with a slide-up animation; ErrorScreen states
     * open ErrorActivity instead. Wherever a retry button is offered, it also requires an editable
     * flow.
     */
    private fun showError(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.Transaction.Info -> {
                // All three checks must hold to skip the error screen: overdraw enabled,
                // insufficient funds and no opt-in yet. In that case the view model handles the
                // opt-in and nothing is launched. If the user has already opted in, the error
                // screen still opens.
                if (viewModel.enableOverdrawFeature) {
                    if (errorState.error is ErrorInfo.InsufficientFunds) {
                        if (!viewModel.hasUserOptedIn()) {
                            viewModel.handleIfOverdrawOptInNeeded()
                            return
                        }
                    }
                }

                // A null description becomes an empty text. Retry needs both the error's flag and
                // an editable flow, so showRetryButton true with isEditableFlow false hides it.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this@WithdrawToOwnerActivity,
                        description = errorState.error.description ?: TextResource.empty,
                        secondaryDescription = errorState.error.subtitle,
                        showCloseButton = errorState.error.showCloseButton,
                        showRetryButton = errorState.error.showRetryButton
                                && flow.isEditableFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@WithdrawToOwnerActivity,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                // Only the message is passed, so the button options keep GeneralErrorActivity's
                // defaults.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this@WithdrawToOwnerActivity,
                        description = errorState.message,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@WithdrawToOwnerActivity,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }


            is ErrorState.ErrorData.DefaultError -> {
                // The generic description is formatted with the view model's support number as its
                // argument.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this@WithdrawToOwnerActivity,
                        description = TextResource(
                            R.string.generalError_description,
                            TextResource(
                                viewModel.supportNumber,

                                )
                        ),
                        showCloseButton = errorState.showCloseButton,
                        showRetryButton = errorState.showRetryButton
                                && flow.isEditableFlow,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@WithdrawToOwnerActivity,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorData.InvalidShortCode,
            is ErrorState.ErrorData.InvalidTillNumber,
            is ErrorState.ErrorData.InvalidRecipient,
            is ErrorState.ErrorData.BusinessNotActive -> {
                // These four recipient errors share the support-number message. Retry depends only
                // on whether the flow is editable, and the close button keeps its default.
                generalErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = this@WithdrawToOwnerActivity,
                        description = TextResource(
                            R.string.generalError_description,
                            TextResource(
                                viewModel.supportNumber
                            )
                        ),
                        showRetryButton = flow.isEditableFlow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(
                        this@WithdrawToOwnerActivity,
                        R.anim.slide_up,
                        R.anim.no_anim
                    )
                )
            }

            is ErrorState.ErrorScreen -> {
                // Every handled type opens ErrorActivity. All of them except WrongMsisdn set
                // openEntrySelectionScreen and tie safeFinish to the editable flow.
                when (errorState.errorType) {
                    is ErrorType.Sms.OfflineModeDisabled -> {
                        // Goes through offlineErrorLauncher, so RESULT_OK from the error screen
                        // closes this one.
                        offlineErrorLauncher.launch(
                            ErrorActivity.newInstance(
                                this@WithdrawToOwnerActivity,
                                ErrorActivity.ErrorActivityData(
                                    errorState.errorType,
                                    openEntrySelectionScreen = true,
                                    safeFinish = flow.isEditableFlow
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(
                                this@WithdrawToOwnerActivity,
                                R.anim.slide_up,
                                R.anim.no_anim
                            )
                        )
                    }

                    is ErrorType.Sms.MissingPermission -> {
                        // Handled exactly like OfflineModeDisabled, through the same launcher.
                        offlineErrorLauncher.launch(
                            ErrorActivity.newInstance(
                                this@WithdrawToOwnerActivity,
                                ErrorActivity.ErrorActivityData(
                                    errorType = errorState.errorType,
                                    openEntrySelectionScreen = true,
                                    safeFinish = flow.isEditableFlow
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(
                                this@WithdrawToOwnerActivity,
                                R.anim.slide_up,
                                R.anim.no_anim
                            )
                        )
                    }

                    is ErrorType.Sms.Generic -> {
                        // Uses its own launcher, but with the same finish-on-OK behaviour.
                        smsErrorLauncher.launch(
                            ErrorActivity.newInstance(
                                this@WithdrawToOwnerActivity,
                                ErrorActivity.ErrorActivityData(
                                    errorType = errorState.errorType,
                                    openEntrySelectionScreen = true,
                                    safeFinish = flow.isEditableFlow
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(
                                this@WithdrawToOwnerActivity,
                                R.anim.slide_up,
                                R.anim.no_anim
                            )
                        )
                    }

                    is ErrorType.Sms.WrongMsisdn -> {
                        // No result is awaited here; the options are converted with toBundle
                        // because plain startActivity takes a Bundle.
                        startActivity(
                            ErrorActivity.newInstance(
                                this@WithdrawToOwnerActivity,
                                ErrorActivity.ErrorActivityData(
                                    errorType = errorState.errorType
                                )
                            ),
                            ActivityOptionsCompat.makeCustomAnimation(
                                this@WithdrawToOwnerActivity,
                                R.anim.slide_up,
                                R.anim.no_anim
                            ).toBundle()
                        )

                        // Finishing straight away removes this screen from the back stack, so
                        // leaving the error screen does not return here. ErrorScreen types other
                        // than these four fall into the empty branch below and show nothing.
                        finish()
                    }


                    else -> {

                    }
                }

            }

            else -> {
                // Any other ErrorState subtype opens no screen.
                L.e("Error [$errorState] is not expected!. Doing nothing")
            }
        }
    }


    /**
     * With a connection the view model shows its modal again; without one only a toast appears and
     * the unavailable screen stays.
     */
    override fun onUnavailableTryAgainClicked(unavailableScreen: UnavailableScreen) {
        if (networkInformationProvider.isNetworkConnected) {
            viewModel.showModal()
        } else {
            // Posting defers the toast until the view's message queue runs it, after the current
            // frame's work; inside the lambda, this is still the activity.
            binding().actionToast.post {
                showOfflineDisabledToast(this)
            }
        }
    }

    /**
     * Shows an error-styled toast with the offline-disabled title on the given activity's toast
     * view.
     */
    private fun showOfflineDisabledToast(activity: WithdrawToOwnerActivity) {
        activity.binding().actionToast.show(
            type = ToastView.Type.Error(
                message = TextResource(R.string.offlineMode_disabled_error_title)
            ),
            duration = 2_000
        )
    }

    /**
     * Back moves the view model to its previous screen instead of finishing the activity.
     */
    override fun onUnavailableBackButtonClicked() {
        viewModel.previousScreen()
    }

    /**
     * When false, nothing happens.
     */
    private fun openOfflineModeDashboard(shouldOpen: Boolean) {
        if (shouldOpen) {
            startActivity(
                OfflineModeDashboardActivity.newIntent(this@WithdrawToOwnerActivity),
                ActivityOptionsCompat.makeCustomAnimation(
                    this@WithdrawToOwnerActivity,
                    R.anim.slide_up,
                    R.anim.no_anim
                ).toBundle()
            )
        }
    }

    /**
     * Shows an information toast whose action button opens offline mode's about-information page.
     */
    private fun showOfflineUnavailableFeatureToast() {
        showToast(
            ToastView.Type.Information(
                TextResource(R.string.offlineMode_toast_unavailableFeature),
                TextResource(R.string.offlineMode_toast_actionText),
                {
                    // The toast action opens the offline mode information screen
                    startActivity(
                        OfflineModeDashboardActivity.newIntent(
                            this@WithdrawToOwnerActivity,
                            OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                        )
                    )
                    // This must follow startActivity so that the slide-up applies to the screen
                    // just started.
                    overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            )
        )
    }

}
