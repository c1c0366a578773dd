/*
 * Supplies a Koin factory function whose invoke runs a reflective check before delegating to
 * OrgConfigurationKoinManager's generated lambda. It reads a stored timestamp from a static field
 * of a class loaded through ReflectionCache. While that time plus 1912 is not yet passed, it
 * reuses a cached entry array from a second static field. Otherwise it rebuilds the array from the
 * application context and a hash of this object, then writes the array and the current time back.
 * It then compares the first ints of entries[0] and entries[1], reports a derived value on
 * mismatch, and in both branches calls getEntries. Every class, method and field name comes from
 * the companion's three decoders, which share counter fields across calls.
 */
package com.pelravik.mpesa.orgapp.koin

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import runtime.CipherState
import runtime.ReflectionCache

/**
 * Implements Function2 over untyped arguments so it can stand where a two-argument function is
 * expected. The arguments are cast to Scope and ParametersHolder only at the final delegation, so
 * a wrong argument type surfaces as ClassCastException only after the whole check has already run.
 */
class `OrgConfigurationKoinManager$$ExternalSyntheticLambda28` : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, parameters: Any?): Any? {
        val zero = 2 % 2
        val fieldTable = fieldNameTable
        // Each platform value is reduced to -1, 0 or 1 by a sign test before being offset, so a
        // positive scroll friction yields 4573 as the first loadClass argument and zero yields
        // 4572. Any failure in this block is rethrown as a bare RuntimeException, which drops the
        // original cause.
        val lastCheck: Long = try {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val complexToFloat = TypedValue.complexToFloat(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holderClass = ReflectionCache.loadClass(
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 4572).toChar(),
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 32,
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 1478
            ) as Class<*>
            // The byte at index 5 of fieldNameTable and that byte minus one, truncated to a byte,
            // select which field name decodeFieldName produces.
            val fieldKey = fieldTable[5]
            val fieldKeyLow = (fieldKey - 1).toByte()
            val fieldName = arrayOfNulls<Any>(1)
            decodeFieldName(fieldKey.toInt(), fieldKeyLow.toShort(), fieldKeyLow, fieldName)
            // getLong(null) reads a static long field, so the decoded field must be static and of
            // a type convertible to long.
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        lateinit var entries: Array<Any?>
        // Reuses the cached entries while they are fresh, otherwise rebuilds them from the application context.
        run lookup@{
            // A stored value of -1 means no timestamp, and it sends control straight to the
            // rebuild path.
            if (lastCheck != -1L) {
                // Advances the shared checkCounter from checkParity, keeping it in 0..127 through
                // the modulo.
                val step = checkParity + 63
                checkCounter = step % 128
                val stepParity = step % 2
                // The cache counts as fresh for 1912 units after the stored time: a stored 10000
                // gives a deadline of 11912, and any now up to 11912 reuses the cached entries.
                val deadline = lastCheck + 1912L
                // The current time comes from a no-argument static method reached by reflection,
                // with the class and method names built by decodeString. The result must be a Long
                // or the cast fails.
                val now: Long = try {
                    val classSeed = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                    val classTable = charArrayOf()
                    val classOffset = ViewConfiguration.getPressedStateDuration() shr 16
                    val classKey = charArrayOf()
                    val classInput = charArrayOf()
                    val className = arrayOfNulls<Any>(1)
                    decodeString(classSeed, classTable, classOffset, classKey, classInput, className)
                    val clockClass = Class.forName(className[0] as String)
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val methodSeed = ((if (packedPositionForChild < 0L) -1
                    else if (packedPositionForChild == 0L) 0 else 1) + 23922).toChar()
                    val methodTable = charArrayOf()
                    val methodOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 138258759
                    val methodKey = charArrayOf()
                    val methodInput = charArrayOf()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(methodSeed, methodTable, methodOffset, methodKey, methodInput, methodName)
                    clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Only this fresh case reads the cached array; a stale time falls through to the
                // rebuild below.
                if (deadline >= now) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val holderClass = ReflectionCache.loadClass(
                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4572).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 32, 1478 - View.getDefaultSize(0, 0)
                    ) as Class<*>
                    val fieldKey = fieldTable[5]
                    val fieldSeed = fieldKey
                    val fieldName = arrayOfNulls<Any>(1)
                    // The arguments differ from the first read: key minus one is the offset, while
                    // the key itself is both seed and length, so a different field name is
                    // produced than the timestamp field.
                    decodeFieldName((fieldKey - 1).toByte().toInt(), fieldSeed.toShort(), fieldSeed, fieldName)
                    // get(null) reads the static field that holds the previously stored entry
                    // array.
                    val cached = holderClass.getField(fieldName[0] as String).get(null)
                    try {
                        val arguments = arrayOfNulls<Any>(3)
                        // getEntries receives the cached array, a fixed constant and zero, in that
                        // positional order.
                        arguments[2] = 0
                        arguments[1] = -2071204475
                        arguments[0] = cached
                        // The Method is memoized in ReflectionCache.methodCache under 391129384.
                        // On a miss it is looked up as getEntries(Array, int, int) and stored, and
                        // the two later call sites use the same key, so whichever site runs first
                        // fills the cache for the others.
                        var entriesMethod = ReflectionCache.methodCache.get(391129384)
                        if (entriesMethod == null) {
                            entriesMethod = (ReflectionCache.loadClass(
                                View.resolveSizeAndState(0, 0, 0).toChar(),
                                24 - (KeyEvent.getMaxKeyCode() shr 16),
                                (KeyEvent.getMaxKeyCode() shr 16) + 2053
                            ) as Class<*>)
                                .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(391129384, entriesMethod)
                        }
                        // return@lookup leaves the run block, skipping the rebuild and the
                        // write-back.
                        entries = (entriesMethod as Method).invoke(null, *arguments) as Array<Any?>
                        return@lookup
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the InvocationTargetException that
                        // Method.invoke adds, so callers see the invoked method's own exception.
                        throw e.cause ?: e
                    }
                }
            }
            // The rebuild path is reached when no timestamp is stored or when the deadline has
            // passed.
            val uptimeMillis = SystemClock.uptimeMillis()
            val appClassSeed = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 14889).toChar()
            val appClassTable = charArrayOf()
            val appClassOffset = AndroidCharacter.getMirror('0').code - 48
            val appClassKey = charArrayOf()
            val appClassInput = charArrayOf()
            val appClassName = arrayOfNulls<Any>(1)
            decodeString(appClassSeed, appClassTable, appClassOffset, appClassKey, appClassInput, appClassName)
            val appClass = Class.forName(appClassName[0] as String)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val appMethodSeed = ((if (currentThreadTimeMillis < -1L) -1
            else if (currentThreadTimeMillis == -1L) 0 else 1) + 59039).toChar()
            val appMethodTable = charArrayOf()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val appMethodOffset = if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1
            val appMethodKey = charArrayOf()
            val appMethodInput = charArrayOf()
            val appMethodName = arrayOfNulls<Any>(1)
            decodeString(appMethodSeed, appMethodTable, appMethodOffset, appMethodKey, appMethodInput, appMethodName)
            // A no-argument static method on the decoded class supplies the context, and a null
            // result is tolerated.
            var context = appClass.getMethod(appMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                val step = checkCounter + 13
                checkParity = step % 128
                if (step % 2 == 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                // Replacing the context with its application context ties the rebuilt entries to
                // the application rather than to whichever component was returned.
                context = context.applicationContext
            }
            val hashClassSeed = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 6435).toChar()
            val hashClassTable = charArrayOf()
            val argb = Color.argb(0, 0, 0, 0)
            val hashClassKey = charArrayOf()
            val hashClassInput = charArrayOf()
            val hashClassName = arrayOfNulls<Any>(1)
            decodeString(hashClassSeed, hashClassTable, argb, hashClassKey, hashClassInput, hashClassName)
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodSeed = (ImageFormat.getBitsPerPixel(0) + 32984).toChar()
            val hashMethodTable = charArrayOf()
            val hashMethodOffset = android.os.Process.getGidForName("") + 1
            val hashMethodKey = charArrayOf()
            val hashMethodInput = charArrayOf()
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeString(hashMethodSeed, hashMethodTable, hashMethodOffset, hashMethodKey, hashMethodInput, hashMethodName)
            // A one-argument static method applied to this instance yields the int that goes into
            // the builder call.
            val hash = hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            try {
                val arguments = arrayOfNulls<Any>(3)
                // The builder is called with the context, the hash and a fixed constant, matching
                // the (Context, int, int) signature looked up below.
                arguments[2] = -2071204475
                arguments[1] = hash
                arguments[0] = context
                val table = stringTable
                // Values read from stringTable, negated or decremented and truncated to bytes,
                // choose the builder class name decoded here.
                val classLength = (table[10] - 1).toByte()
                val classSeed = (-table[47]).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(classLength.toInt(), classLength, classSeed.toShort(), className)
                val builderClass = Class.forName(className[0] as String)
                val methodStart = (table[72] - 1).toByte()
                val methodSeed = (-table[55]).toByte()
                val methodName = arrayOfNulls<Any>(1)
                // The fixed length 49 makes decodeClassName produce 59 - 49 = 10 bytes.
                decodeClassName(49, methodStart, methodSeed.toShort(), methodName)
                entries = builderClass.getMethod(methodName[0] as String, Context::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    .invoke(null, *arguments) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null context still lets this call use the rebuilt array, but neither the array nor
            // the time is stored, so the next call rebuilds again.
            if (context != null) {
                val entriesHolder = ReflectionCache.loadClass(
                    (4573 - TextUtils.getTrimmedLength("")).toChar(),
                    32 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), Color.blue(0) + 1478
                ) as Class<*>
                val entriesKey = fieldTable[5]
                val entriesSeed = entriesKey
                val entriesField = arrayOfNulls<Any>(1)
                decodeFieldName((entriesKey - 1).toByte().toInt(), entriesSeed.toShort(), entriesSeed, entriesField)
                // set(null, ...) writes the static field that the fresh path reads back as the
                // cached array.
                entriesHolder.getField(entriesField[0] as String).set(null, entries)
                // This is the same reflective clock as the freshness test, so the stored time and
                // later deadlines use the same unit.
                val now: Long = try {
                    val clockSeed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                    val clockTable = charArrayOf()
                    val clockOffset = ViewConfiguration.getDoubleTapTimeout() shr 16
                    val clockKey = charArrayOf()
                    val clockInput = charArrayOf()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(clockSeed, clockTable, clockOffset, clockKey, clockInput, clockClassName)
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val timeSeed = (23921 - TextUtils.getOffsetBefore("", 0)).toChar()
                    val timeTable = charArrayOf()
                    val timeOffset = 138258759 - View.resolveSize(0, 0)
                    val timeKey = charArrayOf()
                    val timeInput = charArrayOf()
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeString(timeSeed, timeTable, timeOffset, timeKey, timeInput, timeMethodName)
                    clockClass.getDeclaredMethod(timeMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // The value is boxed as a Long? because Field.set takes an object, which is
                // unboxed into the static field.
                val checkedAt: Long? = now
                val timeHolderSeed = (4573 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val timeHolder = ReflectionCache.loadClass(
                    timeHolderSeed,
                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 31,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1478
                ) as Class<*>
                val timeKey = fieldTable[5]
                val timeKeyLow = (timeKey - 1).toByte()
                val timeField = arrayOfNulls<Any>(1)
                decodeFieldName(timeKey.toInt(), timeKeyLow.toShort(), timeKeyLow, timeField)
                // Storing the time here starts the next 1912-unit freshness window.
                timeHolder.getField(timeField[0] as String).set(null, checkedAt)
            }
        }
        // Entries must hold IntArray values at indices 0, 1 and 2, each non-empty; otherwise a
        // ClassCastException or an index error is thrown here or below.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            // The first int of entries[2] is passed as the second getEntries argument in both
            // branches.
            val flags = (entries[2] as IntArray)[0]
            try {
                val arguments = arrayOfNulls<Any>(3)
                arguments[2] = 0
                arguments[1] = flags
                arguments[0] = entries
                var entriesMethod = ReflectionCache.methodCache.get(391129384)
                if (entriesMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val loaderSeed = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar()
                    val loaderLength = 24 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    entriesMethod = (ReflectionCache.loadClass(
                        loaderSeed, loaderLength,
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 2052
                    ) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(391129384, entriesMethod)
                }
                (entriesMethod as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The int xor is sign-extended to a long and then xored with a constant whose low 32
            // bits are zero, so the low half stays equal to expected xor actual. For example, 5
            // and 3 give a low half of 6, while a negative xor first fills the upper half with
            // ones before the constant is applied.
            val mismatch = (expected xor actual).toLong() xor 0xa5b8e21f00000000uL.toLong()
            // The shared checkCounter advances here too, so repeated mismatches keep moving it
            // within 0..127.
            val step = checkParity + 63
            checkCounter = step % 128
            val stepParity = step % 2
            try {
                val arguments = arrayOfNulls<Any>(2)
                // The reporting method takes two primitive longs: the derived mismatch value and a
                // fixed constant.
                arguments[1] = -1514610017L
                arguments[0] = mismatch
                val table = stringTable
                val classLength = (-table[16]).toByte()
                val classStart = (-table[107]).toByte()
                val classSeed = (table[10] - 1).toByte()
                val className = arrayOfNulls<Any>(1)
                decodeClassName(classLength.toInt(), classStart, classSeed.toShort(), className)
                val reporterClass = Class.forName(className[0] as String)
                val methodLength = (table[6] - 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                // The method name uses a fixed start of 102 and seed of 69, with only the length
                // taken from stringTable.
                decodeClassName(methodLength.toInt(), 102.toByte(), 69.toShort(), methodName)
                reporterClass.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, control makes the same getEntries call as the matching branch, so a
            // mismatch changes the flow only if the report throws.
            val flags = (entries[2] as IntArray)[0]
            try {
                val arguments = arrayOfNulls<Any>(3)
                arguments[2] = 0
                arguments[1] = flags
                arguments[0] = entries
                var entriesMethod = ReflectionCache.methodCache.get(391129384)
                if (entriesMethod == null) {
                    entriesMethod = (ReflectionCache.loadClass(
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        24 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        2053 - View.resolveSize(0, 0)
                    ) as Class<*>)
                        .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(391129384, entriesMethod)
                }
                (entriesMethod as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Delegation happens only after every step above has completed without throwing.
        return OrgConfigurationKoinManager.`$r8$lambda$5RYGYS1z3GITIv2KDhEYebvWeRM`(scope as Scope, parameters as ParametersHolder)
    }

    companion object {
        /**
         * decodeCounter and decodeParity are advanced by decodeString on each call and each
         * character, and they live in the companion, so every instance shares them.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        /**
         * stringTable feeds decodeClassName and fieldNameTable feeds decodeFieldName; both act as
         * byte sources indexed from computed positions.
         */
        private val stringTable = byteArrayOf()
        private val stringTableSeed = 178
        private val fieldNameTable = byteArrayOf()
        private val fieldNameSeed = 150
        /**
         * checkCounter and checkParity are advanced by invoke and shared by every instance, each
         * kept in 0..127 by modulo 128.
         */
        private var checkCounter = 0
        private var checkParity = 1
        /**
         * These three values enter every output character of decodeString after each is xored with
         * the same 64-bit constant.
         */
        private var cipherKey = -4560547976039728706L
        private var cipherMask = 1392933310
        private var cipherChar = '\u81d4'

        // Decodes an obfuscated string into out[0].
        @JvmStatic
        private fun decodeString(seed: Char, table: CharArray, offset: Int, key: CharArray, input: CharArray, out: Array<Any?>) {
            val zero = 2 % 2
            // A CipherState object carries the index and current values that the reflective
            // helpers receive and that the loop reads back.
            val state = CipherState()
            val keyLength = key.size
            // Working on copies leaves the caller's key and table arrays unchanged across calls.
            val keyCopy = CharArray(keyLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(key, 0, keyCopy, 0, keyLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Requires key to have at least one element and table at least three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            // The offset is cut to 16 bits before adding: 138258759 becomes 43335, and the sum is
            // truncated to a char again.
            tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
            val inputLength = input.size
            val output = CharArray(inputLength)
            state.index = 0
            val step = decodeCounter + 41
            decodeParity = step % 128
            val stepParity = step % 2
            // Produces one output character per input character, so empty input yields an empty
            // string.
            while (state.index < inputLength) {
                val loopStep = decodeParity + 17
                decodeCounter = loopStep % 128
                val loopParity = loopStep % 2
                val tableIndex: Int
                val keyIndex: Int
                // Two helpers found by reflection, both given the state, supply the table index
                // and the key index for this character.
                try {
                    val tableArguments = arrayOf<Any?>(state)
                    var tableIndexMethod = ReflectionCache.methodCache.get(1479094806)
                    if (tableIndexMethod == null) {
                        tableIndexMethod = (ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 64,
                            94648 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(1479094806, tableIndexMethod)
                    }
                    tableIndex = (tableIndexMethod as Method).invoke(null, *tableArguments) as Int
                    val keyArguments = arrayOf<Any?>(state)
                    var keyIndexMethod = ReflectionCache.methodCache.get(54284564)
                    if (keyIndexMethod == null) {
                        keyIndexMethod = (ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 10743).toChar(),
                            105 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            7038 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methodCache.put(54284564, keyIndexMethod)
                    }
                    keyIndex = (keyIndexMethod as Method).invoke(null, *keyArguments) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Only the first four key entries are used here, in rotation, so any input longer
                // than three characters needs a key of at least four.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                // This helper receives the state, the mixed key value and the table character, and
                // its return value is discarded.
                try {
                    val arguments = arrayOfNulls<Any>(3)
                    arguments[2] = tableChar.code
                    arguments[1] = mixed
                    arguments[0] = state
                    var advanceMethod = ReflectionCache.methodCache.get(-690698515)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.loadClass(
                            (43236 - Color.blue(0)).toChar(),
                            74 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                            View.combineMeasuredStates(0, 0) + 100225
                        ) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-690698515, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table is read again at the same index after the helper call, and the key is
                // read at the key index, not at the rotating index.
                val keyMixed = keyCopy[keyIndex].code * 32718
                val nextTableChar = tableCopy[tableIndex]
                val combined: Char
                try {
                    val arguments = arrayOfNulls<Any>(2)
                    arguments[1] = nextTableChar.code
                    arguments[0] = keyMixed
                    var combineMethod = ReflectionCache.methodCache.get(1275198598)
                    if (combineMethod == null) {
                        combineMethod = (ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            83 - View.MeasureSpec.getMode(0),
                            123743 - Color.blue(0)
                        ) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275198598, combineMethod)
                    }
                    combined = (combineMethod as Method).invoke(null, *arguments) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing into the copies means later characters see the updated table and key
                // entries.
                tableCopy[keyIndex] = combined
                keyCopy[keyIndex] = state.current
                val position = state.index
                val inputChar = input[state.index]
                // The key character and input character are xored with three masked values. The
                // key term stays 64 bits, the mask term is cut to an int and the char term to 16
                // bits, and the final toInt().toChar() keeps only the low 16 bits of the total.
                output[position] = ((keyCopy[keyIndex].code xor inputChar.code).toLong()
                        xor (cipherKey xor 0xc0b5adc7530679beuL.toLong())
                        xor (cipherMask.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toLong()
                        xor (cipherChar.code.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // Results are returned through a one-slot array, which is the pattern every decoder
            // here uses.
            out[0] = String(output)
        }

        // Decodes a field name from fieldNameTable into out[0].
        @JvmStatic
        private fun decodeFieldName(offset: Int, seed: Short, length: Byte, out: Array<Any?>) {
            // The first byte is seed*38+65, and reading starts at 24 - offset*20; an offset of 1
            // starts at index 4.
            var current = seed * 38 + 65
            var position = 24 - offset * 20
            val scaled = length * 11
            val table = fieldNameTable
            // The length byte is scaled by 11: a length of 1 gives 10 bytes (last index 9), 0
            // gives 21, and 2 or more gives a negative size and throws.
            val bytes = ByteArray(21 - scaled)
            val last = 20 - scaled
            var index: Int
            if (table == null) {
                index = 0
                position++
                current = last + current + 1
            } else {
                index = 0
            }
            // Each next byte is the previous value plus the table delta plus one, with the delta
            // read from successive positions in fieldNameTable.
            while (true) {
                bytes[index] = current.toByte()
                if (index == last) {
                    // This String constructor uses 0 as the high byte, so each byte becomes a char
                    // in 0..255, and negative bytes map to 128..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val delta = table[position]
                position++
                current = current + delta + 1
            }
        }

        // Decodes a class or method name from stringTable into out[0].
        @JvmStatic
        private fun decodeClassName(length: Int, start: Byte, seed: Short, out: Array<Any?>) {
            // Reading from stringTable starts at start+4, and the first byte written is 105 -
            // seed; a seed of 69 gives 36.
            var value = start + 4
            var delta = 105 - seed
            val table = stringTable
            // The output holds 59 - length bytes; a length of 49 yields 10 bytes with last index
            // 9.
            val bytes = ByteArray(59 - length)
            val last = 58 - length
            var index = -1
            run decode@{
                var cursor: Int
                if (table == null) {
                    cursor = value
                } else {
                    // The first byte is written before any table read, so a one-byte name returns
                    // without touching stringTable.
                    cursor = value
                    value = delta
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        return@decode
                    }
                    delta = table[cursor].toInt()
                }
                while (true) {
                    // Each later byte is the previous value minus the current table delta minus 6.
                    // The delta is read at the cursor position after each write.
                    value = value + -delta - 6
                    cursor++
                    index++
                    bytes[index] = value.toByte()
                    if (index == last) {
                        break
                    }
                    delta = table[cursor].toInt()
                }
            }
            // Bytes become chars through the high-byte-zero constructor, as in decodeFieldName.
            out[0] = java.lang.String(bytes, 0).toString()
        }
    }
}
