/*
 * Maps a reporting transaction event to a pair of its initiation type and a transaction-type
 * label, or null for events not listed. Every branch but one returns a fixed label. BuyGoods
 * instead gets its label by invoking an Enum method on its TransactionType through reflection, and
 * the method's name is decoded at run time. Decoding passes each character through two methods
 * loaded by CipherLoader and kept in its methodCache. All these calls share one CipherState, which
 * carries the seed and the running index.
 */
package com.pelravik.mpesa.bireporting

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ExpandableListView

import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.bireporting.type.TransactionType

import java.lang.reflect.Method

import cipher.CipherLoader
import cipher.CipherState

/**
 * Combined with a fixed constant to form the XOR mask applied to every value returned by the
 * loaded "y" method.
 */
private var cipherKey = -1297359439539999352L

/**
 * Subtypes are tested in order and the first match wins. Some labels, such as UTILITY_PAYMENT and
 * PAY_TO_MOBILE, differ from their subtype names, and reports carry these exact strings.
 */
fun ReportEvent.getTransactionTypeByTransactionEvent(): Pair<InitiationType, String>? {
    return if (this is ReportEvent.TransactionEvent.SendTip) {
        initiationType to "SEND_TIP"
    } else if (this is ReportEvent.TransactionEvent.SendMoney) {
        initiationType to "SEND_MONEY"
    } else if (this is ReportEvent.TransactionEvent.RequestMoney) {
        initiationType to "REQUEST_MONEY"
    } else if (this is ReportEvent.TransactionEvent.PayBill) {
        initiationType to "PAY_BILL"
    } else if (this is ReportEvent.TransactionEvent.BuyGoods) {
        val initiation = initiationType
        val type: TransactionType = transactionType
        val typeName: String = try {
            val seed = Gravity.getAbsoluteGravity(0, 0) + 34019
            val decoded = arrayOfNulls<Any>(1)
            decode(seed, charArrayOf('\ued66', '\u698a', '\ue4a3', '\u63c4'), decoded)
            // The decoded string is used as the name of a public no-argument method on Enum. The
            // method is invoked on the type, and its return value is cast to String to become the
            // label.
            Enum::class.java.getMethod(decoded[0] as String).invoke(type) as String
        } catch (e: Throwable) {
            // Rethrows the cause when there is one, so a reflection wrapper such as
            // InvocationTargetException does not hide the error raised inside the invoked method.
            throw e.cause ?: e
        }
        initiation to typeName
    } else if (this is ReportEvent.TransactionEvent.PochiLaBiashara) {
        initiationType to "POCHI_LA_BIASHARA"
    } else if (this is ReportEvent.TransactionEvent.WithdrawAtAgent) {
        initiationType to "WITHDRAW_AT_AGENT"
    } else if (this is ReportEvent.TransactionEvent.PayToMobileNumber) {
        initiationType to "PAY_TO_MOBILE"
    } else if (this is ReportEvent.TransactionEvent.WithdrawToOwner) {
        initiationType to "WITHDRAW_TO_OWNER"
    } else if (this is ReportEvent.TransactionEvent.RollUpAllStores) {
        initiationType to "ROLL_UP_ALL_STORES"
    } else if (this is ReportEvent.TransactionEvent.RollUpOneStore) {
        initiationType to "ROLL_UP_ONE_STORE"
    } else if (this is ReportEvent.TransactionEvent.RollUpFunds) {
        initiationType to "ROLL_UP_FUNDS"
    } else if (this is ReportEvent.TransactionEvent.SellAirtime) {
        initiationType to "SELL_AIRTIME"
    } else if (this is ReportEvent.TransactionEvent.WithdrawToBank) {
        initiationType to "WITHDRAW_TO_BANK"
    } else if (this is ReportEvent.TransactionEvent.SendToMany) {
        initiationType to "SEND_TO_MANY"
    } else if (this is ReportEvent.TransactionEvent.PayLoan) {
        initiationType to "PAY_LOAN"
    } else if (this is ReportEvent.TransactionEvent.RequestLoan) {
        initiationType to "REQUEST_LOAN"
    } else if (this is ReportEvent.TransactionEvent.BuyAirtime) {
        initiationType to "BUY_AIRTIME"
    } else if (this is ReportEvent.TransactionEvent.PayUtility) {
        initiationType to "UTILITY_PAYMENT"
    } else if (this is ReportEvent.TransactionEvent.WithdrawToOtherBank) {
        initiationType to "WITHDRAW_TO_OTHER_BANK"
    } else {
        // Any event outside the listed subtypes yields null.
        null
    }
}

// Decodes the encoded characters with the runtime-loaded cipher routines and stores the result in out[0].
private fun decode(seed: Int, encoded: CharArray, out: Array<Any?>) {
    // The loaded methods receive this state object and may read and change its fields. That is why
    // both loops test state.index rather than a local counter.
    val state = CipherState()
    state.seed = seed
    val length = encoded.size
    val values = LongArray(length)
    state.index = 0
    while (state.index < encoded.size) {
        // Nothing in this loop increments state.index itself; only the loaded "D" method can
        // advance it. The current position is saved before the calls for that reason.
        val position = state.index
        val c = encoded[state.index]
        val value: Long
        try {
            val args = arrayOfNulls<Any>(3)
            args[2] = state
            args[1] = state
            args[0] = c.code
            // Checks the cache first, so the class is loaded and the method resolved only once per
            // process rather than once per character.
            var method = CipherLoader.methodCache.get(122266030)
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                method = (CipherLoader.loadClass(
                    (29452 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 49,
                    ExpandableListView.getPackedPositionChild(0L) + 55747
                ) as Class<*>).getMethod("y", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                CipherLoader.methodCache.put(122266030, method)
            }
            // The "y" method takes the character code plus the state twice and returns a long.
            // That long is the raw value for this position.
            value = (method as Method).invoke(null, *args) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Each raw value is XORed with cipherKey and the fixed constant before it is stored at the
        // saved position.
        values[position] = value xor (cipherKey xor 0xc8080e7a6cec0080uL.toLong())
        try {
            // This cache key is shared with the second loop, so whichever loop resolves "D" first
            // supplies it to the other.
            var method = CipherLoader.methodCache.get(-2007556291)
            if (method == null) {
                method = (CipherLoader.loadClass(
                    View.getDefaultSize(0, 0).toChar(),
                    TextUtils.getTrimmedLength("") + 71,
                    44431 - (Process.getThreadPriority(0) + 20 shr 6)
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                CipherLoader.methodCache.put(-2007556291, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // The second pass keeps the low 16 bits of each stored value as one char.
    val chars = CharArray(length)
    state.index = 0
    while (state.index < encoded.size) {
        chars[state.index] = values[state.index].toInt().toChar()
        try {
            // If the first loop ran at least once, "D" is already cached under this key, so this
            // branch loads nothing.
            var method = CipherLoader.methodCache.get(-2007556291)
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (CipherLoader.loadClass(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 72,
                    Color.argb(0, 0, 0, 0) + 44431
                ) as Class<*>).getMethod("D", Any::class.java, Any::class.java)
                CipherLoader.methodCache.put(-2007556291, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Publishes the result through out[0]. An empty encoded array yields an empty string, because
    // neither loop runs.
    out[0] = String(chars)
}
