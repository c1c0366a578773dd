/*
 * Hosts the org account activation flow as a single activity that swaps fragments in one container
 * while an OrgActivationViewModel decides which screen comes next. The view model publishes screen
 * changes, activation steps, loading state, analytics and errors as observable values; this
 * activity turns each into a fragment transaction, a finished result, a dialog or a call back into
 * the view model. Fragments report back through the ActivationActions and operator-details
 * listener methods, which only forward to the view model, so navigation state lives there. The
 * same SessionArguments.Org object read from the launching intent is handed to the view model and
 * updated here after an operator succeeds.
 */
package com.dortatra.mpesa.orgcore.activation.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.activation.ActivationActions
import com.obsarix.activation.ActivationFragment
import com.obsarix.activation.ActivationLoginStep
import com.obsarix.commons.TextResource
import com.obsarix.home.ui.HomeActivity
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.OperatorDetailsBottomSheetDialog
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ui.enterdate.EnterDateFragment
import com.obsarix.transactions.ui.enterdate.EnterYearFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgapi.activateoperator.ActivateOwnerOperatorDto
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgcore.OrgActivityProvider
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.activation.flow.viewmodel.OrgActivationViewModel
import com.dortatra.mpesa.orgcore.activation.flow.viewmodel.OrgInvalidDataFragment
import com.dortatra.mpesa.orgcore.activation.validateid.ValidateIdInputFragment
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

class OrgActivationFlowActivity : BaseActivity(),
    ActivationActions,
    OperatorDetailsBottomSheetDialog.OperatorDetailsListener {
    private lateinit var viewModel: OrgActivationViewModel
    private val orgActivationObserver by inject<CommonErrorHandlingObserver> {
        // Built with this activity, the error callback below and a null third argument; every
        // errorState value from the view model goes through it and reaches
        // onActivationCompletedWithError.
        parametersOf(this, ::onActivationCompletedWithError, null)
    }
    private var dialog: FullscreenLoadingDialog? = null
    /**
     * Read lazily from the extra that newIntent writes under the same key; requireNotNull throws
     * if the extra is missing, so the activity must be started through newIntent with a
     * SessionArguments.Org.
     */
    private val sessionArguments: SessionArguments.Org by lazy {
        requireNotNull(intent.getParcelableExtra<SessionArguments.Org>("PARAM_PIN_PAD_ARGUMENTS"))
    }
    /**
     * Registered as a field initializer so it exists before the activity is started, as the
     * activity result API requires; it is only launched for the locked smart key error.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onUnlockAccountActivityResultLauncher)

    private fun onUnlockAccountActivityResultLauncher(result: ActivityResult) {
        // A cancelled unlock is reported to the caller with its own result code
        setResult(if (result.resultCode == RESULT_CANCELED) 102 else result.resultCode)
        // Any unlock result, cancelled or not, ends this activity as well.
        finish()
    }

    override fun setBiometricsEnabled() {
        // nothing here
    }

    override fun setBiometricsDisabled() {
        //nothing here
    }

    override fun isAuthenticatedActivity() = false

    companion object {
        /**
         * The lazy reader expects a SessionArguments.Org under this key, although the parameter
         * accepts any SessionArguments.
         */
        fun newIntent(context: Context, sessionArguments: SessionArguments): Intent {
            return Intent(context, OrgActivationFlowActivity::class.java)
                .putExtra("PARAM_PIN_PAD_ARGUMENTS", sessionArguments)
        }
    }


    /**
     * Order matters: the view model factory takes sessionArguments, so the lazy intent read
     * happens here; saved state is restored before the observers are attached, so the first values
     * they receive already reflect the restored flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val viewModelProvider: ViewModelProvider.Factory =
            getKoinScope().get(TypeQualifier(OrgActivationViewModel::class)) {
                parametersOf(sessionArguments)
            }
        // Fetched under a fixed key from this activity's store, so a recreated activity gets the
        // same view model instance back instead of a new one.
        viewModel = ViewModelProvider(this, viewModelProvider).get(
            "NAVIGABLE_VIEW_MODEL",
            OrgActivationViewModel::class.java
        )
        viewModel.apply {
            savedInstanceState?.let {
                restoreInstanceState(it)
            }

        }
        AndroidUtils.setWhiteStatusBar(this)
        NetworkConnectionDelegate(findViewById(R.id.actionToast), this, this)
        ShakeToReportDelegate(this, lifecycle)
        setupFragmentBackHandling()
        viewModel.apply {
            // Screen, step and analytics values are delivered only when non-null, while loading
            // and the operator callbacks use the plain observe variant.
            nonNullObserve(activationActions, ::onActivationAction)
            nonNullObserve(
                screenInformation,
                ::changeScreen
            )
            nonNullObserve(sendAnalytics, ::sendAnalytics)
            observe(showFullLoading, ::showLoadingScreen)
            observe(errorState, orgActivationObserver)
            observe(onCreateOperatorSuccess, ::onCreateOperatorSuccess)
            observe(onActivateOperatorSuccess, ::onActivateOperatorSuccess)
        }
    }

    private fun setupFragmentBackHandling() {
        // Enabled from the start and bound to this lifecycle, so the default back behaviour never
        // runs; the view model decides what the previous screen is, and the CANCEL screen is what
        // ends the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                L.d("Back button pressed")

                viewModel.previousScreen()
            }
        })
    }

    /**
     * Maps each error kind to a view model call, except a locked smart key, which opens the unlock
     * flow. For InvalidValidateId the generic error is chosen only when the flow uses a start PIN
     * and the user is not on either ID screen. For InvalidDOBId the generic error is chosen only
     * when the flow does not use a start PIN and the user is not on the year of birth screen; for
     * example, with flowWithStartPin false on VALIDATE_DATE_OF_BIRTH the generic error is shown,
     * and with it true showInvalidDOBId always runs.
     */
    private fun onActivationCompletedWithError(errorState: ErrorState) {
        when (errorState) {
            is ErrorState.ErrorData.ActivationSmartKeyError -> {
                L.d("Smart Key error found, redirecting to previous screen")
                viewModel.wrongSmartKey()
            }
            is ErrorState.ErrorData.ActivationLoginError -> {
                L.d("Activation completed but with an error, redirecting to login screen")
                viewModel.activationCompletedWithError()
            }
            is ErrorState.ErrorData.InScreenInfo.NoConnection -> {
                L.d("No connection error")
                viewModel.noConnectionError(errorState.message.getValue(this))
            }
            is ErrorState.ErrorData.InvalidValidateId -> {
                if (viewModel.flowWithStartPin &&
                    viewModel.screenInformation.value?.screen != OrgActivationViewModel.ActivationScreen.VALIDATE_ID &&
                    viewModel.screenInformation.value?.screen != OrgActivationViewModel.ActivationScreen.VALIDATE_COMBO_ID
                ) {
                    viewModel.genericError()
                } else {
                    viewModel.showInvalidValidationId()
                }
            }
            is ErrorState.ErrorData.InvalidDOBId -> {
                if (!viewModel.flowWithStartPin &&
                    viewModel.screenInformation.value?.screen != OrgActivationViewModel.ActivationScreen.VALIDATE_YEAR_OF_BIRTH
                ) {
                    viewModel.genericError()
                } else {
                    viewModel.showInvalidDOBId()
                }
            }
            is ErrorState.ErrorData.LockSmartKey -> {
                // The unlock flow slides up over this screen; its result is handled by
                // onUnlockAccountActivityResultLauncher, which passes a result code on and
                // finishes.
                val intent = OrgActivityProvider().getUnlockAccount(this, sessionArguments, true)
                launcher.launch(
                    intent,
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
                )
            }
            else -> {
                L.d("Generic error found, just showing error hint")
                viewModel.genericError()
            }
        }
    }

    /**
     * Both the required and the successful step advance the flow the same way; the failure steps
     * pick the invalid screen variant, true for a failed ID check and false for a failed birthday
     * check.
     */
    private fun onActivationAction(activationScreen: OperatorActivationGoToScreen) {
        when (activationScreen.operatorActivationStep) {
            OperatorActivationStep.ActivationRequired -> viewModel.nextScreen()
            OperatorActivationStep.ActivationSuccess -> viewModel.nextScreen()
            OperatorActivationStep.IdActivationFailed -> viewModel.goToInvalidScreen(true)
            OperatorActivationStep.BirthdayActivationFailed -> viewModel.goToInvalidScreen(false)
        }
    }

    /**
     * The new operator id is written into the shared session object, the same instance given to
     * the view model factory, before the details sheet is shown.
     */
    private fun onCreateOperatorSuccess(operator: ActivateOwnerOperatorDto.CreateOwnerOperatorData) {
        sessionArguments.operator?.let {
            it.operatorId = operator.operatorId
        }
        handleOperatorSuccess(operator.firstName, operator.lastName, operator.role, operator.operatorId)
    }

    /**
     * Every nullable field becomes an empty string; an empty role then fails OperatorRole.valueOf
     * in handleOperatorSuccess and ends up as an empty role name.
     */
    private fun onActivateOperatorSuccess(operator: AccountActivationResponseDTO.ActivateOperatorData) {
        handleOperatorSuccess(
            operator.getFirstName().orEmpty(),
            operator.getLastName().orEmpty(),
            operator.getRole().orEmpty(),
            operator.getOperatorId().orEmpty()
        )
    }

    /**
     * One dialog is created on the first true value and reused; false or null only dismisses it,
     * so it can be shown and hidden repeatedly.
     */
    private fun showLoadingScreen(isLoading: Boolean?) {
        if (isLoading == true) {
            if (dialog == null) {
                dialog = FullscreenLoadingDialog(this)
            }
            dialog?.show()
        } else {
            dialog?.dismiss()
        }
    }

    private fun sendAnalytics(it: Pair<AnalyticsScreen, TextResource>) {
        this.sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                feature = it.first.featureName,
                screenName = it.first.screenName,
                buttonName = it.second.getValue(this@OrgActivationFlowActivity)
            )
        )
    }

    /**
     * Screens that end the flow set a result and return before any fragment transaction; every
     * other screen builds a fragment that replaces the single container. The keyboard is hidden
     * before screens that need no text input.
     */
    private fun changeScreen(screenInformation: ScreenInformation<OrgActivationViewModel.ActivationScreen>) {
        L.d("Changing screen to ${screenInformation.screen}")
        val fragment: Fragment = when (screenInformation.screen) {
            OrgActivationViewModel.ActivationScreen.ACTIVATION -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                ActivationFragment.newInstance(
                    showError = viewModel.smartKeyError,
                    useStartPin = viewModel.flowWithStartPin,
                    sessionArguments = sessionArguments
                )
            }
            OrgActivationViewModel.ActivationScreen.VALIDATE_COMBO_ID -> {
                EnterTextFragment.newInstance(
                    EnterTextFragment.EnterTextData(
                        R.string.activateAccount_validateID_title,
                        R.string.activateAccount_validateID_textFieldHint,
                        R.string.activateAccount_validateID_continue,
                        enterTextOptionalText = null,
                        showProgressBar = false,
                        startProgress = 0,
                        endProgress = 0,
                        showCloseButton = false,
                        screen = AnalyticsScreen.ActivationAccount.ValidateID,
                        maxCharsInput = 20,
                        showAllCaps = true,
                        // Neither a password nor a number: the id is plain text
                        inputType = InputType.TYPE_CLASS_TEXT
                    )
                )
            }
            OrgActivationViewModel.ActivationScreen.VALIDATE_ID -> {
                ValidateIdInputFragment.newInstance(
                    ValidateIdInputFragment.ValidateIdData(
                        screen = AnalyticsScreen.ValidateId,
                        minLength = 4,
                        title = R.string.validateId_title,
                        typeHint = R.string.operator_idType,
                        idNumberHint = R.string.operator_idNumber,
                        buttonLabel = R.string.activateAccount_validateID_continue
                    )
                )
            }
            OrgActivationViewModel.ActivationScreen.VALIDATE_DATE_OF_BIRTH -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterDateFragment.newInstance(
                    false,
                    analyticsScreen = AnalyticsScreen.ActivationAccount.ValidateDOB
                )
            }
            OrgActivationViewModel.ActivationScreen.VALIDATE_YEAR_OF_BIRTH -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                EnterYearFragment.newInstance(
                    screen = AnalyticsScreen.ActivationAccount.ValidateYOB
                )
            }
            OrgActivationViewModel.ActivationScreen.INVALID_DATA -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                // INVALID_DATA is the only screen passing true as the second argument; the two
                // specific invalid screens below pass false there and forward the attempt limit
                // instead.
                OrgInvalidDataFragment.newInstance(viewModel.isInvalidIdScreen, true, false)
            }
            OrgActivationViewModel.ActivationScreen.INVALID_YEAR_OF_BIRTH -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                OrgInvalidDataFragment.newInstance(false, false, viewModel.maximumAttemptsReached())
            }
            OrgActivationViewModel.ActivationScreen.INVALID_DOCUMENT_ID -> {
                AndroidUtils.hideKeyboard(this, window.currentFocus)
                OrgInvalidDataFragment.newInstance(true, false, viewModel.maximumAttemptsReached())
            }
            OrgActivationViewModel.ActivationScreen.CREATION_FAILED -> {
                CreateOwnerOperatorCreationFailedFragment.newInstance()
            }
            OrgActivationViewModel.ActivationScreen.CANCEL -> {
                // A cancelled flow reports RESULT_CANCELED to the caller and slides out backwards.
                setResult(RESULT_CANCELED)
                finish()
                overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
                return
            }
            OrgActivationViewModel.ActivationScreen.ERROR -> {
                // A flow that ended in an error reports result code -5 to the caller.
                setResult(-5)
                finish()
                overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
                return
            }
            OrgActivationViewModel.ActivationScreen.HOME -> {
                startActivity(HomeActivity.newIntent(this))
                // finishAffinity also closes the activities below this one in the task, so Home
                // becomes the only screen left.
                finishAffinity()
                overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
                return
            }
            OrgActivationViewModel.ActivationScreen.LOGIN_FAILED -> {
                // Each login failure returns the same view model result data and differs only in
                // its code: RESULT_OK is -1, matching the log, and the two cases below send -2 and
                // -4.
                val resultData = viewModel.createOwnerOperatorResultData
                L.d("Login failed during activation: will send resultCode=-1 | resultData=$resultData")
                setResult(RESULT_OK, resultData)
                finish()
                return
            }
            OrgActivationViewModel.ActivationScreen.LOGIN_FAILED_GENERIC_ERROR -> {
                val resultData = viewModel.createOwnerOperatorResultData
                L.d("Login failed during activation due to login error: will send resultCode=-2 | resultData=$resultData")
                setResult(-2, resultData)
                finish()
                return
            }
            OrgActivationViewModel.ActivationScreen.LOGIN_FAILED_INVALID_MSISDN -> {
                val resultData = viewModel.createOwnerOperatorResultData
                L.d("Login failed during activation due to using an Invalid MSISDN: will send resultCode=-4 | resultData=$resultData")
                setResult(-4, resultData)
                finish()
                return
            }
        }
        val transaction = supportFragmentManager.beginTransaction()
        // The animation pair depends on the direction; NONE and any other value leave the default
        // transition.
        when (screenInformation.direction) {
            ScreenDirection.NONE -> L.d("do no animation")
            ScreenDirection.FORWARD -> transaction.setCustomAnimations(R.anim.anim_in_left, R.anim.anim_out_right)
            ScreenDirection.BACK -> transaction.setCustomAnimations(R.anim.anim_in_right, R.anim.anim_out_left)
            ScreenDirection.MODAL -> transaction.setCustomAnimations(R.anim.slide_up, R.anim.slide_down)
            else -> L.d("do no animation")
        }
        transaction.replace(R.id.container, fragment)
        // With no animation the replacement runs synchronously, so the fragment is in place when
        // this returns; animated changes are committed and run later. Neither is added to the back
        // stack, since back handling goes through the view model.
        if (screenInformation.direction == ScreenDirection.NONE) {
            transaction.commitNow()
        } else {
            transaction.commit()
        }
    }

    override fun onDestroy() {
        // The loading dialog is dismissed so it is not left showing on a destroyed activity.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Paired with restoreInstanceState in onCreate, which reads this bundle back when the
        // activity is recreated.
        super.onSaveInstanceState(outState)
        viewModel.apply {
            saveInstanceState(outState)
        }
    }

    /**
     * For both success and activation-required steps the entered PINs are saved first, with null
     * PINs stored as empty strings, and only then is the step reported, through also. Steps other
     * than the four handled here are only logged.
     */
    override fun goToNextScreen(activationLoginStep: ActivationLoginStep) {
        when (activationLoginStep) {
            is ActivationLoginStep.ActivationRequired -> viewModel.saveTemporarilyPinInformation(
                activationLoginStep.newPin.orEmpty(),
                activationLoginStep.oldPin.orEmpty()
            ).also { viewModel.activationRequired() }
            is ActivationLoginStep.LoginSuccess -> viewModel.saveTemporarilyPinInformation(
                activationLoginStep.newPin.orEmpty(),
                activationLoginStep.oldPin.orEmpty()
            ).also { viewModel.activationSuccessful() }
            is ActivationLoginStep.LoginFailed -> viewModel.loginFailed(activationLoginStep)
            // Matched by equality, not by type as the other branches are.
            ActivationLoginStep.ActivationRetry -> viewModel.retryActivation()
            else -> L.d("This should never happen, activation is always active because there is no request in org")
        }
    }

    override fun goToPreviousScreen() {
        viewModel.previousScreen()
    }

    /**
     * Parses the role text into an OperatorRole; any text that is not a constant name, including
     * an empty string, is logged and treated as no role, which leaves the role name empty. The
     * username is set to first and last name joined by one space only when the session has an
     * operator. The details sheet is shown, and its confirmation comes back through
     * proceedAfterOperatorDetails.
     */
    private fun handleOperatorSuccess(
        firstName: String,
        lastName: String,
        role: String,
        operatorId: String,
    ) {
        val operatorRole = try {
            OperatorRole.valueOf(role)
        } catch (e: Exception) {
            L.e("Unable to parse operatorRole=$role")
            null
        }
        sessionArguments.operator?.username = "$firstName $lastName"

        val roleName = operatorRole?.let { operatorRole ->
            viewModel.getRoleDetails(operatorRole)?.let {
                it.roleName?.getValue(this)
            }
        }.orEmpty()

        OperatorDetailsBottomSheetDialog.newInstance(
            firstName,
            lastName,
            roleName,
            operatorId,
        ).also { bottomSheet ->
            bottomSheet.show(supportFragmentManager, "OPERATOR_DETAILS_BOTTOM_SHEET_TAG")
        }
    }

    /**
     * Called by the operator details sheet once the user has seen the details; the flow only
     * advances after this.
     */
    override fun proceedAfterOperatorDetails() {
        viewModel.nextScreen()
    }
}
