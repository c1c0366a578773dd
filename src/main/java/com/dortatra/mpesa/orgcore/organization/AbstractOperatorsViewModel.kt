/*
 * Holds the shared state of the operator list screens: subclasses load and search operators and
 * publish the results through the LiveData pairs here, which the fragment observes. Each list
 * value pairs a search flag with the operators, so the view can tell a search result from the full
 * list. Removal uses getRemoveOperatorData and setupRemoveOperatorHeader, after which
 * onOperatorRemoved clears the list and fetches it again. onCleared hands any pending work to
 * discardRequest.
 */
package com.dortatra.mpesa.orgcore.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionData
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

abstract class AbstractOperatorsViewModel(
    protected open val configurationRepository: OrgConfigurationRepository<*>,
    errorHandler: CommonErrorsHandler
) : ViewModel() {

    /**
     * Subclasses write to this mutable field, while the fragment observes the read-only view
     * beside it.
     */
    val _showLoading = MutableLiveData<Boolean>()
    val showLoading: LiveData<Boolean> = _showLoading

    val _informationViewState = MutableLiveData<InformationViewState>()
    val informationViewState: LiveData<InformationViewState> = _informationViewState

    val _operatorsList: MutableLiveData<Pair<Boolean, List<OrganizationOperator>>> = MutableLiveData()
    val operatorsList: LiveData<Pair<Boolean, List<OrganizationOperator>>> = _operatorsList

    /**
     * Errors come straight from the injected handler; this class never writes them.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    abstract fun getOperatorById(operatorId: String): OrganizationOperator?
    abstract fun isAddActionEnabled(): Boolean

    /**
     * force defaults to true; the fragment passes false on view creation so that a list already
     * loaded is reused.
     */
    abstract fun fetchOperators(force: Boolean = true)
    open val scrollToTopOnListChanged: Boolean = true

    abstract fun discardRequest()

    /**
     * Delegates cleanup to discardRequest when the view model is cleared.
     */
    public override fun onCleared() {
        discardRequest()
    }

    fun onOperatorRemoved() {
        // Publishes an empty non-search list through postValue, which can be called from any
        // thread, and then fetches the list again with force set to true.
        _operatorsList.postValue(Pair(false, listOf()))
        fetchOperators()
    }

    abstract fun searchOperatorsByInput(input: String)

    abstract fun searchOperatorByNameOrId(input: String): List<OrganizationOperator>

    abstract fun isSwipeActionEnabled(operator: OrganizationOperator): Boolean

    abstract fun getRemoveOperatorData(operator: OrganizationOperator): TransactionData.RemoveOperator?

    fun setupRemoveOperatorHeader(operator: OrganizationOperator): HeaderData {
        // Uses the trash icon and the remove colour, matching the swipe action that starts the
        // removal.
        val errorPlaceholder = PlaceHolderInfo(
            placeholderIcon = R.drawable.ic_icons_trash,
            placeholderBackgroundColor = getAttributeId(R.attr.operatorRemoveActionColor)
        )

        // A blank display name falls back to a generic operator-id title, while the operator id
        // itself always appears as the description below it.
        val displayName = if (operator.displayName.isNotBlank()) {
            TextResource(operator.displayName)
        } else {
            TextResource(R.string.operator_operatorId)
        }

        // The confirmation title comes first, followed by the operator's own title.
        val titleResources = arrayListOf(
            HeaderBarTitle.SecondaryTitleBlack(title = TextResource(R.string.operator_remove_confirmationTitle)),
            HeaderBarTitle.SecondaryTitleBlack(
                title = displayName,
                description = TextResource(operator.operatorId)
            ),
        )

        return HeaderData(
            titlesList = titleResources,
            placeholder = errorPlaceholder
        )
    }

    val countryCode: String
        get() {
            // Read from the repository on every access rather than stored.
            return configurationRepository.countryCode
        }

}
