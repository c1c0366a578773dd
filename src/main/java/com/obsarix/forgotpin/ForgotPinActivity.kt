/*
 * Runs the forgot-PIN flow as one full-screen activity whose ForgotPinViewModel decides each step
 * and publishes it through LiveData that the activity observes. changeScreen turns each
 * ForgotPinScreen into a fragment shown in the container, an error or navigation activity, or a
 * finish with a result. Results from error activities, back presses, header enrichment and
 * fragment callbacks all go back into the ViewModel, which then emits the next screen. The
 * ViewModel is built through a Koin factory that receives this activity, the string and icon
 * resources, and the ForgotPinFlow read from the intent.
 */
package com.obsarix.forgotpin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsarix.activation.ActivationActions
import com.obsarix.activation.ActivationLoginStep
import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.ErrorActivity
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.externalnavigationdata.ExternalNavigationData
import com.obsarix.forgotpin.model.ForgotPinScreen
import com.obsarix.forgotpin.model.ForgotPinViewModel
import com.obsarix.forgotpin.model.ForgotPinViewModel.ForgotPinResources
import com.obsarix.forgotpin.model.ForgotPinViewModel.ForgotPinValidateSecurityQuestionResources
import com.obsarix.forgotpin.model.ForgotPinViewModel.ForgotPinValidateYobResources
import com.obsarix.home.model.HomeData
import com.obsarix.knowyourcustomer.HeaderEnrichmentActivity
import com.obsarix.login.LoginActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.NetworkConnectionDelegate
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.safeLazy
import com.obsarix.shared.extensions.showFragment
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.shared.report.ShakeToReportDelegate
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import com.dortatra.mpesa.commons.ErrorType
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * The ActivationActions and ForgotPinCallback overrides mostly forward to the ViewModel unchanged,
 * so flow decisions stay in the ViewModel and survive configuration changes.
 */
class ForgotPinActivity :
    HeaderEnrichmentActivity(),
    ActivationActions,
    ForgotPinCallback {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
    /**
     * Falls back to ForgotPinFlow.Regular when the extra is absent, so flow is never null; both
     * finish and the ViewModel factory read it.
     */
    private val flow: ForgotPinFlow by safeLazy(showError = false, defaultValue = { ForgotPinFlow.Regular }) {
        intent.getParcelableExtra<ForgotPinFlow>("FORGOT_PIN_FLOW_KEY") ?: ForgotPinFlow.Regular
    }
    private val activityProvider: ActivityProvider by inject()
    /**
     * Null when the launching intent carried no deep-link data; it is passed on to the sign-in and
     * home intents in changeScreen.
     */
    private val externalNavigationData: ExternalNavigationData? by lazy {
        intent.getParcelableExtra<ExternalNavigationData>("DeepLinkExtra")
    }

    private lateinit var viewModel: ForgotPinViewModel

    /**
     * Launchers are created at construction because registerForActivityResult must be called
     * before the activity reaches STARTED; calling it later, for example inside an observer,
     * throws.
     */
    private val forgotPinErrorLauncher = registerForActivityResult(StartActivityForResult()) {
        onForgotPinLockedResult(it)
    }
    /**
     * Shares onForgotPinLockedResult with forgotPinErrorLauncher, so closing either the generic
     * error or the year-of-birth lock screen ends this activity whatever the result code.
     */
    private val yobLockedLauncher = registerForActivityResult(StartActivityForResult()) {
        onForgotPinLockedResult(it)
    }
    private val incorrectYobLauncher = registerForActivityResult(StartActivityForResult()) {
        onIncorrectYobResult(it)
    }
    private val noQuestionsSetLauncher = registerForActivityResult(StartActivityForResult()) {
        onNoQuestionsSetResult(it)
    }
    private val incorrectAnswerLauncher = registerForActivityResult(StartActivityForResult()) {
        onIncorrectAnswerResult(it)
    }
    /**
     * Created only on the first request to show loading and reused after that; see
     * showLoadingScreen.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent background and full-screen window let error activities slide over this
        // one; showWhiteStatusBar undoes the full-screen mode once a fragment screen is shown.
        binding.root.background = ContextCompat.getDrawable(this, R.color.transparent)
        AndroidUtils.setFullScreenActivity(window)
        setContentView(binding.root)
        setEnableHELoading(false)

        // The factory is resolved by the ViewModel's type qualifier and gets three parameters in
        // this order: the activity, the ForgotPinResources, and flow. Resource IDs are bundled
        // here so the ViewModel can build screens and error info without a Context.
        val factory = getKoinScope().get<ViewModelProvider.Factory>(TypeQualifier(ForgotPinViewModel::class)) {
            parametersOf(
                this,
                ForgotPinResources(
                    forgotPinValidateYobResources = ForgotPinValidateYobResources(
                        title = TextResource(R.string.unlockAccount_validateYearOfBirth_title),
                        hint = TextResource(R.string.unlockAccount_validateYearOfBirth_textFieldHint),
                        actionText = TextResource(R.string.unlockAccount_validateYearOfBirth_continue),
                        errorText = TextResource(R.string.unlockAccount_validateYearOfBirth_invalid),
                        errorTitle = TextResource(R.string.unlockAccount_incorrectYearOfBirth_title),
                        wrongYobErrorDescription = TextResource(R.string.forgotPin_wrong_yob_description),
                        yobLockedErrorDescription = TextResource(R.string.forgotPin_yob_locked_description),
                        errorImage = getAttributeId(R.attr.idWarningIcon),
                        errorSupportButtonText = R.string.unlockAccount_incorrectYearOfBirth_customer_care
                    ),
                    forgotPinValidateSecurityQuestionResources = ForgotPinValidateSecurityQuestionResources(
                        title = TextResource(R.string.forgotPin_security_question),
                        questionHint = TextResource(R.string.forgotPin_security_question_question_placeholder),
                        answerHint = TextResource(R.string.forgotPin_security_question_answer_placeholder),
                        actionText = R.string.common_continue,
                        wrongSecurityQuestionErrorDescription = TextResource(R.string.forgotPin_security_question_incorrect),
                        inputErrorResource = TextResource(R.string.securityQuestions_invalid_answer_message),
                        errorTitle = TextResource(R.string.forgotPin_security_question_incorrect_description),
                        errorImage = getAttributeId(R.attr.generalErrorIcon),
                        errorSupportButtonText = R.string.unlockAccount_incorrectYearOfBirth_customer_care,
                        securityQuestionBottomSheetTitle = getStringRes(TextResource(R.string.forgotPin_security_question_bottom_sheet_title))
                    )
                ),
                flow
            )
        }
        // The key must match the string passed to EnterNumberFragment.newInstance in changeScreen;
        // if one side changes, the two stop naming the same stored instance.
        viewModel = ViewModelProvider(this, factory)["NAVIGABLE_VIEW_MODEL", ForgotPinViewModel::class.java]

        // The ViewModel outlives configuration changes, so init runs only on a fresh start;
        // calling it after recreation would restart the flow from its first step.
        if (savedInstanceState == null) viewModel.init()
        nonNullObserve(viewModel.screenTransition, ::changeScreen)
        observe(viewModel.showFullLoading, ::showLoadingScreen)
        // No close button is offered, only retry and support, so the user leaves this error
        // through onNoQuestionsSetResult, which hands the result code to the ViewModel.
        observe(viewModel.showNoQuestionsSetError) {
            noQuestionsSetLauncher.launch(
                GeneralErrorActivity.newInstance(
                    this,
                    title = TextResource(R.string.forgotPin_errorTitle),
                    description = TextResource(R.string.forgotPin_errorDescription),
                    image = getAttributeId(R.attr.generalErrorIcon),
                    showCloseButton = false,
                    showRetryButton = true,
                    supportButtonText = R.string.unlockAccount_incorrectYearOfBirth_customer_care,
                    showSupportButton = true,
                    showModal = true
                ),
                ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
            )
        }

        // Starts header enrichment with the inherited helper; the outcome reaches the ViewModel
        // through the proceedWithFlow and handleError overrides below.
        nonNullObserve(viewModel.doHeaderEnrichment) { doHeaderEnrichment(true) }
        nonNullObserve(viewModel.closeFlow) { finish() }
        observe(viewModel.showError, Observer(::showError))
        observe(viewModel.errorState, getCommonError())
        NetworkConnectionDelegate(binding.actionToast, this, this)
        ShakeToReportDelegate(this, lifecycle)
    }

    override fun onBackPressed() {
        // The fragment in the container gets the first chance; only when it does not exist, is not
        // an IFragmentBackPressHandler, or returns false does the ViewModel decide what back
        // means.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
        if (currentFragment is IFragmentBackPressHandler) {
            if (currentFragment.onFragmentBackPressed()) {
                return
            }
        }
        viewModel.onBackPressed()
    }

    /**
     * Handles only request codes 1 and 10; any other code falls through the when and is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1 -> finish()
            10 -> viewModel.onErrorActivityResult(resultCode)
        }
    }

    /**
     * overridePendingTransition has to follow super.finish() to replace the exit animation. Modal
     * flows slide down, all others slide out to the left.
     */
    override fun finish() {
        super.finish()
        L.v("Finish ForgotPinActivity with isModal=${flow.isModal}")
        if (!flow.isModal) {
            overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
        } else {
            overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
        }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so a dialog still showing is not leaked with the
        // destroyed window.
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun proceedWithFlow(msisdn: String?) {
        viewModel.onHeaderEnrichmentSuccess(msisdn)
    }

    override fun handleError(errorType: ErrorType) {
        viewModel.onHeaderEnrichmentFailure(errorType)
    }

    /**
     * Ends in the same ViewModel method as request code 10 in onActivityResult, with the result
     * code taken from the ActivityResult.
     */
    override fun onErrorActivityResult(result: ActivityResult) {
        viewModel.onErrorActivityResult(result.resultCode)
    }

    override fun goToNextScreen(activationLoginStep: ActivationLoginStep) {
        viewModel.goToNextScreen(activationLoginStep)
    }

    override fun goToPreviousScreen() {
        viewModel.goToPreviousScreen()
    }

    override fun onForgotPinClosure(requiresAuthentication: Boolean) {
        viewModel.onForgotPinClosure(requiresAuthentication)
    }

    override fun onSuccessAnimationEnd(requiresAuthentication: Boolean, biometricsAction: () -> Unit) {
        viewModel.onSuccessAnimationEnd(requiresAuthentication, biometricsAction)
    }

    override fun onSetBiometricsEnabled() {
        viewModel.onSetBiometricsEnabled()
    }

    override fun onSetBiometricsDisabled() {
        viewModel.onSetBiometricsDisabled()
    }

    override fun onStoreBiometricsEnd() {
        viewModel.onStoreBiometricsEnd()
    }

    override fun setBiometricsEnabled() {
    }

    override fun setBiometricsDisabled() {
    }

    /**
     * The result is ignored: any return from a locked or generic error screen closes the flow.
     */
    private fun onForgotPinLockedResult(result: ActivityResult) {
        finish()
    }

    private fun onIncorrectYobResult(result: ActivityResult) {
        viewModel.onIncorrectYobResult(result.resultCode)
    }

    private fun onIncorrectAnswerResult(result: ActivityResult) {
        viewModel.onIncorrectAnswerResult(result.resultCode)
    }

    private fun onNoQuestionsSetResult(result: ActivityResult) {
        viewModel.onNoQuestionsSetResult(result.resultCode)
    }

    /**
     * true shows the dialog and creates it on first use; false or null dismisses it if it exists.
     * Repeated true values reuse the same dialog.
     */
    internal fun showLoadingScreen(show: Boolean?) {
        if (show == true) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Goes through the inherited activityResultLauncher, not one of the launchers declared in this
     * class, using the same slide-up animation as the other error screens.
     */
    private fun showError(type: ErrorType) {
        activityResultLauncher.launch(
            ErrorActivity.newInstance(
                this, ErrorActivity.ErrorActivityData(
                    type
                ),
            ), ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim)
        )
    }

    // Leaves full screen mode and shows a white status bar before a fragment is displayed
    private fun showWhiteStatusBar() {
        AndroidUtils.removeFullScreenActivity(window)
        AndroidUtils.setWhiteStatusBar(this)
    }

    /**
     * Only ValidateYOB, ValidateSecurityQuestion and NewPin produce a fragment. Every other branch
     * launches an activity, finishes, or logs, and then returns early so the fragment transaction
     * at the end never runs for them.
     */
    internal fun changeScreen(screenInformation: ScreenInformation<ForgotPinScreen>) {
        L.d("changeScreen moving to ${screenInformation.screen} going forward ${screenInformation.direction}")
        val fragment = when (val screen = screenInformation.screen) {
            is ForgotPinScreen.ValidateYOB -> {
                showWhiteStatusBar()
                EnterNumberFragment.newInstance(screen.numberData, "NAVIGABLE_VIEW_MODEL")
            }
            is ForgotPinScreen.ForgotPinIncorrectYOBError -> {
                // Shown as an activity on top, so the current fragment stays in place;
                // onIncorrectYobResult lets the ViewModel choose the next step from the result
                // code.
                launchGeneralError(incorrectYobLauncher, screen.screenInfo, R.anim.slide_up, R.anim.no_anim)
                return
            }
            is ForgotPinScreen.ForgotPinYOBLockedError -> {
                launchGeneralError(yobLockedLauncher, screen.screenInfo, R.anim.slide_up, R.anim.no_anim)
                return
            }
            is ForgotPinScreen.ForgotPinError -> {
                // Opened with default content and left/right animations instead of the slide-up
                // used by the other errors; its result finishes this activity.
                forgotPinErrorLauncher.launch(
                    GeneralErrorActivity.newInstance(this), ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right),
                )
                return
            }
            is ForgotPinScreen.ValidateSecurityQuestion -> {
                showWhiteStatusBar()
                CustomInputFragment.newInstance(screen.screenData)
            }
            is ForgotPinScreen.ForgotPinIncorrectAnswerError -> {
                launchGeneralError(incorrectAnswerLauncher, screen.screenInfo, R.anim.slide_up, R.anim.no_anim)
                return
            }
            is ForgotPinScreen.ForgotPinIncorrectAnswerLockedError -> {
                // Started without a result launcher, so this activity does not learn how the
                // unlock screen ends and stays in the task below it.
                startActivity(
                    activityProvider.getUnlockAccount(this, null),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_up, R.anim.no_anim).toBundle()
                )
                return
            }
            is ForgotPinScreen.NewPin -> {
                showWhiteStatusBar()
                // correlationData is taken from the ViewModel, not from the screen object; year of
                // birth, activation and modal flags come from the screen and are bundled into
                // ManagePinFlow.ForgotPinFlow.
                ForgotPinFragment.newInstance(
                    sessionArguments = screen.sessionArguments, correlationData = viewModel.correlationData,
                    managePinFlow = ManagePinFlow.ForgotPinFlow(
                        yearOfBirth = screen.yearOfBirth,
                        activateAccount = screen.isActivation,
                        isModal = screen.isModal
                    ),
                    forgotPinData = ForgotPinFragment.ForgotPinData(
                        successfulTitle = screen.successfulTitle,
                        successfulMessage = screen.successfulMessage,
                    )
                )
            }
            is ForgotPinScreen.SignIn -> {
                startActivity(
                    activityProvider.getSignInIntent(
                        this, externalNavigationData, screen.flow
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right).toBundle()
                )
                return
            }
            is ForgotPinScreen.Home -> {
                // The deep-link data read at launch is passed on to home, so a link that opened
                // the forgot-PIN flow can continue after it.
                startActivity(
                    activityProvider.getHomeIntent(
                        this, HomeData(
                            externalNavigationData = externalNavigationData
                        )
                    ).withFinishAffinity(),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right).toBundle()
                )
                return
            }
            is ForgotPinScreen.LoginScreen -> {
                startActivity(
                    LoginActivity.newInstance(this).withFinishAffinity(),
                    ActivityOptionsCompat.makeCustomAnimation(this, R.anim.anim_in_left, R.anim.anim_out_right).toBundle()
                )
                return
            }
            is ForgotPinScreen.Close -> {
                // setResult has to come before finish so the caller receives RESULT_CANCELED here
                // or RESULT_OK in CloseSuccessfully.
                setResult(Activity.RESULT_CANCELED)
                finish()
                return
            }
            is ForgotPinScreen.CloseSuccessfully -> {
                setResult(Activity.RESULT_OK)
                finish()
                return
            }
            else -> {
                // Unhandled screen types are only logged, and the current screen stays unchanged.
                L.d("Invalid screen $screenInformation")
                return
            }
        }

        // Reached only from the fragment branches; the screen's tag and the transition direction
        // go with the new fragment.
        supportFragmentManager.showFragment(screenInformation.direction, screenInformation.screen.tag, fragment, false)
    }

    /**
     * Copies every field of ErrorScreenInfo into the GeneralErrorActivity intent, so the ViewModel
     * controls its text, image and buttons. The launcher decides which result handler runs, and
     * the animations are given by the caller.
     */
    private fun launchGeneralError(launcher: ActivityResultLauncher<Intent>, screenInfo: GeneralErrorActivity.ErrorScreenInfo, enter: Int, exit: Int) {
        launcher.launch(
            GeneralErrorActivity.newInstance(
                this,
                description = screenInfo.description,
                title = screenInfo.title,
                image = screenInfo.image,
                showCloseButton = screenInfo.showCloseButton,
                showRetryButton = screenInfo.showRetryButton,
                supportButtonText = screenInfo.supportButtonText,
                showSupportButton = screenInfo.showSupportButton,
                showModal = screenInfo.showModal
            ),
            ActivityOptionsCompat.makeCustomAnimation(this, enter, exit)
        )
    }

    companion object {
        /**
         * The extra keys must match the ones read by flow and externalNavigationData; a null
         * externalNavigationData is put as a null extra, which reads back as null.
         */
        fun newInstance(
            context: Context,
            flow: ForgotPinFlow = ForgotPinFlow.Regular,
            externalNavigationData: ExternalNavigationData? = null
        ): Intent = Intent(context, ForgotPinActivity::class.java)
            .putExtra("FORGOT_PIN_FLOW_KEY", flow)
            .putExtra("DeepLinkExtra", externalNavigationData)
    }
}
