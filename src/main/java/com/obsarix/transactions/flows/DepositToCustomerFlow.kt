/*
 * Describes how a deposit-to-customer flow is started, carrying optional prefilled msisdn,
 * customer id and amount with a per-field editable flag. Each subclass implements Parcelable
 * itself so it can travel between Android components. AnnouncementFlow and RegularFlow carry no
 * values and parcel a single int marker, while AppLinkFlow parcels its three values and rebuilds
 * itself from them on read.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable

sealed class DepositToCustomerFlow(
	private val baseMsisdn: String? = null,
	val isMsisdnEditable: Boolean = true,
	private val baseCustomerId: String? = null,
	val isCustomerIdEditable: Boolean = true,
	private val baseAmount: Double? = null,
	val isAmountEditable: Boolean = true
): Parcelable {
	open val msisdn: String? get() = baseMsisdn
	open val customerId: String? get() = baseCustomerId
	open val amount: Double? get() = baseAmount

	/**
	 * True when at least one field may still be edited, so an AppLinkFlow given all three values
	 * yields false.
	 */
	val isEditableFlow: Boolean get() = isMsisdnEditable || isCustomerIdEditable || isAmountEditable

	object AnnouncementFlow: DepositToCustomerFlow() {
		@JvmField val CREATOR: Parcelable.Creator<AnnouncementFlow> = object : Parcelable.Creator<AnnouncementFlow> {
			override fun createFromParcel(parcel: Parcel): AnnouncementFlow {
				parcel.readInt()
				return AnnouncementFlow
			}

			override fun newArray(size: Int): Array<AnnouncementFlow?> = arrayOfNulls(size)
		}

		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// CREATOR reads this int and discards it, so the write and read sides must change
			// together.
			dest.writeInt(1)
		}
	}

	class RegularFlow: DepositToCustomerFlow() {
		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}

		companion object {
			@JvmField val CREATOR: Parcelable.Creator<RegularFlow> = object : Parcelable.Creator<RegularFlow> {
				override fun createFromParcel(parcel: Parcel): RegularFlow {
					parcel.readInt()
					return RegularFlow()
				}

				override fun newArray(size: Int): Array<RegularFlow?> = arrayOfNulls(size)
			}
		}
	}

	/**
	 * A field is editable only when its value is null, e.g. AppLinkFlow(msisdn = "x") fixes msisdn
	 * and leaves customerId and amount editable.
	 */
	class AppLinkFlow(
		override val msisdn: String? = null,
		override val customerId: String? = null,
		override val amount: Double? = null
	) : DepositToCustomerFlow(
		msisdn,
		msisdn == null,
		customerId,
		customerId == null,
		amount,
		amount == null,
	) {
		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(msisdn)
			dest.writeString(customerId)

			// Presence flag precedes the optional amount
			if (amount == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(amount)
			}
		}

		companion object {
			@JvmField val CREATOR: Parcelable.Creator<AppLinkFlow> = object : Parcelable.Creator<AppLinkFlow> {
				// Reads in write order: two strings, then the flag, then a double only when the
				// flag is nonzero; the editable flags are not parceled but recomputed by the
				// constructor.
				override fun createFromParcel(parcel: Parcel): AppLinkFlow {
					return AppLinkFlow(
						msisdn = parcel.readString(),
						customerId = parcel.readString(),
						amount = if (parcel.readInt() == 0) null else parcel.readDouble()
					)
				}

				override fun newArray(size: Int): Array<AppLinkFlow?> = arrayOfNulls(size)
			}
		}
	}
}
