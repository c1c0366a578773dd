/*
 * Models errors as a sealed Parcelable hierarchy whose non-blocking send-to-bank case is a
 * singleton data object. Before its Creator returns that singleton, it reads a stored time stamp
 * and a stored state array from static fields of classes found through ClassResolver. It reuses
 * that state while the stamp is recent enough, and otherwise rebuilds it with
 * OrgHomeActivityHelperDelegate.computeState and writes both the state and a fresh stamp back. It
 * then compares two slots of the state, calls one extra decoded method when they differ, and in
 * both cases passes the state to a reflectively resolved valueOf method. Class, method and field
 * names are produced at run time by decodeString, decodeFieldName and decodeMemberName, and
 * resolved members are cached in ClassResolver.memberCache under fixed int keys.
 */
package com.obsarix.error

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgcore.home.OrgHomeActivityHelperDelegate
import guard.ClassResolver
import guard.IndexCounter
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Root of the hierarchy, so every case is Parcelable and a when over ErrorInfo can be exhaustive.
 */
sealed class ErrorInfo : Parcelable {

    /** Send-to-bank failures. */
    sealed class SendToBankError : ErrorInfo() {

        /** Non-blocking send-to-bank error. */
        data object NonBlockingSendToBankError : SendToBankError() {

            @JvmField
            val CREATOR: Parcelable.Creator<NonBlockingSendToBankError> = Creator()

            /**
             * Creator state that must persist between calls lives in its companion object, so it
             * is shared by all Creator instances.
             */
            class Creator : Parcelable.Creator<NonBlockingSendToBankError> {

                // Reuses the stored check state while it is recent enough, otherwise rebuilds and stores it,
                // then runs the check before returning the singleton.
                override fun createFromParcel(parcel: Parcel): NonBlockingSendToBankError {
                    val zero = 2 % 2
                    val seed: Int
                    val storedTime: Long
                    try {
                        val key = (22512 - TextUtils.getOffsetBefore("", 0)).toChar()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        // Every lookup of this holder class passes arguments that reduce to 22512,
                        // 20 and 639, so the time-stamp read here and the writes further down
                        // reach the same class.
                        val timeHolder = ClassResolver.resolveClass(key,
                            19 - packedPositionForChild.compareTo(0L),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 639) as Class<*>
                        // fieldSeed is 171, and 171 and 5 gives 1, so this read and the later
                        // write use the same field code 1.
                        seed = fieldSeed
                        val timeField = (seed and 5).toByte()
                        val timeFieldOut = arrayOfNulls<Any>(1)
                        decodeFieldName(timeField.toShort(), timeField.toInt(), timeField, timeFieldOut)
                        // The field is static, so getLong(null) reads it without an instance; the
                        // value -1 marks a stamp that cannot be reused.
                        storedTime = timeHolder.getField(timeFieldOut[0] as String).getLong(null)
                    } catch (e: Exception) {
                        // Any reflective failure is replaced by a bare RuntimeException, so the
                        // original cause is not carried up.
                        throw RuntimeException()
                    }

                    // state stays null only until one of the two branches below fills it; the
                    // reads after them rely on that.
                    var state: Array<Any?>? = null
                    var reused = false
                    if (storedTime != -1L) {
                        // Steps the shared counter by 119 modulo 128, for example callStep 1 gives
                        // callCounter 120.
                        val next = callStep + 119
                        callCounter = next % 128
                        val parity = next % 2
                        // Reuse is allowed when storedTime plus 1855 is at least the current
                        // reading, for example a stamp of 10000 and a reading of 11000 give a
                        // limit of 11855, so the state is reused.
                        val limit = storedTime + 1855L
                        val referenceTime: Long = try {
                            val length = View.getDefaultSize(0, 0) + 22
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val offset = 1 - elapsedRealtimeNanos.compareTo(0L)
                            val key = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val classNameOut = arrayOfNulls<Any>(1)
                            // These arguments reduce to length 22, offset 0 and key 0, the same
                            // triple used when a fresh stamp is read later, so both readings come
                            // from the same decoded class and method.
                            decodeString(length, offset, key, classNameOut)
                            val timeSource = Class.forName(classNameOut[0] as String)
                            val methodLength = TextUtils.getOffsetAfter("", 0) + 15
                            val methodOffset = Color.red(0) + 22
                            val methodKey = KeyEvent.getDeadChar(0, 0).toChar()
                            val methodNameOut = arrayOfNulls<Any>(1)
                            decodeString(methodLength, methodOffset, methodKey, methodNameOut)
                            // The decoded method is static and takes no arguments, and its result
                            // is unboxed as a Long.
                            timeSource.getDeclaredMethod(methodNameOut[0] as String).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        if (limit >= referenceTime) {
                            val key = ((ViewConfiguration.getScrollBarSize() shr 8) + 22512).toChar()
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            // The holder arguments again reduce to 22512, 20 and 639, matching the
                            // time-stamp holder.
                            val stateHolder = ClassResolver.resolveClass(key,
                                21 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                639 - View.combineMeasuredStates(0, 0)) as Class<*>
                            val stateField = fieldKeys[16]
                            val stateFieldOut = arrayOfNulls<Any>(1)
                            decodeFieldName(stateField.toShort(), stateField.toInt(), stateField, stateFieldOut)
                            // Reads the stored state object from a static field; it is converted
                            // before use rather than used as is.
                            val stored = stateHolder.getField(stateFieldOut[0] as String).get(null)
                            state = try {
                                // The same constant -1091777941 is passed to computeState in the
                                // rebuild path, so both paths produce state in the same form.
                                val args = arrayOf<Any?>(stored, -1091777941, 0)
                                // Looked up once and then cached under 1639551539; all three
                                // valueOf lookups in this method share that key, and their
                                // resolveClass arguments each reduce to 0, 25 and 2028.
                                var valueOf = ClassResolver.memberCache.get(1639551539)
                                if (valueOf == null) {
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    valueOf = (ClassResolver.resolveClass(
                                        (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                                        25 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                        Color.rgb(0, 0, 0) + 16779244) as Class<*>)
                                        .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                                    ClassResolver.memberCache.put(1639551539, valueOf)
                                }
                                @Suppress("UNCHECKED_CAST")
                                (valueOf as Method).invoke(null, *args) as Array<Any?>?
                            } catch (e: Throwable) {
                                // Reflection wraps a target's exception in
                                // InvocationTargetException, so rethrowing the cause lets the
                                // called method's own exception propagate.
                                throw e.cause ?: e
                            }
                            // Only this flag decides whether the rebuild below runs, so a stamp of
                            // -1 and a stale stamp both lead to a rebuild.
                            reused = true
                        }
                    }
                    if (!reused) {
                        // Decodes the class that supplies a hash of this Creator; the method name
                        // decoded next takes length 16, offset 53 and key 0.
                        val length = 15 - android.os.Process.getGidForName("")
                        val offset = 37 - View.getDefaultSize(0, 0)
                        val key = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
                        val classNameOut = arrayOfNulls<Any>(1)
                        decodeString(length, offset, key, classNameOut)
                        val hashSource = Class.forName(classNameOut[0] as String)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val methodLength = 16 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val methodOffset = currentThreadTimeMillis.compareTo(-1L) + 52
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val methodKey = (elapsedRealtimeNanos.compareTo(0L) - 1).toChar()
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeString(methodLength, methodOffset, methodKey, methodNameOut)
                        // The hash is taken of the Creator instance itself, so it depends on that
                        // object and not on the parcel.
                        val hash = hashSource.getMethod(methodNameOut[0] as String, Any::class.java)
                            .invoke(null, this) as Int
                        // Builds a seed object through a cached one-int constructor, with the
                        // constructor cached under -615151743 after the first lookup.
                        val seedObject = try {
                            val args = arrayOf<Any?>(1372499892)
                            var constructor = ClassResolver.memberCache.get(-615151743)
                            if (constructor == null) {
                                constructor = (ClassResolver.resolveClass(Color.green(0).toChar(),
                                    19 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    619 - KeyEvent.keyCodeFromString("")) as Class<*>)
                                    .getDeclaredConstructor(Int::class.javaPrimitiveType)
                                ClassResolver.memberCache.put(-615151743, constructor)
                            }
                            (constructor as Constructor<*>).newInstance(*args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Rebuilds the state from the hash and the seed object; the result is what
                        // the slot comparison below reads.
                        state = OrgHomeActivityHelperDelegate.computeState(hash, seedObject, -1091777941)
                        val stateKey = (22512 - View.getDefaultSize(0, 0)).toChar()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val stateHolder = ClassResolver.resolveClass(stateKey,
                            globalActionKeyTimeout.compareTo(0L) + 19,
                            639 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)) as Class<*>
                        val stateField = fieldKeys[16]
                        val stateFieldOut = arrayOfNulls<Any>(1)
                        decodeFieldName(stateField.toShort(), stateField.toInt(), stateField, stateFieldOut)
                        // Writes the new state back so the next call within the reuse window can
                        // skip this rebuild.
                        stateHolder.getField(stateFieldOut[0] as String).set(null, state)
                        // Arguments reduce to 22, 0 and 0 for the class and 15, 22 and 0 for the
                        // method, the same as the earlier reading, so the stamp and the current
                        // reading use one time source.
                        val refreshedTime: Long = try {
                            val timeLength = Gravity.getAbsoluteGravity(0, 0) + 22
                            val timeOffset = android.os.Process.myPid() shr 22
                            val timeKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                            val timeClassOut = arrayOfNulls<Any>(1)
                            decodeString(timeLength, timeOffset, timeKey, timeClassOut)
                            val timeSource = Class.forName(timeClassOut[0] as String)
                            val timeMethodLength = Color.blue(0) + 15
                            val timeMethodOffset = KeyEvent.getDeadChar(0, 0) + 22
                            val timeMethodKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                            val timeMethodOut = arrayOfNulls<Any>(1)
                            decodeString(timeMethodLength, timeMethodOffset, timeMethodKey, timeMethodOut)
                            timeSource.getDeclaredMethod(timeMethodOut[0] as String).invoke(null) as Long
                        } catch (e: Exception) {
                            throw RuntimeException()
                        }
                        // Arguments reduce to 22512, 20 and 639, the holder that was read at the
                        // start of the method.
                        val timeHolder = ClassResolver.resolveClass((KeyEvent.normalizeMetaState(0) + 22512).toChar(),
                            Drawable.resolveOpacity(0, 0) + 20,
                            View.MeasureSpec.getMode(0) + 639) as Class<*>
                        val timeField = (seed and 5).toByte()
                        val timeFieldOut = arrayOfNulls<Any>(1)
                        decodeFieldName(timeField.toShort(), timeField.toInt(), timeField, timeFieldOut)
                        // The stamp is stored only after the state, so a failure between the two
                        // leaves the old stamp in place.
                        timeHolder.getField(timeFieldOut[0] as String).set(null, refreshedTime)
                    }

                    // State slots 0, 1 and 2 are each expected to hold an IntArray, and only their
                    // first elements are read.
                    val expected = (state!![1] as IntArray)[0]
                    val actual = (state[0] as IntArray)[0]
                    // Equal first elements skip the extra call in the else branch; both branches
                    // then pass the state on in the same way.
                    if (actual == expected) {
                        val mode = (state[2] as IntArray)[0]
                        try {
                            // Slot 2 supplies the mode passed with the state, together with a
                            // trailing 0.
                            val args = arrayOf<Any?>(state, mode, 0)
                            var valueOf = ClassResolver.memberCache.get(1639551539)
                            if (valueOf == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                valueOf = (ClassResolver.resolveClass(
                                    (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                                    currentThreadTimeMillis.compareTo(-1L) + 24,
                                    2027 - ImageFormat.getBitsPerPixel(0)) as Class<*>)
                                    .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ClassResolver.memberCache.put(1639551539, valueOf)
                            }
                            (valueOf as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // The int xor is widened to long before mixing in the constant.
                        val mismatch = (expected xor actual).toLong() xor 0x6b531ff100000000L
                        // Same shared counter as above, stepped by 49 modulo 128 on this path.
                        val next = callStep + 49
                        callCounter = next % 128
                        val parity = next % 2
                        try {
                            // The decoded target method takes two longs: the mismatch value and a
                            // fixed second argument.
                            val args = arrayOf<Any?>(mismatch, 1800609779L)
                            val keys = memberKeys
                            // The class name uses the negated key at index 30 of memberKeys, and
                            // the method name uses that key plus one.
                            val classKey = (-keys[30]).toByte()
                            val classNameOut = arrayOfNulls<Any>(1)
                            decodeMemberName(classKey.toShort(), classKey, classKey.toShort(), classNameOut)
                            val target = Class.forName(classNameOut[0] as String)
                            val methodKey = (keys[30] + 1).toByte()
                            val methodNameOut = arrayOfNulls<Any>(1)
                            decodeMemberName(methodKey.toShort(), methodKey, methodKey.toShort(), methodNameOut)
                            // The method is invoked as static with a null receiver and its result
                            // is not used.
                            target.getMethod(methodNameOut[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // After the extra call, the state is passed on just as in the matching
                        // branch.
                        val mode = (state[2] as IntArray)[0]
                        try {
                            val args = arrayOf<Any?>(state, mode, 0)
                            var valueOf = ClassResolver.memberCache.get(1639551539)
                            if (valueOf == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                valueOf = (ClassResolver.resolveClass(
                                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                    25 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                    2027 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                                    .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                ClassResolver.memberCache.put(1639551539, valueOf)
                            }
                            (valueOf as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Reads and discards one int; the object returned is the same singleton
                    // whatever the parcel holds.
                    parcel.readInt()
                    return NonBlockingSendToBankError
                }

                override fun newArray(size: Int): Array<NonBlockingSendToBankError?> {
                    val zero = 2 % 2
                    // Advances callStep from callCounter by 71 modulo 128, for example callCounter
                    // 0 gives 71.
                    val next = callCounter + 71
                    callStep = next % 128
                    val parity = next % 2
                    // createArray writes callStep again from callCounter plus 7, so the value
                    // stored above is overwritten before this method returns.
                    val array = createArray(size)
                    if (parity == 0) {
                        val fault = 17 / 0
                    }
                    return array
                }

                fun createArray(size: Int): Array<NonBlockingSendToBankError?> {
                    val zero = 2 % 2
                    val next = callCounter + 7
                    callStep = next % 128
                    val parity = next % 2
                    // Holds size nulls; the caller fills the slots, and a negative size throws
                    // NegativeArraySizeException.
                    val array = arrayOfNulls<NonBlockingSendToBankError>(size)
                    if (parity == 0) {
                        throw NullPointerException()
                    }
                    return array
                }

                companion object {
                    /**
                     * loopCounter and loopStep are advanced only inside decodeString's second
                     * loop.
                     */
                    private var loopCounter = 0
                    private var loopStep = 1
                    private val decodeBase = 200
                    private val fieldKeys = byteArrayOf()
                    private val fieldSeed = 171
                    /**
                     * callCounter and callStep are read and written by createFromParcel, newArray
                     * and createArray, so the order of those calls changes their values.
                     */
                    private var callCounter = 0
                    private var callStep = 1
                    private var cipherChars = charArrayOf()
                    /**
                     * A var passed unchanged into every per-character mix in decodeString, so
                     * changing it changes every decoded name.
                     */
                    private var cipherKey = 6081193833156159062L

                    // Decodes `length` characters of cipherChars starting at `offset` into out[0].
                    private fun decodeString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
                        val zero = 2 % 2
                        // The index lives in an IndexCounter object because it is advanced through
                        // a reflective call that receives the counter itself.
                        val counter = IndexCounter()
                        val decoded = LongArray(length)
                        counter.index = 0
                        // Each loop relies on the advance call to move counter.index forward; the
                        // index is not incremented anywhere else here.
                        while (counter.index < length) {
                            val position = counter.index
                            // Requires offset plus length to stay within cipherChars, or the array
                            // read throws.
                            val encoded = cipherChars[offset + counter.index]
                            val expanded: Long = try {
                                val args = arrayOf<Any?>(encoded.code)
                                // The expand, mix and advance members are each resolved once and
                                // then taken from memberCache under their own keys.
                                var expand = ClassResolver.memberCache.get(-557190452)
                                if (expand == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val resolveKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
                                    val resolveLength = Color.red(0) + 55
                                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    expand = (ClassResolver.resolveClass(resolveKey, resolveLength,
                                        61221 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)) as Class<*>)
                                        .getMethod("", Int::class.javaPrimitiveType)
                                    ClassResolver.memberCache.put(-557190452, expand)
                                }
                                (expand as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The character position is passed as a long, so each character is
                            // mixed with its own index as well as the key and cipherKey.
                            val index = counter.index.toLong()
                            val cipher = cipherKey
                            val mixed: Long = try {
                                val args = arrayOf<Any?>(expanded, index, cipher, key.code)
                                var mix = ClassResolver.memberCache.get(-1442191299)
                                if (mix == null) {
                                    mix = (ClassResolver.resolveClass((View.MeasureSpec.getSize(0) + 7715).toChar(),
                                        53 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        77927 - KeyEvent.getDeadChar(0, 0)) as Class<*>)
                                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    ClassResolver.memberCache.put(-1442191299, mix)
                                }
                                (mix as Method).invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The first pass keeps full 64-bit results; narrowing to characters
                            // happens only in the second pass.
                            decoded[position] = mixed
                            try {
                                val args = arrayOf<Any?>(counter, counter)
                                var advance = ClassResolver.memberCache.get(-1013946521)
                                if (advance == null) {
                                    advance = (ClassResolver.resolveClass((33200 - android.os.Process.getGidForName("")).toChar(),
                                        71 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        61958 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ClassResolver.memberCache.put(-1013946521, advance)
                                }
                                (advance as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // The counter is reset so the second pass walks the same positions from 0.
                        val chars = CharArray(length)
                        counter.index = 0
                        val next = loopCounter + 107
                        loopStep = next % 128
                        val parity = next % 2
                        while (counter.index < length) {
                            val step = loopStep + 11
                            loopCounter = step % 128
                            val stepParity = step % 2
                            // toInt().toChar() keeps only the low 16 bits, for example 0x10041
                            // becomes the character 0x0041.
                            chars[counter.index] = decoded[counter.index].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(counter, counter)
                                var advance = ClassResolver.memberCache.get(-1013946521)
                                if (advance == null) {
                                    val resolveKey = (KeyEvent.keyCodeFromString("") + 33201).toChar()
                                    val resolveLength = 71 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                    val minVolume = AudioTrack.getMinVolume()
                                    advance = (ClassResolver.resolveClass(resolveKey, resolveLength,
                                        61958 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ClassResolver.memberCache.put(-1013946521, advance)
                                }
                                (advance as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // The decoded text is returned through out[0], the same output convention
                        // as the field and member decoders.
                        out[0] = String(chars)
                    }
                }
            }
        }
    }

}
