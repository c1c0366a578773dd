/*
 * Works out whether Compose UI can be used and, on the way, loads or refreshes an array of entries
 * through reflection. check() reads a stored long stamp from a static field and compares it with a
 * value from a reflectively found reader method. When the stamp is -1 or has expired, check()
 * rebuilds the entries through a Context-based loader and writes both the entries and a fresh
 * stamp back; otherwise it reads the entries already stored in the field. It then compares the
 * first ints of entries[0] and entries[1], calls a report method when they differ, and passes the
 * entries to getEntries. Class and member names are built at run time by three decoders from
 * static tables, and each resolved Method is kept in ClassResolver.methodCache under an integer
 * key.
 */
package com.dynatrace.android.compose

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.Modifier
import support.ClassResolver
import support.LoopIndex
import java.lang.reflect.Method

/**
 * All state lives in singleton fields, so the counters and tables are shared by every caller of
 * check(), and no lock is taken around them.
 */
object DependencyChecker {
    /**
     * decodeBranchSeed is never written after initialization, so the counter steps in decodeChars
     * always set decodeBranchState to 75 in the first loop and to 17 in the second.
     */
    private var decodeBranchSeed: Int = 0
    private var decodeBranchState: Int = 1
    /**
     * Assigned by initStatics() during init and read by decodeChars at offset + i; offset + length
     * must not exceed its size, or ArrayIndexOutOfBoundsException is thrown.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Passed unchanged as the third argument of the per-character mixing call in decodeChars, so
     * every decoded character depends on it.
     */
    private var charKey: Long = 0L
    /**
     * Table that decodeMemberName walks; check() also reads single elements from it (indices 17,
     * 32, 35 and 64) and uses them as decoder seeds.
     */
    private val memberNameBytes: ByteArray = byteArrayOf()
    private val memberNameSeed: Int
    /**
     * Table that decodeFieldName walks; check() reads elements 7 and 19 from it as seeds for the
     * stamp field name and the entries field name.
     */
    private val fieldNameBytes: ByteArray
    private val fieldNameSeed: Int
    /**
     * Step counters: each step adds a constant to one counter and stores the sum modulo 128 in the
     * other.
     */
    private var branchSeed: Int
    private var branchState: Int

    /**
     * initStatics() must run here, before any call to check(), because encodedChars is lateinit
     * and reading it earlier throws UninitializedPropertyAccessException.
     */
    init {
        memberNameSeed = 76
        fieldNameBytes = byteArrayOf()
        fieldNameSeed = 4
        branchSeed = 0
        branchState = 1
        initStatics()
        // Starting from branchSeed 0, this sets branchState to 73.
        val step = branchSeed + 73
        branchState = step % 128
        val parity = step % 2
    }

    /**
     * Runs the environment check and reports whether Compose UI's [Modifier] can be loaded.
     */
    fun check(): Boolean {
        val remainder = 2 % 2
        // On the first call after init, entryStep is 73 + 83 = 156, so branchSeed becomes 156 %
        // 128 = 28.
        val entryStep = branchState + 83
        branchSeed = entryStep % 128
        if (entryStep % 2 != 0) {
            val trap = 78 / 0
        }
        var result: Boolean
        val entries: Array<Any?>
        val names = fieldNameBytes
        // Entries are reloaded when no stamp is stored or the stored one has expired
        val reload: Boolean = try {
            // getField finds only public fields, and getLong(null) reads a static one, so the
            // stamp field must be a public static long.
            val stampHolder = ClassResolver.resolveClass(
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                ExpandableListView.getPackedPositionType(0L) + 43,
                517 - View.combineMeasuredStates(0, 0)
            ) as Class<*>
            val stampIndex = names[7]
            // result stays true from here on and becomes false only in the Modifier check at the
            // end.
            result = true
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(stampIndex.toShort(), stampIndex.toShort(), stampIndex.toInt(), stampName)
            // A stamp of -1 means none has been stored yet, so the entries are rebuilt without
            // calling the reader.
            val stamp = stampHolder.getField(stampName[0] as String).getLong(null)
            if (stamp == -1L) {
                true
            } else {
                val sourceLength = 21 - MotionEvent.axisFromString("")
                val sourceOffset = TextUtils.lastIndexOf("", '0', 0) + 1
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val sourceKey = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 25042).toChar()
                val sourceClassName = arrayOfNulls<Any>(1)
                // All three decoders return their string through element 0 of a one-element array
                // rather than as a return value.
                decodeChars(sourceLength, sourceOffset, sourceKey, sourceClassName)
                val sourceClass = Class.forName(sourceClassName[0] as String)
                val readerLength = TextUtils.lastIndexOf("", '0', 0, 0) + 16
                val minVolume = AudioTrack.getMinVolume()
                val readerOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 22
                val readerKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                val readerName = arrayOfNulls<Any>(1)
                decodeChars(readerLength, readerOffset, readerKey, readerName)
                // Expiry test: with a stamp of 1000, a reader value of 3023 gives 3022 < 3023 and
                // forces a reload, while a reader value of 3022 keeps the stored entries.
                stamp + 2022L < (sourceClass.getDeclaredMethod(readerName[0] as String).invoke(null) as Long)
            }
        } catch (e1: Exception) {
            // Any failure while reading the stamp or the reader, including a missing field or a
            // failed cast, surfaces as a RuntimeException that has no cause or message.
            throw RuntimeException()
        }
        if (!reload) {
            val gravityKey = Gravity.getAbsoluteGravity(0, 0).toChar()
            val holderLength = (ViewConfiguration.getTapTimeout() shr 16) + 43
            val maxVolume = AudioTrack.getMaxVolume()
            val entriesHolder = ClassResolver.resolveClass(
                gravityKey,
                holderLength,
                518 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            ) as Class<*>
            val entriesIndex = names[19]
            val entriesName = arrayOfNulls<Any>(1)
            decodeFieldName(entriesIndex.toShort(), entriesIndex.toShort(), entriesIndex.toInt(), entriesName)
            // get(null) reads the static value of the entries field that the reload path filled on
            // an earlier call.
            val cachedEntries = entriesHolder.getField(entriesName[0] as String).get(null)
            entries = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -2140570805
                args[0] = cachedEntries
                // Memoization: look up by key, resolve and store on a miss. Key 859386865 is also
                // used at the two later getEntries sites, so the first Method stored under it is
                // reused by all three.
                var method = ClassResolver.methodCache.get(859386865)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (ClassResolver.resolveClass(
                        ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 14656).toChar(),
                        12 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                        1954 - ((Process.getThreadPriority(0) + 20) shr 6)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e1: Throwable) {
                // Reflective calls wrap exceptions from the target in InvocationTargetException;
                // rethrowing the cause gives callers the original exception, and the Throwable
                // itself is rethrown when it has no cause.
                throw e1.cause ?: e1
            }
        } else {
            val friction = ViewConfiguration.getScrollFriction()
            val providerLength = 27 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
            val providerOffset = 37 - View.MeasureSpec.getMode(0)
            val providerKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
            val providerName = arrayOfNulls<Any>(1)
            decodeChars(providerLength, providerOffset, providerKey, providerName)
            val providerClass = Class.forName(providerName[0] as String)
            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
            val accessorLength = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 17
            val accessorOffset = 63 - Color.green(0)
            val accessorKey = (6679 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
            val accessorName = arrayOfNulls<Any>(1)
            decodeChars(accessorLength, accessorOffset, accessorKey, accessorName)
            // The accessor is a static no-argument method; if it returns null, null is passed on
            // as the loader's Context argument.
            var context = providerClass.getMethod(accessorName[0] as String).invoke(null) as Context?
            if (context != null) {
                val contextStep = branchSeed + 9
                branchState = contextStep % 128
                if (contextStep % 2 == 0) {
                    context.applicationContext
                    throw NullPointerException()
                }
                // Replaces the returned Context with its getApplicationContext() before it goes to
                // the loader.
                context = context.applicationContext
            }
            val lookupLength = 16 - (KeyEvent.getMaxKeyCode() shr 16)
            val lookupOffset = 81 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val lookupKey = Drawable.resolveOpacity(0, 0).toChar()
            val lookupClassName = arrayOfNulls<Any>(1)
            decodeChars(lookupLength, lookupOffset, lookupKey, lookupClassName)
            val lookupClass = Class.forName(lookupClassName[0] as String)
            val lookupMethodLength = KeyEvent.normalizeMetaState(0) + 16
            val lookupMethodOffset = KeyEvent.getDeadChar(0, 0) + 97
            val lookupMethodKey = Drawable.resolveOpacity(0, 0).toChar()
            val lookupMethodName = arrayOfNulls<Any>(1)
            decodeChars(lookupMethodLength, lookupMethodOffset, lookupMethodKey, lookupMethodName)
            // Passes this singleton to a one-argument static method; the Int it returns becomes
            // the loader's second argument.
            val objectCode = lookupClass.getMethod(lookupMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            entries = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -2140570805
                args[2] = 0
                args[1] = objectCode
                args[0] = context
                var method = ClassResolver.methodCache.get(1333043502)
                if (method == null) {
                    val loaderClass = ClassResolver.resolveClass(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 35355).toChar(),
                        68 - (ViewConfiguration.getEdgeSlop() shr 16),
                        42363 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    val memberNames = memberNameBytes
                    // Elements 64 and 35 of the member table serve as the length and offset seeds
                    // for the loader method name.
                    val nameLength = memberNames[64]
                    val nameOffset = memberNames[35]
                    val loaderMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(nameLength, 82.toByte(), nameOffset.toInt(), loaderMethodName)
                    method = loaderClass.getMethod(
                        loaderMethodName[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(1333043502, method)
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e1: Throwable) {
                // Same unwrapping as in the cached path: a loader failure reaches the caller as
                // its original exception.
                throw e1.cause ?: e1
            }
            val entriesHolder = ClassResolver.resolveClass(
                ExpandableListView.getPackedPositionType(0L).toChar(),
                43 - TextUtils.indexOf("", "", 0),
                517 - Color.blue(0)
            ) as Class<*>
            val entriesIndex = names[19]
            val entriesName = arrayOfNulls<Any>(1)
            decodeFieldName(entriesIndex.toShort(), entriesIndex.toShort(), entriesIndex.toInt(), entriesName)
            // Writing the fresh entries into the static field lets a later call within the expiry
            // window take the cached path.
            entriesHolder.getField(entriesName[0] as String).set(null, entries)
            val current: Long = try {
                val sourceLength = Color.green(0) + 22
                val sourceOffset = Process.myPid() shr 22
                val sourceKey = ((Process.myPid() shr 22) + 25043).toChar()
                val sourceClassName = arrayOfNulls<Any>(1)
                decodeChars(sourceLength, sourceOffset, sourceKey, sourceClassName)
                val sourceClass = Class.forName(sourceClassName[0] as String)
                val readerLength = 14 - ImageFormat.getBitsPerPixel(0)
                val readerOffset = View.getDefaultSize(0, 0) + 22
                val readerKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val readerName = arrayOfNulls<Any>(1)
                decodeChars(readerLength, readerOffset, readerKey, readerName)
                sourceClass.getDeclaredMethod(readerName[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            val stampHolder = ClassResolver.resolveClass(
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                42 - TextUtils.indexOf("", '0', 0, 0),
                517 - View.MeasureSpec.getSize(0)
            ) as Class<*>
            val stampIndex = names[7]
            val stampName = arrayOfNulls<Any>(1)
            decodeFieldName(stampIndex.toShort(), stampIndex.toShort(), stampIndex.toInt(), stampName)
            stampHolder.getField(stampName[0] as String).set(null, current)
        }
        // entries needs at least five elements, with IntArrays at indices 0, 1 and 4; otherwise a
        // cast or index exception is thrown here or at the token read.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            // Both branches end with the same getEntries(entries, entries[4][0], 0) call; the
            // mismatch branch first runs two single-argument calls and a report.
            val token = (entries[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = entries
                var method = ClassResolver.methodCache.get(859386865)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (TextUtils.getOffsetBefore("", 0) + 14656).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 13,
                        TextUtils.indexOf("", '0') + 1955
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        } else {
            // Collects the return values of the two single-argument calls in call order.
            val results = ArrayList<Any?>()
            val firstResult: Any? = try {
                val args = arrayOf<Any?>(entries)
                var method = ClassResolver.methodCache.get(371158913)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (TextUtils.getOffsetAfter("", 0) + 14656).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 12,
                        1954 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ClassResolver.methodCache.put(371158913, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            results.add(firstResult)
            val secondResult: Any? = try {
                val args = arrayOf<Any?>(entries)
                var method = ClassResolver.methodCache.get(1320248017)
                if (method == null) {
                    val classKey = (TextUtils.getOffsetAfter("", 0) + 14656).toChar()
                    val classLength = KeyEvent.getModifierMetaStateMask().toByte() + 13
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (ClassResolver.resolveClass(
                        classKey,
                        classLength,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ClassResolver.methodCache.put(1320248017, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            results.add(secondResult)
            // Low 32 bits of the constant are zero, so the low half of mismatch equals expected
            // xor actual: expected 5 and actual 3 give 6 there. The xor only changes the upper
            // half, which is first sign-extended from the int.
            val mismatch = (expected xor actual).toLong() xor 0xa6b748e700000000uL.toLong()
            val mismatchStep = branchSeed + 29
            branchState = mismatchStep % 128
            val parity = mismatchStep % 2
            try {
                val args = arrayOfNulls<Any>(2)
                // The report method takes two longs: the computed mismatch first, then this fixed
                // value.
                args[1] = -1497937681L
                args[0] = mismatch
                val memberNames = memberNameBytes
                val classOffsetKey = memberNames[32]
                val classStartKey = (-memberNames[17]).toByte()
                val reportClassName = arrayOfNulls<Any>(1)
                decodeMemberName(67.toByte(), classOffsetKey, classStartKey.toInt(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val methodKey = memberNames[35]
                val reportMethodName = arrayOfNulls<Any>(1)
                // The method-name seeds all come from element 35, with the offset seed set to that
                // byte ORed with 0x4a.
                decodeMemberName(methodKey, methodKey, (methodKey.toInt() or 0x4a).toByte().toInt(), reportMethodName)
                reportClass.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val token = (entries[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = token
                args[0] = entries
                var method = ClassResolver.methodCache.get(859386865)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (TextUtils.getCapsMode("", 0, 0) + 14656).toChar(),
                        12 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        1953 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(859386865, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        // Compose UI is considered unavailable when its Modifier cannot be loaded
        try {
            // Reading Modifier.Companion forces the class to load. A missing class shows up as an
            // Error such as NoClassDefFoundError rather than an Exception, which is why Throwable
            // is caught.
            val companion = Modifier.Companion
        } catch (e1: Throwable) {
            result = false
        }
        // On the first call, if the path did not change branchState, exitStep is 28 + 123 = 151.
        val exitStep = branchSeed + 123
        branchState = exitStep % 128
        if (exitStep % 2 == 0) {
            val trap = 52 / 0
        }
        return result
    }

    /**
     * Decodes [length] characters of the encoded character table, starting at [offset], into out[0].
     */
    private fun decodeChars(length: Int, offset: Int, key: Char, out: Array<Any?>) {
        val remainder = 2 % 2
        // Nothing in this method advances cursor.index except the reflected call that receives the
        // cursor, so both loops end only if that call increments it.
        val cursor = LoopIndex()
        val decoded = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            // Reads the character at offset + i; offset is the start of the requested run within
            // the table.
            val encoded = encodedChars[offset + cursor.index]
            val expanded: Long = try {
                // The character is passed as its Int code and comes back widened to a Long by the
                // first reflected call.
                val args = arrayOf<Any?>(encoded.code)
                var method = ClassResolver.methodCache.get(-557190452)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val classKey = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                    val classLength = 55 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (ClassResolver.resolveClass(
                        classKey,
                        classLength,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 61221
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-557190452, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val index = cursor.index.toLong()
            val seed = charKey
            val mixed: Long = try {
                val args = arrayOfNulls<Any>(4)
                // The mixing call gets the widened character, its position, charKey and the key's
                // code, so identical characters at different positions can decode differently.
                args[3] = key.code
                args[2] = seed
                args[1] = index
                args[0] = expanded
                var method = ClassResolver.methodCache.get(-1442191299)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (7715 - View.getDefaultSize(0, 0)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 53,
                        KeyEvent.normalizeMetaState(0) + 77927
                    ) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(-1442191299, method)
                }
                (method as Method).invoke(null, *args) as Long
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // Uses position, which was captured before the cursor is advanced, so the value lands
            // in the slot for this character.
            decoded[position] = mixed
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ClassResolver.methodCache.get(-1013946521)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 33201).toChar(),
                        View.resolveSize(0, 0) + 71,
                        Color.rgb(0, 0, 0) + 16839174
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-1013946521, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val step = decodeBranchSeed + 75
            decodeBranchState = step % 128
            val parity = step % 2
        }
        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val step = decodeBranchSeed + 17
            decodeBranchState = step % 128
            val parity = step % 2
            // toInt().toChar() keeps the low 16 bits of each mixed long; for example, 65536 + 65
            // becomes character code 65.
            chars[cursor.index] = decoded[cursor.index].toInt().toChar()
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ClassResolver.methodCache.get(-1013946521)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ClassResolver.resolveClass(
                        ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 33200).toChar(),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 71,
                        KeyEvent.getDeadChar(0, 0) + 61958
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache.put(-1013946521, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
        }
        // Builds the String from exactly length characters, so a length of 0 yields an empty
        // string without touching the table.
        out[0] = String(chars)
    }

    /**
     * Called once from init to set the encoded character table and the mixing key before any
     * decoding happens.
     */
    private fun initStatics() {
        encodedChars = charArrayOf()
        charKey = 6036911082391800947L
    }

    /**
     * Decodes a field name from the field name table into out[0].
     */
    private fun decodeFieldName(offsetSeed: Short, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
        val table = fieldNameBytes
        // position is incremented before each read, so the first table byte used is at 28 -
        // offsetSeed * 24; an offsetSeed of 1 starts at index 4.
        var position = 27 - offsetSeed * 24
        // The output is lengthSeed * 19 + 6 bytes long: 25 for a seed of 1, 6 for a seed of 0. A
        // negative seed gives a negative size and NegativeArraySizeException.
        val scaledLength = lengthSeed * 19
        // The first output byte is 118 - valueSeed * 33, for example 85 when valueSeed is 1.
        var value = 118 - valueSeed * 33
        val bytes = ByteArray(scaledLength + 6)
        val lastIndex = scaledLength + 5
        var index: Int
        if (table == null) {
            index = 0
            value = lastIndex + value - 4
        } else {
            index = 0
        }
        // Each later byte is the previous value plus the current table byte (signed) minus 4;
        // toByte() keeps only the low 8 bits of the running Int.
        while (true) {
            position++
            bytes[index] = value.toByte()
            if (index == lastIndex) {
                // ISO-8859-1 maps each byte to exactly one char, so the name has one character per
                // decoded byte.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            index++
            value = value + table[position] - 4
        }
    }

    /**
     * Decodes a class or method name from the member name table into out[0].
     */
    private fun decodeMemberName(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Int, out: Array<Any?>) {
        val table = memberNameBytes
        // Table reads start at offsetSeed + 4 and advance by one for each byte after the first.
        var position = offsetSeed + 4
        var value = valueSeed + 36
        // The output is lengthSeed + 3 bytes. A seed of 2 gives 5 bytes, built from the start
        // value plus table entries offsetSeed + 4 through offsetSeed + 7.
        val bytes = ByteArray(lengthSeed + 3)
        val lastIndex = lengthSeed + 2
        var index: Int
        if (table == null) {
            var nextPosition = position
            nextPosition++
            value = value + -position - 5
            position = nextPosition
            index = 0
        } else {
            index = 0
        }
        while (true) {
            // The first byte is valueSeed + 36, written before any table read.
            bytes[index] = value.toByte()
            val nextIndex = index + 1
            if (index == lastIndex) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // Each step subtracts the table byte and 5: a value of 100 and a byte of 3 give 92 for
            // the next output byte.
            val current = table[position]
            position++
            value = value + -current - 5
            index = nextIndex
        }
    }
}
