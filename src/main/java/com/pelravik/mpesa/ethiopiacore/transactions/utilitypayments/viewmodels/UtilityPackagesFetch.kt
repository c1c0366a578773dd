/*
 * Gets the name of the business provider and requests its utility packages from the repository,
 * sending every emitted state to PackagesCollector. The provider name comes from an Enum method
 * called by reflection. The name of that method is built at runtime by decode. decode turns an
 * index buffer into text through the file-level character table, the seed-derived key and the
 * useBytes/useChars switches. Each reflected Method is stored in ReflectionCache under an integer
 * id, so later calls with the same id reuse it instead of looking it up again.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import runtime.DecodeCounter
import runtime.ReflectionCache

private val lookupBytes: ByteArray? = byteArrayOf()

private val lookupBase = 10

private var charTable: CharArray? = charArrayOf()

/**
 * Passed to a reflected int method to produce the key that decode subtracts from every output
 * character.
 */
private var seed = -1831845588

/**
 * useBytes is checked before useChars; when both are false, decode reads intBuffer.
 */
private var useChars = true

private var useBytes = true

/**
 * Suspends while the repository flow is collected; transition is handed to PackagesCollector,
 * which decides whether nextScreen runs.
 */
internal suspend fun CanalPlusViewModel.fetchUtilityPackages(transition: Boolean) {
    val provider = flow.business.provider
    val providerName: String
    try {
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // The sign of the zoom timeout (-1, 0 or 1) is added to 126, so a positive timeout gives
        // an offset of 127.
        val offset = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 126
        val name = arrayOfNulls<Any>(1)
        decode(byteArrayOf(), null, offset, null, name)
        // The decoded name is looked up as a public no-argument method on Enum and invoked on
        // provider, so provider must be an enum constant; the result is cast to String.
        providerName = Enum::class.java.getMethod(name[0] as String).invoke(provider) as String
    } catch (e: Throwable) {
        // Reflection wraps exceptions thrown by the target in InvocationTargetException, so the
        // cause is rethrown to surface the real failure.
        throw e.cause ?: e
    }
    // A null orderId is sent as an empty string.
    repository.getUtilityPackages(
        providerName,
        flow.business.orderId ?: "",
    ).collect(PackagesCollector(this, transition))
}

/**
 * Builds a string from one of the index buffers through the character table.
 * The table mapping, the key and the counter step are resolved by reflection at runtime.
 */
private fun decode(
    byteBuffer: ByteArray?,
    intBuffer: IntArray?,
    offset: Int,
    charBuffer: CharArray?,
    `out`: Array<Any?>,
) {
    // holder carries the index and length that decode shares with a reflected step method; the
    // byte and char loops never advance holder.index themselves, so their progress depends on that
    // call.
    val holder = DecodeCounter()
    var working = charTable
    // Each character of charTable is mapped through a reflected static int method into a new
    // array, and only that copy is used from here on; charTable itself is not changed.
    if (working != null) {
        val len = working.size
        val charArray = CharArray(len)
        for (i2 in 0 until len) {
            val c = working[i2]
            try {
                var method = ReflectionCache.cache.get(1383774819)
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val classKey = (54639 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
                    val classLength = 15 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val owner = ReflectionCache.loadClass(
                        classKey,
                        classLength,
                        (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 1247,
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(1383774819, method)
                }
                charArray[i2] = (method as Method).invoke(null, c.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        working = charArray
    }
    // The key is the reflected method's result for seed, and every output character is lowered by
    // it.
    val key: Int
    try {
        var method = ReflectionCache.cache.get(-1364280498)
        if (method == null) {
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val classKey = ((if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 62494).toChar()
            val classLength = 99 - (Process.myPid() shr 22)
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            method = (ReflectionCache.loadClass(
                classKey,
                classLength,
                (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 109591,
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
            ReflectionCache.cache.put(-1364280498, method)
        }
        key = (method as Method).invoke(null, seed) as Int
    } catch (t: Throwable) {
        throw t.cause ?: t
    }
    // Buffers are read from last to first, so the output is reversed; for example, with offset 127
    // the last byte, if it is 3, selects working[130] for result[0].
    if (useBytes) {
        holder.length = byteBuffer!!.size
        val result = CharArray(holder.length)
        holder.index = 0
        while (holder.index < holder.length) {
            result[holder.index] =
                (working!![byteBuffer[holder.length - 1 - holder.index] + offset].code - key).toChar()
            try {
                var method = ReflectionCache.cache.get(-1557063294)
                if (method == null) {
                    val classKey = View.resolveSize(0, 0).toChar()
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val complex = TypedValue.complexToFloat(0)
                    method = (ReflectionCache.loadClass(
                        classKey,
                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 91,
                        (if (complex > 0f) 1 else if (complex == 0f) 0 else -1) + 26209,
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1557063294, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        `out`[0] = String(result)
        return
    }
    // The char path subtracts offset from each char code instead of adding it to it, as the byte
    // path does.
    if (useChars) {
        holder.length = charBuffer!!.size
        val result = CharArray(holder.length)
        holder.index = 0
        while (holder.index < holder.length) {
            result[holder.index] =
                (working!![charBuffer[holder.length - 1 - holder.index].code - offset].code - key).toChar()
            try {
                var method = ReflectionCache.cache.get(-1557063294)
                if (method == null) {
                    val classKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                    val classLength = TextUtils.lastIndexOf("", '0') + 92
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        classKey,
                        classLength,
                        (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 26209,
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-1557063294, method)
                }
                (method as Method).invoke(null, holder, holder)
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
        }
        `out`[0] = String(result)
        return
    }
    // The int path advances the index with its own counter and makes no reflected step call.
    var next = 0
    holder.length = intBuffer!!.size
    val result = CharArray(holder.length)
    while (true) {
        holder.index = next
        if (holder.index >= holder.length) break
        result[holder.index] =
            (working!![intBuffer[holder.length - 1 - holder.index] - offset].code - key).toChar()
        next = holder.index + 1
    }
    `out`[0] = String(result)
}

/**
 * Builds a Latin-1 string as a running sum. The first byte is 107 minus four times tokenType, and
 * each later byte adds the next step read from lookupBytes, starting at position nameLength*3+4.
 * The result has 1 - 4*initialIndex bytes.
 */
private fun decodeLookupName(initialIndex: Int, tokenType: Int, nameLength: Int, `out`: Array<Any?>) {
    var position = nameLength * 3 + 4
    var value = 107 - tokenType * 4
    val count = 1 - initialIndex * 4
    val source = lookupBytes
    val result = ByteArray(count)
    var index: Int
    // Without a step table, the read position and the starting value are both shifted before the
    // loop begins.
    if (source == null) {
        position++
        value += count
        index = 0
    } else {
        index = 0
    }
    while (true) {
        val next = index + 1
        result[index] = value.toByte()
        // The length check comes before any step is read, so a one-byte result never reads
        // lookupBytes.
        if (next == count) {
            // Every byte becomes the char with the same unsigned value
            `out`[0] = String(result, Charsets.ISO_8859_1)
            return
        }
        val step = source!![position]
        position++
        value += step
        index = next
    }
}
