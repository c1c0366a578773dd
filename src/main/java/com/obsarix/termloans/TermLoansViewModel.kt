/*
 * Runs the term loans flow by tracking the current screen, emitting navigation events and
 * mirroring the repository's lender stream into LiveData for the UI. On creation it picks the
 * start screen from a stored flag and starts collecting the repository stream on the IO
 * dispatcher. fetchLendersList asks the repository to load, and the results reach that collector.
 * nextScreen and previousScreen move between the welcome, lender list, dashboard and my loans
 * screens, and each lender-specific step reads selectedLender.
 */
package com.obsarix.termloans

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.termloans.LenderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TermLoansViewModel(
    val repository: AbstractTermLoansRepository,
    val biReporting: BIReporting,
) : ViewModel(), NavigableViewModel {

    private val navigateEvent = SingleLiveEvent<ScreenInformation<TermLoansScreen>>()
    private val lenderListData = MutableLiveData<List<LenderInfo>>()
    private val refreshData = MutableLiveData<Boolean>()
    private val errorData = MutableLiveData<Boolean>()
    var selectedLender: LenderInfo? = null

    val navigateTo: LiveData<ScreenInformation<TermLoansScreen>>
        get() = navigateEvent

    val lenderList: LiveData<List<LenderInfo>>
        get() = lenderListData

    val refreshState: LiveData<Boolean>
        get() = refreshData

    val errorState: LiveData<Boolean>
        get() = errorData

    /**
     * The seen flag is read once, at construction. Later changes only happen through nextScreen.
     */
    private var currentScreen: TermLoansScreen =
        if (repository.getTermLoansWelcomeScreenSeen()) {
            TermLoansScreen.LenderListScreen()
        } else {
            TermLoansScreen.WelcomeScreen()
        }

    init {
        // This is set directly rather than posted, so the first screen is emitted before
        // collection starts. NONE marks it as the starting screen rather than a transition.
        navigateEvent.value = ScreenInformation(currentScreen, ScreenDirection.NONE)
        viewModelScope.launch(Dispatchers.IO) {
            // Collection runs on IO for the life of viewModelScope, so every update uses
            // postValue. The fold has three branches: the first flags an error, the second
            // delivers the list, and the third marks a refresh in progress.
            repository.lenderList.collect { resource ->
                resource.fold(
                    { errorData.postValue(true) },
                    { list ->
                        list.map { entry -> entry.value }.find { it.id == selectedLender?.id }?.let {
                            selectedLender = it
                        }
                        refreshData.postValue(false)
                        errorData.postValue(false)
                        lenderListData.postValue(list.map { entry -> entry.value })
                    },
                    { refreshData.postValue(true) }
                )
            }
        }
    }

    fun fetchLendersList(forceRefresh: Boolean = false) {
        if (forceRefresh) {
            // Clearing the caches first makes the next fetch load again instead of reusing stored
            // results.
            repository.clearCaches()
        }
        repository.fetchTermLoans(viewModelScope)
    }

    // Switches the screen with forward direction
    override fun nextScreen() {
        when (currentScreen) {
            is TermLoansScreen.WelcomeScreen -> {
                repository.setTermLoansWelcomeScreenSeen()
                currentScreen = TermLoansScreen.LenderListScreen()
                navigateEvent.value = ScreenInformation(currentScreen, ScreenDirection.MODAL_REPLACE)
            }
            is TermLoansScreen.LenderListScreen -> {
                // With no lender selected, the call does nothing and the screen stays on the list.
                selectedLender?.let {
                    currentScreen = TermLoansScreen.DashboardScreen(lender = it)
                    navigateEvent.value = ScreenInformation(currentScreen, ScreenDirection.FORWARD)
                }
            }
            is TermLoansScreen.DashboardScreen -> {
                selectedLender?.let {
                    currentScreen = TermLoansScreen.MyLoansScreen(lender = it)
                    navigateEvent.value = ScreenInformation(currentScreen, ScreenDirection.FORWARD)
                }
            }
            else -> {}
        }
    }

    // Switches the screen with back direction
    override fun previousScreen() {
        when (currentScreen) {
            is TermLoansScreen.DashboardScreen -> {
                // The selection is cleared so that a new lender must be chosen on the list.
                selectedLender = null
                currentScreen = TermLoansScreen.LenderListScreen()
                navigateEvent.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
            }
            is TermLoansScreen.MyLoansScreen -> {
                // This keeps the same lender that MyLoansScreen was opened with.
                selectedLender?.let {
                    currentScreen = TermLoansScreen.DashboardScreen(lender = it)
                    navigateEvent.value = ScreenInformation(currentScreen, ScreenDirection.BACK)
                }
            }
            else -> {}
        }
    }

    fun getAppDocumentType(lenderId: String) = AppDocumentType.TermLoansTermAnConditions(lenderId)
    /**
     * This returns null if the list has not loaded yet, if no lender has the id, or if more than
     * one lender has it.
     */
    fun getLenderById(lenderId: String) =
        lenderListData.value?.singleOrNull { it.id == lenderId }

    fun reportEvent(event: ReportEvent.NonTransactionEvent) {
        biReporting.reportNonTransactionBIEvent(event)
    }

}
