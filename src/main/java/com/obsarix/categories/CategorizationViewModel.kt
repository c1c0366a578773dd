/*
 * Sends a transaction's new category to the repository and publishes the outcome as LiveData for
 * loading, result and errors, with BI reporting before and after. updateCategory resolves both
 * categories, stores the fields that reportStatus needs, reports a recategorization event and then
 * observes the repository's LiveData forever. The ResourceObserver sends loading, success and
 * error callbacks to showLoading, showSuccess and showError. These update the LiveData and report
 * a final status. onCleared removes that observer, so every observation started by updateCategory
 * must be ended there.
 */
package com.obsarix.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.home.model.AbstractTransactionsInfoRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.UserJourney
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.TransactionStatusType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.statements.Category

class CategorizationViewModel constructor(
    private val transactionsInfoRepository: AbstractTransactionsInfoRepository,
    private val sessionRepository: AbstractSessionRepository,
    private val errorHandler: CommonErrorsHandler,
    private val reportManager: BIReporting,
    private val configurationRepository: ConfigurationRepository
) : ViewModel() {

    private val resultData = MutableLiveData<Boolean>()
    val categoryData: LiveData<Boolean>
        get() = resultData

    private val loadingData = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean>
        get() = loadingData

    val errorState: LiveData<ErrorState> = errorHandler.errorState

    /**
     * Holds the LiveData from the latest update so onCleared can detach the observer from it; a
     * second updateCategory call replaces it, and then only the newest one is detached.
     */
    private var entries: LiveData<Resource<Boolean>>? = null

    val categories: List<QuickAction>
        get() = configurationRepository.transactionCategories

    /**
     * These lateinit fields are set by updateCategory before the repository call, and reportStatus
     * reads them, so no status may be reported before updateCategory has taken its valid-category
     * branch.
     */
    lateinit var oldCategoryToSend: String

    lateinit var newCategoryToSend: String

    var transactionType: String? = null

    lateinit var initializationType: InitiationType

    private val onLoading: (Boolean?) -> Unit = {
        showLoading()
    }

    private val onSuccess: (Boolean?) -> Unit = {
        showSuccess(it)
    }

    private val onError: (ErrorType) -> Unit = {
        showError(it)
    }

    private val resourceObserver: Observer<Resource<Boolean>> =
        ResourceObserver(onLoading, onSuccess, onError)

    private fun showLoading() {
        loadingData.value = true
    }

    private fun showSuccess(value: Boolean?) {
        loadingData.value = false

        resultData.value = value

        reportStatus(TransactionStatusType.Successful())
    }

    private fun showError(errorType: ErrorType) {
        loadingData.value = false

        // Only network errors give a cause for the failure report; every other error type reports
        // null.
        val cause: String? = when (errorType) {
            is ErrorType.Network -> errorType.getShortDescription("not_available")
            else -> null
        }

        reportStatus(TransactionStatusType.Failed(cause))

        errorHandler.handleError(errorType)
    }

    private fun reportStatus(status: TransactionStatusType) {
        // Copied to a local so the null check smart-casts inside the branch; when transactionType
        // is null, no status event is sent at all.
        val transactionType = transactionType
        when {
            transactionType != null -> {
                val event = ReportEvent.NonTransactionEvent.PFMRecategorization(
                    status,
                    initializationType,
                    transactionType,
                    oldCategoryToSend,
                    newCategoryToSend
                )
                reportManager.reportNonTransactionBIEvent(event)
            }
        }
    }

    fun updateCategory(
        newCategoryId: Int,
        oldCategoryID: Int?,
        transactionId: String,
        transactionType: String?,
        initializationType: InitiationType,
        correlationData: CorrelationData?
    ) {
        val newCategory = CategoriesHelper.toCategory(newCategoryId)
        if (newCategory != null) {
            // A null old id falls back to the general category id; if that still can't be mapped,
            // CAT_GENERAL's simple name is used below.
            val defaultCategory = oldCategoryID ?: R.id.action_category_general_id
            val oldCategory = CategoriesHelper.toCategory(defaultCategory)

            this.transactionType = transactionType
            this.initializationType = initializationType

            oldCategoryToSend = if (oldCategory == null) {
                Category.CAT_GENERAL.getSimpleName()
            } else {
                oldCategory.getSimpleName()
            }
            newCategoryToSend = newCategory.getSimpleName()

            // Reported before the update starts, so this event fires whatever the outcome; the
            // status event comes later from the observer.
            reportManager.reportBIEvent(
                ReportEvent.PFMRecategorization(
                    null,
                    oldCategoryToSend,
                    newCategoryToSend
                )
            )

            entries = transactionsInfoRepository.updateTransactionCategory(
                viewModelScope,
                sessionRepository.getCurrentMSISDN().orEmpty(),
                newCategory,
                transactionId,
                correlationData ?: CorrelationData(UserJourney.NONE)
            )

            // observeForever has no lifecycle owner, so the observer stays attached until
            // onCleared removes it.
            entries?.observeForever(resourceObserver)
        } else {
            // An unknown new id makes no repository call and sends no BI event, and the result is
            // set to false without changing loading.
            L.e("Invalid category")
            resultData.value = false
        }
    }

    public override fun onCleared() {
        entries?.removeObserver(resourceObserver)
        super.onCleared()
    }
}
