/*
 * Wraps a click handler for a row of the operator sales list. Each call gets a state array,
 * compares two of its int entries, runs a reflected routine on the array, then hands the view to a
 * static lambda method of OperatorSaleViewHolder. The array is read from a static field while a
 * static stamp is recent enough; otherwise it is rebuilt through reflected calls and stored back
 * with a new stamp. Names used for reflection are rebuilt at runtime by the three companion
 * decoders, and resolved methods are kept in ReflectionCache.methodCache under integer keys.
 */
package com.dortatra.mpesa.orgcore.cashiermode.ui.adapter

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import java.lang.reflect.Method
import java.util.ArrayList
import runtime.DecodeState
import runtime.ReflectionCache

/**
 * holder and function are passed on unchanged to the holder's static lambda method in the last
 * step. When the state array is rebuilt, the instance itself is the argument of a reflected
 * Int-returning call.
 */
class OperatorSaleViewHolderLambda(@JvmField val holder: OperatorSalesListAdapter.OperatorSaleViewHolder, @JvmField val function: (View) -> Unit) : (Any?) -> Any? {

    // Loads or rebuilds the stored state array, checks it reflectively, then forwards the click to the view holder.
    override fun invoke(view: Any?): Any? {
        val zero = 2 % 2
        // rotatingIndexB plus one is stored into rotatingIndexA modulo 128, and an odd sum throws
        // before any other work. With the initial rotatingIndexB of 1 the sum is 2, so the first
        // call goes on.
        val entryCounter = rotatingIndexB + 1
        rotatingIndexA = entryCounter % 128
        if (entryCounter % 2 != 0) {
            throw NullPointerException()
        }
        val table = byteTable
        // True only when the stamp field is not -1 and stamp + 2047 is not below the Long from the
        // no-argument static method resolved below. For example, a stamp of 1000 stays fresh up to
        // a value of 3047, and 3048 forces a rebuild.
        val cached: Boolean = try {
            val stampClass = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0).toChar(),
                    28 - (ViewConfiguration.getTapTimeout() shr 16),
                    489 - ExpandableListView.getPackedPositionType(0L)) as Class<*>
            val first = table[32]
            val second = table[41]
            val stampName = arrayOfNulls<Any>(1)
            // The seed and start are table[32] and table[41], and the base is the negated
            // table[41]. The stamp write in the rebuild path uses the same arguments, so read and
            // write refer to one field; keep them in step.
            decodeFieldName(first.toShort(), second.toInt(), (-second).toByte().toShort(), stampName)
            val stamp = stampClass.getField(stampName[0] as String).getLong(null)
            // A stamp of -1 always sends the call down the rebuild path, whatever the method below
            // returns.
            if (stamp == -1L) {
                false
            } else {
                val expiry = stamp + 2047L
                val clockSalt = (ViewConfiguration.getScrollDefaultDelay() shr 16).toShort()
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                // Each if/else-if chain in this method yields -1, 0 or 1 from the sign of a
                // platform value. That sign is folded into the decoder or loader arguments.
                val clockStart = 1320239559 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val clockMask = (29 - Color.red(0)).toByte()
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val clockLengthSeed = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 88
                val clockIndexSeed = 1135663676 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val clockClassName = arrayOfNulls<Any>(1)
                // decodeClassName writes into slot 0 of the one-element array, and Class.forName
                // reads that slot. An empty name makes forName throw, which the catch below turns
                // into a RuntimeException.
                decodeClassName(clockSalt, clockStart, clockMask, clockLengthSeed, clockIndexSeed, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val methodSalt = View.resolveSize(0, 0).toShort()
                val methodStart = 1320239561 - ImageFormat.getBitsPerPixel(0)
                val methodMask = (-78 - View.MeasureSpec.getMode(0)).toByte()
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val methodLengthSeed = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 88
                val methodIndexSeed = (KeyEvent.getMaxKeyCode() shr 16) + 1135663698
                val clockMethod = arrayOfNulls<Any>(1)
                decodeClassName(methodSalt, methodStart, methodMask, methodLengthSeed, methodIndexSeed, clockMethod)
                // The comparison is negated so that a value exactly equal to stamp + 2047 still
                // counts as fresh.
                !(expiry < (clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long))
            }
        } catch (e1: Exception) {
            // The original exception is dropped, so the RuntimeException thrown here carries no
            // cause and no message.
            throw RuntimeException()
        }
        val os: Array<*>
        // Both parity branches below do the same work and differ only in how the loadClass
        // arguments are computed. Each reads the stored array from a static field and passes it to
        // a static values(Object[], int, int) method with -1948195659 and 0.
        if (cached) {
            // rotatingIndexB + 53 is stored into rotatingIndexA modulo 128. Its parity only
            // chooses which of the two equal lookups runs.
            val cacheCounter = rotatingIndexB + 53
            rotatingIndexA = cacheCounter % 128
            val stored: Any?
            if (cacheCounter % 2 != 0) {
                val classIndex = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val holderClass = ReflectionCache.loadClass(classIndex,
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 28, Color.green(0) + 489) as Class<*>
                val negated = (-table[41]).toByte()
                val plain = table[32]
                val fieldName = arrayOfNulls<Any>(1)
                // The field name is decoded from the negated table[41], that value ORed with 0x16,
                // and table[32]. The write in the rebuild path uses the same arguments, so all
                // three sites name one field.
                decodeFieldName(negated.toShort(), (negated.toInt() or 0x16).toByte().toInt(), plain.toShort(), fieldName)
                val packed = holderClass.getField(fieldName[0] as String).get(null)
                stored = try {
                    val args = arrayOf<Any?>(packed, -1948195659, 0)
                    // methodCache is checked first, so loadClass and getMethod run only on a miss.
                    // The Method is then stored under key 58211187 and reused by every later
                    // lookup of that key, including the calls after the comparison.
                    var method = ReflectionCache.methodCache.get(58211187)
                    if (method == null) {
                        val length1 = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(((if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 64762).toChar(),
                                42 - ExpandableListView.getPackedPositionChild(0L),
                                MotionEvent.axisFromString("") + 1986) as Class<*>)
                                .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e1: Throwable) {
                    // Method.invoke wraps an exception from the target in
                    // InvocationTargetException. Rethrowing its cause passes the target's own
                    // exception up, and a Throwable without a cause is rethrown as it is.
                    throw e1.cause ?: e1
                }
            } else {
                val complexToFloat = TypedValue.complexToFloat(0)
                val holderClass = ReflectionCache.loadClass((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 28,
                        489 - TextUtils.getOffsetBefore("", 0)) as Class<*>
                val negated = (-table[41]).toByte()
                val plain = table[32]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(negated.toShort(), (negated.toInt() or 0x16).toByte().toInt(), plain.toShort(), fieldName)
                val packed = holderClass.getField(fieldName[0] as String).get(null)
                stored = try {
                    val args = arrayOf<Any?>(packed, -1948195659, 0)
                    var method = ReflectionCache.methodCache.get(58211187)
                    if (method == null) {
                        val classIndex = (64762 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                        val nameLength = android.os.Process.getGidForName("") + 44
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ReflectionCache.loadClass(classIndex, nameLength,
                                1985 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>)
                                .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
            }
            // The cast throws ClassCastException if the reflected call returned something other
            // than an array. Entries 0 to 3 are indexed after the branches.
            os = stored as Array<*>
        } else {
            // The rebuild path resolves a class and a one-argument static method by decoded names
            // and passes this instance to get an Int handle. It turns the handle into the state
            // array and stores it, then stores a new stamp.
            val counterSalt = TextUtils.getOffsetBefore("", 0).toShort()
            val counterStart = ImageFormat.getBitsPerPixel(0) + 1320239568
            val counterMask = (TextUtils.indexOf("", '0', 0, 0) + 48).toByte()
            val counterLengthSeed = View.combineMeasuredStates(0, 0) - 87
            val counterIndexSeed = 1135663712 - ExpandableListView.getPackedPositionChild(0L)
            val counterClassName = arrayOfNulls<Any>(1)
            decodeClassName(counterSalt, counterStart, counterMask, counterLengthSeed, counterIndexSeed, counterClassName)
            val counterClass = Class.forName(counterClassName[0] as String)
            val hashSalt = (android.os.Process.myTid() shr 22).toShort()
            val hashStart = (ViewConfiguration.getJumpTapTimeout() shr 16) + 1320239566
            val hashMask = (-27 - ExpandableListView.getPackedPositionChild(0L)).toByte()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val hashLengthSeed = -86 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val hashIndexSeed = 1135663728 - ExpandableListView.getPackedPositionChild(0L)
            val hashMethod = arrayOfNulls<Any>(1)
            decodeClassName(hashSalt, hashStart, hashMask, hashLengthSeed, hashIndexSeed, hashMethod)
            // The reflected method must return an Int for the cast to succeed. Its exceptions
            // arrive wrapped, since this call has no cause-unwrapping catch.
            val handle = counterClass.getMethod(hashMethod[0] as String, Any::class.java).invoke(null, this) as Int
            os = try {
                // The handle and -1948195659 go to a static method taking two ints. Its name comes
                // from decodeMethodName with keyBytesB[8] as all three arguments. The decode runs
                // only when the lookup under -1782148902 misses.
                val args = arrayOf<Any?>(handle, -1948195659)
                var method = ReflectionCache.methodCache.get(-1782148902)
                if (method == null) {
                    val classIndex = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                    val nameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 101
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val builderClass = ReflectionCache.loadClass(classIndex, nameLength,
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 79757) as Class<*>
                    val key = keyBytesB[8]
                    val keyCopy = key
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(key.toInt(), keyCopy, keyCopy, methodName)
                    method = builderClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1782148902, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val storeClassIndex = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val scrollFriction1 = ViewConfiguration.getScrollFriction()
            val storeClass = ReflectionCache.loadClass(storeClassIndex,
                    (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1) + 27,
                    489 - Gravity.getAbsoluteGravity(0, 0)) as Class<*>
            val negated = (-table[41]).toByte()
            val plain = table[32]
            val storeName = arrayOfNulls<Any>(1)
            decodeFieldName(negated.toShort(), (negated.toInt() or 0x16).toByte().toInt(), plain.toShort(), storeName)
            // The array is written with a null receiver, so the field is static; the cached path
            // reads it back.
            storeClass.getField(storeName[0] as String).set(null, os)
            // Reads a Long from a decoded no-argument static method. The value becomes the stamp
            // to which later freshness checks add 2047.
            val longValue: Long = try {
                val clockSalt = (ViewConfiguration.getTapTimeout() shr 16).toShort()
                val clockStart = 1320239558 - TextUtils.indexOf("", "")
                val clockMask = (29 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()
                val clockLengthSeed = -87 - (android.os.Process.myPid() shr 22)
                val clockIndexSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 1135663676
                val clockClassName = arrayOfNulls<Any>(1)
                decodeClassName(clockSalt, clockStart, clockMask, clockLengthSeed, clockIndexSeed, clockClassName)
                val clockClass = Class.forName(clockClassName[0] as String)
                val methodSalt = Gravity.getAbsoluteGravity(0, 0).toShort()
                val methodStart = MotionEvent.axisFromString("") + 1320239563
                val methodMask = (-78 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val methodLengthSeed = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 87
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val methodIndexSeed = 1135663699 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                val clockMethod = arrayOfNulls<Any>(1)
                decodeClassName(methodSalt, methodStart, methodMask, methodLengthSeed, methodIndexSeed, clockMethod)
                clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            val stampClassIndex = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val stampHolder = ReflectionCache.loadClass(stampClassIndex,
                    28 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    489 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>
            val first = table[32]
            val second = table[41]
            val stampName = arrayOfNulls<Any>(1)
            // Decoded with the same table[32], table[41] and negated table[41] arguments as the
            // read in the freshness check, so the stamp written here is the one tested there.
            decodeFieldName(first.toShort(), second.toInt(), (-second).toByte().toShort(), stampName)
            stampHolder.getField(stampName[0] as String).set(null, longValue)
            // rotatingIndexA + 11 is stored into rotatingIndexB modulo 128, which the next call's
            // entry check reads.
            val storeCounter = rotatingIndexA + 11
            rotatingIndexB = storeCounter % 128
            if (storeCounter % 2 == 0) {
                val quotient = 4 / 5
            }
        }
        // Entries 0, 1 and 3 must be IntArrays with at least one element, and entry 2 a String.
        // The first ints of entries 0 and 1 are compared.
        val expected = (os[1] as IntArray)[0]
        val actual = (os[0] as IntArray)[0]
        if (actual == expected) {
            // When the ints match, the array goes to the cached values method with the first int
            // of its own entry 3; an entry of 5 gives values(os, 5, 0).
            val offset = (os[3] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(os, offset, 0)
                var method = ReflectionCache.methodCache.get(58211187)
                if (method == null) {
                    method = (ReflectionCache.loadClass(((ViewConfiguration.getJumpTapTimeout() shr 16) + 64762).toChar(),
                            43 - View.resolveSizeAndState(0, 0, 0),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 1985) as Class<*>)
                            .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            ArrayList<String>().add(os[2] as String)
            // The two ints are combined by xor, widened to Long and xored with a fixed 64-bit
            // mask; for example, expected 6 and actual 3 give 5 before the mask.
            val mixed = (expected xor actual).toLong() xor 0xb8526c9c00000000uL.toLong()
            try {
                val args = arrayOf<Any?>(mixed, -1202557812L)
                // The method name on TillNumberList is decoded from keyBytesB[8] minus 1, one
                // below the key for the rebuild-path method name. The method takes two longs, and
                // its result is discarded.
                val key = (keyBytesB[8] - 1).toByte()
                val keyCopy = key
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(key.toInt(), keyCopy, keyCopy, methodName)
                OrgAPIRequests.TillNumberList::class.java.getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // After the TillNumberList call, the same values call as in the equal case runs, so
            // the array is processed on both outcomes.
            val offset = (os[3] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(os, offset, 0)
                var method = ReflectionCache.methodCache.get(58211187)
                if (method == null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectionCache.loadClass((64761
                            - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 42,
                            1985 - (ViewConfiguration.getScrollBarSize() shr 8)) as Class<*>)
                            .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // rotatingIndexA + 57 is stored into rotatingIndexB modulo 128 before the view is
            // forwarded.
            val exitCounter = rotatingIndexA + 57
            rotatingIndexB = exitCounter % 128
            val parity = exitCounter % 2
        }
        // Every path that does not throw ends here. The argument is cast to View, so a non-View
        // argument throws ClassCastException, and the lambda's return value becomes this call's
        // result.
        return OperatorSalesListAdapter.OperatorSaleViewHolder.`$r8$lambda$fokyDjBF_xHpzwTGoeeL2WURLNY`(holder, function, view as View)
    }

    companion object {
        /**
         * branchCounterA and branchCounterB are changed only in decodeClassName. Each new value is
         * the other plus a constant modulo 128, and the parity of that sum picks a branch there.
         */
        private var branchCounterA = 0
        private var branchCounterB = 1
        /**
         * fallbackTable is read only when decodedBytes is null. It is accessed with !!, so both
         * being null throws NullPointerException in decodeClassName.
         */
        private var fallbackTable: ShortArray? = null
        /**
         * keyBytesB supplies the steps for decodeMethodName and, through entry 8, the seed for
         * both of its callers.
         */
        private val keyBytesB = byteArrayOf()
        private val paddingLength = 19
        /**
         * byteTable holds the steps for decodeFieldName, and invoke takes the decoder arguments
         * from its entries 32 and 41.
         */
        private val byteTable = byteArrayOf()
        private val paddingOffset = 36
        /**
         * rotatingIndexA and rotatingIndexB are changed only in invoke, each set from the other
         * plus a constant modulo 128.
         */
        private var rotatingIndexA = 0
        private var rotatingIndexB = 1
        /**
         * seedValue, keyValue and lengthValue are passed to the reflected helpers in
         * decodeClassName and folded into its index and length arithmetic. No code in this class
         * assigns them.
         */
        private var seedValue = 1174670647
        private var keyValue = -95737691
        private var lengthValue = 1258657384
        /**
         * decodedBytes selects the character source: when it is non-null its entries feed the
         * name, otherwise fallbackTable does.
         */
        private var decodedBytes: ByteArray? = byteArrayOf()

        // Builds a name one char at a time from decodedBytes or fallbackTable.
        private fun decodeClassName(salt: Short, start: Int, mask: Byte, lengthSeed: Int, indexSeed: Int, out: Array<Any?>) {
            val zero = 2 % 2
            // state carries index, count, current and previous from the reflected first-character
            // call into the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            val key = keyValue
            // The length comes from a reflected static method taking lengthSeed and keyValue,
            // cached under -2112946726, the same key as the position lookup below. A result of -1
            // may be replaced from the tables.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, key)
                var method = ReflectionCache.methodCache.get(-2112946726)
                if (method == null) {
                    method = (ReflectionCache.loadClass((58720 - KeyEvent.keyCodeFromString("")).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 77,
                            Gravity.getAbsoluteGravity(0, 0) + 14132) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val fromTable: Int
            // For -1, branchCounterA + 57 is stored into branchCounterB, and an odd sum sets
            // fromTable. With branchCounterA at 0 the sum is 57, so the table lookup runs.
            if (length == -1) {
                val counter = branchCounterA + 57
                branchCounterB = counter % 128
                if (counter % 2 != 0) {
                    fromTable = 1
                } else {
                    fromTable = 0
                }
            } else {
                fromTable = 0
            }
            // With fromTable set, each byte of decodedBytes goes through a reflected one-int
            // method into a local copy. The copy only decides the branch below, while the length
            // byte is read from decodedBytes.
            if (fromTable != 0) {
                var bytes = decodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val raw = bytes[index]
                        val plain: Byte = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.methodCache.get(-63910087)
                            if (method == null) {
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass((37775
                                        - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 61,
                                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 71765) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        decoded[index] = plain
                    }
                    val counter = branchCounterA + 89
                    branchCounterB = counter % 128
                    val parity = counter % 2
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = decodedBytes
                    val seed = seedValue
                    val position: Int = try {
                        // The read position comes from the same cached two-int method, given
                        // indexSeed and seedValue this time.
                        val args = arrayOf<Any?>(indexSeed, seed)
                        var method = ReflectionCache.methodCache.get(-2112946726)
                        if (method == null) {
                            method = (ReflectionCache.loadClass((AndroidCharacter.getMirror('0').code + 58672).toChar(),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 77,
                                    14132 - (KeyEvent.getMaxKeyCode() shr 16)) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    // The length is the masked entry plus the masked keyValue, cut to a byte, so
                    // it lies in -128..127. The fallbackTable form below cuts to a short, giving
                    // -32768..32767.
                    length = ((source!![position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            + (keyValue.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    length = ((fallbackTable!![indexSeed + (seedValue.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            + (keyValue.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or below, including a -1 that was not replaced, skips all decoding,
            // and the output is an empty string.
            if (length > 0) {
                val counter = branchCounterA + 53
                branchCounterB = counter % 128
                val begin: Int
                val adjust: Int
                // The parity of branchCounterA + 53 picks one of two start formulas. In both,
                // adjust equals fromTable, so a table-derived length moves the start by one.
                if (counter % 2 == 0) {
                    begin = ((indexSeed * length) shl 4) - (seedValue.toLong() / 5318197418285279475L).toInt()
                    if ((fromTable xor 1) == 1) {
                        adjust = 0
                    } else {
                        adjust = 1
                    }
                } else {
                    begin = indexSeed + length - 2 + (seedValue.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                    if (fromTable == 0) {
                        adjust = 0
                    } else {
                        adjust = 1
                    }
                }
                state.index = begin + adjust
                val lengthKey = lengthValue
                // The first character comes from a reflected four-argument static method given
                // state, start, lengthValue and builder, cached under 1541101638. Its result is
                // cast to StringBuilder and state.current is appended to it.
                val appended: Any? = try {
                    val args = arrayOf<Any?>(state, start, lengthKey, builder)
                    var method = ReflectionCache.methodCache.get(1541101638)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                        val nameLength = Color.green(0) + 58
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(classIndex, nameLength,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 63388) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                (appended as StringBuilder).append(state.current)
                // Each later character is an offset from the one before, so previous must be set
                // here before the loop.
                state.previous = state.current
                var bytes = decodedBytes
                if (bytes != null) {
                    val copyCounter = branchCounterB + 55
                    branchCounterA = copyCounter % 128
                    val size: Int
                    val decoded: ByteArray
                    if (copyCounter % 2 != 0) {
                        size = bytes.size
                        decoded = ByteArray(size)
                    } else {
                        size = bytes.size
                        decoded = ByteArray(size)
                    }
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes is 1 exactly when decodedBytes is non-null, and it picks the byte or
                // the short source inside the loop.
                val useBytes: Int
                if (bytes != null) {
                    val flagCounter = branchCounterB + 55
                    branchCounterA = flagCounter % 128
                    val parity = flagCounter % 2
                    useBytes = 1
                } else {
                    useBytes = 0
                }
                // The loop adds length - 1 characters after the first, reading backwards through
                // state.index--. Each character is previous + ((entry + salt) xor mask); previous
                // 'a' (97), entry + salt of 3 and mask 1 give 99, 'c'.
                state.count = 1
                while (state.count < length) {
                    if (useBytes != 0) {
                        // entry + salt is cut to a sign-extended byte before the xor, so it wraps
                        // at 8 bits. The fallbackTable line below wraps at 16 bits instead.
                        val nextByte = (decodedBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.current = (state.previous.code + ((nextByte + salt).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val nextShort = (fallbackTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((nextShort + salt).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            val text = builder.toString()
            val counter = branchCounterB + 109
            branchCounterA = counter % 128
            val parity = counter % 2
            // The text is returned through the one-element out array, and every caller reads it as
            // out[0].
            out[0] = text
        }

        // Builds a name from byteTable, starting at the given offset.
        private fun decodeFieldName(seed: Short, start: Int, base: Short, out: Array<Any?>) {
            val table = byteTable
            // The result holds 25 - 5*seed bytes, so seed must be at most 4 to leave room for the
            // first byte; seed 0 gives 25 bytes and seed 2 gives 15.
            val span = seed * 5
            // The first byte is base*18 + 67 cut to 8 bits; with base 0 it is 67.
            var value = base * 18 + 67
            // tableIndex is incremented before each byte, so the first step comes from table[start
            // + 5] and later steps from the entries that follow.
            var tableIndex = start + 4
            val result = ByteArray(25 - span)
            val lastIndex = 24 - span
            var resultIndex: Int
            if (table == null) {
                value = value + -lastIndex - 1
                resultIndex = 0
            } else {
                resultIndex = 0
            }
            // Each next byte is the previous value minus the step minus one, so from 67 a step of
            // 2 gives 64. The loop ends after writing lastIndex, and ISO-8859-1 maps each byte to
            // one char.
            while (true) {
                tableIndex++
                result[resultIndex] = value.toByte()
                val next = resultIndex + 1
                if (resultIndex == lastIndex) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = value + -table[tableIndex] - 1
                resultIndex = next
            }
        }

        // Builds a name from keyBytesB.
        private fun decodeMethodName(seed: Int, base: Byte, offset: Byte, out: Array<Any?>) {
            // The first byte is base*67 + 36, and steps are read upward from index 13 - 9*offset;
            // with offset 1, reads start at index 4.
            var value = base * 67 + 36
            val table = keyBytesB
            var tableIndex = 13 - offset * 9
            // The result holds 7*seed + 3 bytes, so seed 0 gives 3 and seed 1 gives 10. Any
            // negative seed gives a size of -4 or less and fails on allocation.
            val span = seed * 7
            val result = ByteArray(span + 3)
            val lastIndex = span + 2
            run decode@{
                var step: Int
                var resultIndex: Int
                if (table == null) {
                    step = lastIndex
                    resultIndex = 0
                } else {
                    val first = 0
                    result[first] = value.toByte()
                    resultIndex = first + 1
                    if (first == lastIndex) {
                        return@decode
                    }
                    step = table[tableIndex].toInt()
                }
                while (true) {
                    // Each next byte is the previous value minus the step plus 7, kept as an Int
                    // and cut to 8 bits when stored; from 100 a step of 10 gives 97.
                    value = value + -step + 7
                    tableIndex++
                    val current = resultIndex
                    result[current] = value.toByte()
                    resultIndex = current + 1
                    // The loop breaks right after writing lastIndex, so one step is read per byte
                    // after the first, the last being table[13 - 9*offset + 7*seed + 1].
                    if (current == lastIndex) {
                        break
                    }
                    step = table[tableIndex].toInt()
                }
            }
            // ISO-8859-1 maps each byte to the char of the same unsigned value, so the name has
            // exactly 7*seed + 3 characters.
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
