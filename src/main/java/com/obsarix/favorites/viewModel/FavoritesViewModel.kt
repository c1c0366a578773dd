/*
 * Backs the favourites list of one transaction type. favorites turns the repository's stream of
 * all stored recipients into list rows: shouldDisplayFavorite filters them to the type and
 * getFavoriteItem maps them, on Dispatchers.IO. Renames and deletions go back to the repository on
 * IO, and the list changes through that stream, not through these calls. Event LiveData tell the
 * screen to open the add-favourite screen or to show the offline or success toast. Subclasses can
 * override the filter, the row mapping and the display options.
 */
package com.obsarix.favorites.viewModel

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.obsarix.business.PopularBusinessRepository
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.contacts.ContactType
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.obsarix.offlinemode.AbstractOfflineModeRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ITransactionTypeValuesDefinition
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.nontransactional.types.OperationType
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.SingleLiveEvent
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.Recipient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The stored favourites of one transaction [type]: lists them, renames and deletes them, and
 * opens the add-favourite screen unless offline mode turns adding off for the type.
 */
open class FavoritesViewModel(
    protected val type: ITransactionType,
    protected val initiationType: InitiationType,
    protected val favoritesRepository: FavoritesRepository,
    protected val configurationRepository: ConfigurationRepository,
    protected val popularBusinessRepository: PopularBusinessRepository,
    protected val offlineModeRepository: AbstractOfflineModeRepository,
    protected val offlineModeConfiguration: AbstractOfflineModeConfiguration,
    protected val biReporting: BIReporting,
    protected val transactionTypeValues: ITransactionTypeValuesDefinition
) : ViewModel() {

    /** Account-type favourites are labelled bill reference where the market says so. */
    protected val useBillReference: Boolean
        get() = configurationRepository.useBillReferenceInsteadOfAccountNumber()

    /**
     * Protected so subclasses can set their own options, for example labels for the second number.
     */
    protected val _onFavoritesDisplayOption = MutableLiveData<FavoriteItemDisplayOptions>()
    val onFavoritesDisplayOption: LiveData<FavoriteItemDisplayOptions> = _onFavoritesDisplayOption

    /**
     * Holds the data for opening the add-favourite screen; only launchAddFavorite sets it.
     */
    private val _launchAddFavorite = SingleLiveEvent<AddFavouriteData>()
    val launchAddFavorite: LiveData<AddFavouriteData> = _launchAddFavorite

    private val _showOfflineToast = SingleLiveEvent<Unit>()
    val showOfflineToast: LiveData<Unit> = _showOfflineToast

    private val _showSuccessToast = SingleLiveEvent<Unit>()
    val showSuccessToast: LiveData<Unit> = _showSuccessToast

    /** The favourites of the type, updated whenever the stored favourites change. */
    val favorites: LiveData<List<FavoriteItem>> = favoritesRepository.observeStoredFavorites()
        .map { recipients -> recipients.filter(::shouldDisplayFavorite).map<Recipient, FavoriteItem>(::getFavoriteItem) }
        .flowOn(Dispatchers.IO)
        .asLiveData()

    /**
     * setFavoriteItemDisplayOptions is open: an override runs here, before the subclass's own
     * properties are initialized, so it must not depend on them.
     */
    init {
        setFavoriteItemDisplayOptions()
    }

    /**
     * Compares the stored transaction type with this type's operationType; favourites of other
     * types are left out of the list.
     */
    open fun shouldDisplayFavorite(storedFavorite: Recipient): Boolean =
        storedFavorite.transactionType == type.operationType

    /**
     * Removes every stored favourite of this type; the list empties through the favorites stream.
     */
    open fun deleteAllFavorites() {
        favoritesRepository.deleteAllFavorites(viewModelScope, type)
    }

    /** By default only the number is shown. */
    open fun setFavoriteItemDisplayOptions() {
        // Only FAVORITE_NUMBER gets options; FAVORITE_SECONDARY_NUMBER is not in the map at all.
        _onFavoritesDisplayOption.value = FavoriteItemDisplayOptions(
            mapOf(DisplayItem.FAVORITE_NUMBER to listOf<DisplayOptions>(DisplayOptions.Visibility(true)))
        )
    }

    /**
     * Each row is marked as a favourite of this type, its contact type is derived from the
     * transaction type, and the stored id is carried over.
     */
    open fun getFavoriteItem(recipient: Recipient): FavoriteItem.Item = FavoriteItem.Item(
        Contact(
            displayName = recipient.name,
            phoneNumber = recipient.number,
            photo = recipient.photo,
            secondaryNumber = recipient.secondaryNumber,
            type = ContactType.getContactTypeByTransactionType(type),
            transactionType = type,
            isFavorite = true,
            id = recipient.id
        )
    )

    /** Opens the add-favourite screen, or tells that offline mode does not allow it. */
    fun launchAddFavorite() {
        // Adding is blocked only when offline mode is on and the type is among the disabled types.
        // Otherwise the add screen opens for this type, with no KYC type.
        if (offlineModeRepository.onOfflineMode() &&
            offlineModeConfiguration.disabledAddFavoriteTransactionTypes.any { it == type }
        ) {
            _showOfflineToast.value = Unit
        } else {
            _launchAddFavorite.value = AddFavouriteData(type)
        }
    }

    /**
     * Only RESULT_OK shows the toast; null or any other code shows nothing.
     */
    fun onAddFavoriteResult(resultCode: Int?) {
        if (resultCode == Activity.RESULT_OK) {
            _showSuccessToast.value = Unit
        }
    }

    /**
     * The same event goes to both reportBIEvent and reportNonTransactionBIEvent.
     */
    fun sendFavoriteReport(operationType: OperationType.Favorite) {
        val event = ReportEvent.NonTransactionEvent.Favorite(type.toString(), initiationType, operationType)
        biReporting.reportBIEvent(event)
        biReporting.reportNonTransactionBIEvent(event)
    }

    /**
     * Writes the contact's number, second number and photo with the new name; the list updates
     * once the stored favourites change.
     */
    fun updateFavorite(favorite: Contact, newName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            favoritesRepository.addOrUpdateFavorite(
                type,
                favoriteName = newName,
                favoriteNumber = favorite.phoneNumber,
                favoriteSecondaryNumber = favorite.secondaryNumber,
                favoritePhoto = favorite.photo
            )
        }
    }

    /**
     * The row's contact gives the number and second number the favourite is deleted by.
     */
    fun deleteFavorite(item: FavoriteItem.Item) {
        viewModelScope.launch(Dispatchers.IO) {
            favoritesRepository.deleteFavorite(type, item.favorite.phoneNumber, item.favorite.secondaryNumber)
        }
    }

    /** A row of a favourites list. */
    sealed class FavoriteItem {
        data class Section(val title: TextResource) : FavoriteItem()
        data class Action(val action: QuickAction) : FavoriteItem()
        data class Item(val favorite: Contact) : FavoriteItem()
    }

    /** Which number rows a favourite shows, and with which labels. */
    data class FavoriteItemDisplayOptions(val items: Map<DisplayItem, List<DisplayOptions>>)

    /**
     * The number rows a favourite can show, used as keys of FavoriteItemDisplayOptions.
     */
    enum class DisplayItem {
        FAVORITE_NUMBER,
        FAVORITE_SECONDARY_NUMBER
    }

    /**
     * Visibility shows or hides a row; Label sets its caption.
     */
    sealed class DisplayOptions {
        data class Visibility(val isVisible: Boolean) : DisplayOptions()
        data class Label(val value: TextResource) : DisplayOptions()
    }

    /** What the add-favourite screen is opened for. */
    data class AddFavouriteData(
        val transactionType: ITransactionType,
        val kycTransactionType: ITransactionType? = null
    )
}
