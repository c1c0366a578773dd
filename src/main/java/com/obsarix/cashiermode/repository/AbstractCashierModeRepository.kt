package com.obsarix.cashiermode.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.cashiermode.viewmodel.AbstractCashierModeAssignmentViewModel
import com.obsarix.home.model.TransactionInfo
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.cashiermode.AssigneeIdentifier
import kotlinx.coroutines.flow.Flow

abstract class AbstractCashierModeRepository {
    abstract fun addTransactionAssignment(
        transaction: TransactionInfo,
        assigneeIdentifier: AssigneeIdentifier? = null
    ): Flow<Resource<Boolean>>


    abstract fun removeTransactionAssignment(transactionId: String): Flow<Resource<Boolean>>

    private val values = MutableLiveData<AbstractCashierModeAssignmentViewModel.AssignmentResponse?>()
    val assignmentResult: LiveData<AbstractCashierModeAssignmentViewModel.AssignmentResponse?> = values

    /**
     * With withPost, postValue works from any thread and delivers later on the main thread,
     * keeping only the latest of quick posts; otherwise call on the main thread. A null result
     * clears the last one, so a new observer does not get an old assignment.
     */
    fun setAssignmentResultValue(
        result: AbstractCashierModeAssignmentViewModel.AssignmentResponse?,
        withPost: Boolean = false
    ) {
        if (withPost) {
            values.postValue(result)
        } else {
            values.value = result
        }
    }
}
