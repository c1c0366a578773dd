/*
 * Backs the organisation-side transaction details screen on top of the shared details view model.
 * init either loads a stored transaction by id on the IO dispatcher or shows the transactionInfo
 * it was given, after an optional refresh from the repository. refreshActionList rebuilds the
 * quick actions after a successful load or cashier-mode assignment. The cashier-mode checks read
 * flags from the configuration repository, cast to OrgConfigurationRepository, together with the
 * transaction's recordSaleInfo. Reversal, share and send-again actions are narrowed by transaction
 * type, a time limit and feature flags.
 */
package com.dortatra.mpesa.orgcore.transactions.details

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.commons.TextResource
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.home.model.RecordStatus
import com.obsarix.home.model.TransactionInfo
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.CustomTransactActionsMapping
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.QuickActionSection
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.toAmount
import com.obsarix.tooltip.trackers.CategoryTransactionDetailTooltipTracker
import com.obsarix.tooltip.trackers.SayThanksTransactionDetailTooltipTracker
import com.obsarix.transactions.IShareDetailsFormatter
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.ui.transactiondetails.viewmodels.AbstractTransactionDetailsViewModel
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.account.mapToAccountType
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.login.TransactionTypeReversalTypeValidator
import com.dortatra.mpesa.orgcore.home.transaction.OrgTransactionsInfoRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.OrgTransactionTypeMapping
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/**
 * Only transactionsInfoRepository and transactionMapping become properties of this class. The base
 * constructor receives savedInstanceState before parameters, and shareDetailsFormatter before the
 * validator, which is not the order declared here.
 */
class TransactionDetailsViewModel(
    context: Application,
    transactionInfo: TransactionInfo,
    configurations: TransactionConfiguration,
    favoritesRepository: FavoritesRepository,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    biReporting: BIReporting,
    configurationRepository: ConfigurationRepository,
    private val transactionsInfoRepository: OrgTransactionsInfoRepository,
    categoryTooltipTracker: CategoryTransactionDetailTooltipTracker,
    parameters: AbstractTransactionDetailsViewModel.Parameters,
    savedInstanceState: Bundle?,
    private val transactionMapping: OrgTransactionTypeMapping,
    sayThanksTransactionDetailTooltipTracker: SayThanksTransactionDetailTooltipTracker,
    transactionTypeReversalTypeValidator: TransactionTypeReversalTypeValidator,
    shareDetailsFormatter: IShareDetailsFormatter
) : AbstractTransactionDetailsViewModel(
    context,
    transactionInfo,
    configurations,
    favoritesRepository,
    offlineModeConfiguration,
    biReporting,
    configurationRepository,
    categoryTooltipTracker,
    savedInstanceState,
    parameters,
    transactionMapping,
    sayThanksTransactionDetailTooltipTracker,
    shareDetailsFormatter,
    transactionTypeReversalTypeValidator
) {

    override fun init() {
        // A non-empty transactionId takes precedence. The reload, showInfo and KYC steps run only
        // when no id was passed.
        if (parameters.transactionId.isNotEmpty()) {
            requestTransaction()
        } else {
            if (parameters.reloadTransactionInformation) {
                // grab latest information
                val id = transactionInfo.id
                if (id != null) {
                    // This lookup runs on the calling thread, unlike the one in
                    // requestTransaction. If no stored copy exists, transactionInfo stays as it
                    // was passed in.
                    val storedTransaction = transactionsInfoRepository.getStoredTransaction(id)
                    storedTransaction?.let { transactionInfo.updateValues(it) }
                }
            }
            showInfo()
            if (parameters.enableKycRequest) {
                fetchIdentifier()
            }
        }
    }

    override fun requestTransaction() {
        // The loading state is shown before the lookup starts. The outcome is either a refreshed
        // action list or the retry state.
        showLoadingTransaction()
        viewModelScope.launch(Dispatchers.IO) {
            val storedTransaction = transactionsInfoRepository.getStoredTransaction(parameters.transactionId)
            if (storedTransaction != null) {
                transactionInfo.updateValues(storedTransaction)
                refreshActionList()
            } else {
                // A missing stored transaction is treated as a failed load, which the user can
                // retry.
                showTransactionRetry()
            }
        }
    }

    override fun getNumberHint() = transactionMapping.mapTransactionTypeToHint(
        transactionInfo.type,
        transactionInfo.direction,
        transactionInfo.accountType.mapToAccountType(),
        transactionInfo.reasonType
    )

    override fun toggleReverseTransactionQuickAction(quickAction: String): QuickAction? {
        // The time window and the reversible flag must both hold. For example, with a limit of 24
        // and a transaction 30 hours old, the result is null even if the transaction is
        // reversible.
        if (DateUtils.isLessThanHours(transactionInfo.date.time, configuration.transactionReversalTimeLimit)) {
            return if (transactionInfo.reversible) {
                getReverseTransactionQuickAction(quickAction)
            } else null
        }
        return null
    }

    override fun getCashierModeActions(): List<QuickActionSection> {
        val quickActions = mutableListOf<QuickActionSection>()

        // An entry-allowed transaction gets no cashier actions. Otherwise up to three sections are
        // added, in this order: assign to other, assign self, remove self. getValue throws if a
        // key is absent from the map.
        if (!isEntryAllowed()) {
            if (canAssignToOthers()) {
                quickActions.add(QuickActionSection(CustomTransactActionsMapping.actionsMap.getValue("action_assign_to_other")))
            }

            if (canAssignSelf()) {
                quickActions.add(QuickActionSection(CustomTransactActionsMapping.actionsMap.getValue("action_assign_self")))
            }

            if (isRecordedByMe()) {
                quickActions.add(QuickActionSection(CustomTransactActionsMapping.actionsMap.getValue("action_remove_self")))
            }
        }
        return quickActions
    }

    private fun isEntryAllowed(): Boolean {
        return transactionInfo.isEmptyTransaction || transactionInfo.direction.isMoneyOut() ||
                parameters.initiationType == InitiationType.STORES ||
                transactionTypeReversalTypeValidator.invoke(transactionInfo.type)
    }

    private fun canAssignToOthers(): Boolean {
        // The cast throws ClassCastException unless the injected repository is an
        // OrgConfigurationRepository. The same cast is repeated in each cashier-mode check below.
        if (!(configurationRepository as OrgConfigurationRepository<*>).isCashierModeAssignToOthersEnabled) {
            return false
        }

        // A null recordSaleInfo counts as not assigned, so this returns false.
        return transactionInfo.recordSaleInfo?.isAssigned ?: false
    }

    /**
     * This returns true when recordSaleInfo is null or isAssigned is false. So with both flags on,
     * assign-to-others and assign-self never appear together.
     */
    private fun canAssignSelf(): Boolean {
        if (!(configurationRepository as OrgConfigurationRepository<*>).isCashierModeAssignAndRemoveEnabled) {
            return false
        }

        // not assigned and/or not recorded makes this transaction assignable
        return transactionInfo.recordSaleInfo?.isAssigned != true
    }

    private fun isRecordedByMe(): Boolean {
        if (!(configurationRepository as OrgConfigurationRepository<*>).isCashierModeAssignAndRemoveEnabled) {
            return false
        }
        // Only RECORDED_BY_ME enables remove-self. Other statuses and a null recordSaleInfo do
        // not.
        return transactionInfo.recordSaleInfo?.recordStatus == RecordStatus.RECORDED_BY_ME
    }

    override fun canShowRecordedSaleInfo(): Boolean {
        // This check is gated by the login feature flag, not the assignment flags used above.
        if (!(configurationRepository as OrgConfigurationRepository<*>).isCashierModeLoginFeatureEnabled) {
            return false
        }

        return transactionInfo.recordSaleInfo?.isAssigned ?: false
    }

    override fun onRecordSaleResult(assignmentResponse: AbstractCashierModeAssignmentViewModel.AssignmentResponse) {
        // The value is 2 seconds, which gives 2000 ms, paired with the toast type.
        val delay = 2L.seconds.inWholeMilliseconds
        if (assignmentResponse.wasSuccessful) {
            // On success the details are re-rendered and the actions rebuilt so the new assignment
            // shows. A failure only shows the error toast.
            showInfo()
            refreshActionList()
            _showSecondaryToast.value = ToastView.Type.Success(message = TextResource(assignmentResponse.message)) to delay
        } else {
            _showSecondaryToast.value = ToastView.Type.Error(message = TextResource(assignmentResponse.message)) to delay
        }
    }

    override fun canShowFeeReversed(): Boolean {
        return transactionTypeReversalTypeValidator.invoke(transactionInfo.type)
    }

    private fun refreshActionList() {
        // postValue is used because this is also called from the IO coroutine in
        // requestTransaction.
        _quickActions.postValue(getOfflineModeQuickActionsList())
    }

    /**
     * Only SELL_FUEL builds a payment-style message, with an empty string when the id or sender
     * name is null. Every other type defers to the base formatter.
     */
    override fun getSharedDetailsMessage(message: Int) =
        if (transactionInfo.type == TransactionType.SELL_FUEL) {
            shareDetailsFormatter.getSharePaymentMessage(
                message,
                transactionInfo.id ?: "",
                this.transactionInfo.value.toAmount(),
                this.transactionInfo.senderName ?: "",
                this.transactionInfo.senderPhoneNumber,
                configurationRepository.countryCode
            )
        } else {
            super.getSharedDetailsMessage(message)
        }

    override fun getSendAgainQuickAction(quickAction: QuickAction): QuickActionSection? {
        // Send Again is appropriate on Pay To Mobile transactions
        if (transactionInfo.type != TransactionType.PAY_TO_MOBILE) {
            // Types other than PAY_TO_MOBILE are logged as errors and get no Send Again action.
            L.e("Transaction ${transactionInfo.type} is not recognized for Send Again Quick Action")
            return null
        }
        // Even for PAY_TO_MOBILE, the action is offered only when the PAY_CUSTOMER feature is
        // enabled.
        return if (configurationRepository.isFeatureEnabled(FeatureType.PAY_CUSTOMER)) {
            L.v("Pay Customer feature is enabled for Send Again Quick Action")
            super.getSendAgainQuickAction(quickAction)
        } else {
            L.v("Not Adding Send Again Quick Action | Feature is not enabled")
            null
        }
    }
}
