/*
 * Parses a withdraw-to-other-bank deep link into a DeepLinkParseResult. With no query parameters
 * it returns the defaults. With one to three parameters it checks a numeric bank_id against the
 * configured length limit. It then reads an amount parameter, whose name decodeString builds at
 * runtime, and an account_number, and looks the bank up through the injected popular-bank delegate
 * before it picks a result. decodeString builds its text through methods it loads by reflection
 * and caches in ClassLookup.methodCache, and writes that text into a one-element array the caller
 * supplies.
 */
package com.pelravik.mpesa.orgapp.deeplinks

import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.annotation.Keep

import com.obsarix.contacts.Contact
import com.obsarix.shared.extensions.isInt
import com.obsarix.shared.extensions.isNotNull
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.orgapp.transactions.withdrawtootherbank.EtWithdrawToOtherBankPopularDataDelegate
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.deeplink.DeepLinkHelper

import java.lang.reflect.Method

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import decoder.ClassLookup
import decoder.DecodeState

import org.koin.core.component.inject

@Keep
internal class EtOrgDeepLinkHelper(
) : DeepLinkHelper() {

    /**
     * Koin resolves this delegate lazily, on first access, so it is looked up only once a link
     * gets as far as the bank lookup.
     */
    private val banksProvider: EtWithdrawToOtherBankPopularDataDelegate by inject()

    override fun handleWithdrawToOtherBankAction(deeplink: Uri): DeepLinkParseResult {
        // queryParameterNames is a set of distinct names, so a repeated key counts once. Four or
        // more distinct names skip both branches and end at the final InvalidDeepLink.
        if (deeplink.queryParameterNames.isEmpty()) {
            //No Params, use default values
            return DeepLinkParseResult.WithdrawToOtherBank()
        } else if (deeplink.queryParameterNames.size <= 3) {
            //with params, validate parameters and proceed
            //Validation
            var bankId: String? = null

            //1. Check that bank_id is a number within the allowed length, else the deeplink is invalid
            val enteredBankId = deeplink.getQueryParameter("bank_id")
            // The bank id must be non-empty and no longer than billMaxLength. For example, with a
            // limit of 6, "1234567" is rejected before the integer check.
            if (enteredBankId != null && enteredBankId.isNotEmpty() &&
                enteredBankId.length <= configurationRepository.getTransactionRules(TransactionType.WITHDRAW_TO_OTHER_BANK).billMaxLength
            ) {
                // Text such as "12a" passes the length check but fails isInt, so bankId stays
                // null.
                bankId = enteredBankId.takeIf { it.isInt() }
            }
            // Any rejected bank id falls through to InvalidDeepLink without reading the other
            // parameters.
            if (bankId != null) {
                //the bank id matches so far, further validate other parameters
                val decoded = arrayOfNulls<Any>(1)
                // The volume limits only feed decodeString as sign values of -1, 0 or 1, through
                // the mask and offset arguments.
                val minVolume = AudioTrack.getMinVolume()
                val maxVolume = AudioTrack.getMaxVolume()
                // decodeString fills decoded[0] with the name of the query parameter that holds
                // the amount.
                decodeString(
                    (KeyEvent.normalizeMetaState(0) + 4).toShort(),
                    -18 - TextUtils.indexOf("", '0', 0),
                    Color.rgb(0, 0, 0) - 691437986,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toByte(),
                    1965901122 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    decoded
                )
                // The cast throws if decoded[0] is not a String. intern() returns the pooled copy
                // of the name.
                val enteredAmount = deeplink.getQueryParameter((decoded[0] as String).intern())
                //2. Get account number if it is there and validated, then pass it
                val enteredAccount = deeplink.getQueryParameter("account_number")

                // An account that is missing, empty or too long does not invalidate the link by
                // itself. It stays null, and the choice below decides the result.
                var account: String? = null
                if (enteredAccount != null && enteredAccount.isNotEmpty() &&
                    enteredAccount.length <= configurationRepository.getTransactionRules(
                        TransactionType.WITHDRAW_TO_OTHER_BANK
                    ).accountNumberMaxLength
                ) {
                    account = enteredAccount
                }

                // runBlocking blocks the calling thread until the IO-dispatched lookup returns.
                val localContact: Contact? = runBlocking(Dispatchers.IO) {
                    banksProvider.getPopularBankFromShortCode(bankId)
                }
                L.v("handleWithdrawToOtherBankAction() localContact=$localContact")
                // An unknown bank is invalid. Neither account nor amount gives a bank-only result.
                // An amount without a usable account is invalid. An amount with an account gives
                // the full result. An account alone gives bank plus account.
                return if (localContact == null) {
                    DeepLinkHelper.DeepLinkParseResult.InvalidDeepLink
                } else if (account == null && enteredAmount == null) {
                    DeepLinkParseResult.WithdrawToOtherBank(
                        bankId = bankId
                    )
                } else if (account == null && enteredAmount.isNotNull()) {
                    DeepLinkParseResult.InvalidDeepLink
                } else if (enteredAmount.isNotNull()) {
                    //amount is optional
                    val amount: Double? = enteredAmount?.toDoubleOrNull()
                    DeepLinkParseResult.WithdrawToOtherBank(
                        bankId = bankId,
                        accountNumber = account,
                        amount = amount?.let {
                            getValidAmountOrNull(it,
                                configurationRepository.getMinAmountForTransaction(
                                    TransactionType.WITHDRAW_TO_OTHER_BANK
                                ),
                                configurationRepository.getMaxAmountForTransaction(
                                    TransactionType.WITHDRAW_TO_OTHER_BANK),
                                false
                                )
                        }
                    )
                } else {
                    DeepLinkParseResult.WithdrawToOtherBank(
                        bankId = bankId,
                        accountNumber = account
                    )
                }
            }
        }
        // Reached for four or more parameter names or for a rejected bank id.
        return DeepLinkHelper.DeepLinkParseResult.InvalidDeepLink
    }

    /**
     * The tables and integer keys here are read only by decodeString.
     */
    private companion object {
        /**
         * encodedShorts is null, so decodeString takes its byte-table branches.
         */
        private val encodedShorts: ShortArray? = null
        private val encodedBytes: ByteArray? = byteArrayOf(5, -15, 6, -15, 13, -5)
        private val decodeSeed = -797070608
        private val offsetKey = 1889112652
        private val lengthKey = -95737629

        // Decodes an obfuscated string constant and stores it in out[0]
        private fun decodeString(shift: Short, lengthSeed: Int, stateSeed: Int, mask: Byte, offset: Int, out: Array<Any?>) {
            // state carries the read index, the character count and the previous and current
            // characters between steps.
            val state = DecodeState()
            val builder = StringBuilder()
            // The length comes from reflective method "B", applied to lengthSeed and lengthKey.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                // Methods are cached by integer key, so each class is loaded and each method
                // looked up only on the first call. Later calls reuse the cached Method.
                var method = ClassLookup.methodCache.get(-2112946726)
                if (method == null) {
                    method = (ClassLookup.loadClass(
                        (-16718496 - Color.rgb(0, 0, 0)).toChar(),
                        MotionEvent.axisFromString("") + 78,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 14132
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassLookup.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // This unwraps the reflection wrapper, so callers see the exception the invoked
                // method threw.
                throw e.cause ?: e
            }
            // A length of -1 means the real length has to be read from the table itself.
            val fromBytes = length == -1
            if (fromBytes) {
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    // Each element passes through reflective method "A" into a fresh array, which
                    // leaves encodedBytes unchanged.
                    val copy = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        copy[index] = try {
                            val args = arrayOf<Any?>(bytes[index].toInt())
                            var method = ClassLookup.methodCache.get(-63910087)
                            if (method == null) {
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                method = (ClassLookup.loadClass(
                                    ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 37775).toChar(),
                                    61 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    TextUtils.getTrimmedLength("") + 71766
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                ClassLookup.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                if (bytes != null) {
                    val source = encodedBytes!!
                    // Method "B", given offset and offsetKey, picks the table position that holds
                    // the length.
                    val position: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetKey
                        args[0] = offset
                        var method = ClassLookup.methodCache.get(-2112946726)
                        if (method == null) {
                            method = (ClassLookup.loadClass(
                                (58720 - KeyEvent.keyCodeFromString("")).toChar(),
                                TextUtils.lastIndexOf("", '0') + 78,
                                14132 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassLookup.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The stored byte is combined with lengthKey and truncated back to a byte, so
                    // the length falls in the byte range.
                    length = ((source[position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((encodedShorts!![offset + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less appends nothing, so out[0] receives an empty result.
            if (length > 0) {
                // The index starts at the far end of the run because the loop below walks it
                // downward.
                state.index = offset + length - 2 + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() +
                        (if (fromBytes) 1 else 0)
                // Reflective method "C" sets state.current to the first character and returns the
                // builder.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = decodeSeed
                    args[1] = stateSeed
                    args[0] = state
                    var method = ClassLookup.methodCache.get(1541101638)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        method = (ClassLookup.loadClass(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 57,
                            Color.red(0) + 63389
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassLookup.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is the previous character's code plus an adjusted table
                // value, so the output is a running sum over the table.
                state.previous = state.current
                var bytes: ByteArray? = encodedBytes
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (index in 0 until bytes.size) {
                        // Only whether this copy is null matters below. The loop reads
                        // encodedBytes directly.
                        copy[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes = bytes != null
                state.count = 1
                // The first character is already appended, so this adds length - 1 more, for
                // length characters in all.
                while (state.count < length) {
                    if (useBytes) {
                        val value = (encodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        // The table value plus shift is truncated to a byte before it is XORed
                        // with mask and added to the previous character.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes out through the array rather than a return value, because callers
            // pass a one-element array.
            out[0] = builder.toString()
        }
    }
}
