/*
 * Abstract base activity that turns header-enrichment results into overridable hooks for
 * subclasses. observeState subscribes to two view models: error screens, showError, customerState
 * and sendResult. initialize passes the header to the view model and then starts it, and the
 * outcomes come back later through LiveData. A completed sendResult calls
 * onHeaderEnrichmentSucceeded, which by default continues with proceedWithFlow. A customerState
 * success fills the text input, and a failure ends in onHeaderEnrichmentFailed. An error screen
 * launches ErrorActivity and then either reports failure or calls onReadyForCalling, which
 * onTokenReady also calls.
 */
package com.obsarix.knowyourcustomer

import android.content.Intent
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import com.obsarix.error.ErrorActivity
import com.obsarix.shared.ActivityProvider
import com.obsarix.shared.errorhandler.CommonErrorHandlingObserver
import com.obsarix.shared.errorhandler.ErrorState
import com.dortatra.mpesa.commons.Event
import com.dortatra.mpesa.commons.Resource
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("SwallowedException", "TooGenericExceptionCaught", "NestedBlockDepth")
abstract class HeaderEnrichmentActivity : HeaderEnrichmentBaseActivity() {

    private val activityProvier by inject<ActivityProvider>()
    private val heErrorHandlingObserver by inject<CommonErrorHandlingObserver>()
    private val viewModel by viewModel<KnowYourCustomerViewModel>()
    private val heViewModel by viewModel<HeaderEnrichmentViewModel>()

    open fun onHeaderEnrichmentInitialized() {}

    open fun onReadyForCalling() {}

    open fun onHeaderEnrichmentCampaignIdReceived(campaignId: CampaignId) {}

    /**
     * Receives the value from a successful sendResult and by default passes it straight into the
     * rest of the flow.
     */
    open fun onHeaderEnrichmentSucceeded(msisdn: String) = proceedWithFlow(msisdn)

    open fun onHeaderEnrichmentFailed() = knowYourCustomerViewModel.onHeaderEnrichmentFailure()

    override fun observeState() {
        // The base class's observers are registered before the ones added here.
        super.observeState()

        heViewModel.apply {
            heErrorHandlingObserver.apply {
                // Error screens go to onErrorState, which always posts showError with
                // isFailedToGetPhoneNumber false, so those screens end in onReadyForCalling.
                observe(
                    onGoBack = { onBackPressedDispatcher.onBackPressed() },
                    goToErrorActivity = this@HeaderEnrichmentActivity::onErrorState,
                    onErrorReceived = heViewModel::onErrorReceived,
                    onNoSessionError = onNoSessionError,
                )
            }

            showError.observe(this@HeaderEnrichmentActivity, this@HeaderEnrichmentActivity::onShowError)
        }

        viewModel.apply {
            textInputProvider?.let {
                // This runs only when textInputProvider is non-null. When isStepUpAPI is true the
                // tab theme is hidden and each setter below receives true.
                binding?.clTabTheme?.visibility = if(isStepUpAPI) View.GONE else View.VISIBLE
                setPopButtonVisibility(pseudoMsisdnVisibility = isStepUpAPI)

                setInfoViewVisibility(visibility = isStepUpAPI)
                setIdentifierLabel(label = isStepUpAPI)
            }


            customerState.observe(this@HeaderEnrichmentActivity, this@HeaderEnrichmentActivity::onCustomerState)

            sendResult.observe(this@HeaderEnrichmentActivity, Observer { resource ->
                showLoading(!resource.isCompleted())

                // Only success is handled here, and other outcomes only switch the spinner.
                resource.handleEvent(
                    success = { showResult(it) },

                )
            })

        }
    }

    override fun setHeaderEnrichementBusy(busy: Boolean) {
        showLoading(show = busy)
    }

    override fun setHeaderEnrichementCampaignIdReceired(campaignId: CampaignId) {
        onHeaderEnrichmentCampaignIdReceived(campaignId)
    }

    override fun initialize(
        header: Map<String, String>?,
        selectedCountryCode: String,
    ) {
        onHeaderEnrichmentInitialized()
        viewModel.apply {
            // The header result is handed over before initialize runs with isSimCard false and the
            // selected country code.
            sendHeaderEnrichmentResult(header = header)
            initialize(isSimCard = false, countryCode = selectedCountryCode)
        }
    }

    override fun onTokenReady() {
        onReadyForCalling()
    }

    private fun onCustomerState(event: Event<Resource<String>>) {
        // A success goes to onStateUpdate, loading shows the spinner, and a failure goes through
        // onEnrichmentFailed.
        event.handleContent(onSuccess = { état ->
            onStateUpdate(
                état,
            )
        }, onLoading = { showLoading(true) }, onFailed = { onEnrichmentFailed() })
    }

    private fun onShowError(data: HeaderEnrichmentViewModel.HeaderEnrichmentErrorData) {
        activityResultLauncher.launch(
            Intent(this, ErrorActivity::class.java).also { intent ->
                intent.putExtra(ErrorActivity.ERROR_ACTIVITY_DATA, data.errorData)
            },
        )

        // ErrorActivity is launched in both cases. Only the flag decides whether the failure hook
        // or onReadyForCalling runs next.
        if (data.isFailedToGetPhoneNumber) {
            onHeaderEnrichmentFailed()
        } else {
            onReadyForCalling()
        }
    }

    private fun onStateUpdate(customerState: String) {
        showLoading(false)
        setHeaderEnrichementBusy(false)
        binding?.apply {
            textInput?.setText(customerState)
            // Each edit is compared with the received value. If the text is edited so it differs
            // from that value, the state becomes null and the info is hidden. Typing the exact
            // value back restores the state and clears the input error. A null Editable counts as
            // an empty string.
            textInput?.addTextChangedListener(
                afterTextChanged = { changedCustomerState ->
                    val updatedState: String? = changedCustomerState?.toString()

                    if (customerState == updatedState.orEmpty()) {
                        setCustomerState(state = customerState)
                        showInputInfo(show = true)
                        clearInputError()
                    } else {
                        setCustomerState(state = null)
                        showInputInfo(show = false)
                    }
                },
            )
        }
    }

    /**
     * Both busy indicators are cleared before the hook, so the subclass runs with no spinner
     * showing.
     */
    private fun onEnrichmentFailed() {
        showLoading(false)
        setHeaderEnrichementBusy(false)
        onHeaderEnrichmentFailed()
    }

    private fun showResult(result: String) {
        onHeaderEnrichmentSucceeded(msisdn = result)
    }

    private fun onErrorState(errorState: ErrorState) {
        // Passes false, so the error screen is followed by onReadyForCalling and not by the
        // failure hook.
        heViewModel.onErrorActivity(errorState, false)
    }


}
