/*
 * Collects a business identifier typed on an in-screen numpad, checks it through
 * BusinessIdFormViewModel, and then either continues the sign-in flow or opens an error screen.
 * Each text change and each submit tap goes to the view model. The fragment then reacts to the
 * view model's observed values by changing the button state, help text and loading indicator, or
 * by starting error activities. Navigation goes through the activity-scoped OrgSignInViewModel,
 * whose session arguments receive the returned organisation before the next screen is chosen.
 * Correlation data passed to newInstance is used to build the view model.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.obsarix.biometrics.BiometricsState
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.error.AccountErrorActivity
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.handleKeyboardChanges
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setArguments
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.extensions.withFinishAffinity
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.viewBinding
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.session.SessionArguments
import com.dortatra.mpesa.commons.model.login.ValidateBusinessIdentifier
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.BusinessIdFormViewModel
import com.dortatra.mpesa.orgcore.login.signin.viewmodel.OrgSignInViewModel
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Locale

class BusinessIdFormFragment : Fragment() {

    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it must not be read
     * before the view is created.
     */
    private lateinit var signInViewModel: OrgSignInViewModel

    /**
     * Built on first access with correlationData as its parameter, which is when the arguments are
     * first read.
     */
    private val viewModel: BusinessIdFormViewModel by viewModel { parametersOf(correlationData) }

    private val binding: FragmentSingleInputBinding by viewBinding(FragmentSingleInputBinding::bind)

    /**
     * Null when newInstance received no correlation data or when the fragment has no arguments.
     */
    private val correlationData: CorrelationData? by lazy {
        arguments?.getParcelable<CorrelationData>("PARAM_CORRELATION_DATA")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_single_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AndroidUtils.windowSoftInputMode(false, activity)
        applyScreenAnalytics(AnalyticsScreen.SignIn.SignInBusinessId)
        // A keyed lookup on the activity's store returns the instance already held under this key,
        // or creates one there.
        signInViewModel = ViewModelProvider(requireActivity()).get("NAVIGABLE_VIEW_MODEL", OrgSignInViewModel::class.java)
        // True only after a restore, which skips the posted drawable refresh of the submit button.
        setInputEnabled(savedInstanceState != null)

        binding.inputCustomTextInputLayout.inputEditText.requestFocus()

        // nonNullObserve is used for the handlers whose parameter types are non-null, and observe
        // for those that accept null.
        nonNullObserve(viewModel.errorMessage, ::onErrorMessageChanged)
        observe(viewModel.errorState, ::onErrorStateChanged)
        observe(viewModel.validInput, ::onValidInput)
        observe(viewModel.nonEmptyInput, ::onNonEmptyInput)
        observe(viewModel.showLoading, ::onShowLoading)
        nonNullObserve(viewModel.triggerNavigation, ::triggerNavigation)
        observe(viewModel.disableSubmit, ::onDisableSubmit)
        nonNullObserve(viewModel.outdatedVersion, ::outdatedAppVersion)
        nonNullObserve(viewModel.userNotWhitelisted, ::userNotWhitelisted)
        nonNullObserve(viewModel.operatorErrorState, ::onOperatorErrorState)
    }

    /**
     * Makes the field accept input only from the numpad. The system keyboard is suppressed by
     * TYPE_NULL and showSoftInputOnFocus = false, while the raw input type stays numeric. The
     * numpad writes through an InputConnection taken from the field itself. Submit starts disabled
     * here and only onValidInput turns it back on.
     */
    private fun setInputEnabled(restored: Boolean) = with(binding) {
        title.text=getString(R.string.signIn_title)
        submitButton.text=getString(R.string.signIn_continue)
        // Uppercasing with Locale.ENGLISH keeps the hint independent of the device locale, for
        // example for the dotted and dotless i in Turkish.
        inputCustomTextInputLayout.hintTextView.text=  getString(R.string.signIn_textField_hint).uppercase(locale= Locale.ENGLISH)
        inputCustomTextInputLayout.hintTextView.isSingleLine=true
        inputCustomTextInputLayout.hintTextView.ellipsize = TextUtils.TruncateAt.END
        submitButton.isEnabled=false
        if (!restored) //ensures the correct drawable state is set to the button
            submitButton.post {
                submitButton.refreshDrawableState()
            }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            inputCustomTextInputLayout.inputEditText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        inputCustomTextInputLayout.inputEditText.inputType = InputType.TYPE_NULL
        inputCustomTextInputLayout.inputEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER)
        inputCustomTextInputLayout.inputEditText.setTextIsSelectable(true)
        inputCustomTextInputLayout.findViewById<EditText>(R.id.inputEditText)?.showSoftInputOnFocus = false

        numpad.editableView = inputCustomTextInputLayout.inputEditText
        // A new EditorInfo is passed only so the field can hand back a connection that the numpad
        // uses to insert and delete characters.
        numpad.inputConnection = inputCustomTextInputLayout.inputEditText.onCreateInputConnection(
            EditorInfo()
        )

        // Every change, including deletions down to an empty field, is sent to validateInput. A
        // null Editable arrives as null input.
        inputCustomTextInputLayout.inputEditText.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString()
                viewModel.validateInput(input)
            }
        })
        // The view model supplies the input filters, and Android applies them before the text
        // changes, so edits that the filters reject never reach the watcher.
        inputCustomTextInputLayout.inputEditText.filters = viewModel.getInputFilters()
        // Submits the field's current text at tap time, not a value cached by validation.
        submitButton.setSingleClickListener {
            context?.sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent("SignIn","Business Id", "Continue"))
            viewModel.onSubmit(inputCustomTextInputLayout.inputEditText.text.toString())
        }
        backButton.setSingleClickListener {activity?.onBackPressed()}
        numpad.handleKeyboardChanges()
        numpad.changeBiometricsState(BiometricsState.DISABLED)
    }

    private fun onErrorMessageChanged(textResource: TextResource) {
        binding.inputCustomTextInputLayout.help = getStringRes(textResource)
    }

    private fun onErrorStateChanged(errorState: Boolean?) {
        // A null value is treated as false.
        binding.inputCustomTextInputLayout.errorState = (errorState == true)
    }


    /**
     * The numpad's delete key and the in-progress styling both follow the same flag, and null
     * counts as empty.
     */
    private fun onNonEmptyInput(nonEmpty: Boolean?) {
        binding.numpad.setDeleteVisibility(nonEmpty == true)
        binding.inputCustomTextInputLayout.inputInProgress = nonEmpty == true
    }

    /**
     * This handler can only disable the button. False or null leaves it unchanged, so onValidInput
     * stays the only path that enables it.
     */
    private fun onDisableSubmit(disable: Boolean?) {
        if (disable == true)
            binding.submitButton.isEnabled = false
    }


    private fun onValidInput(valid: Boolean?) {
        binding.submitButton.isEnabled= valid == true
    }


    /**
     * Acts only when the host is a SignInActivity. A null value leaves the loading indicator as it
     * is.
     */
    private fun onShowLoading(loading: Boolean?) {
        (activity as? SignInActivity)?.run {
            when (loading) {
                true -> showLoading()
                false -> hideLoading()
                null -> {
                }
            }
        }
    }

    /**
     * Requires getValidateArguments to return SessionArguments.Org, otherwise the cast throws
     * ClassCastException. The organisation is stored through updateArguments before navigating, so
     * whichever screen follows sees it.
     */
    private fun triggerNavigation(data: ValidateBusinessIdentifier) {
        (signInViewModel.getValidateArguments(false) as SessionArguments.Org).apply {
            organisation = Organisation(data.orgShortCode, data.tillNumber, businessName = data.businessName)
        }.also {
            signInViewModel.updateArguments(it)
        }
        // createOperator routes to the owner-operator creation screen with the owner's MSISDN.
        // Otherwise the flow advances normally.
        if (data.createOperator)
            signInViewModel.showCreateOwnerOperatorScreen(
                data.orgShortCode, data.ownerMsisdn, data.businessName
            )
        else
            signInViewModel.nextScreen()
    }

    /**
     * A false value is ignored. True opens a full-screen error screen with back navigation
     * disabled and shouldRestartApp set, telling the user the app version is outdated.
     */
    private fun outdatedAppVersion(outdated: Boolean) {
        if (!outdated) return
        activity?.let { activity ->
            startActivity(
                GeneralErrorActivity.newInstance(
                    activity,
                    TextResource(R.string.outdatedVersionError_descriptionText),
                    TextResource(R.string.outdatedVersionError_titleText),
                    getAttributeId(R.attr.phoneUpdateIcon),
                    AnalyticsScreen.ErrorScreen.OutdatedAppVersion,
                    false,
                    shouldRestartApp = true,
                    isFullScreen = true,
                    disableBackNavigation = true
                ).withFinishAffinity()
            )
            // The transition is set after startActivity so that it applies to the error screen's
            // entrance.
            activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    private fun userNotWhitelisted(notWhitelisted: Boolean) {
        if (!notWhitelisted) return
        // ActivityProvider is resolved through Koin only when this case occurs.
        val activityProvider: ActivityProvider by inject()
        // When the provider returns no intent, nothing is started and no transition is applied.
        activityProvider.getNotWhiteListedAccountIntent(
            requireActivity(), ErrorType.AccountError.NotWhiteListed
        )?.let {
            startActivity(it)
            requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
        }
    }

    /**
     * Only ErrorState.ErrorScreen is handled, and other states and null are ignored. Five account
     * error types map to screens, and any other type returns before the transition.
     */
    private fun onOperatorErrorState(errorState: ErrorState?) {
        when (errorState) {
            is ErrorState.ErrorScreen -> {
                val errorType = errorState.errorType

                // If the fragment is detached there is nothing to launch from, so the method
                // returns.
                val activity = activity ?: return

                when (errorType) {
                    is ErrorType.AccountError.PreCreatedOwnerOperatorMissing -> {
                        val errorIntent = AccountErrorActivity.createIntent(
                            activity, errorType
                        )
                        startActivity(errorIntent.withFinishAffinity())
                    }
                    is ErrorType.AccountError.AccountSuspended -> {
                        get<ActivityProvider>().getSuspendAccountIntent(activity)?.withFinishAffinity()?.let {
                            startActivity(it)
                        }
                    }

                    is ErrorType.AccountError.AccountFrozen -> {
                        startActivity(get<ActivityProvider>().getFrozenAccountIntent(activity).withFinishAffinity())
                    }

                    is ErrorType.AccountError.UnexpectedError -> {
                        get<ActivityProvider>().getUnexpectedErrorIntent(activity, ErrorType.AccountError.UnexpectedError)?.run {
                            startActivity(this)
                        }
                    }

                    is ErrorType.AccountIdentityNotValidated -> {
                        get<ActivityProvider>().getAccountIdentityNotValidatedErrorIntent(activity)?.run {
                            startActivity(this)
                        }
                    }

                    else -> return
                }

                // Reached after any of the five handled branches, even when the provider returned
                // a null intent and nothing was started.
                activity.overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
            }
            else -> {}
        }
    }
    companion object {
        /**
         * Stores correlationData under the same key that the lazy property reads. Null is allowed
         * and makes that property null.
         */
        fun newInstance(
            correlationData: CorrelationData? = null
        ): BusinessIdFormFragment =
            BusinessIdFormFragment().setArguments {
                putParcelable("PARAM_CORRELATION_DATA", correlationData)
            }
    }
}
