/*
 * Defines the parcelable data behind a transactions operations screen, in two forms: a plain
 * titled list and a list under a header with a progress value. Each form writes its fields to a
 * Parcel in a fixed order, and its CREATOR reads them back in that same order, so the two sides
 * must change together. Quick actions go in as a count followed by each action's fields inline,
 * and come back through QuickAction.CREATOR. The shared menu value decides hasMenu.
 */
package com.obsarix.transactions.ui.transactionsoperations

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.models.HeaderData
import com.pelravik.mpesa.analytics.AnalyticsScreen

sealed class TransactionOperationsData : Parcelable {
    data class SimpleList(
        val titleResource: TextResource,
        override val transactionsOperationsList: List<QuickAction>,
        override val analyticsScreen: AnalyticsScreen,
        val subTitleResource: TextResource? = null,
        override val menu: Int = 0,
    ) : TransactionOperationsData() {

        /**
         * The write order is title, action count, each action, analytics screen, optional
         * subtitle, then menu, which is exactly the order createFromParcel reads.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(titleResource, flags)
            parcel.writeInt(transactionsOperationsList.size)
            transactionsOperationsList.forEach {
                // Each action writes its fields with no class name in front, so the reader must
                // call QuickAction.CREATOR directly rather than readParcelable.
                it.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(analyticsScreen, flags)
            // subTitleResource may be null; writeParcelable records the null, and the reader
            // accepts it because it has no !! there.
            parcel.writeParcelable(subTitleResource , flags)
            parcel.writeInt(menu)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SimpleList> {
            override fun createFromParcel(parcel: Parcel): SimpleList {
                // The title and analytics screen are required, and the !! throws a
                // NullPointerException if a null was read for either.
                return SimpleList(
                    titleResource = parcel.readParcelable(SimpleList::class.java.classLoader)!!,
                    transactionsOperationsList = List(parcel.readInt()) {
                        QuickAction.CREATOR.createFromParcel(parcel)
                    },
                    analyticsScreen = parcel.readParcelable(SimpleList::class.java.classLoader)!!,
                    subTitleResource = parcel.readParcelable(SimpleList::class.java.classLoader),
                    menu = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SimpleList?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class HeaderList(
        val headerData: HeaderData,
        val progress: Int = 50,
        val listDescriptionResource: TextResource,
        override val transactionsOperationsList: List<QuickAction>,
        override val analyticsScreen: AnalyticsScreen,
        override val menu: Int = 0,
    ) : TransactionOperationsData() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // headerData is written inline before progress, so the reader must take it with
            // HeaderData.CREATOR first.
            headerData.writeToParcel(parcel, flags)
            parcel.writeInt(progress)
            parcel.writeParcelable(listDescriptionResource, flags)
            parcel.writeInt(transactionsOperationsList.size)
            transactionsOperationsList.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeParcelable(analyticsScreen, flags)
            parcel.writeInt(menu)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HeaderList> {
            override fun createFromParcel(parcel: Parcel): HeaderList {
                return HeaderList(
                    headerData = HeaderData.CREATOR.createFromParcel(parcel),
                    progress = parcel.readInt(),
                    listDescriptionResource = parcel.readParcelable(HeaderList::class.java.classLoader)!!,
                    transactionsOperationsList = List(parcel.readInt()) {
                        QuickAction.CREATOR.createFromParcel(
                            parcel
                        )
                    },
                    analyticsScreen = parcel.readParcelable(HeaderList::class.java.classLoader)!!,
                    menu = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<HeaderList?> {
                return arrayOfNulls(size)
            }
        }
    }

    abstract val analyticsScreen: AnalyticsScreen
    abstract val transactionsOperationsList: List<QuickAction>
    abstract val menu: Int

    /**
     * A menu of 0 means no menu, and any other value, negatives included, returns true.
     */
    fun hasMenu() = menu != 0

    companion object
}
