package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that, on each emitted list of entries, requests the identifier type
 * of the business number unless it is handled as a utility payment.
 */
private class BusinessNumberEntriesCollector<T>(
    private val viewModel: PayWithMpesaViewModel,
    private val businessNumber: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Throws ClassCastException for a non-list value; the entries themselves are never read.
        value as List<*>
        if (viewModel.handleBusinessNumberUtilityPayment(businessNumber)) return
        // observeForever has no lifecycle owner, so each emission adds an observation that
        // persists until removed.
        viewModel.repository.getIdentifierType(
            viewModel.viewModelScope, businessNumber,
            viewModel.correlationDataProvider?.correlationData
        ).observeForever(viewModel.businessTypeObserver)
    }
}
