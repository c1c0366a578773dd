/*
 * Defines the error screen shown for a malicious-user-request account error: its title, icon,
 * description text, two bottom actions (switch account and call support), its analytics names, and
 * where navigation goes after a button press. The companion object holds mutable static state
 * (four key characters, two pairs of step counters and a one-character table) plus helpers that
 * rebuild strings at runtime from byte and char data. checkContext uses those helpers with
 * reflection, caching each resolved Method in ReflectionCache under a fixed integer key so later
 * calls skip class and name resolution. Class initialisation must run initKeys before any
 * decoding, because decodePairs reads the keys and they start as the zero character. checkContext
 * always returns a four-slot array: slot 0 holds the input value, slot 1 the value or a variant of
 * it, slot 2 null, and slot 3 an int from a reflected three-argument call.
 */
package com.dortatra.mpesa.orgcore.error

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.commons.TextResource
import com.obsarix.error.Action
import com.obsarix.error.ErrorScreenBottomActions
import com.obsarix.error.model.AccountErrorScreen
import com.obsarix.error.model.ButtonPressed
import com.obsarix.error.model.errordefinition.AccountErrorDefinitionData
import com.obsarix.error.viewmodel.IAccountErrorDefinition
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import java.lang.reflect.Method
import kotlin.math.sign
import runtime.CharIndex
import runtime.IndexHolder
import runtime.ReflectionCache

/**
 * Implements IAccountErrorDefinition for the MaliciousUserRequest type; its only constructor
 * dependency is the session repository, which is read each time screen data is built.
 */
internal class MaliciousUserRequestDefinition(
    private val orgSessionRepository: OrgSessionRepository
) : IAccountErrorDefinition<ErrorType.AccountError.MaliciousUserRequest> {

    /**
     * Builds a new AccountErrorDefinitionData on every call, passing its booleans and the null
     * icon-related argument by position, so any change in the constructor's parameter order would
     * shift these values silently. isNewUser is read from the repository at call time, so the
     * bottom actions reflect the session state at that moment. Primary is switch account and
     * secondary is call support.
     */
    override fun getAccountErrorDefinitionData(accountError: ErrorType.AccountError.MaliciousUserRequest): AccountErrorDefinitionData =
        AccountErrorDefinitionData(
            true,
            TextResource(R.string.generalError_title),
            getAttributeId(R.attr.generalErrorIcon),
            null,
            TextResource(R.string.invalidMsisdnRequest_description),
            false,
            ErrorScreenBottomActions(
                secondaryButtonKey = R.string.lockedPin_supportButton,
                primaryButtonKey = R.string.lockedPin_switchAccount,
                isNewUser = orgSessionRepository.isNewUser(),
                secondaryAction = Action.CALL_SUPPORT_ACTION,
                primaryAction = Action.SWITCH_ACCOUNT_ACTION,
                accountError = ErrorType.AccountError.MaliciousUserRequest
            ),
            false
        )


    /**
     * The screen name is the fixed string "Error" and is rebuilt by the getter on each access.
     */
    override val screenName: String get() {
        return "Error"
    }

    /**
     * Reports the InvalidMsisdn analytics screen, which matches the invalid-MSISDN description
     * text used in the screen data.
     */
    override val featureName get() = AnalyticsScreen.ErrorScreen.InvalidMsisdn

    /**
     * The destination depends only on isFromLogin; both bottom buttons lead to the same screen,
     * and both results use the BACK direction.
     */
    override fun getNextScreen(
        isFromLogin: Boolean,
        buttonPressed: ButtonPressed
    ): ScreenInformation<out AccountErrorScreen> = if (isFromLogin) {
        // When the error came from the login flow, the error screen closes.
        ScreenInformation(AccountErrorScreen.Close, ScreenDirection.BACK)
    } else {
        // Outside the login flow, navigation goes to the switch-account login screen.
        ScreenInformation(AccountErrorScreen.SwitchAccountLogin, ScreenDirection.BACK)
    }

    /**
     * All state here is static and shared by every instance and every call; the helpers read and
     * rewrite the counters without locking.
     */
    companion object {
        /**
         * The four key characters start as the zero character and get their working values only in
         * initKeys; decodePairs mixes keyOne and keyThree into its arithmetic and passes keyTwo
         * and keyFour to a reflected method.
         */
        private var keyThree = '\u0000'
        private var keyFour = '\u0000'
        private var keyTwo = '\u0000'
        private var keyOne = '\u0000'
        /**
         * Source bytes for decodeDeltaName, which reads them from index offset + 5 onward, one
         * byte per output character after the first.
         */
        private val deltaBytes = byteArrayOf()
        private val deltaSeed = 166
        /**
         * Step counters: most steps compute stateB = (stateA + k) % 128, and only the rotation
         * branch in decodeTable writes stateA. Since stateA starts at 0 and every write is a value
         * modulo 128 of a non-negative sum, both stay in 0..127. The parity of stateA + k picks
         * the branch in decodePairs and in the mask loop of decodeTable.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * Source bytes for decodeName; checkContext also reads single entries from it (indexes 5,
         * 8, 11, 13, 15, 18, 32, 33 and 37) to build that helper's arguments.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Used only through arithmetic in checkContext: 142 and 0x17 gives 6, and 142 ushr 2 gives
         * 35.
         */
        private val nameSeed = 142
        /**
         * A second pair of counters, updated the same way as stateA and stateB but only by init
         * and checkContext.
         */
        private var guardA = 0
        private var guardB = 1
        /**
         * Null until init stores a one-character array; decodeTable converts it into a local copy
         * on each call and never writes the field back.
         */
        private var encodedTable: CharArray? = null

        /**
         * Runs once at class load. Keys are set first so that any decode afterwards sees them.
         * With guardA at 0, step is 3, so guardB becomes 3 and, since 3 is odd, the following
         * branch is not entered.
         */
        init {
            initKeys()
            encodedTable = charArrayOf('\u76f2')
            val step = guardA + 3
            guardB = step % 128
            if (step % 2 == 0) {
                85 / 0
            }
        }

        // Decodes a string from pairs of chars, each pair run through 16 cipher rounds.
        private fun decodePairs(length: Int, input: CharArray, out: Array<Any?>) {
            // The loop advances only through the reflected call near its end, which receives this
            // holder twice; nothing else in the method changes charIndex.index, so the loop ends
            // only when that call moves it to or past input.size.
            val charIndex = CharIndex()
            // The output buffer has the input's size, and the final String takes its first length
            // characters, so length must not exceed input.size.
            val decoded = CharArray(input.size)
            charIndex.index = 0
            // Two-character working buffer, refilled for each pair and transformed in place by the
            // rounds.
            val pair = CharArray(2)
            while (charIndex.index < input.size) {
                // The parity of stateA + 75 chooses how the pair is loaded. While stateA is 0,
                // step is 75, which is odd, so two consecutive characters are read and all 16
                // rounds run. In the even case both halves come from the same character and round
                // starts at 1, giving 15 rounds. The odd case reads index + 1, so the input length
                // must be even there.
                val step = stateA + 75
                stateB = step % 128
                // sum starts at 58224 and drops by 40503 after each round; it is an Int, so it
                // goes negative: 58224, then 17721, then -22782.
                var sum = 58224
                var round: Int
                if (step % 2 == 0) {
                    pair[1] = input[charIndex.index]
                    pair[0] = input[charIndex.index]
                    round = 1
                } else {
                    pair[0] = input[charIndex.index]
                    pair[1] = input[charIndex.index + 1]
                    round = 0
                }
                // Each round first replaces pair[1] using pair[0], then replaces pair[0] using the
                // new pair[1], so within a round the two updates must stay in this order.
                while (round < 16) {
                    val roundStep = stateA + 105
                    stateB = roundStep % 128
                    val high = pair[1]
                    val low = pair[0]
                    // The key part is XORed with a 64-bit constant and then narrowed with
                    // toInt().toChar(), so only the low 16 bits of that XOR reach the sum.
                    val lowMix = (low.code + sum) xor ((low.code shl 4) + (keyOne.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val lowShift = low.code ushr 5
                    val firstKey = keyTwo
                    val firstValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstKey.code
                        args[2] = lowShift
                        args[1] = lowMix
                        args[0] = high.code
                        // Both calls in a round share cache key -1348062641, so whichever runs
                        // first resolves and stores the Method and the other finds it cached. The
                        // class-loading arguments are computed from platform calls only on that
                        // first miss.
                        var method = ReflectionCache.cache.get(-1348062641)
                        if (method == null) {
                            val selector = (9624 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(selector, zoomControlsTimeout.sign + 45,
                                ExpandableListView.getPackedPositionGroup(0L) + 53857) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown so that callers see the original exception; a throwable with no
                        // cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    // The first reflected result becomes the new second half, and the computation
                    // for the first half below uses it.
                    pair[1] = firstValue
                    val lowAgain = pair[0]
                    // Same mixing as for the first half, but built from the freshly computed value
                    // and keyThree.
                    val highMix = (firstValue.code + sum) xor ((firstValue.code shl 4) + (keyThree.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val highShift = firstValue.code ushr 5
                    val secondKey = keyFour
                    val secondValue = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondKey.code
                        args[2] = highShift
                        args[1] = highMix
                        args[0] = lowAgain.code
                        var method = ReflectionCache.cache.get(-1348062641)
                        if (method == null) {
                            val selector = (9624 - Color.blue(0)).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(selector, elapsedRealtime.sign + 45,
                                53857 - (android.os.Process.myTid() shr 22)) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second reflected result becomes the new first half; together with the
                    // line above, this completes one round.
                    pair[0] = secondValue
                    // Advances sum for the next round; the decreasing sequence is traced at its
                    // initial value.
                    sum -= 40503
                    round++
                }
                // Both decoded characters are stored at index and index + 1 before the holder is
                // advanced, so the holder's step decides how far apart successive pairs land.
                decoded[charIndex.index] = pair[0]
                decoded[charIndex.index + 1] = pair[1]
                try {
                    // The same CharIndex instance is passed as both arguments to the cached
                    // two-argument method under key 1063528200; this is the only place the loop
                    // index changes.
                    val args = arrayOf<Any?>(charIndex, charIndex)
                    var method = ReflectionCache.cache.get(1063528200)
                    if (method == null) {
                        val selector = (android.os.Process.getGidForName("") + 1).toChar()
                        val classIndex = TextUtils.getOffsetBefore("", 0) + 72
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(selector, classIndex,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 92719) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Closing counter step for this pair; it affects only stateB.
                val endStep = stateA + 67
                stateB = endStep % 128
            }
            // Trims the decoded buffer to the requested length; a length larger than the buffer
            // makes the String constructor throw.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string from the encoded table: optional masking, rotation, reversal and shift.
        private fun decodeTable(params: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
            // Holder for the loop index in the mask and reverse loops; in the mask loop it is
            // advanced by a reflected call, as in decodePairs.
            val holder = IndexHolder()
            // params must have at least four entries, laid out as offset, count, shift, rotation.
            val offset = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            // Each character of the table is passed through a cached one-argument reflected method
            // (key 1548644703). The converted array replaces only the local reference, so the
            // conversion repeats on every call.
            var table = encodedTable
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                for (i in 0 until length) {
                    val c = table[i]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.cache.get(1548644703)
                        if (method == null) {
                            val selector = View.resolveSize(0, 0).toChar()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = (ReflectionCache.loadClass(selector, 40 - globalActionKeyTimeout.sign,
                                Color.green(0) + 59891) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1548644703, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    converted[i] = charValue
                }
                table = converted
            }
            // Copies count characters starting at offset; offset + count must fit within the
            // table, which holds one character after init, so only offset 0 with count 1 fits.
            var chars = CharArray(count)
            System.arraycopy(table, offset, chars, 0, count)
            // With a mask, each character is passed to one of two reflected two-argument methods
            // together with the previously produced character, so every output depends on the one
            // before it.
            if (mask != null) {
                // With stateA at 0, step is 5 and only updates stateB.
                val step = stateA + 5
                stateB = step % 128
                val masked = CharArray(count)
                holder.index = 0
                // The first character is combined with the zero character because there is no
                // earlier output.
                var previous = '\u0000'
                while (holder.index < count) {
                    val loopStep = stateA + 55
                    stateB = loopStep % 128
                    // The mask test flips with parity: an even loopStep selects the first method
                    // for mask value 0 and an odd one selects it for mask value 1. While stateA is
                    // 0, loopStep is 55, which is odd, so a mask byte of 1 takes the first method.
                    if (if (loopStep % 2 == 0) mask[holder.index].toInt() == 0 else mask[holder.index].toInt() == 1) {
                        val index = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            // This method's name is built by decodeDeltaName with count 0, which
                            // makes its last index 0, so the name is one character long and
                            // deltaBytes is never read.
                            var method = ReflectionCache.cache.get(-1736663975)
                            if (method == null) {
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val target = ReflectionCache.loadClass((globalActionKeyTimeout.sign - 1).toChar(),
                                    4 - TextUtils.getTrimmedLength(""), TextUtils.indexOf("", '0') + 1237) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeDeltaName(zero.toInt(), minusOne.toShort(), (minusOne + 1).toByte(), name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-1736663975, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = charValue
                    } else {
                        val index = holder.index
                        val current = chars[holder.index]
                        val charValue = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            // The alternate method is cached under its own key, -178555178,
                            // separate from the first branch's key.
                            var method = ReflectionCache.cache.get(-178555178)
                            if (method == null) {
                                val selector = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 25607).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(selector, 81 - elapsedCpuTime.sign,
                                    32347 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(-178555178, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[index] = charValue
                    }
                    // Feeds the character just produced into the next position's call, which is
                    // why the loop must run in index order.
                    previous = masked[holder.index]
                    try {
                        // Advances the holder through a cached reflected call (key 1457873240)
                        // that receives the same holder twice.
                        val args = arrayOf<Any?>(holder, holder)
                        var method = ReflectionCache.cache.get(1457873240)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 87,
                                110293 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.cache.put(1457873240, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = masked
            }
            // Rotates left by rotation positions: for count 5 and rotation 2, "abcde" becomes
            // "cdeab". rotation must not exceed count, or the tail length goes negative and
            // arraycopy throws.
            if (rotation > 0) {
                // The only write to stateA in the file, and it changes the parity used by later
                // calls of both decoders.
                val step = stateB + 121
                stateA = step % 128
                val copy = CharArray(count)
                System.arraycopy(chars, 0, copy, 0, count)
                val tail = count - rotation
                System.arraycopy(copy, 0, chars, tail, rotation)
                System.arraycopy(copy, rotation, chars, 0, tail)
            }
            // Reversal runs after rotation, so the two steps do not commute: with count 5 and
            // rotation 2, "abcde" becomes "cdeab" and then "baedc".
            if (reverse) {
                val reversed = CharArray(count)
                holder.index = 0
                while (holder.index < count) {
                    reversed[holder.index] = chars[count - holder.index - 1]
                    holder.index++
                }
                chars = reversed
            }
            // Subtracts shift from every character code, for example 'd' (100) with shift 3
            // becomes 'a' (97); zero or negative shifts leave the characters unchanged.
            if (shift > 0) {
                holder.index = 0
                val step = stateA + 45
                stateB = step % 128
                while (holder.index < count) {
                    chars[holder.index] = (chars[holder.index].code - params[2]).toChar()
                    holder.index++
                }
            }
            // Returns the result through out[0], as every helper here does, instead of as a return
            // value.
            out[0] = String(chars)
        }

        /**
         * Assigns fixed values to all four keys; it is called from init, and calling it again
         * writes the same values.
         */
        internal fun initKeys() {
            keyThree = '\ue38c'
            keyFour = '\u5d5d'
            keyOne = '\u84cf'
            keyTwo = '\u2820'
        }

        // Returns {[value], [value or adjusted value], null, [computed int]} depending on the context's state.
        fun checkContext(context: Context?, value: Int, seed: Int): Array<Any?> {
            // With a null context no lookup is made: slot 1 stays equal to value and slot 3 gets
            // the reflected call's result for (seed, 0, mixed).
            if (context == null) {
                val step = guardB + 113
                guardA = step % 128
                val result = arrayOfNulls<Any>(4)
                result[0] = intArrayOf(value)
                result[1] = intArrayOf(value)
                result[3] = IntArray(1)
                result[2] = null
                val inverted = value.inv()
                // mixed depends only on value: bit masks combined with weights of -983 and 983
                // plus a constant, with Int arithmetic wrapping on overflow.
                val mixed = -883864674 + ((0xebe30f68.toInt() or inverted).inv() or 0xf6cfd52c.toInt()) * -983 +
                    ((inverted or 0xf6cfd52c.toInt()).inv() or 0x9200a40) * 983
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = seed
                    // All six three-argument calls in this method share cache key -1860831994, so
                    // whichever branch runs first resolves and stores the Method, and the
                    // resolution code in the other branches then does not run.
                    var method = ReflectionCache.cache.get(-1860831994)
                    if (method == null) {
                        val selector = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 27
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val target = ReflectionCache.loadClass(selector, classIndex, 1511 - elapsedRealtimeNanos.sign) as Class<*>
                        val bytes = nameBytes
                        // The name arguments come from nameBytes[5] + 1 and nameBytes[15]; the
                        // second becomes the last index, so the decoded name has nameBytes[15] + 1
                        // characters.
                        val first = (bytes[5] + 1).toByte()
                        val last = bytes[15]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), first.toInt(), last.toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = computed
                // Returns before any of the lookups that require a context.
                return result
            }
            // Calls a no-argument method, named at runtime, on the context; the class and method
            // names are built by decodePairs with lengths taken from platform values.
            val contextValue = try {
                val classNameLength = 23 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val className = arrayOfNulls<Any>(1)
                decodePairs(classNameLength, charArrayOf(), className)
                // Class.forName and getMethod locate the method by name, and invoke calls it with
                // the context as receiver.
                val type = Class.forName(className[0] as String)
                val methodNameLength = (ViewConfiguration.getEdgeSlop() shr 16) + 18
                val methodName = arrayOfNulls<Any>(1)
                decodePairs(methodNameLength, charArrayOf(), methodName)
                type.getMethod(methodName[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A second class name and a field name are built the same way; the field is then read
            // as an int from the object returned above.
            val maxVolume = AudioTrack.getMaxVolume()
            val typeNameLength = 35 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val typeName = arrayOfNulls<Any>(1)
            decodePairs(typeNameLength, charArrayOf(), typeName)
            val type = Class.forName(typeName[0] as String)
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val fieldNameLength = packedPositionForGroup.sign + 5
            val fieldName = arrayOfNulls<Any>(1)
            decodePairs(fieldNameLength, charArrayOf(), fieldName)
            val flagSet: Int
            // Tests only bit value 2 of that int; flagSet records the result as 1 or 0.
            if ((type.getField(fieldName[0] as String).getInt(contextValue) and 2) != 0) {
                flagSet = 1
            } else {
                val step = guardB + 45
                guardA = step % 128
                flagSet = 0
            }
            val result: Array<Any?>
            // (flagSet xor 1) != 1 holds exactly when flagSet is 1: 1 xor 1 is 0, which differs
            // from 1, while 0 xor 1 is 1.
            if ((flagSet xor 1) != 1) {
                val step = guardA + 21
                guardB = step % 128
                result = arrayOfNulls(4)
                result[0] = intArrayOf(value)
                // Slot 1 becomes value xor 1, for example 6 becomes 7 and 7 becomes 6, so it
                // always differs from slot 0 and the check below returns this array.
                result[1] = intArrayOf(value xor 1)
                result[3] = IntArray(1)
                result[2] = null
                val inverted = value.inv()
                val mixed = ((0xf0c2dc69.toInt() or inverted).inv() or 0xe0d2394) * -241 + 1426180478 +
                    ((inverted or 0xfecffffd.toInt()).inv() or 0x2d440) * 241
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    // The second argument is 16 here, as in the matched branch further down; the
                    // branches that leave slot 1 unchanged pass 0.
                    args[1] = 16
                    args[0] = seed
                    var method = ReflectionCache.cache.get(-1860831994)
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val target = ReflectionCache.loadClass((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toChar(),
                            Color.red(0) + 26, 1510 - TextUtils.indexOf("", "")) as Class<*>
                        val bytes = nameBytes
                        val first = (bytes[5] + 1).toByte()
                        val last = bytes[15]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), first.toInt(), last.toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = computed
                // Counter update after the call; it does not change the result.
                val endStep = guardA + 33
                guardB = endStep % 128
            } else {
                // When the bit is clear, slot 1 keeps the original value, so the check below does
                // not return and the later lookups decide the outcome.
                result = arrayOfNulls(4)
                result[0] = intArrayOf(value)
                result[1] = intArrayOf(value)
                result[3] = IntArray(1)
                result[2] = null
                val inverted = value.inv()
                val mixed = 607060622 +
                    ((inverted or 0xfa5b9048.toInt()).inv() or 0x5046495 or (0xddae7fff.toInt() or value).inv()) * 717 +
                    ((inverted or 0xddae7fff.toInt()).inv() or 0x5046495 or (0xfa5b9048.toInt() or value).inv()) * 717
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = seed
                    var method = ReflectionCache.cache.get(-1860831994)
                    if (method == null) {
                        val target = ReflectionCache.loadClass((-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            26 - Color.argb(0, 0, 0, 0), 1510 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                        val bytes = nameBytes
                        val first = (bytes[5] + 1).toByte()
                        val last = bytes[15]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), first.toInt(), last.toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = computed
            }
            // Only the set-bit branch changes slot 1, so only that outcome returns at this point.
            if ((result[1] as IntArray)[0] != value) {
                return result
            }
            // Gets a Set from a cached no-argument static method (key 246212391); the next steps
            // test whether it contains certain static field values.
            val entries = try {
                var method = ReflectionCache.cache.get(246212391)
                if (method == null) {
                    val selector = (TextUtils.getOffsetBefore("", 0) + 63273).toChar()
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val target = ReflectionCache.loadClass(selector,
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 50,
                        1135 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)) as Class<*>
                    // The name's last index is 142 and 0x17, which is 6, so decodeName produces a
                    // 7-character name starting from offset nameBytes[15].
                    val offset = nameBytes[15]
                    val last = (nameSeed and 0x17).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(53, offset.toInt(), last.toInt(), name)
                    method = target.getMethod(name[0] as String)
                    ReflectionCache.cache.put(246212391, method)
                }
                (method as Method).invoke(null) as Set<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The class is loaded directly, not through the cache, and the field is static, so
            // get(null) reads it without an instance.
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val firstType = ReflectionCache.loadClass(
                (63274 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                Color.argb(0, 0, 0, 0) + 50, 1134 - Color.blue(0)) as Class<*>
            val bytes = nameBytes
            val first = bytes[18]
            val offset = bytes[13]
            val last = bytes[11]
            val firstName = arrayOfNulls<Any>(1)
            decodeName(first.toShort(), offset.toInt(), last.toInt(), firstName)
            var contained = entries.contains(firstType.getField(firstName[0] as String).get(null))
            // If the first field's value is not in the set, a second field is tried; its offset is
            // 142 ushr 2, which is 35, and its last index is nameBytes[37].
            if (!contained) {
                val step = guardA + 73
                guardB = step % 128
                val secondType = ReflectionCache.loadClass((Color.green(0) + 63273).toChar(), Color.green(0) + 50,
                    TextUtils.indexOf("", '0', 0, 0) + 1135) as Class<*>
                val secondOffset = (nameSeed ushr 2).toByte()
                val secondLast = bytes[37]
                val secondName = arrayOfNulls<Any>(1)
                decodeName(53, secondOffset.toInt(), secondLast.toInt(), secondName)
                contained = entries.contains(secondType.getField(secondName[0] as String).get(null))
            }
            // A match returns early only on SDK level 30 exactly; on any other level the code
            // falls through to the checks below with slot 1 unchanged.
            if (contained && Build.VERSION.SDK_INT == 30) {
                val sdkResult = arrayOfNulls<Any>(4)
                sdkResult[0] = intArrayOf(value)
                sdkResult[1] = intArrayOf(value)
                sdkResult[3] = IntArray(1)
                sdkResult[2] = null
                val mixed = 336385978 + (0xe3cdfbf7.toInt() or value) * 376 +
                    ((value.inv() or 0x88d8fb9).inv() or 0xe3407046.toInt()) * -376 +
                    ((value or 0xf7727046.toInt()).inv() or 0x14bf8bb1) * 376
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = seed
                    var method = ReflectionCache.cache.get(-1860831994)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(TextUtils.indexOf("", "").toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 27, TextUtils.getTrimmedLength("") + 1510) as Class<*>
                        val nameFirst = (bytes[5] + 1).toByte()
                        val nameLast = bytes[15]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameFirst.toShort(), nameFirst.toInt(), nameLast.toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (sdkResult[3] as IntArray)[0] = computed
                return sdkResult
            }
            // Any Exception raised while computing matched, including a null lookup result, makes
            // it false; Errors are not caught and propagate.
            val matched = try {
                // Above SDK level 33 the check reads a long through a reflected String-keyed
                // method; on 33 and below it compares a reflected String-keyed lookup with a
                // string from decodeTable.
                if (Build.VERSION.SDK_INT > 33) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val keyLength = 29 - globalActionKeyTimeout.sign
                    val keyName = arrayOfNulls<Any>(1)
                    decodePairs(keyLength, charArrayOf(), keyName)
                    val key = keyName[0] as String
                    val longValue = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.cache.get(269442123)
                        if (method == null) {
                            val target = ReflectionCache.loadClass((KeyEvent.keyCodeFromString("") + 52567).toChar(),
                                Color.argb(0, 0, 0, 0) + 17, ExpandableListView.getPackedPositionChild(0L) + 1067) as Class<*>
                            // The name arguments are nameBytes[32] + 1 and the negations of
                            // nameBytes[33] and nameBytes[8], each narrowed back to a byte.
                            val nameFirst = (bytes[32] + 1).toByte()
                            val nameOffset = (-bytes[33]).toByte()
                            val nameLast = (-bytes[8]).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameFirst.toShort(), nameOffset.toInt(), nameLast.toInt(), name)
                            method = target.getMethod(name[0] as String, String::class.java)
                            ReflectionCache.cache.put(269442123, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // mixed folds longValue and value into one Long through weighted masks, and
                    // the two mask Ints below also depend only on value. The match holds only when
                    // the masked high and low 32-bit halves of mixed, ORed together, equal exactly
                    // 1.
                    val constant = 1061895479L
                    val weight = 503L
                    val negativeWeight = -502L
                    val combined = constant or longValue
                    val allOnes = -1L
                    val notConstant = constant xor allOnes
                    val widened = value.toLong()
                    val partial = notConstant or (widened xor allOnes)
                    val excluded = (combined or widened) xor allOnes
                    val mixed = weight * constant + weight * longValue + negativeWeight * combined +
                        negativeWeight * (((notConstant or (longValue xor allOnes)) xor allOnes) or (partial xor allOnes) or excluded) +
                        502 * (((partial or longValue) xor allOnes) or excluded) + -1271926494
                    val inverted = value.inv()
                    val highMask = 1879059699 +
                        ((0x7ffd5fee or inverted).inv() or (0xfadaeaf7.toInt() or value).inv() or (0xaf7fff7f.toInt() or value).inv()) * 765 +
                        ((0x7ad84ae6 or inverted).inv() or 0x8002a011.toInt()) * 1530 +
                        ((0x7ad84ae6 or value).inv() or (0xaf7fff7f.toInt() or inverted).inv()) * 765
                    val lowMask = -1494482174 + ((inverted or 0x543017e8).inv() or 0x5625926d) * -1042 +
                        (0x543017e8 or value) * 521 +
                        ((0xa9da6d92.toInt() or value).inv() or 0x54201268 or (inverted or 0x563597ed).inv()) * 521
                    (((mixed shr 32).toInt() and highMask) or (mixed.toInt() and lowMask)) == 1
                } else {
                    // The key length is 13 minus the sign of the minimum volume, so it can be 12,
                    // 13 or 14.
                    val minVolume = AudioTrack.getMinVolume()
                    val keyLength = 13 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    val keyName = arrayOfNulls<Any>(1)
                    decodePairs(keyLength, charArrayOf(), keyName)
                    val key = keyName[0] as String
                    val lookedUp = try {
                        val args = arrayOf<Any?>(key)
                        var method = ReflectionCache.cache.get(-1050373002)
                        if (method == null) {
                            val selector = (KeyEvent.getModifierMetaStateMask().toByte() + 54234).toChar()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val target = ReflectionCache.loadClass(selector, elapsedRealtimeNanos.sign + 3,
                                1232 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            // Name arguments: first 44, offset 44 - 2 = 42, and last index
                            // nameBytes[5] + 1.
                            val nameFirst: Byte = 44
                            val nameLast = (bytes[5] + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameFirst.toShort(), (nameFirst - 2).toByte().toInt(), nameLast.toInt(), name)
                            method = target.getMethod(name[0] as String, String::class.java)
                            ReflectionCache.cache.put(-1050373002, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val expected = arrayOfNulls<Any>(1)
                    // The expected string comes from decodeTable with reversal on and a one-byte
                    // mask whose only value is 1.
                    decodeTable(intArrayOf(), true, byteArrayOf(1), expected)
                    // A null lookup makes !! throw, which the catch turns into false. Kotlin's ==
                    // compares string content, so intern() does not change the outcome.
                    val equals = lookedUp!! == (expected[0] as String).intern()
                    val step = guardB + 57
                    guardA = step % 128
                    equals
                }
            } catch (e: Exception) {
                false
            }
            // On a match, slot 1 becomes value xor 0xa, for example 5 becomes 15 and 12 becomes 6,
            // and the call gets 16 as its second argument.
            if (matched) {
                val adjusted = value xor 0xa
                val matchedResult = arrayOfNulls<Any>(4)
                matchedResult[0] = intArrayOf(value)
                matchedResult[1] = intArrayOf(adjusted)
                matchedResult[3] = IntArray(1)
                matchedResult[2] = null
                val inverted = value.inv()
                val mixed = 728343772 + ((inverted or 0xe3e37484.toInt()).inv() or 0x3969a6e6) * -1042 +
                    (0xe3e37484.toInt() or value) * 521 +
                    ((inverted or 0xfbebf6e6.toInt()).inv() or ((value or 0xc6965919.toInt()).inv() or 0x21612484)) * 521
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 16
                    args[0] = seed
                    var method = ReflectionCache.cache.get(-1860831994)
                    if (method == null) {
                        val target = ReflectionCache.loadClass(View.getDefaultSize(0, 0).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1510) as Class<*>
                        val nameFirst = (bytes[5] + 1).toByte()
                        val nameLast = bytes[15]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameFirst.toShort(), nameFirst.toInt(), nameLast.toInt(), name)
                        method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (matchedResult[3] as IntArray)[0] = computed
                return matchedResult
            }
            // Default outcome when nothing above returned: slot 1 equals value and the second
            // argument is 0, as in the null-context case.
            val defaultResult = arrayOfNulls<Any>(4)
            defaultResult[0] = intArrayOf(value)
            defaultResult[1] = intArrayOf(value)
            defaultResult[3] = IntArray(1)
            defaultResult[2] = null
            val inverted = value.inv()
            // excludedBits is computed once and used in two of the three weighted terms of mixed.
            val excludedBits = (value or 0x11a9af81).inv()
            val mixed = -527184214 + ((0xfe5ed47e.toInt() or inverted).inv() or (0xba36be9 or value).inv()) * 520 +
                ((0xf45c9416.toInt() or inverted).inv() or excludedBits) * -1040 +
                (excludedBits or ((inverted or 0xee56507e.toInt()).inv() or 0xa024068)) * 520
            val computed = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = mixed
                args[1] = 0
                args[0] = seed
                var method = ReflectionCache.cache.get(-1860831994)
                if (method == null) {
                    // This resolution code runs only if no earlier branch has already cached the
                    // Method under the shared key.
                    val selector = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                    val classIndex = TextUtils.indexOf("", '0', 0) + 27
                    val minVolume = AudioTrack.getMinVolume()
                    val target = ReflectionCache.loadClass(selector, classIndex,
                        1510 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>
                    val tableBytes = nameBytes
                    val nameFirst = (tableBytes[5] + 1).toByte()
                    val nameLast = tableBytes[15]
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameFirst.toShort(), nameFirst.toInt(), nameLast.toInt(), name)
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (defaultResult[3] as IntArray)[0] = computed
            // The last of the six return points, all of which fill slots 0 to 3 in the same
            // layout.
            return defaultResult
        }

        // Builds a name from running differences over nameBytes.
        private fun decodeName(seed: Short, offset: Int, last: Int, out: Array<Any?>) {
            // The first output byte is seed + 65; each later byte is the previous one minus the
            // next delta plus one, so with seed 0 and a delta of 3 the bytes would be 65 and then
            // 63.
            var current = seed + 65
            val bytes = nameBytes
            // Deltas are read from offset + 4 upward; the loop stops right after writing index
            // last, so it reads exactly last deltas, ending at offset + 3 + last.
            var position = offset + 4
            // The output has last + 1 bytes, so a negative last makes this allocation throw.
            val decoded = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                val previous = position
                position++
                current = previous + -current + 1
                index = 0
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to one character, so the string has exactly last +
                    // 1 characters.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                val delta = bytes[position]
                position++
                current = current + -delta + 1
            }
        }

        // Builds a name from running differences over deltaBytes.
        private fun decodeDeltaName(count: Int, offset: Short, seed: Byte, out: Array<Any?>) {
            // The first byte is 112 - seed * 3, and each later byte is the previous one minus the
            // next delta, with no +1 term as in decodeName.
            var current = 112 - seed * 3
            var position = offset + 4
            val bytes = deltaBytes
            // The output length is count * 4 + 1: a count of 0 gives one byte with no deltas read,
            // and a count of 1 gives five bytes.
            val last = count * 4
            val decoded = ByteArray(last + 1)
            var index: Int
            if (bytes == null) {
                index = 0
                current = -position + last
            } else {
                index = 0
            }
            while (true) {
                decoded[index] = current.toByte()
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                index++
                position++
                current = -bytes[position] + current
            }
        }
    }
}
