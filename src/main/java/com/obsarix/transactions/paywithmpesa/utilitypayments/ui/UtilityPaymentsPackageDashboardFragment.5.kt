/*
 * Shows a utility package dashboard whose arguments come from the fragment's bundle under
 * ARGS_DATA. If that entry is missing, the INVALID placeholder is used instead. The argument type
 * is a hand-written Parcelable: writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together. Package details are written through PackageDetails' own writeToParcel and read back
 * with PackageDetails.CREATOR.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.sharedui.databinding.FragmentPaywithmpesaUtilitypaymentsPackageDashboardBinding
import com.pelravik.mpesa.analytics.AnalyticsScreen

class UtilityPaymentsPackageDashboardFragment :
    Fragment(R.layout.fragment_paywithmpesa_utilitypayments_package_dashboard) {

    private val binding by viewbinding(
        FragmentPaywithmpesaUtilitypaymentsPackageDashboardBinding::bind
    )

    /**
     * Resolved on first access; requireArguments throws if no bundle was attached, so this must
     * not be read before arguments are set.
     */
    private val args: UtilityPackageDashboardData by lazy {
        requireArguments().parcelable(ARGS_DATA) ?: UtilityPackageDashboardData.INVALID
    }

    data class UtilityPackageDashboardData(
        var startProgress: Int,
        val showProgress: Boolean,
        var screen: AnalyticsScreen,
        val packageDetails: PackageDetails,
        val packageActions: List<PackageAction>
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(startProgress)
            // Written as 1 or 0; the reader treats any non-zero value as true.
            parcel.writeInt(if (showProgress) 1 else 0)
            // Throws ClassCastException if the screen is not Parcelable, and the reader casts it
            // back to AnalyticsScreen.
            parcel.writeParcelable(screen as Parcelable, flags)
            packageDetails.writeToParcel(parcel, flags)
            // The count goes first so the reader knows how many entries follow; for example, two
            // actions write 2 and then two parcelables.
            parcel.writeInt(packageActions.size)
            packageActions.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        class Creator : Parcelable.Creator<UtilityPackageDashboardData> {
            override fun createFromParcel(parcel: Parcel): UtilityPackageDashboardData {
                val startProgress = parcel.readInt()
                val showProgress = parcel.readInt() != 0
                val screen = parcel.readParcelable<Parcelable>(
                    UtilityPackageDashboardData::class.java.classLoader
                ) as AnalyticsScreen
                val packageDetails = PackageDetails.CREATOR.createFromParcel(parcel)
                val size = parcel.readInt()
                val packageActions = ArrayList<PackageAction>(size)
                for (index in 0 until size) {
                    // The !! makes a null entry in the parcel throw instead of adding null to the
                    // list.
                    packageActions.add(
                        parcel.readParcelable<PackageAction>(UtilityPackageDashboardData::class.java.classLoader)!!
                    )
                }
                return UtilityPackageDashboardData(
                    startProgress,
                    showProgress,
                    screen,
                    packageDetails,
                    packageActions
                )
            }

            override fun newArray(size: Int): Array<UtilityPackageDashboardData?> =
                arrayOfNulls(size)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<UtilityPackageDashboardData> = Creator()

            /**
             * Fallback used by args when the bundle has nothing under ARGS_DATA.
             */
            val INVALID = UtilityPackageDashboardData(
                startProgress = -1,
                showProgress = false,
                screen = AnalyticsScreen.Undefined,
                packageDetails = PackageDetails.INVALID,
                packageActions = emptyList()
            )
        }
    }
}
