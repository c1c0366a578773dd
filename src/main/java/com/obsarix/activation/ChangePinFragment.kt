/*
 * Runs the change-PIN screen on top of the shared activation fragment, reusing its layout, view
 * model and binding. Once the view exists, it preloads the success and error Lottie compositions
 * and subscribes to the view model's header, header-enrichment and error streams. State changes
 * then drive the progress bar, the header title and the pin pad hints. A successful change, or
 * reaching the change limit, ends in a two-stage result animation, and each exit path finishes the
 * host activity. The host activity must implement IHeaderEnrichmentBridge, which carries
 * enrichment requests out, and the results come back through the listener methods into the view
 * model.
 */
package com.obsarix.activation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.biometrics.IBiometricsState
import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.commons.getStringRes
import com.obsarix.error.ErrorActivity
import com.obsarix.knowyourcustomer.IHeaderEnrichmentBridge
import com.obsarix.knowyourcustomer.IHeaderEnrichmentListener
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.animateTo
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.setArguments
import com.obsarix.transactions.models.HeaderData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments

class ChangePinFragment : ActivationFragment(), IBiometricsState, IHeaderEnrichmentListener {
    /**
     * Filled asynchronously by the loads started in onViewCreated, so it may still be unset when
     * the result animation runs; readers therefore check isInitialized first.
     */
    private lateinit var successLottieComposition: LottieComposition
    private lateinit var errorLottieComposition: LottieComposition
    /**
     * Set in onAttach to the host activity; the fragment refuses to attach to a context that does
     * not implement the bridge.
     */
    private var headerEnrichmentBridge: IHeaderEnrichmentBridge? = null

    /**
     * Defaults to true when the argument is missing, which selects the close icon in
     * setUpHeaderBar.
     */
    val showCloseButton by lazy {
        requireArguments().getBoolean(EXTRA_SHOW_CLOSE_BUTTON, true)
    }
    /**
     * Bundle.getInt yields 0 when the key is absent; -1 is the value that makes onStateChange fall
     * back to the state's own hint.
     */
    private val startPinHint by lazy { requireArguments().getInt(EXTRA_START_PIN_HINT) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the context only if it implements the bridge, and otherwise fails at attach time
        // with ClassCastException, so later enrichment requests have a receiver.
        headerEnrichmentBridge = when (context) {
            is IHeaderEnrichmentBridge -> context
            else -> null
        }
        if (headerEnrichmentBridge == null) {
            throw ClassCastException("$context must implement IHeaderEnrichmentBridge")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_activation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(AnalyticsScreen.ChangePin)
        // Both compositions load in the background and the listeners only store the result;
        // showPinChangeAnimation falls back to loading the raw resource itself if a load has not
        // finished.
        LottieCompositionFactory.fromRawRes(requireContext(), successLottieRes)
            .addListener { composition ->
                successLottieComposition = composition
            }
        LottieCompositionFactory.fromRawRes(requireContext(), errorLottieRes)
            .addListener { composition ->
                errorLottieComposition = composition
            }

        // Code For Change PIN Header
        nonNullObserve(viewModel.headerInfo, ::setUpHeaderBar)
        // Forwards the view model's request to the host, passing its loading and onboarding flags
        // unchanged; the outcome returns via onHeaderEnrichmentSucceeded or
        // onHeaderEnrichmentErrorResult.
        nonNullObserve(viewModel.doHeaderEnrichment) { data ->
            headerEnrichmentBridge?.startHeaderEnrichment(
                showLoading = data.showLoading,
                fromOnboarding = data.fromOnboarding
            )
        }
        nonNullObserve(viewModel.showError, ::showErrorScreen)
    }

    /**
     * Does nothing for a null header. Otherwise it swaps the generic header bar for the change-PIN
     * one and shows the close icon when showCloseButton is true, or the back icon when it is
     * false. Either icon logs the same Back click and finishes the activity.
     */
    override fun setUpHeaderBar(headerInfo: HeaderData?) {
        headerInfo?.let {
            binding.headerBar.visibility = View.GONE
            binding.changePinHeaderBarContainer.visibility = View.VISIBLE
            when (showCloseButton) {
                true -> binding.closeButton.setImageResource(R.drawable.ic_icon_close)
                else -> binding.closeButton.setImageResource(R.drawable.ic_icon_back)
            }
            binding.closeButton.setOnClickListener {
                val changepinAnalyticEvent = AnalyticsEvent.ButtonClickEvent(
                    feature = "ChangePin", screenName = "ChangePin", buttonName = "Back"
                )
                context?.sendAnalyticEvent(changepinAnalyticEvent)
                activity?.finish()
            }
        }
    }

    /**
     * Progress and header title are updated for every state before the branch decides what else to
     * do.
     */
    override fun onStateChange(state: ActivationStateData) {
        binding.progressBar.animateTo(state.progress)
        binding.changePinHeaderBar.text = getStringRes(state.headerTitle)
        when (state) {
            is ActivationStateData.SuccessfulOperation -> {
                showPinChangeAnimation()
            }

            is ActivationStateData.Error.PinChangeLimitReached -> {
                showPinChangeAnimation(false)
            }

            is ActivationStateData.EnterSmartKeyPin.ChangePin -> {
                // Example: a start hint of -1 uses state.pinPadHint, while any other value,
                // including the 0 read for a missing argument, overrides the state's hint.
                val hint = if (startPinHint.isNotNull() && startPinHint != -1) {
                    startPinHint
                } else {
                    state.pinPadHint
                }
                onHintMessage(hint to R.color.default_hint_color)
            }

            else -> {
                onHintMessage(state.pinPadHint to R.color.default_hint_color)
            }
        }
    }

    /**
     * Any activation action ends this screen by finishing the host activity.
     */
    override fun onActivationAction(action: ActivationAction) {
        activity?.finish()
    }

    /**
     * Label and button start transparent so they can fade in later. pinChanged selects the text,
     * the colour, the error group visibility and which Lottie composition plays in the shared
     * successAnimation view.
     */
    override fun showPinChangeAnimation(pinChanged: Boolean) {
        var durationShort = 500L
        binding.apply {
            successLabel.alpha = 0f
            successButton.alpha = 0f
            group.visibility = View.VISIBLE
            errorGroup.visibility = if (pinChanged) View.GONE else View.VISIBLE
            successLabel.text =
                if (pinChanged) getStringRes(R.string.changePin_successfulChangeLabel) else getString(R.string.changePin_error)
            successLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (pinChanged) R.attr.successHintColor.getAttributeId() else R.attr.generalErrorColor.getAttributeId()
                )
            )

            // Uses the preloaded composition when ready, or else loads from the raw resource, so
            // the animation still plays if preloading has not completed.
            if (pinChanged) {
                if (this@ChangePinFragment::successLottieComposition.isInitialized) {
                    binding.successAnimation.setComposition(successLottieComposition)
                } else {
                    binding.successAnimation.setAnimation(successLottieRes)
                }
            } else {
                if(this@ChangePinFragment::errorLottieComposition.isInitialized){
                    binding.successAnimation.setComposition(errorLottieComposition)
                }else{
                    binding.successAnimation.setAnimation(errorLottieRes)
                }

            }

            // Sequencing: the pin pad fades out over 500 ms; when that ends, AnimationEndListener
            // plays the Lottie animation once and starts this set, which fades the label and
            // button in over another 500 ms, so they are fully shown about one second after this
            // call.
            val showSuccessAnimator = AnimatorSet()
            showSuccessAnimator.play(ObjectAnimator.ofFloat(successLabel, View.ALPHA, 0f, 1f))
                .with(ObjectAnimator.ofFloat(successButton, View.ALPHA, 0f, 1f))
            showSuccessAnimator.duration = durationShort
            val hidePinPadAnimator = AnimatorSet()
            hidePinPadAnimator.play(ObjectAnimator.ofFloat(pinPadContainer, View.ALPHA, 1f, 0f))
            hidePinPadAnimator.duration = durationShort
            hidePinPadAnimator.addListener(
                AnimationEndListener(
                    binding, showSuccessAnimator
                )
            )
            hidePinPadAnimator.start()

            // The button text is the same for success and for the limit error, and Done finishes
            // the activity in both cases.
            successButton.text = getStringRes(R.string.changePin_successButton)
            successButton.setOnClickListener {
                context?.sendAnalyticEvent(
                    AnalyticsEvent.ButtonClickEvent(
                        feature = "ChangePin", screenName = "ChangePin", buttonName = "Done"
                    )
                )
                activity?.finish()
            }
        }

    }

    /**
     * Both enrichment callbacks only relay to the view model; the error callback passes just the
     * result code.
     */
    override fun onHeaderEnrichmentSucceeded(msisdn: String) {
        viewModel.onHeaderEnrichmentSucceeded(msisdn)
    }

    override fun onHeaderEnrichmentErrorResult(result: ActivityResult) {
        viewModel.onInvalidMsisdnErrorResult(result.resultCode)
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; the returned result code goes to the same view model handler
     * used by onHeaderEnrichmentErrorResult.
     */
    private val invalidMsisdnLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onInvalidMsisdnErrorResult(result?.resultCode)
        }

    /**
     * Acts only on an ErrorScreen state whose type is InvalidMsisdn, opening the error activity
     * sliding up over this one and receiving its result through invalidMsisdnLauncher; every other
     * error state is ignored.
     */
    private fun showErrorScreen(state: ErrorState) {
        (state as? ErrorState.ErrorScreen)?.let { error ->
            when (error.errorType) {
                is ErrorType.AccountError.InvalidMsisdn -> {
                    activity?.let { context ->
                        context.let {
                            invalidMsisdnLauncher.launch(
                                ErrorActivity.newInstance(
                                    it,
                                    errorActivityData = ErrorActivity.ErrorActivityData(
                                        errorType = ErrorType.AccountError.InvalidMsisdn,
                                    )
                                ), ActivityOptionsCompat.makeCustomAnimation(
                                    context, R.anim.slide_up, R.anim.no_anim
                                )
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

    companion object {
        private const val EXTRA_SHOW_CLOSE_BUTTON = "EXTRA_SHOW_CLOSE_BUTTON"
        private const val EXTRA_START_PIN_HINT = "EXTRA_START_PIN_HINT"

        /**
         * Builds the arguments in two layers: first everything ActivationFragment.newInstance puts
         * for the error flag, session and flow, then this screen's close-button flag and start
         * hint. Passing -1 as startPinHint keeps the hint supplied by each state.
         */
        fun newInstance(
            showError: Boolean = false,
            showCloseButton: Boolean = true,
            sessionArguments: SessionArguments,
            changePinFlow: ManagePinFlow.ChangePinFlow,
            startPinHint: Int
        ): ChangePinFragment {
            return ChangePinFragment().setArguments {
                putAll(
                    ActivationFragment.newInstance(
                        showError,
                        sessionArguments = sessionArguments,
                        managePinFlow = changePinFlow
                    ).arguments
                )
                putBoolean(EXTRA_SHOW_CLOSE_BUTTON, showCloseButton)
                putInt(EXTRA_START_PIN_HINT, startPinHint)
            }
        }

    }
}
