/*
 * Runs the flow for adding or changing security questions, with SecurityQuestionsViewModel making
 * every navigation decision and this activity only carrying them out. The view model emits screens
 * on screenTransition. changeScreen turns each one into a fragment, a pin pad launch or a finish.
 * Activity results and button clicks from the hosted fragments are passed back to the view model
 * as plain calls, so the flow state stays in the view model. The intent extras written by
 * createIntent choose between "add" and "change" wording and pick the flow, and the flow's isModal
 * decides the exit animation.
 */
package com.obsarix.forgotpin.securityquestions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.activation.CompleteActivationFragment
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.forgotpin.securityquestions.model.DiscardBottomSheetResources
import com.obsarix.forgotpin.securityquestions.model.OperationResultResources
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsResources
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsScreen
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsViewModel
import com.obsarix.miniapps.model.VisibilityState
import com.obsarix.pinpad.PinPadActivity
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.finishCanceled
import com.obsarix.shared.extensions.finishSuccessfully
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import kotlin.LazyThreadSafetyMode

/**
 * Hosts CompleteActivationFragment and SecurityQuestionsWelcomeFragment and gets their button
 * callbacks through the two container interfaces. Each callback is forwarded unchanged to the view
 * model.
 */
class SecurityQuestionsActivity :
    BaseActivity(),
    CompleteActivationFragment.ICompletePinFlowContainer, SecurityQuestionsWelcomeFragment.ISecurityQuestionsWelcomeContainer {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must only be read on the main thread. It is
     * first read by setContentView in onCreate, and NetworkConnectionDelegate later takes its
     * actionToast from the same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started. Only the pin pad's result code reaches the view
     * model; any returned Intent data is dropped.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onPinPadActivityLaunch(result)
        }

    /**
     * Used only by onUnhandledError. The showGenericError path in onCreate uses startActivity
     * instead and never produces a result here.
     */
    private val generalErrorLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onGeneralErrorResult(result)
        }

    /**
     * Read lazily so the intent is only touched once it exists. An Intent built without FLOW_KEY
     * falls back to RegularFlow.
     */
    private val flowState: SecurityQuestionsFlow by lazy {
        intent.getParcelableExtra(FLOW_KEY) ?: SecurityQuestionsFlow.RegularFlow
    }

    /**
     * A missing extra means false, which selects the "add" strings in onCreate.
     */
    private val isToUpdate: Boolean by lazy {
        intent.getBooleanExtra(IS_TO_UPDATE_EXTRA, false)
    }

    /**
     * Koin builds the observer with this activity and onUnhandledError as parameters. It is
     * attached to errorState in onCreate.
     */
    private val errorHandlingObserver by inject<CommonErrorHandlingObserver> {
        parametersOf(this, ::onUnhandledError, null)
    }

    /**
     * Assigned in onCreate before any observer is registered. Every callback below reads it, so
     * none of them may run before onCreate.
     */
    private lateinit var navigableViewModel: SecurityQuestionsViewModel

    /**
     * Created on the first VISIBLE request and kept for reuse. It stays null until then.
     */
    private var fullscreenLoadingDialog: FullscreenLoadingDialog? = null

    /**
     * Screens that need no fragment do their work and return early, so only the fragment branches
     * reach showFragment. For example, Confirmation launches PinPadActivity and returns, and the
     * view model later learns the outcome through onPinPadActivityLaunch.
     */
    internal fun changeScreen(information: ScreenInformation<SecurityQuestionsScreen>) {
        L.d("changeScreen moving to ${information.screen} going forward ${information.direction}")
        val currentScreen = information.screen as SecurityQuestionsScreen
        val navigateTo: Fragment =
            when (currentScreen) {
                is SecurityQuestionsScreen.SecurityQuestionsWelcome -> SecurityQuestionsWelcomeFragment.newInstance()

                is SecurityQuestionsScreen.PickSecurityQuestions -> SecurityQuestionsPickerFragment.newInstance(
                    currentScreen.pickerResources,
                )

                is SecurityQuestionsScreen.SecurityQuestions -> CustomInputFragment.newInstance(currentScreen.screenData)
                is SecurityQuestionsScreen.Confirmation -> {
                    // The pin pad is opened for a result with a left-slide animation. Its result
                    // code goes to onPinPadActivityResult.
                    activityResultLauncher.launch(
                        PinPadActivity.createIntent(this, currentScreen.screenData),
                        ActivityOptionsCompat.makeCustomAnimation(
                            this,
                            R.anim.anim_in_left,
                            R.anim.anim_out_right,
                        ),
                    )
                    return
                }

                is SecurityQuestionsScreen.Close -> {
                    // The transition override must follow the finish call directly, or Android
                    // plays the default exit animation instead.
                    finishCanceled()
                    overrideExitTransition()
                    return
                }

                is SecurityQuestionsScreen.FinishSuccess -> {
                    finishSuccessfully()
                    overrideExitTransition()
                    return
                }

                is SecurityQuestionsScreen.FinishAll -> {
                    // Closes this activity and every activity below it in the task that shares its
                    // affinity. No custom exit animation is applied on this path.
                    finishAffinity()
                    return
                }

                is SecurityQuestionsScreen.OperationResult -> {
                    CompleteActivationFragment.newInstance(currentScreen.screenData)
                }

                else -> {
                    // A screen type with no branch above is only logged, and the current fragment
                    // stays on screen.
                    L.d("Invalid screen $information")
                    return
                }
            }
        // The screen's tag identifies the fragment, and the direction from ScreenInformation is
        // passed on to showFragment.
        supportFragmentManager.showFragment(
            information.direction,
            (information.screen as SecurityQuestionsScreen).tag,
            navigateTo,
            false,
        )
    }

    /**
     * Only the result code is forwarded; the view model decides what the error screen's outcome
     * means.
     */
    private fun onGeneralErrorResult(result: ActivityResult) = navigableViewModel.onGeneralErrorResult(result.resultCode)

    private fun onPinPadActivityLaunch(result: ActivityResult) = navigableViewModel.onPinPadActivityResult(result.resultCode)

    /**
     * Nothing is done if the dialog is already gone.
     */
    internal fun onShowFullScreenLoading(state: VisibilityState) {
        when (state) {
            VisibilityState.VISIBLE -> {
                // Reusing the existing dialog means two VISIBLE requests in a row show one dialog
                // rather than stacking two.
                fullscreenLoadingDialog = fullscreenLoadingDialog ?: FullscreenLoadingDialog(this)
                fullscreenLoadingDialog?.show()
            }

            VisibilityState.HIDDEN -> {
                // A HIDDEN request before any VISIBLE one does nothing because the dialog is still
                // null.
                fullscreenLoadingDialog?.dismiss()
            }
        }
    }

    /**
     * Unlike showGenericError, this keeps the flow alive. The error screen is launched for a
     * result, and its result code returns to the view model through generalErrorLauncher.
     */
    internal fun onUnhandledError(errorState: ErrorState) {
        L.v("Unhandled error: $errorState - Proceeding to show Generic error")

        generalErrorLauncher.launch(
            GeneralErrorActivity.newInstance(
                this,
                TextResource(R.string.generalError_description),
            ),
            ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim),
        )
    }

    /**
     * Builds the discard sheet entirely from the view model's data. The negative button only sends
     * its analytics event, while the positive button also discards the changes.
     */
    internal fun showBottomSheet(data: SecurityQuestionsViewModel.DiscardBottomSheetData) {
        BottomSheetDialog
            .Builder()
            .setTitle(getStringRes(data.discardBottomSheetResources.title))
            .setMessage(getStringRes(data.discardBottomSheetResources.message))
            .setAnalyticsScreen(data.analyticsScreen)
            .setNegativeButton(getStringRes(data.discardBottomSheetResources.negativeText))
            .setNegativeAction { sendAnalyticEvent(data.negativeAnalyticEvent) }
            .setPositiveButton(getStringRes(data.discardBottomSheetResources.positiveText))
            .setPositiveBackground(data.discardBottomSheetResources.positiveBackground)
            .setPositiveAction {
                // The analytics event is sent before discardChanges is called.
                sendAnalyticEvent(data.positiveAnalyticEvent)
                navigableViewModel.discardChanges()
            }.disableDialogRecreation()
            .build()
            .show(supportFragmentManager, SECURITY_DISCARD_BOTTOM_SHEET_TAG)
    }

    /**
     * The order matters: the layout is set first, then the view model is built, and only then are
     * its streams observed, because the handlers rely on navigableViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidUtils.setWhiteStatusBar(this)
        setContentView(binding.root)

        // The factory is looked up in the Koin scope by the view model's type and receives the
        // resource bundle and flowState as parameters. isToUpdate switches the wording: true gives
        // the "change" title and the change button, false gives the "add" title and
        // common_continue.
        val factory =
            getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(SecurityQuestionsViewModel::class)) {
                parametersOf(
                    SecurityQuestionsResources(
                        title =
                        if (isToUpdate) {
                            R.string.homeProfile_action_change_security_questions
                        } else {
                            R.string.homeProfile_action_add_security_questions
                        },
                        description = R.string.securityQuestions_subtitle,
                        continueButtonText =
                        if (isToUpdate) {
                            R.string.securityQuestions_change_button
                        } else {
                            R.string.common_continue
                        },
                        placeOfBirthHint = getString(R.string.securityQuestions_place_of_birth_placeholder),
                        inputAlphabeticErrorResource =
                        TextResource(
                            R.string.securityQuestions_alphabetic_only_error_message,
                        ),
                        inputErrorResource =
                        TextResource(
                            R.string.securityQuestions_invalid_answer_message,
                        ),
                        primarySchoolHint =
                        getString(
                            R.string.securityQuestions_primary_school_name_placeholder,
                        ),
                        nickNameHint = getString(R.string.securityQuestions_nickname_placeholder),
                        favoriteFoodHint =
                        getString(R.string.securityQuestions_favorite_food_placeholder),
                        favoritePlaceHint =
                        getString(R.string.securityQuestions_favorite_place_placeholder),
                        discardBottomSheetResources =
                        DiscardBottomSheetResources(
                            title = TextResource(R.string.securityQuestions_bottom_sheet_title),
                            message = TextResource(R.string.securityQuestions_bottom_sheet_subtitle),
                            negativeText = TextResource(R.string.common_close),
                            positiveText =
                            TextResource(R.string.securityQuestions_bottom_sheet_positive_button_text),
                            positiveBackground = R.attr.buttonMainErrorBackground.getAttributeId(),
                        ),
                        pinPadTitle = getString(R.string.biometricAuthentication_title),
                        operationResultResources =
                        OperationResultResources(
                            descriptionSuccess =
                            TextResource(
                                if (isToUpdate) {
                                    // The success text on the result screen also follows
                                    // isToUpdate, so an update shows the "update" variant of the
                                    // message.
                                    R.string.securityQuestions_validate_success_message_update
                                } else {
                                    R.string.securityQuestions_validate_success_message
                                },
                            ),
                            descriptionSuccessLottie = R.attr.loadingSuccessLottie.getAttributeId(),
                            descriptionSuccessColor = R.attr.successHintColor.getAttributeId(),
                            descriptionError = TextResource(R.string.common_error_generic),
                            descriptionErrorLottie = R.attr.loadingErrorLottie.getAttributeId(),
                            descriptionErrorColor = R.attr.generalErrorColor.getAttributeId(),
                            primaryActionSuccessTitle = TextResource(R.string.validateTransaction_transactionDone),
                            primaryActionErrorTitle = TextResource(R.string.generalError_action_retry),
                            secondaryActionErrorTitle = TextResource(R.string.generalError_close_action),
                        ),
                    ),
                    flowState,
                )
            }
        // Fetching with a fixed key returns the same instance after a configuration change, so the
        // flow's progress survives rotation.
        navigableViewModel =
            ViewModelProvider(this, factory).get("NAVIGABLE_VIEW_MODEL", SecurityQuestionsViewModel::class.java)

        // Each stream has its own handler: screen changes, the discard sheet and the loading
        // dialog. Errors go to the injected observer instead.
        nonNullObserve(navigableViewModel.screenTransition, ::changeScreen)
        nonNullObserve(navigableViewModel.showBottomSheet, ::showBottomSheet)
        nonNullObserve(navigableViewModel.showFullscreenLoading, ::onShowFullScreenLoading)
        observe(navigableViewModel.errorState, errorHandlingObserver)
        // This path ends the flow. The generic error screen is started without a result and this
        // activity finishes.
        nonNullObserve(navigableViewModel.showGenericError) {
            startActivity(
                GeneralErrorActivity.newInstance(this, TextResource(R.string.generalError_description)),
            )
            // Applied right after startActivity so that the error screen slides up.
            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            finish()
        }

        // The delegates are constructed only for their side effects and are not kept by this
        // activity. Each one receives this activity, its lifecycle or the binding's toast view.
        SessionStateDelegate(this)
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(context = this, lifecycle = lifecycle)
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window doesn't outlive the activity. It
        // is null-safe when no dialog was ever shown.
        fullscreenLoadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * super is not called, so the default finish is skipped and all back handling is left to the
     * view model.
     */
    override fun onBackPressed() {
        navigableViewModel.onBackPressed()
    }

    /**
     * Modal flows leave with a slide-down animation, and the others slide sideways. It is called
     * only right after finishCanceled or finishSuccessfully.
     */
    private fun overrideExitTransition(): Unit =
        if (flowState.isModal) {
            overridePendingTransition(
                R.anim.no_anim,
                R.anim.slide_down,
            )
        } else {
            overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
        }

    /**
     * The result screen's buttons are forwarded to the view model, which decides between retrying,
     * closing and finishing.
     */
    override fun onPrimaryActionClick() {
        navigableViewModel.onOperationResultPrimaryActionClick()
    }

    override fun onSecondaryActionClick() {
        navigableViewModel.onOperationResultSecondaryActionClick()
    }

    override fun onCloseButtonClick() {
        navigableViewModel.onOperationResultCloseButtonClick()
    }

    companion object {
        /**
         * These keys must match both createIntent and the lazy readers of flowState and
         * isToUpdate.
         */
        private const val IS_TO_UPDATE_EXTRA = "isToUpdateSecurityQuestions"
        private const val FLOW_KEY = "FLOW_KEY"
        private const val SECURITY_DISCARD_BOTTOM_SHEET_TAG = "discardBottomSheetTag"

        /**
         * With the defaults, the intent starts the "add" variant in RegularFlow. The flow is
         * stored as a Parcelable extra, which flowState reads back.
         */
        fun createIntent(
            context: Context,
            isToUpdate: Boolean = false,
            flow: SecurityQuestionsFlow = SecurityQuestionsFlow.RegularFlow,
        ): Intent {
            return Intent(context, SecurityQuestionsActivity::class.java)
                .putExtra(IS_TO_UPDATE_EXTRA, isToUpdate)
                .putExtra(
                    FLOW_KEY,
                    flow,
                )
        }
    }

    /**
     * The welcome fragment's continue button moves the flow forward through the view model.
     */
    override fun onWelcomeContinueClick() {
        navigableViewModel.onWelcomeContinueClick()
    }
}
