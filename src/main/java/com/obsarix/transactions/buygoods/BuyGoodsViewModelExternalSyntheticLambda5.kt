/*
 * Returns the view model's amount data from invoke, but first runs a reflective check built around
 * a table cached in static fields of a resolved class. A stored long timestamp decides the path:
 * when it is -1, or a clock method reports more than 2026 past it, the table is rebuilt from the
 * application context and, if a context was found, written back with the current time; otherwise
 * the cached value is turned into the table through a valueOf call. Two int slots of the table are
 * then compared. A match feeds one table entry back through valueOf, while a mismatch first
 * reports the xor of the two codes to a handler. Every class, field and method name comes from the
 * companion's decoders, and resolved Method objects are shared through ClassResolver.methodCache
 * under fixed integer keys.
 */
package com.obsarix.transactions.buygoods

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.transactions.ui.amount.AmountFragment
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import runtime.ClassResolver
import runtime.DecodeCursor

/**
 * Runs a reflective integrity check (refreshing its cached table when the cached
 * timestamp is missing or stale) and then returns the view model's amount data.
 */
class BuyGoodsViewModelExternalSyntheticLambda5(
    @JvmField val model: BuyGoodsViewModel,
) : Function0<Any?> {
    /**
     * Returns BuyGoodsViewModel.amountDataFor(model) only after the table check has finished
     * without throwing; any exception that escapes a reflective step reaches the caller, and no
     * data is returned.
     */
    override operator fun invoke(): Any? {
        val table: Array<Any?>
        // expired is true when the stamp field holds -1 or is older than the clock allows; any
        // exception in this block, such as a missing class, field or method, is replaced by a
        // RuntimeException without message or cause.
        val expired: Boolean = try {
            val registryKey = (TextUtils.indexOf("", "", 0, 0) + 48266).toChar()
            val registryLength = ExpandableListView.getPackedPositionGroup(0L) + 22
            val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // Resolves the class whose static field holds the timestamp read below.
            val registryClass = ClassResolver.resolve(
                registryKey,
                registryLength,
                (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 948,
            ) as Class<*>
            // The stamp field name uses byteTableA[19] as offset seed and the negated
            // byteTableA[7] as value and length seed; the table field name uses the same two bytes
            // swapped, so each name starts at its own offset in byteTableA.
            val offsetSeed = byteTableA[19]
            val valueSeed = (-byteTableA[7]).toByte()
            val stampName = arrayOfNulls<Any>(1)
            decodeByteTableStringA(offsetSeed, valueSeed.toInt(), valueSeed.toInt(), stampName)
            // getLong(null) reads a static field; a missing, non-static or non-long field throws
            // here and ends up as the bare RuntimeException.
            val stamp = registryClass.getField(stampName[0] as String).getLong(null)
            // -1 marks that no stamp has been stored, so the rebuild path runs without reading the
            // clock.
            if (stamp == -1L) {
                true
            } else {
                val clockLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22
                val clockOffset = ViewConfiguration.getWindowTouchSlop() shr 8
                val clockKey = KeyEvent.normalizeMetaState(0).toChar()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeCharTableString(clockLength, clockOffset, clockKey, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val clockMethodLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 14
                val clockMethodOffset = View.getDefaultSize(0, 0) + 22
                val clockMethodKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeCharTableString(clockMethodLength, clockMethodOffset, clockMethodKey, clockMethodName)
                // The cache counts as stale when the clock result exceeds stamp + 2026; for
                // example, a stamp of 10000 stays fresh up to a reading of 12026 and is stale at
                // 12027.
                stamp + 2026L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }

        if (!expired) {
            // The cached table is still valid: rebuild it from the stored value.
            val registryKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 48266).toChar()
            val registryLength = (ViewConfiguration.getTouchSlop() shr 8) + 22
            val complexFloat = TypedValue.complexToFloat(0)
            val registryClass = ClassResolver.resolve(
                registryKey,
                registryLength,
                948 - (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1),
            ) as Class<*>
            // The seeds are the reverse of the stamp name's, which selects the table field that
            // the rebuild path writes.
            val offsetSeed = (-byteTableA[7]).toByte()
            val valueSeed = byteTableA[19]
            val tableName = arrayOfNulls<Any>(1)
            decodeByteTableStringA(offsetSeed, valueSeed.toInt(), valueSeed.toInt(), tableName)
            // get(null) returns the static cached value as an Object; its type is not checked
            // here, and only what valueOf returns is cast to an array.
            val cached = registryClass.getField(tableName[0] as String).get(null)
            // Every reflective call in this file rethrows the cause of a caught exception when
            // there is one, so the exception raised inside the target method, carried by
            // InvocationTargetException, reaches the caller instead of the wrapper; exceptions
            // without a cause are rethrown unchanged.
            table = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                // The arguments go in as (cached, 2061977839, 0), matching the (array, int, int)
                // signature requested below; the same 2061977839 is the last argument of the
                // builder on the rebuild path.
                args[1] = 2061977839
                args[0] = cached
                // valueOf is looked up once and stored under key -835165593; every valueOf site in
                // invoke reads and fills this same entry, so whichever site resolves first
                // supplies the Method for all of them.
                var valueOfMethod = ClassResolver.methodCache.get(-835165593)
                if (valueOfMethod == null) {
                    val resolverKey = (android.os.Process.myPid() shr 22).toChar()
                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    valueOfMethod = (ClassResolver.resolve(
                        resolverKey,
                        30 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1),
                        2076 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1),
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ClassResolver.methodCache.put(-835165593, valueOfMethod)
                }
                (valueOfMethod as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            // The cached table is missing or stale: compute it again from the application context.
            val providerLength = (KeyEvent.getMaxKeyCode() shr 16) + 26
            val providerOffset = 37 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val uptimeMillis = SystemClock.uptimeMillis()
            val providerKey = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
            val providerClassName = arrayOfNulls<Any>(1)
            decodeCharTableString(providerLength, providerOffset, providerKey, providerClassName)
            // This lookup sits outside any try, so a ClassNotFoundException goes straight to the
            // caller instead of becoming a RuntimeException.
            val providerClass = Class.forName(providerClassName[0] as String)
            val complexFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val contextMethodLength = 18 - (if (complexFraction > 0.0f) 1 else if (complexFraction == 0.0f) 0 else -1)
            val contextMethodOffset = 63 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val contextMethodKey = (33572 - TextUtils.indexOf("", "", 0, 0)).toChar()
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeCharTableString(contextMethodLength, contextMethodOffset, contextMethodKey, contextMethodName)
            // The provider's static no-arg method may return null; the table is then still built
            // with a null context but is not cached, so the stamp stays stale and the next call
            // rebuilds again.
            var context = providerClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // The builder gets the application-wide context derived from the returned one, not
                // the returned object itself.
                context = context.applicationContext
            }
            val codeClassLength = (ViewConfiguration.getEdgeSlop() shr 16) + 16
            val codeClassOffset = (ViewConfiguration.getTouchSlop() shr 8) + 81
            val codeClassKey = (Drawable.resolveOpacity(0, 0) + 44369).toChar()
            val codeClassName = arrayOfNulls<Any>(1)
            decodeCharTableString(codeClassLength, codeClassOffset, codeClassKey, codeClassName)
            val codeClass = Class.forName(codeClassName[0] as String)
            val codeMethodLength = TextUtils.lastIndexOf("", '0') + 17
            val codeMethodOffset = 97 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val codeMethodKey = View.MeasureSpec.getSize(0).toChar()
            val codeMethodName = arrayOfNulls<Any>(1)
            decodeCharTableString(codeMethodLength, codeMethodOffset, codeMethodKey, codeMethodName)
            // A static method given this lambda instance returns an int code, which the builder
            // receives as its second argument.
            val instanceCode = codeClass.getMethod(codeMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            table = try {
                // The order (context, instanceCode, 0, 2061977839) must follow the (Context, int,
                // int, int) signature requested below; Method.invoke rejects mismatched arguments
                // with IllegalArgumentException.
                val args = arrayOfNulls<Any>(4)
                args[3] = 2061977839
                args[2] = 0
                args[1] = instanceCode
                args[0] = context
                // The builder class and method names are decoded from byteTableD, with lengths
                // taken from its bytes; for instance, a lengthSeed of 17 yields a 20-byte name.
                val tableD = byteTableD
                val valueSeed = tableD[50]
                val lengthSeed = (tableD[61] - 1).toByte()
                val offsetSeed = tableD[66].toShort()
                val builderClassName = arrayOfNulls<Any>(1)
                decodeByteTableStringD(valueSeed.toInt(), lengthSeed.toShort(), offsetSeed, builderClassName)
                val builderClass = Class.forName(builderClassName[0] as String)
                val methodValueSeed = tableD[66]
                val methodLengthSeed = tableD[56]
                val methodOffsetSeed = (tableD[61] + 1).toShort()
                val builderMethodName = arrayOfNulls<Any>(1)
                decodeByteTableStringD(methodValueSeed.toInt(), methodLengthSeed.toShort(), methodOffsetSeed, builderMethodName)
                builderClass.getMethod(
                    builderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Caching happens only with a non-null context. The table is written before the
            // timestamp, so if reading the clock fails, the new table stays stored beside the old
            // stamp and the next call sees the stamp as -1 or stale and rebuilds.
            if (context != null) {
                // Store the new table together with the current time.
                val registryClass = ClassResolver.resolve(
                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 48266).toChar(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 22,
                    948 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                ) as Class<*>
                val offsetSeed = (-byteTableA[7]).toByte()
                val valueSeed = byteTableA[19]
                val tableName = arrayOfNulls<Any>(1)
                decodeByteTableStringA(offsetSeed, valueSeed.toInt(), valueSeed.toInt(), tableName)
                // Replaces the static cached table that the fresh path reads on later calls.
                registryClass.getField(tableName[0] as String).set(null, table)
                // As in the first clock read, any failure here becomes a RuntimeException without
                // message or cause.
                val now: Long = try {
                    val clockLength = View.combineMeasuredStates(0, 0) + 22
                    val clockOffset = -1 - TextUtils.indexOf("", '0', 0, 0)
                    val clockKey = (android.os.Process.myPid() shr 22).toChar()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeCharTableString(clockLength, clockOffset, clockKey, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodLength = Color.red(0) + 15
                    val clockMethodOffset = 22 - KeyEvent.getDeadChar(0, 0)
                    val clockMethodKey = TextUtils.getTrimmedLength("").toChar()
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeCharTableString(clockMethodLength, clockMethodOffset, clockMethodKey, clockMethodName)
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampRegistry = ClassResolver.resolve(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 48267).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 22,
                    948 - ExpandableListView.getPackedPositionGroup(0L),
                ) as Class<*>
                val stampOffsetSeed = byteTableA[19]
                val stampValueSeed = (-byteTableA[7]).toByte()
                val stampName = arrayOfNulls<Any>(1)
                decodeByteTableStringA(stampOffsetSeed, stampValueSeed.toInt(), stampValueSeed.toInt(), stampName)
                // Storing the time last re-arms the freshness test at the top of invoke for later
                // calls.
                stampRegistry.getField(stampName[0] as String).set(null, now)
            }
        }

        // table[0] and table[1] must each be an IntArray with at least one element, and only their
        // first elements are compared; any other layout fails with ClassCastException or
        // ArrayIndexOutOfBoundsException.
        val expectedCode = (table[1] as IntArray)[0]
        val actualCode = (table[0] as IntArray)[0]
        if (actualCode == expectedCode) {
            // With counterValue 0 the sum is 95, which is odd, so table[4] is used and
            // counterEntries becomes 95; the modulo keeps the stored counter between 0 and 127.
            val matchCounter = counterValue + 95
            counterEntries = matchCounter % 128
            if (matchCounter % 2 == 0) {
                val entry = (table[5] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    // The chosen IntArray's first element goes to valueOf with the whole table and
                    // 0; the return value is dropped, so only the call's effects and any exception
                    // matter.
                    args[1] = entry
                    args[0] = table
                    var valueOfMethod = ClassResolver.methodCache.get(-835165593)
                    if (valueOfMethod == null) {
                        val resolverKey = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val resolverLength = (android.os.Process.myTid() shr 22) + 30
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        valueOfMethod = (ClassResolver.resolve(
                            resolverKey,
                            resolverLength,
                            2078 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ClassResolver.methodCache.put(-835165593, valueOfMethod)
                    }
                    (valueOfMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            } else {
                // Takes the first element of table[4], the entry used whenever matchCounter is
                // odd.
                val entry = (table[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = entry
                    args[0] = table
                    var valueOfMethod = ClassResolver.methodCache.get(-835165593)
                    if (valueOfMethod == null) {
                        valueOfMethod = (ClassResolver.resolve(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            TextUtils.indexOf("", '0') + 31,
                            KeyEvent.keyCodeFromString("") + 2077,
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ClassResolver.methodCache.put(-835165593, valueOfMethod)
                    }
                    (valueOfMethod as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        } else {
            val list = ArrayList<String>()
            list.add(table[2] as String)
            list.add(table[3] as String)
            // Folds the two codes into a long. Expected 5 and actual 3 give 6, and the xor with
            // the constant sets the upper 32 bits, giving 0x4f5a192900000006; a negative int
            // result is sign-extended first, so its upper half ends up as the complement of the
            // constant's upper half.
            val mismatch = (expectedCode xor actualCode).toLong() xor 0x4f5a192900000000L
            // With counterValue 0 this gives 21, so counterEntries becomes 21 before the handler
            // runs.
            val mismatchCounter = counterValue + 21
            counterEntries = mismatchCounter % 128
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = 1331304713L
                args[0] = mismatch
                val tableD = byteTableD
                val valueSeed = tableD[50]
                // tableLength or 0x48 is 20 or 72, which is 92, so the handler class name is read
                // from byteTableD starting at index 96.
                val offsetSeed = (tableLength or 0x48).toShort()
                val handlerClassName = arrayOfNulls<Any>(1)
                decodeByteTableStringD(
                    valueSeed.toInt(),
                    (valueSeed.toInt() or 0x68).toByte().toShort(),
                    offsetSeed,
                    handlerClassName,
                )
                val handlerClass = Class.forName(handlerClassName[0] as String)
                val methodValueSeed = tableD[1]
                val methodLengthSeed = tableD[66]
                val handlerMethodName = arrayOfNulls<Any>(1)
                // The method name's offset is methodLengthSeed or 0xca, so it always has the bits
                // of 0xca set; a seed of 1 gives offset 203, and reading starts at index 207.
                decodeByteTableStringD(
                    methodValueSeed.toInt(),
                    methodLengthSeed.toShort(),
                    (methodLengthSeed.toInt() or 0xca).toShort(),
                    handlerMethodName,
                )
                // The handler receives (mismatch, 1331304713L) as two primitive longs; reflection
                // unboxes the boxed Long arguments to match Long::class.javaPrimitiveType.
                handlerClass.getMethod(
                    handlerMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                ).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Once the handler returns, the mismatch path passes table[4] through valueOf, just as
            // the match path does for an odd counter.
            val entry = (table[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = entry
                args[0] = table
                var valueOfMethod = ClassResolver.methodCache.get(-835165593)
                if (valueOfMethod == null) {
                    val resolverKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    valueOfMethod = (ClassResolver.resolve(
                        resolverKey,
                        31 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        KeyEvent.getModifierMetaStateMask().toByte() + 2078,
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ClassResolver.methodCache.put(-835165593, valueOfMethod)
                }
                (valueOfMethod as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        val data: AmountFragment.AmountData = BuyGoodsViewModel.amountDataFor(model)
        // From counterEntries 95 the sum is 156, so counterValue becomes 28; the even sum lets the
        // data be returned.
        val exitCounter = counterEntries + 61
        counterValue = exitCounter % 128
        if (exitCounter % 2 != 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * Static state shared by every instance: the decoders' tables and seed, and the counters that
     * invoke and decodeCharTableString update on each call.
     */
    private companion object {
        /**
         * Only read in this class; decodeCharTableString derives sequenceParity from it.
         */
        private var sequenceCounter: Int = 0
        private var sequenceParity: Int = 1
        private var counterValue: Int = 0
        private var counterEntries: Int = 1
        private var charTable: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the mix step for every decoded character.
         */
        private var seedValue: Long = 6849401298922405355L
        private val byteTableA: ByteArray = byteArrayOf()
        private val byteTableD: ByteArray = byteArrayOf()
        /**
         * Combined with 0x48 to give the offset seed of the handler class name.
         */
        private const val tableLength: Int = 20
        private const val tableKey: Int = 193

        /**
         * Builds a string from [byteTableA], starting at a seed-derived offset.
         */
        private fun decodeByteTableStringA(offsetSeed: Byte, valueSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            // Worked example: offsetSeed 1, valueSeed 0 and lengthSeed 0 start reading at index
            // 28, with a first byte of 118, and produce a 6-byte string; each later byte is the
            // previous value minus the table byte minus 4.
            var index = offsetSeed * 24 + 4
            var value = 118 - valueSeed * 33
            // A byte is stored before the end test, so the length must be at least 1; a lengthSeed
            // of -1 gives -13, and ByteArray throws NegativeArraySizeException.
            val length = lengthSeed * 19 + 6
            val table = byteTableA
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                index++
                value = length + -value - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // value is an Int that drifts with each step; toByte keeps only its low 8 bits, so
                // any overflow past a byte simply wraps.
                bytes[position] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned value, so the
                    // string has exactly length characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reads length - 1 table bytes from the start index onward; a start too close to
                // the end of byteTableA throws ArrayIndexOutOfBoundsException.
                val delta = table[index]
                index++
                value = value + -delta - 4
                position = next
            }
        }

        /**
         * Builds a string from [charTable] by passing each entry through reflectively resolved helpers.
         */
        private fun decodeCharTableString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Phase one fills codes with one decoded long per character, and phase two narrows
            // them to chars. cursor.position is the index for both loops, and among the calls here
            // only advance receives the cursor, so each loop ends only when advance raises the
            // position to length.
            val cursor = DecodeCursor()
            val codes = LongArray(length)
            cursor.position = 0
            while (true) {
                // Phase two starts once every slot has a code, with the position reset to 0.
                if (cursor.position >= length) {
                    val chars = CharArray(length)
                    cursor.position = 0
                    val startCounter = sequenceCounter + 11
                    sequenceParity = startCounter % 128
                    while (true) {
                        if (cursor.position >= length) {
                            out[0] = String(chars)
                            return
                        }
                        val stepCounter = sequenceCounter + 55
                        sequenceParity = stepCounter % 128
                        if (stepCounter % 2 == 0) {
                            chars[cursor.position] = codes[cursor.position].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var advance = ClassResolver.methodCache.get(-1013946521)
                                if (advance == null) {
                                    advance = (ClassResolver.resolve(
                                        (33201 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                        71 - KeyEvent.getDeadChar(0, 0),
                                        61957 - TextUtils.indexOf("", '0'),
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ClassResolver.methodCache.put(-1013946521, advance)
                                }
                                (advance as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val quotient = 74 / 0
                            continue
                        }
                        // Converting to Int and then to Char keeps the low 16 bits of the decoded
                        // long.
                        chars[cursor.position] = codes[cursor.position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            // The advance Method is cached under -1013946521 and shared by every
                            // advance site in this function, so the first resolution is reused by
                            // the others.
                            var advance = ClassResolver.methodCache.get(-1013946521)
                            if (advance == null) {
                                val advanceKey = (33201 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
                                val advanceLength = 70 - ExpandableListView.getPackedPositionChild(0L)
                                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                advance = (ClassResolver.resolve(
                                    advanceKey,
                                    advanceLength,
                                    (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 61958,
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ClassResolver.methodCache.put(-1013946521, advance)
                            }
                            (advance as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                val loopCounter = sequenceCounter + 51
                sequenceParity = loopCounter % 128
                val slot = cursor.position
                // Reads charTable[offset + position], so offset plus length must not exceed
                // charTable's size.
                val encoded = charTable[offset + cursor.position]
                val code: Long = try {
                    // The char's code goes as a boxed Int to a static method taking one int,
                    // cached under -557190452, whose long result is the raw code.
                    val args = arrayOf<Any?>(encoded.code)
                    var lookup = ClassResolver.methodCache.get(-557190452)
                    if (lookup == null) {
                        lookup = (ClassResolver.resolve(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            55 - Color.green(0),
                            61221 - Color.blue(0),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-557190452, lookup)
                    }
                    (lookup as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = cursor.position.toLong()
                val seed = seedValue
                // The arguments are the raw code, the position as a long, seedValue and the key's
                // char code, in that order, to match the (long, long, long, int) signature of the
                // cached mix method.
                val decoded: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = index
                    args[0] = code
                    var mix = ClassResolver.methodCache.get(-1442191299)
                    if (mix == null) {
                        val mixKey = (7714 - TextUtils.indexOf("", '0', 0)).toChar()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        mix = (ClassResolver.resolve(
                            mixKey,
                            54 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            77975 - AndroidCharacter.getMirror('0').code,
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ClassResolver.methodCache.put(-1442191299, mix)
                    }
                    (mix as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // codes receives the mix result at the slot that was read, before advance moves
                // the cursor on.
                codes[slot] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var advance = ClassResolver.methodCache.get(-1013946521)
                    if (advance == null) {
                        val advanceKey = (33201 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        advance = (ClassResolver.resolve(
                            advanceKey,
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 71,
                            61959 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1013946521, advance)
                    }
                    (advance as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        /**
         * Builds a string from [byteTableD], starting at a seed-derived offset.
         */
        private fun decodeByteTableStringD(valueSeed: Int, lengthSeed: Short, offsetSeed: Short, out: Array<Any?>) {
            val table = byteTableD
            // Worked example: valueSeed 0, lengthSeed 17 and offsetSeed 5 start reading at index
            // 9, with a first byte of 103, and make a 20-byte string; each later byte subtracts
            // the table byte and 3.
            var index = offsetSeed + 4
            var value = 103 - valueSeed
            // A lengthSeed of -3 gives an empty array, so storing the first byte throws
            // ArrayIndexOutOfBoundsException; lower seeds make ByteArray throw
            // NegativeArraySizeException.
            val length = lengthSeed + 3
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                val adjusted = length + -index
                index++
                value = adjusted - 3
                position = 0
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // toByte keeps the low 8 bits, so the running Int value wraps rather than fails.
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char of equal unsigned value under ISO_8859_1.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Reads length - 1 bytes from byteTableD starting at offsetSeed + 4; a start near
                // the end of the table throws ArrayIndexOutOfBoundsException.
                val delta = table[index]
                index++
                value = value + -delta - 3
                position = next
            }
        }
    }
}
