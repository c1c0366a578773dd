/*
 * Runs a withdraw-to-other-bank transaction as a chain of screens. A picked contact, a popular
 * business or a typed bank ID fills businessInfo together with the amount, account and report
 * data, and then moves navigation forward. setConfirmInfo later turns that state into the rows of
 * the confirmation screen and publishes them through confirmInfo. Each entry handler clears
 * earlier values before it writes new ones, so the reset has to come first or the new values would
 * be wiped.
 */
package com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank

import androidx.lifecycle.ViewModel

import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.WithdrawToOtherBankFlow
import com.obsarix.transactions.models.BusinessInfo
import com.obsarix.transactions.models.BusinessInfoState
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.AdditionalInfoType
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.picker.model.PopularDataProvider
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.R
import java.util.ArrayList

/**
 * One view model serves as the container for the picker, number, text, amount and confirm
 * fragments. Each of those fragments calls back into the same transaction state held here instead
 * of keeping its own.
 */
open class WithdrawToOtherBankViewModel : ViewModel(), NavigableViewModel, IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer, IOfflineModeDelegate,
    IOfflineModeRequest, EnterNumberFragment.EnterNumberContainer, EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    PopularDataProvider, ITransactionReport, ICloseButtonDefinition, IPreRequestNetworkVerificationDelegate,
    WithdrawToOtherBankErrorHandler.IErrorHandlerListener {

    companion object {
        var stepCounter = 1
        var stepMarker = 0
    }

    /**
     * Must be assigned before setConfirmInfo runs, because that method reads
     * isAccountNumberEditable and isAmountEditable from it; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var flow: WithdrawToOtherBankFlow
    /**
     * Stays null until createBusinessInfo runs. setConfirmInfo shows the name and picture in the
     * header only when its state is SUCCESS.
     */
    private var businessInfo: BusinessInfo? = null
    /**
     * Like flow, it is read unguarded in setConfirmInfo and getAdditionalInfo, so it must be set
     * before the confirm screen is built.
     */
    private lateinit var configRepository: ConfigurationRepository
    /**
     * In setConfirmInfo, a true value adds an edit icon to the bank ID row; onContactClick sets it
     * back to false.
     */
    private var isManualEntry = false
    private var isSecondaryIdentifierEmpty = false

    override fun onContactClick(contact: Contact, initiationType: InitiationType) {
        stepMarker = (stepCounter + 27) % 128

        // Reset the entered values
        clearValues()

        // The state starts as CACHED, so the header name stays hidden until the state becomes
        // SUCCESS, while the bank name row can still show businessName.
        createBusinessInfo(
            BusinessInfoState.CACHED,
            contact.displayName,
            contact.phoneNumber,
            contact.secondaryNumber,
            contact.secondaryNumberPrefix,
            contact.photo)
        // The initiation type comes from the caller here, while the popular-business path always
        // sets POPULAR_BUSINESS.
        reportData.initiationType = initiationType

        // A non-empty prefilled amount removes the edit icon from the amount row on the confirm
        // screen.
        amountData.prefilledAmount = contact.amount
        // When this is null, the amount row falls back to configRepository.displayCurrency.
        amountData.curency = contact.currency

        // Read from businessInfo, so this line must come after createBusinessInfo, which receives
        // the contact's prefix.
        accountData.prefixText = businessInfo?.secondaryIdentifierPrefix

        isManualEntry = false
        val secondaryIdentifier = businessInfo?.secondaryIdentifier
        // An empty string counts the same as null, so "" gives true.
        isSecondaryIdentifierEmpty = secondaryIdentifier == null || secondaryIdentifier.isEmpty()
        fetchBusinessKYC()

        // fetchBusinessKYC is started before the move forward, so the next screen can already rely
        // on the request being in flight.
        nextScreen()
    }

    /**
     * Handles only the enter-manually action: the search text becomes the number, and the
     * EnterNumber screen opens forward. Any other action returns false so the caller can handle
     * it. Unlike onActionClick, this path leaves isManualEntry unchanged.
     */
    override fun onSearchActionClick(actionId: Int, text: String): Boolean {
        var isHandled = true
        if (actionId == R.id.action_enter_manually_id) {
            clearValues()
            setNumber(text)
            setScreen(
                TransactionScreen.EnterNumber(
                    "WithdrawToOtherBank_EnterBankID",
                    numberData),
                ScreenDirection.FORWARD)
        } else {
            L.d("Unsupported action clicked")
            isHandled = false
            stepCounter = (stepMarker + 45) % 128
        }
        return isHandled
    }

    /**
     * Returns true for the enter-manually and add-to-favorites actions and false for every other
     * id.
     */
    override fun onActionClick(actionId: Int): Boolean {
        var isHandled = true
        if (actionId == R.id.action_enter_manually_id) {
            clearValues()
            isManualEntry = true
            setScreen(
                TransactionScreen.EnterNumber("WithdrawToOtherBank_EnterBankID", numberData),
                ScreenDirection.FORWARD)
        } else if (actionId == R.id.transaction_action_add_to_favorites_id) {
            stepMarker = (stepCounter + 97) % 128
            // Add-to-favorites only opens a modal and leaves the entered values as they are.
            showModal()
        } else {
            L.d("Unsupported action clicked")
            isHandled = false
            stepCounter = (stepMarker + 89) % 128
        }
        return isHandled
    }

    //region Confirm transaction
    open fun setConfirmInfo(isInvalidShortCode: Boolean = false) {
        // Builds the rows in a fixed order: header, bank name (conditional), bank ID, account
        // number (conditional), amount. An invalid short code switches the header and the bank ID
        // row to error styling.
        val confirmInfo = confirmInfo
        val confirmInfoItems: ArrayList<ConfirmInfoItem> = ArrayList()

        // Header
        val title =
            TextResource.invoke(R.string.withdrawToOtherBank_title)

        // The name appears only with SUCCESS state and a valid short code; a CACHED contact gives
        // null here.
        val name =
            businessInfo?.takeIf { it.state == BusinessInfoState.SUCCESS }?.businessName.takeIf { !isInvalidShortCode }

        // Unlike name and pictureUrl, the placeholder color does not depend on isInvalidShortCode.
        val placeholderColor =
            businessInfo?.takeIf { it.state == BusinessInfoState.SUCCESS }?.businessName?.let { name ->
                PlaceholderUtils.getPlaceholderColor(name)
            }

        val pictureUrl =
            businessInfo?.takeIf { it.state == BusinessInfoState.SUCCESS }?.pictureUrl.takeIf { !isInvalidShortCode }

        // Here and in the rows below, -1 means no resource; a valid short code leaves the icon
        // background unset.
        val iconBackgroundId =
            if (isInvalidShortCode) getAttributeId(R.attr.generalErrorBackgroundColor) else -1

        // No avatar icon while the header is still loading
        val iconId =
            if (isInvalidShortCode) getAttributeId(R.attr.closeIcon) else {
                if (headerInfo.value?.headerState == HeaderState.STATE_LOADING) -1
                else getAttributeId(R.attr.emptyAvatarBusinessIcon)
            }

        val iconColor =
            if (isInvalidShortCode) getAttributeId(R.attr.generalErrorColor) else null

        confirmInfoItems.add(ConfirmInfoItem.Header(title = title,
            name = name,
            pictureUrl = pictureUrl,
            avatarPlaceholderColor = placeholderColor,
            avatarIconBackgroundId = iconBackgroundId,
            avatarIconId = iconId,
            avatarIconColor = iconColor))

        // Bank name
        if (isInvalidShortCode || businessInfo?.businessName.isNotNullOrEmpty()) {
            // With an invalid short code this row shows the not-found text even when businessName
            // is empty.
            confirmInfoItems.add(
                ConfirmInfoItem.Content(
                    title = TextResource.invoke(R.string.confirmTransaction_bank),
                    value = if (isInvalidShortCode) {
                        TextResource.invoke(R.string.withdrawToOtherBank_bankNotFound)
                    } else businessInfo?.businessName?.let {
                        TextResource.invoke(it)
                    }
                )
            )
        }

        // Bank ID
        confirmInfoItems.add(
            ConfirmInfoItem.Content(
                title = TextResource.invoke(R.string.withdrawToOtherBank_bankId),
                value = businessInfo?.identifier?.let { identifier ->
                    TextResource.invoke(
                        identifier)
                } ?: TextResource.invoke(getNumber()),
                valueTextColor =
                    if (isInvalidShortCode) getAttributeId(R.attr.generalErrorColor) else -1,
                suffixIconTintColor =
                    if (isManualEntry) getAttributeId(R.attr.editIcon) else -1,
                suffixIconAction =
                    ConfirmInfoAction.EDIT_NUMBER
            ).also {
                // Only an invalid short code adds the not-found hint under the bank ID.
                if (isInvalidShortCode)
                    it.additionalInfo = arrayListOf(
                        AdditionalInfoType.Hint(
                            TextResource.invoke(R.string.withdrawToOtherBank_bankNotFound)))
            }
        )

        // A non-empty secondaryIdentifier wins over typed text. For example, secondaryIdentifier
        // "" and text "123" produce a row showing "123", and both empty produce no row.
        if (businessInfo?.secondaryIdentifier.isNotNullOrEmpty() || text.isNotEmpty()) {
            confirmInfoItems.add(
                ConfirmInfoItem.Content(
                    title = TextResource.invoke(R.string.common_accountNumber),
                    value =
                        businessInfo?.secondaryIdentifier?.takeIf { it.isNotEmpty() }?.let { prefilledText ->
                            TextResource.invoke(
                                prefilledText)
                        }
                            ?: TextResource.invoke(text),
                    suffixIconTintColor =
                        if (flow.isAccountNumberEditable) getAttributeId(R.attr.editIcon) else -1,
                    suffixIconAction =
                        ConfirmInfoAction.EDIT_TEXT
                )
            )
        }

        // The amount is shown in the contact's currency when one is set. Its edit icon needs both
        // an editable flow and no prefilled amount.
        confirmInfoItems.add(
            ConfirmInfoItem.Content(
                title = TextResource.invoke(R.string.confirmTransaction_amount),
                value = TextResource.invoke(
                    R.string.common_custom_currencyFormat,
                    TextResource.invoke(amountData.curency
                        ?: this@WithdrawToOtherBankViewModel.configRepository.displayCurrency),
                    TextResource.invoke(this@WithdrawToOtherBankViewModel.amount.toAmount())
                ),
                valueTextColor = getAttributeId(R.attr.confirmInfoTextColor),
                uppercase =
                    this@WithdrawToOtherBankViewModel.configRepository.isCurrencyAllCaps,
                additionalInfo = getAdditionalInfo(),
                suffixIconTintColor =
                    if (flow.isAmountEditable && this.amountData.prefilledAmount.isNullOrEmpty()) getAttributeId(R.attr.editIcon) else -1,
                suffixIconAction =
                    ConfirmInfoAction.EDIT_AMOUNT
            )
        )

        // Wrapping the list in a new ArrayList before assigning it hands observers a fresh list
        // instance.
        confirmInfo.value = ArrayList(confirmInfoItems)
    }

    /**
     * The fee always uses configRepository.displayCurrency, even when amountData.curency holds a
     * contact's currency.
     */
    protected fun getAdditionalInfo(): ArrayList<AdditionalInfoType> {
        stepCounter = (stepMarker + 33) % 128
        return arrayListOf(
            AdditionalInfoType.Fee(
                this.fee,
                currency = this.configRepository.displayCurrency,
                uppercase = this.configRepository.isCurrencyAllCaps))
    }
    //endregion

    //region Popular businesses
    override fun onPopularBusinessClicked(contact: Contact) {
        stepMarker = (stepCounter + 35) % 128

        // Reset the entered values
        clearValues()

        createBusinessInfo(
            BusinessInfoState.CACHED,
            contact.displayName,
            contact.phoneNumber,
            contact.secondaryNumber,
            contact.photo)

        amountData.prefilledAmount = contact.amount
        amountData.curency = contact.currency
        accountData.prefixText = contact.secondaryNumberPrefix

        reportData.initiationType = InitiationType.POPULAR_BUSINESS

        // Runs after the business info and the amount are set, and before the move forward, in the
        // same order as onContactClick.
        fetchBusinessKYC()

        nextScreen()
        stepCounter = (stepMarker + 39) % 128
    }

    /**
     * Back from the popular-business list returns to the previous screen without clearing any
     * values.
     */
    override fun onContactPickerPopularBusinessBackClick() {
        stepMarker = (stepCounter + 111) % 128
        previousScreen()
    }
    //endregion
}
