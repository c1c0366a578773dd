package com.obsarix.statements.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every subtype writes the same marker 1, so the parcel value never tells states apart; which
 * state comes back depends only on which CREATOR reads it.
 */
sealed class GetLatestTransactionsState : Parcelable {
    object LoadingDisabled : GetLatestTransactionsState() {
        override fun describeContents(): Int {
            return 0
        }

        // The object has no state; only a marker int goes into the parcel.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoadingDisabled> = Creator()

        class Creator : Parcelable.Creator<LoadingDisabled> {
            override fun newArray(size: Int): Array<LoadingDisabled?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LoadingDisabled {
                // The marker is read and dropped so the parcel position matches the single int
                // written; skipping it would shift every later read by one int.
                parcel.readInt()
                // Returning the object itself keeps a single instance, so identity checks and
                // when-branches still match after restore.
                return LoadingDisabled
            }
        }
    }

    object LoadingEnded : GetLatestTransactionsState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Same one-int marker as LoadingDisabled; its Creator must read exactly one int back.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoadingEnded> = Creator()

        class Creator : Parcelable.Creator<LoadingEnded> {
            override fun newArray(size: Int): Array<LoadingEnded?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LoadingEnded {
                parcel.readInt()
                return LoadingEnded
            }
        }
    }

    object LoadingStarted : GetLatestTransactionsState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoadingStarted> = Creator()

        class Creator : Parcelable.Creator<LoadingStarted> {
            override fun newArray(size: Int): Array<LoadingStarted?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): LoadingStarted {
                parcel.readInt()
                return LoadingStarted
            }
        }
    }

    object PostFastLoginAppLaunch : GetLatestTransactionsState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostFastLoginAppLaunch> = Creator()

        class Creator : Parcelable.Creator<PostFastLoginAppLaunch> {
            override fun newArray(size: Int): Array<PostFastLoginAppLaunch?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): PostFastLoginAppLaunch {
                parcel.readInt()
                return PostFastLoginAppLaunch
            }
        }
    }

    object PostLoginLoadingStarted : GetLatestTransactionsState() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PostLoginLoadingStarted> = Creator()

        class Creator : Parcelable.Creator<PostLoginLoadingStarted> {
            override fun newArray(size: Int): Array<PostLoginLoadingStarted?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): PostLoginLoadingStarted {
                parcel.readInt()
                return PostLoginLoadingStarted
            }
        }
    }
}
