/*
 * Hosts the change PIN screen and relays the phone-number check (header enrichment) between that
 * screen and ChangePinViewModel. The fragment starts the check through startHeaderEnrichment.
 * proceedWithFlow and handleError receive its outcome and pass it to the view model. The activity
 * observes the view model and forwards successes and error-screen results to the fragment in
 * R.id.container, when that fragment implements IHeaderEnrichmentListener. The view model's
 * closeFlow ends the activity, and every error type it emits goes to errorHandler.
 */
package com.obsarix.changepin.ui

import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.R
import com.obsarix.activation.ChangePinFragment
import com.obsarix.changepin.ChangePinErrorTypeMapping
import com.obsarix.changepin.viewmodel.ChangePinViewModel
import com.obsarix.knowyourcustomer.HeaderEnrichmentActivity
import com.obsarix.knowyourcustomer.IHeaderEnrichmentBridge
import com.obsarix.knowyourcustomer.IHeaderEnrichmentListener
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.AndroidUtils
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.nonNullObserve
import com.obsarix.shared.extensions.observe
import com.dortatra.mpesa.commons.ErrorType

/**
 * Changes the PIN of the operator ([ManagePinFlow.ChangePinFlow] from the "EXTRA_MANAGE_PIN_FLOW"
 * extra, from the PIN pad or the account tab). It hosts [ChangePinFragment] and runs the header
 * enrichment the fragment asks for, handing it the result.
 */
class ChangePinActivity : HeaderEnrichmentActivity(), IHeaderEnrichmentBridge {

    /**
     * Inflated on first use from the main thread only, so the lazy needs no locking.
     */
    private val binding: ViewBinding by lazy(LazyThreadSafetyMode.NONE, ActivityBindingProvider(this))

    /** A missing flow is reported and replaced by the generic error screen. */
    private val changePinFlow: ManagePinFlow.ChangePinFlow? by lazy(ChangePinFlowProvider(this, true, this))

    /**
     * Built on first access. setupUi in onCreate is the first to touch it, so it exists before any
     * header enrichment callback arrives.
     */
    private val viewModel: ChangePinViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ChangePinViewModelProvider(this, null, null, null).invoke() as ChangePinViewModel
    }

    private val sessionRepository: AbstractSessionRepository by lazy(ChangePinActivityInjectLambda(this, null, null))

    private val errorHandler by lazy(LazyThreadSafetyMode.NONE) { `ChangePinActivity$errorHandler$2`(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view holds R.id.container, so it must be set before the fragment transaction
        // below places the fragment there.
        setContentView(binding.root)
        AndroidUtils.setWhiteStatusBar(this)
        // The observers are registered before the early return below, so they are in place even
        // when no flow was found.
        setupUi()

        // Without a flow no fragment is added to the container.
        val flow = changePinFlow ?: return
        // After recreation the fragment manager restores the fragment with its state. Replacing it
        // again would throw that state away.
        if (savedInstanceState == null) {
            // The close button is shown only for flows started from the account tab. A flow
            // without a PIN hint passes -1.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ChangePinFragment.newInstance(
                        showCloseButton = flow.initiation == ManagePinFlow.ChangePinInitiation.ACCOUNT,
                        sessionArguments = sessionRepository.getSessionArguments(),
                        changePinFlow = flow,
                        startPinHint = flow.startPinHint ?: -1
                    )
                )
                .commit()
        }
    }

    private fun setupUi() {
        observe(viewModel.onHeaderEnrichmentSuccess) { `ChangePinActivity$setupUi$1`(this).onHeaderEnrichmentSuccess(it) }
        nonNullObserve(viewModel.onHeaderEnrichmentErrorResult) { `ChangePinActivity$setupUi$2`(this).onHeaderEnrichmentErrorResult(it) }
        // A null error type is ignored. Any other type is passed to errorHandler.
        observe(viewModel.showError) { errorType -> errorType?.let { errorHandler.invoke(it) } }
        // showError below feeds this same getCommonError observer directly, so both paths open the
        // error screen the same way.
        observe(viewModel.errorState, getCommonError())
        // This goes through the overridden finish below, so the exit animation also plays here.
        nonNullObserve(viewModel.closeFlow) { finish() }
    }

    override fun startHeaderEnrichment(showLoading: Boolean, fromOnboarding: Boolean) {
        // The loading indicator appears only when the caller asks for it, but the header
        // enrichment itself starts every time.
        if (showLoading) showLoading(true)
        doHeaderEnrichment(true)
    }

    override fun proceedWithFlow(msisdn: String?) {
        // Loading is hidden on every outcome. A null number is dropped, so the view model hears of
        // nothing in that case.
        showLoading(false)
        msisdn?.let(viewModel::onHeaderEnrichmentSuccess)
    }

    override fun handleError(errorType: ErrorType) {
        // The loading indicator is hidden first, and then the view model decides what the error
        // leads to.
        showLoading(false)
        viewModel.handleHeaderEnrichmentError(errorType)
    }

    override fun onErrorActivityResult(result: ActivityResult) {
        viewModel.onErrorActivityResult(result)
    }

    /** The phone number the header enrichment found goes to the change PIN screen. */
    fun onHeaderEnrichmentSuccess(msisdn: String?) {
        // The fragment is looked up at each call, so a recreated fragment is found. An empty
        // container or a fragment that is not a listener gives null, and then nothing happens.
        val listener = supportFragmentManager.findFragmentById(R.id.container) as? IHeaderEnrichmentListener
        msisdn?.let { listener?.onHeaderEnrichmentSucceeded(it) }
    }

    fun onHeaderEnrichmentErrorResult(result: ActivityResult) {
        (supportFragmentManager.findFragmentById(R.id.container) as? IHeaderEnrichmentListener)
            ?.onHeaderEnrichmentErrorResult(result)
    }

    /** Errors open their error screen, with the change PIN variants of the network errors. */
    fun showError(errorType: ErrorType) {
        // The error type is passed through ChangePinErrorTypeMapping before the error screen sees
        // it.
        getCommonError().onChanged(ErrorState.ErrorScreen(ChangePinErrorTypeMapping(errorType)))
    }

    override fun finish() {
        // Calling overridePendingTransition right after finish sets the animation of this close.
        // Every finish, including the one from closeFlow, slides in from the right.
        super.finish()
        overridePendingTransition(R.anim.anim_in_right, R.anim.anim_out_left)
    }
}
