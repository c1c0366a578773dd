/*
 * Handles user actions and results on the transaction details screen: changing the transaction's
 * category, recording a sale for the current user or another operator, removing a recorded sale,
 * and showing loading, error and offline feedback. A category request stores its action id in
 * selectedActionId before calling categorizationViewModel, and trackCategoryChange later reads
 * that id back to update viewModel, so the request must come before its result. Record-sale
 * requests go through cashierModeViewModel, and handleRecordSaleResult applies only responses for
 * the shown transaction. renderResource switches the layout between the progress bar, the details
 * card and the retry placeholder.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.offlinemode.OfflineModeDashboardActivity
import com.obsarix.pdfviewer.PdfViewDelegate
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.bottomsheet.OperatorBottomSheetDialog
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.setSingleClickListener
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.obsarix.utils.getAttributeId
import com.obsarix.viewbinding.LifecycleRunnable
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.cashiermode.AssigneeIdentifier

/**
 * Besides being a screen, it receives row clicks from ConfirmInfoAdapter and download results from
 * DownloadFileBottomSheetDialog through the two interfaces it implements.
 */
class TransactionDetailsActivity : BaseActivity(), ConfirmInfoAdapter.OnItemClicked,
        DownloadFileBottomSheetDialog.IDownloadFileResults {
    /**
     * Being lateinit, any use before assignment throws; the retry button, category results and
     * record-sale results all call into it.
     */
    lateinit var viewModel: AbstractTransactionDetailsViewModel

    private var confirmInfoAdapter: ConfirmInfoAdapter? = null

    private var pdfViewDelegate: PdfViewDelegate? = null

    private var quickActionSection: QuickActionSection? = null
    /**
     * Created on the first request to show it and reused afterwards, so repeated loads never stack
     * dialogs.
     */
    private var loadingDialog: FullscreenLoadingDialog? = null
    /**
     * Starts at 0 and holds the id of the most recent category request; trackCategoryChange
     * applies it on success, so it must be set before that callback runs.
     */
    private var selectedActionId: Int = 0

    /**
     * The action is destructured into its id and label resource. Without a transaction id nothing
     * is sent and only an error is logged. The current category's actionId is passed as the
     * previous value and is null when the transaction has no category.
     */
    private fun onCategoryActionClicked(action: QuickAction) {
        val (actionId, labelRes) = action
        val transactionId = transactionInfo.id
        if (transactionId != null) {
            selectedActionId = actionId
            categorizationViewModel.updateCategory(
                actionId,
                transactionInfo.category?.actionId,
                transactionId,
                transactionInfo.type.operationName,
                invokeMember(arrayOf<Any?>(this), 903627148, -903627141, System.identityHashCode(this)) as InitiationType,
                null
            )
            // The label is resolved to text first, so a label resolving to "Food" is reported as
            // "Food selected".
            sendAnalyticEvent(
                AnalyticsEvent.ButtonClickEvent(
                    analyticsScreen.featureName,
                    "Transaction Details",
                    "${getStringRes(labelRes)} selected"
                )
            )
        } else {
            L.e("TransactionId is missing")
        }
    }

    /**
     * The analytics event is sent for both outcomes, but only success updates the details view
     * model and shows a two-second success toast.
     */
    private fun trackCategoryChange(success: Boolean) {
        sendAnalyticEvent(
            AnalyticsEvent.ButtonClickEvent(
                analyticsScreen.featureName,
                analyticsScreen.screenName,
                "Change Transaction Category",
                mapOf("transaction_type" to transactionInfo.type.operationName)
            )
        )
        if (success) {
            viewModel.updateCategory(selectedActionId)
            binding.secondaryToast.show(
                ToastView.Type.Success(message = TextResource(R.string.manuallyCategorization_success)),
                2000L
            )
            // Returning here keeps the success case from also running the failure step below.
            return
        }
        invokeMember(arrayOf<Any?>(this), -414808711, 414808711, System.identityHashCode(this))
    }

    /**
     * Hiding before the dialog was ever created does nothing, because of the safe call.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            if (loadingDialog == null)
                loadingDialog = FullscreenLoadingDialog(this)

            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    // The progress bar is shown only while loading with a true payload; the details card and
    // header are shown only when neither loading nor failed.
    private fun renderResource(resource: Resource<Boolean>) {
        // Loading with data false or null shows no progress bar and leaves the card and header
        // visible. A loading resource therefore hides the details only when its payload is true.
        val isLoading = resource.isLoading() && resource.data == true
        val isError = resource.isError()
        binding.transactionLoadingProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.cardView.visibility = if (!isLoading && !isError) View.VISIBLE else View.GONE
        binding.transactionHeaderBarTitle.visibility = if (!isLoading && !isError) View.VISIBLE else View.GONE
        binding.retryPlaceholder.visibility = if (isError) View.VISIBLE else View.GONE
        if (isError) {
            // The listener is set again on each error render. A retry calls requestTransaction,
            // and the resources it produces come back through this method.
            binding.placeholderButton.setSingleClickListener {
                viewModel.requestTransaction()
            }
        }
    }

    private fun setOfflineMode(isOffline: Boolean) {
        viewModel.setOfflineMode(isOffline)
    }

    private fun postLifecycleRunnable() {
        // Posting to the toast view queues the work on that view's message queue instead of
        // showing the toast at once. Its action opens the offline-mode about screen with a
        // slide-up animation.
        binding.secondaryToast.post(
            LifecycleRunnable(lifecycle) {
                binding.secondaryToast.show(
                    ToastView.Type.Information(
                        TextResource(R.string.offlineMode_toast_unavailableFeature),
                        TextResource(R.string.offlineMode_toast_actionText),
                        {
                            startActivity(
                                OfflineModeDashboardActivity.newIntent(
                                    this,
                                    OfflineModeDashboardActivity.OfflineModeType.ABOUT_INFORMATION
                                )
                            )
                            overridePendingTransition(R.anim.slide_up, R.anim.no_anim)
                        }
                    ),
                    2000L
                )
            }
        )
    }

    private fun handleRecordSaleResult(response: AbstractCashierModeAssignmentViewModel.AssignmentResponse?) {
        // Null responses and responses for other transactions are ignored. Stored sale info
        // changes only on success, but the view model is told about both outcomes.
        if (response != null && response.transactionId == transactionInfo.id) {
            if (response.wasSuccessful) {
                transactionInfo.recordSaleInfo = response.recordedSaleInfo
            }

            viewModel.onRecordSaleResult(response)
        }
    }

    private fun showOperatorPicker() {
        // The transaction's current operator, if any, is passed to the sheet. The chosen option
        // becomes an AssigneeIdentifier built from its operator id, short code and name.
        OperatorBottomSheetDialog.Builder()
            .setTransactionOperatorIdentifier(transactionInfo.recordSaleInfo?.operatorIdentifier)
            .setContactOptionsAction { option ->
                cashierModeViewModel.addTransactionAssignment(
                    transactionInfo,
                    AssigneeIdentifier(option.operatorId, option.shortCode, option.name),
                    InitiationType.TRANSACTION_DETAILS
                )
            }
            .setTitle(
                TextResource(R.string.cashierMode_transactionDetails_selectOperator)
                    .getValue(this)
            )
            .build()
            .show(
                supportFragmentManager,
                "assign_to_other_tag"
            )
    }

    private fun recordSaleByMe() {
        L.v("Recording Sale by me")
        // No assignee is passed here, unlike in showOperatorPicker.
        cashierModeViewModel.addTransactionAssignment(
            transactionInfo,
            initiationType = InitiationType.TRANSACTION_DETAILS,
        )
    }

    private fun showRemoveRecordSheet() {
        L.v("Removing recorded Sale")
        // Removal runs only from the positive button, and the negative action is an empty lambda.
        // Recreation of the sheet is disabled.
        BottomSheetDialog.Builder()
            .setTitle(getString(R.string.cashierMode_reportRemove_title))
            .setMessage(getString(R.string.cashierMode_reportRemove_description))
            .setNegativeButton(getString(R.string.cashierMode_reportRemove_closeAction))
            .setNegativeAction { }
            .setPositiveButton(getString(R.string.cashierMode_reportRemove_removeAction))
            .setPositiveBackground(getAttributeId(R.attr.buttonMainErrorBackground))
            .setPositiveAction { removeRecordedSale() }
            .removeMinHeight()
            .setTitleCustomMargins(BottomSheetDialog.Margin(top = 24))
            .setMessageCustomMargins(BottomSheetDialog.Margin(bottom = 40))
            .disableDialogRecreation()
            .build()
            .show(supportFragmentManager, "remove_record_sale_details_tag_key")
    }

}
