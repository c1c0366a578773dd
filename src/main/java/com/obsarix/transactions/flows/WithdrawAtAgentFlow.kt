/*
 * Describes the ways a withdraw-at-agent screen can be opened, and what each way fixes. Each way
 * decides which of till number, store number and amount start filled in and whether the user may
 * change them. Each subclass passes fixed or derived values up to the abstract base, which holds
 * them and computes isEditableFlow. Each subclass writes only its own constructor arguments to an
 * Android Parcel and rebuilds itself from them. The constructor then derives the editability flags
 * again instead of storing them. The reads in each CREATOR must follow the exact order of that
 * subclass's writes.
 */
package com.obsarix.transactions.flows

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.TransactionType

abstract class WithdrawAtAgentFlow(
	open val tillNumber: String?,
	open val tillNumberEditable: Boolean,
	open val storeNumber: String?,
	open val storeNumberEditable: Boolean,
	open val amount: Double?,
	open val amountEditable: Boolean,
	open val hasMinimumAmount: Boolean,
	open val showCategoryLabel: Boolean,
	open val transactionType: TransactionType = TransactionType.WITHDRAW_AT_AGENT
) : Parcelable {
	/**
	 * Only till number and amount count here; store number editability is ignored. For example, a
	 * QrCodeFlow with a non-null amount gives false, because its till number is never editable.
	 */
	val isEditableFlow: Boolean
		get() = tillNumberEditable || amountEditable
	
	/**
	 * Stays null unless a subclass overrides it, and only the two QR flows do.
	 */
	open val qrVersion: String? = null
	
	/**
	 * All fields start blank and editable, so only the two flags need to be parceled.
	 */
	class RegularFlow(
		override val hasMinimumAmount: Boolean = true,
		override val showCategoryLabel: Boolean = true
	) : WithdrawAtAgentFlow(
		null,
		true,
		null,
		true,
		null,
		true,
		hasMinimumAmount,
		showCategoryLabel,
		TransactionType.WITHDRAW_AT_AGENT
	) {
		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(if (this.hasMinimumAmount) 1 else 0)
			dest.writeInt(if (this.showCategoryLabel) 1 else 0)
		}
		
		companion object CREATOR : Parcelable.Creator<RegularFlow> {
			override fun createFromParcel(parcel: Parcel): RegularFlow {
				// Kotlin evaluates arguments left to right, so the first read goes to
				// hasMinimumAmount and the second to showCategoryLabel, matching the write order.
				return RegularFlow(parcel.readInt() != 0, parcel.readInt() != 0)
			}
			
			override fun newArray(size: Int): Array<RegularFlow?> = arrayOfNulls(size)
		}
	}
	
	/**
	 * Uses the same values and the same parcel layout as RegularFlow; only its type differs.
	 */
	class AnnouncementFlow(
		override val hasMinimumAmount: Boolean = true,
		override val showCategoryLabel: Boolean = true
	) : WithdrawAtAgentFlow(
		null,
		true,
		null,
		true,
		null,
		true,
		hasMinimumAmount,
		showCategoryLabel,
		TransactionType.WITHDRAW_AT_AGENT
	) {
		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(if (this.hasMinimumAmount) 1 else 0)
			dest.writeInt(if (this.showCategoryLabel) 1 else 0)
		}
		
		companion object CREATOR : Parcelable.Creator<AnnouncementFlow> {
			override fun createFromParcel(parcel: Parcel): AnnouncementFlow =
				AnnouncementFlow(parcel.readInt() != 0, parcel.readInt() != 0)
			
			override fun newArray(size: Int): Array<AnnouncementFlow?> = arrayOfNulls(size)
		}
	}
	
	/**
	 * A field that the link fills in becomes locked, and a null one stays editable. For example,
	 * till "123" with a null amount locks the till and leaves the amount editable, so
	 * isEditableFlow is true.
	 */
	class AppLinkFlow(
		override val tillNumber: String? = null,
		override val storeNumber: String? = null,
		override val amount: Double? = null,
		override val showCategoryLabel: Boolean = true,
		override val hasMinimumAmount: Boolean = true,
	) : WithdrawAtAgentFlow(
		tillNumber,
		tillNumber == null,
		storeNumber,
		storeNumber == null,
		amount,
		amount == null,
		hasMinimumAmount,
		showCategoryLabel,
		TransactionType.WITHDRAW_AT_AGENT
	) {
		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(tillNumber)
			dest.writeString(storeNumber)
			// The int marker keeps a null amount apart from a real number, because a double alone
			// cannot carry null. createFromParcel reads the marker first and treats 0 as null.
			when(amount) {
				null -> dest.writeInt(0)
				else -> {
					dest.writeInt(1)
					dest.writeDouble(amount)
				}
			}
			// This order, showCategoryLabel then hasMinimumAmount, is the reverse of RegularFlow,
			// and the reader here mirrors it.
			dest.writeInt(if (this.showCategoryLabel) 1 else 0)
			dest.writeInt(if (this.hasMinimumAmount) 1 else 0)
		}
		
		companion object CREATOR : Parcelable.Creator<AppLinkFlow> {
			override fun createFromParcel(parcel: Parcel): AppLinkFlow {
				return AppLinkFlow(
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					parcel.readInt() != 0,
					parcel.readInt() != 0
				)
			}
			
			override fun newArray(size: Int): Array<AppLinkFlow?> = arrayOfNulls(size)
		}
	}
	
	/**
	 * The till number from the code is always locked, since false is passed for its editability.
	 * Store number and amount lock only when present, and qrVersion must be non-null.
	 */
	class QrCodeFlow(
		val qrTillNumber: String,
		val qrStoreNumber: String?,
		val qrAmount: Double?,
		override val showCategoryLabel: Boolean = true,
		override val hasMinimumAmount: Boolean = true,
		override val qrVersion: String
	) : WithdrawAtAgentFlow(
		qrTillNumber,
		false,
		qrStoreNumber,
		qrStoreNumber == null,
		qrAmount,
		qrAmount == null,
		hasMinimumAmount,
		showCategoryLabel,
		TransactionType.WITHDRAW_AT_AGENT
	) {
		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(qrTillNumber)
			dest.writeString(qrStoreNumber)
			when(qrAmount) {
				null -> dest.writeInt(0)
				else -> {
					dest.writeInt(1)
					dest.writeDouble(qrAmount)
				}
			}
			dest.writeInt(if (this.showCategoryLabel) 1 else 0)
			dest.writeInt(if (this.hasMinimumAmount) 1 else 0)
			dest.writeString(qrVersion)
		}
		
		companion object CREATOR : Parcelable.Creator<QrCodeFlow> {
			override fun createFromParcel(parcel: Parcel): QrCodeFlow {
				// The !! throws if the parcel held null in the till or version slot. The writer
				// only ever puts non-null values there, because both properties are non-null.
				return QrCodeFlow(
					parcel.readString()!!,
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readString()!!
				)
			}
			
			override fun newArray(size: Int): Array<QrCodeFlow?> = arrayOfNulls(size)
		}
	}
	
	/**
	 * Same fields, editability rules and parcel layout as QrCodeFlow.
	 */
	class RapidActionQrCodeFlow(
		val qrTillNumber: String,
		val qrStoreNumber: String?,
		val qrAmount: Double?,
		override val showCategoryLabel: Boolean = true,
		override val hasMinimumAmount: Boolean = true,
		override val qrVersion: String,
	) : WithdrawAtAgentFlow(
		qrTillNumber,
		false,
		qrStoreNumber,
		qrStoreNumber == null,
		qrAmount,
		qrAmount == null,
		hasMinimumAmount,
		showCategoryLabel,
		TransactionType.WITHDRAW_AT_AGENT
	) {
		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeString(qrTillNumber)
			dest.writeString(qrStoreNumber)
			when(qrAmount) {
				null -> dest.writeInt(0)
				else -> {
					dest.writeInt(1)
					dest.writeDouble(qrAmount)
				}
			}
			dest.writeInt(if (this.showCategoryLabel) 1 else 0)
			dest.writeInt(if (this.hasMinimumAmount) 1 else 0)
			// qrVersion is written last, so it must also be read last.
			dest.writeString(qrVersion)
		}
		
		companion object CREATOR : Parcelable.Creator<RapidActionQrCodeFlow> {
			override fun createFromParcel(parcel: Parcel): RapidActionQrCodeFlow {
				return RapidActionQrCodeFlow(
					parcel.readString()!!,
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readDouble(),
					parcel.readInt() != 0,
					parcel.readInt() != 0,
					parcel.readString()!!
				)
			}
			
			override fun newArray(size: Int): Array<RapidActionQrCodeFlow?> = arrayOfNulls(size)
		}
	}
}
