/*
 * Describes which home flow the screen runs as a sealed Parcelable hierarchy, so a flow can travel
 * in bundles and intents. Each singleton object writes one marker int, 1, and its creator reads
 * and discards it, then returns the same instance, so identity survives unparcelling. The data
 * classes parcel only their IHomeTab and read it back with their own class loader. MySpendFlow
 * groups regular, announcements and deep-link variants that share names with top-level ones but
 * are distinct types.
 */
package com.obsarix.home.flow

import android.os.Parcel
import android.os.Parcelable

sealed class HomeFlow : Parcelable {
    object RegularFlow : HomeFlow() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RegularFlow> {
            override fun newArray(size: Int): Array<RegularFlow?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): RegularFlow {
                // Consumes the marker written by writeToParcel so the parcel position stays in
                // step, and ignores the value itself.
                parcel.readInt()
                return RegularFlow
            }

        }
    }

    sealed class MySpendFlow : HomeFlow() {
        /**
         * Inside MySpendFlow this nested RegularFlow shadows HomeFlow.RegularFlow, so unqualified
         * references there resolve to this one.
         */
        object RegularFlow : MySpendFlow() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<RegularFlow> {
                override fun newArray(size: Int): Array<RegularFlow?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): RegularFlow {
                    parcel.readInt()
                    return RegularFlow
                }

            }
        }

        object AnnouncementsFlow : MySpendFlow() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<AnnouncementsFlow> {
                override fun newArray(size: Int): Array<AnnouncementsFlow?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): AnnouncementsFlow {
                    parcel.readInt()
                    return AnnouncementsFlow
                }

            }
        }

        /**
         * Unlike the top-level DeepLinkFlow, this variant carries no tab.
         */
        object DeepLinkFlow : MySpendFlow() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR = object : Parcelable.Creator<DeepLinkFlow> {
                override fun newArray(size: Int): Array<DeepLinkFlow?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel): DeepLinkFlow {
                    parcel.readInt()
                    return DeepLinkFlow
                }

            }
        }
    }

    data class DeepLinkFlow(val tab: IHomeTab): HomeFlow() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the tab is written, and the tab's own Parcelable implementation decides its
            // layout.
            dest.writeParcelable(tab, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DeepLinkFlow> = object : Parcelable.Creator<DeepLinkFlow> {
                override fun createFromParcel(parcel: Parcel): DeepLinkFlow {
                    return DeepLinkFlow(
                        parcel.readParcelable<IHomeTab>(DeepLinkFlow::class.java.classLoader) as IHomeTab
                    )
                }

                override fun newArray(size: Int): Array<DeepLinkFlow?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Has the same layout as DeepLinkFlow, but the data-class equals checks the type too, so an
     * AnnouncementsFlow and a DeepLinkFlow with equal tabs are never equal.
     */
    data class AnnouncementsFlow(val tab: IHomeTab): HomeFlow() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(tab, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AnnouncementsFlow> = object : Parcelable.Creator<AnnouncementsFlow> {
                override fun createFromParcel(parcel: Parcel): AnnouncementsFlow {
                    return AnnouncementsFlow(
                        parcel.readParcelable<IHomeTab>(AnnouncementsFlow::class.java.classLoader) as IHomeTab
                    )
                }

                override fun newArray(size: Int): Array<AnnouncementsFlow?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
