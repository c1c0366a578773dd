/*
 * Base class for detail screens that show transactions grouped into sections along with a total
 * spent. Subclasses supply transactions and write _totalSpent, and readers see the total only as
 * LiveData.
 */
package com.obsarix.transactions.statistics.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.home.model.TransactionInfo
import com.obsarix.shared.adapters.Section

abstract class StatisticsDetailsViewModel : ViewModel() {

    abstract val transactions: LiveData<List<Section<TransactionInfo>>>

    /**
     * The setter is protected, so only subclasses can replace the holder, and it starts with no
     * value.
     */
    var _totalSpent: MutableLiveData<Double> = MutableLiveData()
        protected set

    val totalSpent: LiveData<Double>
        get() = _totalSpent

}
