/*
 * Describes the ways a customer payment can be started: each variant supplies an optional receiver
 * number and amount, and says whether the user may change each one. Subclasses pass these four
 * values to the base constructor, and the getters expose them. Each subclass writes its own Parcel
 * layout, and its CREATOR must read the same fields back in the same order.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.transactions.ui.transactiondetails.viewmodels.model.SendAgainData

sealed class PayCustomerFlow private constructor(
	private val baseMsisdn: String?,
	private val baseMsisdnEditable: Boolean,
	private val baseAmount: Double?,
	private val baseAmountEditable: Boolean
) : Parcelable {
	open val msisdn: String?
		get() = baseMsisdn

	open val amount: Double?
		get() = baseAmount

	val msisdnEditable: Boolean
		get() = baseMsisdnEditable

	open val amountEditable: Boolean
		get() = baseAmountEditable

	/**
	 * True when either field can be changed. For example, a QrCodeFlow with amount 5.0 gives
	 * false, since its number is always locked and its amount is then fixed.
	 */
	val isEditableFlow: Boolean
		get() = baseMsisdnEditable || amountEditable

	object Announcement : PayCustomerFlow(null, true, null, true) {
		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// Writes one int that createFromParcel reads and discards before returning the
			// singleton, so writer and reader stay in step.
			dest.writeInt(1)
		}

		@JvmField
		val CREATOR = object : Parcelable.Creator<Announcement> {
			override fun createFromParcel(parcel: Parcel): Announcement {
				parcel.readInt()
				return Announcement
			}

			override fun newArray(size: Int): Array<Announcement?> = arrayOfNulls(size)
		}
	}

	class RegularFlow : PayCustomerFlow(null, true, null, true) {
		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}

		companion object CREATOR : Parcelable.Creator<RegularFlow> {
			override fun createFromParcel(parcel: Parcel): RegularFlow {
				parcel.readInt()
				return RegularFlow()
			}

			override fun newArray(size: Int): Array<RegularFlow?> = arrayOfNulls(size)
		}
	}

	/**
	 * The identifier becomes the fixed receiver number, while the amount stays open for entry.
	 */
	class ChatRegularFlow(private val identifier: String) : PayCustomerFlow(identifier, false, null, true) {

		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(identifier)
		}

		companion object CREATOR : Parcelable.Creator<ChatRegularFlow> {
			/**
			 * Throws if the stored string is null, so the identifier must never be written as
			 * null.
			 */
			override fun createFromParcel(parcel: Parcel): ChatRegularFlow = ChatRegularFlow(parcel.readString()!!)

			override fun newArray(size: Int): Array<ChatRegularFlow?> = arrayOfNulls(size)
		}
	}

	class QrCodeFlow(
		private val qrMsisdn: String,
		private val qrAmount: Double?,
		val qrCodeVersion: String
	) : PayCustomerFlow(qrMsisdn, false, qrAmount, qrAmount == null) {

		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(qrMsisdn)
			// A 0/1 marker comes before the double so a null amount survives the round trip, and
			// createFromParcel checks that marker first.
			if (qrAmount == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(qrAmount)
			}
			dest.writeString(qrCodeVersion)
		}

		companion object CREATOR : Parcelable.Creator<QrCodeFlow> {
			override fun createFromParcel(parcel: Parcel): QrCodeFlow {
				val msisdn = parcel.readString()!!
				val amount = if (parcel.readInt() == 0) {
					null
				} else {
					parcel.readDouble()
				}
				// The version is read last, matching the write order in writeToParcel.
				val qrCodeType = parcel.readString()!!
				return QrCodeFlow(msisdn, amount, qrCodeType)
			}

			override fun newArray(size: Int): Array<QrCodeFlow?> = arrayOfNulls(size)
		}
	}

	class AppLinkFlow(
		private val flowMsisdn: String? = null,
		private val flowAmount: Double? = null
	) : PayCustomerFlow(flowMsisdn, flowMsisdn == null, flowAmount, flowAmount == null) {

		override val msisdn: String?
			get() = flowMsisdn

		override val amount: Double?
			get() = flowAmount

		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// The number may be null here, and it is read back without a null check.
			dest.writeString(flowMsisdn)
			if (flowAmount == null) {
				dest.writeInt(0)
			} else {
				dest.writeInt(1)
				dest.writeDouble(flowAmount)
			}
		}

		companion object CREATOR : Parcelable.Creator<AppLinkFlow> {
			override fun createFromParcel(parcel: Parcel): AppLinkFlow {
				val msisdn = parcel.readString()
				val amount = if (parcel.readInt() == 0) {
					null
				} else {
					parcel.readDouble()
				}
				return AppLinkFlow(msisdn, amount)
			}

			override fun newArray(size: Int): Array<AppLinkFlow?> = arrayOfNulls(size)
		}
	}

	/**
	 * Prefills the number and amount from an earlier transaction, and both stay editable.
	 */
	data class SendAgain(
		val sendAgainData: SendAgainData
	) : PayCustomerFlow(
		baseMsisdn = sendAgainData.receiverDetails.number,
		baseMsisdnEditable = true,
		baseAmount = sendAgainData.amount,
		baseAmountEditable = true
	) {
		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
			// The whole parcel layout belongs to SendAgainData, and createFromParcel reads it back
			// through SendAgainData.CREATOR.
			sendAgainData.writeToParcel(dest, flags)
		}

		companion object CREATOR : Parcelable.Creator<SendAgain> {
			override fun createFromParcel(parcel: Parcel): SendAgain = SendAgain(SendAgainData.CREATOR.createFromParcel(parcel))

			override fun newArray(size: Int): Array<SendAgain?> = arrayOfNulls(size)
		}
	}
}
