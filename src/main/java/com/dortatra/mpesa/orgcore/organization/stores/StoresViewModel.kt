package com.dortatra.mpesa.orgcore.organization.stores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.containsNormalized
import com.obsarix.transactions.ui.picker.model.PickerItem
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The StoresViewModel class is responsible for managing the UI-related data and
 * logic of the Stores screen. It retrieves the list of stores, handles error states,
 * initializes the stores list, and provides data to be observed by the UI components.
 */
open class StoresViewModel(
    private val repository: StoresRepository,
    private val configuration: OrgConfigurationRepository<*>,
    private val errorHandler: CommonErrorsHandler
) : ViewModel() {

    /**
     * Set true when collection starts and false only when the collected flow ends.
     */
    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData()
    val showLoading: LiveData<Boolean> = _showLoading

    /**
     * Failed fetches go through errorHandler and appear here; storesList keeps its previous value.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    /**
     * The Boolean is true when the list is a search result and false when it is the full fetched
     * list.
     */
    private val _storesList: MutableLiveData<Pair<Boolean, List<PickerItem.StoreItem>>> =
        MutableLiveData()
    val storesList: LiveData<Pair<Boolean, List<PickerItem.StoreItem>>> = _storesList

    val country: String get() = configuration.getCountryCode()

    // Only requested store list states reach the UI; loading is shown while the flow runs.
    private val getStoresFlow: Flow<StoresRepository.StoreListState.Requested> = repository.getStoreList()
        .onStart { _showLoading.postValue(true) }
        .filterIsInstance<StoresRepository.StoreListState.Requested>()
        .onEach { state ->
            state.resource.fold(
                { errorType: ErrorType -> errorHandler.handleError(errorType) },
                { stores: List<ChildStore> ->
                    orgStoresList = stores
                    _storesList.postValue(Pair(false, stores.toStoreItem()))
                }
            )
        }
        .flowOn(Dispatchers.Main)
        .onCompletion { _showLoading.postValue(false) }

    init {
        // Collection starts here, so results of later getStores calls from onInit or retry
        // reach storesList without being returned to those callers.
        viewModelScope.launch(Dispatchers.IO) { getStoresFlow.collect() }
    }

    /**
     * Initializes the list of organization stores.
     */
    open fun onInit() {
        viewModelScope.launch(Dispatchers.IO) { repository.getStores() }
    }

    /**
     * Searches for an organization stores.
     * @param input The search query or term.
     */
    fun searchStoresByInput(input: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs on the IO dispatcher.
            _storesList.postValue(Pair(true, searchStoresByNameOrShortCode(input).toStoreItem()))
        }
    }

    /**
     * Handles the error state and allows the user to retry fetching organization stores.
     */
    fun onPlaceholderButtonClicked() {
        viewModelScope.launch(Dispatchers.IO) { repository.getStores() }
    }

    // Keeps the stores whose name or short code contains the input.
    private fun searchStoresByNameOrShortCode(input: String): List<ChildStore> =
        orgStoresList.filter { store ->
            store.name.containsNormalized(input) || store.shortCode.containsNormalized(input)
        }

    /**
     * Each item takes hasStoreDetailsFeature as read at mapping time.
     */
    private fun List<ChildStore>.toStoreItem(): List<PickerItem.StoreItem> =
        map { store -> PickerItem.StoreItem(store, configuration.hasStoreDetailsFeature()) }

    /**
     * List of the organization's stores.
     */
    companion object {
        /**
         * Kept in the companion object, so every instance shares this list and it outlives a
         * single screen. Search filters whatever the last successful fetch stored, which is empty
         * until then.
         */
        var orgStoresList: List<ChildStore> = emptyList()
    }
}
