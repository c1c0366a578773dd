/*
 * ProxiedResponse holds a service id and a ResponseInfo, which Gson maps to the JSON keys
 * "serviceID" and "responseInfo", and it offers data-class style members: component1, component2,
 * copy, equals, hashCode and toString. Every getter and data-class member also writes at least one
 * of two companion counters, boundaryCounter and frameCounter, each kept modulo 128, so their
 * values depend on how many calls were made and in what order across all instances. component1
 * also runs a reflective sequence before returning the id. It resolves classes through
 * ClassResolver, uses names built by the private decoders, and either reuses or rebuilds a cached
 * array held in a static field, then passes that array to a resolved method. Method and
 * Constructor lookups are memoized in ClassResolver.cache under fixed integer keys, so each lookup
 * is resolved only on its first miss.
 */
package com.dortatra.mpesa.commons.model.miniapps

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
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
import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.orgstorage.`RealmOrgStorageImplementation$$ExternalSyntheticLambda168`
import guard.ClassResolver
import guard.DecoderState
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * The constructor arguments go straight into the backing fields of the two properties, with no
 * checks or copies, so a ProxiedResponse keeps the same String and ResponseInfo references it was
 * given.
 */
class ProxiedResponse(serviceID: String, responseInfo: ResponseInfo) {

    /**
     * Gson reads and writes fields reflectively through this annotation's key, so serializing an
     * instance does not run the custom getter below and does not move the counters.
     */
    @SerializedName("serviceID")
    val serviceID: String = serviceID
        get() {
            // The getter moves both counters: frameCounter becomes boundaryCounter+25 and
            // boundaryCounter becomes that value+101, each modulo 128. From the starting values 0
            // and 1, frameCounter becomes 25 and boundaryCounter becomes 126.
            val i1 = boundaryCounter + 25
            frameCounter = i1 % 128
            val i2 = frameCounter
            val serviceID = field
            val i4 = i2 + 101
            boundaryCounter = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return serviceID
        }

    @SerializedName("responseInfo")
    val responseInfo: ResponseInfo = responseInfo
        get() {
            // Only frameCounter is written here, and boundaryCounter is left as it was. For
            // example, with boundaryCounter at 126, i1 is 151 and frameCounter becomes 23.
            val i1 = boundaryCounter + 51
            frameCounter = i1 % 128
            val i2 = i1 % 2
            val responseInfo = field
            if (i2 == 0) {
                val i3 = 67 / 0
            }
            return responseInfo
        }

    // Runs the reflective check (reusing or refreshing its cached result) before returning the service id.
    operator fun component1(): String {
        // Inside the class, reading the property still goes through its custom getter, so the
        // getter's counter updates happen before component1's own update on the next line.
        val serviceID = this.serviceID
        val i1 = frameCounter + 119
        boundaryCounter = i1 % 128
        val os: Array<Any?>
        // bs refers to seedBytesA, and the elements read from it at indexes 10, 16 and 23 only
        // serve as arguments to decodeName.
        val bs = seedBytesA
        // needsRefresh is true when the static long field holds -1, or when the stored value plus
        // 1950 is less than the value returned by a no-argument static method looked up by name.
        // For example, with stored 1000 and current 3000, 2950 < 3000, so the array is rebuilt.
        val needsRefresh: Boolean = try {
            // Each compareTo returns -1, 0 or 1, so these platform readings only shift the
            // constant arguments passed to ClassResolver.resolve by one at most.
            val uptimeMillis = SystemClock.uptimeMillis()
            val uptimeMillis1 = SystemClock.uptimeMillis()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val c = ClassResolver.resolve(
                (44154 - uptimeMillis.compareTo(0L)).toChar(),
                uptimeMillis1.compareTo(0L) + 17,
                scrollFriction.compareTo(0.0f) + 400
            ) as Class<*>
            val b = bs[23]
            val b1 = bs[16]
            val os1 = arrayOfNulls<Any>(1)
            // The argument pattern (bs[23], bs[23], bs[16]) matches the one used when the refresh
            // branch writes the long back. Reading and writing therefore use the same field name.
            decodeName(b, b.toInt(), b1, os1)
            // getLong(null) requires a static long field. A missing or differently typed field
            // throws, and the catch below turns that into a RuntimeException.
            val l = c.getField(os1[0] as String).getLong(null)
            if (l == -1L) {
                true
            } else {
                val l1 = l + 1950L
                val s = Gravity.getAbsoluteGravity(0, 0).toShort()
                val i3 = 830248817 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val b2 = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 24).toByte()
                val i4 = TextUtils.indexOf("", "", 0) - 65
                val i5 = Color.blue(0) + 1177047015
                val os2 = arrayOfNulls<Any>(1)
                // decryptString writes its result into os2[0]. The first call gives the class name
                // passed to Class.forName, and the second call gives the method name on that
                // class.
                decryptString(s, i3, b2, i4, i5, os2)
                val c1 = Class.forName(os2[0] as String)
                val s1 = KeyEvent.normalizeMetaState(0).toShort()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val i6 = 830248822 - elapsedCpuTime.compareTo(0L)
                val b3 = (TextUtils.getOffsetAfter("", 0) - 9).toByte()
                val i7 = -65 - (ViewConfiguration.getTouchSlop() shr 8)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val i8 = globalActionKeyTimeout.compareTo(0L) + 1177047036
                val os3 = arrayOfNulls<Any>(1)
                decryptString(s1, i6, b3, i7, i8, os3)
                // The invoked method must be static, take no arguments and return a boxed Long, or
                // the cast fails inside the try.
                l1 < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
            }
        } catch (e1: Exception) {
            // Every reflective failure in the check is replaced by a new RuntimeException that
            // carries no cause.
            throw RuntimeException()
        }
        // When no refresh is needed, the cached object is read from a static field and passed with
        // 212649039 and 0 to the resolved static method "ArtificialStackFrames". Its Object-array
        // result becomes os.
        if (!needsRefresh) {
            val c = ClassResolver.resolve(
                (44153 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                (ViewConfiguration.getLongPressTimeout() shr 16) + 18,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 401
            ) as Class<*>
            val b = bs[16]
            // With b1 = b or 0xb and a third argument of b1 and 7, this call uses the same
            // arguments as the refresh branch's write. The field read here is therefore the one
            // that branch fills.
            val b1 = (b.toInt() or 0xb).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodeName(b, b1.toInt(), (b1.toInt() and 7).toByte(), os1)
            val o1 = c.getField(os1[0] as String).get(null)
            os = try {
                val os2 = arrayOf<Any?>(o1, 212649039, 0)
                // Three places share the cache key -222084930, and each resolves the same method
                // name with the same parameter types. Whichever call runs first fills the entry
                // for the others.
                var o2 = ClassResolver.cache.get(-222084930)
                if (o2 == null) {
                    o2 = (ClassResolver.resolve(
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        TextUtils.lastIndexOf("", '0', 0) + 9,
                        TextUtils.lastIndexOf("", '0') + 1947
                    ) as Class<*>).getMethod(
                        "ArtificialStackFrames",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.cache.put(-222084930, o2)
                }
                (o2 as Method).invoke(null, *os2) as Array<Any?>
            } catch (e1: Throwable) {
                // Reflective calls wrap failures thrown by the target method, so rethrowing the
                // cause shows callers the original exception, or the wrapper itself if it has no
                // cause.
                throw e1.cause ?: e1
            }
        } else {
            // The refresh path creates a fresh instance through a cached no-argument constructor.
            // It then calls a cached static three-parameter method with null, that instance and
            // 212649039 to build a new array.
            os = try {
                var o1 = ClassResolver.cache.get(-337015107)
                if (o1 == null) {
                    val c = Drawable.resolveOpacity(0, 0).toChar()
                    val i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 11
                    val complexToFloat = TypedValue.complexToFloat(0)
                    o1 = (ClassResolver.resolve(c, i3, complexToFloat.compareTo(0.0f) + 608) as Class<*>)
                        .getDeclaredConstructor()
                    ClassResolver.cache.put(-337015107, o1)
                }
                // newInstance runs on every refresh, so each rebuilt array comes from a new
                // object, while the Constructor lookup itself is cached under -337015107.
                val o2 = (o1 as Constructor<*>).newInstance()
                val os1 = arrayOf<Any?>(null, o2, 212649039)
                var o3 = ClassResolver.cache.get(153005136)
                if (o3 == null) {
                    val c = (44153 - TextUtils.indexOf("", "", 0, 0)).toChar()
                    val i3 = 18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val length = PointF.length(0.0f, 0.0f)
                    val c1 = ClassResolver.resolve(c, i3, length.compareTo(0.0f) + 401) as Class<*>
                    val b = bs[10]
                    val b1 = bs[16]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), (b1.toInt() or 0xb).toByte(), os2)
                    // The method name is built from bs[10] and bs[16], and its first two parameter
                    // types come from ClassResolver. It is cached under 153005136 after the first
                    // lookup.
                    o3 = c1.getMethod(
                        os2[0] as String,
                        ClassResolver.resolve(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            26 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            TextUtils.getOffsetBefore("", 0) + 419
                        ) as Class<*>,
                        ClassResolver.resolve(
                            (Process.myPid() shr 22).toChar(),
                            44 - Color.red(0),
                            445 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.cache.put(153005136, o3)
                }
                (o3 as Method).invoke(null, *os1) as Array<Any?>
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val c = ClassResolver.resolve(
                (TextUtils.getCapsMode("", 0, 0) + 44153).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 18,
                401 - (Process.myPid() shr 22)
            ) as Class<*>
            val b = bs[16]
            val b1 = (b.toInt() or 0xb).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodeName(b, b1.toInt(), (b1.toInt() and 7).toByte(), os1)
            // Storing the new array in the static field lets the next component1 call reuse it on
            // the non-refresh path.
            c.getField(os1[0] as String).set(null, os)
            // The current long value is fetched again, using the same kind of decryptString
            // arguments as the check above, and is later written back as the new stored value.
            val longValue: Long = try {
                val s = KeyEvent.getDeadChar(0, 0).toShort()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val i3 = 830248818 - zoomControlsTimeout.compareTo(0L)
                val b2 = ((KeyEvent.getMaxKeyCode() shr 16) + 24).toByte()
                val i4 = TextUtils.indexOf("", "") - 65
                val i5 = 1177047015 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val os2 = arrayOfNulls<Any>(1)
                decryptString(s, i3, b2, i4, i5, os2)
                val c1 = Class.forName(os2[0] as String)
                val s1 = ExpandableListView.getPackedPositionGroup(0L).toShort()
                val i6 = 830248821 - View.MeasureSpec.makeMeasureSpec(0, 0)
                val b3 = (-9 - Color.blue(0)).toByte()
                val i7 = -65 - (Process.myTid() shr 22)
                val i8 = ((Process.getThreadPriority(0) + 20) shr 6) + 1177047037
                val os3 = arrayOfNulls<Any>(1)
                decryptString(s1, i6, b3, i7, i8, os3)
                c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long
            } catch (e1: Exception) {
                throw RuntimeException()
            }
            val length = PointF.length(0.0f, 0.0f)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val c1 = ClassResolver.resolve(
                (44153 - length.compareTo(0.0f)).toChar(),
                19 - elapsedRealtime.compareTo(0L),
                401 - ExpandableListView.getPackedPositionType(0L)
            ) as Class<*>
            val b2 = bs[23]
            val b3 = bs[16]
            val os2 = arrayOfNulls<Any>(1)
            decodeName(b2, b2.toInt(), b3, os2)
            // After this write, calls reuse the array until the fetched value exceeds stored+1950.
            // For example, with stored 5000, the cached array is used until the current value
            // passes 6950.
            c1.getField(os2[0] as String).set(null, longValue)
        }
        // os must hold an IntArray at each of indexes 0, 1 and 2, and only the first element of
        // each is read. Any other shape throws a cast or index exception.
        val i3 = (os[1] as IntArray)[0]
        val i4 = (os[0] as IntArray)[0]
        // When the first elements at indexes 0 and 1 match, the array is passed to
        // "ArtificialStackFrames" along with the first element at index 2 and 0.
        if (i4 == i3) {
            val i5 = (os[2] as IntArray)[0]
            try {
                val os1 = arrayOf<Any?>(os, i5, 0)
                var o1 = ClassResolver.cache.get(-222084930)
                if (o1 == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    o1 = (ClassResolver.resolve(
                        (uptimeMillis.compareTo(0L) - 1).toChar(),
                        7 - TextUtils.lastIndexOf("", '0'),
                        1946 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>).getMethod(
                        "ArtificialStackFrames",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.cache.put(-222084930, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // The result of the reflective call is discarded, and component1 always returns the id
            // read at its start.
            return serviceID
        } else {
            // The low 32 bits of the constant are zero, so for a non-negative i3 xor i4 the low
            // half of l equals that xor. For example, 5 xor 3 gives 6 in the low bits.
            val l = (i3 xor i4).toLong() xor -0x66FC96FF00000000L
            val i5 = frameCounter + 77
            boundaryCounter = i5 % 128
            try {
                val os1 = arrayOf<Any?>(l, -1727825663L)
                val b: Byte = 0
                val b1 = b
                val os2 = arrayOfNulls<Any>(1)
                // decodeMemberName with i = 0 builds a name i*4+3 = 3 bytes long, which names a
                // static method taking two long parameters.
                decodeMemberName(b.toInt(), b1.toInt(), b1.toShort(), os2)
                `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                    .getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *os1)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // The mismatch path then makes the same "ArtificialStackFrames" call as the matching
            // path before returning the same id.
            val i7 = (os[2] as IntArray)[0]
            try {
                val os1 = arrayOf<Any?>(os, i7, 0)
                var o1 = ClassResolver.cache.get(-222084930)
                if (o1 == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    o1 = (ClassResolver.resolve(
                        complexToFraction.compareTo(0.0f).toChar(),
                        8 - Color.blue(0),
                        ExpandableListView.getPackedPositionGroup(0L) + 1946
                    ) as Class<*>).getMethod(
                        "ArtificialStackFrames",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.cache.put(-222084930, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            return serviceID
        }
    }

    /**
     * This moves both counters: frameCounter becomes boundaryCounter+23 and boundaryCounter
     * becomes that value+109, each modulo 128.
     */
    operator fun component2(): ResponseInfo {
        val i1 = boundaryCounter + 23
        frameCounter = i1 % 128
        val i2 = frameCounter
        val responseInfo = this.responseInfo
        val i4 = i2 + 109
        boundaryCounter = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return responseInfo
    }

    /**
     * The default arguments are read through the getters when copy is called, so each defaulted
     * parameter moves the counters before the new instance is built.
     */
    fun copy(serviceID: String = this.serviceID, responseInfo: ResponseInfo = this.responseInfo): ProxiedResponse {
        val response = ProxiedResponse(serviceID, responseInfo)
        val i1 = boundaryCounter + 65
        frameCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return response
    }

    override fun toString(): String {
        // The string template reads both properties through their getters, so building the text
        // updates the counters before toString's own step.
        val s = "ProxiedResponse(serviceID=$serviceID, responseInfo=$responseInfo)"
        val i1 = frameCounter + 15
        boundaryCounter = i1 % 128
        return s
    }

    override fun hashCode(): Int {
        val i1 = frameCounter + 91
        boundaryCounter = i1 % 128
        // This uses the usual 31-multiplier combination of the same two properties that equals
        // compares. For example, hashes 10 and 3 give 313.
        val i3 = serviceID.hashCode() * 31 + responseInfo.hashCode()
        val i4 = boundaryCounter + 91
        frameCounter = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return i3
    }

    override fun equals(other: Any?): Boolean {
        val i1 = boundaryCounter + 117
        frameCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        // Identity is checked first, so comparing an instance with itself never reads either
        // property.
        if (this === other) {
            return true
        }
        if (other is ProxiedResponse) {
            // serviceID is compared first, and a mismatch returns false without reading
            // responseInfo.
            if (serviceID != other.serviceID) {
                val i2 = frameCounter + 27
                boundaryCounter = i2 % 128
                return false
            }
            if (responseInfo != other.responseInfo) {
                val i2 = frameCounter + 105
                boundaryCounter = i2 % 128
                return i2 % 2 != 0
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * stepCounterA and stepCounterB are only touched inside decryptString. They are separate
         * from the two counters the instance members use.
         */
        private var stepCounterA = 0
        private var stepCounterB = 1
        /**
         * The short table is read only when cipherBytes is null. Here it starts as null, so that
         * path needs it assigned first.
         */
        private var cipherShorts: ShortArray? = null
        /**
         * This is the source table for decodeMemberName, read from index 4 - s*3 onward.
         */
        private val seedBytesD: ByteArray = byteArrayOf()
        private const val seedLengthE: Int = 141
        /**
         * This is the source table for decodeName, and it also supplies the arguments that
         * component1 passes to decodeName.
         */
        private val seedBytesA: ByteArray = byteArrayOf()
        private const val seedOffsetB: Int = 88
        /**
         * Both counters live in the companion object and are shared by every instance, so a call
         * on any object changes what later calls on other objects compute.
         */
        private var boundaryCounter = 0
        private var frameCounter = 1
        /**
         * valuesSeed, after an xor with the 64-bit mask, becomes an index offset into the cipher
         * tables and is also passed to the length method.
         */
        private var valuesSeed: Int = 1134336234
        /**
         * entriesSeed is passed to the length method and also becomes an additive offset in the
         * fallback length formulas.
         */
        private var entriesSeed: Int = -95737677
        /**
         * frameSeed is passed unchanged to the method that produces the first character.
         */
        private var frameSeed: Int = 885538819
        private var cipherBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into in[0].
        private fun decryptString(
            s: Short,
            i: Int,
            b: Byte,
            i2: Int,
            i3: Int,
            `in`: Array<Any?>
        ) {
            // DecoderState carries index, current, previous and count across the loop, and it is
            // also handed to the reflective step that sets the first character.
            val state = DecoderState()
            val builder = StringBuilder()
            val entriesKey = entriesSeed
            // The length comes from a cached static method taking (i2, entriesSeed). A result of
            // -1 switches to the fallback formulas, which derive the length from a table entry.
            var length: Int = try {
                val args = arrayOf<Any?>(i2, entriesKey)
                var method = ClassResolver.cache.get(-2112946726)
                if (method == null) {
                    method = (ClassResolver.resolve(
                        (AndroidCharacter.getMirror('0').code + 58672).toChar(),
                        77 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        14132 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.cache.put(-2112946726, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            val fallback: Int
            if (length == -1) {
                fallback = 1
            } else {
                val i5 = stepCounterA + 107
                stepCounterB = i5 % 128
                fallback = 0
            }
            if (fallback != 0) {
                // Each byte of cipherBytes is passed through a cached single-int method into a new
                // array. bs stays non-null exactly when cipherBytes is non-null.
                var bs: ByteArray? = cipherBytes
                if (bs != null) {
                    val i5 = stepCounterB + 47
                    stepCounterA = i5 % 128
                    val size = bs.size
                    val bs1 = ByteArray(size)
                    for (i7 in 0 until size) {
                        val b1 = bs[i7]
                        val byteValue: Byte = try {
                            val args = arrayOf<Any?>(b1.toInt())
                            var method = ClassResolver.cache.get(-63910087)
                            if (method == null) {
                                method = (ClassResolver.resolve(
                                    (37776 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                    MotionEvent.axisFromString("") + 62,
                                    71765 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                ClassResolver.cache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        bs1[i7] = byteValue
                    }
                    bs = bs1
                }
                // This choice is between the byte table and the short table. The parity of the
                // updated step counter then picks one of two byte-table formulas.
                if (bs != null) {
                    val i5 = stepCounterA + 109
                    stepCounterB = i5 % 128
                    val i6: Int
                    if (i5 % 2 == 0) {
                        val bs1 = cipherBytes
                        val values = valuesSeed
                        // The table index comes from the same cached method as the length, this
                        // time given (i3, valuesSeed).
                        val index: Int = try {
                            val args = arrayOf<Any?>(i3, values)
                            var method = ClassResolver.cache.get(-2112946726)
                            if (method == null) {
                                method = (ClassResolver.resolve(
                                    (58719 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                                    Color.alpha(0) + 77,
                                    14132 - Color.blue(0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.cache.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        i6 = (bs1!![index].toLong() and 0x49ce085ffa4b28f3L).toInt().toByte().toInt() ushr
                                (entriesSeed % 5318197418285279475L).toInt()
                    } else {
                        val bs1 = cipherBytes
                        val values = valuesSeed
                        val index: Int = try {
                            val args = arrayOf<Any?>(i3, values)
                            var method = ClassResolver.cache.get(-2112946726)
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                method = (ClassResolver.resolve(
                                    (minVolume.compareTo(0.0f) + 58720).toChar(),
                                    77 - View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 14132
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.cache.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        i6 = (bs1!![index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                                (entriesSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                    }
                    // The derived length is truncated to a byte, so it ends up between -128 and
                    // 127.
                    length = i6.toByte().toInt()
                } else {
                    // On the short-table path, the entry at i3 plus the seed offset is xored with
                    // the mask, truncated to a short and shifted by the entries offset.
                    length = ((cipherShorts!![i3 + (valuesSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (entriesSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all reading, so in[0] receives an empty string.
            if (length > 0) {
                // Writing the seed-derived offset as k, the start index is i3+length-2+k, plus 1
                // in fallback mode. For example, with i3 = 10, length = 5 and k = 0, it is 13, or
                // 14 in fallback mode.
                val i5 = i3 + length - 2 + (valuesSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()
                val i6: Int
                if (fallback != 0) {
                    val i7 = stepCounterA + 99
                    stepCounterB = i7 % 128
                    i6 = 1
                } else {
                    i6 = 0
                }
                state.index = i5 + i6
                val i7 = frameSeed
                // The first character comes from a cached four-parameter static method given
                // state, i, frameSeed and the builder. It must set state.current and return a
                // StringBuilder.
                val result: Any? = try {
                    val args = arrayOf<Any?>(state, i, i7, builder)
                    var method = ClassResolver.cache.get(1541101638)
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ClassResolver.resolve(
                            (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                            packedPositionForChild.compareTo(0L) + 59,
                            (Process.myPid() shr 22) + 63389
                        ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ClassResolver.cache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e1: Throwable) {
                    throw e1.cause ?: e1
                }
                (result as StringBuilder).append(state.current)
                // previous holds the last emitted character because each later character is built
                // as an offset from it.
                state.previous = state.current
                var bs: ByteArray? = cipherBytes
                if (bs != null) {
                    val i8 = stepCounterA + 73
                    stepCounterB = i8 % 128
                    val size = bs.size
                    val bs1 = ByteArray(size)
                    for (i10 in 0 until size) {
                        val i11 = stepCounterB + 109
                        stepCounterA = i11 % 128
                        bs1[i10] = (bs[i10].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bs = bs1
                }
                // i8 selects the table for the loop. A non-null byte table wins, and otherwise the
                // loop reads from cipherShorts.
                val i8 = if (bs != null) 1 else 0
                // count starts at 1 because the first character is already appended, so the loop
                // adds length-1 more. For example, a length of 4 runs three iterations.
                state.count = 1
                while (state.count < length) {
                    if (i8 != 0) {
                        // The table is read backward through index--. Each character is previous
                        // plus ((entry+s) truncated, xor b), so the output is a running sum of
                        // deltas.
                        val b1 = (cipherBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val s1 = (cipherShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes into the caller's one-element array, which the caller then casts to
            // String.
            `in`[0] = builder.toString()
        }

        // Decodes a name from seedBytesA into out[0].
        private fun decodeName(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
            // i1 indexes seedBytesA starting at b1*3+4, and the output length is 25-3*b. For
            // example, b = 2 and b1 = 2 give 19 bytes read from index 10.
            var i1 = b1 * 3 + 4
            val i2 = 25 - b * 3
            val bs = seedBytesA
            // The first output byte is 118-3*i, and every later byte is derived from the one
            // before it.
            var i3 = 118 - i * 3
            val bs1 = ByteArray(i2)
            var i4: Int
            if (bs == null) {
                i3 = i3 + -i1 - 3
                i1++
                i4 = 0
            } else {
                i4 = 0
            }
            // The output length must be at least 1, so b must not exceed 8. A larger b makes the
            // array size zero or negative and the write below fails.
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i3.toByte()
                if (i5 == i2) {
                    // The String(bytes, hibyte) constructor maps each byte to a char using b and
                    // 0xff with a zero high byte, so all output characters are in the range 0 to
                    // 255.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                // Each next byte is the previous one minus the current seed byte minus 3,
                // truncated to a byte when stored.
                i3 = i3 + -bs[i1] - 3
                i1++
                i4 = i5
            }
        }

        // Decodes a name from seedBytesD into out[0].
        private fun decodeMemberName(i: Int, i1: Int, s: Short, out: Array<Any?>) {
            // The start value is 36-2*i1, the seed index starts at 4-3*s, and the output is i*4+3
            // bytes long.
            var i2 = 36 - i1 * 2
            var i3 = 4 - s * 3
            val bs = seedBytesD
            val i4 = i * 4
            val bs1 = ByteArray(i4 + 3)
            val i5 = i4 + 2
            var i6 = -1
            if (bs == null) {
                i6 = -1
                i3++
                i2 = i5 + -i2 + 30
            }
            while (true) {
                i6++
                bs1[i6] = i2.toByte()
                // The loop stops once index i*4+2 has been written. Each earlier step subtracts
                // the next seed byte and adds 30.
                if (i6 == i5) {
                    // As in decodeName, the bytes become characters with a zero high byte, and the
                    // result is returned through out[0].
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                val b = bs[i3]
                i3++
                i2 = i2 + -b + 30
            }
        }
    }
}
