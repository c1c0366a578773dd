/*
 * Creates the CacheTimestampRealm class in a Realm migration with two fields: a String field,
 * passed two true flags through the storage addField extension, and a primitive long field. Both
 * field names come from decode. decode takes a slice of keyChars at a given offset and length and
 * runs each char through methods fetched from DynamicClasses.methodCache, loading and caching any
 * method that is not yet there. It then writes the resulting String into a one-element out array.
 * initKeys sets keyLong and keyChars in init, so they are in place before any decode call.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.addField
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import java.lang.reflect.Method
import runtime.DynamicClasses
import runtime.LongCipherState

object BusinessVersion1100Migration {
    /**
     * decodeStepA and decodeStepB are updated inside the decode loops, but no decoded char is
     * computed from them.
     */
    private var decodeStepA: Int = 0
    private var decodeStepB: Int = 1
    private var keyChars: CharArray = charArrayOf()
    /**
     * flowStateA and flowStateB are counters kept modulo 128; only init uses one to decide whether
     * to throw.
     */
    private var flowStateA: Int = 1
    private var keyLong: Long = 0
    private var flowStateB: Int = 0

    init {
        initKeys()
        // With flowStateA at its starting value of 1, counter is 28, which is even, so no
        // exception is thrown and flowStateB becomes 28.
        val counter = flowStateA + 27
        flowStateB = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun addCacheTimestampStorageRealm(schema: RealmSchema) {
        val step = flowStateB + 99
        flowStateA = step % 128
        L.v("Created cache storage")
        // The class is created without first checking whether it exists, and both fields are then
        // added to it.
        val cacheStorageRealm: RealmObjectSchema = schema.create("CacheTimestampRealm")
        val keyOffset = ViewConfiguration.getTouchSlop() shr 8
        // MeasureSpec.getSize(0) is 0, so the first name is 18 chars long.
        val keyLength = 18 - View.MeasureSpec.getSize(0)
        val keyMask = (TextUtils.getCapsMode("", 0, 0) + 23358).toChar()
        val keyName = arrayOfNulls<Any>(1)
        decode(keyOffset, keyLength, keyMask, keyName)
        cacheStorageRealm.addField(
            (keyName[0] as String).intern(), String::
            class.java, true, true
        )
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // complexToFraction of zeros is 0, so the offset is 18 and the length is 19, since
        // makeMeasureSpec(0, 0) is 0. With a key offset of 0, the second name is read from
        // keyChars[18] up to keyChars[36], right after the first name.
        val timestampOffset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 18
        val timestampLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 19
        val timestampMask = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
        val timestampName = arrayOfNulls<Any>(1)
        decode(timestampOffset, timestampLength, timestampMask, timestampName)
        cacheStorageRealm.addField(
            (timestampName[0] as String).intern(), Long::class.javaPrimitiveType
        )
        // This counter update changes no schema state.
        val endStep = flowStateB + 121
        flowStateA = endStep % 128
    }

    // Decodes an encrypted field name through reflectively loaded helper methods.
    @JvmStatic
    private fun decode(offset: Int, length: Int, mask: Char, out: Array<Any?>) {
        // state.index drives both loops; only the reflective advance call moves it forward.
        val state = LongCipherState()
        // keyChars must hold at least offset + length entries, or the read of sourceChar goes out
        // of bounds.
        val values = LongArray(length)
        state.index = 0
        while (state.index < length) {
            decodeStepB = (decodeStepA + 33) % 128
            val position = state.index
            val sourceChar = keyChars[offset + state.index]
            // The first helper turns the source char code into a Long, which then goes into the
            // decode helper.
            val expanded: Long = try {
                var expandMethod: Any? = DynamicClasses.methodCache[-895880361]
                if (expandMethod == null) {
                    val classId = 33624 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val classKey = (33331 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    expandMethod = (DynamicClasses.loadClass(
                        classId,
                        classKey,
                        105 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    DynamicClasses.methodCache[-895880361] = expandMethod
                }
                (expandMethod as Method).invoke(null, sourceChar.code) as Long
            } catch (e: Throwable) {
                // Rethrowing the cause removes the InvocationTargetException wrapper that
                // Method.invoke adds.
                throw e.cause ?: e
            }
            val index = state.index.toLong()
            val key = keyLong
            // The decode helper combines the expanded value with the char's position, keyLong and
            // the mask, so the same source char decodes differently at different positions.
            val decoded: Long = try {
                var decodeMethod: Any? = DynamicClasses.methodCache[-327741906]
                if (decodeMethod == null) {
                    val classId = ImageFormat.getBitsPerPixel(0) + 197691
                    val classKey = (Color.argb(0, 0, 0, 0) + 60549).toChar()
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    decodeMethod = (DynamicClasses.loadClass(
                        classId,
                        classKey,
                        68 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicClasses.methodCache[-327741906] = decodeMethod
                }
                (decodeMethod as Method).invoke(null, expanded, index, key, mask.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            values[position] = decoded
            // The loop condition depends on this call advancing state.index; if the call does not
            // advance it, the loop never ends.
            try {
                var advanceMethod: Any? = DynamicClasses.methodCache[-1416424415]
                if (advanceMethod == null) {
                    advanceMethod = (DynamicClasses.loadClass(
                        TextUtils.getOffsetBefore("", 0) + 54455,
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 74
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DynamicClasses.methodCache[-1416424415] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each Long to Int and then to Char, so only the low 16 bits
        // survive.
        val chars = CharArray(length)
        // The index is reset because the first pass left it equal to length.
        state.index = 0
        while (state.index < length) {
            decodeStepB = (decodeStepA + 11) % 128
            chars[state.index] = values[state.index].toInt().toChar()
            try {
                // This uses the same cache key as the first pass, so the method is normally
                // already cached and this load branch is not reached.
                var advanceMethod: Any? = DynamicClasses.methodCache[-1416424415]
                if (advanceMethod == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    advanceMethod = (DynamicClasses.loadClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 54455,
                        (android.os.Process.myTid() shr 22).toChar(),
                        73 - TextUtils.lastIndexOf("", '0', 0, 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DynamicClasses.methodCache[-1416424415] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The caller casts out[0] to String and interns it before using it as a field name.
        out[0] = String(chars)
    }

    @JvmStatic
    private fun initKeys() {
        // Assigned once, from init, before the migration method can call decode.
        keyLong = 3564248159156252612L
        keyChars = charArrayOf()
    }
}
