/*
 * Defines the term-loans destinations as a closed set of screen values. Each one carries a tag,
 * and the dashboard and my-loans screens also carry a lender. Each subtype writes itself to an
 * Android Parcel field by field and rebuilds itself through its CREATOR in the same order. Tags
 * default to the private constants in the companion, but a caller can pass another tag for any
 * instance.
 */
package com.obsarix.termloans

import android.os.Parcel
import android.os.Parcelable

import com.obsarix.transactions.models.TransactionScreen
import com.dortatra.mpesa.commons.model.termloans.LenderInfo

/**
 * The base hands the tag it is given to TransactionScreen. Each subtype shown also overrides tag
 * with its own constructor property, and that property wins over the getter below.
 */
sealed class TermLoansScreen(private val screenTag: String = "") : TransactionScreen(screenTag), Parcelable {

    data class WelcomeScreen(
        override val tag: String = TAG_WELCOME
    ) : TermLoansScreen(tag) {

        /**
         * Writes only the tag, so createFromParcel must read exactly one string back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up to rebuild a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<WelcomeScreen> {
            override fun createFromParcel(parcel: Parcel): WelcomeScreen {
                // The !! throws if the parcel holds a null string at this position.
                return WelcomeScreen(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WelcomeScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DashboardScreen(
        override val tag: String = TAG_DASHBOARD,
        val lender: LenderInfo
    ) : TermLoansScreen(tag) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            // The order is tag, then lender, and createFromParcel reads them in that same order;
            // changing either side alone would misread the parcel.
            parcel.writeParcelable(lender, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DashboardScreen> {
            override fun createFromParcel(parcel: Parcel): DashboardScreen {
                // requireNotNull throws IllegalArgumentException if no lender was read; LenderInfo
                // is loaded through this screen's class loader.
                return DashboardScreen(
                    parcel.readString()!!,
                    requireNotNull(parcel.readParcelable<LenderInfo>(DashboardScreen::class.java.classLoader))
                )
            }

            override fun newArray(size: Int): Array<DashboardScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class MyLoansScreen(
        override val tag: String = TAG_MY_LOANS,
        val lender: LenderInfo
    ) : TermLoansScreen(tag) {

        /**
         * Same layout as DashboardScreen: tag, then lender.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
            parcel.writeParcelable(lender, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<MyLoansScreen> {
            override fun createFromParcel(parcel: Parcel): MyLoansScreen {
                return MyLoansScreen(
                    parcel.readString()!!,
                    requireNotNull(parcel.readParcelable<LenderInfo>(MyLoansScreen::class.java.classLoader))
                )
            }

            override fun newArray(size: Int): Array<MyLoansScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class LenderListScreen(
        override val tag: String = TAG_LENDER_LIST
    ) : TermLoansScreen(tag) {

        /**
         * Same layout as WelcomeScreen: tag only.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tag)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<LenderListScreen> {
            override fun createFromParcel(parcel: Parcel): LenderListScreen {
                return LenderListScreen(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LenderListScreen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Serves the tag given to the base constructor, which defaults to an empty string.
     */
    override val tag: String
        get() = screenTag

    /**
     * These default tags are private, so code outside reaches them only through the subtypes'
     * default arguments.
     */
    companion object {
        private const val TAG_WELCOME = "TermLoans_Welcome"
        private const val TAG_DASHBOARD = "TermLoans_Dashboard"
        private const val TAG_MY_LOANS = "TermLoans_MyLoans"
        private const val TAG_LENDER_LIST = "TermLoans_LenderList"
    }
}
