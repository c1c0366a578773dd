/*
 * Runs the PIN-pad screen used for account activation and for the change-pin flows, then shows an
 * animated success or failure result. newInstance writes the launch settings into the arguments
 * bundle, and lazy properties read them back, so those arguments must exist before any of them is
 * read (the first read is in onAttach). Digits typed on the pad go to a Koin-provided view model
 * built from those arguments. The fragment observes that view model's LiveData streams for the
 * header, state, hints, pad state, actions and errors, and redraws the UI from them. Navigation is
 * handed to the host activity through ActivationActions.
 */
package com.obsarix.activation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.biometrics.BiometricsState
import com.obsarix.biometrics.IBiometricsState
import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.ErrorActivity
import com.obsarix.home.ui.setDrawableEnd
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.safeShow
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.pinpad.ui.PinPadFormLayout
import com.obsarix.transactions.models.HeaderData
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentActivationBinding
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Open with overridable hooks so subclasses can change the view model and the state or action
 * handling; the IBiometricsState answer comes from a BiometricsDelegator.
 */
open class ActivationFragment : Fragment(), IBiometricsState {

    companion object {
        /**
         * Bundle keys written by newInstance and read back by the lazy properties below; each
         * value must use the same key on both sides.
         */
        private const val PARAM_SHOW_ERROR: String = "PARAM_SHOW_ERROR"
        private const val PARAM_USE_START_PIN: String = "PARAM_USE_START_PIN"
        private const val PARAM_PIN_PAD_ARGUMENTS: String = "PARAM_PIN_PAD_ARGUMENTS"
        private const val PARAM_MANAGE_PIN_FLOW: String = "PARAM_MANAGE_PIN_FLOW"
        private const val PARAM_ANALYTICS_SCREEN: String = "PARAM_ANALYTICS_SCREEN"

        /**
         * The alpha bounds are the start and end values of every fade. The duration, in
         * milliseconds, applies to each of the two fade phases, so a result takes about 1000 ms to
         * appear fully (500 ms pad fade-out, then 500 ms result fade-in).
         */
        const val MAX_ALPHA: Float = 1f
        const val NO_ALPHA: Float = 0f
        const val SUCCESS_ANIMATION_DURATION: Long = 500L

        /**
         * The default managePinFlow is built from useStartPin: useStartPin = false gives
         * ActivationFlow(false) unless a flow is passed. useStartPin is also stored on its own,
         * and that stored boolean is what the retry buttons read.
         */
        fun newInstance(
            showError: Boolean = false,
            useStartPin: Boolean = true,
            sessionArguments: SessionArguments,
            managePinFlow: ManagePinFlow = ManagePinFlow.ActivationFlow(useStartPin),
            screen: AnalyticsScreen = AnalyticsScreen.ActivationAccount.Activation
        ): ActivationFragment = ActivationFragment().setArguments {
            putBoolean(PARAM_SHOW_ERROR, showError)
            putBoolean(PARAM_USE_START_PIN, useStartPin)
            putParcelable(PARAM_PIN_PAD_ARGUMENTS, sessionArguments)
            putParcelable(PARAM_MANAGE_PIN_FLOW, managePinFlow)
            putParcelable(PARAM_ANALYTICS_SCREEN, screen)
        }
    }

    /**
     * Parsed on first read. API 33+ uses the typed getParcelable overload and older versions use
     * the deprecated untyped one. The !! throws NullPointerException when the key is absent, and
     * requireArguments throws IllegalStateException when there are no arguments at all.
     */
    val pinPadArguments: SessionArguments by lazy {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(PARAM_PIN_PAD_ARGUMENTS, SessionArguments::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<SessionArguments>(PARAM_PIN_PAD_ARGUMENTS)
        }
        parcelable!!
    }
    /**
     * These defaults equal the newInstance defaults, so a bundle without these keys behaves like a
     * default newInstance call.
     */
    private val showError: Boolean by lazy { requireArguments().getBoolean(PARAM_SHOW_ERROR, false) }
    private val useStartPin: Boolean by lazy { requireArguments().getBoolean(PARAM_USE_START_PIN, true) }
    /**
     * Read first in onAttach to decide whether the host may skip ActivationActions, and later
     * passed to the view model.
     */
    val flow: ManagePinFlow by lazy {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(PARAM_MANAGE_PIN_FLOW, ManagePinFlow::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<ManagePinFlow>(PARAM_MANAGE_PIN_FLOW)
        }
        parcelable!!
    }
    private val analyticsScreen: AnalyticsScreen by lazy {
        val bundle = requireArguments()
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(PARAM_ANALYTICS_SCREEN, AnalyticsScreen::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<AnalyticsScreen>(PARAM_ANALYTICS_SCREEN)
        }
        parcelable!!
    }
    /**
     * Set only in onAttach, and only when the host implements ActivationActions. Every call
     * through it relies on that assignment, and reading it unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activationActions: ActivationActions

    /**
     * Resolved through Koin with this fragment, flow and pinPadArguments as parameters. It is
     * first touched in onViewCreated, by which time the arguments are attached.
     */
    protected open val viewModel: AbstractActivationViewModel by viewModel { parametersOf(this, flow, pinPadArguments) }

    private val biometricsDelegator: BiometricsDelegator by lazy {
        BiometricsDelegator()
    }

    /**
     * The injected observer receives the activity, a reference to onActivationError as its
     * callback, and the session arguments. requireActivity means it must first be read while
     * attached; that happens in onViewCreated.
     */
    private val errorHandlingObserver: CommonErrorHandlingObserver by inject {
        parametersOf(requireActivity(), ::onActivationError, pinPadArguments)
    }

    /**
     * Filled asynchronously by loadLottieCompositions. Until a listener fires these stay
     * uninitialized, so every reader checks isInitialized first and otherwise loads the raw
     * resource directly.
     */
    private lateinit var successComposition: LottieComposition
    private lateinit var errorComposition: LottieComposition
    /**
     * Raw resource ids resolved from theme attributes, so the animations follow the active theme.
     */
    protected val successLottieRes: Int by lazy { getAttributeId(R.attr.loadingSuccessLottie) }
    protected val errorLottieRes: Int by lazy { getAttributeId(R.attr.loadingErrorLottie) }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created. Results arrive in handleOnLoginErrorResult.
     */
    private val errorLauncherResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleOnLoginErrorResult)

    /**
     * Bound to the view inflated in onCreateView, so it is usable only between view creation and
     * view destruction.
     */
    val binding: FragmentActivationBinding by viewBinding(FragmentActivationBinding::bind)

    /**
     * Enabled from the start, so system back presses go to the view model instead of popping the
     * screen. GoBack disables it before navigating.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_activation, container, false)
    }

    /**
     * Order of setup: analytics screen, then the back callback tied to the view lifecycle, then
     * pad listeners and the Lottie preload, then all observers. Only after that are the header
     * load and the optional error requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(analyticsScreen)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        setupPinPadContainer()
        loadLottieCompositions()

        nonNullObserve(viewModel.headerInfo, ::setUpHeaderBar)

        nonNullObserve(viewModel.currentActivationState, ::onStateChange)

        nonNullObserve(viewModel.analyticEvent, ::onAnalyticsEvent)

        nonNullObserve(viewModel.hintMessage, ::onHintMessage)

        nonNullObserve(viewModel.pinPadState, ::onPinPadStateChange)

        nonNullObserve(viewModel.activationActions, ::onActivationAction)

        // Errors go to the injected observer, which reports back through onActivationError into
        // viewModel.onActivationError.
        observe(viewModel.errorState, errorHandlingObserver)

        nonNullObserve(viewModel.onLoginError, ::onLoginError)

        viewModel.loadHeaderInfo()
        // showError is set when an earlier error sent the user here; the wrong-smart-key error is
        // then requested right after the header load.
        if (showError) {
            L.d("There was an error which redirected to activation fragment")
            viewModel.showWrongSmartKeyError()
        }
    }

    /**
     * Reading flow here needs the arguments bundle, so the fragment must have its arguments before
     * it is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ActivationActions) {
            activationActions = context
        } else if (flow !is ManagePinFlow.ChangePinFlow) {
            // Only the change pin flow may run without an ActivationActions host
            throw ClassCastException("$context must implement ActivationActions.")
        }
    }

    override fun isBiometricsAvailable(): Boolean {
        return biometricsDelegator.isBiometricsAvailable()
    }

    /**
     * When the pad reports the maximum PIN length, validation starts with the session arguments.
     * Digits and deletions go to the view model one by one, and the other pad callbacks do nothing
     * here.
     */
    open fun setupPinPadContainer() {
        binding.formContainer.handleKeyboardChanges()

        binding.pinPadContainer.setListener(object : PinPadFormLayout.PinPadLayoutListener {
            override fun onMaxPinReached() {
                viewModel.validatePin(pinPadArguments)
            }

            override fun onInsertPin(input: String) {
                viewModel.onInsertPin(input)
            }

            override fun onDeletePin() {
                viewModel.onDeletePin()
            }

            override fun onBiometrics(state: BiometricsState) {}

            override fun onLoadingAnimation() {}

            override fun onErrorAnimation() {}
        })
    }

    /**
     * A null header is ignored. The update is posted to the header bar wrapped with the fragment
     * lifecycle, and its left icon triggers the same viewModel.onBackPressed as system back.
     */
    open fun setUpHeaderBar(headerInfo: HeaderData?) {
        headerInfo?.also { headerData ->
            binding.headerBar.post(LifecycleRunnable(lifecycle) {
                binding.headerBar.setHeaderBarInfo(headerData)
                binding.headerBar.setLeftIconClickListener {
                    viewModel.onBackPressed()
                }
            })
        }
    }

    /**
     * Only SuccessfulOperation starts the result animation. Any other state shows its pinPadHint
     * in the default hint color.
     */
    open fun onStateChange(state: ActivationStateData) {
        if (state is ActivationStateData.SuccessfulOperation) {
            showActivationResultAnimation(true)
        } else {
            onHintMessage(state.pinPadHint to R.color.default_hint_color)
        }
    }

    /**
     * first is a string resource id and second a color id. A null first clears the text with
     * TextResource.empty, while second is passed on unchanged even when null; for example (null,
     * someColor) empties the hint.
     */
    internal fun onHintMessage(hintMessageData: Pair<Int?, Int?>) {
        binding.pinPadContainer.setHintMessage(
            hintMessageData.first?.let { TextResource.invoke(it) } ?: TextResource.empty,
            hintMessageData.second
        )
    }

    /**
     * GoBack turns off the back callback so later system back presses no longer reach
     * viewModel.onBackPressed. CloseFlow finishes the activity only while one is attached.
     * GoToSuccess passes -1 to setLeftIcon before the success animation starts.
     */
    open fun onActivationAction(activationAction: ActivationAction) {
        when (activationAction) {
            is ActivationAction.GoBack -> {
                onBackPressedCallback.isEnabled = false
                activationActions.goToPreviousScreen()
            }

            is ActivationAction.ShowBiometrics -> showBiometricsDialog()

            is ActivationAction.CloseFlow -> activity?.finish()

            is ActivationAction.GoToScreen -> activationActions.goToNextScreen(activationAction.activationLoginStep)

            is ActivationAction.GoToSuccess -> {
                binding.headerBar.setLeftIcon(-1)
                showActivationResultAnimation(isSuccess = true)
            }

            is ActivationAction.GoToError -> showActivationResultAnimation(isSuccess = false)
        }
    }

    /**
     * Callback handed to the injected error observer; it returns the error to the view model.
     */
    internal open fun onActivationError(errorState: ErrorState) {
        viewModel.onActivationError(errorState)
    }

    /**
     * Uses the preloaded composition when the async load has finished, otherwise setAnimation
     * loads the raw resource on the spot.
     */
    protected fun setSuccessfulAnimation() {
        with(binding) {
            if (::successComposition.isInitialized) {
                successAnimation.setComposition(successComposition)
            } else {
                successAnimation.setAnimation(successLottieRes)
            }
        }
    }

    /**
     * Both loads start from onViewCreated, and each listener only assigns its lateinit field when
     * its composition arrives. If a load never delivers, the field stays unset and the readers
     * take the setAnimation fallback.
     */
    private fun loadLottieCompositions() {
        LottieCompositionFactory.fromRawRes(requireContext(), successLottieRes).addListener { composition ->
            successComposition = composition
        }
        LottieCompositionFactory.fromRawRes(requireContext(), errorLottieRes).addListener { composition ->
            errorComposition = composition
        }
    }

    /**
     * Result of the ErrorActivity opened by onLoginError. RESULT_OK maps to the InvalidMsisdn
     * step, and any other code or a null result maps to FallbackError.
     */
    private fun handleOnLoginErrorResult(result: ActivityResult?) {
        if (result?.resultCode == Activity.RESULT_OK) {
            activationActions.goToNextScreen(ActivationLoginStep.LoginFailed.InvalidMsisdn)
        } else {
            activationActions.goToNextScreen(ActivationLoginStep.LoginFailed.FallbackError)
        }
    }

    /**
     * Only InvalidMsisdn opens ErrorActivity, sliding up with no exit animation, and its outcome
     * comes back through errorLauncherResult. Every other error type goes straight to
     * GenericError.
     */
    internal fun onLoginError(screen: ErrorState.ErrorScreen) {
        if (screen.errorType is ErrorType.AccountError.InvalidMsisdn) {
            errorLauncherResult.launch(
                ErrorActivity.newInstance(
                    requireContext(),
                    ErrorActivity.ErrorActivityData(screen.errorType)
                ), ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(),
                    R.anim.slide_up,
                    R.anim.no_anim
                )
            )
        } else {
            activationActions.goToNextScreen(ActivationLoginStep.LoginFailed.GenericError)
        }
    }

    /**
     * The header's left icon is disabled only in PIN_PAD_LOADING; every other state turns it back
     * on.
     */
    internal fun onPinPadStateChange(state: PinPadState) {
        with(binding) {
            when (state) {
                PinPadState.PIN_PAD_ERROR -> {
                    headerBar.enableLeftIcon(true)
                    pinPadContainer.showErrorAnimation()
                }

                PinPadState.PIN_PAD_SUCCESS -> headerBar.enableLeftIcon(true)

                PinPadState.PIN_PAD_LOADING -> {
                    headerBar.enableLeftIcon(false)
                    pinPadContainer.doLoadingAnimation()
                }

                // Entering a PIN clears earlier digits and re-enables the pad, so the next attempt
                // starts empty.
                PinPadState.PIN_PAD_INSERTING -> {
                    headerBar.enableLeftIcon(true)
                    pinPadContainer.resetPin()
                    pinPadContainer.enableComponents()
                }
            }
        }
    }

    /**
     * Change-pin version of the result screen. It uses the same two-phase fade but has no
     * closeFlowButton, and errorGroup is always shown on failure. Done finishes the activity
     * whatever the outcome.
     */
    protected open fun showPinChangeAnimation(pinChanged: Boolean = true) {
        with(binding) {
            successLabel.alpha = NO_ALPHA
            successButton.alpha = NO_ALPHA
            group.visibility = View.VISIBLE
            errorGroup.isVisible = !pinChanged

            successLabel.text = if (pinChanged) {
                getStringRes(R.string.changePin_successfulChangeLabel)
            } else {
                getString(R.string.changePin_error)
            }

            // The label color comes from a theme attribute: successHintColor when the PIN changed,
            // generalErrorColor otherwise.
            successLabel.setTextColor(ContextCompat.getColor(requireContext(), getAttributeId(if (pinChanged) R.attr.successHintColor else R.attr.generalErrorColor)))
            if (pinChanged) {
                setSuccessfulAnimation()
            } else if (::errorComposition.isInitialized) {
                successAnimation.setComposition(errorComposition)
            } else {
                successAnimation.setAnimation(errorLottieRes)
            }

            // Label and button fade from 0 to 1 together over 500 ms. The set is started only from
            // the fade-out end listener below.
            val resultAlphaAnimation = AnimatorSet()
            resultAlphaAnimation.play(ObjectAnimator.ofFloat(successLabel, View.ALPHA, NO_ALPHA, MAX_ALPHA))
                .with(ObjectAnimator.ofFloat(successButton, View.ALPHA, NO_ALPHA, MAX_ALPHA))
            resultAlphaAnimation.duration = SUCCESS_ANIMATION_DURATION

            // The result fades in once the pin pad has faded out
            val pinFadeOutAnimation = AnimatorSet()
            pinFadeOutAnimation.play(ObjectAnimator.ofFloat(pinPadContainer, View.ALPHA, MAX_ALPHA, NO_ALPHA))
            pinFadeOutAnimation.duration = SUCCESS_ANIMATION_DURATION
            pinFadeOutAnimation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    pinPadContainer.visibility = View.GONE
                    resultAlphaAnimation.start()
                }
            })
            pinFadeOutAnimation.start()

            // Text and click handler are set right away, while the fade-in has not yet started.
            // Done sends a ButtonClickEvent before finishing.
            successButton.text = getStringRes(R.string.changePin_successButton)
            successButton.setOnClickListener {
                context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("ChangePin", "ChangePin", "Done"))
                activity?.finish()
            }
        }
    }

    /**
     * Deny calls setBiometricsDisabled; Allow reports a Biometrics Enable event first and then
     * calls setBiometricsEnabled. The dismiss listener runs after either button or a cancel, so
     * onStoreBiometricsEnd is called in each of these cases.
     */
    private fun showBiometricsDialog() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialog)
            .setTitle(R.string.biometrics_permission_title)
            .setIcon(getAttributeId(R.attr.fingerprintSecondaryIcon))
            .setNegativeButton(R.string.biometrics_permission_deny) { _, _ ->
                activationActions.setBiometricsDisabled()
            }
            .setPositiveButton(R.string.biometrics_permission_allow) { _, _ ->
                viewModel.sendReport(ReportEvent.NonTransactionEvent.Biometrics(OperationType.Biometrics.Enable))
                activationActions.setBiometricsEnabled()
            }
            .setOnDismissListener { viewModel.onStoreBiometricsEnd() }
            .safeShow()
    }

    /**
     * Activation result screen. All three result views start fully transparent, and errorGroup
     * changes only when the view model allows it; otherwise its visibility is left as it was.
     */
    private fun showActivationResultAnimation(isSuccess: Boolean) {
        with(binding) {
            successLabel.alpha = NO_ALPHA
            successButton.alpha = NO_ALPHA
            closeFlowButton.alpha = NO_ALPHA
            group.visibility = View.VISIBLE
            if (viewModel.getShouldDisplayErrorGroupOnActivationFailed()) {
                errorGroup.isVisible = !isSuccess
            }

            successLabel.text = if (isSuccess) {
                getStringRes(R.string.activateAccount_activationSuccessful)
            } else {
                getString(R.string.activateAccount_activationFailed)
            }

            // Success uses successHintColor and failure generalErrorColor, both resolved from the
            // theme.
            successLabel.setTextColor(ContextCompat.getColor(requireContext(), getAttributeId(if (isSuccess) R.attr.successHintColor else R.attr.generalErrorColor)))
            if (isSuccess) {
                setSuccessfulAnimation()
            } else if (::errorComposition.isInitialized) {
                successAnimation.setComposition(errorComposition)
            } else {
                successAnimation.setAnimation(errorLottieRes)
            }

            // Label, main button and close button fade in together over 500 ms, after the pad
            // fade-out ends.
            val resultAlphaAnimation = AnimatorSet()
            resultAlphaAnimation.play(ObjectAnimator.ofFloat(successLabel, View.ALPHA, NO_ALPHA, MAX_ALPHA))
                .with(ObjectAnimator.ofFloat(successButton, View.ALPHA, NO_ALPHA, MAX_ALPHA))
                .with(ObjectAnimator.ofFloat(closeFlowButton, View.ALPHA, NO_ALPHA, MAX_ALPHA))
            resultAlphaAnimation.duration = SUCCESS_ANIMATION_DURATION

            // The result fades in once the pin pad has faded out
            val pinFadeOutAnimation = AnimatorSet()
            pinFadeOutAnimation.play(ObjectAnimator.ofFloat(pinPadContainer, View.ALPHA, MAX_ALPHA, NO_ALPHA))
            pinFadeOutAnimation.duration = SUCCESS_ANIMATION_DURATION
            pinFadeOutAnimation.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    pinPadContainer.visibility = View.GONE
                    resultAlphaAnimation.start()
                }
            })
            pinFadeOutAnimation.start()

            // On success the button gets an end arrow and the sign-in label. A click logs the
            // event and navigates to LoginSuccess carrying the new and old PINs from the view
            // model. The early return skips all the failure setup below.
            if (isSuccess) {
                successButton.setDrawableEnd(ContextCompat.getDrawable(requireContext(), R.drawable.button_main_arrow_selector))
                successButton.text = getStringRes(R.string.activateAccount_activationSuccessful_signInButton)
                successButton.setOnClickListener {
                    context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("Activation", "Activation", "Sign In"))
                    onActivationAction(
                        ActivationAction.GoToScreen(
                            ActivationLoginStep.LoginSuccess(viewModel.getNewPin(), viewModel.getOldPin())
                        )
                    )
                }
                return
            }

            // On failure the main button becomes Retry.
            successButton.text = getStringRes(R.string.generalError_action_retry)
            successButton.setOnClickListener {
                // Without a start pin, retrying restarts the activation; otherwise go back
                if (!useStartPin) {
                    onActivationAction(ActivationAction.GoToScreen(ActivationLoginStep.ActivationRetry))
                } else {
                    onActivationAction(ActivationAction.GoBack)
                }
            }

            // Example: with useStartPin = false, Retry moves to a dimen_12 left margin with zero
            // padding, and closeFlowButton is shown and also goes back. With useStartPin = true,
            // the close button's visibility stays as the layout set it.
            if (!useStartPin) {
                val params = successButton.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    resources.getDimension(R.dimen.dimen_12).toInt(),
                    params.topMargin,
                    params.rightMargin,
                    params.bottomMargin
                )
                successButton.setPadding(0, 0, 0, 0)
                closeFlowButton.visibility = View.VISIBLE
                closeFlowButton.setOnClickListener {
                    onActivationAction(ActivationAction.GoBack)
                }
            }
        }
    }

    /**
     * Forwards each view-model analytics event using the attached context.
     */
    internal fun onAnalyticsEvent(event: AnalyticsEvent) {
        requireContext().sendAnalyticEvent(event)
    }
}
