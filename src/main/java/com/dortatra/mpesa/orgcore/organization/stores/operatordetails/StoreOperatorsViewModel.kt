/*
 * Loads the operators of one store, identified by storeShortCode, and exposes them through the
 * inherited loading, information-state and list LiveData. fetchOperators observes the repository's
 * LiveData forever with resourceObserver, which caches the full list and then either posts it or
 * re-runs the active search. discardRequest detaches that observer. Searching filters the cached
 * list on a background coroutine by display name or operator ID. storeShortCode should be set, or
 * restored from a Bundle, before fetchOperators, because it is passed to the repository and into
 * remove-operator transaction data.
 */
package com.dortatra.mpesa.orgcore.organization.stores.operatordetails

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.extensions.containsNormalized
import com.obsarix.transactions.models.TransactionData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.organization.AbstractOperatorsViewModel
import com.dortatra.mpesa.orgcore.organization.InformationViewState
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class StoreOperatorsViewModel(
    private val repository: StoresRepository,
    configurationRepository: OrgConfigurationRepository<*>,
    errorHandler: CommonErrorsHandler
) : AbstractOperatorsViewModel(configurationRepository, errorHandler) {
    /**
     * Loading clears the cached list and posts it empty, so operators from a previous fetch are
     * neither shown nor searched while the request runs. The Boolean in each posted pair is false
     * for the unfiltered list and true for search results.
     */
    private val resourceObserver: Observer<Resource<List<OrganizationOperator>>> = ResourceObserver(
        onLoading = {
            _showLoading.postValue(true)
            _informationViewState.postValue(InformationViewState.NONE)
            completeStoreOperatorsList = listOf()
            _operatorsList.postValue(false to completeStoreOperatorsList)
        },
        onSuccess = { operators ->
            _showLoading.postValue(false)
            completeStoreOperatorsList = operators ?: listOf()
            if (currentSearch.isEmpty()) {
                // EMPTY is shown only when the loaded list is null or empty; otherwise NONE is
                // shown.
                _informationViewState.postValue(
                    if (operators.isNullOrEmpty()) InformationViewState.EMPTY else InformationViewState.NONE
                )
                _operatorsList.postValue(false to completeStoreOperatorsList)
            } else {
                // Re-apply the active search filter to the freshly loaded list
                searchOperatorsByInput(currentSearch)
            }
        },
        onError = { errorType ->
            _showLoading.postValue(false)
            _informationViewState.postValue(InformationViewState.ERROR)
            errorHandler.handleError(errorType)
        }
    )

    private var operatorsSource: LiveData<Resource<List<OrganizationOperator>>>? = null
    /**
     * An empty value means no filter is active; onSuccess uses it to choose between posting the
     * whole list and re-filtering it.
     */
    private var currentSearch: String = ""
    private var completeStoreOperatorsList: List<OrganizationOperator> = emptyList()
    var storeShortCode: String = ""

    fun saveInstanceState(outState: Bundle) {
        outState.putString(KEY_STORE_SHORT_CODE, storeShortCode)
    }

    fun restoreInstanceState(savedState: Bundle) {
        storeShortCode = savedState.getString(KEY_STORE_SHORT_CODE, "")
    }

    override fun fetchOperators(withRetry: Boolean) {
        L.v("fetchOperators $withRetry $storeShortCode")
        // If the repository returns null, operatorsSource becomes null and no observer is
        // attached, so no state is posted for this request.
        operatorsSource = repository.getOperators(viewModelScope, storeShortCode, withRetry)?.also {
            it.observeForever(resourceObserver)
        }
    }

    override fun searchOperatorsByInput(input: String) {
        // Runs on Dispatchers.IO, so results go out with postValue. currentSearch is stored first,
        // so a later onSuccess re-applies this same filter.
        viewModelScope.launch(Dispatchers.IO) {
            currentSearch = input
            val searchList = searchOperatorByNameOrId(input)
            val viewState = if (searchList.isEmpty()) InformationViewState.EMPTY else InformationViewState.NONE
            _informationViewState.postValue(viewState)
            _operatorsList.postValue(true to searchList)
        }
    }

    override fun discardRequest() {
        // observeForever is not tied to a lifecycle, so this removal is what stops the repository
        // source from delivering to this view model.
        operatorsSource?.removeObserver(resourceObserver)
        operatorsSource = null
    }

    /**
     * Keeps an operator when either its displayName or its operatorId matches the input under
     * containsNormalized, preserving the cached list's order.
     */
    override fun searchOperatorByNameOrId(input: String): List<OrganizationOperator> {
        val searchList = mutableListOf<OrganizationOperator>()
        completeStoreOperatorsList.forEach {
            if (it.displayName.containsNormalized(input) || it.operatorId.containsNormalized(input)) {
                searchList.add(it)
            }
        }
        return searchList
    }

    /**
     * Searches the full cached list rather than the filtered results. Returns null when no
     * operator has exactly that ID, including before any load has succeeded.
     */
    override fun getOperatorById(operatorId: String): OrganizationOperator? {
        return completeStoreOperatorsList.find { it.operatorId == operatorId }
    }

    override fun isAddActionEnabled(): Boolean {
        return configurationRepository.isFeatureEnabled(FeatureType.CHILD_STORE_CREATE_OPERATOR)
    }

    /**
     * A primary operator can never be swiped away, even when the remove feature is enabled.
     */
    override fun isSwipeActionEnabled(operator: OrganizationOperator): Boolean {
        return configurationRepository.isFeatureEnabled(FeatureType.CHILD_STORE_REMOVE_OPERATOR)
                && operator.isPrimary.not()
    }

    /**
     * The store short code comes from this view model's state, so the transaction targets the
     * store that was last set or restored.
     */
    override fun getRemoveOperatorData(operator: OrganizationOperator): TransactionData.RemoveOperator {
        return TransactionData.RemoveOperator(
            operator.displayName,
            operator.operatorId,
            storeShortCode,
            true
        )
    }

    companion object {
        /**
         * The Bundle key shared by saveInstanceState and restoreInstanceState; on restore, an
         * absent key yields an empty code.
         */
        private const val KEY_STORE_SHORT_CODE = "STORE_SHORT_CODE"
    }
}
