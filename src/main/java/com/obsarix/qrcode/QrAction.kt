/*
 * Models the outcomes of reading a payment QR code as one sealed hierarchy of Parcelable values,
 * so that a parsed result can be passed between Android components. Each subclass passes a fixed
 * kind code and an optional amount to QrAction and writes its own fields to a Parcel. Its CREATOR
 * reads those fields back in the same order. Codes parsed on the device go through
 * LocalQrAction.parseLocalQrAction. Unknown or failed codes become InvalidQrCode instead of
 * throwing.
 */
package com.obsarix.qrCode

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.math.BigDecimal

/**
 * The base constructor takes the kind code from each subclass. amount is open so that each data
 * class can override it with its own constructor property, which then takes part in that class's
 * equals and copy.
 */
sealed class QrAction(
    val code: String,
    open val amount: BigDecimal? = null
) : Parcelable {
    /**
     * These constants are the kind codes that subclasses pass to the QrAction constructor, so a
     * caller can branch on code without a type check.
     */
    companion object {
        const val OPEN_MINI_APP = ""
        const val PAY_WITH_MPESA = ""

        /**
         * The two-digit codes "01" to "05" each belong to exactly one payment subclass below.
         */
        const val BUY_GOODS_SHORT_CODE = "01"
        const val WITHDRAW_AT_AGENT_CODE = "02"
        const val PAY_BILL = "03"
        const val SEND_MONEY_CODE = "04"
        const val SEND_TO_BUSINESS_CODE = "05"

        /**
         * Only InvalidQrCode uses this code.
         */
        const val INVALID = "INVALID"
    }

    /**
     * No subclass writes file descriptors, so every subclass shares this zero.
     */
    override fun describeContents(): Int = 0

    /**
     * Withdrawal at an agent. agentNumber and qrVersion are required, while amount and storeNumber
     * may be null.
     */
    data class WithdrawAtAgent(
        val agentNumber: String,
        override val amount: BigDecimal?,
        val storeNumber: String? = null,
        val qrVersion: String
    ) : QrAction(WITHDRAW_AT_AGENT_CODE, amount) {
        /**
         * The write order of agentNumber, amount, storeNumber and qrVersion must match the read
         * order in createFromParcel exactly, because a Parcel is read back by position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(agentNumber)
            // BigDecimal is Serializable, so this cast succeeds, and a null amount is written as
            // null and read back as null.
            parcel.writeSerializable(amount as Serializable?)
            parcel.writeString(storeNumber)
            parcel.writeString(qrVersion)
        }

        /**
         * Naming the companion CREATOR exposes it as a static CREATOR field, which is where
         * Android's Parcelable machinery looks for it.
         */
        companion object CREATOR : Parcelable.Creator<WithdrawAtAgent> {
            /**
             * The !! on agentNumber and qrVersion throws a NullPointerException if the parcel
             * holds null where these required fields belong.
             */
            override fun createFromParcel(parcel: Parcel): WithdrawAtAgent {
                return WithdrawAtAgent(
                    agentNumber = parcel.readString()!!,
                    amount = parcel.readSerializable() as BigDecimal?,
                    storeNumber = parcel.readString(),
                    qrVersion = parcel.readString()!!
                )
            }

            /**
             * Android calls this when it unparcels arrays, and the slots stay null until it fills
             * them.
             */
            override fun newArray(size: Int): Array<WithdrawAtAgent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Buy-goods payment to a till. tillNumber and qrVersion are required, while operatorId and
     * shortCode are optional.
     */
    data class BuyGoods(
        val tillNumber: String,
        override val amount: BigDecimal?,
        val operatorId: String? = null,
        val shortCode: String? = null,
        val qrVersion: String
    ) : QrAction(BUY_GOODS_SHORT_CODE, amount) {
        /**
         * There are five fields in a fixed order, and the two nullable strings sit between amount
         * and qrVersion, so createFromParcel must read them in the same place.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(tillNumber)
            parcel.writeSerializable(amount as Serializable?)
            parcel.writeString(operatorId)
            parcel.writeString(shortCode)
            parcel.writeString(qrVersion)
        }

        companion object CREATOR : Parcelable.Creator<BuyGoods> {
            override fun createFromParcel(parcel: Parcel): BuyGoods {
                return BuyGoods(
                    tillNumber = parcel.readString()!!,
                    amount = parcel.readSerializable() as BigDecimal?,
                    operatorId = parcel.readString(),
                    shortCode = parcel.readString(),
                    qrVersion = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BuyGoods?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Bill payment with kind code "03". accountNumber is optional.
     */
    data class PayBill(
        val payBillNumber: String,
        override val amount: BigDecimal?,
        val accountNumber: String? = null,
        val qrVersion: String
    ) : QrAction(PAY_BILL, amount) {
        /**
         * The order is payBillNumber, amount, accountNumber, qrVersion, which mirrors
         * createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(payBillNumber)
            parcel.writeSerializable(amount as Serializable?)
            parcel.writeString(accountNumber)
            parcel.writeString(qrVersion)
        }

        companion object CREATOR : Parcelable.Creator<PayBill> {
            override fun createFromParcel(parcel: Parcel): PayBill {
                return PayBill(
                    payBillNumber = parcel.readString()!!,
                    amount = parcel.readSerializable() as BigDecimal?,
                    accountNumber = parcel.readString(),
                    qrVersion = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PayBill?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Transfer to a phone number (msisdn). It has the same fields as SendToBusiness and differs
     * only in its kind code, "04".
     */
    data class SendMoney(
        val msisdn: String,
        override val amount: BigDecimal?,
        val qrVersion: String
    ) : QrAction(SEND_MONEY_CODE, amount) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeSerializable(amount as Serializable?)
            parcel.writeString(qrVersion)
        }

        companion object CREATOR : Parcelable.Creator<SendMoney> {
            override fun createFromParcel(parcel: Parcel): SendMoney {
                return SendMoney(
                    msisdn = parcel.readString()!!,
                    amount = parcel.readSerializable() as BigDecimal?,
                    qrVersion = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SendMoney?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This has the same shape as SendMoney but carries kind code "05", so the two can only be told
     * apart by code or type.
     */
    data class SendToBusiness(
        val msisdn: String,
        override val amount: BigDecimal?,
        val qrVersion: String
    ) : QrAction(SEND_TO_BUSINESS_CODE, amount) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(msisdn)
            parcel.writeSerializable(amount as Serializable?)
            parcel.writeString(qrVersion)
        }

        companion object CREATOR : Parcelable.Creator<SendToBusiness> {
            override fun createFromParcel(parcel: Parcel): SendToBusiness {
                return SendToBusiness(
                    msisdn = parcel.readString()!!,
                    amount = parcel.readSerializable() as BigDecimal?,
                    qrVersion = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SendToBusiness?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the numbered kinds, this one has no qrVersion. Both amount and shortCode may be null,
     * so createFromParcel has no !! checks.
     */
    data class PayWithMpesa(
            override val amount: BigDecimal?,
            val shortCode: String?
    ) : QrAction(PAY_WITH_MPESA, amount) {
        /**
         * Amount is written first here because there is no leading identifier field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(amount as Serializable?)
            parcel.writeString(shortCode)
        }

        companion object CREATOR : Parcelable.Creator<PayWithMpesa> {
            override fun createFromParcel(parcel: Parcel): PayWithMpesa {
                return PayWithMpesa(
                        amount = parcel.readSerializable() as BigDecimal?,
                        shortCode = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PayWithMpesa?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This carries an error message instead of payment data. The code is INVALID and the amount is
     * always null.
     */
    data class InvalidQrCode(val error: String) : QrAction(INVALID, null) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(error)
        }

        companion object CREATOR : Parcelable.Creator<InvalidQrCode> {
            override fun createFromParcel(parcel: Parcel): InvalidQrCode {
                // The error string is required, so a null read here throws.
                return InvalidQrCode(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InvalidQrCode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is QR code which is parsed locally
     */
    sealed class LocalQrAction(
        code: String,
        val parameters: Map<String, String>
    ) : QrAction(code, amount = null) {

        /**
         * Whether the code can be used: its kind must be enabled ([isEnabled]) and the code must
         * carry its parameters.
         */
        fun isQrActionEnabled(isEnabled: Boolean): Boolean = isEnabled && parameters.values.any { it.isNotBlank() }

        /**
         * The parameters map always holds the single key "CODE" bound to fuelCode. Only fuelCode
         * is parcelled, and the constructor rebuilds the map on read.
         */
        data class FuelPayment (val fuelCode: String) : LocalQrAction(
            "FUEL",
            mapOf("CODE" to fuelCode)
        ) {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(fuelCode)
            }

            companion object CREATOR : Parcelable.Creator<FuelPayment> {
                override fun createFromParcel(parcel: Parcel): FuelPayment {
                    return FuelPayment(
                        fuelCode = parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<FuelPayment?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            /**
             * The type selects the subclass. For example, "FUEL" with {"CODE" to "A1"} gives
             * FuelPayment("A1"). A missing CODE gives FuelPayment(""), whose blank parameter makes
             * isQrActionEnabled return false. Any other type, such as "X", returns InvalidQrCode
             * with the message "Local Qr Code with code=X not Supported" rather than throwing.
             */
            fun parseLocalQrAction(type: String, params: Map<String, String>): QrAction {
                return when (type) {
                    "FUEL" ->{ FuelPayment(params["CODE"] ?: "") }
                    else ->{ InvalidQrCode("Local Qr Code with code=${type} not Supported") }
                }
            }
        }
    }

    /**
     * Opens a mini app by URL. No amount is involved, so null is passed to QrAction.
     */
    data class MiniApp(
        val miniAppUrl: String
    ) : QrAction(QrAction.OPEN_MINI_APP, amount = null) {
        /**
         * The URL is the only parcelled field, and createFromParcel requires it to be non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(miniAppUrl)
        }

        companion object CREATOR : Parcelable.Creator<MiniApp> {
            override fun createFromParcel(parcel: Parcel): MiniApp {
                return MiniApp(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MiniApp?> {
                return arrayOfNulls(size)
            }
        }
    }
}
