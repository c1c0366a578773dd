/*
 * A singleton coroutine context element that is its own key; its fold routes through valueOf,
 * which does reflective work before returning operation(initial, this). Class and member names for
 * that work are built at runtime by decodeChars, decodeBytesA and decodeBytesD. Method objects
 * found by reflection are cached in onRequestPermissionsResult.IconCompatParcelizer under fixed
 * int keys. valueOf reads a stored long and a long from a runtime-named static method, then either
 * reuses an array held in a static field or rebuilds and stores it. The array is then passed to
 * further reflective calls. Two counter pairs are stepped modulo 128 throughout.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.shared.pinpad.ui.`PinPadView$$ExternalSyntheticLambda1`
import java.lang.reflect.Method
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

object peekMenu : CoroutineContext.Element, CoroutineContext.Key<peekMenu> {
    /**
     * counterA and counterB update each other as (other + constant) % 128, so they stay in 0..127
     * while they start non-negative. Example: counterA = 0 gives 0 + 97 = 97, so counterB becomes
     * 97.
     */
    private var counterA = 0
    private var counterB = 1
    /**
     * XOR key mixed into every value decodeChars produces; initValues sets it from init, so it is
     * non-zero before any decode runs.
     */
    private var valueLong: Long = 0L
    /**
     * Source table for decodeBytesD; the bytes at indexes 11, 30 and 64 supply that decoder's
     * arguments in valueOf.
     */
    private val encodedBytesD: ByteArray = byteArrayOf()
    private val seedE: Int = 14
    /**
     * Source table for decodeBytesA; valueOf reads indexes 7, 19 and 20 from it to seed the
     * decoder.
     */
    private val byteTable: ByteArray = byteArrayOf()
    private val byteKey: Int = 70
    /**
     * Second counter pair, stepped the same way as counterA and counterB by valueOf, get,
     * minusKey, plus, key and init.
     */
    private var stackIndexA = 0
    private var stackIndexB = 1

    /**
     * JvmStatic makes this a static method of the class; the three int parameters are not read,
     * and the array goes unchanged to valueOf.
     */
    @JvmStatic
    fun getEntries(o: Array<Any?>, o1: Int, o2: Int, o3: Int): Any? = valueOf(o)

    /**
     * Fills os[0] with a string of cs.size chars in two passes over a LongArray. The position is
     * held in selected.valueOf and only the reflective calls move it. The int i is stored in
     * selected.ArtificialStackFrames before any call, so those calls can read it.
     */
    private fun decodeChars(i: Int, cs: CharArray, os: Array<Any?>) {
        val i1 = 2 % 2
        val selected = onMenuItemSelected()
        selected.ArtificialStackFrames = i
        val length = cs.size
        val ls = LongArray(length)
        selected.valueOf = 0
        while (selected.valueOf < cs.size) {
            // Example: counterA = 30 gives i2 = 127, so counterB becomes 127.
            val i2 = counterA + 97
            counterB = i2 % 128
            val i3 = i2 % 2
            // The slot is captured before the reflective calls, so the result lands where the char
            // was read even if those calls change selected.valueOf.
            val index = selected.valueOf
            val c = cs[selected.valueOf]
            val longValue: Long
            try {
                val os1 = arrayOfNulls<Any>(3)
                os1[2] = selected
                os1[1] = selected
                os1[0] = c.code
                // Looks up the cached Method first; only on a miss is the class resolved and the
                // method found, then stored under the same key for later iterations.
                var o1 = onRequestPermissionsResult.IconCompatParcelizer.get(122266030)
                if (o1 == null) {
                    val c1 = (TextUtils.lastIndexOf("", '0', 0) + 29452).toChar()
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    o1 = (onRequestPermissionsResult.UtilityPaymentFeatureType(
                        c1,
                        48 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 55745
                    ) as Class<*>).getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    onRequestPermissionsResult.IconCompatParcelizer.put(122266030, o1)
                }
                // The static method gets the char code and the shared selected object twice, and
                // returns the long that stands for this char.
                longValue = (o1 as Method).invoke(null, *os1) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps any exception from the target; rethrowing the cause makes
                // callers see the original exception, and the bare throwable is rethrown only when
                // there is no cause.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Each value is XORed with valueLong XOR the fixed constant. The same mask applies at
            // every position, so a change to valueLong changes every decoded char.
            ls[index] = longValue xor (valueLong xor 0xc8080e7a6cec0080uL.toLong())
            try {
                val os1 = arrayOf<Any?>(selected, selected)
                // Nothing else in this loop increments selected.valueOf, so the loop ends only if
                // this cached static method, given selected twice, moves it past cs.size.
                var o1 = onRequestPermissionsResult.IconCompatParcelizer.get(-2007556291)
                if (o1 == null) {
                    o1 = (onRequestPermissionsResult.UtilityPaymentFeatureType(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (ViewConfiguration.getTapTimeout() shr 16) + 71,
                        AndroidCharacter.getMirror('0').code + 44383
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    onRequestPermissionsResult.IconCompatParcelizer.put(-2007556291, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Second pass: selected.valueOf is reset to 0 and the same key -2007556291 method steps it
        // while the longs become chars.
        val cs1 = CharArray(length)
        selected.valueOf = 0
        while (selected.valueOf < cs.size) {
            val i2 = counterB + 39
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                cs1[selected.valueOf] = ls[selected.valueOf].toInt().toChar()
                try {
                    val os1 = arrayOf<Any?>(selected, selected)
                    var o1 = onRequestPermissionsResult.IconCompatParcelizer.get(-2007556291)
                    if (o1 == null) {
                        o1 = (onRequestPermissionsResult.UtilityPaymentFeatureType(
                            (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                            71 - View.resolveSizeAndState(0, 0, 0),
                            MotionEvent.axisFromString("") + 44432
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        onRequestPermissionsResult.IconCompatParcelizer.put(-2007556291, o1)
                    }
                    (o1 as Method).invoke(null, *os1)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                throw NullPointerException()
            }
            // toInt().toChar() keeps only the low 16 bits of each long, so higher bits left by the
            // XOR are dropped.
            cs1[selected.valueOf] = ls[selected.valueOf].toInt().toChar()
            try {
                val os1 = arrayOf<Any?>(selected, selected)
                var o1 = onRequestPermissionsResult.IconCompatParcelizer.get(-2007556291)
                if (o1 == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    o1 = (onRequestPermissionsResult.UtilityPaymentFeatureType(
                        (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                        71 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 44431
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    onRequestPermissionsResult.IconCompatParcelizer.put(-2007556291, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // The string is returned through os[0], the out-parameter style all three decoders here
        // share.
        os[0] = String(cs1)
    }

    /**
     * os must hold this object, the fold initial value and the fold operation, in that order.
     * After its reflective steps it ends by applying the operation to the initial value and this
     * object.
     */
    private fun valueOf(os: Array<Any?>): Any? {
        val integer: Int = 0
        val menu = os[0] as peekMenu
        val o2 = os[1]
        val function = os[2] as (Any?, Any?) -> Any?
        val i = 2 % 2
        // The parity of stackIndexB + 9 picks the branch. Example: after init stackIndexB is 115,
        // so i1 = 124, stackIndexA becomes 124, and the even result takes the field-reading
        // branch.
        val i1 = stackIndexB + 9
        stackIndexA = i1 % 128
        val i2 = i1 % 2
        val bs: ByteArray
        val l: Long
        try {
            if (i2 == 0) {
                val c = onRequestPermissionsResult.UtilityPaymentFeatureType(
                    Drawable.resolveOpacity(0, 0).toChar(),
                    TextUtils.indexOf("", "", 0) + 43,
                    517 - Color.red(0)
                ) as Class<*>
                // bs is assigned only in this branch, and the later code reads bs[7], bs[19] and
                // bs[20] through it.
                bs = byteTable
                val b = bs[7]
                val b1 = b
                val os1 = arrayOfNulls<Any>(1)
                decodeBytesA((-b).toByte().toInt(), b1, b1, os1)
                // Reads a static long field whose name comes from decodeBytesA seeded by
                // byteTable[7]; the same seed names the field written at the end of the rebuild
                // path.
                l = c.getField(os1[0] as String).getLong(null)
            } else {
                val c = Color.argb(0, 0, 0, 0).toChar()
                val i3 = 42 - TextUtils.indexOf("", '0')
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val c1 = onRequestPermissionsResult.UtilityPaymentFeatureType(
                    c,
                    i3,
                    518 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                ) as Class<*>
                val b = byteTable[7]
                val b1 = b
                val os1 = arrayOfNulls<Any>(1)
                decodeBytesA((-b).toByte().toInt(), b1, b1, os1)
                c1.getField(os1[0] as String).getLong(null)
                throw NullPointerException()
            }
        } catch (e: Exception) {
            // Any checked reflection failure in this block surfaces as a RuntimeException with no
            // message and no cause.
            throw RuntimeException()
        }
        val os1: Array<Any?> = run found@{
            // A stored value of -1 skips the reuse check and goes straight to the rebuild path.
            if (l != -1L) {
                val i3 = stackIndexB + 123
                stackIndexA = i3 % 128
                val i4 = i3 % 2
                val l1: Long
                val longValue: Long
                try {
                    // l1 is the stored long plus 1919; reuse is allowed while the freshly returned
                    // long has not passed it.
                    l1 = l + 1919L
                    val length = PointF.length(0.0f, 0.0f)
                    val i5 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 23117
                    val cs = charArrayOf()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeChars(i5, cs, os2)
                    val c = Class.forName(os2[0] as String)
                    val i6 = TextUtils.indexOf("", '0', 0, 0) + 35604
                    val cs1 = charArrayOf()
                    val os3 = arrayOfNulls<Any>(1)
                    decodeChars(i6, cs1, os3)
                    // Class and method names come from decodeChars with seeds 23117 and 35604; the
                    // method takes no arguments and its result must be a Long or the cast fails.
                    longValue = c.getDeclaredMethod(os3[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Example: stored l = 10000 and a returned 11000 give 11919 >= 11000, so the held
                // array is reused. A returned 12000 fails the test and falls through to rebuild.
                if (l1 >= longValue) {
                    val c = onRequestPermissionsResult.UtilityPaymentFeatureType(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        43 - View.combineMeasuredStates(0, 0),
                        517 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    // Seeds bs[20] and bs[19] name the same field the rebuild path writes, so
                    // reuse reads exactly what the last rebuild stored; both seed pairs must
                    // change together.
                    val b = bs[20]
                    val b1 = bs[19]
                    val os2 = arrayOfNulls<Any>(1)
                    decodeBytesA(b.toInt(), b1, b1, os2)
                    val o4 = c.getField(os2[0] as String).get(null)
                    try {
                        val os3 = arrayOfNulls<Any>(3)
                        os3[2] = integer
                        os3[1] = 2008299603
                        os3[0] = o4
                        var o5 = onRequestPermissionsResult.IconCompatParcelizer.get(859386865)
                        if (o5 == null) {
                            o5 = (onRequestPermissionsResult.UtilityPaymentFeatureType(
                                (14656 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                1954 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                            onRequestPermissionsResult.IconCompatParcelizer.put(859386865, o5)
                        }
                        // The held value goes through the cached getEntries(Array, Int, Int) with
                        // 2008299603 and 0, and its Array result becomes os1 without running the
                        // rebuild.
                        return@found (o5 as Method).invoke(null, *os3) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // Rebuild path, reached when the stored long is -1 or the reuse test fails.
            val i3 = 47951 - TextUtils.getOffsetAfter("", 0)
            val cs = charArrayOf()
            val os2 = arrayOfNulls<Any>(1)
            decodeChars(i3, cs, os2)
            val c = Class.forName(os2[0] as String)
            val minVolume = AudioTrack.getMinVolume()
            val i4 = 46439 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val cs1 = charArrayOf()
            val os3 = arrayOfNulls<Any>(1)
            decodeChars(i4, cs1, os3)
            // The Context comes from a runtime-named static no-arg method and may be null; its
            // applicationContext is read only when it is non-null.
            val context = c.getMethod(os3[0] as String).invoke(null) as Context?
            if (context != null) {
                context.applicationContext
            }
            val i5 = TextUtils.lastIndexOf("", '0', 0, 0) + 45642
            val cs2 = charArrayOf()
            val os4 = arrayOfNulls<Any>(1)
            decodeChars(i5, cs2, os4)
            val c1 = Class.forName(os4[0] as String)
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val i6 = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 3388
            val cs3 = charArrayOf()
            val os5 = arrayOfNulls<Any>(1)
            decodeChars(i6, cs3, os5)
            // The int argument comes from a runtime-named static method given this object, and
            // 2008299603 is the same constant the reuse path passes, so both paths build arrays
            // the same way.
            val entries: Array<Any?> = `PinPadView$$ExternalSyntheticLambda1`.getEntries(
                c1.getMethod(os5[0] as String, Any::class.java).invoke(null, menu) as Int,
                2008299603
            )
            val c2 = onRequestPermissionsResult.UtilityPaymentFeatureType(
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                (android.os.Process.myTid() shr 22) + 43,
                517 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>
            val b = bs[20]
            val b1 = bs[19]
            val os6 = arrayOfNulls<Any>(1)
            decodeBytesA(b.toInt(), b1, b1, os6)
            // Stores the new array in the field the reuse path reads, so a later call can skip
            // this rebuild.
            c2.getField(os6[0] as String).set(null, entries)
            val longValue: Long
            try {
                val i7 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 23117
                val cs4 = charArrayOf()
                val os7 = arrayOfNulls<Any>(1)
                decodeChars(i7, cs4, os7)
                val c3 = Class.forName(os7[0] as String)
                val complexToFloat = TypedValue.complexToFloat(0)
                val i8 = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 35603
                val cs5 = charArrayOf()
                val os8 = arrayOfNulls<Any>(1)
                decodeChars(i8, cs5, os8)
                longValue = c3.getDeclaredMethod(os8[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val l1: Long = longValue
            val minVolume1 = AudioTrack.getMinVolume()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val c3 = onRequestPermissionsResult.UtilityPaymentFeatureType(
                (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1).toChar(),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 43,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 517
            ) as Class<*>
            val b2 = bs[7]
            val b3 = b2
            val os7 = arrayOfNulls<Any>(1)
            decodeBytesA((-b2).toByte().toInt(), b3, b3, os7)
            // Records the newly returned long in the field read at the top of valueOf; reuse is
            // then measured from this value plus 1919.
            c3.getField(os7[0] as String).set(null, l1)
            entries
        }
        // The first int of slots 1 and 0 must be equal; the array needs IntArray entries at
        // indexes 0, 1 and 4 or these casts fail.
        val i3 = (os1[1] as IntArray)[0]
        val i4 = (os1[0] as IntArray)[0]
        // On a match, only the cached getEntries call runs, with the first int of slot 4 and 0,
        // and its result is not kept.
        if (i4 == i3) {
            val i5 = (os1[4] as IntArray)[0]
            try {
                val os2 = arrayOfNulls<Any>(3)
                os2[2] = integer
                os2[1] = i5
                os2[0] = os1
                var o4 = onRequestPermissionsResult.IconCompatParcelizer.get(859386865)
                if (o4 == null) {
                    o4 = (onRequestPermissionsResult.UtilityPaymentFeatureType(
                        ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 14656).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 12,
                        1954 - (KeyEvent.getMaxKeyCode() shr 16)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                    onRequestPermissionsResult.IconCompatParcelizer.put(859386865, o4)
                }
                (o4 as Method).invoke(null, *os2)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        } else {
            // On a mismatch, two one-argument static methods run on the array before the same
            // getEntries call as the matching branch.
            val list: MutableList<Any?> = ArrayList()
            val o4: Any?
            try {
                val os2 = arrayOf<Any?>(os1)
                var o5 = onRequestPermissionsResult.IconCompatParcelizer.get(371158913)
                if (o5 == null) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    o5 = (onRequestPermissionsResult.UtilityPaymentFeatureType(
                        ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 14656).toChar(),
                        12 - ExpandableListView.getPackedPositionGroup(0L),
                        1954 - Color.green(0)
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    onRequestPermissionsResult.IconCompatParcelizer.put(371158913, o5)
                }
                o4 = (o5 as Method).invoke(null, *os2)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            list.add(o4)
            val o5: Any?
            try {
                val os2 = arrayOf<Any?>(os1)
                var o6 = onRequestPermissionsResult.IconCompatParcelizer.get(1320248017)
                if (o6 == null) {
                    val c = (View.combineMeasuredStates(0, 0) + 14656).toChar()
                    val i5 = View.MeasureSpec.getSize(0) + 12
                    val length = PointF.length(0.0f, 0.0f)
                    o6 = (onRequestPermissionsResult.UtilityPaymentFeatureType(
                        c,
                        i5,
                        1954 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    onRequestPermissionsResult.IconCompatParcelizer.put(1320248017, o6)
                }
                o5 = (o6 as Method).invoke(null, *os2)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            list.add(o5)
            // XOR of the two ints, widened with sign extension, then XORed with the constant.
            // Example: i3 = 5 and i4 = 3 give 6, so only the constant's bits and bit 1 and bit 2
            // are set. A negative XOR fills the upper 32 bits with ones before the constant is
            // applied.
            val l1 = (i3 xor i4).toLong() xor 0x15566ce100000000L
            val i5 = stackIndexB + 123
            stackIndexA = i5 % 128
            val i6 = i5 % 2
            try {
                val os2 = arrayOfNulls<Any>(2)
                os2[1] = 357985513L
                os2[0] = l1
                val bs1 = encodedBytesD
                val b = bs1[11]
                val b1 = bs1[30]
                val b2 = bs1[64]
                val os3 = arrayOfNulls<Any>(1)
                decodeBytesD(b.toInt(), b1, b2, os3)
                val c = Class.forName(os3[0] as String)
                val b3 = bs1[30]
                val b4 = bs1[11]
                val os4 = arrayOfNulls<Any>(1)
                decodeBytesD(b3.toInt(), b4, 68, os4)
                // Calls a static method taking two longs, named by decodeBytesD from
                // encodedBytesD, with the mixed value and 357985513L.
                c.getMethod(os4[0] as String, Long::class.java, Long::class.java).invoke(null, *os2)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Same call as in the matching branch, with the first int of slot 4 and 0.
            val i7 = (os1[4] as IntArray)[0]
            try {
                val os2 = arrayOfNulls<Any>(3)
                os2[2] = integer
                os2[1] = i7
                os2[0] = os1
                var o6 = onRequestPermissionsResult.IconCompatParcelizer.get(859386865)
                if (o6 == null) {
                    o6 = (onRequestPermissionsResult.UtilityPaymentFeatureType(
                        (14655 - ImageFormat.getBitsPerPixel(0)).toChar(),
                        12 - KeyEvent.getDeadChar(0, 0),
                        ExpandableListView.getPackedPositionGroup(0L) + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
                    onRequestPermissionsResult.IconCompatParcelizer.put(859386865, o6)
                }
                (o6 as Method).invoke(null, *os2)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Same as the default Element.fold: operation(initial, element)
        return function(o2, menu)
    }

    /**
     * Delegates to the Element default, which returns this object when key is this object and null
     * otherwise; the counters are stepped around it.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        val i = 2 % 2
        val i1 = stackIndexB + 95
        stackIndexA = i1 % 128
        val i2 = i1 % 2
        val element = super<CoroutineContext.Element>.get(key)
        val i3 = stackIndexB + 85
        stackIndexA = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 31 / 0
        }
        return element
    }

    /**
     * The Element default returns EmptyCoroutineContext when key is this object and this object
     * otherwise.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        val i = 2 % 2
        val i1 = stackIndexA + 97
        stackIndexB = i1 % 128
        if (i1 % 2 == 0) {
            super<CoroutineContext.Element>.minusKey(key)
            throw NullPointerException()
        }
        return super<CoroutineContext.Element>.minusKey(key)
    }

    /**
     * Uses the Element default combination of this element with context.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        val i = 2 % 2
        val i1 = stackIndexA + 93
        stackIndexB = i1 % 128
        val i2 = i1 % 2
        val context1 = super<CoroutineContext.Element>.plus(context)
        val i3 = stackIndexA + 105
        stackIndexB = i3 % 128
        val i4 = i3 % 2
        return context1
    }

    /**
     * The object implements its own Key, so the key it returns is itself.
     */
    override val key: CoroutineContext.Key<*>
        get() {
            val i = 2 % 2
            val i1 = stackIndexA + 125
            stackIndexB = i1 % 128
            val i2 = stackIndexB
            val i3 = i1 % 2
            val key: CoroutineContext.Key<peekMenu> = this
            val i4 = i2 + 31
            stackIndexA = i4 % 128
            if (i4 % 2 != 0) {
                val i5 = 0 / 0
            }
            return key
        }

    /**
     * Gives valueLong the value decodeChars XORs into each element; init calls it before anything
     * can decode.
     */
    internal fun initValues() {
        valueLong = 8976893686524929153L
    }

    /**
     * Packs this object, initial and operation in the order valueOf unpacks them; the three ints
     * are ignored by getEntries. The result is cast to R unchecked.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        val entries = getEntries(
            arrayOf<Any?>(this, initial, operation),
            -1219191561,
            1219191561,
            System.identityHashCode(this)
        )
        return entries as R
    }

    // Builds a string from byteTable; each byte becomes a char with a zero high byte
    private fun decodeBytesA(i: Int, b: Byte, b1: Byte, os: Array<Any?>) {
        // The output length is b * 19 + 6 bytes and the first byte is 118 - b1 * 33. Each later
        // byte is the previous one plus a byteTable byte minus 4, so the result is a running sum.
        // Example: b = 0 gives 6 bytes, and the loop stops after writing index 5.
        val i1 = b * 19
        var i2 = 118 - b1 * 33
        val bs = byteTable
        var i3 = i + 4
        val bs1 = ByteArray(i1 + 6)
        val i4 = i1 + 5
        var i5: Int
        if (bs == null) {
            i5 = 0
            i2 = i4 + i3 - 4
        } else {
            i5 = 0
        }
        while (true) {
            // The pre-increment makes the first table byte read bs[i + 5], not bs[i + 4].
            i3++
            bs1[i5] = i2.toByte()
            if (i5 == i4) {
                os[0] = java.lang.String(bs1, 0).toString()
                return
            }
            i5++
            i2 = i2 + bs[i3] - 4
        }
    }

    // Builds a string from encodedBytesD; each byte becomes a char with a zero high byte
    private fun decodeBytesD(i: Int, b: Byte, b1: Byte, os: Array<Any?>) {
        // The output length is 70 - b * 67 bytes and the first byte is i * 63 + 36. Each later
        // byte subtracts the next table byte and 5, and table reads start at bs[b1 + 5]. Example:
        // b = 0 gives 70 bytes.
        var i1 = i * 63 + 36
        var i2 = b1 + 4
        val bs = encodedBytesD
        val i3 = b * 67
        val bs1 = ByteArray(70 - i3)
        val i4 = 69 - i3
        var i5: Int
        if (bs == null) {
            i1 = i1 + -i2 - 5
            i5 = 0
        } else {
            i5 = 0
        }
        while (true) {
            i2++
            bs1[i5] = i1.toByte()
            if (i5 == i4) {
                os[0] = java.lang.String(bs1, 0).toString()
                return
            }
            i5++
            i1 = i1 + -bs[i2] - 5
        }
    }

    /**
     * Property initializers run first, then initValues sets valueLong. Example: stackIndexA = 0
     * gives 115, so stackIndexB becomes 115, and being odd it does not throw.
     */
    init {
        initValues()
        val i = stackIndexA + 115
        stackIndexB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }
}
