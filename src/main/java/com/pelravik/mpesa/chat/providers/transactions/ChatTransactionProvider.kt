/*
 * Holds three string constants that the companion decodes once at class load, along with open
 * transaction hooks that have fixed base behaviour. The static init sets four char keys first. It
 * then passes each encoded char array to decryptString, which walks the array two chars at a time
 * and mixes each pair over sixteen rounds using a reflectively loaded four-int function. The
 * decoded text comes back through a one-slot array. Reflected methods are cached by integer key,
 * so only the first lookup does the loading. The instance methods ignore their arguments.
 */
package com.pelravik.mpesa.chat.providers.transactions

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.pelravik.mpesa.chat.models.ChatTransactionAvailability
import com.pelravik.mpesa.chat.models.ChatTransactionAvailabilityInformation
import com.pelravik.mpesa.chat.models.ChatWalletType
import com.pelravik.mpesa.chat.models.SimpleChatTransactionIdentifier

import java.lang.reflect.Method

import guard.CipherCursor
import guard.ReflectionLoader

open class ChatTransactionProvider {
    companion object {
        /**
         * Set by initKeys before any decoding. keyC and keyA feed the shift-add terms, and keyD
         * and keyB are passed to the reflected function.
         */
        private var keyA: Char = '\u0000'
        private var keyB: Char = '\u0000'
        private var keyC: Char = '\u0000'
        private var keyD: Char = '\u0000'
        @JvmField
        val TAG: String
        @JvmField
        val REQUEST_MONEY_TRANSACTION_ID_PREFIX: String
        @JvmField
        val TRANSACTION_ID_PREFIX: String

        // Decodes the char pairs through 16 reflectively mixed rounds each and stores the first [length] chars in result[0].
        private fun decryptString(
            length: Int,
            encryptedChars: CharArray,
            result: Array<Any?>
        ) {
            val cursor = CipherCursor()
            // The output buffer matches the input size. Each pass reads index position+1, so the
            // input is expected to hold an even number of chars.
            val decryptedChars = CharArray(encryptedChars.size)
            cursor.position = 0
            val charPair = CharArray(2)
            while (cursor.position < encryptedChars.size) {
                charPair[0] = encryptedChars[cursor.position]
                charPair[1] = encryptedChars[cursor.position + 1]
                // Round value for the first of sixteen rounds; it drops by 0x9e37 after each
                // round, so 0xe390 becomes 0x4559 after round one.
                var round = 0xe390
                var iter = 0
                while (iter < 0x10) {
                    val first = charPair[0].code
                    // toInt().toChar() keeps only the low 16 bits of the 64-bit xor, so the keyC
                    // term always lies in 0..65535.
                    val mixedFirst = (first + round) xor
                            ((first shl 4) + ((keyC.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code))
                    // The new second char comes from the reflected function applied to the old
                    // second char, the mixed value, the first char shifted right by five, and
                    // keyD.
                    val firstArgs = arrayOf<Any?>(charPair[1].code, mixedFirst, first ushr 5, keyD.code)
                    val temp = try {
                        // This block and the one for the second half share one cache key, so
                        // whichever runs first stores the method for both.
                        var method: Any? = ReflectionLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionLoader.loadClass(
                                (9624 - Color.red(0)).toChar(),
                                47 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                                53857 - Color.red(0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *firstArgs) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps target failures in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception, and a failure with
                        // no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    // The updated second char feeds the mixing of the first char in the same
                    // round, so the two halves must run in this order.
                    charPair[1] = temp
                    val second = temp.code
                    val mixedSecond = (second + round) xor
                            ((second shl 4) + ((keyA.code.toLong() xor 0xB19A12DD06432FF9uL.toLong()).toInt().toChar().code))
                    val secondArgs = arrayOf<Any?>(charPair[0].code, mixedSecond, second ushr 5, keyB.code)
                    val temp2 = try {
                        var method: Any? = ReflectionLoader.methodCache.get(-1348062641)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionLoader.loadClass(
                                (9624 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 46,
                                ExpandableListView.getPackedPositionGroup(0L) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionLoader.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *secondArgs) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    charPair[0] = temp2
                    round -= 0x9e37
                    iter++
                }
                decryptedChars[cursor.position] = charPair[0]
                decryptedChars[cursor.position + 1] = charPair[1]
                try {
                    // This reflected call receives the cursor twice and is the only step in the
                    // loop that can change its position, so the loop ends only through it.
                    val advanceArgs = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionLoader.methodCache.get(1063528200)
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionLoader.loadClass(
                            ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                            72 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            92719 - View.getDefaultSize(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *advanceArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length chars, which lets the encoded array be longer than the
            // returned text.
            result[0] = String(decryptedChars, 0, length)
        }

        private fun initKeys() {
            keyA = 0x6212.toChar()
            keyB = 0x4EAB.toChar()
            keyC = 0x9A6F.toChar()
            keyD = 8226.toChar()
        }

        init {
            // The keys must be set before the first decryptString call, because every round reads
            // them.
            initKeys()
            val result105 = arrayOfNulls<Any>(1)
            decryptString(2 - TextUtils.indexOf("", "", 0, 0), charArrayOf('\u7661', '\u2eaf'), result105)
            // intern() returns the pooled canonical instance, so equal strings are also identical
            // references.
            TRANSACTION_ID_PREFIX = (result105[0] as String).intern()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val result106 = arrayOfNulls<Any>(1)
            decryptString(
                (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 22,
                charArrayOf(),
                result106
            )
            TAG = (result106[0] as String).intern()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val result107 = arrayOfNulls<Any>(1)
            decryptString(
                2 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                charArrayOf('\u0be1', '\uc545'),
                result107
            )
            REQUEST_MONEY_TRANSACTION_ID_PREFIX = (result107[0] as String).intern()
        }
    }

    /**
     * Always reports MAIN_WALLET with MISSING_MO_CAPABILITIES, whatever feature and identifier are
     * passed.
     */
    open fun getFeatureAvailability(
        feature: String,
        chatTransactionIdentifier: SimpleChatTransactionIdentifier
    ): ChatTransactionAvailabilityInformation {
        return ChatTransactionAvailabilityInformation(
            listOf(ChatWalletType.MAIN_WALLET),
            ChatTransactionAvailability.MISSING_MO_CAPABILITIES
        )
    }

    /**
     * Does nothing in the base class; being open, a subclass can react when a transaction feature
     * starts.
     */
    open fun onTransactionFeatureStarted(
        context: Context,
        chatTransactionIdentifier: SimpleChatTransactionIdentifier,
        feature: String,
        walletType: String
    ) {
    }

    /**
     * Does nothing here; a subclass may override it to open transaction details.
     */
    open fun onTransactionDetailsStarted(
        context: Context,
        transactionId: String,
        feature: String
    ) {
    }

    /**
     * Does nothing here; a subclass may override it to handle a rejected money request.
     */
    open fun onRequestMoneyRejected(
        context: Context,
        transactionId: String
    ) {
    }

    /**
     * Does nothing here; a subclass may override it to handle an accepted money request.
     */
    open fun onRequestMoneyAccepted(
        context: Context,
        transactionId: String
    ) {
    }
}
