/*
 * Declares a source-only annotation whose companion object builds three string constants, V2, V1
 * and DEFAULT, in its init block. Each constant comes from a call to decodeChars with an offset, a
 * size and a key derived from Android framework calls, and the String written into a one-element
 * array is then interned. decodeChars fills a LongArray through one shared LongCipherState: it
 * turns a table character into a Long, mixes that value with its index, mixKey and the key, and
 * passes the state to a third helper. A second pass then narrows each Long to a Char. All helpers
 * are resolved by reflection on first use and cached in ReflectionCache.methodCache under fixed
 * integer keys that both branches share.
 */
package com.dortatra.mpesa.orgapi

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import shared.LongCipherState
import shared.ReflectionCache
import java.lang.reflect.Method

/**
 * SOURCE retention drops the annotation after compilation, but the companion object and its
 * constants are still compiled as usual.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ChildStoreInfoApiVersion {

    companion object {
        /**
         * rotatorA chooses the branch in decodeChars' first loop and changes only in the second
         * loop, so within one call every character takes the same branch. Starting from 0, step is
         * 1, so the first call uses the offset-plus-index branch.
         */
        private var rotatorA = 0
        private var rotatorB = 1
        /**
         * init adds 85 to frameSeed, so with frameSeed at 0, cursor ends as 85 and the
         * even-counter branch is skipped.
         */
        private var frameSeed = 0
        /**
         * Passed unchanged as the seed argument to the mixing helper for every character.
         */
        private var mixKey = 0L
        /**
         * Read at offset plus index, or at offset modulo index, depending on the branch.
         */
        private var charTable: CharArray? = null
        /**
         * Set to 1 before decoding and overwritten at the end of init; decodeChars never reads it.
         */
        private var cursor = 0

        val V2: String
        val V1: String
        val DEFAULT: String

        init {
            cursor = 1
            // Must come before the first decodeChars call, which reads both charTable and mixKey.
            initTables()
            // Each constant uses its own offset, size and key triple, passed to decodeChars in
            // that order.
            val v2Offset = -1 - ImageFormat.getBitsPerPixel(0)
            val v2Size = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 2
            val v2Key = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val v2Result = arrayOfNulls<Any>(1)
            decodeChars(v2Offset, v2Size, v2Key, v2Result)
            V2 = (v2Result[0] as String).intern()
            val v1Offset = 2 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
            val v1Size = 2 - TextUtils.getTrimmedLength("")
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val v1Key = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar()
            val v1Result = arrayOfNulls<Any>(1)
            decodeChars(v1Offset, v1Size, v1Key, v1Result)
            V1 = (v1Result[0] as String).intern()
            val defaultOffset = ViewConfiguration.getDoubleTapTimeout() shr 16
            val minVolume = AudioTrack.getMinVolume()
            // The sign of the minimum volume maps to 1, 0 or -1, so defaultSize is 1, 2 or 3.
            val defaultSize = 2 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1)
            val defaultKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
            val defaultResult = arrayOfNulls<Any>(1)
            decodeChars(defaultOffset, defaultSize, defaultKey, defaultResult)
            DEFAULT = (defaultResult[0] as String).intern()
            val counter = frameSeed + 85
            cursor = counter % 128
            if (counter % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        // Each character is looked up in the table, mixed with mixKey and its position, then advanced via cached reflective helpers.
        private fun decodeChars(offset: Int, size: Int, key: Char, out: Array<Any?>) {
            // A fresh state is created on every call, so no index carries over between the three
            // constants.
            val state = LongCipherState()
            val decoded = LongArray(size)
            state.index = 0
            // No statement in this method advances state.index inside the loop; after each
            // character it only passes the state to the helper cached under key -1013946521.
            while (state.index < size) {
                val step = rotatorA + 1
                rotatorB = step % 128
                // The two branches do the same work and differ only in how they index charTable
                // and in the arguments used to resolve each helper class.
                if (step % 2 == 0) {
                    val position = state.index
                    val tableChar = charTable!![offset % state.index]
                    val charCode: Long = try {
                        var method: Any? = ReflectionCache.methodCache.get(-557190452)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.resolveClass(
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1).toChar(),
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 54,
                                61220 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-557190452, method)
                        }
                        (method as Method).invoke(null, tableChar.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val seed = mixKey
                    val mixed: Long = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1442191299)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ((ViewConfiguration.getEdgeSlop() shr 16) + 7715).toChar(),
                                53 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                77926 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>).getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1442191299, method)
                        }
                        (method as Method).invoke(null, charCode, index, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // position was captured before any helper ran, so the result lands at the
                    // index the character was read for, even if the state helper later moves
                    // state.index.
                    decoded[position] = mixed
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1013946521)
                        if (method == null) {
                            val c2 = (33201 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.resolveClass(
                                c2,
                                (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1) + 70,
                                TextUtils.getTrimmedLength("") + 61958
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val position = state.index
                    // offset plus the current index must fall inside charTable.
                    val tableChar = charTable!![offset + state.index]
                    val charCode: Long = try {
                        var method: Any? = ReflectionCache.methodCache.get(-557190452)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                Color.blue(0) + 55,
                                AndroidCharacter.getMirror('0').code + 61173
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-557190452, method)
                        }
                        (method as Method).invoke(null, tableChar.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val index = state.index.toLong()
                    val seed = mixKey
                    val mixed: Long = try {
                        var method: Any? = ReflectionCache.methodCache.get(-1442191299)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                (7716 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                53 - (if (minVolume > 0.0F) 1 else if (minVolume == 0.0F) 0 else -1),
                                77928 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                            ) as Class<*>).getMethod(
                                "", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1442191299, method)
                        }
                        (method as Method).invoke(null, charCode, index, seed, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[position] = mixed
                    try {
                        var method: Any? = ReflectionCache.methodCache.get(-1013946521)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ((android.os.Process.myTid() shr 22) + 33201).toChar(),
                                android.os.Process.getGidForName("") + 72,
                                61958 - Color.green(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Second pass: the Longs are narrowed after all mixing is finished, so the mixing
            // steps see full 64-bit values.
            val cs = CharArray(size)
            state.index = 0
            while (state.index < size) {
                val step = rotatorB + 81
                rotatorA = step % 128
                // toInt followed by toChar keeps only the low 16 bits, so 0x10041 becomes 0x0041.
                cs[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.resolveClass(
                            (33201 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 72,
                            61958 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // This update lets the rotators left after one call set the branch taken by the
                // next call's first loop.
                val nextStep = rotatorA + 91
                rotatorB = nextStep % 128
            }
            // The output slot receives a String of exactly size characters.
            out[0] = String(cs)
        }

        /**
         * This is the only place where charTable and mixKey are assigned.
         */
        private fun initTables() {
            charTable = charArrayOf()
            mixKey = -42649639686729070L
        }
    }

}
