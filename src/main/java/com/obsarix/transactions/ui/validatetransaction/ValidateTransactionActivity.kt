/*
 * Drives the last step of a transaction. It reads the flow's validation data, gets the view model
 * for that transaction type and draws whatever validation state the view model publishes. PIN
 * input goes from the pad's listener callbacks to the view model. The view model's LiveData then
 * moves the screen through PIN, loading, success or failure, swapping the pad for Lottie
 * animations. The companion functions are the handlers wired to views, animations and delegates.
 * Every exit calls setResult before finish, so the calling flow learns the outcome, and after a
 * success the screen closes only once the surveys and the biometrics disclaimer have run.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.apprating.AppRatingDelegate
import com.obsarix.apprating.AppRatingOriginScreen
import com.obsarix.biometrics.disclaimer.TransactionBiometricsDisclaimerDelegate
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.session.SessionStateDelegate
import com.obsarix.shared.actions.PostTransactActionsMapping
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.BaseActivity
import com.obsarix.biometrics.BiometricsState
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.pinpad.ui.PinPadFormLayout
import com.obsarix.tnps.TnpsDelegate
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.payfuel.model.PayFuelValidateTransactionViewModel
import com.obsarix.transactions.ui.validatetransaction.enums.ButtonAction
import com.obsarix.transactions.ui.validatetransaction.model.SuccessTransactionData
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.UserAuthenticationType
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.ActivityValidateTransactionBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Validation step of every transaction flow: asks for the PIN, sends the transaction (through the
 * view model of its transaction type) and shows the outcome. Closes with RESULT_OK after a
 * success, [RESULT_RETRY] when the flow should let the user change the data, or RESULT_CANCELED.
 */
class ValidateTransactionActivity : BaseActivity(), PinPadFormLayout.PinPadLayoutListener {

    /**
     * Built on first use with no locking, so it must only be read on the main thread. onCreate
     * reads it first, for setContentView, and the companion handlers reach every view through it.
     */
    val binding: ActivityValidateTransactionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ValidateTransactionBindingProvider(this).invoke() as ActivityValidateTransactionBinding
    }

    /**
     * Cached on first read. The view model factory, state drawing and every result decision all
     * use this one instance.
     */
    private val transactionData: ValidateTransactionData<*> by lazy {
        TransactionDataProvider(this, true, this).invoke()
    }

    /** The view model of the transaction type, built by ValidateTransactionKoinManager. */
    val viewModel: ValidateTransactionViewModel<*> by lazy {
        val data = transactionData
        // The launch extras are passed as default arguments, so the SavedStateHandle given to the
        // view model starts with the intent's extras.
        val factory = object : AbstractSavedStateViewModelFactory(this@ValidateTransactionActivity, intent.extras) {
            // Key and modelClass are ignored. Whatever the Koin scope resolves for
            // ValidateTransactionViewModel, given the transaction data and the handle, is cast to
            // the requested type.
            override fun <VM : ViewModel> create(key: String, modelClass: Class<VM>, handle: SavedStateHandle): VM {
                @Suppress("UNCHECKED_CAST")
                return getKoinScope().get<ValidateTransactionViewModel<*>> { parametersOf(data, handle) } as VM
            }
        }
        // Keyed by the base class, so every transaction type uses one slot in this activity's
        // ViewModelStore. After a configuration change the same instance comes back and the
        // factory is not called again.
        ViewModelProvider(this, factory)[ValidateTransactionViewModel::class.java]
    }

    /**
     * Created on first use, which is when onCreate subscribes it to the view model's errorStates.
     */
    private val errorObserver: CommonErrorHandlingObserver by lazy {
        CommonErrorHandlingObserverInjector(this, null) {
            ValidateTransactionActivityExternalSyntheticLambda45(this).invoke() as ParametersHolder
        }.invoke()
    }

    /**
     * These delegates are built on first use. The TNPS delegate is first needed when a success is
     * set up; the rating and disclaimer delegates are only needed when a flow finishes after a
     * success.
     */
    private val tnpsDelegate: TnpsDelegate by lazy { ValidateTransactionActivityLambda23(this).invoke() }
    private val appRatingDelegate: AppRatingDelegate by lazy { ValidateTransactionActivityLambda21(this).invoke() }
    private val biometricsDisclaimerDelegate: TransactionBiometricsDisclaimerDelegate by lazy {
        ValidateTransactionActivityLambda24(this).invoke()
    }

    /**
     * A second validation the view model opens on top of this one once the transaction succeeded
     * (pay fuel: saving the vehicle just paid for); its result goes back to the view model.
     */
    private val validateTransactionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            (viewModel as? PayFuelValidateTransactionViewModel)?.onValidateTransactionResult(result.resultCode, result.data)
        }

    /** Whether the loading animation may give way to the success animation. */
    var canShowSuccessTransaction: Boolean = false
        /**
         * Only showState writes it: true on SUCCESS, false on LOADING, WAITING and FAILED. The PIN
         * state leaves it as it was.
         */
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val data = transactionData

        data.transactionHeaderData?.let { binding.headerbar.setHeaderBarInfo(it) }
        // Falls back to the generic validation title when the flow gives none.
        binding.headerTitle.setText(data.headerTitle ?: TextResource(R.string.validateTransaction_title))
        binding.closeButton.setOnClickListener { ValidateTransactionActivityExternalSyntheticLambda29(this).invoke(it) }
        // These listeners stay for the whole screen, except that a success can rebind the
        // secondary button in setupSuccessState.
        binding.transactionPrimaryButton.setOnClickListener { ValidateTransactionActivityExternalSyntheticLambda4(this).invoke(it) }
        binding.transactionSecondaryButton.setOnClickListener { ValidateTransactionActivityExternalSyntheticLambda30(this).invoke(it) }
        binding.transactionIdText.setOnClickListener(ValidateTransactionActivityLambda26(this))
        // Both start hidden. In this class only showSaveVehicleAction shows the quick actions,
        // after a pay fuel success.
        binding.categoryLabel.isVisible = false
        binding.quickActions.isVisible = false
        binding.pinPadContainer.setListener(this)
        // The pad starts with biometrics disabled, and onBiometrics ignores any state the pad
        // reports. Authorisation here is either a typed PIN (MANUAL) or none at all (NONE).
        binding.pinPadContainer.changeBiometricsState(BiometricsState.DISABLED)

        val model = viewModel
        model.validationState.observe(this) { ValidateTransactionActivityExternalSyntheticLambda38(this).invoke(it) }
        model.successTransactionData.observe(this) { ValidateTransactionActivityExternalSyntheticLambda39(this).invoke(it) }
        model.isFavorite.observe(this) { ValidateTransactionActivityExternalSyntheticLambda35(this).invoke(it) }
        model.transactionStatus.observe(this) { }
        model.errorStates.observe(this, errorObserver)
        model.screenAnalytics.observe(this) { applyScreenAnalytics(it) }
        model.analyticEvent.observe(this) { sendAnalyticEvent(it) }
        (model as? PayFuelValidateTransactionViewModel)?.launchValidateTransaction?.observe(this) {
            validateTransactionLauncher.launch(createIntent(this, it))
        }

        SessionStateDelegate(this)
        applyScreenAnalytics(data.screen)
        // Sends only on first creation: after a recreation savedInstanceState is non-null and the
        // request is not repeated. When the flow asks for no PIN, the transaction goes out at once
        // with authentication type NONE.
        if (savedInstanceState == null && !data.showPinValidation) {
            model.validateTransaction(UserAuthenticationType.NONE)
        }
    }

    override fun onBackPressed() {
        // The view model is told first, even in the loading states where back does nothing else.
        viewModel.onBackPressed()
        // Example: back during LOADING or WAITING keeps the screen open. On SUCCESS it runs the
        // surveys before closing. On FAILED it may return RESULT_RETRY. In PIN, or before any
        // state arrived, it cancels.
        when (viewModel.validationState.value) {
            ValidateTransactionViewModel.ValidationState.LOADING,
            ValidateTransactionViewModel.ValidationState.WAITING -> Unit
            ValidateTransactionViewModel.ValidationState.SUCCESS -> finishAfterSuccess(this)
            ValidateTransactionViewModel.ValidationState.FAILED -> finishAfterFailure(this)
            else -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs for every exit path, so every close plays the slide-down exit with no enter
        // animation for the screen below.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_down)
    }

    // - PIN pad ------------------------------------------------------------------------------ //

    override fun onMaxPinReached() {
        // The PIN is complete. Its digits already reached the view model one by one through
        // onInsertPin and onDeletePin, so only the authentication type is passed here while the
        // pad shows its loading animation.
        binding.pinPadContainer.doLoadingAnimation()
        viewModel.validateTransaction(UserAuthenticationType.MANUAL)
    }

    override fun onInsertPin(input: String) {
        viewModel.onInsertPin(input)
    }

    override fun onDeletePin() {
        viewModel.onDeletePin()
    }

    override fun onLoadingAnimation() = Unit

    override fun onErrorAnimation() {
        // Clears the typed digits once the pad's error animation reports back, so the next attempt
        // starts empty.
        binding.pinPadContainer.resetPin()
    }

    override fun onBiometrics(state: BiometricsState) = Unit

    // - States ------------------------------------------------------------------------------- //

    private fun showState(state: ValidateTransactionViewModel.ValidationState) {
        val data = transactionData
        when (state) {
            ValidateTransactionViewModel.ValidationState.PIN -> {
                // The pad comes back cleared, and the result buttons stay hidden until a final
                // state.
                showPinPadOrAnimation(this, true)
                binding.pinPadContainer.reset()
                binding.buttonContainer.isVisible = false
            }
            ValidateTransactionViewModel.ValidationState.LOADING,
            ValidateTransactionViewModel.ValidationState.WAITING -> {
                // Cleared so that a later success must set it again. The label shows empty text
                // when the flow has no custom loading description.
                canShowSuccessTransaction = false
                showPinPadOrAnimation(this, false)
                startLoadingAnimation(this)
                binding.transactionLoadingLabel.isVisible = true
                binding.transactionLoadingLabel.setText(
                    data.validateCustomTransactionLoadingDescriptionText ?: TextResource.empty
                )
                binding.buttonContainer.isVisible = false
            }
            ValidateTransactionViewModel.ValidationState.SUCCESS -> {
                showPinPadOrAnimation(this, false)
                // Set before the check. While the looping loading animation still runs, the flag
                // lets it give way to success; only an idle animation view starts the success
                // animation at once.
                canShowSuccessTransaction = true
                if (!binding.transactionAnimation.isAnimating) showSuccessTransaction()
            }
            ValidateTransactionViewModel.ValidationState.FAILED -> {
                showPinPadOrAnimation(this, false)
                canShowSuccessTransaction = false
                // The failure replaces the animation area with the failure message and buttons,
                // and the transaction id stays hidden.
                binding.transactionAnimation.cancelAnimation()
                binding.transactionAnimation.isVisible = false
                binding.transactionLoadingLabel.isVisible = false
                binding.transactionInfo.setText(viewModel.failedTransactionMessage)
                binding.transactionIdText.isVisible = false
                binding.buttonContainer.isVisible = true
                // Example: with showRetryAction true, the primary button reads Retry and a Close
                // secondary button appears. With false, a single Close primary button shows.
                // onPrimaryButtonClick decides what Retry does.
                val canRetry = data.showRetryAction
                binding.transactionPrimaryButton.setText(
                    if (canRetry) R.string.generalError_action_retry else R.string.generalError_close_action
                )
                binding.transactionSecondaryButton.isVisible = canRetry
                binding.transactionSecondaryButton.setText(R.string.generalError_close_action)
            }
        }
    }

    /** Plays the success animation; the success texts follow when it ends. */
    fun showSuccessTransaction() {
        binding.transactionLoadingLabel.isVisible = false
        // Loads the asset asynchronously. If loading fails, the success texts are still shown,
        // only without the animation.
        LottieCompositionFactory.fromAsset(this, SUCCESS_ANIMATION)
            .addListener(ValidateTransactionActivityExternalSyntheticLambda32(this))
            .addFailureListener { setupSuccessState() }
    }

    /** Shows the texts and buttons of a successful transaction. */
    fun setupSuccessState() {
        val data = transactionData
        binding.transactionInfo.setText(viewModel.successTransactionMessage)
        // Uses the description the view model holds at this moment. A value that arrives later is
        // not picked up here.
        binding.transactionDescription.isVisible = viewModel.successDescription.value != null
        viewModel.successDescription.value?.let { binding.transactionDescription.setText(it) }
        binding.buttonContainer.isVisible = true
        binding.transactionPrimaryButton.setText(R.string.validateTransaction_transactionDone)
        binding.transactionPrimaryButton.setBackgroundResource(data.primaryButtonBackground)
        val secondaryAction = data.secondaryButtonSuccessAction
        // The secondary button is shown only for a custom success action. It is then rebound from
        // its failure handler to a listener built with that action.
        binding.transactionSecondaryButton.isVisible = secondaryAction is ButtonAction.Custom
        if (secondaryAction is ButtonAction.Custom) {
            binding.transactionSecondaryButton.setText(secondaryAction.text)
            binding.transactionSecondaryButton.setOnClickListener(
                ValidateTransactionActivityLambda15(this, secondaryAction, true)::invoke
            )
        }
        showSaveVehicleAction(data)
        // The TNPS delegate learns of the success before finishAfterSuccess asks it to show. Flows
        // with finishImmediatelyFlow then end without waiting for the Done tap.
        tnpsDelegate.setSuccessfulTransaction(true)
        if (data.finishImmediatelyFlow) finishAfterSuccess(this)
    }

    /**
     * Pay fuel: the "save vehicle details" action, when the flow's actions list has it, shown
     * under a successful payment; tapping it starts the save step of the view model.
     */
    private fun showSaveVehicleAction(data: ValidateTransactionData<*>) {
        // Returns with nothing shown for other view models, when the flow's actions list lacks the
        // save action, or when the mapping has no entry for it.
        val payFuelViewModel = viewModel as? PayFuelValidateTransactionViewModel ?: return
        if (PostTransactActionsMapping.SAVE_VEHICLE_DETAILS !in data.actionsList) return
        val action = PostTransactActionsMapping.actionsMap[PostTransactActionsMapping.SAVE_VEHICLE_DETAILS] ?: return
        binding.quickActions.setQuickActions(listOf(QuickActionSection(action)))
        binding.quickActions.setOnActionClickListener(object : OnActionClickListener {
            override fun onActionClicked(action: QuickActionSection, view: View, labelLineCount: Int) {
                payFuelViewModel.onSaveVehicleDetails()
            }
        })
        binding.quickActions.isVisible = true
    }

    private fun showTransactionId(successData: SuccessTransactionData?) {
        val id = successData?.transactionId
        // Shown only when a success carried an id and the flow asks for the label. The text is
        // filled in even while the flag keeps it hidden.
        binding.transactionIdText.isVisible = id != null && transactionData.showTransactionLabel
        if (id != null) {
            binding.transactionIdText.text = getStringRes(TextResource(R.string.validateTransaction_id, id))
        }
    }

    private fun onErrorState(errorState: ErrorState) {
        // The view model hears of the error first. The pad then plays its error animation, after
        // which onErrorAnimation clears the PIN, and the subtitle names the configured support
        // number.
        viewModel.onErrorState(errorState)
        binding.pinPadContainer.showErrorAnimation()
        binding.transactionErrorSubtitle.isVisible = true
        binding.transactionErrorSubtitle.setText(
            TextResource(R.string.generalError_description, TextResource(viewModel.configuration.supportNumber))
        )
    }

    fun sendButtonClickAnalyticEvent(buttonName: String) {
        sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                transactionData.screen.featureName,
                transactionData.screen.screenName,
                buttonName
            )
        )
    }

    // - Actions ------------------------------------------------------------------------------ //

    /** The button of the flow on the success screen: closes with its tag. */
    fun onQuickActionClick(action: ButtonAction, finishScreen: Boolean, view: View) {
        when (action) {
            is ButtonAction.Custom -> {
                sendButtonClickAnalyticEvent(action.buttonTag)
                // RESULT_OK carries the view model's success data, or an empty Intent when there
                // is none. The button tag is always added, so the caller can tell which custom
                // action ended the flow.
                setResult(Activity.RESULT_OK, (viewModel.getSuccessData() ?: Intent()).putExtra(EXTRA_BUTTON_TAG, action.buttonTag))
                if (finishScreen) finish()
            }
            ButtonAction.CallCustomerCare -> {
                val number = SupportNumberDelegateLookup(this, null, null).invoke().getSupportNumber()
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, and this screen stays open.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            }
            ButtonAction.Close, ButtonAction.ForgotPin -> {
                // Close and ForgotPin both cancel with the failure data. The screen closes only
                // when finishScreen is true.
                setResult(Activity.RESULT_CANCELED, viewModel.getFailureData())
                if (finishScreen) finish()
            }
        }
    }

    /** The transaction id: copied to the clipboard. */
    fun onViewClick(view: View) {
        // Does nothing until a success carrying an id has arrived.
        val id = viewModel.successTransactionData.value?.transactionId ?: return
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // The id serves as both the clip label and its text. The toast then stays for
        // TOAST_DURATION.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText(id, id))
        binding.secondaryToast.show(ToastView.Type.Success(message = TextResource(R.string.validateTransaction_id, id)), TOAST_DURATION)
        viewModel.onTransactionIdClick()
    }

    /** The biometrics disclaimer was closed: the flow ends. */
    fun onDisclaimerComplete() {
        // Posted to the main thread, so setResult and finish run there whatever thread the
        // disclaimer calls back on.
        runOnUiThread {
            setResult(Activity.RESULT_OK, viewModel.getSuccessData())
            finish()
        }
    }

    fun createAppRatingDelegate(): AppRatingDelegate =
        AppRatingDelegate(AppRatingOriginScreen.TRANSACTION, supportFragmentManager)

    fun createTnpsDelegate(): TnpsDelegate = TnpsDelegate(supportFragmentManager)

    fun createBiometricsDisclaimerDelegate(): TransactionBiometricsDisclaimerDelegate =
        TransactionBiometricsDisclaimerDelegate(supportFragmentManager)

    /**
     * RESULT_RETRY's -2 cannot clash with Activity.RESULT_OK (-1), RESULT_CANCELED (0) or the user
     * codes from RESULT_FIRST_USER (1) upward.
     */
    companion object {
        /** Result code asking the flow to let the user change the data and try again. */
        const val RESULT_RETRY = -2
        // Key of the tag that a custom button adds to the RESULT_OK intent.
        const val EXTRA_BUTTON_TAG = "button_tag"
        private const val EXTRA_TRANSACTION_DATA = "transaction_data"
        private const val SUCCESS_ANIMATION = "success_animation.json"
        private const val LOADING_ANIMATION = "loading_animation.json"
        private const val TOAST_DURATION = 2_000L

        // The whole validation data travels as one extra. The pay fuel follow-up validation is
        // opened through this same helper.
        fun createIntent(context: Context, data: ValidateTransactionData<out TransactionData>): Intent =
            Intent(context, ValidateTransactionActivity::class.java).putExtra(EXTRA_TRANSACTION_DATA, data)

        /** Shows the PIN pad (true) or the animation area (false). */
        @JvmStatic
        fun showPinPadOrAnimation(activity: ValidateTransactionActivity, showPinPad: Boolean) {
            val binding = activity.binding
            // Returns when the views already match the request: the group visible as asked and the
            // animation area the opposite. Example: showPinPad false, with the group visible and
            // the animation area hidden, goes on to fade the animation area in from alpha 0.
            if (binding.group.isVisible == showPinPad && binding.lottieContainer.isVisible != showPinPad) return
            binding.lottieContainer.isVisible = !showPinPad
            binding.lottieContainer.alpha = 0f
            binding.lottieContainer.animate().alpha(1f).setListener(SwapLoadingsAnimatorListener(!showPinPad, activity))
            // The group is only set visible here; this function never hides it.
            if (showPinPad) binding.group.visibility = View.VISIBLE
        }

        /** Close button of the header. */
        @JvmStatic
        fun onCloseButtonClick(activity: ValidateTransactionActivity, view: View) {
            activity.sendButtonClickAnalyticEvent("Close")
            // Goes through onBackPressed, so the close button follows the same per-state exit
            // rules as the back key.
            activity.onBackPressed()
        }

        /** Starts the loading animation. */
        @JvmStatic
        fun startLoadingAnimation(activity: ValidateTransactionActivity) {
            activity.binding.transactionAnimation.isVisible = true
            LottieCompositionFactory.fromAsset(activity, LOADING_ANIMATION)
                .addListener(ValidateTransactionActivityExternalSyntheticLambda43(activity))
        }

        /** Secondary button: closes after a failure, cancelling the flow even where it may retry. */
        @JvmStatic
        fun onSecondaryButtonClick(activity: ValidateTransactionActivity, view: View) {
            activity.sendButtonClickAnalyticEvent("Close")
            activity.setResult(Activity.RESULT_CANCELED, activity.viewModel.getFailureData())
            activity.finish()
        }

        /** Ends the flow after a success, after the surveys the success may bring. */
        @JvmStatic
        fun finishAfterSuccess(activity: ValidateTransactionActivity) {
            // The survey is asked to show first. The activity is not finished here: closing waits
            // for the rating counter's close callback and the biometrics disclaimer after it.
            activity.tnpsDelegate.showTnps()
            activity.appRatingDelegate.increaseCounter(
                transactionData = activity.transactionData.transactionData,
                closeCallback = { showBiometricsDisclaimerThenFinish(activity) }
            )
        }

        /** The success animation is loaded: plays it once, then shows the success texts. */
        @JvmStatic
        fun playSuccessAnimation(activity: ValidateTransactionActivity, composition: LottieComposition) {
            val animation = activity.binding.transactionAnimation
            animation.isVisible = true
            // Drops the loading loop's listener, so it can no longer react once the success
            // composition takes over. A repeatCount of 0 plays the animation a single time before
            // its listener takes over.
            animation.removeAllAnimatorListeners()
            animation.setComposition(composition)
            animation.repeatCount = 0
            animation.addAnimatorListener(SuccessTransactionAnimatorListener(activity))
            animation.playAnimation()
        }

        /** Ends the flow after a failure. */
        @JvmStatic
        fun finishAfterFailure(activity: ValidateTransactionActivity) {
            val data = activity.transactionData
            // Example: showRetryAction true with retryWithoutFinish true returns RESULT_RETRY
            // (-2), so the flow lets the user edit and resend. Every other pair returns
            // RESULT_CANCELED. Both carry the failure data.
            activity.setResult(
                if (data.showRetryAction && data.retryWithoutFinish) RESULT_RETRY else Activity.RESULT_CANCELED,
                activity.viewModel.getFailureData()
            )
            activity.finish()
        }

        /** Whether the favourite state of the receiver changed. */
        @JvmStatic
        fun updateHeaderBarVisibility(activity: ValidateTransactionActivity, isFavorite: Boolean) {
            // isFavorite is not used. Visibility depends only on whether the flow gave header
            // data.
            activity.binding.headerbar.isVisible = activity.transactionData.transactionHeaderData != null
        }

        /** A new state of the validation. */
        @JvmStatic
        fun onValidationStateChanged(activity: ValidateTransactionActivity, state: Any?) {
            (state as? ValidateTransactionViewModel.ValidationState)?.let { activity.showState(it) }
        }

        /** The data of a successful transaction. */
        @JvmStatic
        fun onSuccessTransactionData(activity: ValidateTransactionActivity, data: Any?) {
            // A value that is null or not SuccessTransactionData hides the id.
            activity.showTransactionId(data as? SuccessTransactionData)
        }

        /** Primary button: the flow ends after a success, and a failure is retried. */
        @JvmStatic
        fun onPrimaryButtonClick(activity: ValidateTransactionActivity, view: View) {
            // Acts only in SUCCESS and FAILED. In the PIN, loading and waiting states a tap does
            // nothing.
            when (activity.viewModel.validationState.value) {
                ValidateTransactionViewModel.ValidationState.SUCCESS -> {
                    activity.sendButtonClickAnalyticEvent("Done")
                    finishAfterSuccess(activity)
                }
                ValidateTransactionViewModel.ValidationState.FAILED -> {
                    val data = activity.transactionData
                    // Retries in place only when the flow allows a retry and asks for no finish:
                    // the view model handles it and the screen stays. Otherwise the screen closes,
                    // returning RESULT_RETRY when both flags are set.
                    if (data.showRetryAction && !data.retryWithoutFinish) {
                        activity.sendButtonClickAnalyticEvent("Retry")
                        activity.viewModel.handleAction()
                    } else {
                        finishAfterFailure(activity)
                    }
                }
                else -> Unit
            }
        }

        /** The loading animation is loaded: plays it in a loop. */
        @JvmStatic
        fun playLoadingAnimation(activity: ValidateTransactionActivity, composition: LottieComposition) {
            val animation = activity.binding.transactionAnimation
            animation.removeAllAnimatorListeners()
            animation.setComposition(composition)
            // Loops until playSuccessAnimation replaces it or the FAILED state cancels it. Earlier
            // listeners were removed above, so the listener attached next is the only one.
            animation.repeatCount = com.airbnb.lottie.LottieDrawable.INFINITE
            animation.addAnimatorListener(ChangeLoadingAnimatorListener(activity))
            animation.playAnimation()
        }

        /** Offers the biometrics after the first successful transaction, then closes. */
        @JvmStatic
        fun showBiometricsDisclaimerThenFinish(activity: ValidateTransactionActivity) {
            activity.biometricsDisclaimerDelegate.showBiometricsDisclaimer(
                ValidateTransactionActivityLambda25(activity)
            )
        }

        /** Parameters of the error observer: this screen handles the transaction errors. */
        @JvmStatic
        fun errorObserverParameters(activity: ValidateTransactionActivity): ParametersHolder =
            parametersOf(
                activity,
                { state: ErrorState -> ValidateTransactionActivityExternalSyntheticLambda46(activity).invoke(state) },
                null
            )

        /** A transaction error. */
        @JvmStatic
        fun onTransactionError(activity: ValidateTransactionActivity, errorState: ErrorState) {
            // Routes to onErrorState, so the view model, the pad animation and the support
            // subtitle all react to the same error.
            activity.onErrorState(errorState)
        }
    }
}
