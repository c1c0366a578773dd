/*
 * Defines the entry flows for the QR code screen as a sealed set of Parcelable types, so a flow
 * can be passed between Android components and restored. Each subtype's CREATOR must read back
 * exactly what its writeToParcel wrote, in the same order. Home writes a 0/1 marker before an
 * optional tab, while DeepLinkFlow and AnnouncementsFlow write their tab directly. The singleton
 * objects write one placeholder int and restore to the same instance. Only RapidActionFlow and
 * RapidActionTransactionFlow override isRapidFlow to true.
 */
package com.obsarix.qrCode.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.qrCode.ui.QrCodeActivity

/**
 * Represents the different entry flows for the QR Code feature.
 * Sealed class ensures exhaustive when statements and type safety.
 */
sealed class QRCodeFlow : Parcelable {
    /**
     * Defaults to false, so subtypes that do not override it, including the data classes, report
     * false.
     */
    open val isRapidFlow: Boolean = false

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Default flow - optionally opens QR Code on the given tab
     */
    data class Home(val openOnTab: QrCodeActivity.QrCodeTab? = null) : QRCodeFlow() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val openOnTab = openOnTab
            // A leading 0/1 marks whether a tab follows
            if (openOnTab == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            // The resulting layout is the int 1 followed by the tab's own data, for example
            // [1][tab] versus [0] for no tab.
            openOnTab.writeToParcel(dest, flags)
        }

        /**
         * Naming the companion CREATOR gives Home the static CREATOR field that Parcelable lookup
         * expects.
         */
        companion object CREATOR : Parcelable.Creator<Home> {
            override fun createFromParcel(parcel: Parcel): Home {
                // A leading 0 restores Home(null). Any other int causes the tab to be read next
                // with QrCodeTab.CREATOR, which relies on writeToParcel having put the tab right
                // after the marker.
                val openOnTab = if (parcel.readInt() == 0) null else QrCodeActivity.QrCodeTab.CREATOR.createFromParcel(parcel)
                return Home(openOnTab)
            }

            override fun newArray(size: Int): Array<Home?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rapid action flow
     */
    object RapidActionFlow : QRCodeFlow() {
        override val isRapidFlow: Boolean = true

        /**
         * The object has no state, so it writes one int only as a placeholder.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RapidActionFlow> = object : Parcelable.Creator<RapidActionFlow> {
            override fun createFromParcel(parcel: Parcel): RapidActionFlow {
                // The placeholder is read and discarded so the parcel position moves past what
                // writeToParcel wrote. Returning the singleton keeps identity comparisons and when
                // branches working.
                parcel.readInt()
                return RapidActionFlow
            }

            override fun newArray(size: Int): Array<RapidActionFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Rapid action transaction flow
     */
    object RapidActionTransactionFlow : QRCodeFlow() {
        override val isRapidFlow: Boolean = true

        /**
         * This uses the same placeholder scheme as RapidActionFlow, so the two are not told apart
         * by their bytes.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RapidActionTransactionFlow> = object : Parcelable.Creator<RapidActionTransactionFlow> {
            override fun createFromParcel(parcel: Parcel): RapidActionTransactionFlow {
                // The placeholder is consumed before the singleton is returned.
                parcel.readInt()
                return RapidActionTransactionFlow
            }

            override fun newArray(size: Int): Array<RapidActionTransactionFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Transaction flow
     */
    object TransactionFlow : QRCodeFlow() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This writes the same single placeholder int as the other objects.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TransactionFlow> = object : Parcelable.Creator<TransactionFlow> {
            override fun createFromParcel(parcel: Parcel): TransactionFlow {
                parcel.readInt()
                return TransactionFlow
            }

            override fun newArray(size: Int): Array<TransactionFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * MiniApps flow
     */
    object MiniAppsFlow : QRCodeFlow() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This writes the same single placeholder int as the other objects.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MiniAppsFlow> = object : Parcelable.Creator<MiniAppsFlow> {
            override fun createFromParcel(parcel: Parcel): MiniAppsFlow {
                parcel.readInt()
                return MiniAppsFlow
            }

            override fun newArray(size: Int): Array<MiniAppsFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Deep link flow - opens QR Code on specified tab
     */
    data class DeepLinkFlow(val openOnTab: QrCodeActivity.QrCodeTab = QrCodeActivity.QrCodeTab.SCAN) : QRCodeFlow() {
        /**
         * There is no marker because the tab is non-null. The SCAN default only applies to Kotlin
         * constructor calls and plays no part in restoring.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            openOnTab.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<DeepLinkFlow> {
            override fun createFromParcel(parcel: Parcel): DeepLinkFlow {
                // The tab is read directly with QrCodeTab.CREATOR, matching the marker-free layout
                // written above.
                return DeepLinkFlow(QrCodeActivity.QrCodeTab.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<DeepLinkFlow?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Announcements flow - opens QR Code on specified tab
     */
    data class AnnouncementsFlow(val openOnTab: QrCodeActivity.QrCodeTab = QrCodeActivity.QrCodeTab.SCAN) : QRCodeFlow() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This is the same layout as DeepLinkFlow, so which subtype is restored depends on the
            // CREATOR used, not on the data.
            openOnTab.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<AnnouncementsFlow> {
            override fun createFromParcel(parcel: Parcel): AnnouncementsFlow {
                // This mirrors DeepLinkFlow's creator and reads only the tab.
                return AnnouncementsFlow(QrCodeActivity.QrCodeTab.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<AnnouncementsFlow?> {
                return arrayOfNulls(size)
            }
        }
    }
}
