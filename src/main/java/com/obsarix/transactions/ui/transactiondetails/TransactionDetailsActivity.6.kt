/*
 * Binds the transaction details screen to an AbstractTransactionDetailsViewModel. It fills the
 * info list, builds the quick-action strip and routes each tapped action by its resource id. It
 * also turns download-receipt and share-details states into a bottom sheet, a toast or a share
 * intent. Favourite and category changes open bottom sheets whose callbacks send analytics and BI
 * events and then pass the result to the view model. The three lateinit fields must be assigned
 * before any of these callbacks run, or Kotlin throws on access.
 */
package com.obsarix.transactions.ui.transactiondetails

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obsarix.commons.TextResource
import com.obsarix.commons.getStringRes
import com.obsarix.exportstatements.file.DownloadFileType
import com.obsarix.favorites.ui.ManageFavoriteBottomSheetDialogFragment
import com.obsarix.home.ui.views.OnActionClickListener
import com.obsarix.pdfviewer.PdfViewDelegate
import com.obsarix.shared.BaseActivity
import com.obsarix.shared.IntentUtils
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.actions.QuickActionState
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.shared.extensions.todo
import com.obsarix.transactions.models.ShareTransactionDetailsState
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.DownloadReceiptState
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.ixvoza.mpesa.sharedui.R

class TransactionDetailsActivity : BaseActivity(), ConfirmInfoAdapter.OnItemClicked,
    DownloadFileBottomSheetDialog.IDownloadFileResults {
    /**
     * Holds the confirm-info rows; updateInfoItems only replaces its list and never clears it.
     */
    private lateinit var infoAdapter: ConfirmInfoAdapter

    /**
     * Receives every result of the receipt download sheet through onCancel and onSuccess.
     */
    private lateinit var pdfViewDelegate: PdfViewDelegate

    private lateinit var viewModel: AbstractTransactionDetailsViewModel

    override fun onCancel(dialog: DownloadFileBottomSheetDialog) {
        // Passes the cancelled dialog straight to the delegate; the activity does no work of its
        // own here.
        pdfViewDelegate.onCancel(dialog)
    }

    override fun onSuccess(
        dialog: DownloadFileBottomSheetDialog,
        data: String,
        filename: TextResource,
        downloadFileType: DownloadFileType?,
    ) {
        // downloadFileType is dropped, so the delegate sees only the dialog, the data string and
        // the filename.
        pdfViewDelegate.onSuccess(dialog, data, filename)
    }

    /**
     * bindServiceComponent runs on every call, even when items is null. A null list leaves the
     * adapter showing its previous rows instead of emptying it.
     */
    private fun updateInfoItems(items: List<ConfirmInfoItem>?) {
        bindServiceComponent()
        items?.let {
            infoAdapter.setItemsList(items)
        }
    }

    private fun showQuickActions(actions: List<QuickActionSection>?) {
        // A null list and an empty list both hide the strip.
        if (actions != null && actions.isNotEmpty()) {
            // Tooltip Action
            actions.find { it.quickActionTooltip != null }?.also {
                tooltipAction = it
            }

            binding.quickActions.isVisible = true
            binding.quickActions.setQuickActions(actions)
            // A new listener replaces the old one each time this method runs with a non-empty
            // list.
            binding.quickActions.setOnActionClickListener(
                object : OnActionClickListener {
                    override fun onActionClicked(
                        action: QuickActionSection,
                        view: View,
                        labelLineCount: Int,
                    ) {
                        // The toast path needs both offline mode and a GREYED_OUT state. An active
                        // action while offline, or a greyed-out one while online, still reaches
                        // the dispatch below.
                        if (viewModel.offlineModeStatus && action.action.state == QuickActionState.GREYED_OUT) {
                            showOfflineModeToast()
                            return
                        }
                        when (action.action.id) {
                            R.id.transaction_action_add_to_favorites_id -> onFavoriteClicked(action)
                            R.id.transaction_action_reverse_transaction_id -> onRevertTransactionClicked(
                                action,
                            )
                            R.id.transaction_action_assign_to_other -> onAssignToOtherClicked()
                            R.id.transaction_action_assign_self -> onAssignSelfClicked()
                            R.id.transaction_action_remove_self -> onRemoveSelfClicked()
                            // The download goes through safeClickDownloadReceipt with the tapped
                            // view instead of being handled directly.
                            R.id.transaction_action_download_receipt_id -> safeClickDownloadReceipt.onClick(
                                view,
                            )
                            R.id.transaction_action_share_details_id -> viewModel.onShareDetailsClicks()
                            R.id.transaction_action_say_thanks_id -> onLaunchSayThanks()
                            R.id.transaction_action_send_again_id -> onSendAgainClicked()
                            else -> todo(this@TransactionDetailsActivity)
                        }
                    }
                },
            )
        } else {
            binding.quickActions.isVisible = false
        }
    }

    /**
     * Stays null until a section with a tooltip has been seen. In that case showQuickActionTooltip
     * hands null to setQuickActionTooltip.
     */
    private var tooltipAction: QuickActionSection? = null

    private fun showQuickActionTooltip() {
        binding.quickActions.setQuickActionTooltip(tooltipAction)

        // The tooltip runs in lifecycleScope, and its dismissal is reported back to the view
        // model.
        binding.quickActions.showActionTooltip(
            lifecycle = lifecycleScope,
            onDismiss = { viewModel.wasActionTooltipDismiss() },
        )
    }

    private fun handleDownloadReceiptState(downloadReceiptState: DownloadReceiptState?) {
        // Every state other than ShowDownloadReceiptBottomSheet, null included, ends in the
        // offline toast.
        when (downloadReceiptState) {
            is DownloadReceiptState.ShowDownloadReceiptBottomSheet -> showDownloadReceipt(
                downloadReceiptState.downloadFileBottomSheetData,
            )
            else -> {
                showOfflineModeToast()
            }
        }
    }

    private fun shareDetails(state: ShareTransactionDetailsState) {
        // Only ShareDetailsData launches the share intent, with its text resource resolved to a
        // string. Every other state is ignored.
        when (state) {
            is ShareTransactionDetailsState.ShareDetailsData -> IntentUtils.launchShareDetails(
                this,
                getStringRes(state.textResource),
            )
            else -> {}
        }
    }

    private fun toggleFavorite(action: QuickActionSection) {
        // An active action opens the sheet with the stored favouriteName and true as its second
        // argument. An inactive one opens it with the sender's name and false.
        val dialog = if (action.action.isActive) {

            sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(featureName = analyticsScreen.featureName, screenName = "Transaction Details", buttonName = "Edit Favourite"))
            ManageFavoriteBottomSheetDialogFragment.createDialog(
                viewModel.favouriteName,
                true,
                true,
            )
        } else {

            sendAnalyticEvent(AnalyticsEvent.ButtonClickEvent(featureName = analyticsScreen.featureName,screenName = "Transaction Details", buttonName = "Add To Favourites"))

            ManageFavoriteBottomSheetDialogFragment.createDialog(
                transactionInfo.senderName,
                false,
                true,
            )
        }

        dialog.setListener(
            object : ManageFavoriteBottomSheetDialogFragment.AddFavoriteClickListener {
                // wasAdded picks the BI operation: true reports Add and false reports Edit. In
                // both cases the action is then shown as active, and a null newName is saved as an
                // empty string.
                override fun onDoneClicked(wasAdded: Boolean, newName: String?) {
                    viewModel.reportBIEvent(
                        ReportEvent.NonTransactionEvent.Favorite(
                            transactionInfo.type.operationName,
                            this@TransactionDetailsActivity.initializationType,
                            when (wasAdded) {
                                true -> OperationType.Favorite.Add
                                false -> OperationType.Favorite.Edit
                            },
                        ),
                    )
                    // The strip is updated right away, before the view model is asked to store the
                    // favourite.
                    action.action.isActive = true
                    binding.quickActions.updateQuickAction(action)
                    viewModel.addOrUpdateFavorite(newName ?: "")
                }

                // Deletion sends the BI Remove event and the analytics click first. It then
                // deletes through the view model and marks the action inactive.
                override fun onDeleteClicked() {
                    viewModel.reportBIEvent(
                        ReportEvent.NonTransactionEvent.Favorite(
                            transactionInfo.type.operationName,
                            this@TransactionDetailsActivity.initializationType,
                            OperationType.Favorite.Remove,
                        ),
                    )
                    sendAnalyticEvent(
                        AnalyticsEvent.ButtonClickEvent(
                            featureName = analyticsScreen.featureName,
                            screenName = "Transaction Details",
                            buttonName = "Delete Favourite",
                        ),
                    )

                    viewModel.deleteFavorite()
                    action.action.isActive = false
                    binding.quickActions.updateQuickAction(action)
                }
            },
        )
        dialog.show(
            supportFragmentManager,
            dialog.tag,
        )
    }

    override fun onCategoryClicked() {
        // In offline mode only the toast is shown and no category sheet opens.
        when (viewModel.offlineModeStatus) {
            true -> showOfflineModeToast()
            false -> {
                // The sheet opens half-expanded under the fixed tag "change_category_tag" and
                // lists the categories from categorizationViewModel.
                BottomSheetDialog.Builder()
                    .setQuickOptions(categorizationViewModel().categories)
                    .setQuickOptionsAction {
                        // A category whose toBIEventType is null skips the BI capture. It is still
                        // passed to onNewCategorySelected.
                        it.toBIEventType()?.let { categoryType ->
                            viewModel.setTransactionCategoryForBICapture(
                                transactionName = transactionInfo.type.operationName,
                                initiationType = initializationType,
                                type = categoryType,
                            )
                        }
                        viewModel.onNewCategorySelected(it.toCategory())
                    }
                    .setInitialState(BottomSheetBehavior.STATE_HALF_EXPANDED)
                    .setFadingEdges(true)
                    .disableDialogRecreation()
                    .build()
                    .show(supportFragmentManager, "change_category_tag")
            }
        }
    }
}
