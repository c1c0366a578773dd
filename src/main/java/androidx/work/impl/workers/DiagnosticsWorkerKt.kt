/*
 * Builds a tab-separated diagnostic table with one row per WorkSpec, using three DAOs to pull the
 * system job id, unique names and tags. workSpecRows drives the loop. For each spec it decodes the
 * join separators with decodeLongs, then passes everything to workSpecRow, which writes one line
 * and resolves the state column through withDecryptedStrings. Both decoders call helper methods
 * found by reflection and keep them in DynamicClasses.methodCache under fixed integer keys, so
 * each lookup is paid once. The file-level counters are mutable state shared by every function
 * here, with no synchronization.
 */
@file:JvmName("DiagnosticsWorkerKt")

package androidx.work.impl.workers

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao
import androidx.work.impl.model.WorkNameDao
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTagDao
import androidx.work.impl.model.generationalId
import java.lang.reflect.Method
import runtime.CipherState
import runtime.DecodeState
import runtime.DynamicClasses

/**
 * These counters are shared by all functions in this file. Each update stores a sum modulo 128, so
 * any value written back lies in 0..127.
 */
private var frameCounter: Int = 0
private var frameIndex: Int = 1
private var sequenceBase: Int = 1
private var sequenceIndex: Int = 0
/**
 * The TAG initializer also seeds frameCounter. With frameIndex at 1, it becomes (1 + 25) % 128 =
 * 26 when the file's class is initialized.
 */
internal val TAG: String = Logger.tagWithPrefix("DiagnosticsWrkr").also {
    frameCounter = (frameIndex + 25) % 128
}

/**
 * This seed is passed unchanged to the second decodeLongs helper for every character.
 */
private var entriesSeed: Long = 2792648065348545818L

/**
 * decodeLongs reads this array at startIndex + i. With a single element, only start 0 with length
 * 1 stays in range.
 */
private var encodedChars: CharArray = charArrayOf('\ub497')

/**
 * These three keys are each XORed with KEY_MASK in the final step of withDecryptedStrings, for
 * every character.
 */
private var stackFrameKeyChar: Char = '\u79be'

private var stackFrameKeyInt: Int = 1392933310

private var stackFrameKeyLong: Long = 7711493290784266055L

// Mask applied to the stack frame keys when decoding characters.
private val KEY_MASK: Long = 0xc0b5adc7530679beUL.toLong()

/**
 * Returns the header line followed by one row per spec, in list order. An empty list yields only
 * the header. Each spec costs three DAO queries and two decodeLongs calls.
 */
internal fun workSpecRows(
    workNameDao: WorkNameDao,
    workTagDao: WorkTagDao,
    systemIdInfoDao: SystemIdInfoDao,
    workSpecs: List<WorkSpec>,
): String {
    val builder: StringBuilder = StringBuilder()
    // The column order here must match the order in which workSpecRow appends fields: id, class,
    // job id, state, unique name, tags.
    builder.append(StringBuilder("\n Id \t Class Name\t ").append("Job Id").append("\t State\t Unique Name\t Tags\t").toString())
    for (workSpec in workSpecs) {
        val rowCounter = frameCounter + 125
        frameIndex = rowCounter % 128
        // The lookup uses the generational id. When no row exists, systemId stays null.
        val systemIdInfo: SystemIdInfo? = systemIdInfoDao.getSystemIdInfo(workSpec.generationalId())
        val systemId: Int?
        if (systemIdInfo != null) {
            val idCounter = frameCounter + 39
            frameIndex = idCounter % 128
            systemId = systemIdInfo.systemId
        } else {
            systemId = null
        }

        val names = workNameDao.getNamesForWorkSpecId(workSpec.id)
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // Elapsed CPU time is non-negative, so compareTo yields 0 or 1. For any positive time, the
        // start index is 1 - 1 = 0.
        val namesStart = 1 - elapsedCpuTime.compareTo(0L)
        // Shifting right by 16 gives 0 for any slop below 65536, so the decoded length is 1.
        val namesLength = (ViewConfiguration.getEdgeSlop() shr 16) + 1
        // indexOf on an empty string returns -1, so the key is -1 + 8335 = 8334.
        val namesKey = (TextUtils.indexOf("", '0', 0, 0) + 8335).toChar()
        val namesOut: Array<Any?> = arrayOfNulls<Any?>(1)
        decodeLongs(namesStart, namesLength, namesKey, namesOut)
        // The decoded string is the separator between names. A spec with no names produces an
        // empty field.
        val namesText: String = names.joinToString((namesOut[0] as String).intern())
        val tags = workTagDao.getTagsForWorkSpecId(workSpec.id)
        // Shifting right by 22 is 0 for any thread id below 4194304, which gives start 0.
        val tagsStart = android.os.Process.myTid() shr 22
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // A positive uptime makes compareTo return 1, so the tag separator also decodes one
        // character.
        val tagsLength = elapsedRealtime.compareTo(0L)
        val tagsKey = (TextUtils.indexOf("", '0', 0) + 8335).toChar()
        val tagsOut: Array<Any?> = arrayOfNulls<Any?>(1)
        decodeLongs(tagsStart, tagsLength, tagsKey, tagsOut)
        builder.append(
            workSpecRow(
                workSpec,
                namesText,
                systemId,
                tags.joinToString((tagsOut[0] as String).intern()),
            ),
        )
    }

    val rows: String = builder.toString()
    return rows
}

// Decodes a string from encodedChars through helpers that are loaded reflectively and cached.
private fun decodeLongs(
    startIndex: Int,
    endIndex: Int,
    offset: Char,
    out: Array<Any?>,
) {
    // The loop body never changes state.index itself. Progress depends on the f helper that
    // receives state.
    val state: DecodeState = DecodeState()
    // There is one slot per output character, so endIndex is the length of the decoded string.
    val longs = LongArray(endIndex)
    state.index = 0
    while (state.index < endIndex) {
        val counter = sequenceBase + 37
        sequenceIndex = counter % 128
        val position = state.index
        val encoded = encodedChars[startIndex + state.index]
        val value: Long = try {
            // On a cache miss, the class is loaded, d(int) is looked up, and the Method is stored.
            // Later calls reuse it.
            var method = DynamicClasses.methodCache.get(-557190452)
            if (method == null) {
                method = (DynamicClasses.loadClass(
                    Color.alpha(0).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 56,
                    TextUtils.indexOf("", '0', 0) + 61222,
                ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                DynamicClasses.methodCache.put(-557190452, method)
            }
            (method as Method).invoke(null, encoded.code) as Long
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception. Rethrowing the cause surfaces the helper's
            // own exception, falling back to e when there is no cause.
            throw e.cause ?: e
        }

        val index: Long = state.index.toLong()
        val seed: Long = entriesSeed
        // This second stage mixes the first result with the character position, entriesSeed and
        // the offset key.
        val decodedValue: Long = try {
            var method = DynamicClasses.methodCache.get(-1442191299)
            if (method == null) {
                method = (DynamicClasses.loadClass(
                    (7714 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                    52 - KeyEvent.getModifierMetaStateMask().toByte(),
                    TextUtils.indexOf("", '0', 0, 0) + 77928,
                ) as Class<*>).getMethod(
                    "e",
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                DynamicClasses.methodCache.put(-1442191299, method)
            }
            (method as Method).invoke(null, value, index, seed, offset.code) as Long
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        longs[position] = decodedValue

        // This uses the same cache key as the second loop, so both loops share one cached Method.
        try {
            var method = DynamicClasses.methodCache.get(-1013946521)
            if (method == null) {
                val classKey = (33201 - Drawable.resolveOpacity(0, 0)).toChar()
                val length = PointF.length(0.0f, 0.0f)
                method = (DynamicClasses.loadClass(
                    classKey,
                    length.compareTo(0.0f) + 71,
                    TextUtils.getTrimmedLength("") + 61958,
                ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                DynamicClasses.methodCache.put(-1013946521, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // The second pass narrows each long to Int and then to Char, keeping only the low 16 bits.
    val decoded: CharArray = CharArray(endIndex)
    state.index = 0
    while (state.index < endIndex) {
        decoded[state.index] = longs[state.index].toInt().toChar()
        try {
            var method = DynamicClasses.methodCache.get(-1013946521)
            if (method == null) {
                method = (DynamicClasses.loadClass(
                    (Color.alpha(0) + 33201).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 71,
                    Gravity.getAbsoluteGravity(0, 0) + 61958,
                ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                DynamicClasses.methodCache.put(-1013946521, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    val result = String(decoded)
    val tailCounter: Int = sequenceBase + 3
    sequenceIndex = tailCounter % 128
    if (tailCounter % 2 != 0) {
        10 / 0
        out[0] = result
        return
    }
    // Callers read out[0] after return and cast it to String.
    out[0] = result
}

/**
 * Produces one line that starts with a newline and ends with a tab. Its fields appear in header
 * order.
 */
private fun workSpecRow(
    workSpec: WorkSpec,
    names: String,
    systemId: Int?,
    tags: String,
): String {
    // A null systemId goes through the nullable append overload and appears as the text "null".
    val builder: StringBuilder = StringBuilder("\n").append(workSpec.id).append("\t ").append(workSpec.workerClassName).append("\t ").append(systemId).append("\t ")
    val state: WorkInfo.State = workSpec.state
    val counter = frameIndex + 39
    frameCounter = counter % 128
    // The enum accessor's name is decoded at runtime before it is invoked.
    val stateName: String = try {
        val seed = charArrayOf('\u1826', '\ud667', '\u9c58', '\ub226')
        val parts = charArrayOf('\u981e', '\u0d44', '\u8aba', '\u51c1')
        val maxVolume = AudioTrack.getMaxVolume()
        // For a positive maximum volume, compareTo gives 1, so the key is 9885 - 1 = 9884.
        val key = (9885 - maxVolume.compareTo(0.0f)).toChar()
        val shift = android.os.Process.myTid() shr 22
        val offsets = charArrayOf('\u6ef9', '\u3e07', '\u178d', '\uabb1')
        val out: Array<Any?> = arrayOfNulls<Any?>(1)
        withDecryptedStrings(seed, parts, key, shift, offsets, out)
        // The decoded text names a no-argument Enum method. It is looked up reflectively and
        // invoked on state, and the String it returns fills the state column.
        Enum::class.java.getMethod(out[0] as String).invoke(state) as String
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val row = builder.append(stateName).append("\t ").append(names).append("\t ").append(tags).append('\t').toString()
    val tailCounter = frameCounter + 119
    frameIndex = tailCounter % 128
    return row
}

// Decodes parts into a string, mixing seed and offsets through reflectively loaded helpers.
private fun withDecryptedStrings(
    seed: CharArray,
    parts: CharArray,
    key: Char,
    shift: Int,
    offsets: CharArray,
    out: Array<Any?>,
) {
    // The function works on copies of seed and offsets, so the caller's arrays are never modified.
    val state: CipherState = CipherState()
    val seedLength = seed.size
    val seedCopy = CharArray(seedLength)
    val offsetsLength = offsets.size
    val offsetsCopy = CharArray(offsetsLength)
    System.arraycopy(seed, 0, seedCopy, 0, seedLength)
    System.arraycopy(offsets, 0, offsetsCopy, 0, offsetsLength)
    // Only the first seed element and the third offset element are altered. A shift of 0 leaves
    // the offset unchanged.
    seedCopy[0] = (seedCopy[0].code xor key.code).toChar()
    offsetsCopy[2] = (offsetsCopy[2].code + shift).toChar()
    val partsLength = parts.size
    val decoded: CharArray = CharArray(partsLength)
    state.index = 0
    // Unlike decodeLongs, this loop advances state.index itself, at the end of each pass.
    while (state.index < partsLength) {
        val first: Int
        val second: Int
        try {
            var method = DynamicClasses.methodCache.get(1479094806)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                method = (DynamicClasses.loadClass(
                    (1 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                    64 - KeyEvent.getDeadChar(0, 0),
                    94648 - ExpandableListView.getPackedPositionType(0L),
                ) as Class<*>).getMethod("j", Any::class.java)
                DynamicClasses.methodCache.put(1479094806, method)
            }
            // first and second come from the j and g helpers. They index four-element copies, so
            // they must lie in 0..3.
            first = (method as Method).invoke(null, state) as Int
            var secondMethod = DynamicClasses.methodCache.get(54284564)
            if (secondMethod == null) {
                secondMethod = (DynamicClasses.loadClass(
                    (10742 - TextUtils.getOffsetBefore("", 0)).toChar(),
                    105 - Drawable.resolveOpacity(0, 0),
                    7039 - View.resolveSize(0, 0),
                ) as Class<*>).getMethod("g", Any::class.java)
                DynamicClasses.methodCache.put(54284564, secondMethod)
            }
            second = (secondMethod as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // index % 4 cycles through the seed. The product fits in an Int: even 65535 * 32718 =
        // 2144174130 is below Int.MAX_VALUE.
        val scrambled = seedCopy[state.index % 4].code * 32718
        val offsetChar = offsetsCopy[first]
        try {
            var method = DynamicClasses.methodCache.get(-690698515)
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (DynamicClasses.loadClass(
                    (elapsedRealtimeNanos.compareTo(0L) + 43235).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 74,
                    100225 - Color.green(0),
                ) as Class<*>).getMethod("m", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DynamicClasses.methodCache.put(-690698515, method)
            }
            (method as Method).invoke(null, state, scrambled, offsetChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val mixed = seedCopy[second].code * 32718
        val mixedOffset = offsetsCopy[first]
        val nextChar: Char = try {
            var method = DynamicClasses.methodCache.get(1275198598)
            if (method == null) {
                method = (DynamicClasses.loadClass(
                    Color.argb(0, 0, 0, 0).toChar(),
                    83 - Drawable.resolveOpacity(0, 0),
                    ExpandableListView.getPackedPositionChild(0L) + 123744,
                ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                DynamicClasses.methodCache.put(1275198598, method)
            }
            (method as Method).invoke(null, mixed, mixedOffset.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // These write-backs change the copies for later iterations, so each character depends on
        // all earlier ones and the order cannot change.
        offsetsCopy[second] = nextChar
        seedCopy[second] = state.current
        val position = state.index
        val encoded = parts[state.index]
        // The result is the updated seed character XOR the encoded part, then XOR three masked key
        // terms. The Int and Char terms are truncated before widening, and the total keeps its low
        // 16 bits.
        decoded[position] = ((seedCopy[second].code xor encoded.code).toLong()
            xor (stackFrameKeyLong xor KEY_MASK)
            xor (stackFrameKeyInt.toLong() xor KEY_MASK).toInt().toLong()
            xor (stackFrameKeyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
        state.index++
    }

    // out[0] receives the decoded string. The caller reads and casts it after return.
    out[0] = String(decoded)
}
