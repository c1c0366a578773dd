/*
 * Runs the PIN entry of the login. Key events from the pad go through PinPadListener to the
 * fragment's own view model, whose LiveData drive the pad's hints and animations, the header, the
 * action buttons, the loading dialog and the PIN change and recovery screens. The host activity's
 * navigable view model holds the session arguments and moves the flow on after a correct PIN. Its
 * error state goes to the host's error handling when the host is a HeaderEnrichmentBaseActivity.
 * sessionInfo must run before switching accounts or removing one can use the current arguments;
 * onViewCreated calls it with the host's validation arguments. LoginData, parcelled in the
 * arguments, sets how the pad starts.
 */
package com.obsarix.login

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.obsarix.account.ChooseAccountDialog
import com.obsarix.account.ChooseAccountInfo
import com.obsarix.account.interfaces.IChooseAccountListener
import com.obsarix.biometrics.BiometricsState
import com.obsarix.changepin.ui.ChangePinActivity
import com.obsarix.changepin.ui.ManagePinFlow
import com.obsarix.commons.TextResource
import com.obsarix.error.ErrorActivity
import com.obsarix.forgotpin.ForgotPinActivity
import com.obsarix.knowyourcustomer.HeaderEnrichmentBaseActivity
import com.obsarix.login.shared.AbstractLoginPinPadViewModel
import com.obsarix.login.shared.AbstractLoginViewModel
import com.obsarix.offlinemode.listeners.IOfflineModeListener
import com.obsarix.session.LoginStartMessage
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.shared.pinpad.PinPadState
import com.obsarix.shared.pinpad.ui.PinPadFormLayout
import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.models.HeaderData
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.R
import com.ixvoza.mpesa.sharedui.databinding.FragmentSignInPinPadBinding
import com.dortatra.mpesa.commons.model.user.UserType
import com.dortatra.mpesa.commons.session.SessionArguments
import org.koin.core.parameter.parametersOf

/**
 * The PIN pad of the login (and of the first sign-in of a business): the header shows the account
 * the PIN is for, the buttons under the pad switch account, change or recover the PIN. A valid
 * PIN moves the screen's navigable view model on; errors open their screens.
 */
class LoginPinPadFragment : Fragment(R.layout.fragment_sign_in_pin_pad), IChooseAccountListener {

    private val binding by viewBinding(FragmentSignInPinPadBinding::bind)

    /**
     * Built with the login's flow, the account the user should log in with and the correlation
     * data of the journey.
     */
    private val viewModel: AbstractLoginPinPadViewModel by lazy(
        AbstractLoginPinPadViewModelResolver(this, null, FragmentProvider1(this), null) {
            // Evaluated on the first read of viewModel, so loginData and correlationData are
            // resolved at that moment and the fragment's arguments must already be set.
            parametersOf(loginData.loginFlow, loginData.desiredAccount, correlationData)
        }
    )

    /** The navigable view model of the hosting screen (login or sign-in). */
    private val loginViewModel: AbstractLoginViewModel by lazy {
        // Read from the activity's store under NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY, so the
        // fragment shares whatever instance is stored there instead of keeping its own.
        ViewModelProvider(requireActivity())[NavigableViewModel.NAVIGABLE_VIEW_MODEL_KEY, AbstractLoginViewModel::class.java]
    }

    private val activityProvider: ActivityProvider by lazy(LoginPinPadFragmentOnErrorStateReceivedInjectDefault1(this, null, null))

    /**
     * Built with the activity as context; every state its listener receives goes to
     * onUnhandledError.
     */
    private val errorObserver: CommonErrorHandlingObserver by lazy {
        CommonErrorHandlingObserver(requireActivity(), listener = { state -> onUnhandledError(state) })
    }

    private val loginData: LoginData by lazy {
        // requireArguments throws when no bundle was set; a bundle without PARAM_LOGIN_DATA falls
        // back to the defaults: the onboarded flow, a regular user, and no chooser or number
        // check.
        requireArguments().getParcelable(PARAM_LOGIN_DATA) ?: LoginData()
    }

    private val correlationData: CorrelationData by lazy(LoginPinPadFragmentSpecialSafeLazy1(this, false, this))

    /**
     * The account the PIN is for. It is null until sessionInfo runs, and until then
     * showChooseAccount and account removal do nothing.
     */
    private var sessionArguments: SessionArguments? = null

    /**
     * Both dialogs are kept so onDestroyView can dismiss them.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null

    private var chooseAccountDialog: ChooseAccountDialog? = null

    private val errorScreenLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whatever the error screen returns, only onRequestErrorResult is called; the result
            // code is not read.
            viewModel.onRequestErrorResult()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring runs before any observer below attaches.
        savedInstanceState?.let { viewModel.restoreInstanceState(it) }

        binding.pinPadLayout.setListener(PinPadListener())
        // Tapping the header opens the account chooser, as the ChangeAccount button does.
        binding.headerbar.setOnClickListener { showChooseAccount() }

        // All observers use the view's lifecycle, so they stop in onDestroyView and are attached
        // again when the view is rebuilt.
        val owner = viewLifecycleOwner
        viewModel.pinPadState.observe(owner, Observer(::onPinPadStateChanged))
        viewModel.headerInfo.observe(owner, Observer(::headerInfoReceived))
        viewModel.sessionInfo.observe(owner, Observer(::sessionInfo))
        viewModel.actionButtons.observe(owner, Observer(::onActionButtonsReceived))
        viewModel.errorState.observe(owner, Observer(::onErrorStateReceived))
        viewModel.showFullLoading.observe(owner, Observer(::handleShowFullLoading))
        viewModel.showChangePin.observe(owner, Observer(::launchChangePin))
        viewModel.showForgotPin.observe(owner, Observer(::launchForgotPin))
        // Only true values act; false emissions are ignored.
        viewModel.resetPinPad.observe(owner) { reset -> if (reset) binding.pinPadLayout.reset() }
        viewModel.allAccountsRemoved.observe(owner) { removed -> if (removed) onAllAccountsRemoved() }
        viewModel.showOfflineModeToast.observe(owner) { showOfflineModeToast() }
        // The host's error and offline states are followed here as well.
        loginViewModel.errorState.observe(owner, Observer(::onKycErrorStateReceived))
        loginViewModel.offlineMode.observe(owner, Observer(::onOfflineMode))

        // Runs on every view creation, so the header is always requested with the host's current
        // arguments.
        sessionInfo(loginViewModel.getValidateArguments())

        // The start message is shown as the secondary hint in its own colour.
        loginData.startMessage?.let { message ->
            onSecondaryHintChange(message.message to message.messageColor)
        }
        // Only on a fresh creation, so recreation after rotation neither checks the number again
        // nor reopens the chooser.
        if (savedInstanceState == null) {
            if (loginData.doHeaderEnrichment) {
                (activity as? HeaderEnrichmentBaseActivity)?.doHeaderEnrichment(forceRefresh = true)
            }
            if (loginData.showSwitchAccount) {
                // Posted, so the chooser opens after the header it receives has been laid out.
                binding.headerbar.post { showChooseAccount() }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The view model writes into the same bundle that onViewCreated reads back.
        viewModel.saveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Both dialogs are dismissed together with the view, so they do not outlive it.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
        chooseAccountDialog?.takeIf { it.isShowing }?.dismiss()
        super.onDestroyView()
    }

    /**
     * The account the PIN is checked for changed (first shown, or switched).
     */
    fun sessionInfo(arguments: SessionArguments) {
        // Order: the arguments are kept, handed to the host view model, and then the header is
        // requested for them.
        sessionArguments = arguments
        loginViewModel.updateArguments(arguments)
        viewModel.getHeaderInfo(arguments)
    }

    /**
     * Reads the header of the current account again (its data changed).
     */
    fun refreshHeader() {
        // Passes the arguments stored by sessionInfo, which are null if it never ran.
        viewModel.getHeaderInfo(sessionArguments)
    }

    fun headerInfoReceived(headerData: HeaderData?) {
        headerData?.let { binding.headerbar.setHeaderBarInfo(it) }
    }

    fun onPinPadStateChanged(state: PinPadState?) {
        // Example: PIN_PAD_ERROR plays the pad's error animation and shows the validation error
        // hint in the theme's error colour, while PIN_PAD_SUCCESS hands over to onLoginSuccess; a
        // null state changes nothing.
        when (state) {
            PinPadState.PIN_PAD_INSERTING ->
                onHintChange(R.string.pinPad_hintEnterPin to R.color.default_hint_color)
            PinPadState.PIN_PAD_LOADING -> binding.pinPadLayout.doLoadingAnimation()
            PinPadState.PIN_PAD_SUCCESS -> onLoginSuccess()
            PinPadState.PIN_PAD_ERROR -> {
                binding.pinPadLayout.showErrorAnimation()
                onHintChange(R.string.pinPad_pinLabelValidationErrorText to getAttributeId(R.attr.generalErrorColor))
            }
            null -> Unit
        }
    }

    /**
     * Shows a hint (string resource) in a colour (colour resource).
     */
    fun onHintChange(hint: Pair<Int, Int>) {
        // first is the string resource and second the colour, passed as given.
        binding.pinPadLayout.setHintMessage(TextResource(hint.first), hint.second)
    }

    /**
     * Shows the secondary hint, or hides it when there is no text.
     */
    fun onSecondaryHintChange(hint: Pair<TextResource?, Int>) {
        // A null text hides the secondary hint, and the colour is then unused.
        val text = hint.first
        if (text == null) {
            binding.pinPadLayout.hideSecondaryHint()
        } else {
            binding.pinPadLayout.setSecondaryHintMessage(text, hint.second)
        }
    }

    fun onActionButtonsReceived(actionButtons: List<AbstractLoginPinPadViewModel.ActionButton>) {
        // Each button type maps to its label, its enabled flag and its action. Example:
        // ChangeAccount, ChangePin and ForgotPin show only change account and change PIN, because
        // only the first two are placed.
        val infos = actionButtons.map { button ->
            when (button) {
                AbstractLoginPinPadViewModel.ActionButton.ChangeAccount -> PinPadFormLayout.ActionButtons.ActionButtonInfo(
                    TextResource(R.string.onboarding_manageAccounts_manageAccounts_action), button.isEnabled
                ) { showChooseAccount() }
                AbstractLoginPinPadViewModel.ActionButton.ChangePin -> PinPadFormLayout.ActionButtons.ActionButtonInfo(
                    TextResource(R.string.homeProfile_action_changePin), button.isEnabled
                ) { viewModel.changePin() }
                AbstractLoginPinPadViewModel.ActionButton.ForgotPin -> PinPadFormLayout.ActionButtons.ActionButtonInfo(
                    TextResource(R.string.faq_forgotPin_question), button.isEnabled
                ) { viewModel.forgotPin() }
            }
        }
        // An empty list leaves the buttons already on the pad unchanged.
        if (infos.isNotEmpty()) {
            binding.pinPadLayout.setActionButtons(PinPadFormLayout.ActionButtons(infos.getOrNull(0), infos.getOrNull(1)))
        }
    }

    fun onOfflineMode(offlineMode: Boolean) {
        // An open chooser follows the change as well.
        viewModel.onOfflineMode(offlineMode)
        chooseAccountDialog?.setOfflineMode(offlineMode)
    }

    fun handleShowFullLoading(show: Boolean?) {
        // Both null and false hide the dialog. It is created on the first true, tied to the view
        // lifecycle, and reused afterwards.
        if (show == true) {
            val dialog = loadingDialog ?: FullscreenLoadingDialog(requireActivity(), viewLifecycleOwner.lifecycle)
                .also { loadingDialog = it }
            dialog.show()
        } else {
            loadingDialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    /**
     * Errors of the PIN check: the account errors open their screens, the others are handled by
     * [onUnhandledError].
     */
    fun onErrorStateReceived(state: ErrorState) {
        // Goes through the fragment's own observer, whose listener is onUnhandledError.
        errorObserver.onChanged(state)
    }

    /**
     * Errors of the phone-number check (KYC) go to the error handling of the hosting screen.
     */
    fun onKycErrorStateReceived(state: ErrorState) {
        // With a HeaderEnrichmentBaseActivity host, the host's commonError takes the state and
        // opens error screens through the host's launcher, so their result returns to that host's
        // onErrorActivityResult; any other host uses this fragment's observer.
        val host = activity as? HeaderEnrichmentBaseActivity
        if (host != null) host.commonError.onChanged(state) else errorObserver.onChanged(state)
    }

    fun launchChangePin(startPinHint: Int?) {
        // The start hint travels inside the PIN flow together with the PIN_PAD initiation.
        startActivity(
            Intent(requireContext(), ChangePinActivity::class.java).putExtra(
                EXTRA_MANAGE_PIN_FLOW,
                ManagePinFlow.ChangePinFlow(ManagePinFlow.ChangePinInitiation.PIN_PAD, startPinHint)
            )
        )
        requireActivity().overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
    }

    fun launchForgotPin(event: Unit) {
        // Passes on the host view model's externalNavigationData.
        startActivity(ForgotPinActivity.newInstance(requireContext(), externalNavigationData = loginViewModel.externalNavigationData))
        requireActivity().overridePendingTransition(R.anim.anim_in_left, R.anim.anim_out_right)
    }

    private fun onUnhandledError(state: ErrorState) {
        // ErrorScreen opens through errorScreenLauncher, whose result calls onRequestErrorResult.
        // InScreenInfo shows its own message as an error-coloured secondary hint. DefaultError
        // shows the generic error text in place of its own. Other states are ignored.
        when (state) {
            is ErrorState.ErrorScreen -> errorScreenLauncher.launch(
                ErrorActivity.newInstance(requireContext(), ErrorActivity.ErrorActivityData(state.errorType)),
                ActivityOptionsCompat.makeCustomAnimation(requireContext(), R.anim.slide_up, R.anim.no_anim)
            )
            is ErrorState.ErrorData.InScreenInfo ->
                onSecondaryHintChange(state.message to getAttributeId(R.attr.generalErrorColor))
            is ErrorState.ErrorData.DefaultError ->
                onSecondaryHintChange(TextResource(R.string.common_error_generic) to getAttributeId(R.attr.generalErrorColor))
            else -> Unit
        }
    }

    /**
     * The PIN was right: the login goes on, unless it was for another account than the one the
     * user was asked to log in with.
     */
    private fun onLoginSuccess() {
        // Example: with desiredAccount set and the view model reporting another account,
        // loggedWithIncorrectAccount runs; without desiredAccount the flow always goes to
        // nextScreen.
        val desiredAccount = loginData.desiredAccount
        if (desiredAccount != null && !viewModel.wasUserLoggedWithDesiredAccount(desiredAccount)) {
            loginViewModel.loggedWithIncorrectAccount()
        } else {
            loginViewModel.nextScreen()
        }
    }

    private fun showChooseAccount() {
        // Nothing opens before sessionInfo has run or while there are no accounts to list.
        val arguments = sessionArguments ?: return
        if (viewModel.accountsSignIn.isEmpty()) return
        // The reference is kept so offline changes and onDestroyView reach the dialog; each new
        // call replaces it.
        chooseAccountDialog = ChooseAccountDialog(
            requireContext(),
            viewLifecycleOwner.lifecycle,
            binding.headerbar,
            viewModel.accountsSignIn,
            viewModel.getCurrentAccount(arguments),
            this,
            true
        ).also { dialog ->
            dialog.setOfflineMode(viewModel.getOfflineModeStatus())
            dialog.show()
        }
    }

    private fun onAllAccountsRemoved() {
        // No account is left, so the switch-account screen opens with hasLoggedUsers false and
        // withFinishAffinity.
        startActivity(activityProvider.getSwitchAccountActionIntent(requireContext(), hasLoggedUsers = false).withFinishAffinity())
    }

    override fun accountRemoved(removedAccount: ChooseAccountInfo, shouldLogoutCurrentUser: Boolean) {
        // Needs the current arguments; before sessionInfo a removal is ignored.
        sessionArguments?.let { viewModel.removeAccount(it, removedAccount, shouldLogoutCurrentUser) }
    }

    override fun signInClicked(signedInAccount: ChooseAccountInfo) {
        viewModel.switchAccountTo(signedInAccount)
    }

    override fun addNewAccount() {
        // Opened without withFinishAffinity, unlike onAllAccountsRemoved.
        startActivity(activityProvider.getSwitchAccountActionIntent(requireContext(), hasLoggedUsers = false))
    }

    /**
     * Shown only when the activity implements IOfflineModeListener.
     */
    override fun showOfflineModeToast() {
        (activity as? IOfflineModeListener)?.showOfflineModeToast(
            TextResource(R.string.offlineMode_toast_message),
            TextResource(R.string.offlineMode_toast_actionText)
        )
    }

    /**
     * Hands the pad's events to the view model: digits, submit, biometrics.
     */
    private inner class PinPadListener : PinPadFormLayout.PinPadLayoutListener {
        override fun onMaxPinReached() {
            // The full PIN is submitted with the stored arguments, or with the host's validation
            // arguments if sessionInfo has not run. Manual PIN is recorded as the method before
            // validation starts.
            val arguments = sessionArguments ?: loginViewModel.getValidateArguments()
            viewModel.pinNumber.userAuthenticationMethod = PinPadViewModel.AuthenticationMethod.MANUAL_PIN
            viewModel.validatePin(arguments, PinPadViewModel.AuthenticationMethod.MANUAL_PIN, loginData.resendImei)
        }

        override fun onInsertPin(input: String) {
            // A new digit clears the secondary hint, such as an earlier error or the start
            // message.
            binding.pinPadLayout.hideSecondaryHint()
            viewModel.onInsertPin(input)
        }

        override fun onDeletePin() {
            viewModel.onDeletePin()
        }

        override fun onLoadingAnimation() {
            onHintChange(R.string.pinPad_pinLabelValidatingText to getAttributeId(R.attr.validatingPinTextColor))
        }

        override fun onErrorAnimation() {
            viewModel.onErrorDismissed()
        }

        override fun onBiometrics(state: BiometricsState) {
            // Only LOCKED shows a hint; other biometric states change nothing here.
            if (state == BiometricsState.LOCKED) {
                onSecondaryHintChange(TextResource(R.string.pinPad_pinLabelBiometricsLocked) to getAttributeId(R.attr.generalErrorColor))
            }
        }
    }

    /**
     * How the login PIN pad is opened: from the sign-in of a business or from the login of a known
     * user, with the account to switch to, the message to show first, whether the phone number
     * must be checked again, the kind of user, and whether the device id is sent again.
     */
    class LoginData(
        val fromSignIn: Boolean = false,
        val showSwitchAccount: Boolean = false,
        val desiredAccount: ChooseDesiredAccount? = null,
        val startMessage: LoginStartMessage? = null,
        val doHeaderEnrichment: Boolean = false,
        val userType: UserType = UserType.REGULAR,
        val loginFlow: LoginFlow = LoginFlow.ONBOARDED,
        val resendImei: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The fields are written and read in the same order, so changing one side without the
         * other shifts every later value. Booleans are stored as ints, 1 for true, and the flow is
         * stored by its enum name.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (fromSignIn) 1 else 0)
            parcel.writeInt(if (showSwitchAccount) 1 else 0)
            parcel.writeParcelable(desiredAccount, flags)
            parcel.writeParcelable(startMessage, flags)
            parcel.writeInt(if (doHeaderEnrichment) 1 else 0)
            parcel.writeParcelable(userType, flags)
            parcel.writeString(loginFlow.name)
            parcel.writeInt(if (resendImei) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<LoginData> {
            override fun createFromParcel(parcel: Parcel): LoginData {
                // LoginData's class loader is used for the nested parcelables. A null user type
                // becomes REGULAR and a null flow name becomes ONBOARDED, while an unknown name
                // makes valueOf throw.
                val loader = LoginData::class.java.classLoader
                return LoginData(
                    fromSignIn = parcel.readInt() == 1,
                    showSwitchAccount = parcel.readInt() == 1,
                    desiredAccount = parcel.readParcelable(loader),
                    startMessage = parcel.readParcelable(loader),
                    doHeaderEnrichment = parcel.readInt() == 1,
                    userType = parcel.readParcelable(loader) ?: UserType.REGULAR,
                    loginFlow = LoginFlow.valueOf(parcel.readString() ?: LoginFlow.ONBOARDED.name),
                    resendImei = parcel.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<LoginData?> = arrayOfNulls(size)
        }
    }

    companion object {
        private const val PARAM_LOGIN_DATA = "PARAM_LOGIN_DATA"
        private const val PARAM_CORRELATION_DATA = "PARAM_CORRELATION_DATA"
        private const val EXTRA_MANAGE_PIN_FLOW = "EXTRA_MANAGE_PIN_FLOW"

        /**
         * The login data travels as a parcelable argument and is read back lazily by loginData.
         */
        fun newInstance(loginData: LoginData): LoginPinPadFragment = LoginPinPadFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAM_LOGIN_DATA, loginData) }
        }

        /**
         * The PIN pad of the first sign-in of a business: the message of a failed activation is
         * shown first, and the requests carry the sign-in's correlation data.
         */
        fun newInstance(startMessage: LoginStartMessage?, correlationData: CorrelationData?): LoginPinPadFragment =
            LoginPinPadFragment().apply {
                // Fixes fromSignIn and the ONBOARDING flow. The correlation data, which may be
                // null, is stored under PARAM_CORRELATION_DATA.
                arguments = Bundle().apply {
                    putParcelable(
                        PARAM_LOGIN_DATA,
                        LoginData(fromSignIn = true, startMessage = startMessage, loginFlow = LoginFlow.ONBOARDING)
                    )
                    putParcelable(PARAM_CORRELATION_DATA, correlationData)
                }
            }
    }
}
