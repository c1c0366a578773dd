/*
 * Supplies the list adapter that shows QuickAction rows, each bound to a click callback, and
 * creates the row view holders. Before each holder is inflated, onCreateViewHolder resolves
 * classes, fields and methods by reflection, using names built by the private decode helpers in
 * the companion. It reuses a stored entries array or rebuilds it when a stored long marker is
 * unset or behind a reference value, and writes the new array and marker back to static fields. It
 * then compares two leading entries and calls further reflective methods, which differ on a
 * mismatch, before inflating the row binding. Resolved Method objects go into
 * ClassResolver.methodCache under integer keys so later calls skip the lookup, and the companion's
 * branchSeed and branchState counters are shared by both overridden methods.
 */
package com.obsarix.transactions.ui.transactionsoperations

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.obsarix.shared.actions.QuickAction
import com.ixvoza.mpesa.sharedui.databinding.ItemTransactionOperationBinding

import java.lang.reflect.Method

import guard.ClassResolver
import guard.DecodeState

/**
 * The DiffUtil callback passed to ListAdapter is the value of the public static INSTANCE field of
 * a class resolved when the adapter is built, which is why the constructor declares
 * IllegalAccessException and NoSuchFieldException; onActionClick is handed to every bound holder.
 */
class TransactionsOperationsAdapter @Throws(IllegalAccessException::class, NoSuchFieldException::class) constructor(private val onActionClick :(QuickAction)->Unit) :  ListAdapter<QuickAction, TransactionOperationViewHolder>(
    (ClassResolver.loadClass(
        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 86,
        30456 - TextUtils.getOffsetAfter("", 0)
    ) as Class<*>).getField("INSTANCE").get(null) as DiffUtil.ItemCallback<QuickAction>
) {




    /**
     * Binds the item at position together with onActionClick; the counter updates around the call
     * do not touch the holder or the item.
     */
    override fun onBindViewHolder(holder: TransactionOperationViewHolder, position: Int) {
        // Taking the result modulo 128 keeps the counter in 0..127; with branchState at its start
        // value of 1 this gives 34.
        branchSeed = (branchState + 33) % 128
        holder.bind(getItem(position), onActionClick)
        branchSeed = (branchState + 1) % 128
    }



    /**
     * Runs the stored-entries check and its follow-up calls every time a holder is created, and
     * only then inflates the row; any failure on the way propagates, so no holder is returned.
     */
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int): TransactionOperationViewHolder {
        val inflater = LayoutInflater.from(parent.getContext())
        val nameBytes = fieldNameBytes
        // The stored entries are reused unless their marker is unset or behind the current value
        val needsRefresh = try {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val markerClass = ClassResolver.loadClass(
                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 43,
                518 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
            ) as Class<*>
            val markerName = arrayOfNulls<Any>(1)
            // The marker field name and the entries field name below come from the same byte table
            // with different indices, so both paths name the same two fields.
            decodeFieldName(nameBytes[19], nameBytes[7].toShort(), (-nameBytes[7]).toByte().toShort(), markerName)
            val marker = markerClass.getField(markerName[0] as String).getLong(null)
            // A marker of -1 always forces a rebuild, without reading the reference value.
            if (marker == -1L) {
                true
            } else {
                val minVolume = AudioTrack.getMinVolume()
                val referenceClassName = arrayOfNulls<Any>(1)
                decodeString(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1, charArrayOf(), referenceClassName)
                val referenceClass = Class.forName(referenceClassName[0] as String)
                val referenceMethodName = arrayOfNulls<Any>(1)
                decodeString(ViewConfiguration.getMaximumFlingVelocity() shr 16, charArrayOf(), referenceMethodName)
                // Example: with marker 100, a reference value of 2005 gives 2004 < 2005, so the
                // entries are rebuilt; a reference value of 2004 gives 2004 < 2004, which is
                // false, so the stored entries are reused.
                marker + 1904L < (referenceClass.getDeclaredMethod(referenceMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any failure while resolving or reading the marker is replaced by a bare
            // RuntimeException, so the original cause is not kept.
            throw RuntimeException()
        }

        // On the reuse path the stored array is passed through getEntries with the fixed arguments
        // 531600942 and 0, and that call's result becomes the entries.
        val entries = if (!needsRefresh) {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val holderClass = ClassResolver.loadClass(
                TextUtils.getCapsMode("", 0, 0).toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 43,
                517 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            ) as Class<*>
            val entriesName = arrayOfNulls<Any>(1)
            decodeFieldName(nameBytes[7], nameBytes[19].toShort(), nameBytes[20].toShort(), entriesName)
            val stored = holderClass.getField(entriesName[0] as String).get(null)
            try {
                val args = arrayOf<Any?>(stored, 531600942, 0)
                // The Method is looked up once and cached under this key; later calls, including
                // the two getEntries calls further down that use the same key, reuse it.
                var method: Any? = ClassResolver.methodCache.get(859386865)
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ClassResolver.loadClass(
                        (14656 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                        12 - TextUtils.getOffsetAfter("", 0),
                        (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1953
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so rethrowing its cause surfaces the target's own
                // exception; an exception with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        } else {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val providerClassName = arrayOfNulls<Any>(1)
            decodeString((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1, charArrayOf(), providerClassName)
            val providerClass = Class.forName(providerClassName[0] as String)
            val providerMethodName = arrayOfNulls<Any>(1)
            decodeString(ViewConfiguration.getTapTimeout() shr 16, charArrayOf(), providerMethodName)
            // The provider may return null, in which case the null context is passed on to the
            // rebuild call unchanged.
            var context = providerClass.getMethod(providerMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // With branchSeed at 0 the sum is 79, so branchState becomes 79, the odd branch is
                // taken and the application context is used.
                val next = branchSeed + 79
                branchState = next % 128
                // An even sum throws NullPointerException here, so no holder is created on that
                // call.
                if (next % 2 == 0) {
                    context.getApplicationContext()
                    throw NullPointerException()
                }
                context = context.getApplicationContext()
            }
            val refreshed = try {
                // The rebuild call receives the context, the viewType of the requested holder and
                // the constants 0 and 531600942, and must return an array.
                val args = arrayOf<Any?>(context, viewType, 0, 531600942)
                val seed = CLASS_NAME_SEED.toByte()
                val bytes = classNameBytes
                val checkerClassName = arrayOfNulls<Any>(1)
                decodeClassName(seed, bytes[81].toInt(), bytes[61].toInt(), checkerClassName)
                val checkerClass = Class.forName(checkerClassName[0] as String)
                val checkerMethodName = arrayOfNulls<Any>(1)
                decodeClassName(bytes[8], bytes[61].toInt(), (-bytes[104]).toByte().toInt(), checkerMethodName)
                checkerClass.getMethod(
                    checkerMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val holderClass = ClassResolver.loadClass(
                TextUtils.indexOf("", "").toChar(),
                43 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                Color.rgb(0, 0, 0) + 16777733
            ) as Class<*>
            val entriesName = arrayOfNulls<Any>(1)
            decodeFieldName(nameBytes[7], nameBytes[19].toShort(), nameBytes[20].toShort(), entriesName)
            // Storing the rebuilt array first and the marker afterwards means a failure between
            // the two steps leaves new entries next to the old marker, so the next call rebuilds
            // again.
            holderClass.getField(entriesName[0] as String).set(null, refreshed)
            val current = try {
                val referenceClassName = arrayOfNulls<Any>(1)
                decodeString(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf(), referenceClassName)
                val referenceClass = Class.forName(referenceClassName[0] as String)
                val referenceMethodName = arrayOfNulls<Any>(1)
                decodeString(-1 - android.os.Process.getGidForName(""), charArrayOf(), referenceMethodName)
                referenceClass.getDeclaredMethod(referenceMethodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                // As in the check above, failures reading the reference value become a
                // RuntimeException without their cause.
                throw RuntimeException()
            }
            val markerClass = ClassResolver.loadClass(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                43 - TextUtils.getOffsetAfter("", 0),
                517 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            ) as Class<*>
            val markerName = arrayOfNulls<Any>(1)
            decodeFieldName(nameBytes[19], nameBytes[7].toShort(), (-nameBytes[7]).toByte().toShort(), markerName)
            // The marker is set to the reference value just read, so an immediate next call
            // compares marker + 1904 against a reference that has hardly moved and reuses the
            // stored entries.
            markerClass.getField(markerName[0] as String).set(null, current)
            refreshed
        }

        // The entries array needs at least five elements, with IntArrays at indices 0, 1 and 4;
        // otherwise these casts or index reads throw.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        // Both branches end in the same getEntries call with the flags from entries[4]; only the
        // mismatch branch makes the extra calls first.
        if (actual == expected) {
            branchSeed = (branchState + 89) % 128
            val flags = (entries[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, flags, 0)
                var method: Any? = ClassResolver.methodCache.get(859386865)
                if (method == null) {
                    method = (ClassResolver.loadClass(
                        (14656 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 12,
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // The two results are collected into this list in order, first and then second.
            val results: MutableList<Any?> = ArrayList()
            val first = try {
                val args = arrayOf<Any?>(entries)
                var method: Any? = ClassResolver.methodCache.get(371158913)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    method = (ClassResolver.loadClass(
                        (14656 - Color.blue(0)).toChar(),
                        13 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                        1954 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ClassResolver.methodCache.put(371158913, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(first)
            val second = try {
                val args = arrayOf<Any?>(entries)
                var method: Any? = ClassResolver.methodCache.get(1320248017)
                if (method == null) {
                    method = (ClassResolver.loadClass(
                        ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 14656).toChar(),
                        Gravity.getAbsoluteGravity(0, 0) + 12,
                        TextUtils.getCapsMode("", 0, 0) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ClassResolver.methodCache.put(1320248017, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            results.add(second)
            // The low 32 bits of the constant are zero, so the low 32 bits of mismatch equal
            // expected xor actual; with expected 5 and actual 3 they hold 6.
            val mismatch = (expected xor actual).toLong() xor 0x7e6d74900000000L
            branchSeed = (branchState + 85) % 128
            try {
                // The reporter's name and its method name are both built by decodeClassName, and
                // the method takes the mismatch value and a fixed long.
                val args = arrayOf<Any?>(mismatch, 132568897L)
                val bytes = classNameBytes
                val reporterClassName = arrayOfNulls<Any>(1)
                decodeClassName((-bytes[5]).toByte(), (bytes[107] - 1).toByte().toInt(), bytes[15].toInt(), reporterClassName)
                val reporterClass = Class.forName(reporterClassName[0] as String)
                val seed = bytes[61]
                val reporterMethodName = arrayOfNulls<Any>(1)
                decodeClassName(seed, (seed.toInt() or 0x52).toByte().toInt(), (CLASS_NAME_SEED or 0x43).toByte().toInt(), reporterMethodName)
                reporterClass.getMethod(reporterMethodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flags = (entries[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(entries, flags, 0)
                var method: Any? = ClassResolver.methodCache.get(859386865)
                if (method == null) {
                    method = (ClassResolver.loadClass(
                        (14656 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 12,
                        Color.alpha(0) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The counter is advanced again only after every call in the mismatch branch has
            // returned.
            branchSeed = (branchState + 99) % 128
        }

        // The binding is inflated without attaching to parent, because RecyclerView attaches the
        // row view itself.
        return TransactionOperationViewHolder(ItemTransactionOperationBinding.inflate(inflater, parent, false))
    }

    companion object {
        /**
         * These two counters are updated only by decodeString and stay in 0..127, in the same way
         * as branchSeed and branchState.
         */
        private var decodeBranchSeed = 0
        private var decodeBranchState = 1
        private val classNameBytes = byteArrayOf()
        private const val CLASS_NAME_SEED = 36
        private val fieldNameBytes = byteArrayOf()
        private const val FIELD_NAME_SEED = 32
        private var branchSeed = 0
        private var branchState = 1
        /**
         * Mutable key that decodeString uses twice: XOR-ed with a fixed mask for the unpack step
         * and passed unchanged to the per-character call.
         */
        private var decodeKey = 5510459338044641447L

        /**
         * Unpacks source with the seed, leaves the first four chars as a prefix, replaces each
         * later char through a reflective call and returns the text after the prefix in out[0].
         */
        private fun decodeString(seed: Int, source: CharArray, out: Array<Any?>) {
            val state = DecodeState()
            val chars = DecodeState.unpack(decodeKey xor 0x42a7a0386bde6cc9L, source, seed)
            state.index = 4
            decodeBranchSeed = (decodeBranchState + 119) % 128
            // Nothing in this loop body moves state.index, so the loop ends only if the reflective
            // call on state below advances it.
            while (state.index < chars.size) {
                decodeBranchState = (decodeBranchSeed + 125) % 128
                state.offset = state.index - 4
                val position = state.index
                // Each char from position 4 onward is XOR-ed with the prefix char at position
                // index % 4; for position 6 that is prefix char 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                // The offset counts from the first char after the prefix, so position 4 is offset
                // 0.
                val offset = state.offset.toLong()
                val key = decodeKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    var method: Any? = ClassResolver.methodCache.get(-1774699156)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ClassResolver.loadClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            135 - AndroidCharacter.getMirror('0').code,
                            87190 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded char overwrites the input char in place, so the final string is
                // built from the replaced chars.
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ClassResolver.methodCache.get(-1064354119)
                    if (method == null) {
                        method = (ClassResolver.loadClass(
                            ((android.os.Process.myPid() shr 22) + 29263).toChar(),
                            84 - KeyEvent.getDeadChar(0, 0),
                            TextUtils.lastIndexOf("", '0') + 121180
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four prefix chars are dropped, so the string has chars.size - 4 characters and
            // is empty when only the prefix exists.
            out[0] = String(chars, 4, chars.size - 4)
        }

        /**
         * Builds a byte string from a running value that each step moves by the next byte of
         * fieldNameBytes, starting at index start + 5.
         */
        private fun decodeFieldName(seed: Byte, length: Short, start: Short, out: Array<Any?>) {
            // The output holds count + 6 bytes; for example, length 1 gives count 19 and a 25-byte
            // result.
            val count = length * 19
            // With seed 1 the first byte written is 118.
            var value = seed * 33 + 85
            var index = start + 4
            val bytes = fieldNameBytes
            val result = ByteArray(count + 6)
            val last = count + 5
            var position: Int
            if (bytes == null) {
                value = value + index - 4
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                val nextPosition = position + 1
                // The test reads position before it advances, so bytes 0 through count + 5 are all
                // written and the array is filled exactly before returning.
                if (position == last) {
                    // Each byte maps to the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each step adds the next table byte minus 4; with value 118 and a table byte of
                // 10 the next byte is 124, and toByte keeps only the low eight bits.
                value = value + bytes[index] - 4
                position = nextPosition
            }
        }

        /**
         * Builds a byte string of seed + 3 bytes from a running value that starts at 118 - base
         * and moves by each next byte of classNameBytes, read from index start + 4.
         */
        private fun decodeClassName(seed: Byte, base: Int, start: Int, out: Array<Any?>) {
            val bytes = classNameBytes
            var value = 118 - base
            // A seed of 2 yields five bytes; a seed of -3 or lower gives a count of zero or less,
            // and the array allocation fails.
            val count = seed + 3
            var index = start + 4
            val result = ByteArray(count)
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + value - 8
                index++
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                result[position] = value.toByte()
                // The check uses the advanced position, so exactly count bytes are written; a
                // count of 1 returns after the first byte without reading the table.
                if (nextPosition == count) {
                    // Each byte maps to the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each step adds the table byte minus 8; with value 98 and a delta of 12 the next
                // byte is 102.
                val delta = bytes[index]
                position = nextPosition
                index++
                value = value + delta - 8
            }
        }
    }
}
