/*
 * An activity that implements both the ConfirmInfoAdapter item-click interface and the
 * DownloadFileBottomSheetDialog result interface. It keeps its view model, actions, click
 * listener, tooltip and quick-action section in late-initialized fields.
 */
package com.obsarix.transactions.ui.transactiondetails

import com.obsarix.shared.BaseActivity
import com.obsarix.shared.SafeClickListener
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.bottomsheet.DownloadFileBottomSheetDialog
import com.obsarix.tooltip.TooltipBalloon
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAdapter
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel

class TransactionDetailsActivity : BaseActivity(),
    ConfirmInfoAdapter.OnItemClicked,
    DownloadFileBottomSheetDialog.IDownloadFileResults {

    /**
     * Companion counters belong to the class rather than to an instance, so their values are
     * shared by every TransactionDetailsActivity instance.
     */
    companion object {
        internal var subscribeCount = 0
        internal var lastCount = 0
        private var connectedFlag = 0
        private var searchFlag = 0
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AbstractTransactionDetailsViewModel

    /**
     * The star projection leaves the wrapped type open, so reading value yields Any?.
     */
    private lateinit var connectAction: Lazy<*>
    private lateinit var valueOfAction: Lazy<*>
    private lateinit var safeClickDownloadReceipt: SafeClickListener
    private lateinit var utilityPaymentFeatureTypeAction: Lazy<*>
    private lateinit var getEntriesAction: Lazy<*>
    private lateinit var readAction: Lazy<*>
    private lateinit var valuesAction: Lazy<*>
    private lateinit var artificialStackFramesAction: Lazy<*>
    private lateinit var iconCompatAction: Lazy<*>

    private lateinit var tooltipCategorySelected: TooltipBalloon
    private lateinit var selectedSection: QuickActionSection
}
