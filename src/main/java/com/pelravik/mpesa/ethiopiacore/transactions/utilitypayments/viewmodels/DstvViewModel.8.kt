/*
 * Drives the DSTV payment steps: a subscriber number is entered, subscription details are fetched,
 * a package dashboard is shown, then an amount is validated before confirmation. Each continue
 * handler starts a repository flow that runs on Dispatchers.IO while its result callbacks run on
 * the main thread. Those callbacks toggle the fullscreen loader, then either pass the error to
 * errorHandler with a screen name or store the result and call nextScreen. Screen order comes from
 * the inherited nextScreen, previousScreen and currentScreen.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.FullscreenLoadingDialog
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsRepository
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One object serves as container for every fragment interface listed, so each of those screens
 * calls back into this instance and shares its state.
 */
class DstvViewModel(
    application: Application
) : UtilityPaymentsViewModel(application), EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer, UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer, ITransactionReport {

    private val repository = UtilityPaymentsRepository

    /**
     * The same instance is returned on each call, so every dashboard observer sees one shared
     * stream.
     */
    private val headerInfo = MutableLiveData<HeaderData>()

    /**
     * Backed by savedStateHandle through MandatorySavedProperty; both calculateAmount and the
     * validate request read it.
     */
    override var amount: Double by MandatorySavedProperty(savedStateHandle)

    override fun getUtilityPackageDashboardHeaderInfo(): MutableLiveData<HeaderData> = headerInfo

    override fun onUtilityPackageDashboardViewCreated() {
        // Navigates to the screen that is already current rather than advancing.
        navigateTo(currentScreen())
    }

    override fun onUtilityPackageDashboardBackClick() {
        L.v("onUtilityPackageDashboardBackClick called")
        previousScreen()
        trackScreenAction(
            model = this,
            screen = AnalyticsScreen.UtilityPayment.DstvPackageDashboard,
            action = "Back"
        )
    }

    override fun onEditPackageClicked() {
        L.v("onEditPackageClicked called")
        // Analytics is recorded before navigating back here, whereas the dashboard back handler
        // records it after previousScreen.
        trackScreenAction(
            model = this,
            screen = AnalyticsScreen.UtilityPayment.DstvPackageDashboard,
            action = "Edit"
        )
        previousScreen()
    }

    override fun onEnterTextContinueClick() {
        // The entered text is submitted before subscriberExtras() is read to build the request.
        submitNumber(getText())
        // The first flowOn(Dispatchers.IO) moves only the repository flow above it. The later
        // flowOn(Dispatchers.Main) keeps the onEach callbacks on the main thread, where LiveData
        // values must be set. launchIn(viewModelScope) cancels the request when the ViewModel is
        // cleared. On success, order details and dashboard data are stored before nextScreen, so
        // they are set before the next screen is shown.
        repository.getDstvSubscriptionDetails(
            subscriberExtras()
        )
            .flowOn(Dispatchers.IO)
            .onEach { resource ->
                resource.fold(
                    onError = { errorType ->
                        L.v("onEnterNumberContinueClick onError $errorType")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        errorHandler.handleError(
                            errorType,
                            DSTV_INFO_SCREEN_NAME
                        )
                    },
                    onLoading = {
                        L.v("onEnterNumberContinueClick onLoading $it")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
                    },
                    onSuccess = {
                        L.v("onEnterNumberContinueClick onSuccess $it")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        setDstvOrderDetails(it)
                        setPackageDashboardData()
                        nextScreen()
                    }
                )
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    override fun onEnterTextBackClick() = previousScreen()

    override fun calculateAmount(): Double = amount

    /**
     * Returns false only for STATE_ERROR; if header info has no value yet, null != STATE_ERROR is
     * true.
     */
    override fun hasValidConditions(): Boolean =
        getHeaderInfo().value?.headerState != HeaderState.STATE_ERROR

    override fun onAmountCreate() {
        // The target is whatever invokeHidden returns for this instance, cast to
        // TransactionScreen; any other result type throws ClassCastException.
        navigateTo(
            invokeHidden(arrayOf(this), -1506340319, 1506340323, System.identityHashCode(this)) as TransactionScreen
        )
    }

    override fun onAmountContinueClick() {
        L.v("onAmountContinueClick called")
        // The amount is sent as Double.toString, so 150.0 becomes "150.0". Threading and
        // cancellation match onEnterTextContinueClick. On success, business and confirm info are
        // set before nextScreen.
        repository.dstvTopUpValidate(
            subscriberExtras(),
            amount.toString()
        )
            .flowOn(Dispatchers.IO)
            .onEach { resource ->
                resource.fold(
                    onError = { errorType ->
                        L.v("onAmountContinueClick onError $errorType")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        errorHandler.handleError(
                            errorType,
                            DSTV_VALIDATION_SCREEN_NAME
                        )
                    },
                    onLoading = {
                        L.v("onAmountContinueClick onLoading $it")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.SHOW
                    },
                    onSuccess = {
                        L.v("onAmountContinueClick onSuccess $it")
                        _showFullLoading.value = FullscreenLoadingDialog.LoadingScreenState.HIDE
                        setBusinessInfo(it)
                        setConfirmInfo()
                        nextScreen()
                    }
                )
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    override fun onAmountBackClick() {
        previousScreen()
    }

    companion object {

        /**
         * Passed to errorHandler.handleError so failures from the details lookup and from amount
         * validation are reported under different screen names.
         */
        private const val DSTV_INFO_SCREEN_NAME = "DSTV_INFO"
        private const val DSTV_VALIDATION_SCREEN_NAME = "DSTV_VALIDATION"
    }

}
