/*
 * Steers a withdrawal to another bank through its screens. It picks the next, previous or modal
 * screen from the one on display, records each screen it shows in an ordered set, and publishes it
 * with a direction through a LiveData. Moving forward from the number or account step, or back
 * from the amount or confirm step, rebuilds the header bar. The header shows the bank id and, when
 * known, the business name and account number, taken from the business info or else from the
 * entered number and text.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.R

open class WithdrawToOtherBankViewModel : ViewModel(),
    NavigableViewModel,
    IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    IOfflineModeDelegate,
    IOfflineModeRequest,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider,
    ITransactionReport,
    ICloseButtonDefinition,
    IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    /**
     * Read only after the contact or bank-search step: true sends the user to account entry, false
     * skips straight to amount entry.
     */
    private var root: Boolean = false

    private val enterTextContainer: EnterTextContainerImpl

    private val amountContainer: AmountContainerImpl

    private val flow: WithdrawToOtherBankFlow

    private val screenLiveData = MutableLiveData<ScreenInformation<TransactionScreen>>()

    /**
     * Insertion order makes last() the most recent screen; re-adding a screen equal to one already
     * held leaves it at its old position instead of appending it.
     */
    private var screenStack = LinkedHashSet<TransactionScreen>()

    private var businessInfo: BusinessInfo? = null

    /**
     * Returns a fresh mutable list so updateHeaderBar can append rows. Each state shows the bank
     * id from businessInfo.identifier, falling back to getNumber() when there is no business info.
     * The account state also puts the business name first, as a null text when unknown. The error
     * state paints the bank id in the error colour.
     */
    protected fun getHeaderBarTitles(headerState: HeaderState): ArrayList<HeaderBarTitle> {
        return when (headerState) {
            HeaderState.STATE_SORTCODE -> {
                arrayListOf(
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.withdrawToOtherBank_bankId),
                        TextResource((businessInfo?.identifier ?: getNumber()))
                    )
                )
            }
            HeaderState.STATE_ACCOUNT_NO -> {
                val businessName = businessInfo?.businessName
                val primaryTitle = HeaderBarTitle.PrimaryTitle(businessName?.let { TextResource(it) })
                arrayListOf(
                    primaryTitle,
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.withdrawToOtherBank_bankId),
                        TextResource(businessInfo?.identifier ?: getNumber())
                    )
                )
            }
            HeaderState.STATE_ERROR -> {
                val secondaryTitle =  HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.withdrawToOtherBank_bankId),
                    TextResource(businessInfo?.identifier ?: getNumber()),
                    color = getAttributeId(R.attr.generalErrorColor)
                )

                arrayListOf(secondaryTitle)
            }
        }
    }

    open fun updateHeaderBar(
        shouldAddAccountNumber: Boolean,
        shouldAddAccountHolderName: Boolean = shouldAddAccountNumber
    ) {
        // Nothing happens until header info has been published once.
        val headerData = headerInfo.value ?: return

        val titlesList = getHeaderBarTitles(headerData.headerState)

        // The account number row needs a non-empty secondary identifier or entered text, and it
        // prefers the secondary identifier. Example: with no business info, text "1234" and
        // account state, the titles become the empty primary title, the bank id from getNumber(),
        // then "1234" uncoloured.
        if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty() || text.isNotEmpty()) {
            if (shouldAddAccountNumber) {
                titlesList.add(
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.common_accountNumber),
                        TextResource(businessInfo?.secondaryIdentifier ?: text),
                        color = getAttributeId(
                            R.attr.generalErrorColor
                        ).takeIf {
                            // takeIf yields null outside the error state, so the row keeps its
                            // default colour.
                            headerData.headerState == HeaderState.STATE_ERROR
                        }
                    )
                )
            }
        }

        // The bank-not-found line is always appended last, after any account number row.
        if (headerData.headerState == HeaderState.STATE_ERROR) {
            titlesList.add(
                HeaderBarTitle.SecondaryTitleBlack(
                    TextResource(R.string.withdrawToOtherBank_bankNotFound),
                    color = getAttributeId(
                        R.attr.generalErrorColor
                    )
                )
            )
        }

        headerData.titlesList = titlesList
        // postValue delivers later and may be called from any thread. Observers receive the same
        // header object that was mutated here.
        headerInfo.postValue(headerData)
    }

    override fun nextScreen() {
        // Chooses the follow-up only from the screen currently published. Each branch builds a new
        // screen instance carrying the matching data.
        val nextScreen = when (screenLiveData.value?.screen) {
            is TransactionScreen.ChooseContact, is WithdrawToOtherBankTransactionScreen.SearchBanks -> {
                if (root) {
                    TransactionScreen.EnterAccount(TAG_ENTER_ACCOUNT_SCREEN, accountData)
                } else {
                    TransactionScreen.EnterAmount(TAG_ENTER_AMOUNT_SCREEN, amountData)
                }
            }
            is TransactionScreen.EnterNumber -> {
                // The account number is not known yet, so the header leaves that row out.
                updateHeaderBar(shouldAddAccountNumber = false)
                TransactionScreen.EnterAccount(TAG_ENTER_ACCOUNT_SCREEN, accountData)
            }
            is TransactionScreen.EnterAccount -> {
                // The account has just been entered, so the header now includes the account number
                // row.
                updateHeaderBar(shouldAddAccountNumber = true)
                TransactionScreen.EnterAmount(TAG_ENTER_AMOUNT_SCREEN, amountData)
            }
            is TransactionScreen.EnterAmount -> {
                TransactionScreen.ConfirmTransaction(
                    TAG_CONFIRMATION_SCREEN,
                    confirmationData
                )
            }
            is TransactionScreen.ConfirmTransaction -> {
                TransactionScreen.ValidateTransaction(
                    TAG_VALIDATION_SCREEN,
                    validateTransactionData
                )
            }
            else -> {
                // An unmatched screen is logged and navigation stays where it is.
                L.d("nextScreen: Invalid next screen for " + screenLiveData.value?.screen.toString())
                return
            }
        }

        setScreen(nextScreen, ScreenDirection.FORWARD)
    }

    /**
     * Apart from QR scanning, the current screen stays in the stack. currentScreen() is then
     * republished with the BACK direction.
     */
    override fun previousScreen() {
        val screenInformation = screenLiveData.value
        when (screenInformation?.screen) {
            is TransactionScreen.ScanQrCode -> {
                // last() throws on an empty set; this drops the most recent entry before
                // republishing.
                screenStack.remove(screenStack.last())
            }
            is TransactionScreen.EnterAmount -> {
                // Returning to account entry removes the account number row again.
                updateHeaderBar(false)
            }
            is TransactionScreen.ConfirmTransaction -> {
                // The row is restored only when the amount can be edited, which is when the amount
                // step is where the user returns to.
                if (flow.isAmountEditable) {
                    updateHeaderBar(true)
                }
            }
        }

        screenLiveData.postValue(ScreenInformation(currentScreen(), ScreenDirection.BACK))
    }

    /**
     * Modals open without a transition direction. Any screen other than confirm or contact picking
     * ignores the request.
     */
    override fun showModal() {
        val screen = when (screenLiveData.value?.screen) {
            is TransactionScreen.ConfirmTransaction -> {
                TransactionScreen.ValidateTransaction(
                    TAG_VALIDATION_SCREEN,
                    validateTransactionData
                )
            }
            is TransactionScreen.ChooseContact -> {
                TransactionScreen.AddFavorite(TAG_ADD_FAVOURITE, addFavouriteData())
            }
            else -> {
                return
            }
        }

        setScreen(screen, ScreenDirection.NONE)
    }

    /**
     * Decides from the last stacked screen, not the published one. It throws if the stack is
     * empty. A fresh instance of the screen that opened the modal is handed to backToScreen.
     */
    override fun finishModal() {
        val newScreen = when (screenStack.last()) {
            is TransactionScreen.ValidateTransaction -> {
                TransactionScreen.ConfirmTransaction(
                    TAG_CONFIRMATION_SCREEN,
                    confirmationData
                )
            }
            is TransactionScreen.AddFavorite -> {
                TransactionScreen.ChooseContact(TAG_CONTACT_PICKER, contactData)
            }
            else -> {
                return
            }
        }

        backToScreen(newScreen, ScreenDirection.NONE)
    }

    /**
     * The screen is stacked before it is published, so finishModal and previousScreen see it as
     * last. LiveData.setValue must run on the main thread and notifies observers at once.
     */
    protected fun setScreen(screen: TransactionScreen, screenDirection: ScreenDirection) {
        screenStack.add(screen)
        screenLiveData.value = ScreenInformation(screen, screenDirection)
    }

    /**
     * Each tag is passed with its screen so that screen can be told apart from the others.
     */
    companion object {
        private const val TAG_ENTER_AMOUNT_SCREEN = "WithdrawToOtherBank_EnterAmount"

        private const val TAG_ENTER_ACCOUNT_SCREEN = "WithdrawToOtherBank_EnterAccountNumber"

        private const val TAG_CONFIRMATION_SCREEN = "WithdrawToOtherBank_Confirmation"

        private const val TAG_VALIDATION_SCREEN = "WithdrawToOtherBank_Validation"

        private const val TAG_ADD_FAVOURITE = "WithdrawToOtherBank_AddFavorite"

        private const val TAG_CONTACT_PICKER = "WithdrawToOtherBank_ContactPicker"
    }
}
