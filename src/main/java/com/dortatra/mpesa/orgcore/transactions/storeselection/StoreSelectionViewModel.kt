/*
 * Backs a store picker. It takes stores from the list passed in, or else by collecting the
 * repository's store list flow. Any store whose short code matches an excluded store is dropped,
 * and the rest are grouped into a head-office section and a child-stores section published through
 * storesList. Loading, empty, error and search flags are LiveData set with postValue, because the
 * work runs on IO coroutines. storesListCache holds the last full list and is what every search
 * filters, and retry collects the same flow again.
 */
package com.dortatra.mpesa.orgcore.transactions.storeselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.adapters.Section
import com.obsarix.shared.extensions.containsNormalized
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class StoreSelectionViewModel(
    private val sessionRepository: OrgSessionRepository,
    private val configurationRepository: ConfigurationRepository,
    private val storesRepository: StoresRepository,
    private val excludedStores: List<ChildStore>,
    storesListFromContainer: List<ChildStore>?,
) : ViewModel() {
    /**
     * Full list as received. Searches filter it, and onCompletion checks it to decide whether a
     * normal end of the flow is an error.
     */
    private var storesListCache: List<ChildStore> = emptyList()
    var organisation: Organisation? = null
    private val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading
    private val _emptyState = MutableLiveData<Boolean>()
    val emptyState: LiveData<Boolean> = _emptyState
    private val _searchEnabledState = MutableLiveData<Boolean>()
    val searchEnabledState: LiveData<Boolean> = _searchEnabledState
    private val _searchEmptyState = MutableLiveData<Boolean>()
    val searchEmptyState: LiveData<Boolean> = _searchEmptyState
    private val _searchDeleteState = MutableLiveData<Boolean>()
    val searchDeleteState: LiveData<Boolean> = _searchDeleteState
    private val _errorState = MutableLiveData<Boolean>()
    val errorState: LiveData<Boolean> = _errorState
    private val _storesList = MutableLiveData<List<Section<ChildStore>>>()
    val storesList: LiveData<List<Section<ChildStore>>> = _storesList
    private val _unprocessedStoresList = MutableLiveData<List<ChildStore>>()
    val unprocessedStoresList: LiveData<List<ChildStore>> = _unprocessedStoresList
    /**
     * Cold flow, so each collect, from init or from retry, calls getStoreList again. Only
     * Requested states reach onEach; any other state is dropped.
     */
    private val getStoresFlow: Flow<StoresRepository.StoreListState.Requested> =
        storesRepository
            .getStoreList()
            .onStart {
                _errorState.postValue(false)
                _showLoading.postValue(true)
            }
            .filterIsInstance<StoresRepository.StoreListState.Requested>()
            .onEach { requested ->
                val stores = requested.stores
                // The cache is filled before sections are built, so later searches work on this
                // same list.
                storesListCache = stores
                updateStoresList(stores)
                _errorState.postValue(false)
                _showLoading.postValue(false)
                _emptyState.postValue(stores.isEmpty())
                _searchEnabledState.postValue(true)
                _unprocessedStoresList.postValue(stores)
            }
            .flowOn(Dispatchers.Main)
            .onCompletion { cause ->
                if (cause != null) {
                    _showLoading.postValue(false)
                    _searchEnabledState.postValue(false)
                    _unprocessedStoresList.postValue(emptyList())
                    _errorState.postValue(true)
                } else if (storesListCache.isEmpty()) {
                    _errorState.postValue(true)
                }
            }

    init {
        // Stores handed over by the container are shown directly; otherwise they are loaded.
        if (!storesListFromContainer.isNullOrEmpty()) {
            // On this path no loading, empty, search-enabled or raw-list value is posted.
            storesListCache = storesListFromContainer
            updateStoresList(storesListFromContainer)
        } else {
            viewModelScope.launch(Dispatchers.IO) { getStoresFlow.collect() }
        }
    }

    fun onSearchInputTextChanged(newInput: String) {
        // The delete control shows for any non-empty input.
        _searchDeleteState.postValue(newInput.isNotNullOrEmpty())
        searchStores(newInput)
    }

    private fun searchStores(newInput: String) {
        // One coroutine is started per text change, and earlier ones are not cancelled.
        viewModelScope.launch(Dispatchers.IO) {
            val result = searchStoresByNameOrShortCode(newInput)
            _searchEmptyState.postValue(result.isEmpty())
            updateStoresList(result)
        }
    }

    /**
     * Example: for own store A and children B and C, with B excluded, it posts a head-office
     * section [A] and a child-stores section [C]. With no own store only the child section is
     * posted, and if every store is excluded an empty list is posted.
     */
    private fun updateStoresList(storesList: List<ChildStore>) {
        val pickedStores = storesList.filter { flowState -> storeCanBePicked(flowState) }
        // find keeps only the first own store, and any further own stores appear in neither
        // section.
        val ownStore = pickedStores.find { childStore -> childStore.isOwnStore }
        val onwChildNotOwnStore = pickedStores.filter { store -> !store.isOwnStore }.toMutableList()
        val processedStoresList = mutableListOf<Section<ChildStore>>()
        if (ownStore != null) {
            processedStoresList.add(
                Section(
                    TextResource(R.string.floatAdministration_headOffice_header),
                    listOf(ownStore),
                ),
            )
        }
        if (onwChildNotOwnStore.isNotEmpty()) {
            processedStoresList.add(
                Section(
                    TextResource(R.string.floatAdministration_childStores_header),
                    onwChildNotOwnStore,
                ),
            )
        }
        _storesList.postValue(processedStoresList)
    }

    fun onRetryClicked() {
        viewModelScope.launch(Dispatchers.IO) { getStoresFlow.collect() }
    }

    // A store is pickable unless its short code matches one of the excluded stores.
    private fun storeCanBePicked(store: ChildStore) = excludedStores.find { excludedStore -> store.shortCode == excludedStore.shortCode } == null

    /**
     * Matches the query against the name or the short code; updateStoresList applies the exclusion
     * check again on the result.
     */
    private fun searchStoresByNameOrShortCode(query: String): List<ChildStore> {
        val rtn = storesListCache.filter { childStore ->
            storeCanBePicked(childStore) &&
                (childStore.name.containsNormalized(query) || childStore.shortCode.containsNormalized(query))
        }
        return rtn
    }
}
