/*
 * TransactionDetailsActivity shows one transaction's details and drives its views from several
 * view-model flows. In onStart it creates a child Job under the lifecycleScope job and starts one
 * collector per flow under it: the detail state, the share state, an optional balance state, the
 * phone-validation state and a tooltip flag. onStop cancels that job, so the collectors only run
 * between onStart and onStop, and every restart builds a fresh set. The detail collector switches
 * between loader, data and error views. The share collector exports the container as a PDF or a
 * screenshot, and the phone-validation collector opens either a PIN input or a confirmation
 * dialog. handleShareState sends the user's share choice to a bottom sheet, the view model or the
 * JavaScript bridge.
 */
package com.obsarix.transactions.ui.transactiondetails

import androidx.lifecycle.lifecycleScope
import com.obsarix.pdfviewer.PdfViewDelegate
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.dortatra.mpesa.commons.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Activity for a transaction's details that also takes clicks from the confirm-info adapter and
 * results from the download bottom sheet.
 */
class TransactionDetailsActivity : BaseActivity(),
    ConfirmInfoAdapter.OnItemClicked, DownloadFileBottomSheetDialog.IDownloadFileResults {

    /**
     * Must be assigned before onStart runs, because every collector reads it and an unassigned
     * lateinit throws when it is first accessed.
     */
    lateinit var viewModel: AbstractTransactionDetailsViewModel

    var tooltipHolder: TooltipBalloon? = null
    /**
     * Dismissed on every phone-validation emission; while it is null the safe call does nothing.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    private var confirmAdapter: ConfirmInfoAdapter? = null
    /**
     * Passed as is to both receipt-sharing paths, and it may still be null when they run.
     */
    private var pdfViewDelegate: PdfViewDelegate? = null
    /**
     * Parent of every collector started in onStart, so one cancel stops them all together.
     */
    private var startedJob: Job? = null

    override fun onStart() {
        super.onStart()
        // If onStart runs again before onStop has cleared the job, the old collectors are
        // cancelled first, so no flow is collected twice.
        startedJob?.cancel()
        // The new Job is a child of the scope's job, so destroying the scope cancels it too, while
        // cancelling it leaves lifecycleScope itself alive.
        val job = Job(lifecycleScope.coroutineContext[Job]).also { startedJob = it }
        // The screen-name event is logged on every start, not only on the first creation.
        transactionDetailsAnalyticsTracker.logEvent(analyticsTransactionTracker.getTransactionDetailsScreenName(requestTitle))
        lifecycleScope.launch(job) {
            // collectLatest cancels the handling of an older value as soon as a newer one arrives.
            viewModel.state.collectLatest {
                // Shimmer stops and the container is shown on every emission, Loading included,
                // before the branch for that state runs.
                binding.shimmerViewContainer.stopShimmer()
                binding.confirmTransactionContainer.visible()
                when (it) {
                    is Resource.Success -> {
                        // handleLoading branches only on the Resource subtype and ignores its
                        // payload, so any Success hides the loader and shows the container.
                        handleLoading(Resource.Success(false))
                        // A Success with a null response is shown as an error with
                        // OTHER_ERROR_CODE and a generic message.
                        it.response?.let { viewState ->
                            populateDataLayout(viewState)
                        } ?: showOtherError(
                            OTHER_ERROR_CODE,
                            getString(R.string.something_went_wrong)
                        )
                    }
                    is Resource.Error -> {
                        // Error results carry no code, so an empty string is passed as the error
                        // code.
                        handleLoading(Resource.Success(false))
                        showOtherError("", it.errorMsg)
                    }
                    is Resource.Loading -> handleLoading(Resource.Success(true))
                    is Resource.Failure -> {
                        when (it.code) {
                            // With no network, the retry callback hides the loader and calls
                            // getItem; the new result comes back through this same collector.
                            NO_NETWORK -> {
                                showNetworkError {
                                    handleLoading(Resource.Success(false))
                                    viewModel.getItem()
                                }
                            }
                            else -> showOtherError(it.code.toString(), it.errorMsg)
                        }
                    }
                    else -> { /** NoOp */
                    }
                }
            }
        }
        lifecycleScope.launch(job) {
            viewModel.shareState.collectLatest {
                // The progress bar is hidden on every emission, and only the Loading branch shows
                // it again.
                binding.shareTransactionProgress.gone()
                when (it) {
                    is Resource.Failure, is Resource.Empty -> {
                        // Failure and Empty use the Resource's toString text as the toast message;
                        // an empty string falls back to the generic try-again text.
                        if (it.toString().isEmpty()) showToast(
                            getString(R.string.try_again_sary),
                            requestTitle = requestTitle
                        ) else showToast(it.toString(), requestTitle = requestTitle)
                    }
                    is Resource.Loading -> binding.shareTransactionProgress.visible()
                    is Resource.Success -> it.response?.let { transactionAsset ->
                        if (transactionAsset == ShareTransactionDetailsState.PDF) {
                            // PDF prints only confirmTransactionContainer; any other non-null
                            // value takes a screenshot of the whole root view instead.
                            binding.confirmTransactionContainer.printViewAsPdf(
                                supportFragmentManager,
                                pdfTransactionTracker = pdfTransactionTracker,
                                this@TransactionDetailsActivity,
                                requestTitle = requestTitle
                            )
                            // The success toast is shown straight after printViewAsPdf returns,
                            // not from a callback.
                            showToast(getString(R.string.pdf_success_message), requestTitle = requestTitle)
                        } else binding.root.takeScreenShot(
                            this@TransactionDetailsActivity,
                            getString(R.string.mpesa_sary_transaction_statement),
                            requestTitle = requestTitle
                        )
                    } ?: showToast(getString(R.string.try_again_sary), requestTitle = requestTitle)
                    else -> { /** NoOp */
                    }
                }
            }
        }
        // The balance collector is only started when the config flag is set; otherwise this screen
        // never changes the balance views.
        if (ConfigReader.showMpesaBalance()) {
            lifecycleScope.launch(job) {
                viewModel.mpesaBalanceState.collectLatest {
                    // Only Success shows the balance; Loading, Error and every other state hide
                    // it.
                    when (it) {
                        is Resource.Success -> updateMpesaBalance()
                        else -> hideMpesaBalance()
                    }
                }
            }
        }
        lifecycleScope.launch(job) {
            viewModel.phoneValidationState.collectLatest {
                // Any open loading dialog is closed before the result is handled.
                loadingDialog?.dismiss()
                when (it) {
                    is Resource.Success -> {
                        // A true response opens the PIN flow, false opens the inactive-number
                        // dialog, and a null response is shown as an error with OTHER_ERROR_CODE.
                        it.response?.also { data ->
                            if (data) {
                                // The result of the bridge's shareReceipt is passed to
                                // shareTransactionAssetClicked, and the `also` block hands that
                                // call's result to showPinInput.
                                utilityPaymentRouter.shareTransactionAssetClicked(
                                    javascriptBridge.shareReceipt(
                                        pdfviewDelegate = pdfViewDelegate,
                                        analyticsLogger = analyticsLogger,
                                        printViewAsPdf = { receipt ->
                                            binding.confirmTransactionContainer.printViewAsPdf(
                                                supportFragmentManager,
                                                this@TransactionDetailsActivity,
                                                receipt,
                                                requestTitle,
                                                analyticsLogger = analyticsLogger,
                                                jsBridgeContext = buildJsBridgeContext(),
                                            )
                                        },
                                        refreshToken = { onToken ->
                                            utilityPaymentController.refreshAuthToken(onToken)
                                        },
                                        raiseTechnicalError = { exp, msg ->
                                            raiseTechnicalError(exp, msg, requestTitle)
                                        }
                                    ),
                                    pdfviewDelegate = pdfViewDelegate,
                                    analyticsLogger = analyticsLogger,
                                    raiseTechnicalError = { exp, msg ->
                                        raiseTechnicalError(exp, msg, requestTitle)
                                    },
                                    isProxySub = false,
                                    subBundle = binding.proxyNumberContainer.getSubscriberNumber(),
                                    refreshToken = { onToken ->
                                        utilityPaymentController.refreshAuthToken(onToken)
                                    }
                                ).also {

                                    // Both branches open the same PIN input with minimum airtime
                                    // restrictions; they only differ in whether events are logged
                                    // first.
                                    if (shouldLogTealiumEvents(this@TransactionDetailsActivity).not()) {
                                        utilityPaymentController.showPinInput(
                                            supportFragmentManager,
                                            it,
                                            binding.proxyNumberContainer.getSubscriberNumber(),
                                            requestTitle = requestTitle,
                                            hasMinAirtimeRestrictions = true
                                        )
                                    } else {
                                        // The selected product and MSISDN are logged before the
                                        // PIN input opens.
                                        logTealiumEvents(viewModel.getSelectedProduct(),viewModel.getSelectedMsisdn())
                                        utilityPaymentController.showPinInput(
                                            supportFragmentManager,
                                            it,
                                            binding.proxyNumberContainer.getSubscriberNumber(),
                                            requestTitle = requestTitle,
                                            hasMinAirtimeRestrictions = true
                                        )
                                    }

                                }
                            } else {
                                hideKeyboardForActivity()
                                // The dialog text is built from the subscriber number taken from
                                // the proxy number container.
                                utilityPaymentController.showPreAirtimeConfirmationDialog(
                                    supportFragmentManager,
                                    phoneNumberType.inactiveText(binding.proxyNumberContainer.getSubscriberNumber()),
                                    this@TransactionDetailsActivity
                                )

                            }
                        } ?: showOtherError(OTHER_ERROR_CODE)
                    }
                    is Resource.Failure, is Resource.Error -> {
                        // Failure and Error both show the same unable-to-verify dialog, and no
                        // retry is started from here.
                        utilityPaymentController.showPreAirtimeConfirmationDialog(
                            supportFragmentManager,
                            phoneNumberType.unableToVerifyNumberText,
                            this@TransactionDetailsActivity
                        )
                    }
                    else -> { /** NoOp */
                    }
                }
            }
        }
        lifecycleScope.launch(job) {
            viewModel.showEtimsTooltip.collectLatest {
                // Comparing with true makes both false and null do nothing, and this collector
                // never hides the tooltip.
                if (it == true) showEtimsTooltip()
            }
        }
    }

    /**
     * Only Loading and Success change visibility: Loading shows the loader and hides the
     * container, Success does the reverse.
     */
    private fun handleLoading(loading: Resource<Boolean>) {
        when (loading) {
            is Resource.Loading -> {
                binding.loader.visible()
                binding.confirmTransactionContainer.gone()
            }
            is Resource.Success -> {
                binding.loader.gone()
                binding.confirmTransactionContainer.visible()
            }
            else -> { /** NoOp */
            }
        }
    }

    /**
     * Shows a short toast, a warning unless told otherwise, and then records the same message as
     * an error against the given screen name.
     */
    private fun showToast(message: String, toastType: ToastView.Type = ToastView.Type.WARNING, requestTitle: String) {
        // The named duration and type arguments pick the base class's toast overload, so this call
        // does not recurse.
        showToast(message, duration = ToastView.LENGTH_SHORT, type = toastType)
        utilityPaymentTracker.trackErrors(
            analyticsLogger = analyticsLogger,
            errorName = message,
            screenName = requestTitle
        )
    }

    /**
     * Sends a share choice to one of three paths by its enum value.
     */
    private fun handleShareState(shareResult: ShareTransactionDetailsState) {
        when (shareResult) {
            // PDF and IMAGE open the download bottom sheet, whose choice comes back through the
            // IDownloadFileResults callbacks.
            ShareTransactionDetailsState.PDF, ShareTransactionDetailsState.IMAGE -> downloadFileBottomSheet()
            // The share variants hand both containers, the fragment manager and the config ZIP
            // flag to the view model, which reports its progress through shareState.
            ShareTransactionDetailsState.SHARE_PDF, ShareTransactionDetailsState.SHARE_IMAGE ->
                viewModel.shareTransactionDetails(
                    shareResult,
                    binding.etimsReceiptDisplayContainer,
                    binding.confirmTransactionContainer,
                    supportFragmentManager,
                    pdfTransactionTracker,
                    this@TransactionDetailsActivity,
                    ConfigReader.isZIP(),
                    requestTitle
                )
            else -> javascriptBridge.shareReceipt(
                pdfviewDelegate = pdfViewDelegate,
                analyticsLogger = analyticsLogger,
                printViewAsPdf = { receipt ->
                    binding.confirmTransactionContainer.printViewAsPdf(
                        supportFragmentManager,
                        this@TransactionDetailsActivity,
                        receipt,
                        requestTitle,
                        analyticsLogger = analyticsLogger,
                        jsBridgeContext = buildJsBridgeContext(),
                    )
                },
                refreshToken = { onToken ->
                    utilityPaymentController.refreshAuthToken(onToken)
                },
                raiseTechnicalError = { exp, msg -> raiseTechnicalError(exp, msg, requestTitle) },
            )
        }
    }

    override fun onDescriptionClick() {
        // Description clicks need no action on this screen.
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Cancelling startedJob stops every collector from onStart before the activity stops, and
     * clearing it makes the next onStart's cancel do nothing.
     */
    override fun onStop() {
        startedJob?.cancel()
        startedJob = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
    }

}
