/*
 * Configures a contact picker as one parcelable value. The data class is parcelled by Parcelize.
 * Its nested EmptyData and SearchEmptyData write themselves by hand, and PopularBusinessState
 * picks one of three popular-business variants. With the defaults, the picker shows contacts,
 * frequents, favourites and search, but no filters, payment groups or popular businesses, so
 * callers name only the arguments that differ. contactFilters keeps only digits and '+' before
 * matching the whole number: "+1 (23) 4" is tested as "+1234". A null or empty pattern lets every
 * contact through, and the Regex is rebuilt on each call.
 */
package com.obsarix.transactions.models

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.contacts.Contact
import com.obsarix.shared.actions.QuickAction
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.ITransactionType
import kotlinx.parcelize.Parcelize

/**
 * What the contact pickers (ContactPickerFragment, MultipleContactPickerFragment) show: the
 * title, which sections (contacts, frequents, favourites, payment groups, popular businesses) and
 * the texts for the empty states.
 */
@Parcelize
data class ContactData(
    val title: TextResource? = null,
    val showProgressBar: Boolean = false,
    val progress: Int = 0,
    /** How many frequent receivers are listed. */
    val frequentCount: Int = 10,
    val showFrequents: Boolean = true,
    val showContacts: Boolean = true,
    val showFilters: Boolean = false,
    val showSearch: Boolean = true,
    val showFavorites: Boolean = true,
    val showPaymentGroups: Boolean = false,
    /** Delay in seconds before a typed search is run. */
    val searchDelay: Long = 0L,
    val showPopularBusiness: Boolean = false,
    val searchHint: TextResource? = null,
    val transactionType: ITransactionType? = null,
    /** Type of the favourites listed; the transaction type when not set. */
    val favoritesTransactionTypeOverride: ITransactionType? = null,
    val quickActions: ArrayList<QuickAction>? = null,
    val headerQuickAction: QuickAction? = null,
    val screen: AnalyticsScreen = AnalyticsScreen.Undefined,
    val rawCallingCode: String? = null,
    val contactsRegex: String? = null,
    val countryCode: String? = null,
    val searchEmptyData: SearchEmptyData = SearchEmptyData(),
    val emptyData: EmptyData = EmptyData(),
    val showNoFavoritesView: Boolean = false,
    val selectedSectionText: TextResource? = null,
    val popularBusinessState: PopularBusinessState = PopularBusinessState.DisablePopularBusiness,
    val backIcon: Int = R.drawable.ic_icon_back,
    val showSelectedCounter: Boolean = false,
    val maxSelectedLimit: Int = 0,
    val endProgress: Int = 0,
    val showAddFavoriteEntryPoint: Boolean = false
) : Parcelable {

    /**
     * The override wins when non-null, otherwise transactionType is used, and both null gives
     * null; e.g. override null and transactionType X yields X.
     */
    val favoritesTransactionType: ITransactionType?
        get() = favoritesTransactionTypeOverride ?: transactionType

    /** Whether [contact] may be listed by the picker: its number must match [contactsRegex], when set. */
    fun contactFilters(contact: Contact): Boolean =
        contactsRegex.isNullOrEmpty() ||
            Regex(contactsRegex).matches(contact.phoneNumber.filter { it.isDigit() || it == '+' })

    /** Texts and image shown when the picker has nothing to list. */
    data class EmptyData(
        val emptyTitle: TextResource = TextResource.empty,
        val emptyDescription: TextResource = TextResource.empty,
        val emptyImage: Int = 0
    ) : Parcelable {
        // Writes title, description, then image id; createFromParcel reads them in this exact
        // order, so a new field must be added to both at the same position.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(emptyTitle, flags)
            parcel.writeParcelable(emptyDescription, flags)
            parcel.writeInt(emptyImage)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EmptyData> = object : Parcelable.Creator<EmptyData> {
                // The elvis fallback keeps both texts non-null should readParcelable return null;
                // the reads must stay in the order writeToParcel wrote them.
                override fun createFromParcel(parcel: Parcel): EmptyData = EmptyData(
                    parcel.readParcelable(TextResource::class.java.classLoader) ?: TextResource.empty,
                    parcel.readParcelable(TextResource::class.java.classLoader) ?: TextResource.empty,
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<EmptyData?> = arrayOfNulls(size)
            }
        }
    }

    /** Texts and image shown when a search finds nothing. */
    data class SearchEmptyData(
        val searchEmptyTitle: TextResource = TextResource.empty,
        val searchEmptyDescription: TextResource = TextResource.empty,
        val searchEmptyImage: Int = 0
    ) : Parcelable {
        /**
         * Same layout as EmptyData: title, description, image id, mirrored field for field by
         * createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(searchEmptyTitle, flags)
            parcel.writeParcelable(searchEmptyDescription, flags)
            parcel.writeInt(searchEmptyImage)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SearchEmptyData> = object : Parcelable.Creator<SearchEmptyData> {
                override fun createFromParcel(parcel: Parcel): SearchEmptyData = SearchEmptyData(
                    parcel.readParcelable(TextResource::class.java.classLoader) ?: TextResource.empty,
                    parcel.readParcelable(TextResource::class.java.classLoader) ?: TextResource.empty,
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<SearchEmptyData?> = arrayOfNulls(size)
            }
        }
    }

    /** Whether the popular businesses section is shown, and how. */
    sealed class PopularBusinessState : Parcelable {
        /**
         * Shows the section under popularTitle, which defaults to the common popular bills string.
         */
        @Parcelize
        data class EnabledPopularBusiness(
            val popularTitle: TextResource = TextResource(R.string.common_popularBills)
        ) : PopularBusinessState()

        /**
         * Shows the section's title with empty-state texts instead of a list; emptyData has no
         * default, so callers must always supply it.
         */
        @Parcelize
        data class EmptyPopularBusiness(
            val popularTitle: TextResource = TextResource(R.string.common_popularBills),
            val emptyData: EmptyData
        ) : PopularBusinessState()

        /**
         * The default of popularBusinessState: the section is not shown at all.
         */
        @Parcelize
        data object DisablePopularBusiness : PopularBusinessState()
    }

    /**
     * getEmptyContactData returns a fresh instance equal to calling the constructor with no
     * arguments.
     */
    companion object {
        /** Data for a picker opened without data: every section with its defaults. */
        fun getEmptyContactData(): ContactData = ContactData()
    }
}
