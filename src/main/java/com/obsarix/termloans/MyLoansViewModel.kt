/*
 * Loads the user's loans for one lender and exposes them as LiveData. init stores the lender,
 * clears the repository's loans cache flag and then fetches. It must run before fetchMyLoans,
 * which reads the lateinit lender.
 */
package com.obsarix.termloans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import com.dortatra.mpesa.commons.model.termloans.LoanDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyLoansViewModel(val repository: AbstractTermLoansRepository) : ViewModel() {

    lateinit var lenderInfo: LenderInfo

    internal val myLoansData = MutableLiveData<Resource<List<LoanDetails>>>()
    val myLoans: LiveData<Resource<List<LoanDetails>>>
        get() = myLoansData

    fun init(lender: LenderInfo) {
        lenderInfo = lender
        repository.myLoansCacheValid = false
        fetchMyLoans()
    }

    fun fetchMyLoans() {
        // While the repository marks loans as cached, the fetch is skipped and the current
        // LiveData value stays as it is.
        if (repository.myLoansCacheValid) {
            return
        }

        myLoansData.value = Resource.loading(null)

        viewModelScope.launch(Dispatchers.IO) {
            repository.fetchMyLoans(lenderInfo.id).collect(MyLoansCollector(this@MyLoansViewModel))
        }
    }
}
