/*
 * Defines parcelable transaction screens for the bundle flow: one shows bundle categories and one
 * lists bundles. Each subclass writes its tag and then its fragment data into a Parcel. Its
 * CREATOR reads them back in the same order, so writer and reader must change together.
 */
package com.obsarix.bundle.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.bundle.ui.BundleCategoriesFragment
import com.obsarix.bundle.ui.BundlesListFragment
import com.obsarix.transactions.models.TransactionScreen
import kotlinx.parcelize.parcelableCreator

/**
 * Subclasses call the no-argument constructor and override tag with their own property, so the ""
 * default here is never what they expose.
 */
abstract class BundlesScreen(override val tag: String = "") : TransactionScreen(), Parcelable {
    data class BundleCategories(
        override val tag: String,
        val data: BundleCategoriesFragment.BundleCategoriesData
    ) : BundlesScreen(), Parcelable {
        /**
         * Writes the tag first and the data's own fields after it; createFromParcel depends on
         * this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BundleCategories> {
            override fun createFromParcel(source: Parcel): BundleCategories {
                // Reads the data through kotlinx.parcelize's parcelableCreator, while ListBundles
                // calls its data class's CREATOR directly.
                return BundleCategories(
                    tag = source.readString()!!,
                    data = parcelableCreator<BundleCategoriesFragment.BundleCategoriesData>().createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<BundleCategories?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ListBundles(
        override val tag: String,
        val data: BundlesListFragment.BundleListData
    ) : BundlesScreen(), Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tag)
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ListBundles> {
            override fun createFromParcel(source: Parcel): ListBundles {
                return ListBundles(
                    tag = source.readString()!!,
                    data = BundlesListFragment.BundleListData.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ListBundles?> {
                return arrayOfNulls(size)
            }
        }
    }
}
