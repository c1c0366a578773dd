/*
 * Declares the contract for view models that assign cashier-mode transactions to operators,
 * leaving loading operators and adding or removing assignments to subclasses. Loading state is
 * exposed read-only, and assignment outcomes come straight from the repository passed to the
 * constructor.
 */
package com.obsarix.cashiermode.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.cashiermode.repository.AbstractCashierModeRepository
import com.obsarix.home.model.RecordSaleInfo
import com.obsarix.home.model.TransactionInfo
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.cashiermode.AssigneeIdentifier
import com.dortatra.mpesa.commons.model.user.OrganizationOperator

abstract class AbstractCashierModeAssignmentViewModel(
    cashierModeRepository: AbstractCashierModeRepository
) : ViewModel() {

    /**
     * Subclasses write loading state here; it is public, so other code can write it too.
     */
    val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    /**
     * Read once at construction; the repository itself is not kept as a property.
     */
    val assignmentResult = cashierModeRepository.assignmentResult

    abstract fun loadOperators(force: Boolean)

    /**
     * Assignee and initiation type may be omitted and then arrive as null.
     */
    abstract fun addTransactionAssignment(
        transaction: TransactionInfo,
        assigneeIdentifier: AssigneeIdentifier? = null,
        initiationType: InitiationType? = null
    )

    abstract fun removeTransactionAssignment(transactionId: String, initiationType: InitiationType? = null)

    abstract fun getOperatorShortCode(): String

    abstract fun getOperatorIdentifier(): String

    abstract fun getOperators(): LiveData<Resource<List<OrganizationOperator>>>

    enum class AssignmentType {
        ADD_SALE_RECORD,
        REMOVE_SALE_RECORD,
        ASSIGN_TO_OTHER
    }

    /**
     * One assignment outcome, tagged with its type and transaction; sale info defaults to null
     * when none is given.
     */
    data class AssignmentResponse(
        val assignmentType: AssignmentType,
        val wasSuccessful: Boolean,
        val transactionId: String,
        val recordedSaleInfo: RecordSaleInfo? = null,
        val message: Int
    )
}
