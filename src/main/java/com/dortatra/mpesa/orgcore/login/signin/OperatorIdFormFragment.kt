/*
 * Runs the operator id step of the sign-in. Each edit of the field is checked by
 * OperatorIdFormViewModel. A submit builds the session arguments from the business chosen earlier
 * and the typed id, stores them in the activity's shared OrgSignInViewModel, then passes them to
 * the form view model. That view model answers through LiveData: an operator status chooses the
 * next screen, and an ErrorState chooses an in-screen message or an error screen. The shared view
 * model must be fetched in onViewCreated before any submit or callback, because those read it
 * through a lateinit field, and an activation started here reports back through onActivityResult.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OperatorIdFormViewModel
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OrgSignInViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.viewbinding.viewBinding
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The operator id step of the sign-in: the operator of the business validated in the step before
 * types the id; its status decides whether the sign-in goes on to the PIN, to the activation of a
 * pending operator, or to the suspended account screen.
 */
class OperatorIdFormFragment : Fragment() {

    /**
     * Lazy, so the arguments are read on first use rather than at construction. It is null when
     * newInstance got no correlation data, and the view model then receives null.
     */
    private val correlationData: CorrelationData? by lazy {
        arguments?.getParcelable<CorrelationData>(PARAM_CORRELATION_DATA)
    }

    /**
     * Koin builds the view model with the correlation data as its parameter, resolving it on first
     * access.
     */
    internal val viewModel: OperatorIdFormViewModel by viewModel { parametersOf(correlationData) }

    /** The sign-in this step belongs to, shared with the other steps of the activity. */
    internal lateinit var activityViewModel: OrgSignInViewModel

    private val binding: FragmentSingleInputBinding by viewBinding(FragmentSingleInputBinding::bind)

    /** The id of an operator already on this device that the user submitted again to confirm. */
    private var warnedDuplicatedId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_single_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AndroidUtils.windowSoftInputMode(true, activity)
        // The key must match the one the other steps use, so this fragment gets the activity's
        // existing OrgSignInViewModel from the activity's store rather than a new instance.
        activityViewModel = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", OrgSignInViewModel::class.java)
        setupInput()

        nonNullObserve(viewModel.errorMessage) { binding.inputCustomTextInputLayout.help = getStringRes(it) }
        // The it == true test turns a null value into false, so an unset LiveData never marks an
        // error, enables the button or shows input in progress.
        observe(viewModel.errorState) { binding.inputCustomTextInputLayout.errorState = it == true }
        observe(viewModel.validInput) { binding.submitButton.isEnabled = it == true }
        observe(viewModel.nonEmptyInput) { binding.inputCustomTextInputLayout.inputInProgress = it == true }
        observe(viewModel.showLoading, ::onShowLoading)
        // Only non-null statuses reach navigation, so a cleared value never moves the sign-in.
        nonNullObserve(viewModel.triggerNavigation, ::navigateNextScreen)
        nonNullObserve(viewModel.onOperatorError, ::onOperatorError)
    }

    private fun setupInput() = with(binding) {
        title.text = getString(R.string.operator_operatorId)
        submitButton.text = getString(R.string.signIn_continue)
        // The button stays disabled until validInput reports a valid id, so an empty field can't
        // be submitted.
        submitButton.isEnabled = false
        // The operator id holds letters, so the system keyboard is used instead of the numpad.
        numpad.visibility = View.GONE
        // Every edit re-runs validation, which drives the button, help text and error state
        // through the observers set in onViewCreated; null text is passed on as null.
        inputCustomTextInputLayout.inputEditText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.validateInput(s?.toString())
            }
        })
        submitButton.setSingleClickListener {
            // The analytics event is sent before submit, so it is recorded even when the request
            // then fails.
            context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("SignIn", "Operator Id", "Continue"))
            submit()
        }
        backButton.setSingleClickListener { activity?.onBackPressed() }
        inputCustomTextInputLayout.inputEditText.requestFocus()
    }

    private fun currentInput(): String = binding.inputCustomTextInputLayout.inputEditText.text.toString()

    /** The arguments of the sign-in with the operator of the id typed. */
    private fun argumentsWithOperator(operatorId: String): SessionArguments.Org {
        // The cast holds because OrgSignInViewModel always returns its Org arguments, ignoring the
        // flag. The object it returns is the one it keeps, so setting operator below changes the
        // shared arguments in place.
        val arguments = activityViewModel.getValidateArguments(false) as SessionArguments.Org
        // An unknown MSISDN becomes an empty string, used both as the operator's number and as its
        // notification number.
        val msisdn = viewModel.currentMSISDN.orEmpty()
        arguments.operator = Operator(
            operatorId = operatorId,
            shortCode = arguments.organisation?.shortCode.orEmpty(),
            msisdn = msisdn,
            notificationMsisdn = msisdn
        )
        return arguments
    }

    /**
     * Checks the operator id. An id already signed in on this device is first reported; submitting
     * the same id again goes on with it.
     */
    private fun submit() {
        // Example: typing OP1 gets the duplicate warning, which stores OP1 in warnedDuplicatedId;
        // submitting OP1 again sends userAlreadyAcceptedDuplicated as true. Typing OP2 instead
        // sends false, so that id needs its own warning.
        val operatorId = currentInput()
        val arguments = argumentsWithOperator(operatorId)
        // The operator is stored in the shared view model before the request, so the activation
        // screen and the PIN step read this operator.
        activityViewModel.updateArguments(arguments)
        viewModel.onSubmit(operatorId, arguments, userAlreadyAcceptedDuplicated = operatorId == warnedDuplicatedId)
    }

    private fun onShowLoading(loading: Boolean?) {
        (activity as? SignInActivity)?.run {
            when (loading) {
                true -> showLoading()
                false -> hideLoading()
                null -> {}
            }
        }
    }

    private fun navigateNextScreen(status: OperatorStatus) {
        // When the fragment has no activity, the status is dropped.
        val activity = activity ?: return
        // Any status other than pending or suspended moves the shared sign-in to its next step.
        when (status) {
            OperatorStatus.PENDING_ACTIVE -> {
                // The operator must be activated first; the activation result comes back to the
                // sign-in through onActivityResult.
                get<ActivityProvider>().getActivationScreen(activity, activityViewModel.getValidateArguments(false))
                    ?.let { startActivityForResult(it, ACTIVATION_REQUEST_CODE) }
            }
            OperatorStatus.SUSPENDED -> {
                get<ActivityProvider>().getSuspendAccountIntent(activity, fromLogin = true)?.let {
                    startActivity(it)
                    // This must follow startActivity to apply the slide-up animation to that
                    // transition instead of the default one.
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                }
            }
            else -> activityViewModel.nextScreen()
        }
    }

    private fun onOperatorError(errorState: ErrorState) {
        val activity = activity ?: return
        // The when takes the first matching branch, so the duplicate warning is checked before the
        // wider InScreenInfo case. Errors matched by no branch go to the shared view model with
        // the DefaultError type, or a generic network error for any other state.
        when (errorState) {
            is ErrorState.ErrorData.InScreenInfo.DuplicatedUserWarning -> {
                // Only the help text is set and the error state is left alone, so the duplicate
                // shows as a warning that another submit of the same id can confirm.
                warnedDuplicatedId = currentInput()
                binding.inputCustomTextInputLayout.help = getStringRes(errorState.message)
            }
            is ErrorState.ErrorData.InScreenInfo -> {
                binding.inputCustomTextInputLayout.help = getStringRes(errorState.message)
                binding.inputCustomTextInputLayout.errorState = true
            }
            is ErrorState.ErrorData.OperatorNotFound -> {
                binding.inputCustomTextInputLayout.help = getStringRes(errorState.message)
                binding.inputCustomTextInputLayout.errorState = true
            }
            is ErrorState.ErrorData.OperatorStatusNotFound -> {
                // This case carries no message, so a fixed invalid-operator text is shown.
                binding.inputCustomTextInputLayout.help =
                    getStringRes(TextResource(R.string.operator_status_invalidOperator))
                binding.inputCustomTextInputLayout.errorState = true
            }
            is ErrorState.ErrorScreen -> {
                // Only the identity and account errors have a screen; any other error type returns
                // here with nothing shown.
                val intent = when (val errorType = errorState.errorType) {
                    is ErrorType.AccountIdentityNotValidated ->
                        get<ActivityProvider>().getAccountIdentityNotValidatedErrorIntent(activity)
                    is ErrorType.AccountError ->
                        get<ActivityProvider>().getInvalidMsisdnErrorIntent(activity, errorType)
                    else -> null
                } ?: return
                startActivity(intent.withFinishAffinity())
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            else -> activityViewModel.handleError(
                (errorState as? ErrorState.ErrorData.DefaultError)?.errorType ?: ErrorType.Network.Generic()
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results of other request codes are ignored. The activation result goes to the shared
        // view model, which moves to a PIN screen or back to the business id.
        if (requestCode == ACTIVATION_REQUEST_CODE) {
            activityViewModel.onCreateOwnerOperatorResult(resultCode, data)
        }
    }

    companion object {
        private const val PARAM_CORRELATION_DATA = "PARAM_CORRELATION_DATA"

        /** SignInActivity hands the results of this request code to the fragment shown. */
        private const val ACTIVATION_REQUEST_CODE = 1

        /**
         * The correlation data may be null. It is stored under PARAM_CORRELATION_DATA and read
         * back lazily by correlationData.
         */
        fun newInstance(correlationData: CorrelationData? = null): OperatorIdFormFragment =
            OperatorIdFormFragment().setArguments {
                putParcelable(PARAM_CORRELATION_DATA, correlationData)
            }
    }
}
