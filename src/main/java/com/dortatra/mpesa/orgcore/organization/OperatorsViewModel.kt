/*
 * Keeps the operator list in step with the repository's operators LiveData and filters it by
 * search text. fetchOperators attaches an observer and asks the repository to load. The observer's
 * loading, success and error callbacks clear, refill or flag the list and post the loading and
 * information states. completeOperatorsList is the shared unfiltered list that search, lookup by
 * id and success handling all read, and currentSearch lets a finished load re-run the last query.
 * discardRequest detaches the observer.
 */
package com.dortatra.mpesa.orgcore.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.extensions.containsNormalized
import com.obsarix.transactions.models.TransactionData
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class OperatorsViewModel(
    private val repository: OrganizationRepository,
    protected val sessionRepository: OrgSessionRepository,
    configurationRepository: OrgConfigurationRepository<*>,
    errorHandler: CommonErrorsHandler,
) : AbstractOperatorsViewModel(configurationRepository, errorHandler) {

    /**
     * Each callback gets the view model as a parameter and writes its LiveData with postValue, so
     * the callbacks can run off the main thread.
     */
    private companion object {
        fun onResourceLoading(viewModel: OperatorsViewModel) {
            viewModel._showLoading.postValue(true)
            viewModel._informationViewState.postValue(InformationViewState.NONE)
            // Loading clears the cached list, so a search made during loading finds nothing; false
            // in the Pair marks the posted list as unfiltered.
            viewModel.completeOperatorsList = emptyList()
            viewModel._operatorsList.postValue(Pair(false, viewModel.completeOperatorsList))
        }

        fun onResourceSuccess(viewModel: OperatorsViewModel, data: List<OrganizationOperator>?) {
            viewModel._showLoading.postValue(false)

            viewModel.completeOperatorsList = data ?: emptyList()
            // With no active query the full list is posted, and the state is EMPTY when data is
            // null or empty. Otherwise the saved query is re-run on the new list, e.g. "ab"
            // entered before a reload filters the reloaded operators.
            if (viewModel.currentSearch.isEmpty()) {
                val state = if (data != null && data.isNotEmpty()) {
                    InformationViewState.NONE
                } else {
                    InformationViewState.EMPTY
                }
                viewModel._informationViewState.postValue(state)
                viewModel._operatorsList.postValue(Pair(false, viewModel.completeOperatorsList))
            } else {
                // This branch posts no information state, so it stays NONE from loading even if
                // the filter matches nothing.
                viewModel.searchOperatorsByInput(viewModel.currentSearch)
            }
        }

        fun onResourceError(viewModel: OperatorsViewModel, errorHandler: CommonErrorsHandler, errorType: ErrorType) {
            viewModel._showLoading.postValue(false)
            viewModel._informationViewState.postValue(InformationViewState.ERROR)
            errorHandler.handleError(errorType)
        }
    }

    private var operatorsSource: LiveData<Resource<List<OrganizationOperator>>>? = null
    private var currentSearch: String = ""

    /**
     * Starts from data the repository already holds, so lookups work before the first fetch result
     * arrives.
     */
    private var completeOperatorsList: List<OrganizationOperator> = repository.operators.value?.data ?: emptyList()
    private val operatorsObserver = ResourceObserver<List<OrganizationOperator>>(
        { onResourceLoading(this) },
        { data -> onResourceSuccess(this, data) },
        { errorType -> onResourceError(this, errorHandler, errorType) },
    )

    override fun fetchOperators(forceFetchFromRemote: Boolean) {
        L.v("fetchOperators $forceFetchFromRemote")

        // The source is kept so discardRequest can detach the same observer; observeForever keeps
        // it active regardless of lifecycle until then.
        operatorsSource = repository.operators
        operatorsSource?.observeForever(operatorsObserver)
        repository.getOperators(viewModelScope, forceFetchFromRemote)
    }

    override fun searchOperatorsByInput(searchInput: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Remember the query so a later reload re-applies it
            currentSearch = searchInput
            // An empty query yields the whole list; the Pair's first value is true only when a
            // query is applied.
            val result = if (searchInput.isEmpty()) completeOperatorsList else searchOperatorByNameOrId(searchInput)
            _operatorsList.postValue(Pair(searchInput.isNotEmpty(), result))
        }
    }

    override fun discardRequest() {
        operatorsSource?.removeObserver(operatorsObserver)
        operatorsSource = null
    }

    override fun searchOperatorByNameOrId(searchInput: String): List<OrganizationOperator> {
        return completeOperatorsList.filter {
            it.displayName.containsNormalized(searchInput)
                    || it.operatorId.containsNormalized(searchInput)
        }
    }

    /**
     * Looks only in the cached list, so this returns null before data arrives or while loading has
     * cleared it.
     */
    override fun getOperatorById(operatorId: String): OrganizationOperator? {
        return completeOperatorsList.find { it.operatorId == operatorId }
    }

    override fun isAddActionEnabled(): Boolean {
        return configurationRepository.isFeatureEnabled(FeatureType.OPERATORS_CREATE_OPERATOR)
    }

    override fun isSwipeActionEnabled(operator: OrganizationOperator): Boolean {
        // Removal is also off for the signed-in operator's own entry; with no current operator the
        // id is compared with an empty string.
        return configurationRepository.isFeatureEnabled(FeatureType.OPERATORS_REMOVE_OPERATOR)
                && operator.operatorId != sessionRepository.currentOperator?.operatorId.orEmpty()
    }

    override fun getRemoveOperatorData(operator: OrganizationOperator): TransactionData.RemoveOperator {
        return TransactionData.RemoveOperator(
            operator.displayName,
            operator.operatorId,
            sessionRepository.currentOperator?.shortCode.orEmpty(),
            false
        )
    }

    fun getStoreShortCode(): String {
        return sessionRepository.currentOperator?.shortCode.orEmpty()
    }
}
