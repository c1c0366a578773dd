/*
 * Holds a payment amount and an optional currency that Gson maps to the JSON keys "amount" and
 * "currency", with accessors, componentN functions, copy, equals, hashCode and toString written
 * out by hand. Each of these methods also steps two counters in the companion object, so every
 * instance shares that state, and several branches depend on whether a counter sum is even or odd.
 * component1 runs a reflective check before it returns the amount: it loads a static table, or
 * rebuilds it when a stored stamp is unset or too old, then compares two of its entries. When they
 * differ it reports the difference before returning. The class and method names used by these
 * reflective calls, and the text in toString, come from two private decoders that rebuild strings
 * at run time.
 */
package com.dortatra.mpesa.orgapi.transactions.body

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import decoder.ClassResolver
import decoder.DecodeState
import java.lang.reflect.Method

/**
 * Both constructor values go straight into private fields, so each later read returns exactly what
 * was passed in. Two instances are equal when both fields match.
 */
class RollUpOfficePaymentValidation(amount: String, currency: String?) {

    /**
     * Gson reads and writes this field under the key "amount", whatever the Kotlin property is
     * called.
     */
    @SerializedName("amount")
    private val amountValue: String = amount

    /**
     * Nullable, so a JSON object with no currency key gives null here rather than failing.
     */
    @SerializedName("currency")
    private val currencyValue: String? = currency

    val amount: String
        get() {
            // The counter updates do not change the result. With branchIndex at 0, branchSeed
            // becomes 21 and then 57, and the stored amount comes back unchanged.
            val index = branchIndex
            val step = index + 21
            branchSeed = step % 128
            val amount = this.amountValue
            val next = index + 57
            branchSeed = next % 128
            return amount
        }

    val currency: String?
        get() {
            // Keeps branchSeed as read on entry, because both the parity test and the final update
            // of branchIndex are computed from it.
            var seed = branchSeed
            val step = seed + 89
            // With branchSeed at 1, step is 90, which is even, so the plain branch returns the
            // stored currency.
            branchIndex = step % 128
            val currency: String?
            if (step % 2 != 0) {
                currency = this.currencyValue
                21 / 0
            } else {
                currency = this.currencyValue
            }
            // Adds to the value read on entry, not to step. With branchSeed 1 this leaves
            // branchIndex at 66.
            seed += 65
            branchIndex = seed % 128
            return currency
        }

    // Reads the shared lookup table, rebuilding it and its timestamp when the stamp is unset or expired.
    operator fun component1(): String {
        // Reads the amount before any check runs. Every successful path returns this value from
        // component1 itself, because run is inline and lets return leave the whole function.
        val amount = this.amountValue
        val step = branchSeed + 65
        branchIndex = step % 128
        // The labelled block either returns from component1 with the amount or evaluates to a
        // Throwable, which the code after the block rethrows. Failures from the reflective calls
        // inside the block leave through return@failed.
        val failure: Throwable = run failed@{
            val bytes = encodedBytes
            // Decides whether the cached table must be rebuilt. It is rebuilt when the stored
            // stamp is -1 or when the stamp plus 1873 is earlier than the current clock reading.
            val stale = try {
                val stampChar = (Process.myTid() shr 22).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                // The holder class is looked up through ClassResolver from a character and two
                // integers. Each is built from a platform call result offset by a literal.
                val stampHolder = ClassResolver.resolve(
                    stampChar,
                    6 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    559 - ExpandableListView.getPackedPositionChild(0L)
                ) as Class<*>
                val high = bytes[29]
                val low = bytes[21]
                val stampName = arrayOfNulls<Any>(1)
                // Builds the name of the static stamp field from the byte table. The two entries
                // read above are passed in, one of them negated.
                decodeBytes((-high).toByte().toShort(), low.toInt(), high.toShort(), stampName)
                // getLong(null) reads a static field, so the holder class must declare the decoded
                // name as a public static long.
                val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
                // -1 marks a stamp that was never set, which forces a rebuild on the first call.
                if (stamp == -1L) {
                    true
                } else {
                    // 1873 is added to the stored stamp before comparing. A stamp of 1000 stays
                    // valid while the clock reads at most 2873, and a reading of 2874 makes it
                    // stale.
                    val expiry = stamp + 1873L
                    val clockLength = KeyEvent.normalizeMetaState(0) + 22
                    val clockOffset = 162 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val clockRotation = 15 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                    val clockName = arrayOfNulls<Any>(1)
                    // The clock class name and its method name each come from decodeChars with
                    // their own length, offset, reverse flag and rotation.
                    decodeChars(clockLength, clockOffset, true, clockRotation, charArrayOf(), clockName)
                    val clock = Class.forName((clockName[0] as String).intern())
                    val nowLength = TextUtils.indexOf("", "", 0, 0) + 15
                    val nowOffset = 166 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    val nowRotation = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6
                    val nowName = arrayOfNulls<Any>(1)
                    decodeChars(nowLength, nowOffset, false, nowRotation, charArrayOf(), nowName)
                    // Calls a no-argument static method on the clock class and casts its result to
                    // Long. Any other return type fails the cast, and that failure is caught
                    // below.
                    expiry < clock.getDeclaredMethod((nowName[0] as String).intern()).invoke(null) as Long
                }
            } catch (e: Exception) {
                // A failure of the stamp check becomes a new RuntimeException with no cause, so
                // the original exception is not kept.
                throw RuntimeException()
            }
            val table: Array<Any?>?
            if (!stale) {
                // The parity of branchIndex + 41 picks between the two load paths below. Both
                // fetch a static field and pass it to the same cached getEntries method, and they
                // differ only in the last argument, 1 or 0.
                val pick = branchIndex + 41
                branchSeed = pick % 128
                val loaded: Any?
                if (pick % 2 == 0) {
                    val holder = ClassResolver.resolve(
                        (Process.getGidForName("") + 1).toChar(),
                        5 - (ViewConfiguration.getTouchSlop() shr 8),
                        560 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val first = bytes[21]
                    val second = (-bytes[29]).toByte()
                    val third = (-bytes[12]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeBytes(first.toShort(), second.toInt(), third.toShort(), fieldName)
                    // get(null) reads the static field that holds the stored table. Its value is
                    // the first argument to getEntries.
                    val source = holder.getField(fieldName[0] as String).get(null)
                    loaded = try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = 1
                        arguments[1] = -1719302300
                        arguments[0] = source
                        // getEntries is looked up once and then kept in ClassResolver.methodCache
                        // under the key -561354510. Every later call in this class that uses that
                        // key reuses it without resolving again.
                        var method = ClassResolver.methodCache.get(-561354510)
                        if (method == null) {
                            val methodChar = (((Process.getThreadPriority(0) + 20) shr 6) + 56571).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ClassResolver.resolve(
                                methodChar,
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19,
                                1966 - Color.argb(0, 0, 0, 0)
                            ) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            // Caches the method under the same key that was checked above, so the
                            // lookup by reflection happens at most once while the cache keeps the
                            // entry.
                            ClassResolver.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        // Ends the labelled block with the reflective failure. The code after the
                        // block then rethrows it, or its cause if it has one.
                        return@failed e
                    }
                } else {
                    // Same load as the even branch. The only difference is that getEntries
                    // receives 0 instead of 1 as its third argument.
                    val holder = ClassResolver.resolve(
                        View.resolveSize(0, 0).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 6,
                        TextUtils.indexOf("", '0', 0) + 561
                    ) as Class<*>
                    val first = bytes[21]
                    val second = (-bytes[29]).toByte()
                    val third = (-bytes[12]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeBytes(first.toShort(), second.toInt(), third.toShort(), fieldName)
                    val source = holder.getField(fieldName[0] as String).get(null)
                    loaded = try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = 0
                        arguments[1] = -1719302300
                        arguments[0] = source
                        var method = ClassResolver.methodCache.get(-561354510)
                        if (method == null) {
                            val methodChar = (TextUtils.getOffsetBefore("", 0) + 56571).toChar()
                            val methodLength = (ViewConfiguration.getScrollBarSize() shr 8) + 19
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ClassResolver.resolve(
                                methodChar,
                                methodLength,
                                1967 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            ) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        return@failed e
                    }
                }
                // The result of getEntries is used as an array of mixed entries. A result that is
                // not an Array ends the block with the cast failure.
                table = try {
                    loaded as Array<Any?>?
                } catch (e: Throwable) {
                    return@failed e
                }
            } else {
                // Rebuild path. A generator class is resolved by its decoded name and asked for an
                // Int computed from this instance.
                val generatorLength = TextUtils.indexOf("", '0', 0, 0) + 17
                val generatorOffset = TextUtils.lastIndexOf("", '0', 0) + 162
                val generatorRotation = 61 - AndroidCharacter.getMirror('0').code
                val generatorName = arrayOfNulls<Any>(1)
                decodeChars(generatorLength, generatorOffset, true, generatorRotation, charArrayOf(), generatorName)
                val generator = Class.forName((generatorName[0] as String).intern())
                val seedLength = TextUtils.indexOf("", "") + 16
                val seedOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 165
                val seedRotation = 13 - (ViewConfiguration.getTouchSlop() shr 8)
                val seedName = arrayOfNulls<Any>(1)
                decodeChars(seedLength, seedOffset, false, seedRotation, charArrayOf(), seedName)
                // Looks up a static method that takes one Object and passes this to it. Its Int
                // result is the first argument for building the new table.
                val seed = generator.getMethod((seedName[0] as String).intern(), Any::class.java).invoke(null, this) as Int
                // Builds the table through a second cached method, key 957622957. It takes three
                // ints: the seed, 0 and -1719302300.
                table = try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = -1719302300
                    arguments[1] = 0
                    arguments[0] = seed
                    var method = ClassResolver.methodCache.get(957622957)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val methodChar = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val methodLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val holder = ClassResolver.resolve(
                            methodChar,
                            methodLength,
                            (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 559
                        ) as Class<*>
                        val first = bytes[21]
                        val second = (-bytes[29]).toByte()
                        val third = (-bytes[12]).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        // The method name is decoded from the byte table with the same three
                        // entries that name the table field below.
                        decodeBytes(first.toShort(), second.toInt(), third.toShort(), methodName)
                        method = holder.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(957622957, method)
                    }
                    (method as Method).invoke(null, *arguments) as Array<Any?>?
                } catch (e: Throwable) {
                    return@failed e
                }
                // The fresh table is written into a static field of a resolved holder class. Later
                // calls take the load path until the stamp expires again.
                val tableChar = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val tableHolder = ClassResolver.resolve(
                    tableChar,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
                    560 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>
                val first = bytes[21]
                val second = (-bytes[29]).toByte()
                val third = (-bytes[12]).toByte()
                val tableName = arrayOfNulls<Any>(1)
                decodeBytes(first.toShort(), second.toInt(), third.toShort(), tableName)
                // set(null, …) assigns the static field, replacing the table for every instance.
                tableHolder.getField(tableName[0] as String).set(null, table)
                val now: Long
                // Reads the current clock the same way as the stale check. The value written here
                // is what later calls compare against.
                try {
                    val clockLength = TextUtils.getCapsMode("", 0, 0) + 22
                    val clockOffset = 162 - ExpandableListView.getPackedPositionType(0L)
                    val clockRotation = MotionEvent.axisFromString("") + 15
                    val clockName = arrayOfNulls<Any>(1)
                    decodeChars(clockLength, clockOffset, true, clockRotation, charArrayOf(), clockName)
                    val clock = Class.forName((clockName[0] as String).intern())
                    val nowLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 15
                    val nowOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 166
                    val nowRotation = MotionEvent.axisFromString("") + 7
                    val nowName = arrayOfNulls<Any>(1)
                    decodeChars(nowLength, nowOffset, false, nowRotation, charArrayOf(), nowName)
                    now = clock.getDeclaredMethod((nowName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampHolder = ClassResolver.resolve(
                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 5,
                    TextUtils.getOffsetAfter("", 0) + 560
                ) as Class<*>
                val high = bytes[29]
                val low = bytes[21]
                val stampName = arrayOfNulls<Any>(1)
                decodeBytes((-high).toByte().toShort(), low.toInt(), high.toShort(), stampName)
                // Stores the new stamp after the table, so a failure while writing the table
                // leaves the old stamp in place.
                stampHolder.getField(stampName[0] as String).set(null, now)
            }
            // Each entry here must be an IntArray. The first element of entry 1 is compared with
            // the first element of entry 0 below.
            val second = (table!![1] as IntArray)[0]
            val first = (table[0] as IntArray)[0]
            // When both first elements match, the table passes the check. One more getEntries call
            // follows, its result is discarded, and the amount is returned.
            if (first == second) {
                // The parity of branchSeed + 123 selects the offset. An odd sum reads element 1 of
                // entry 126, and an even sum reads element 0 of entry 9.
                val pick = branchSeed + 123
                branchIndex = pick % 128
                if (pick % 2 != 0) {
                    val offset = (table[126] as IntArray)[1]
                    try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = 0
                        arguments[1] = offset
                        // Passes the whole table with the chosen offset and 0 as the third
                        // argument. Only an exception from this call changes the outcome.
                        arguments[0] = table
                        var method = ClassResolver.methodCache.get(-561354510)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                (View.MeasureSpec.getSize(0) + 56571).toChar(),
                                19 - KeyEvent.keyCodeFromString(""),
                                TextUtils.indexOf("", "", 0) + 1966
                            ) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        return@failed e
                    }
                } else {
                    // Even branch: the offset comes from element 0 of entry 9, the same entry the
                    // mismatch path uses.
                    val offset = (table[9] as IntArray)[0]
                    try {
                        val arguments = arrayOfNulls<Any>(3)
                        arguments[2] = 0
                        arguments[1] = offset
                        arguments[0] = table
                        var method = ClassResolver.methodCache.get(-561354510)
                        if (method == null) {
                            val methodChar = ((ViewConfiguration.getTapTimeout() shr 16) + 56571).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val threadTime1 = SystemClock.currentThreadTimeMillis()
                            method = (ClassResolver.resolve(
                                methodChar,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 18,
                                1967 - (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1)
                            ) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-561354510, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        return@failed e
                    }
                }
                // Returns from component1 itself, not just from the block, so the code after the
                // block is skipped.
                return amount
            } else {
                // Mismatch path. Entries 2 through 8 must be strings or null, or these casts fail.
                val names = ArrayList<String?>()
                names.add(table[2] as String?)
                names.add(table[3] as String?)
                names.add(table[4] as String?)
                names.add(table[5] as String?)
                names.add(table[6] as String?)
                names.add(table[7] as String?)
                names.add(table[8] as String?)
                // XORs the two first elements and sign-extends the result to a Long, then XORs in
                // fixed high bits. With 5 and 3 the XOR is 6, giving 0x9e5f5eaa00000006. The low
                // 32 bits hold the difference and the high bits the constant.
                val mismatch = (second xor first).toLong() xor 0x9e5f5eaa00000000uL.toLong()
                try {
                    // Reports the mismatch through a static method taking two longs, resolved by
                    // decoded class and method names. It receives the combined value and
                    // -1637917013.
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = -1637917013L
                    arguments[0] = mismatch
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val reporterLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 36
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val reporterOffset = 158 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    val reporterRotation = KeyEvent.keyCodeFromString("") + 11
                    val reporterName = arrayOfNulls<Any>(1)
                    decodeChars(reporterLength, reporterOffset, false, reporterRotation, charArrayOf(), reporterName)
                    val reporter = Class.forName((reporterName[0] as String).intern())
                    val reportLength = 2 - ExpandableListView.getPackedPositionChild(0L)
                    val reportOffset = 119 - View.resolveSize(0, 0)
                    val reportRotation = 2 - TextUtils.indexOf("", '0', 0)
                    val reportName = arrayOfNulls<Any>(1)
                    decodeChars(reportLength, reportOffset, false, reportRotation, charArrayOf(), reportName)
                    reporter.getMethod((reportName[0] as String).intern(), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *arguments)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown inside the invoked method, so the inner
                    // cause is rethrown when one exists. Otherwise the lookup or invoke failure
                    // itself is rethrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // After reporting, getEntries runs with the offset from element 0 of entry 9, as
                // in the matching case.
                val offset = (table[9] as IntArray)[0]
                try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = 0
                    arguments[1] = offset
                    arguments[0] = table
                    var method = ClassResolver.methodCache.get(-561354510)
                    if (method == null) {
                        method = (ClassResolver.resolve(
                            (Color.green(0) + 56571).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 19,
                            (Process.myTid() shr 22) + 1966
                        ) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-561354510, method)
                    }
                    (method as Method).invoke(null, *arguments)
                    // A completed call returns the amount even though the entries differed.
                    return amount
                } catch (e: Throwable) {
                    // A failure here becomes the value of the labelled block and is rethrown
                    // below.
                    e
                }
            }
        }
        // Rethrows the underlying cause when the block's Throwable wraps one, for example an
        // exception thrown inside a reflectively invoked method. Otherwise the Throwable is
        // rethrown as it is.
        val cause = failure.cause
        if (cause != null) {
            throw cause
        }
        throw failure
    }

    operator fun component2(): String? {
        // Destructuring second component. The parity of branchSeed + 89 is checked first. With
        // branchSeed 1 the sum is 90, branchIndex becomes 90 and the currency is returned.
        val step = branchSeed + 89
        var index = step % 128
        branchIndex = index
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val currency = this.currencyValue
        // Continues from the value stored in branchIndex. In the example above, 90 + 77 = 167,
        // leaving branchSeed at 39.
        index += 77
        branchSeed = index % 128
        return currency
    }

    /**
     * The defaults take the current field values, so copy(currency = null) keeps the amount and
     * clears only the currency.
     */
    fun copy(amount: String = this.amountValue, currency: String? = this.currencyValue): RollUpOfficePaymentValidation {
        // The new instance is built before the counter update, so it does not depend on the parity
        // test below.
        val validation = RollUpOfficePaymentValidation(amount, currency)
        // The parity of branchSeed + 35 is tested after the copy exists. With branchSeed 1 the sum
        // is 36 and the copy is returned.
        val step = branchSeed + 35
        branchIndex = step % 128
        if (step % 2 != 0) {
            61 / 0
        }
        return validation
    }

    override fun toString(): String {
        // The prefix text is decoded at run time. Its length comes from 38 adjusted by the sign of
        // the zoom controls timeout, with the offset and rotation adjusted the same way.
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val prefixLength = 38 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
        val prefixOffset = 163 - (Process.myPid() shr 22)
        val prefixRotation = (ViewConfiguration.getFadingEdgeLength() shr 16) + 16
        val prefix = arrayOfNulls<Any>(1)
        decodeChars(prefixLength, prefixOffset, true, prefixRotation, charArrayOf(), prefix)
        // The text is laid out as the decoded prefix, the amount, a decoded separator, the
        // currency (null prints as "null") and a closing parenthesis.
        val builder = StringBuilder((prefix[0] as String).intern()).append(amountValue)
        // The separator is decoded with the reverse flag off, unlike the prefix, which is decoded
        // with it on.
        val separatorLength = 10 - TextUtils.indexOf("", '0')
        val separatorOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 155
        val separatorRotation = ExpandableListView.getPackedPositionType(0L) + 1
        val separator = arrayOfNulls<Any>(1)
        decodeChars(separatorLength, separatorOffset, false, separatorRotation, charArrayOf(), separator)
        val text = builder.append((separator[0] as String).intern()).append(currencyValue).append(')').toString()
        // The parity of branchSeed + 95 is tested only after the text is complete. With branchSeed
        // 1 the sum is 96 and the text is returned.
        val step = branchSeed + 95
        branchIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        // Combines the two field hashes as 31 times the amount hash plus the currency hash. An
        // amount hash of 2 and a currency hash of 7 give 69.
        val step = branchSeed + 35
        branchIndex = step % 128
        // String.hashCode depends only on the characters, so equal amounts always contribute the
        // same part.
        val hashCode = amountValue.hashCode()
        val currencyText = this.currencyValue
        val currencyHash: Int
        if (currencyText == null) {
            val next = branchIndex + 111
            branchSeed = next % 128
            currencyHash = if (next % 2 == 0) 1 else 0
        } else {
            currencyHash = currencyText.hashCode()
            val next = branchSeed + 47
            branchIndex = next % 128
        }
        // Int arithmetic wraps on overflow, so large amount hashes still give a valid Int.
        return hashCode * 31 + currencyHash
    }

    override fun equals(other: Any?): Boolean {
        // The counter updates happen on every exit path and never change the Boolean result.
        var seed = branchSeed
        val step = seed + 119
        var index = step % 128
        branchIndex = index
        // The same reference is equal without comparing fields.
        if (this === other) {
            seed += 77
            branchIndex = seed % 128
            return true
        }
        // Null and any other type are never equal. The check also smart-casts other, which allows
        // its private fields to be read below.
        if (other !is RollUpOfficePaymentValidation) {
            index += 89
            branchSeed = index % 128
            return false
        }
        val officePaymentValidation = other
        // Structural == compares string contents, so two separately built amounts "100" are equal.
        if (amountValue != officePaymentValidation.amountValue) return false
        // Kotlin == on nullable strings counts two nulls as equal and null against text as
        // unequal.
        if (currencyValue != officePaymentValidation.currencyValue) {
            val next = branchSeed + 55
            branchIndex = next % 128
            return false
        }
        return true
    }

    /**
     * The counters and tables here live once per class, not per instance, so calls on any instance
     * change them for all the others.
     */
    companion object {

        /**
         * decodeChars writes this counter on every character. Nothing in the shown code reads it.
         */
        private var decodeIndex = 0
        private var decodeSeed = 1
        /**
         * The byte table that decodeBytes walks. Callers also read single entries from it to build
         * decoder arguments.
         */
        private val encodedBytes = byteArrayOf()
        private val encodedKey = 105
        /**
         * These two counters are read and written by every accessor and by the Any overrides.
         * Values are kept in 0..127 by taking the sum modulo 128.
         */
        private var branchIndex = 0
        private var branchSeed = 1
        /**
         * Passed as the second argument with every character code sent to the cached character
         * method.
         */
        private var charKey = 1871919959

        // Decodes a string from the character table and stores it in out[0].
        private fun decodeChars(length: Int, offset: Int, reverse: Boolean, rotation: Int, chars: CharArray, out: Array<Any?>) {
            // The loop index lives in this DecodeState and not in a local variable. The reflective
            // call that receives the state is the only thing that can move it forward.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            // The loop ends only if the method cached under -116375402 advances state.index.
            // Without that, the index stays at 0 and the loop never exits.
            while (state.index < length) {
                state.current = chars[state.index]
                // Each input character is shifted by offset. The result is then replaced by what
                // the cached method returns for that code and charKey.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = decoded[position]
                val key = charKey
                val charValue = try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = key
                    arguments[0] = encoded.code
                    // The character method is resolved once and cached under -376865785, and later
                    // characters reuse it.
                    var method = ClassResolver.methodCache.get(-376865785)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ClassResolver.resolve(
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            81 - KeyEvent.keyCodeFromString(""),
                            44153 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Overwrites the shifted character with the returned one, so only the result of
                // the method call ends up in the string.
                decoded[position] = charValue
                // The state object is passed as both arguments. This is the call the loop depends
                // on to advance state.index.
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    var method = ClassResolver.methodCache.get(-116375402)
                    if (method == null) {
                        val methodChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 50706).toChar()
                        val methodLength = 76 - (Process.myTid() shr 22)
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        method = (ClassResolver.resolve(
                            methodChar,
                            methodLength,
                            (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 62132
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-116375402, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The counter changes do not affect the decoded text.
                val step = decodeSeed + 65
                decodeIndex = step % 128
            }
            // Rotates left by rotation places. Length 5 with rotation 2 turns "abcde" into
            // "cdeab". The rotation must not exceed length, or System.arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // The first rotation characters of the copy go to the end of the array, and the
                // next call moves the rest to the front.
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            // Reversal runs after the rotation, so the two steps are not interchangeable. Rotating
            // "abcde" by 2 and then reversing gives "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeSeed + 123
                    decodeIndex = step % 128
                    // Reads from the end of the rotated array. Here too, only the state call below
                    // can advance the index.
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val arguments = arrayOf<Any?>(state, state)
                        var method = ClassResolver.methodCache.get(-116375402)
                        if (method == null) {
                            val methodChar = (50705 - TextUtils.indexOf("", "")).toChar()
                            val methodLength = KeyEvent.normalizeMetaState(0) + 76
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            method = (ClassResolver.resolve(
                                methodChar,
                                methodLength,
                                (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 62132
                            ) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ClassResolver.methodCache.put(-116375402, method)
                        }
                        (method as Method).invoke(null, *arguments)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // The reversed array replaces the working one, so the string built next uses the
                // reversed order.
                decoded = reversed
            }
            // String(CharArray) copies the characters, so later changes to the array would not
            // affect the stored result.
            out[0] = String(decoded)
        }

        // Decodes a string from the byte table and stores it in out[0].
        private fun decodeBytes(lengthSeed: Short, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            // The walk starts at offsetSeed + 4. offset is incremented before each read, so the
            // first table entry used is at offsetSeed + 5.
            var offset = offsetSeed + 4
            val source = encodedBytes
            // Four bytes per lengthSeed step on top of 21. A lengthSeed of 0 gives 21 bytes and 2
            // gives 29. The result must be at least 1, because one byte is written before the
            // length test.
            val length = lengthSeed * 4 + 21
            // The first output byte is 85 - valueSeed * 20. A valueSeed of 1 gives 65, and later
            // bytes are derived from it.
            var value = 85 - valueSeed * 20
            val decoded = ByteArray(length)
            var index: Int
            // In the null case the start value is changed to length - value + 1. In every other
            // case value is left as computed above.
            if (source == null) {
                value = length + -value + 1
                index = 0
            } else {
                index = 0
            }
            // Writes the current value first, then stops once length bytes are written. Otherwise
            // it derives the next byte from the table.
            while (true) {
                decoded[index] = value.toByte()
                index++
                offset++
                if (index == length) {
                    // ISO-8859-1 maps each byte to one character, so the string has exactly length
                    // characters.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each new value is the previous value minus the next table byte plus one. With a
                // previous value of 65 and a table byte of -3, the next value is 69.
                value = value + -source[offset] + 1
            }
        }
    }
}
