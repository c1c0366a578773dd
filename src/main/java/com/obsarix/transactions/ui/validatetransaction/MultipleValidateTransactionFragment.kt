/*
 * Shows the validation status of several transaction entries and, when asked to, collects a PIN or
 * a biometric confirmation before the host screen runs the transaction. The host is found as an
 * activity-scoped ViewModel stored under the key "NAVIGABLE_VIEW_MODEL", which must implement
 * MultipleValidateTransactionFragmentContainer. That host supplies the selected entries, the quick
 * actions and the transaction call. The fragment passes the entries into its own view model,
 * observes the screen state, header, PIN loading and error streams, and drives the pin pad and
 * details views from them. Leaving the screen sends a Close analytics event and either raises or
 * clears Hakikisha notifications, depending on whether any entry ended with an ERROR status.
 */
package com.obsarix.transactions.ui.validatetransaction

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obsarix.biometrics.AuthenticationResult
import com.obsarix.biometrics.BiometricsDelegator
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.ErrorActivity
import com.obsarix.error.ErrorInfo
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.shared.IFragmentBackPressHandler
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.todo
import com.obsarix.shared.pinpad.ui.PinPadFormLayout
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.hakikisha.HakikishaNotificationHelper
import com.obsarix.transactions.ui.picker.model.MultiplePickerItem
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentMultipleValidateTransactionBinding
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Status
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Requires the hosting activity to expose the container ViewModel described below; back presses
 * are also reported to this fragment through IFragmentBackPressHandler.
 */
class MultipleValidateTransactionFragment : Fragment(R.layout.fragment_multiple_validate_transaction),
    IFragmentBackPressHandler {

    private val binding by viewBinding { FragmentMultipleValidateTransactionBinding.bind(it) }

    /**
     * Launch configuration parcelled into the fragment arguments. screen tags every analytics
     * event, requestPin and correlationData go to the view model, and the three resource ids style
     * the header and the continue button.
     */
    @Parcelize
    data class ValidateData(
        var screen: AnalyticsScreen,
        var requestPin: Boolean,
        @StringRes val title: Int,
        @StringRes val continueText: Int,
        @ColorRes val headerCircleColor: Int,
        var correlationData: CorrelationData
    ) : Parcelable

    /**
     * Fails on first access if the fragment has no arguments or the key is absent, so instances
     * are expected to come from newInstance.
     */
    private val validateData by lazy { requireArguments().getParcelable<ValidateData>(VALIDATE_DATA_KEY)!! }

    /**
     * Contract the host must fulfil. The fragment reads entries and quick actions from it and
     * forwards the PIN, item clicks and quick-action clicks back to it.
     */
    interface MultipleValidateTransactionFragmentContainer {
        fun doTransaction(pinNumber: PinPadViewModel.PinNumber)
        val quickActions: MutableLiveData<List<QuickActionSection>>
        val selectedEntries: LiveData<List<MultiplePickerItem>>
        /**
         * Read in updateBiometricsState to decide whether the biometric prompt opens
         * automatically.
         */
        var hasDoneTransaction: Boolean

        /**
         * Signals the parent to report the BI events.
         */
        fun reportBIEvent()
        fun showTransactionDetails(entry: MultiplePickerItem)
        fun onValidateTransactionQuickActionClicked(action: QuickAction)
    }

    /**
     * Resolved lazily from the activity's ViewModelProvider. If the object stored under the key
     * does not implement the interface, the safe cast yields null and a RuntimeException is
     * thrown.
     */
    private val container: MultipleValidateTransactionFragmentContainer by lazy {
        ViewModelProvider(requireActivity()).get(
            "NAVIGABLE_VIEW_MODEL", ViewModel::class.java
        ) as? MultipleValidateTransactionFragmentContainer
            ?: throw RuntimeException("This fragment must be contained in a activity that implements MultipleValidateTransactionFragmentContainer")
    }
    /**
     * Koin state view model, built with parameters in the order requestPin then correlationData;
     * that order has to match the view model's definition.
     */
    private val viewModel: MultipleValidateTransactionViewModel by stateViewModel {
        parametersOf(
            validateData.requestPin,
            validateData.correlationData
        )
    }

    /**
     * Shared error observer, injected with the activity and onErrorStateReceived as the callback,
     * so login errors end up in this fragment's pin pad handling.
     */
    private val errorObserver: CommonErrorHandlingObserver by inject {
        parametersOf(requireActivity(), ::onErrorStateReceived, null)
    }

    private val biometricsDelegator: BiometricsDelegator by lazy {
        BiometricsDelegator()
    }

    private val screen: AnalyticsScreen get() = validateData.screen

    /**
     * When the view model allows going back, logs the Close click, syncs notifications and returns
     * false; otherwise returns true and does nothing else.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (viewModel.isBackEnabled()) {
            requireContext().sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEventFromScreen(
                    screen, "Close"
                )
            )
            updateNotifications()
            return false
        }
        return true
    }

    /**
     * Created with the fragment rather than the view; row taps flow through onItemClicked to the
     * host.
     */
    private val adapter: MultipleValidateTransactionAdapter =
        MultipleValidateTransactionAdapter { item -> onItemClicked(item) }

    /**
     * The entries source is set before any observer is attached. setupViews runs last, after every
     * observer is in place, and it may open the biometric prompt at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.setEntriesSource(container.selectedEntries)
        nonNullObserve(viewModel.entries) { submitEntries(it) }
        nonNullObserve(viewModel.screenState) { onScreenStateChanged(it) }
        observe(viewModel.shouldReportBiEvent) {
            onShouldReportBIEventChanged(it)
        }
        observe(viewModel.loginErrorState, errorObserver)
        observe(viewModel.isPinLoading) { handlePinLoading(it) }
        observe(viewModel.isDoneEnabled) {
            // A null value disables the continue button.
            binding.continueButton.isEnabled = it ?: false
        }
        observe(viewModel.headerData) { headerData ->
            binding.headerbar.setHeaderSubtitles(currentHeaderValue = headerData?.toMutableList())
        }
        // Quick actions come from the host, not the view model, so the host can update them at any
        // time.
        observe(container.quickActions) { onQuickActions(it) }
        setupViews()
    }

    private fun setupViews() {
        binding.continueButton.text = getStringRes(validateData.continueText)
        // The header close icon logs its own Close event before delegating to the activity's back
        // handling.
        binding.headerbar.setLeftIconClickListener {
            requireContext().sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEventFromScreen(
                    screen, "Close"
                )
            )
            requireActivity().onBackPressed()
        }
        binding.headerbar.setCircularImage(
            drawableRes = R.drawable.ic_actions_multiple_operation,
            tintColor = validateData.headerCircleColor,
            tintDimenRes = R.dimen.dimen_8
        )
        binding.headerbar.setPrimaryTitle(
            title = TextResource(validateData.title)
        )
        // The pin pad reports user input here; PIN validation itself stays in the view model.
        binding.pinPadContainer.setListener(
            listener = object : PinPadFormLayout.PinPadLayoutListener {
                // Reaching the maximum PIN length starts validation straight away, tagged as
                // manual entry.
                override fun onMaxPinReached() {
                    viewModel.validatePinTransaction(PinPadViewModel.AuthenticationMethod.MANUAL_PIN)
                }

                // Each typed digit restores the default hint and hides the secondary hint,
                // clearing any error text shown before.
                override fun onInsertPin(pin: String) {
                    binding.pinPadContainer.setHintMessage(
                        TextResource(R.string.pinPad_hintEnterPin),
                        R.color.default_hint_color
                    )
                    binding.pinPadContainer.hideSecondaryHint()
                    viewModel.onInsertPin(pin)
                }

                override fun onDeletePin() {
                    viewModel.onDeletePin()
                }

                override fun onErrorAnimation() {
                }

                override fun onLoadingAnimation() {
                    binding.pinPadContainer.setHintMessage(
                        TextResource(R.string.pinPad_pinLabelValidatingText),
                        R.color.cool_green
                    )
                }

                // ACTIVE opens the prompt. LOCKED explains that biometrics are locked and asks for
                // the PIN instead. DISABLED does nothing.
                override fun onBiometrics(state: BiometricsState) {
                    L.v("Biometrics with state $state clicked")

                    when (state) {
                        BiometricsState.ACTIVE -> showBiometricsDialog()
                        BiometricsState.LOCKED -> {
                            binding.pinPadContainer.setSecondaryHintMessage(
                                TextResource(R.string.pinPad_pinLabelBiometricsLocked), R.color.reddish_pink
                            )
                            binding.pinPadContainer.setHintMessage(
                                TextResource(R.string.pinPad_hintEnterPin),
                                R.color.default_hint_color
                            )
                        }

                        BiometricsState.DISABLED -> {
                        }
                    }
                }
            })
        // Runs after the listener is attached, so a biometric state set here is handled by the
        // callbacks above.
        updateBiometricsState()
        setupQuickActions()
        // The continue button leaves the screen the same way as back; the single-click guard stops
        // repeated taps.
        binding.continueButton.setSingleClickListener { requireActivity().onBackPressed() }
        binding.recipientsList.adapter = adapter
    }

    private fun setupQuickActions() {
        binding.quickActions.setOnActionClickListener(object : OnActionClickListener {
            override fun onActionClicked(section: QuickActionSection, v: View, labelLineCount: Int) {
                context?.let {
                    if (section.action.state == QuickActionState.DISABLED_BY_CONFIG) {
                        it.todo()
                        return
                    }
                    container.onValidateTransactionQuickActionClicked(section.action)
                }
            }
        })
    }

    private fun submitEntries(entries: List<MultiplePickerItem>) {
        L.v("Entries changed")
        adapter.submitList(entries)
    }

    /**
     * A null list leaves the previously shown actions in place.
     */
    private fun onQuickActions(quickActions: List<QuickActionSection>?) {
        if (quickActions != null) {
            binding.quickActions.setQuickActions(quickActions = quickActions)
        }
    }

    /**
     * Only a true value reports; null and false are ignored.
     */
    private fun onShouldReportBIEventChanged(value: Boolean?) {
        if (value != null && value) {
            container.reportBIEvent()
        }
    }

    /**
     * Only true starts the loading animation; false does not stop it here.
     */
    private fun handlePinLoading(value: Boolean?) {
        if (value != null && value) {
            binding.pinPadContainer.doLoadingAnimation()
        }
    }

    /**
     * RequestPin resets and shows the pin pad. RequestDetails hands the captured PIN to the host's
     * doTransaction and then switches to the details view. ShowDetails only switches views.
     */
    private fun onScreenStateChanged(screenState: MultipleValidateTransactionViewModel.ScreenState) {
        when (screenState) {
            is MultipleValidateTransactionViewModel.ScreenState.RequestPin -> {
                binding.pinPadContainer.reset()
                binding.pinPadContainer.visibility = View.VISIBLE
                binding.detailsContainer.visibility = View.GONE
            }

            is MultipleValidateTransactionViewModel.ScreenState.RequestDetails -> {
                container.doTransaction(screenState.pinNumber)
                binding.pinPadContainer.visibility = View.GONE
                binding.detailsContainer.visibility = View.VISIBLE
            }

            is MultipleValidateTransactionViewModel.ScreenState.ShowDetails -> {
                binding.pinPadContainer.visibility = View.GONE
                binding.detailsContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * In-screen errors show their own message. An ErrorScreen resets the pad, opens ErrorActivity
     * and returns early, so it skips the error animation. Every other case picks a fixed message
     * and ends with the error animation. For example, a DefaultError of type Network.Generic with
     * timeOutReached true shows the no-network text, while the same type with false falls through
     * to request-failed.
     */
    private fun onErrorStateReceived(errorScreenState: ErrorState) {
        if (errorScreenState is ErrorState.ErrorData.InScreenInfo) {
            if (errorScreenState is ErrorState.ErrorData.InScreenInfo.WrongPin) {
                // A wrong PIN locks the biometric option, but only when biometrics are usable at
                // all.
                if (canUseBiometrics()) {
                    binding.pinPadContainer.changeBiometricsState(BiometricsState.LOCKED)
                }
            }
            binding.pinPadContainer.setHintMessage(errorScreenState.message, R.color.reddish_pink)
        } else {
            if (errorScreenState is ErrorState.ErrorScreen) {
                binding.pinPadContainer.reset()
                startActivityForResult(
                    ErrorActivity.newInstance(
                        requireContext(), ErrorActivity.ErrorActivityData(errorType = errorScreenState.errorType)
                    ), REQUEST_ERROR_CODE
                )
                return
            } else if (errorScreenState is ErrorState.ErrorData.Transaction.Info) {
                val error = errorScreenState.error
                // A wrong-PIN transaction error shows the server description, or
                // TextResource.empty when there is none.
                if (error is ErrorInfo.WrongPin) {
                    binding.pinPadContainer.setHintMessage(
                        error.errorDescription ?: TextResource.empty, R.color.reddish_pink
                    )
                } else {
                    binding.pinPadContainer.setHintMessage(
                        getStringRes(R.string.pinPad_pinLabelRequestFailedError), R.color.reddish_pink
                    )
                }
            } else if (errorScreenState is ErrorState.ErrorData.DefaultError && errorScreenState.errorType == ErrorType.Network.NoConnection) {
                binding.pinPadContainer.setHintMessage(
                    getStringRes(R.string.pinPad_pinLabelNoNetworkError), R.color.reddish_pink
                )
                // After a lost connection, the biometric state is recomputed, which can open the
                // prompt again if the host has not done a transaction yet.
                updateBiometricsState()
            } else if ((errorScreenState as? ErrorState.ErrorData.DefaultError)?.errorType is ErrorType.Network.Generic
                && ((errorScreenState as ErrorState.ErrorData.DefaultError).errorType as ErrorType.Network.Generic).timeOutReached
            ) {
                binding.pinPadContainer.setHintMessage(
                    getStringRes(R.string.pinPad_pinLabelNoNetworkError), R.color.reddish_pink
                )
            } else {
                binding.pinPadContainer.setHintMessage(
                    getStringRes(R.string.pinPad_pinLabelRequestFailedError), R.color.reddish_pink
                )
            }
        }
        binding.pinPadContainer.showErrorAnimation()
    }

    /**
     * Returns false when the entries have not been emitted yet; returns true only if at least one
     * entry has validation data with ERROR status.
     */
    private fun hasValidationErrors(): Boolean {
        return viewModel.entries.value?.any { item -> item.validationData?.status == Status.ERROR } == true
    }

    /**
     * Called on back navigation, so notifications reflect the final validation result of the
     * batch.
     */
    private fun updateNotifications() {
        if (hasValidationErrors()) {
            HakikishaNotificationHelper.sendNotification(requireActivity() as Context)
        } else HakikishaNotificationHelper.clearAllPendingNotifications()
    }

    /**
     * Needs both device support from the delegator and the view model's enable flag.
     */
    private fun canUseBiometrics(): Boolean =
        biometricsDelegator.isBiometricsAvailable() && viewModel.biometricsEnable()

    /**
     * Biometric authentication here depends on a stored last login PIN; without one, the option is
     * shown as locked.
     */
    private fun hasLastLoginPin(): Boolean = viewModel.lastLoginPin != null

    /**
     * Dialog strings are resolved from resources at call time, so the fragment must be attached
     * when this runs.
     */
    private fun showBiometricsDialog() {
        biometricsDelegator.showPrompt(this,
            BiometricsDelegator.FingerprintDialogData(
                title = TextResource(R.string.biometricsDialog_transactionTitle).getValue(requireContext()),
                description = TextResource(R.string.biometricsDialog_description)
                    .getValue(requireContext()),
                errorHint = TextResource(R.string.biometricsDialog_errorHint).getValue(requireContext()),
                cancelButtonText = TextResource(R.string.biometricsDialog_cancel)
                    .getValue(requireContext())
            ),
            object : AuthenticationResult {
                // Starts validation tagged as biometric, then locks the biometric button so
                // further attempts have to go through the PIN.
                override fun onBiometricsSuccess() {
                    binding.pinPadContainer.apply {
                        viewModel.validatePinTransaction(PinPadViewModel.AuthenticationMethod.BIOMETRICS)
                        changeBiometricsState(BiometricsState.LOCKED)
                    }
                }

                // Returns early once the fragment is detached, because the binding is not usable
                // then. Every error code currently locks biometrics.
                override fun onBiometricsError(errorCode: Int) {
                    if (activity == null) return
                    when (errorCode) {
                        else -> binding.pinPadContainer.changeBiometricsState(BiometricsState.LOCKED)
                    }
                }
            })
    }

    /**
     * If biometrics are unusable, the state is DISABLED. If they are usable but there is no last
     * login PIN, it is LOCKED. Otherwise it is ACTIVE.
     */
    private fun updateBiometricsState() {
        if (canUseBiometrics()) {
            if (!hasLastLoginPin()) {
                binding.pinPadContainer.changeBiometricsState(BiometricsState.LOCKED)
                return
            }
            binding.pinPadContainer.changeBiometricsState(BiometricsState.ACTIVE)
            // Prompt right away as long as no transaction has been done yet
            if (!container.hasDoneTransaction) {
                showBiometricsDialog()
            }
        } else {
            binding.pinPadContainer.changeBiometricsState(BiometricsState.DISABLED)
        }
    }

    /**
     * Details for a tapped row are shown by the host, not by this fragment.
     */
    private fun onItemClicked(item: MultiplePickerItem) {
        L.v("onItemClicked $item")
        container.showTransactionDetails(item)
    }

    companion object {
        private const val VALIDATE_DATA_KEY = "validate_data"
        /**
         * Request code used when opening ErrorActivity from onErrorStateReceived.
         */
        const val REQUEST_ERROR_CODE = 100

        /**
         * The only shown way to set VALIDATE_DATA_KEY; the result of setArguments is cast back to
         * this fragment type.
         */
        fun newInstance(data: ValidateData): MultipleValidateTransactionFragment {
            return MultipleValidateTransactionFragment().setArguments {
                putParcelable(VALIDATE_DATA_KEY, data)
            } as MultipleValidateTransactionFragment
        }
    }
}
