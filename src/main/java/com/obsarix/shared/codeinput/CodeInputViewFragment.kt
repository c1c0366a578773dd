/*
 * Drives a one-time-code entry screen: digits typed on the numpad go to CodeInputViewModel, and
 * its current code string is drawn back into the dash display. A full code is handed to a
 * CodeInputViewContainer supplied by the host. That container is the bridge to the host: it feeds
 * back error messages and remaining time, and it receives the code, back clicks, retry requests
 * and timer values. Screen settings arrive as a Parcelable CodeInputViewFragmentParameters, whose
 * Parcel layout is written and read field by field, with TimerState carried as a nested
 * Parcelable. Language selection is observed only when both the language view model and the
 * parameters allow it.
 */
package com.obsarix.shared.codeinput

import android.graphics.Color
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.locale.ui.LanguageSelectViewModel
import com.obsarix.shared.UITextEffectComponent
import com.obsarix.shared.customviews.NumpadLayout
import com.obsarix.shared.extensions.animateTo
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setTextOrGone
import com.obsarix.shared.extensions.setupLanguageSelector
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentCodeInputBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CodeInputViewFragment: Fragment(R.layout.fragment_code_input) {

    private val binding by viewBinding(FragmentCodeInputBinding::bind)
    /**
     * Resolved on first access by CodeInputDefaultParametersProvider, used as the lazy
     * initializer; the view model's Koin parameters and every setup step read this same instance.
     */
    private val screenData: CodeInputViewFragmentParameters by lazy(CodeInputDefaultParametersProvider(this, true, this))
    // Clears the entered code and leaves the screen
    private val backClickListener = View.OnClickListener {
        // Input is cleared before the container is told, so the view model holds no digits by the
        // time onBackClick runs; the close button and the header bar's left icon both use this
        // listener.
        viewModel.deleteAllInput()
        container.onBackClick()
    }
    /**
     * Looked up in the activity-scoped ViewModelProvider under the key "container" (the property
     * name), so the host and this fragment share one instance; if the stored object is not a
     * CodeInputViewContainer, the as? cast yields null and a RuntimeException is thrown on first
     * use.
     */
    private val container: CodeInputViewContainer by lazy {
        ViewModelProvider(requireActivity()).get(::container.name, ViewModel::class.java) as? CodeInputViewContainer ?:
        throw RuntimeException("CodeInputViewContainer is not provided")
    }
    /**
     * Koin builds the view model with screenData as its parameter, so creating viewModel forces
     * screenData to be resolved first.
     */
    private val viewModel: CodeInputViewModel by viewModel { parametersOf(screenData) }
    private val languageSelectViewModel: LanguageSelectViewModel by viewModel {
        parametersOf(LanguageSelectViewModel.LanguageUpdateMethod.LOCAL)
    }
    /**
     * Observers are attached before setupView and before container.onContainerCreated, so the
     * container is notified only once this screen already listens to showOtpError and
     * timeLeftLiveData. Time moves in a loop: the view model's timeLeft goes to
     * container.setTimeLeft, and the container's timeLeftLiveData comes back to the view model
     * through handleTimeLeft.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyScreenAnalytics(screenData.analyticsScreen)
        // timerComponentStatus supplies the styled code-arrival text, and codeInputChanged
        // supplies the whole current code, which codeInput redraws.
        nonNullObserve(viewModel.timerComponentStatus, ::timerComponentStatus)
        nonNullObserve(viewModel.codeInputChanged, ::codeInput)
        nonNullObserve(viewModel.retryRequest) { container.onRequestAgain() }
        nonNullObserve(viewModel.timeLeft) { container.setTimeLeft(it) }
        observe(container.showOtpError, ::handleErrorMessage)
        observe(container.timeLeftLiveData, Observer(::handleTimeLeft))
        // Both conditions must hold; otherwise no language observers exist and the toggle is
        // configured only once, from setupView.
        if(languageSelectViewModel.hasMultiLanguageSupport() && screenData.showLanguageToggle) {
            observe(languageSelectViewModel.selectedLanguage) { setupLanguageToggleVisibility() }
            observe(languageSelectViewModel.languageToggle, Observer(::onLanguageToggle))
        }
        setupView()
        container.onContainerCreated()
    }

    private fun setupView() {
        setupLanguageToggleVisibility()
        binding.closeButton.setOnClickListener(backClickListener)
        binding.codeInputView.setNumberOfDash(screenData.numberOfDash)
        binding.progressBar.progress = screenData.initialProgress
        binding.progressBar.isVisible = true
        val toolbarTitle = screenData.toolbarTitle
        if(toolbarTitle != null) {
            binding.headerBarContainer.isVisible = true
            binding.toolbarTitle.setTextOrGone(toolbarTitle)
            // The toolbar icon replaces the close button image only when a toolbar title is also
            // present; an icon given without a title is ignored.
            screenData.toolbarIcon?.let {
                binding.closeButton.setImageResource(it)
            }
        }
        val headerBar = screenData.headerBar
        if(headerBar != null) {
            binding.headerBar.isVisible = true
            binding.headerBar.setHeaderBarInfo(headerBar)
            binding.headerBar.setLeftIconClickListener(backClickListener::onClick)
        }
        val description = screenData.description
        val msisdn = screenData.msisdn
        // The verification text is built only when both description and msisdn are present; msisdn
        // is the single argument, paired with null, given to UITextEffectComponent.
        if (description.isNotNull() && msisdn.isNotNull()) {
            binding.verificationDescription.text = UITextEffectComponent(
                    description,
                    arrayOf(msisdn to null),
                    true
            ).handleUIOTPComponent(requireActivity())
        }

        binding.codeInputView.setListener(object : CodeInputListener {
            // Once the dash display is full, the numpad is disabled and the progress bar is set to
            // finalProgress (100 by default) and animated there. setOtp runs before
            // onCodeCompleted, so the container already holds the code from viewModel.getCode()
            // when told the entry is complete. Only resetInput re-enables the numpad.
            override fun onMaxInputReached() {
                binding.numpad.enable(false)
                binding.progressBar.progress = screenData.finalProgress
                binding.progressBar.animateTo(screenData.finalProgress)
                binding.errorMessage.isGone = true
                container.setOtp(viewModel.getCode())
                container.onCodeCompleted()
            }

            override fun onErrorAnimationFinished() {
            }
        })
        binding.numpad.setDeleteVisibility(true)
        binding.numpad.setListener(object : NumpadLayout.NumpadListener {
            // Each key press hides any error and appends to the view model; the dashes are not
            // touched here but are redrawn through the codeInputChanged observer.
            override fun onKeyPadClicked(input: String) {
                binding.errorMessage.isGone = true
                viewModel.addInput(input)
            }

            override fun onDeleteClicked() {
                viewModel.removeInput()
            }

            override fun onBiometricsClicked(biometricsState: BiometricsState) {

            }
        })
    }

    /**
     * Any emission on showOtpError resets the entry: null only hides the error text, while a
     * message is first shown and then the input is cleared and the numpad re-enabled.
     */
    private fun handleErrorMessage(errorMessage: TextResource?) {
        if (!errorMessage.isNotNull()) {
            resetInput()
            binding.errorMessage.isGone = true
        } else {
            showError(errorMessage)
            resetInput()
        }
    }

    /**
     * The text color comes from the theme attribute generalErrorColor, whose id from
     * getAttributeId is turned into a color by ContextCompat.
     */
    private fun showError(errorMessage: TextResource) {
        binding.codeInputView.showError()
        binding.errorMessage.setTextOrGone(errorMessage)
        binding.errorMessage.setTextColor(
            ContextCompat.getColor(requireContext(), getAttributeId(R.attr.generalErrorColor))
        )
    }

    /**
     * Undoes onMaxInputReached: progress returns to initialProgress (0 by default), the view
     * model's code is emptied, and the numpad accepts input again.
     */
    private fun resetInput() {
        binding.progressBar.progress = screenData.initialProgress
        binding.progressBar.animateTo(screenData.initialProgress)
        viewModel.deleteAllInput()
        binding.numpad.enable(true)
        binding.codeInputView.stopAnimation()
    }

    /**
     * Each value from the container's timeLeftLiveData sets a new timer in the view model, zero
     * included.
     */
    private fun handleTimeLeft(timeLeft: Long) {
        viewModel.setNewTimer(timeLeft)
    }

    /**
     * Called from setupView and on each selectedLanguage change; the view model receives the
     * parameters' flag every time.
     */
    private fun setupLanguageToggleVisibility() {
        languageSelectViewModel.onSetupLanguageToggle(screenData.showLanguageToggle)
    }

    /**
     * The display is rebuilt from the full code rather than edited digit by digit: deleting from
     * "123" yields "12", so all dashes are cleared and "12" is added; an empty code leaves the
     * display cleared.
     */
    private fun codeInput(code: String) {
        binding.codeInputView.deleteAll()
        if (code.isNotEmpty()) {
            binding.codeInputView.addAllInput(code)
        }
    }

    private fun timerComponentStatus(component: UITextEffectComponent) {
        // Returns without updating anything when the fragment has no activity. LinkMovementMethod
        // lets link spans in the text respond to taps, and a transparent highlight color keeps the
        // tapped span from being tinted.
        component.handleUIOTPComponent(activity ?: return).apply {
            binding.codeArrivalMessage.movementMethod = LinkMovementMethod.getInstance()
            binding.codeArrivalMessage.highlightColor = Color.TRANSPARENT
            binding.codeArrivalMessage.text = this
        }
    }

    private fun onLanguageToggle(languageToggleInfo: LanguageSelectViewModel.LanguageToggleInfo) {
        // Rebuilds the selector in the child fragment manager from the latest toggle info; a
        // chosen language goes back to selectLanguage together with the activity.
        childFragmentManager.setupLanguageSelector(binding.languageToggle,
            languageItems = languageToggleInfo.languageItems,
            selectedLocale = languageToggleInfo.selectedLocale,
            showFlags = languageToggleInfo.showFlags,
            showIcon = languageToggleInfo.showIcon,
            selectLanguage = { languageSelectViewModel.selectLanguage(it, requireActivity()) }
        )
    }

    /**
     * Defaults give a four-dash code with progress moving from 0 to 100; analyticsScreen and
     * timerState have no default and must always be given.
     */
    data class CodeInputViewFragmentParameters(
        val initialProgress: Int = 0,
        val finalProgress: Int = 100,
        val numberOfDash: Int = 4,
        val toolbarTitle: TextResource? = null,
        val toolbarIcon: Int? = null,
        val headerBar: HeaderData? = null,
        val description: TextResource? = null,
        var msisdn: TextResource? = null,
        val showLanguageToggle: Boolean = false,
        val analyticsScreen: AnalyticsScreen,
        val timerState: TimerState
    )  : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match the read order in createFromParcel exactly, since a Parcel
         * stores values by position. The nullable Int and HeaderData are written as a 0/1 presence
         * flag, followed by the value only when present: a null toolbarIcon writes just 0, while
         * an icon id of 42 writes 1 then 42. The Boolean is stored as an int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(initialProgress)
            parcel.writeInt(finalProgress)
            parcel.writeInt(numberOfDash)
            parcel.writeParcelable(toolbarTitle, flags)
            if (toolbarIcon == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(toolbarIcon)
            }
            if (headerBar == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // HeaderData is written inline without a class name, so the reader must call
                // HeaderData.CREATOR directly.
                headerBar.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(description, flags)
            parcel.writeParcelable(msisdn, flags)
            parcel.writeInt( if(showLanguageToggle) 1 else 0)
            parcel.writeParcelable(analyticsScreen, flags)
            parcel.writeParcelable(timerState, flags)
        }

        companion object CREATOR : Parcelable.Creator<CodeInputViewFragmentParameters> {
            /**
             * Reads in the same positional order; a 0 flag means the following value was never
             * written, so nothing more is read for it. analyticsScreen and timerState are asserted
             * with !!, so a parcel holding null for either throws a NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): CodeInputViewFragmentParameters {
                return CodeInputViewFragmentParameters(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(CodeInputViewFragmentParameters::class.java.classLoader),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) HeaderData.CREATOR.createFromParcel(parcel) else null,
                    parcel.readParcelable(CodeInputViewFragmentParameters::class.java.classLoader),
                    parcel.readParcelable(CodeInputViewFragmentParameters::class.java.classLoader),
                    parcel.readInt() != 0,
                    parcel.readParcelable(CodeInputViewFragmentParameters::class.java.classLoader)!!,
                    parcel.readParcelable(CodeInputViewFragmentParameters::class.java.classLoader)!!
                )
            }

            override fun newArray(size: Int): Array<CodeInputViewFragmentParameters?> {
                return arrayOfNulls(size)
            }
        }
    }

    interface CodeInputViewContainer {
        val otp: String?
        val showOtpError: MutableLiveData<TextResource>

        val timeLeftLiveData: MutableLiveData<Long>

        val timeLeft: Long

        fun setOtp(code: String)

        fun setTimeLeft(timeLeft: Long)

        fun onContainerCreated()

        fun onCodeCompleted()

        fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType)

        fun onBackClick()

        fun onRequestAgain()
    }
    /**
     * The parent writes this with writeParcelable, which records the concrete class, so reading
     * uses the NoTimer or Timer CREATOR to match.
     */
    sealed class TimerState: Parcelable {
        data object NoTimer: TimerState() {
            @JvmField
            val CREATOR: Parcelable.Creator<NoTimer> = object : Parcelable.Creator<NoTimer> {
                override fun createFromParcel(parcel: Parcel): NoTimer {
                    // Reads and discards the one int that writeToParcel writes, keeping the read
                    // position aligned, then returns the single NoTimer object.
                    parcel.readInt()
                    return NoTimer
                }

                override fun newArray(size: Int): Array<NoTimer?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }
        }

        /**
         * Timer writes only its TimerData fields, inline with no wrapper, and its CREATOR reads
         * them back through TimerData.CREATOR.
         */
        data class Timer(val timerData: TimerData): TimerState() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                timerData.writeToParcel(parcel, flags)
            }

            companion object CREATOR: Parcelable.Creator<Timer> {
                override fun createFromParcel(parcel: Parcel): Timer {
                    return Timer(TimerData.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<Timer?> {
                    return arrayOfNulls(size)
                }
            }

            data class TimerData(
                val timerDelay: Long = 10000L,
                val timerText: TextResource? = null,
                val resendTimerText: TextResource? = null,
                val timerActionText: TextResource? = null,
                val timerUpdateTime: Long = 1000L
            ): Parcelable {
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Layout is a long, three parcelables, then a long; createFromParcel reads them in
                 * exactly this order.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeLong(timerDelay)
                    parcel.writeParcelable(timerText, flags)
                    parcel.writeParcelable(resendTimerText, flags)
                    parcel.writeParcelable(timerActionText, flags)
                    parcel.writeLong(timerUpdateTime)
                }

                companion object CREATOR : Parcelable.Creator<TimerData> {
                    override fun createFromParcel(parcel: Parcel): TimerData {
                        return TimerData(
                            parcel.readLong(),
                            parcel.readParcelable(TimerData::class.java.classLoader),
                            parcel.readParcelable(TimerData::class.java.classLoader),
                            parcel.readParcelable(TimerData::class.java.classLoader),
                            parcel.readLong()
                        )
                    }

                    override fun newArray(size: Int): Array<TimerData?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
    companion object {
        /**
         * The parameters are stored under the key "screenData", the name of the property that
         * holds them.
         */
        fun newInstance(parameters: CodeInputViewFragmentParameters): CodeInputViewFragment =
            CodeInputViewFragment().setArguments {
                putParcelable(CodeInputViewFragment::screenData.name, parameters)
            }
    }
}
