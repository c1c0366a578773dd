package com.dortatra.mpesa.orgcore.organization.newoperator

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository

open class NewOperatorViewModel(
    private val sessionRepository: AbstractSessionRepository,
    private val organizationRepository: OrganizationRepository,
    private val storesRepository: StoresRepository,
    savedState: SavedStateHandle,
) : ViewModel(), ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    /**
     * Null or empty means the flow works on the current operator's own organization, not on a
     * store (see isKnownOperator).
     */
    private val shortCode: String? = savedState[Key.SHORT_CODE]

    // Local data
    private var currentScreen: NewOperatorScreen? = null
    private lateinit var operatorId: String
    private val shortCodeLiveData = MutableLiveData<String>()
    private val documentInputInfoLiveData = MutableLiveData<DocumentInputInfo>()
    private val screenResults = MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction?>>()

    /**
     * distinctUntilChanged stops the language list from being fetched again when init sets the
     * same short code a second time.
     */
    val languageSelected: LiveData<String> = shortCodeLiveData
        .distinctUntilChanged()
        .switchMap { shortCode ->
            liveData {
                emitSource(
                    sessionRepository.getSupportedServiceLanguages(shortCode).map {
                        it.languageName
                    }
                )
            }
        }

    /**
     * Seven mandatory inputs in the complete-data flow, three otherwise.
     */
    protected open val totalMandatoryInputs: Int
        get() = if (flowWithCompleteData) 7 else 3

    fun init() {
        val newScreen = NewOperatorInputFragment.NewOperatorInputFragmentParameters(
            customAction = null,
            showOperatorIdField = showOperatorIdField,
            showMiddleNameField = showMiddleNameField,
            shouldApplyTrimToNames = shouldApplyTrimToNames,
            flowWithCompleteData = flowWithCompleteData,
            flowWithOperatorLanguages = flowWithOperatorLanguage,
            flowWithYearOfBirth = flowWithYearOfBirth,
            flowWithOperatorRole = flowWithOperatorRole
        ).let { NewOperatorScreen.Input(it) }
        currentScreen = newScreen
        // postValue delivers later on the main thread, and only the last value posted before
        // delivery is seen.
        screenResults.postValue(ScreenInformation(newScreen, ScreenDirection.NONE) to null)

        val currentOperator = sessionRepository.currentOperator as? Operator

        // Assigning value directly requires the main thread. With no short code and no current
        // operator, an empty string is set.
        shortCodeLiveData.value = if (shortCode.isNullOrEmpty()) {
            currentOperator?.shortCode ?: ""
        } else {
            shortCode
        }

        // Empty when there is no current operator. This must run before isKnownOperator is called
        // without a short code, or reading the lateinit property throws.
        operatorId = currentOperator?.operatorId.orEmpty()
    }

    /**
     * Without a short code, an id is known if it is the current operator's own or is in the
     * organization. With a short code, only the store's child operators count.
     */
    private fun isKnownOperator(operatorId: String?): Boolean {
        if (shortCode.isNullOrEmpty())
            return operatorId == this.operatorId || organizationRepository.hasOperator(operatorId)
        return storesRepository.hasChildOperator(operatorId)
    }

    /**
     * -2 restarts input, -3 closes without success, and any other code is ignored.
     */
    fun onValidateTransactionActivityResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> screenResults.postValue(
                ScreenInformation(
                    NewOperatorScreen.CloseSuccessfully,
                    ScreenDirection.FORWARD
                ) to null
            )

            -2 -> onRetry()

            -3 -> screenResults.postValue(
                ScreenInformation(
                    NewOperatorScreen.Close,
                    ScreenDirection.FORWARD
                ) to null
            )

            Activity.RESULT_CANCELED -> previousScreen()
        }
    }

    fun previousScreen(customAction: ConfirmInfoAction? = null) {
        // From Input, back closes the flow. From Confirm, it rebuilds Input carrying customAction.
        // From Pin, it returns to Confirm. Other screens do nothing.
        val targetScreen = when (currentScreen) {
            is NewOperatorScreen.Input -> NewOperatorScreen.CloseCanceled
            NewOperatorScreen.Confirm -> NewOperatorInputFragment.NewOperatorInputFragmentParameters(
                customAction =customAction,
                showOperatorIdField = showOperatorIdField,
                showMiddleNameField = showMiddleNameField,
                shouldApplyTrimToNames = shouldApplyTrimToNames,
                flowWithCompleteData = flowWithCompleteData,
                flowWithOperatorLanguages = flowWithOperatorLanguage,
                flowWithYearOfBirth = flowWithYearOfBirth,
                flowWithOperatorRole = flowWithOperatorRole
            ).let { NewOperatorScreen.Input(it) }

            is NewOperatorScreen.Pin -> NewOperatorScreen.Confirm

            else -> null
        }

        targetScreen?.let {
            currentScreen = it
            // Returning to Confirm uses no animation direction; every other back step uses BACK.
            screenResults.postValue(ScreenInformation(it, if (it == NewOperatorScreen.Confirm) ScreenDirection.NONE else ScreenDirection.BACK) to customAction)
        }
    }

    protected fun nextScreen() {
        val targetScreen = when (currentScreen) {
            is NewOperatorScreen.Input -> NewOperatorScreen.Confirm

            // Without transaction data the flow stays on Confirm.
            NewOperatorScreen.Confirm -> transactionData?.let {
                NewOperatorScreen.Pin(
                    ValidateTransactionData(
                        setupValidateTransactionHeader(),
                        TransactionType.CREATE_OPERATOR,
                        analyticsScreen = AnalyticsScreen.CreateOperator.EnterPin,
                        transactionData = it,
                        showFees = false,
                        requiresPin = true,
                        initiationType = InitiationType.MANUAL
                    )
                )
            }
            else -> null
        }

        targetScreen?.let {
            currentScreen = it
            screenResults.postValue(ScreenInformation(it, ScreenDirection.FORWARD) to null)
        }
    }

    /**
     * Starts a fresh Input with no custom action and no animation, whatever the current screen is.
     */
    fun onRetry() {

        val newScreen = NewOperatorInputFragment.NewOperatorInputFragmentParameters(
            customAction = null,
            showOperatorIdField = showOperatorIdField,
            showMiddleNameField = showMiddleNameField,
            shouldApplyTrimToNames = shouldApplyTrimToNames,
            flowWithCompleteData = flowWithCompleteData,
            flowWithOperatorLanguages = flowWithOperatorLanguage,
            flowWithYearOfBirth = flowWithYearOfBirth,
            flowWithOperatorRole = flowWithOperatorRole
        ).let { NewOperatorScreen.Input(it) }

        currentScreen = newScreen
        screenResults.postValue(ScreenInformation(newScreen, ScreenDirection.NONE) to null)
    }
}
