package com.dortatra.mpesa.orgcore.cashiermode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.obsarix.cashiermode.CashierModeAssignmentHelper
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.home.model.TransactionInfo
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.cashiermode.AssigneeIdentifier
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.cashiermode.repository.CashierModeRepository
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashierModeAssignmentViewModel(
    private val organizationRepository: OrganizationRepository,
    private val sessionRepository: OrgSessionRepository,
    private val cashierRepository: CashierModeRepository,
    private val cashierAssignmentHelper: CashierModeAssignmentHelper,
    private val biReporting: BIReporting
) : AbstractCashierModeAssignmentViewModel(cashierRepository) {

    init {
        // Clears any assignment result already held by the repository before anything observes
        // this ViewModel.
        cashierRepository.setAssignmentResultValue(null)
    }

    override val operators: LiveData<Resource<List<OrganizationOperator>>>
        get() = organizationRepository.operators

    override fun loadOperators(forceRefresh: Boolean) {
        // Runs in viewModelScope, so the load is cancelled when this ViewModel is cleared.
        organizationRepository.getOperators(viewModelScope, forceRefresh)
    }

    /**
     * Null when the session has no current operator.
     */
    override fun getOperatorShortCode(): String? {
        return sessionRepository.currentOperator?.shortCode
    }

    override fun getOperatorIdentifier(): String? {
        return sessionRepository.currentOperator?.identifier()
    }

    override fun addTransactionAssignment(
        transaction: TransactionInfo,
        assigneeIdentifier: AssigneeIdentifier,
        initiationType: InitiationType
    ) {
        // Launched outside viewModelScope, so the write is not cancelled when this ViewModel is
        // cleared and runs on the IO pool.
        CoroutineScope(Dispatchers.IO).launch {
            cashierRepository.addTransactionAssignment(
                transaction,
                assigneeIdentifier,
                initiationType
            )
        }
    }

    override fun removeTransactionAssignment(
        transactionId: String,
        initiationType: InitiationType
    ) {
        // Like the add path, this runs outside viewModelScope, so leaving the screen does not
        // cancel the delete.
        CoroutineScope(Dispatchers.IO).launch {
            cashierRepository.deleteTransactionAssignment(transactionId, initiationType)
        }
    }


    private fun reportBIEvent(event: ReportEvent.NonTransactionEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }
    private fun getErrorMessage(
        errorType: ErrorType,
        assignmentType: AssignmentType
    ): Int {
        // Only a generic network error with this code gets the shared message, whatever the
        // assignment type; every other error falls to the per-type message.
        return if ((errorType as? ErrorType.Network.Generic)?.errorCode == "409-7") { // Already recorded by another operator
            R.string.cashierMode_reportAdd_recordedByOtherMessage
        } else {
            // An exhaustive when, so a new AssignmentType will not compile until it has a message
            // here.
            when (assignmentType) {
                AssignmentType.ADD_SALE_RECORD -> R.string.cashierMode_reportAdd_failMessage
                AssignmentType.REMOVE_SALE_RECORD -> R.string.cashierMode_reportRemove_failMessage
                AssignmentType.ASSIGN_TO_OTHER -> R.string.cashierMode_transactionDetails_operatorsChangeErrorMessage
            }
        }
    }



    private fun getSuccessMessage(assignmentType: AssignmentType): Int {
        return when (assignmentType) {
            AssignmentType.ADD_SALE_RECORD -> R.string.cashierMode_reportAdd_successMessage
            AssignmentType.REMOVE_SALE_RECORD -> R.string.cashierMode_reportRemove_successMessage
            AssignmentType.ASSIGN_TO_OTHER -> R.string.cashierMode_transactionDetails_operatorsChangeSuccessMessage
        }
    }
}
