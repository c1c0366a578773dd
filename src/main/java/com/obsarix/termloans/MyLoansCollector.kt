/*
 * Collects loan results and posts each one to the view model's LiveData, using postValue because
 * collection runs on an IO dispatcher.
 */
package com.obsarix.termloans

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.termloans.LoanDetails

import kotlinx.coroutines.flow.FlowCollector

class MyLoansCollector(private val model: MyLoansViewModel) : FlowCollector<Resource<List<LoanDetails>>> {
    override suspend fun emit(value: Resource<List<LoanDetails>>) {
        model.myLoansData.postValue(value)
    }
}
