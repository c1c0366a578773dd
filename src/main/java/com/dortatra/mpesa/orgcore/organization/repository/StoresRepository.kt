/*
 * Keeps the organisation's child stores and the operators of one child store, fetched through the
 * network layer for the operator in the current session. The store list moves through a state flow
 * from Unrequested to Loading and then to a cached list or an error; failures also go to the
 * common error handler, whose LiveData is exposed again here. Operators live in a LiveData that is
 * replaced whenever a different store short code is asked for, so only one store's operators are
 * held at a time. Child store info is a cold flow that emits loading and then the server result.
 */
package com.dortatra.mpesa.orgcore.organization.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.organization.ChildStore
import com.dortatra.mpesa.commons.model.organization.ChildStoreInfo
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgapi.organization.IOrganizationApi
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import com.dortatra.mpesa.commons.model.user.Operator

@Suppress("LongParameterList")
class StoresRepository(
    private val networkApi: IOrgApiLayer,
    private val organizationApi: IOrganizationApi,
    private val sessionRepository: OrgSessionRepository,
    private val errorsHandler: CommonErrorsHandler,
    private val configurationRepository: OrgConfigurationRepository<*>,
) {
    /**
     * Only fetchStores writes this, and getStoreList waits on it until it holds a list or an
     * error.
     */
    private val _storeList = MutableStateFlow<StoreListState>(StoreListState.Unrequested)
    val storeList: StateFlow<StoreListState> = _storeList.asStateFlow()
    val errorState: LiveData<ErrorState> = errorsHandler.errorState

    suspend fun getStores(force: Boolean = true) {
        L.v("Initiating Get Stores | Force request=$force | Current State=${_storeList.value}")
        // Loading also leads to a new request, so a call made while a fetch is running starts a
        // second fetch instead of waiting for the first.
        when (_storeList.value) {
            // Call API if list is unrequested, loading or failed
            is StoreListState.Unrequested,
            is StoreListState.Requested.Error,
            is StoreListState.Requested.Loading,
            -> requestGetStores()
            // If list exists, request only if requested to force update
            is StoreListState.Requested.StoreListCaching -> {
                // The default force=true refetches even a cached list; getStoreList passes false
                // to reuse it.
                if (force) requestGetStores() else L.v("Get Stores has caching")
            }
        }
    }

    /**
     * coroutineScope suspends until the async child in fetchStores has finished, so getStores
     * returns only once _storeList holds its final state.
     */
    private suspend fun requestGetStores() = coroutineScope { fetchStores(this) }

    val latestOperatorsFromChildStore: LiveData<Resource<List<OrganizationOperator>>>
        get() = _latestOperatorsFromChildStore

    /**
     * Compared on each getOperators call to decide whether the held operators belong to the
     * requested store.
     */
    private var currentStoreShortCode = ""
    /**
     * A var because a store change swaps in a new instance instead of clearing this one.
     */
    private var _latestOperatorsFromChildStore = MutableLiveData<Resource<List<OrganizationOperator>>>()

    fun getOperators(
        givenScope: CoroutineScope,
        storeShortCode: String,
        force: Boolean,
    ): LiveData<Resource<List<OrganizationOperator>>> {
        val hasCache = _latestOperatorsFromChildStore.value != null
        val isLoading = _latestOperatorsFromChildStore.value?.isLoading
        L.v(
            "getOperators for $storeShortCode force=$force hasCache=$hasCache isLoading=$isLoading",
        )

        if (currentStoreShortCode != storeShortCode) {
            // Different store than the cached one -> clear cache
            currentStoreShortCode = storeShortCode
            // Observers of the previous store's LiveData stop receiving updates, and a fetch still
            // running for that store posts into the old instance, not the new one.
            _latestOperatorsFromChildStore = MutableLiveData()
        }
        // For example, two calls for the same store before the first fetch returns: the second
        // sees isLoading and gets back the same LiveData without a new fetch.
        if (_latestOperatorsFromChildStore.value?.isLoading == true) {
            // Already busy, don't make a second request.
            L.v("Has ongoing request, discarding this")
            return _latestOperatorsFromChildStore
        }
        // A fetch runs when forced, or when the held value has no data: nothing requested yet,
        // still loading, or a result without data.
        if (force || _latestOperatorsFromChildStore.value?.data == null) {
            /*
             * Set loading value immediately to don't allow other requests to be made
             * in the interval between new coroutine call and its continuation
             */
            _latestOperatorsFromChildStore.value = Resource.loading(null)
            // The fetch captures this instance, so its result reaches this store's LiveData even
            // if a later call switches to another store.
            val target = _latestOperatorsFromChildStore
            givenScope.launch(Dispatchers.IO) {
                fetchOperators(storeShortCode, target)
            }
        } else {
            // Posting the cached value again delivers it to current observers as a fresh update.
            _latestOperatorsFromChildStore.postValue(_latestOperatorsFromChildStore.value!!)
        }
        return _latestOperatorsFromChildStore
    }

    /**
     * Replaces the value for whichever store is current and leaves currentStoreShortCode
     * unchanged.
     */
    fun setLatestOperatorsFromChildStore(operators: Resource<List<OrganizationOperator>>) {
        _latestOperatorsFromChildStore.postValue(operators)
    }

    /**
     * Cold flow: each collection makes the request again.
     */
    fun fetchChildStoreInfo(childOperator: String): Flow<Resource<ChildStoreInfo>> =
        flow { emitChildStoreInfo(this, childOperator) }

    /**
     * Checks only the operators held for the current store, and returns false when none are
     * loaded.
     */
    fun hasChildOperator(newOperatorId: String?): Boolean {
        return latestOperatorsFromChildStore.value?.data
            ?.any { it.operatorId == newOperatorId } == true
    }

    /**
     * The stores of the organisation, for a screen that lists them: asks for them (the cached list
     * is reused) and emits the list once loaded. A failure ends the flow with an exception, after
     * the error went to the handler.
     */
    fun getStoreList(): Flow<StoreListState> = flow {
        // When the state is Unrequested, Loading or Error, this call fetches and suspends until
        // the fetch ends; a cached list is used without a request.
        getStores(force = false)
        // Suspends until the state is a list or an error, which after the await above normally
        // holds at once.
        val state = storeList.first {
            it is StoreListState.Requested.StoreListCaching || it is StoreListState.Requested.Error
        }
        if (state is StoreListState.Requested.Error) {
            throw IllegalStateException("The stores could not be loaded: ${state.errorType}")
        }
        emit(state)
    }

    /** Asks the server for the child stores of the organisation of the operator logged in. */
    private suspend fun fetchStores(scope: CoroutineScope) {
        // A session operator that is missing or not an Operator gives a Storage error with no
        // network call, and this error is not passed to the handler.
        val operator = sessionRepository.getCurrentOperator() as? Operator
        if (operator == null) {
            _storeList.value = StoreListState.Requested.Error(ErrorType.Storage)
            return
        }
        _storeList.value = StoreListState.Requested.Loading
        // The network call runs on IO, while the state writes before and after it stay on the
        // caller's context.
        val result = scope.async(Dispatchers.IO) {
            networkApi.getStores(shortCode = operator.shortCode, operatorId = operator.operatorId)
        }.await()
        val stores = result.data
        _storeList.value = if (result.isSuccess && stores != null) {
            StoreListState.Requested.StoreListCaching(stores)
        } else {
            // A failed result with no error type, or a success with no data, is reported as a
            // generic network error.
            val errorType = result.errorType ?: ErrorType.Network.Generic()
            errorsHandler.handleError(errorType, GET_STORES_REQUEST)
            StoreListState.Requested.Error(errorType)
        }
    }

    /** Asks the server for the operators of the child store [storeShortCode] and posts them into [target]. */
    private suspend fun fetchOperators(
        storeShortCode: String,
        target: MutableLiveData<Resource<List<OrganizationOperator>>>,
    ) {
        // Without a usable session operator, a Storage error is posted and no request is made.
        val operator = sessionRepository.getCurrentOperator() as? Operator
            ?: return target.postValue(Resource.error(ErrorType.Storage))
        target.postValue(
            networkApi.getChildStoreOperators(
                shortCode = operator.shortCode,
                operatorId = operator.operatorId,
                childStoreShortCode = storeShortCode
            )
        )
    }

    /** Emits the loading state, then the balances and details of the child store [childOperator]. */
    private suspend fun emitChildStoreInfo(collector: FlowCollector<Resource<ChildStoreInfo>>, childOperator: String) {
        // In this case the flow emits only the error, with no loading state before it.
        val operator = sessionRepository.getCurrentOperator() as? Operator
            ?: return collector.emit(Resource.error(ErrorType.Storage))
        collector.emit(Resource.loading(null))
        collector.emit(
            networkApi.requestChildStoreInfo(
                operatorId = operator.operatorId,
                shortCode = operator.shortCode,
                childShortCode = childOperator,
                accountTypes = configurationRepository.getAccountTypesAvailable(),
                apiVersion = configurationRepository.getChildStoreInfoApiVersion(),
                accountsWithCurrency = operator.availableAccountsWithCurrency.orEmpty()
            )
        )
    }

    /**
     * Each Requested subclass carries a Resource, so the list can be read the same way in every
     * state through stores.
     */
    sealed class StoreListState {
        object Unrequested : StoreListState()

        sealed class Requested(val resource: Resource<List<ChildStore>>) : StoreListState() {
            /** The stores of a loaded list; none while loading or after a failure. */
            val stores: List<ChildStore>
                get() = resource.data.orEmpty()

            object Loading : Requested(Resource.loading(null))

            data class Error(val errorType: ErrorType) :
                Requested(Resource.error(errorType))

            data class StoreListCaching(val childStoreList: List<ChildStore>) :
                Requested(Resource.success(childStoreList))
        }
    }

    private companion object {
        /**
         * Passed to the error handler together with each failure of the store request.
         */
        const val GET_STORES_REQUEST = "get_stores"
    }
}
