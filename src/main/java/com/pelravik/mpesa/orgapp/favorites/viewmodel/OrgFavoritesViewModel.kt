/*
 * Adapts the shared favorites screen for the organisation app by mapping the screen's transaction
 * type to a set of related types, which is used both to filter stored favorites and to delete
 * them. It also builds the per-type visibility and label options for the primary and secondary
 * number rows. Each favorite is turned into a contact whose secondary-number label depends on the
 * favorite's own type and on the business looked up by its number.
 */
package com.pelravik.mpesa.orgapp.favorites.viewmodel

import androidx.lifecycle.viewModelScope
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.ContactType
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.favorites.viewModel.FavoritesViewModel
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.transactions.ITransactionTypeValuesDefinition
import com.obsarix.transactions.models.getBillReferenceType
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.TransactionTypeTransactionTypeArray

class OrgFavoritesViewModel(
    type    : TransactionType,
    initiationType: InitiationType,
    favoritesRepository: FavoritesRepository,
    configurationRepository: ConfigurationRepository,
    popularBusinessRepository: PopularBusinessRepository,
    offlineModeRepository: AbstractOfflineModeRepository,
    offlineModeConfiguration: AbstractOfflineModeConfiguration,
    biReporting: BIReporting,
    val transactionTypeTransactionTypeArray: TransactionTypeTransactionTypeArray,
    transactionTypeValues: ITransactionTypeValuesDefinition,
) : FavoritesViewModel(
    type, initiationType, favoritesRepository, configurationRepository,
    popularBusinessRepository, offlineModeRepository, offlineModeConfiguration, biReporting, transactionTypeValues
) {

    override fun shouldDisplayFavorite(storedFavorite: Recipient): Boolean {
        // A favorite is shown only if its stored operation type equals the operation type of one
        // of the types mapped from the screen's type.
        return transactionTypeTransactionTypeArray(type).any { storedFavorite.transactionType == it.operationType }
    }

    override fun deleteAllFavorites() {
        // Deletes favorites of the mapped types only, spread into the repository's vararg and run
        // in viewModelScope, so the work stops when the view model is cleared.
        favoritesRepository.deleteAllFavorites(
            viewModelScope, *(
                    transactionTypeTransactionTypeArray(type))
        )
    }

    override fun setFavoriteItemDisplayOptions() {
            _onFavoritesDisplayOption.value = FavoriteItemDisplayOptions(
                mutableMapOf<DisplayItem, List<DisplayOptions>>().apply {
                    this[DisplayItem.FAVORITE_NUMBER] = mutableListOf<DisplayOptions>().apply {
                        // The primary number is hidden only for other-bank withdrawals; only pay
                        // bill and pay with M-Pesa get a label, and other types keep the default
                        // label.
                        add(DisplayOptions.Visibility(TransactionType.WITHDRAW_TO_OTHER_BANK != type))
                        when (type) {
                            TransactionType.PAY_BILL -> R.string.payBill_payBillNumber
                            TransactionType.PAY_WITH_MPESA -> R.string.payBill_payBusinessNumber
                            else -> null
                        }?.let { DisplayOptions.Label(TextResource(it)) }
                            ?.also { add(it) }
                    }
                    this[DisplayItem.FAVORITE_SECONDARY_NUMBER] = mutableListOf<DisplayOptions>().apply {
                        // For PAY_BILL the secondary row shows with an account-number label; for
                        // WITHDRAW_TO_OTHER_BANK it shows with a bank-account label while the
                        // primary row is hidden; for any other type it is hidden and unlabelled.
                        val visible = type == TransactionType.PAY_BILL || type == TransactionType.PAY_WITH_MPESA ||
                                type == TransactionType.WITHDRAW_TO_OTHER_BANK
                        add(DisplayOptions.Visibility(visible))
                        when (type) {
                            TransactionType.PAY_BILL, TransactionType.PAY_WITH_MPESA -> R.string.common_accountNumber
                            TransactionType.WITHDRAW_TO_OTHER_BANK-> R.string.common_bankAccountNumber
                            else -> null
                        }?.let {
                            if (visible) {
                                add(DisplayOptions.Label(TextResource(it)))
                            }
                        }
                    }
                }
            )
    }

    override fun getFavoriteItem(recipient: Recipient): FavoriteItem.Item {
        val transactionType =
                transactionTypeValues.transactionValues.firstOrNull { it.operationType == recipient.transactionType }
        val updateSecondaryRef =
                if (transactionType == TransactionType.WITHDRAW_TO_OTHER_BANK) {
                    R.string.common_bankAccountNumber
                } else {
                    // For every type except other-bank withdrawals, the label comes from the bill
                    // reference type of the popular business found by the recipient's number,
                    // under the useBillReference setting.
                    popularBusinessRepository.getPopularBusinessType(recipient.number)
                            .getBillReferenceType(useBillReference).commonStringRes
                }

        val updatedResource = Contact(
                displayName = recipient.name,
                phoneNumber = recipient.number,
                photo = recipient.photo,
                secondaryNumber = recipient.secondaryNumber,
                secondaryNumberTextStringRes = updateSecondaryRef,
                type = ContactType.getContactTypeByTransactionType(type),
                transactionType = transactionType
        )

        return FavoriteItem.Item(updatedResource)
    }
}
