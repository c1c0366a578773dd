/*
 * Runs an owner operator activation screen for a short code and contact number, or, when the view
 * model's start-PIN flow is off, shows a create prompt that skips the request. Launch values
 * arrive as intent extras written by createIntent and are read lazily. Observed view model streams
 * drive a fullscreen loading dialog, error screens started with request code 1, and the activation
 * screen started with request code 2. A code 1 result re-enables the activate button, and a code 2
 * result is passed back to this activity's caller before it finishes.
 */
package com.dortatra.mpesa.orgcore.login.owneroperator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.shared.report.ShakeToReportDelegate
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.dortatra.mpesa.orgapi.activation.AccountActivationResponseDTO
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.databinding.ActivityCreateOwnerOperatorBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateOwnerOperatorActivity : BaseActivity() {

    private val viewModel: CreateOwnerOperatorViewModel by viewModel()

    /**
     * A missing extra becomes an empty string, so activateOperator and getValidateArguments always
     * get non-null values, while the business name stays nullable.
     */
    private val shortCodeValue: String by lazy {
        intent.getStringExtra(SHORT_CODE_KEY) ?: ""
    }

    private val contactNumberValue: String by lazy {
        intent.getStringExtra(CONTACT_NUMBER_KEY) ?: ""
    }

    private val businessNameValue: String? by lazy {
        intent.getStringExtra(BUSINESS_NAME_KEY)
    }

    private var loadingDialog: FullscreenLoadingDialog? = null

    /**
     * The observer gets this activity and onRequestError as its callback, so error states from the
     * view model end up in onRequestError; the third parameter is passed as null.
     */
    private val errorHandlingObserver: CommonErrorHandlingObserver by inject {
        parametersOf(this, ::onRequestError, null)
    }
    /**
     * Synchronization is skipped; the shown code reads binding only from lifecycle callbacks and
     * click listeners.
     */
    private val binding: ActivityCreateOwnerOperatorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCreateOwnerOperatorBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before bindButtons touches the binding's views.
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)

        applyScreenAnalytics(AnalyticsScreen.CreateOwnerOperator)

        observe(viewModel.getShowFullLoading()) { showLoadingScreen(it) }
        observe(viewModel.getErrorState(), errorHandlingObserver)
        nonNullObserve(viewModel.getOnSuccess()) { onRequestSuccess(it) }
        ShakeToReportDelegate(this, lifecycle)
        bindButtons()
    }

    /**
     * Back goes through finish so the exit animation there is applied.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
    }

    /**
     * Code 1 returns from the error screens, so the button disabled in onActivateClicked is
     * re-enabled for a retry. Code 2 returns from the activation screen, and its result is
     * forwarded unchanged to this activity's caller. Other codes only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            binding.activateButton.isEnabled = true
        } else if (requestCode == 2) {
            setResult(resultCode, data)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun isAuthenticatedActivity(): Boolean = false

    private fun bindButtons() {
        // Outside the start-PIN flow the screen is restyled as a warning, and the button calls
        // onRequestSuccess(null) directly, so no activation request is sent and the username is an
        // empty string.
        if (!viewModel.getFlowWithStartPin()) {
            binding.image.setImageResource(R.drawable.ic_warning)
            binding.closeButton.setImageResource(R.drawable.ic_icon_close)
            binding.errorSubtext.text = getString(R.string.createOwnerOperatorInitialsMessage)
            binding.activateButton.text = getString(R.string.create_owner_operator_createButton)
            binding.activateButton.setSingleClickListener { onRequestSuccess(null) }
        } else {
            binding.activateButton.setSingleClickListener { onActivateClicked() }
        }

        binding.closeButton.setOnClickListener { finish() }
    }

    private fun onActivateClicked() {
        // The button is disabled to block repeat requests, and only a code 1 return from an error
        // screen enables it again.
        binding.activateButton.isEnabled = false
        sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                "Activate",
                AnalyticsScreen.CreateOwnerOperator.screenName,
                "Activate"
            )
        )
        viewModel.activateOperator(shortCodeValue, contactNumberValue)
    }

    private fun onRequestError(error: ErrorState) {
        // Transaction.Info errors take their subtitle, description and button flags from the
        // error, and a null description falls back to the generic message. Any other error shows a
        // fixed generic title and message with retry but no close button.
        when (error) {
            is ErrorState.ErrorData.Transaction.Info -> {
                startActivityForResult(
                    GeneralErrorActivity.newInstance(
                        this@CreateOwnerOperatorActivity,
                        description = error.error.description ?: TextResource(R.string.createOwnerOperator_genericErrorMessage),
                        title = error.error.subtitle,
                        analyticsScreen = AnalyticsScreen.CreateOwnerOperator,
                        showCloseButton = error.error.showCloseButton,
                        showRetryButton = error.error.showRetryButton,
                        isModal = true
                    ),
                    1
                )
                overridePendingTransition(R.anim.slide_up, 0)
            }

            else -> {
                startActivityForResult(
                    GeneralErrorActivity.newInstance(
                        this@CreateOwnerOperatorActivity,
                        title = TextResource(R.string.createOwnerOperator_genericErrorTitle),
                        description = TextResource(R.string.createOwnerOperator_genericErrorMessage),
                        image = R.drawable.illustration_id_warning,
                        analyticsScreen = AnalyticsScreen.CreateOwnerOperator,
                        showCloseButton = false,
                        showRetryButton = true,
                        isModal = true
                    ),
                    1
                )

                overridePendingTransition(R.anim.slide_up, 0)
            }
        }
    }

    /**
     * The dialog is created on first need and then reused. A null or false value dismisses it,
     * which does nothing if it was never created.
     */
    private fun showLoadingScreen(show: Boolean?) {
        if (show == true) {
            if (loadingDialog == null) {
                loadingDialog = FullscreenLoadingDialog(this)
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun onRequestSuccess(result: AccountActivationResponseDTO.ActivateOperatorData?) {
        // For first name "X" and last name "Y" this gives "X Y"; a null result gives "".
        val affiliatedPartyName = result?.let { "${it.getFirstName()} ${it.getLastName()}" } ?: ""

        val activityProvider: ActivityProvider by inject()
        // When the provider returns null, nothing is launched and no transition runs.
        activityProvider.getActivationScreen(
            this,
            viewModel.getValidateArguments(
                shortCode = shortCodeValue,
                msisdn = contactNumberValue,
                businessName = businessNameValue,
                username = affiliatedPartyName
            )
        )?.let {
            // In the start-PIN flow this activity finishes before the launch. In the other flow it
            // stays open to receive the code 2 result in onActivityResult.
            if (viewModel.getFlowWithStartPin()) finish()
            startActivityForResult(it, 2)
            this@CreateOwnerOperatorActivity.overridePendingTransition(
                R.anim.anim_in_left,
                R.anim.anim_out_right
            )
        }
    }

    companion object {
        private const val BUSINESS_NAME_KEY: String = "business_name_key"
        private const val CONTACT_NUMBER_KEY: String = "contact_number_key"
        private const val SHORT_CODE_KEY: String = "short_code_key"

        /**
         * The extra keys are private, so this builder is the only shown way to supply the values
         * read by the lazy properties above.
         */
        fun createIntent(
            caller: Context,
            shortCode: String,
            contactNumber: String,
            businessName: String?
        ): Intent = Intent(caller, CreateOwnerOperatorActivity::class.java).apply {
            putExtra(SHORT_CODE_KEY, shortCode)
            putExtra(CONTACT_NUMBER_KEY, contactNumber)
            putExtra(BUSINESS_NAME_KEY, businessName)
        }
    }
}
