/*
 * Connects the cashier-mode assignment screen to three repositories: the operator list comes from
 * the organization repository, the current operator's short code and identifier come from the
 * session, and sale-record operations go through the cashier repository. Each add, reassign or
 * remove collects a flow of Resource<Boolean> and turns every emission into a loading flag and an
 * AssignmentResponse. That response carries a string resource id and is written into the cashier
 * repository's assignment result, not held here. Construction clears that result before any
 * operation publishes one.
 */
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

    /**
     * Resetting the shared result to null at creation means observers start from no outcome rather
     * than whatever the repository last held.
     */
    init {
        cashierRepository.setAssignmentResultValue(null)
    }

    override fun getOperators(): LiveData<Resource<List<OrganizationOperator>>> =
        organizationRepository.operators

    /**
     * The load runs in viewModelScope, so it is cancelled when this ViewModel is cleared; force is
     * passed through unchanged.
     */
    override fun loadOperators(force: Boolean) {
        organizationRepository.getOperators(viewModelScope, force)
    }

    /**
     * Empty when the session has no current operator.
     */
    override fun getOperatorShortCode(): String {
        return sessionRepository.currentOperator?.shortCode.orEmpty()
    }

    /**
     * A missing current operator yields an empty string, as with the short code above.
     */
    override fun getOperatorIdentifier(): String {
        return sessionRepository.currentOperator?.identifier().orEmpty()
    }

    /**
     * Records the sale for the current operator, or for [assigneeIdentifier] when the sale is
     * handed to another operator; the outcome goes to the repository's assignment result.
     */
    override fun addTransactionAssignment(
        transaction: TransactionInfo,
        assigneeIdentifier: AssigneeIdentifier?,
        initiationType: InitiationType?
    ) {
        // The assignment type depends only on whether an assignee is given, and it later selects
        // both the success and the failure message.
        val assignmentType = if (assigneeIdentifier == null) AssignmentType.ADD_SALE_RECORD
        else AssignmentType.ASSIGN_TO_OTHER
        // Collection runs on the IO dispatcher, off the main thread, which is why
        // onAssignmentResult uses postValue and withPost = true.
        CoroutineScope(Dispatchers.IO).launch {
            cashierRepository.addTransactionAssignment(
                transaction,
                assigneeIdentifier
            ).collect { onAssignmentResult(it, assignmentType, transaction.id.orEmpty()) }
        }
    }

    override fun removeTransactionAssignment(
        transactionId: String,
        initiationType: InitiationType?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            cashierRepository.removeTransactionAssignment(transactionId).collect {
                onAssignmentResult(it, AssignmentType.REMOVE_SALE_RECORD, transactionId)
            }
        }
    }

    /**
     * Loading sets the flag to true, and both error and success clear it. A success whose value is
     * false or null still counts as a failure and gets a generic network error message. For
     * example, done = false for ADD_SALE_RECORD gives wasSuccessful = false and
     * cashierMode_reportAdd_failMessage.
     */
    private fun onAssignmentResult(result: Resource<Boolean>, assignmentType: AssignmentType, transactionId: String) {
        result.fold(
            onError = { errorType ->
                _loading.postValue(false)
                cashierRepository.setAssignmentResultValue(
                    AssignmentResponse(
                        assignmentType = assignmentType,
                        wasSuccessful = false,
                        transactionId = transactionId,
                        message = getErrorMessage(errorType, assignmentType)
                    ),
                    withPost = true
                )
            },
            onSuccess = { done ->
                _loading.postValue(false)
                cashierRepository.setAssignmentResultValue(
                    AssignmentResponse(
                        assignmentType = assignmentType,
                        wasSuccessful = done == true,
                        transactionId = transactionId,
                        message = if (done == true) getSuccessMessage(assignmentType)
                        else getErrorMessage(ErrorType.Network.Generic(), assignmentType)
                    ),
                    withPost = true
                )
            },
            onLoading = { _loading.postValue(true) }
        )
    }


    private fun reportBIEvent(event: ReportEvent.NonTransactionEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }
    private fun getErrorMessage(
        errorType: ErrorType,
        assignmentType: AssignmentType
    ): Int {
        // Only a Network.Generic error with this exact code gets the recorded-by-other message,
        // whatever the assignment type. Any other error type or code falls through to the per-type
        // failure message below.
        return if ((errorType as? ErrorType.Network.Generic)?.errorCode == "409-7") { // Already recorded by another operator
            R.string.cashierMode_reportAdd_recordedByOtherMessage
        } else {
            // As an expression with no else branch, this when must cover every AssignmentType, so
            // a new type needs a branch here and in getSuccessMessage.
            when (assignmentType) {
                AssignmentType.ADD_SALE_RECORD -> R.string.cashierMode_reportAdd_failMessage
                AssignmentType.REMOVE_SALE_RECORD -> R.string.cashierMode_reportRemove_failMessage
                AssignmentType.ASSIGN_TO_OTHER -> R.string.cashierMode_transactionDetails_operatorsChangeErrorMessage
            }
        }
    }



    /**
     * Returns a string resource id rather than text, matching getErrorMessage, so
     * AssignmentResponse.message always holds a resource id.
     */
    private fun getSuccessMessage(assignmentType: AssignmentType): Int {
        return when (assignmentType) {
            AssignmentType.ADD_SALE_RECORD -> R.string.cashierMode_reportAdd_successMessage
            AssignmentType.REMOVE_SALE_RECORD -> R.string.cashierMode_reportRemove_successMessage
            AssignmentType.ASSIGN_TO_OTHER -> R.string.cashierMode_transactionDetails_operatorsChangeSuccessMessage
        }
    }
}
