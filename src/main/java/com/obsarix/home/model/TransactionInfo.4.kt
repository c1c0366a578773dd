/*
 * Carries one transaction's display and accounting data, such as parties, amounts, fee, direction,
 * type, category and date, as an immutable value that can be passed between Android components
 * through a Parcel. Equality is written by hand: equals compares every constructor property, while
 * hashCode folds in only some of them. toString prints only identifying and classifying fields.
 */
package com.obsarix.home.model

import android.os.Parcelable
import com.obsarix.categories.TransactionCategory
import com.obsarix.commons.TextResource
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.ITransactionType
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel writing and reading from the primary constructor properties, so any
 * property added there is parcelled as well. date defaults to the moment of construction, and
 * senderPhoneNumber, currency and details default to empty strings rather than null.
 */
@Parcelize
data class TransactionInfo(
    val id: String?,
    val icon: String?,
    val defaultResource: Int? = null,
    val senderName: String?,
    val nameRes: TextResource?,
    val descriptionRes: TextResource?,
    val senderPhoneNumber: String = "",
    val accountNumber: String?,
    val date: Date = Date(),
    val value: Double,
    val currency: String = "",
    val direction: TransactionDirection,
    val fee: Double?,
    val type: ITransactionType,
    val rawType: String?,
    val category: TransactionCategory?,
    val reversible: Boolean,
    val details: String = "",
    val reasonType: String,
    val commission: Double?,
    val feeReversed: Double?,
    val recordSaleInfo: RecordSaleInfo?,
    val initiationType: InitiationType,
    val receiverReactionValue: String?
    ) : Parcelable {

  /**
   * Sender name, phone number, account number and amounts are left out of this text, so logging an
   * instance shows none of them.
   */
  override fun toString() = "TransactionInfo(id=$id,rawType=$rawType,reasonType=$reasonType,direction=$direction,type=$type,category=$category)"

  /**
   * Because && binds tighter than ||, an identical reference returns true at once. Otherwise the
   * javaClass check makes instances of different runtime classes unequal before any field is read.
   */
  override fun equals(other: Any?) =
          this === other || javaClass == other?.javaClass
                  && other is TransactionInfo
                  && id == other.id
                  && icon == other.icon
                  && defaultResource == other.defaultResource
                  && senderName == other.senderName
                  && nameRes == other.nameRes
                  && descriptionRes == other.descriptionRes
                  && senderPhoneNumber == other.senderPhoneNumber
                  && accountNumber == other.accountNumber
                  && date == other.date
                  && value == other.value
                  && currency == other.currency
                  && direction == other.direction
                  && fee == other.fee
                  && type == other.type
                  && rawType == other.rawType
                  && category == other.category
                  && reversible == other.reversible
                  && details == other.details
                  && reasonType == other.reasonType
                  && commission == other.commission
                  && feeReversed == other.feeReversed
                  && recordSaleInfo == other.recordSaleInfo
                  && initiationType == other.initiationType
                  && receiverReactionValue == other.receiverReactionValue

  // defaultResource, rawType, category and reversible take no part in the hash
  override fun hashCode(): Int {
    // A null id contributes 0. Each later step multiplies the running value by 31 and adds the
    // next field's hash, and Int overflow wraps silently. For example, if id hashes to 2 and icon
    // is null, the result after the icon step is 62.
    var result = (id?.hashCode() ?: 0)
    result = 31 * result + (icon?.hashCode() ?: 0)
    result = 31 * result + (senderName?.hashCode() ?: 0)
    result = 31 * result + (nameRes?.hashCode() ?: 0)
    result = 31 * result + (descriptionRes?.hashCode() ?: 0)
    result = 31 * result + senderPhoneNumber.hashCode()
    result = 31 * result + (accountNumber?.hashCode() ?: 0)
    result = 31 * result + date.hashCode()
    result = 31 * result + value.hashCode()
    result = 31 * result + currency.hashCode()
    result = 31 * result + direction.hashCode()
    result = 31 * result + (fee?.hashCode() ?: 0)
    result = 31 * result + type.hashCode()
    result = 31 * result + details.hashCode()
    result = 31 * result + reasonType.hashCode()
    result = 31 * result + (commission?.hashCode() ?: 0)
    result = 31 * result + (feeReversed?.hashCode() ?: 0)
    result = 31 * result + (recordSaleInfo?.hashCode() ?: 0)
    result = 31 * result + initiationType.hashCode()
    result = 31 * result + (receiverReactionValue?.hashCode() ?: 0)
    // Objects that are equal under equals always give the same result here, because every field
    // hashed above is also compared in equals.
    return result
  }
}
