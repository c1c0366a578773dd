package com.obsarix.transactions.paybill

import com.dortatra.mpesa.commons.model.PopularBusinessesData
import kotlinx.coroutines.flow.FlowCollector

class PopularCategoriesCollector<T>(
    private val collector: FlowCollector<List<String>>,
    private val model: PayBillViewModel
) : FlowCollector<List<PopularBusinessesData.Category>> {
    // Stores the categories, then emits the first name value of every category that has a name
    override suspend fun emit(value: List<PopularBusinessesData.Category>) {
        // Stored before emitting, so the model already holds this list while downstream collectors
        // run.
        model.popularCategories = value
        // The isNotEmpty filter is required because first() throws NoSuchElementException on a
        // category whose name list is empty.
        collector.emit(model.popularCategories.filter { it.name.isNotEmpty() }.map { it.name.first().value })
    }
}
