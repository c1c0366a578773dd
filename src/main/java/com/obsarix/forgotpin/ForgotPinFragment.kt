/*
 * Shows the PIN-entry step of a forgot-PIN flow on top of ActivationFragment: a four-dash code
 * input fed by a numpad, PIN validation through the view model, then an animated success screen.
 * Key presses go to the view model, which echoes the current PIN back through codeInputChanged.
 * State changes arrive in onStateChange, which switches between the code input with numpad and the
 * inherited pin pad container. The host activity must implement ForgotPinCallback, which receives
 * closure, success-animation end and biometrics choices. Error states open GeneralErrorActivity,
 * and its result code goes back to the view model.
 */
package com.obsarix.forgotpin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.obsarix.activation.AbstractActivationViewModel
import com.obsarix.activation.ActivationAction
import com.obsarix.activation.ActivationFragment
import com.obsarix.activation.ActivationStateData
import com.obsarix.activation.model.ActivateAccountData
import com.obsarix.biometrics.BiometricsState
import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.commons.setText
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.codeinput.CodeInputListener
import com.obsarix.shared.customviews.NumpadLayout
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.animateTo
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.safeShow
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.obsarix.transactions.models.HeaderData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.remotelogger.RemoteLogger
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.session.SessionArguments
import kotlinx.parcelize.Parcelize
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ForgotPinFragment : ActivationFragment(), IFragmentBackPressHandler {

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts. The
     * result code may be null, and it is passed on unchanged so the view model decides what a
     * missing result means.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.onErrorResult(it?.resultCode)
    }

    /**
     * Read lazily, on first access after the arguments are set. API 33+ uses the typed
     * getParcelable and older levels use the generic one. newInstance accepts a null
     * activateAccountData, so a missing value is expected: it falls back to five empty strings and
     * is logged both remotely and locally instead of crashing.
     */
    private val headerInfo by lazy {
        val bundle = requireArguments()
        val data = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("PARAM_HEADER_INFO", ActivateAccountData::class.java)
        } else {
            bundle.getParcelable<ActivateAccountData>("PARAM_HEADER_INFO")
        }
        data ?: ActivateAccountData("", "", "", "", "").also {
            val remoteLogger: RemoteLogger by inject()
            remoteLogger.remoteLogMessage("Parcelable with null value of type [${ActivateAccountData::class.java}]")
            L.e("Parcelable with null value of type [${ActivateAccountData::class.java}]")
        }
    }
    /**
     * Same read-or-default pattern as headerInfo. A missing value becomes a fresh CorrelationData
     * for the FORGOT_PIN journey, so correlation still carries the right journey.
     */
    private val correlationData by lazy {
        val bundle = requireArguments()
        val data = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("PARAM_CORRELATION_DATA", CorrelationData::class.java)
        } else {
            bundle.getParcelable<CorrelationData>("PARAM_CORRELATION_DATA")
        }
        data ?: CorrelationData(UserJourney.FORGOT_PIN).also {
            val remoteLogger: RemoteLogger by inject()
            remoteLogger.remoteLogMessage("Parcelable with null value of type [${CorrelationData::class.java}]")
            L.e("Parcelable with null value of type [${CorrelationData::class.java}]")
        }
    }
    /**
     * newInstance requires a non-null ForgotPinData, so this fallback only applies when the key is
     * absent from the bundle. The value is read only in the success state, for the title and
     * message.
     */
    private val forgotPinData by lazy {
        val bundle = requireArguments()
        val data = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("PARAM_FORGOT_PIN_DATA", ForgotPinData::class.java)
        } else {
            bundle.getParcelable<ForgotPinData>("PARAM_FORGOT_PIN_DATA")
        }
        data ?: ForgotPinData().also {
            val remoteLogger: RemoteLogger by inject()
            remoteLogger.remoteLogMessage("Parcelable with null value of type [${ForgotPinData::class.java}]")
            L.e("Parcelable with null value of type [${ForgotPinData::class.java}]")
        }
    }

    /**
     * Koin builds the view model with this fragment, the flow, headerInfo and correlationData.
     * Creating it therefore forces the two lazy argument reads above.
     */
    override val viewModel: AbstractActivationViewModel by viewModel {
        parametersOf(this, flow, headerInfo, correlationData)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with IllegalArgumentException at attach time if the host does not implement
        // ForgotPinCallback. That is better than failing later at the first callback use, because
        // callback is lateinit.
        require(context is ForgotPinCallback)
        callback = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyScreenAnalytics(AnalyticsScreen.ForgotPin.NewPin)

        // The code input is rebuilt on each emission: all dashes are cleared and then refilled
        // from the view model's PIN, so the view always mirrors the view model. An empty string
        // only clears it.
        nonNullObserve(viewModel.codeInputChanged) { pin ->
            binding.codeInputView.deleteAll()
            if (pin.isNotEmpty()) {
                binding.codeInputView.addAllInput(pin)
            }
        }

        nonNullObserve(viewModel.headerInfo) { headerInfo ->
            setUpHeaderBar(headerInfo)
        }

        nonNullObserve(viewModel.showError) {
            showErrorScreen(it)
        }
    }

    /**
     * Does nothing when headerInfo is null. Otherwise it replaces the generic header bar with the
     * change-PIN header. The icon is a close icon only for a ForgotPinFlow marked modal; every
     * other flow gets a back icon. Either way, a tap is routed to the view model's onBackPressed.
     */
    override fun setUpHeaderBar(headerInfo: HeaderData?) {
        headerInfo?.let {
            binding.headerBar.visibility = View.GONE
            binding.changePinHeaderBarContainer.visibility = View.VISIBLE
            binding.closeButton.setImageResource(
                if ((flow as? ManagePinFlow.ForgotPinFlow)?.isModal == true) R.drawable.ic_icon_close
                else R.drawable.ic_icon_back,
            )
            binding.closeButton.setOnClickListener {
                viewModel.onBackPressed()
            }
        }
    }

    /**
     * Hides the inherited pin pad and shows the four-dash code input with its own numpad. When the
     * fourth digit lands, the numpad is disabled so no further digits arrive while validation
     * runs. It is re-enabled only by the EnterSmartKeyPin.ForgotPin or WrongTemporaryPin states.
     */
    override fun setupPinPadContainer() {
        super.setupPinPadContainer()
        binding.pinPadContainer.visibility = View.GONE
        binding.codeInputView.visibility = View.VISIBLE
        binding.numpad.visibility = View.VISIBLE
        binding.codeInputViewDescription.visibility = View.VISIBLE
        binding.codeInputView.setNumberOfDash(4)
        binding.codeInputView.setListener(object : CodeInputListener {
            override fun onMaxInputReached() {
                binding.numpad.enable(false)
                binding.codeInputViewDescription.setTextColor(
                    ContextCompat.getColor(requireContext(), getAttributeId(R.attr.pinPadSuccessColor)),
                )
                viewModel.validatePin(pinPadArguments)
            }

            override fun onErrorAnimationFinished() {}
        })

        binding.numpad.setDeleteVisibility(true)
        // Keys are not written into the view directly. They go to the view model, and the display
        // updates via the codeInputChanged observer.
        binding.numpad.setListener(
            object : NumpadLayout.NumpadListener {
                override fun onKeyPadClicked(key: String) {
                    viewModel.addInput(key)
                }

                override fun onDeleteClicked() {
                    viewModel.removeInput()
                }

                override fun onBiometricsClicked(state: BiometricsState) {}
            },
        )
    }

    override fun onActivationAction(activationAction: ActivationAction) {
        // When finishesAffinity is true, CloseFlow finishes every activity in this task's affinity
        // rather than letting the base class handle closing. All other actions use the inherited
        // handling.
        if (finishesAffinity && activationAction is ActivationAction.CloseFlow) {
            requireActivity().finishAffinity()
        } else {
            super.onActivationAction(activationAction)
        }
    }

    /**
     * The back press is consumed only on the forgot-PIN success screen, where it ends the flow
     * like the close and success buttons do. In any other state it returns false, so the caller
     * handles back normally.
     */
    override fun onFragmentBackPressed(): Boolean = when (val currentStateData = viewModel.currentStateData) {
        is ActivationStateData.SuccessfulOperation.ForgotPin -> {
            callback.onForgotPinClosure(
                currentStateData.requiresAuthentication,
            )
            true
        }

        else -> false
    }

    override fun onStateChange(stateData: ActivationStateData) {
        with(stateData) {
            // Progress and header title are applied for every state before the branch-specific
            // changes. The success branch then overrides the title with
            // forgotPinData.successfulTitle.
            binding.progressBar.animateTo(progress)
            binding.changePinHeaderBar.setText(getStringRes(headerTitle))

            when (this) {
                is ActivationStateData.EnterSmartKeyPin.ForgotPin -> {
                    binding.codeInputView.visibility = View.VISIBLE
                    binding.numpad.visibility = View.VISIBLE
                    binding.codeInputViewDescription.visibility = View.VISIBLE
                    // Clears any running error animation, re-enables the numpad after
                    // onMaxInputReached disabled it, and resets the hint to the default colour.
                    binding.codeInputView.stopAnimation()
                    binding.numpad.enable(true)
                    binding.codeInputViewDescription.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.default_hint_color),
                    )
                    binding.pinPadContainer.visibility = View.GONE
                    binding.codeInputViewDescription.setText(pinPadHint)
                }

                is ActivationStateData.EnterNewPin.ChangePin -> {
                    // The new PIN is entered on the inherited pin pad, so the code input and
                    // numpad are hidden and the pin pad is shown.
                    binding.codeInputView.visibility = View.GONE
                    binding.numpad.visibility = View.GONE
                    binding.codeInputViewDescription.visibility = View.GONE
                    onHintMessage(pinPadHint to R.color.default_hint_color)
                    binding.pinPadContainer.visibility = View.VISIBLE
                }

                is ActivationStateData.Error.WrongTemporaryPin -> {
                    binding.codeInputView.visibility = View.VISIBLE
                    binding.numpad.visibility = View.VISIBLE
                    binding.codeInputViewDescription.visibility = View.VISIBLE
                    binding.codeInputView.stopAnimation()
                    // Plays the error on the dashes and re-enables the numpad so the user can
                    // retry, with the hint shown in the error colour.
                    binding.codeInputView.showError()
                    binding.numpad.enable(true)
                    binding.codeInputViewDescription.setText(pinPadHint)
                    binding.codeInputViewDescription.setTextColor(
                        ContextCompat.getColor(requireContext(), getAttributeId(R.attr.generalErrorColor)),
                    )
                    binding.pinPadContainer.visibility = View.GONE
                }

                is ActivationStateData.SuccessfulOperation.ForgotPin -> {
                    // This branch must stay above the general SuccessfulOperation branch, because
                    // when takes the first match. The flag is copied into a local so all listeners
                    // below use this state's value.
                    val requiresAuthentication = this.requiresAuthentication
                    with(binding.closeButton) {
                        setImageResource(R.drawable.ic_icon_close)
                        setSingleClickListener {
                            callback.onForgotPinClosure(requiresAuthentication)
                        }
                    }

                    // preset
                    binding.successLabel.alpha = 0f
                    // Label and button start fully transparent so the fade-in reveals them. The
                    // success group is shown and the error group hidden.
                    binding.successButton.alpha = 0f
                    binding.group.visibility = View.VISIBLE
                    binding.errorGroup.visibility = View.GONE

                    // set up
                    binding.changePinHeaderBar.setText(forgotPinData.successfulTitle)
                    binding.successLabel.setText(forgotPinData.successfulMessage)
                    binding.successLabel.setTextColor(
                        ContextCompat.getColor(requireContext(), getAttributeId(R.attr.successHintColor)),
                    )

                    // play animations
                    setSuccessfulAnimation()
                    // Sequence: the pin pad container fades out over 500 ms. When it ends, the
                    // success animation plays once (repeatCount 0) and the label and button fade
                    // in together over another 500 ms. That is about one second in total before
                    // the end listener below runs.
                    val successfulAnimationEnd = AnimatorSet().apply {
                        play(ObjectAnimator.ofFloat(binding.successLabel, View.ALPHA, 0f, 1f)).with(
                            ObjectAnimator.ofFloat(binding.successButton, View.ALPHA, 0f, 1f),
                        )
                        duration = 500
                    }
                    val initiateSuccessfulAnimation = AnimatorSet().apply {
                        play(ObjectAnimator.ofFloat(binding.pinPadContainer, View.ALPHA, 1f, 0f))
                        duration = 500

                        addListener(
                            object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    binding.successAnimation.repeatCount = 0
                                    binding.successAnimation.playAnimation()
                                    successfulAnimationEnd.start()
                                }
                            },
                        )
                    }
                    initiateSuccessfulAnimation.start()

                    // Adding this listener after starting the first set is fine:
                    // successfulAnimationEnd is only started from the first set's end callback,
                    // 500 ms later.
                    successfulAnimationEnd.addListener(
                        object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                super.onAnimationEnd(animation)

                                // The callback decides whether to run this lambda, which shows the
                                // biometrics permission dialog. Deny disables and allow enables
                                // biometrics. A button press also dismisses an AlertDialog, so
                                // onStoreBiometricsEnd runs after either choice as well as on a
                                // plain dismissal.
                                callback.onSuccessAnimationEnd(requiresAuthentication) {
                                    AlertDialog.Builder(requireContext(), R.style.AlertDialog)
                                        .setTitle(R.string.biometrics_permission_title)
                                        .setIcon(getAttributeId(R.attr.fingerprintSecondaryIcon))
                                        .setNegativeButton(R.string.biometrics_permission_deny) { _, _ ->
                                            callback.onSetBiometricsDisabled()
                                        }
                                        .setPositiveButton(R.string.biometrics_permission_allow) { _, _ ->
                                            callback.onSetBiometricsEnabled()
                                        }
                                        .setOnDismissListener { callback.onStoreBiometricsEnd() }
                                        .safeShow()
                                }
                            }
                        },
                    )

                    binding.successButton.text = getStringRes(R.string.changePin_successButton)
                    // Ends the flow the same way as the close button and a back press.
                    binding.successButton.setOnClickListener {
                        callback.onForgotPinClosure(
                            requiresAuthentication,
                        )
                    }
                }

                is ActivationStateData.SuccessfulOperation -> showPinChangeAnimation()

                is ActivationStateData.Error.PinChangeLimitReached -> {
                    // Passing false chooses the non-default variant of the inherited pin-change
                    // animation for the limit-reached error.
                    showPinChangeAnimation(false)
                }

                else -> onHintMessage(pinPadHint to R.color.default_hint_color)
            }
        }
    }

    private fun showErrorScreen(errorData: ErrorState) {
        // A wrong year of birth gets its own screen with a customer-care button. The support
        // button and finishOnClose both follow finishesAffinity. Every other error gets the
        // generic screen.
        when (errorData) {
            is ErrorState.ErrorData.InvalidYearOfBirth -> {
                resultLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = requireContext(),
                        description = TextResource(R.string.unlockAccount_incorrectYearOfBirth_description),
                        title = TextResource(R.string.unlockAccount_incorrectYearOfBirth_title),
                        showCloseButton = true,
                        primaryButtonText = R.string.unlockAccount_incorrectYearOfBirth_customer_care,
                        showSupportButton = finishesAffinity,
                        isGenericError = true,
                        finishOnClose = finishesAffinity,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(requireActivity(), R.anim.slide_up, R.anim.no_anim),
                )
            }

            else -> {
                // When finishesAffinity is true, back navigation is disabled and the secondary
                // button colours are used; otherwise the main button colours apply.
                resultLauncher.launch(
                    GeneralErrorActivity.newInstance(
                        context = requireContext(),
                        description = TextResource(R.string.generalError_default_description),
                        title = TextResource(R.string.common_error_somethingWentWrong),
                        disableBackNavigation = finishesAffinity,
                        showCloseButton = true,
                        isGenericError = true,
                        finishOnClose = finishesAffinity,
                        backgroundAttributeId = getAttributeId(if (finishesAffinity) R.attr.buttonSecondaryBackground else R.attr.buttonMainBackground),
                        textColorAttributeId = getAttributeId(if (finishesAffinity) R.attr.buttonSecondaryTextColor else R.attr.buttonMainTextColor),
                        image = 0,
                    ),
                    ActivityOptionsCompat.makeCustomAnimation(requireActivity(), R.anim.slide_up, R.anim.no_anim),
                )
            }
        }
    }

    val finishesAffinity: Boolean by lazy {
        // True unless the flow is a ForgotPinFlow with activateAccount explicitly false. Example:
        // ForgotPinFlow(activateAccount = false) gives false == false, negated to false. Any other
        // flow casts to null, null == false is false, negated to true.
        !((flow as? ManagePinFlow.ForgotPinFlow)?.activateAccount == false)
    }

    /**
     * Assigned in onAttach. Reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var callback: ForgotPinCallback

    companion object {
        /**
         * Copies the arguments ActivationFragment.newInstance would build, so the base class finds
         * its usual parameters, then adds the three forgot-PIN parcelables. Null header or
         * correlation data is stored as null, which triggers the logged fallbacks in the lazy
         * readers.
         */
        fun newInstance(
            showError: Boolean = false,
            sessionArguments: SessionArguments,
            managePinFlow: ManagePinFlow = ManagePinFlow.ForgotPinFlow(),
            activateAccountData: ActivateAccountData? = null,
            correlationData: CorrelationData? = null,
            forgotPinData: ForgotPinData,
        ): ForgotPinFragment = ForgotPinFragment().setArguments {
            // Just to get all the params for Activation.
            putAll(
                ActivationFragment
                    .newInstance(showError, sessionArguments = sessionArguments, managePinFlow = managePinFlow)
                    .arguments,
            )
            putParcelable("PARAM_HEADER_INFO", activateAccountData)
            putParcelable("PARAM_CORRELATION_DATA", correlationData)
            putParcelable("PARAM_FORGOT_PIN_DATA", forgotPinData)
        }
    }

    /**
     * Title and message shown on the success screen, defaulting to the change-PIN title and
     * success label.
     */
    @Parcelize
    data class ForgotPinData(
        val successfulTitle: TextResource = TextResource(R.string.changePin_changePin_title),
        val successfulMessage: TextResource = TextResource(R.string.changePin_successfulChangeLabel),
    ) : Parcelable
}
