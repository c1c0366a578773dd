/*
 * Runs the winnings dashboard. On creation it reports a BI event and starts collecting the
 * repository flow. Each Resource state is mapped into LiveData: loading and hiding the overlay,
 * passing errors to the shared error handler, or publishing a newest-first list of wins. The
 * screen, the loaded codes and the loading state are kept in SavedStateHandle so they can be
 * restored. Back from the dashboard moves to Close, and there is no forward navigation.
 */
package com.obsarix.promoterekbempesa.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.promoterekbempesa.model.PromoTerekBeMpesaFlow
import com.obsarix.promoterekbempesa.model.PromoTerekBeMpesaTransactionScreen
import com.obsarix.promoterekbempesa.model.WinningCode
import com.obsarix.promoterekbempesa.repository.IPromoTerekBeMpesaRepository
import com.obsarix.shared.FullscreenLoadingDialog.LoadingScreenState
import com.obsarix.shared.FullscreenLoadingDialog.LoadingScreenState.HIDE
import com.obsarix.shared.FullscreenLoadingDialog.LoadingScreenState.SHOW
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class PromoTerekBeMpesaViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: IPromoTerekBeMpesaRepository,
    private val commonErrorsHandler: CommonErrorsHandler,
    biReporting: BIReporting,
    flow: PromoTerekBeMpesaFlow
) : ViewModel(), NavigableViewModel {

    companion object {
        private const val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"
        private const val SAVED_STATE_WINNING_CODES = "SAVED_STATE_WINNING_CODES"
        private const val SAVED_STATE_LOADING = "SAVED_STATE_LOADING"
    }

    /**
     * Delegated to MandatorySavedProperty with the saved-state handle, its key and Dashboard. It
     * is read once below to seed _screen.
     */
    private var currentScreen: PromoTerekBeMpesaTransactionScreen by MandatorySavedProperty(
        savedStateHandle,
        SAVED_STATE_SCREEN,
        PromoTerekBeMpesaTransactionScreen.Dashboard
    )

    /**
     * The initial value mirrors currentScreen with direction NONE. Only previousScreen posts a new
     * value afterwards.
     */
    private val _screen =
        MutableLiveData(
            ScreenInformation(
                screen = currentScreen,
                direction = ScreenDirection.NONE
            )
        )
    val showScreen: LiveData<ScreenInformation<PromoTerekBeMpesaTransactionScreen>> = _screen

    private val _winnings = MutableLiveData<List<WinningCode>>()
    val myWins = _winnings as LiveData<List<WinningCode>>

    /**
     * Restored from saved state on recreation and empty otherwise. It is not pushed into _winnings
     * here, so myWins has no value until loadWinnings succeeds.
     */
    private var winningCodes: List<WinningCode> = savedStateHandle[SAVED_STATE_WINNING_CODES] ?: listOf()

    /**
     * getLiveData binds this LiveData to the saved-state key, so SHOW and HIDE values set below
     * are persisted. It holds no value until the first emission or restore.
     */
    private val _loadingState = savedStateHandle.getLiveData<LoadingScreenState>(SAVED_STATE_LOADING)
    val loadingState = _loadingState as LiveData<LoadingScreenState>

    val errorState: LiveData<ErrorState> = commonErrorsHandler.errorState

    /**
     * Both BI calls receive the same event. Loading starts as soon as the view model is created.
     */
    init {
        val opType = OperationType.PromoTerekBeMpesa.Dashboard
        val initiationType = flow.initiationType
        val nonTrxEvent = ReportEvent.NonTransactionEvent.PromoTerekBeMpesa(opType, initiationType)

        biReporting.reportNonTransactionBIEvent(nonTrxEvent)
        biReporting.reportBIEvent(nonTrxEvent)

        loadWinnings()
    }

    override fun nextScreen() { /** There is no next screen **/ }

    fun onDashboardBackClicked() = previousScreen()

    override fun previousScreen() {
        // Only the Dashboard leads to Close with direction BACK. On any other screen, back does
        // nothing.
        if (currentScreen is PromoTerekBeMpesaTransactionScreen.Dashboard) {
            currentScreen = PromoTerekBeMpesaTransactionScreen.Close
            _screen.value = ScreenInformation(
                screen = currentScreen,
                direction = ScreenDirection.BACK
            )
        }
    }

    /**
     * Calls loadWinnings again, which launches another collection of the repository flow in
     * viewModelScope.
     */
    override fun onRetry() {
        loadWinnings()
    }

    /**
     * Loading sets SHOW. An error sets HIDE and hands the error type to commonErrorsHandler, which
     * feeds errorState. Success sets HIDE, sorts the list newest first (dates d1 < d2 give [d2,
     * d1]), saves it, then publishes it. Collection ends when viewModelScope is cancelled on
     * clear.
     */
    private fun loadWinnings() {
        repository.retrieveWinnings()
            .onEach { resource ->
                resource.fold(
                    onError = { errorType ->
                        _loadingState.value = HIDE
                        commonErrorsHandler.handleError(errorType)
                    },
                    onSuccess = { winnings ->
                        _loadingState.value = HIDE
                        winningCodes = winnings.sortedWith(WinningDateComparator())
                        savedStateHandle[SAVED_STATE_WINNING_CODES] = winningCodes
                        _winnings.value = winningCodes
                    },
                    onLoading = {
                        _loadingState.value = SHOW
                    }
                )
            }
            .launchIn(viewModelScope)
    }
}
