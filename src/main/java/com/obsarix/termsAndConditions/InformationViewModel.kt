package com.obsarix.termsAndConditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obsarix.shared.ResourceObserver
import com.obsarix.shared.application.AppSettingsVersionsRepository
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.documents.AppDocumentType

/**
 * ViewModel responsible for fetching and exposing information document content,
 * handling loading states, error management, and analytics tracking.
 */
abstract class InformationViewModel(
    appDocumentType: AppDocumentType,
    private val repository: AppSettingsVersionsRepository,
    private val errorHandler: CommonErrorsHandler
) : ViewModel() {

    // LiveData for document content
    private val descriptionData = MutableLiveData<String>()
    val description: LiveData<String> = descriptionData

    // LiveData for loading state
    private val loadingData = MutableLiveData<Boolean>()
    /**
     * Values are posted, so updates made close together may merge and observers see only the
     * latest.
     */
    val showLoading: LiveData<Boolean> = loadingData

    // Expose error state from the error handler
    val errorState: LiveData<ErrorState> = errorHandler.errorState

    // Source LiveData from repository
    private val source: LiveData<Resource<String>>

    // Observer for resource state changes
    private val resourceObserver: Observer<Resource<String>> = ResourceObserver(
        onLoading = { loadingData.postValue(true) },
        onSuccess = { data ->
            descriptionData.postValue(data)
            loadingData.postValue(false)
        },
        onError = {
            loadingData.postValue(false)
            errorHandler.handleError(it)
        }
    )

    // Lazily initialized analytics screen based on document type
    val analyticsScreen by lazy {
        // Lazy, so the abstract getSpecificAnalyticsScreen is not called while the base class is
        // still constructing and subclass fields are unset.
        when (appDocumentType) {
            is AppDocumentType.TermsAndConditions -> AnalyticsScreen.TermsAndConditions.TermsAndConditionsRead
            is AppDocumentType.PrivacyPolicy -> AnalyticsScreen.TermsAndConditions.PrivacyPolicyRead
            is AppDocumentType.TermLoansTermAnConditions -> AnalyticsScreen.TermsAndConditions.TermLoansTermsAndConditionsRead
            else -> getSpecificAnalyticsScreen(appDocumentType)
        }
    }

    /**
     * Runs after the property initializers above, so resourceObserver is already set when it is
     * registered; moving this block above them would register null.
     */
    init {
        // Term loan and overdraft terms and conditions are always fetched from the network
        source = if (appDocumentType is AppDocumentType.TermLoansTermAnConditions ||
            appDocumentType is AppDocumentType.OverdraftTermsAndConditions
        ) {
            repository.fetchDescriptionWithForceNetwork(appDocumentType, viewModelScope)
        } else {
            repository.fetchDescription(appDocumentType, viewModelScope)
        }

        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        source.observeForever(resourceObserver)
    }

    /**
     * Return the analytics screen specific to the document type if not matched above.
     */
    abstract fun getSpecificAnalyticsScreen(appDocumentType: AppDocumentType): AnalyticsScreen

    override fun onCleared() {
        // Pairs with observeForever in init; without it the repository LiveData keeps referencing
        // this ViewModel after it is cleared.
        source.removeObserver(resourceObserver)
        super.onCleared()
    }
}
