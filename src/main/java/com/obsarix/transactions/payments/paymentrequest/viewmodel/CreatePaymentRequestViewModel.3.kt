package com.obsarix.transactions.payments.paymentrequest.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

/**
 * Drives the payment request flow: number, then amount, then description, then confirmation, with
 * PIN validation shown as a modal over confirmation. It acts as every step's fragment container,
 * so each fragment's continue and back callbacks end up in nextScreen or previousScreen here.
 */
open class CreatePaymentRequestViewModel :
    ViewModel(),
    NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    /**
     * These lateinit fields must be assigned before any flow method runs, or the first access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var configRepository: ConfigurationRepository
    private lateinit var savedStateHandle: SavedStateHandle

    // Fragment containers
    private lateinit var enterNumberContainer: EnterNumberContainerImpl
    private lateinit var enterTextContainer: EnterTextContainerImpl

    // Current screen and the direction it was reached from
    private lateinit var screenState: MutableLiveData<ScreenInformation<TransactionScreen>>

    /**
     * The SCREEN_ values are the operation names given to each TransactionScreen. The SAVED_STATE_
     * values are keys in savedStateHandle.
     */
    companion object {
        private const val SCREEN_ENTER_NUMBER = "CreatePaymentRequest_EnterNumber"
        private const val SCREEN_ENTER_AMOUNT = "CreatePaymentRequest_EnterAmount"
        private const val SCREEN_ENTER_DESCRIPTION = "CreatePaymentRequest_EnterDescription"
        private const val SCREEN_CONFIRMATION_SCREEN = "CreatePaymentRequest_Confirmation"
        private const val SCREEN_PIN_VALIDATION = "CreatePaymentRequest_Pin"
        private const val SAVED_STATE_NUMBER = "SAVED_STATE_NUMBER"
        private const val SAVED_STATE_DESCRIPTION = "SAVED_STATE_DESCRIPTION"
    }

    /**
     * Open so a subclass can supply its own amount step. nextScreen, previousScreen and onRetry
     * all build the amount screen from it.
     */
    protected open fun getAmountScreenData(): AmountFragment.AmountData {
        return amountData
    }


    /**
     * Uses direction NONE because this is the first screen shown, not a move from another step.
     */
    private fun startNumberEntry() {
        currentTransactionScreen = TransactionScreen.EnterNumber(
            SCREEN_ENTER_NUMBER,
            phoneNumberData
        )

        screenState.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.NONE
        )

        refreshNavigation()
    }

    protected open fun updateHeaderData() {
        headerInfo.value = HeaderData(
            HeaderState.STATE_READY,
            titleBarInfo = PlaceHolderInfo(
                drawable = getAttributeId(R.attr.paymentRequestListIcon),
                placeHolderTint = getAttributeId(R.attr.paymentLinksAcceptedColor)
            ),
            titles = arrayListOf(
                HeaderBarTitle.PrimaryTitle(title = TextResource(R.string.paymentLinks_requestPayment_title)),
                HeaderBarTitle.SecondaryTitleBlack(
                    titleBarTitle = TextResource(R.string.confirmTransaction_phoneNumber),
                    titleBarSubtitle = TextResource(getNumber())
                )
            )
        )
    }

    /**
     * Uses postValue rather than value, so the header change reaches observers only after a later
     * main-thread pass. That can be after screenState has already emitted.
     */
    private fun updateHeaderDataWithAmount() {
        headerInfo.postValue(
            HeaderData(
                HeaderState.STATE_READY,
                titleBarInfo = PlaceHolderInfo(
                    drawable = getAttributeId(R.attr.paymentRequestListIcon),
                    placeHolderTint = getAttributeId(R.attr.paymentLinksAcceptedColor)
                ),
                titles = arrayListOf(
                    HeaderBarTitle.PrimaryTitle(title = TextResource(R.string.paymentLinks_requestPayment_title)),
                    HeaderBarTitle.SecondaryTitleBlack(
                        titleBarTitle = TextResource(R.string.confirmTransaction_phoneNumber),
                        titleBarSubtitle = TextResource(getNumber())
                    ),
                    HeaderBarTitle.SecondaryTitleBlack(
                        titleBarTitle = TextResource(R.string.confirmTransaction_amount),
                        titleBarSubtitle = TextResource(
                            R.string.common_custom_currencyFormat,
                            arrayOf(
                                TextResource(configRepository.getDisplayCurrency()),
                                TextResource(amount.toAmount())
                            )
                        ),
                        isAllCaps = configRepository.isCurrencyAllCaps()
                    )
                )
            )
        )
    }

    /**
     * Holds the rows shared by every variant: header, number and amount. setConfirmInfo and its
     * overrides append to this list. Both number and amount rows carry an edit action.
     */
    protected fun getCoreConfirmInfo(): ArrayList<ConfirmInfoItem> {
        return arrayListOf(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.paymentLinks_requestPayment_title),
                headerImage = getAttributeId(R.attr.paymentRequestListIcon),
                headerImagePadding = R.dimen.confirm_header_image_padding,
                headerImageBackgroundColor = getAttributeId(R.attr.paymentLinksAcceptedColor)
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_customerPhoneNumber),
                subtitle = TextResource(getNumber()),
                actionButton = getAttributeId(R.attr.editIcon),
                actionType = ConfirmInfoAction.EDIT_NUMBER
            ),
            ConfirmInfoItem.Content(
                title = TextResource(R.string.confirmTransaction_amount),
                subtitle = TextResource(
                    R.string.common_custom_currencyFormat,
                    arrayOf(
                        TextResource(displayCurrency),
                        TextResource(amount.toAmount())
                    )
                ),
                subtitleColor = R.color.confirm_info_text_color,
                actionButton = getAttributeId(R.attr.editIcon),
                actionType = ConfirmInfoAction.EDIT_AMOUNT,
                isAllCaps = configRepository.isCurrencyAllCaps()
            )
        )
    }

    /**
     * The description row goes after the core rows, so it is always last on the confirmation
     * screen.
     */
    protected open fun setConfirmInfo() {
        confirmInfo.value = getCoreConfirmInfo().apply {
            add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_description),
                    subtitle = TextResource(text),
                    subtitleColor = R.color.confirm_info_text_color,
                    isAllCaps = false,
                    actionButton = getAttributeId(R.attr.editIcon),
                    actionType = ConfirmInfoAction.EDIT_DESCRIPTION
                )
            )
        }
    }

    /**
     * Each step builds a fresh screen object, so its data is read again at the moment of moving
     * forward.
     */
    override fun nextScreen() {
        currentTransactionScreen = when (currentTransactionScreen) {
            is TransactionScreen.EnterNumber -> {
                TransactionScreen.EnterAmount(SCREEN_ENTER_AMOUNT, getAmountScreenData())
            }

            is TransactionScreen.EnterAmount -> {
                TransactionScreen.EnterDescription(
                    SCREEN_ENTER_DESCRIPTION,
                    buildEnterTextData()
                )
            }

            is TransactionScreen.EnterDescription -> {
                TransactionScreen.ConfirmTransaction(
                    SCREEN_CONFIRMATION_SCREEN,
                    confirmationData
                )
            }

            else -> {
                // Any other screen, including the confirmation and PIN steps, leaves the current
                // screen as it is and emits nothing.
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }

        screenState.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.FORWARD
        )
    }

    override fun previousScreen() {
        currentTransactionScreen = when (currentTransactionScreen) {
            is TransactionScreen.EnterNumber -> {
                // Back from the first step emits CloseTransaction with direction BACK.
                TransactionScreen.CloseTransaction
            }

            is TransactionScreen.EnterAmount -> {
                // Returning to amount or number entry shows the header without the amount row.
                updateHeaderData()
                TransactionScreen.EnterNumber(SCREEN_ENTER_NUMBER, phoneNumberData)
            }

            is TransactionScreen.EnterDescription -> {
                updateHeaderData()
                TransactionScreen.EnterAmount(SCREEN_ENTER_AMOUNT, getAmountScreenData())
            }

            is TransactionScreen.ConfirmTransaction -> {
                // The description screen is reached after the amount is known, so its header
                // includes the amount.
                updateHeaderDataWithAmount()
                TransactionScreen.EnterDescription(
                    SCREEN_ENTER_DESCRIPTION,
                    buildEnterTextData()
                )
            }

            else -> {
                L.d("Invalid screen $currentTransactionScreen")
                return
            }
        }

        screenState.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.BACK
        )
    }

    /**
     * The PIN modal opens only from the confirmation screen. From any other screen this only logs.
     */
    override fun showModal() {
        if (currentTransactionScreen is TransactionScreen.ConfirmTransaction) {
            currentTransactionScreen = TransactionScreen.ValidateTransaction(
                operation = SCREEN_PIN_VALIDATION,
                data = validateTransactionData
            )
            screenState.value = ScreenInformation(
                currentTransactionScreen,
                ScreenDirection.MODAL
            )
        } else {
            L.d("Invalid screen $currentTransactionScreen")
        }
    }

    /**
     * Closing the PIN modal always lands back on confirmation, with a freshly built screen object.
     */
    override fun finishModal() {
        if (currentTransactionScreen is TransactionScreen.ValidateTransaction) {
            currentTransactionScreen = TransactionScreen.ConfirmTransaction(
                SCREEN_CONFIRMATION_SCREEN,
                confirmationData
            )
            screenState.value = ScreenInformation(
                currentTransactionScreen,
                ScreenDirection.MODAL_DISMISS
            )
        } else {
            L.d("Invalid screen $currentTransactionScreen")
        }
    }

    /**
     * Retry restarts at amount entry with direction NONE. The header drops the amount because it
     * is about to be entered again.
     */
    override fun onRetry() {
        updateHeaderData()
        currentTransactionScreen = TransactionScreen.EnterAmount(
            SCREEN_ENTER_AMOUNT,
            getAmountScreenData()
        )
        screenState.value = ScreenInformation(
            currentTransactionScreen,
            ScreenDirection.NONE
        )
    }

    /**
     * Enter number screen container
     */

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // The header is set before nextScreen, so the amount screen already shows the entered
        // number.
        updateHeaderData()
        savedStateHandle[SAVED_STATE_NUMBER] = getNumber(EnterNumberFragment.NumberType.STORE_NUMBER)
        nextScreen()
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    /**
     * Amount screen container
     */

    override fun onAmountContinueClick() {
        // The header is set before nextScreen, so the description screen already shows the amount.
        updateHeaderDataWithAmount()
        savedStateHandle[SAVED_STATE_NUMBER] = getAmountScreenData()
        nextScreen()
    }

    override fun onAmountBackClick() {
        previousScreen()
    }


    /**
     * Enter text screen container
     */

    override fun onEnterTextContinueClick() {
        // The confirmation rows are filled before nextScreen emits the confirmation screen, so
        // that screen never sees the previous rows.
        setConfirmInfo()
        savedStateHandle[SAVED_STATE_DESCRIPTION] = buildEnterTextData()
        nextScreen()
    }

    override fun onEnterTextBackClick() {
        previousScreen()
    }

    /**
     * Confirm Transaction screen container
     */
    override fun onConfirmButtonClick() {
        showModal()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }
}
