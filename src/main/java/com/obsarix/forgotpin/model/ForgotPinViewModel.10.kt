/*
 * Holds the Forgot PIN ViewModel's state: a four-digit birth-year pattern, a number-entry
 * container, and a nested Parcelable that carries the title, hint, action, error text, error image
 * and support-button resources for year-of-birth validation. Every getter of the nested class
 * advances two shared companion counters, flowCounter and flowState, through sums taken modulo
 * 128. Every getter except getErrorTitle returns its field only when one of those sums has the
 * required parity, and throws otherwise. getErrorTitle instead loads or rebuilds a static table
 * through reflection on classes found by ClassResolver and names produced by the decode helpers,
 * compares two of its entries, and returns errorTitle only after those calls succeed. Because the
 * counters are static, the order of getter calls across all instances decides which calls return
 * and which throw.
 */
package com.obsarix.forgotpin.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import java.lang.reflect.Method
import java.util.ArrayList
import protection.ClassResolver

/**
 * ViewModel for the initiate Forgot PIN feature
 */
open class ForgotPinViewModel : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer, CustomInputFragment.CustomInputContainer {
    private val unitLiveData = MutableLiveData<Unit>()

    companion object {
        // Accepts exactly four digits starting with 19 or 20, so years 1900 through 2099 match:
        // "1985" and "2004" pass, while "1899", "2100" and "85" fail.
        private val yobRegex: Regex = "^(19|20)\\d\\d$".toRegex()
    }

    private val enterNumberContainer = EnterNumberContainerImpl()

    /**
     * Parcelable which holds the title, hint and error resources
     */
    class ForgotPinValidateYobResources(
        private val title: TextResource,
        private val hint: TextResource,
        private val actionText: TextResource,
        private val errorText: TextResource,
        private val errorTitle: TextResource,
        private val wrongYobErrorDescription: TextResource,
        private val yobLockedErrorDescription: TextResource,
        private val errorImage: Int,
        private val errorSupportButtonText: Int
    ) : Parcelable  {

        // State shared by every instance: seed, the byte table that getErrorTitle indexes at
        // positions 32 and 41, and the two counters that each getter advances.
        companion object {
            private var seed = 0
            /**
             * Must be assigned before getErrorTitle runs, because reading an uninitialized
             * lateinit property throws UninitializedPropertyAccessException.
             */
            private lateinit var encodedNames: ByteArray
            /**
             * Both counters start at 0 and are only ever set to a non-negative sum modulo 128, so
             * they stay in 0..127. Since 128 is even, each stored value keeps the parity of its
             * sum, and that parity is what the getters' odd/even checks test.
             */
            private var flowCounter = 0
            private var flowState = 0

            @JvmStatic
            internal fun resetSeed() {
                seed = 1871919887
            }
        }

        /**
         * getter method for the [title] object
         * @return [TextResource] object
         */
        fun getTitle(): TextResource {
            // Returns title only when flowCounter + 77 is odd, that is, when flowCounter is even.
            // From the initial 0 it sets flowState to 77 and returns; with flowCounter 1 the sum
            // 78 is even and NullPointerException is thrown.
            val i1 = flowCounter + 77
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return title
        }

        /**
         * getter method for the [hint] object
         * @return [TextResource] object
         */
        fun getHint(): TextResource {
            // The first check needs flowCounter + 119 to be odd, which means flowCounter must be
            // even. From 0, flowState becomes 119; then 119 + 17 = 136 sets flowCounter to 8, and
            // hint is returned.
            val i1 = flowCounter + 119
            var i2 = i1 % 128
            flowState = i2
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val hint = this.hint
            // Once the first check passes, i2 is odd, so i2 + 17 is even and the second check
            // cannot throw; it only advances flowCounter.
            i2 += 17
            flowCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return hint
        }

        /**
         * getter method for the [actionText] object
         * @return [TextResource] object
         */
        fun getActionText(): TextResource {
            // Reads flowState once and derives both flowCounter updates from it. The second update
            // immediately overwrites the first, so only state + 101 matters: an odd flowState
            // returns (77 + 101 = 178 gives flowCounter 50), and an even one such as the initial 0
            // throws.
            val state = flowState
            val i1 = state + 123
            flowCounter = i1 % 128
            val actionText = this.actionText
            val i3 = state + 101
            flowCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return actionText
        }

        /**
         * getter method for the [errorText] object
         * @return [TextResource] object
         */
        fun getErrorText(): TextResource {
            // Adds 99 and then 47, which is 146 in total and even, so the final sum has
            // flowCounter's starting parity. An even flowCounter returns (0 gives flowState 99 and
            // flowCounter 18); an odd one throws ArithmeticException.
            val i1 = flowCounter + 99
            val i2 = i1 % 128
            flowState = i2
            val errorText = this.errorText
            val i4 = i2 + 47
            flowCounter = i4 % 128
            if (i4 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return errorText
        }

        /**
         * getter method for the [errorTitle] object
         * @return [TextResource] object
         */
        fun getErrorTitle(): TextResource {
            // Only this counter update is unconditional; no parity check follows in this getter.
            val i1 = flowCounter + 111
            flowState = i1 % 128
            // The labelled block yields a Throwable only when a reflective step reports one
            // through return@failed, so the code after the block runs only on failure.
            val failure: Throwable = run failed@{
                // Yields the table os, either read from a static field or freshly built and
                // stored. Later steps read os[0], os[1] and os[3] as IntArray and os[2] as String.
                val os: Array<Any?> = run loaded@{
                    val bs = encodedNames
                    // The cached table is rebuilt when its stored timestamp is unset or expired
                    val refreshNeeded = try {
                        // Reads a static long under a field name decoded from encodedNames[41] and
                        // [32]. The table is kept in a second field whose name is decoded from the
                        // same two bytes in swapped order. TextUtils.indexOf on an empty string
                        // returns -1, so the third argument here is 489.
                        val c = ClassResolver.resolveClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            28 - (ViewConfiguration.getEdgeSlop() shr 16),
                            TextUtils.indexOf("", '0', 0, 0) + 490
                        ) as Class<*>
                        val b = bs[41]
                        val b1 = bs[32]
                        val os1 = arrayOfNulls<Any>(1)
                        decodeFieldName(b, b1.toShort(), b, os1)
                        val l = c.getField(os1[0] as String).getLong(null)
                        // A stored value of -1 forces a rebuild without consulting the clock
                        // method.
                        if (l == -1L) {
                            true
                        } else {
                            // Otherwise the table is rebuilt only when the stored value plus 1968
                            // is below the Long returned by a no-argument static method found
                            // through decoded names. For example, a stored 10000 is kept while
                            // that method returns 11968 or less.
                            val l1 = l + 1968L
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val i3 = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 21
                            val i4 = KeyEvent.normalizeMetaState(0) + 13
                            val i5 = 202 - TextUtils.getTrimmedLength("")
                            val os2 = arrayOfNulls<Any>(1)
                            decodeString(i3, false, i4, i5, charArrayOf(), os2)
                            val c1 = Class.forName(os2[0] as String)
                            val i6 = 15 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val i7 = 14 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            val i8 = ImageFormat.getBitsPerPixel(0) + 207
                            val os3 = arrayOfNulls<Any>(1)
                            decodeString(i6, false, i7, i8, charArrayOf(), os3)
                            l1 < (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
                        }
                    } catch (e1: Exception) {
                        // Any failure while checking the stored value becomes a bare
                        // RuntimeException. No handler in the failed block catches it, so it
                        // leaves getErrorTitle directly.
                        throw RuntimeException()
                    }
                    // On the reuse path, the stored object is passed with the constants
                    // -2106309077 and 0 to the cached "values" method, and the resulting Array
                    // becomes os.
                    if (!refreshNeeded) {
                        val c = ClassResolver.resolveClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            28 - (ViewConfiguration.getEdgeSlop() shr 16),
                            489 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val b = bs[32]
                        val b1 = bs[41]
                        val os1 = arrayOfNulls<Any>(1)
                        decodeFieldName(b, b1.toShort(), b, os1)
                        val o1 = c.getField(os1[0] as String).get(null)
                        try {
                            val os2 = arrayOfNulls<Any>(3)
                            os2[2] = 0
                            os2[1] = -2106309077
                            os2[0] = o1
                            // Slot 58211187 of methodCache is filled only when it is empty and is
                            // shared with both later invocations, so the class lookup and
                            // getMethod are skipped once the slot holds a Method.
                            var o2 = ClassResolver.methodCache[58211187]
                            if (o2 == null) {
                                o2 = (ClassResolver.resolveClass(
                                    (View.MeasureSpec.getSize(0) + 64762).toChar(),
                                    43 - View.resolveSize(0, 0),
                                    (ViewConfiguration.getTapTimeout() shr 16) + 1985
                                ) as Class<*>)
                                    .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache[58211187] = o2
                            }
                            return@loaded (o2 as Method).invoke(null, *os2) as Array<Any?>
                        } catch (e1: Throwable) {
                            // Failures here go to the failed block, which rethrows the cause when
                            // one exists.
                            return@failed e1
                        }
                    }
                    // On the rebuild path, a static method that takes one Object, found through
                    // decoded class and method names, turns this instance into an Int. That Int is
                    // then passed with -2106309077 to the table factory below.
                    val i3 = 16 - ExpandableListView.getPackedPositionGroup(0L)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val i4 = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 14
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val i5 = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 200
                    val os1 = arrayOfNulls<Any>(1)
                    decodeString(i3, false, i4, i5, charArrayOf(), os1)
                    val c = Class.forName(os1[0] as String)
                    val i6 = View.MeasureSpec.makeMeasureSpec(0, 0) + 16
                    val i7 = 14 - TextUtils.lastIndexOf("", '0', 0, 0)
                    val i8 = (ViewConfiguration.getPressedStateDuration() shr 16) + 205
                    val os2 = arrayOfNulls<Any>(1)
                    decodeString(i6, false, i7, i8, charArrayOf(), os2)
                    val intValue = c.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
                    val table = try {
                        val os3 = arrayOfNulls<Any>(2)
                        os3[1] = -2106309077
                        os3[0] = intValue
                        val bs1 = encodedMembers
                        val b = bs1[19]
                        val b1 = bs1[39]
                        val os4 = arrayOfNulls<Any>(1)
                        decodeMemberName(b.toShort(), (b.toInt() and 0xec).toByte(), b1, os4)
                        val c1 = Class.forName(os4[0] as String)
                        val b2 = (-bs1[44]).toByte()
                        val os5 = arrayOfNulls<Any>(1)
                        decodeMemberName(82.toShort(), b2, 34.toByte(), os5)
                        c1.getMethod(os5[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            .invoke(null, *os3) as Array<Any?>
                    } catch (e1: Throwable) {
                        // Reflective invoke wraps callee exceptions, so the cause is rethrown when
                        // present and the original error otherwise. This bypasses the failed block
                        // entirely.
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                    val c1 = (ViewConfiguration.getTapTimeout() shr 16).toChar()
                    val i9 = Color.red(0) + 28
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val c2 = ClassResolver.resolveClass(
                        c1, i9,
                        490 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                    ) as Class<*>
                    val b = bs[32]
                    val b1 = bs[41]
                    val os3 = arrayOfNulls<Any>(1)
                    decodeFieldName(b, b1.toShort(), b, os3)
                    // Stores the new table in the same static field the reuse path reads, so later
                    // calls can reuse it until the stored-value check asks for another rebuild.
                    c2.getField(os3[0] as String).set(null, table)
                    // The new stored value comes from a no-argument static method found through
                    // decoded names. Any failure becomes a bare RuntimeException.
                    val longValue = try {
                        val i10 = 22 - TextUtils.indexOf("", "")
                        val i11 = KeyEvent.getModifierMetaStateMask().toByte() + 14
                        val i12 = Color.red(0) + 202
                        val os4 = arrayOfNulls<Any>(1)
                        decodeString(i10, false, i11, i12, charArrayOf(), os4)
                        val c3 = Class.forName(os4[0] as String)
                        val length = PointF.length(0.0f, 0.0f)
                        val i13 = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 15
                        val i14 = 13 - (android.os.Process.myTid() shr 22)
                        val i15 = MotionEvent.axisFromString("") + 207
                        val os5 = arrayOfNulls<Any>(1)
                        decodeString(i13, false, i14, i15, charArrayOf(), os5)
                        c3.getDeclaredMethod(os5[0] as String).invoke(null) as Long
                    } catch (e1: Exception) {
                        throw RuntimeException()
                    }
                    val c3 = ClassResolver.resolveClass(
                        View.resolveSize(0, 0).toChar(),
                        Color.rgb(0, 0, 0) + 16777244,
                        View.MeasureSpec.getSize(0) + 489
                    ) as Class<*>
                    val b2 = bs[41]
                    val b3 = bs[32]
                    val os4 = arrayOfNulls<Any>(1)
                    decodeFieldName(b2, b3.toShort(), b2, os4)
                    // The value is written after the table, so a failure while fetching it leaves
                    // the new table stored next to the old value.
                    c3.getField(os4[0] as String).set(null, longValue)
                    table
                }
                // Compares the first entries of os[1] and os[0]. Both branches end by passing os
                // and os[3][0] to the cached values method; only the mismatch branch first makes
                // the TillNumberList call.
                val i3 = (os[1] as IntArray)[0]
                val i4 = (os[0] as IntArray)[0]
                if (i4 == i3) {
                    val i5 = flowCounter + 59
                    flowState = i5 % 128
                    val i7 = (os[3] as IntArray)[0]
                    try {
                        val os1 = arrayOfNulls<Any>(3)
                        os1[2] = 0
                        os1[1] = i7
                        os1[0] = os
                        var o1 = ClassResolver.methodCache[58211187]
                        if (o1 == null) {
                            // Color.argb(0, 0, 0, 0) is 0, so this character is 64762, the same
                            // one the reuse path builds from View.MeasureSpec.getSize(0) + 64762.
                            val c = (64762 - Color.argb(0, 0, 0, 0)).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            o1 = (ClassResolver.resolveClass(
                                c,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 42,
                                1985 - (android.os.Process.myPid() shr 22)
                            ) as Class<*>)
                                .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[58211187] = o1
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        return@failed e1
                    }
                } else {
                    ArrayList<String>().add(os[2] as String)
                    // toLong sign-extends the Int xor before the upper half is mixed with a fixed
                    // constant. For example, i3 = 5 and i4 = 3 give 6, so l is 0x2f9dca4c00000006.
                    val l = (i3 xor i4).toLong() xor 0x2f9dca4c00000000L
                    val i5 = flowCounter + 117
                    flowState = i5 % 128
                    try {
                        val os1 = arrayOfNulls<Any>(2)
                        // Passes l and 798870108 to a static two-long method of
                        // OrgAPIRequests.TillNumberList named by decodeMemberName. Its result is
                        // ignored, and its failures are unwrapped and rethrown rather than routed
                        // through failed.
                        os1[1] = 798870108L
                        os1[0] = l
                        val b = encodedMembers[39]
                        val b1 = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMemberName(b.toShort(), b1, (b1.toInt() or 0x25).toByte(), os2)
                        OrgAPIRequests.TillNumberList::class.java
                            .getMethod(os2[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, *os1)
                    } catch (e1: Throwable) {
                        val cause = e1.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e1
                    }
                    val i7 = (os[3] as IntArray)[0]
                    try {
                        val os1 = arrayOfNulls<Any>(3)
                        os1[2] = 0
                        os1[1] = i7
                        os1[0] = os
                        var o1 = ClassResolver.methodCache[58211187]
                        if (o1 == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val length = PointF.length(0.0f, 0.0f)
                            o1 = (ClassResolver.resolveClass(
                                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 64761).toChar(),
                                43 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                                1985 - TextUtils.indexOf("", "")
                            ) as Class<*>)
                                .getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache[58211187] = o1
                        }
                        (o1 as Method).invoke(null, *os1)
                    } catch (e1: Throwable) {
                        return@failed e1
                    }
                }
                // Reached after either branch succeeds. This non-local return leaves getErrorTitle
                // from inside the inline run lambdas, skipping the failure handling below.
                return errorTitle
            }
            // Unwraps one level, so an exception raised inside a reflectively invoked method
            // surfaces as itself rather than as its wrapper.
            val cause = failure.cause
            if (cause != null) {
                throw cause
            }
            throw failure
        }

        /**
         * getter method for the [wrongYobErrorDescription] object
         * @return [TextResource] object
         */
        fun getWrongYobErrorDescription(): TextResource {
            // Returns only for an odd flowState, because an odd value plus 37 is even. For
            // example, flowState 77 sets flowCounter to 114 and returns, while the initial 0 gives
            // 37 and throws.
            val i1 = flowState + 37
            flowCounter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return wrongYobErrorDescription
        }

        /**
         * getter method for the [yobLockedErrorDescription] object
         * @return [TextResource] object
         */
        fun getYobLockedErrorDescription(): TextResource {
            // Needs flowCounter + 123 to be odd, so an even flowCounter returns (0 sets flowState
            // to 123) and an odd one throws NullPointerException.
            val i1 = flowCounter + 123
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return yobLockedErrorDescription
        }

        /**
         * getter method for the [errorImage] object
         * @return [Int] object
         */
        fun getErrorImage(): Int {
            // Uses the same rule as getYobLockedErrorDescription with an offset of 41: an even
            // flowCounter returns (0 sets flowState to 41), and an odd one throws.
            val i1 = flowCounter + 41
            flowState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return errorImage
        }

        /**
         * getter method for the [errorSupportButtonText] object
         * @return [Int] object
         */
        fun getErrorSupportButtonText(): Int {
            // The two updates add 29 and then 5, which is 34 in total, so the final sum has
            // flowState's parity and the getter returns only for an odd flowState. Starting from 1
            // gives flowCounter 30 and flowState 35; starting from 0 reaches 34 and throws.
            val i1 = flowState + 29
            val i2 = i1 % 128
            flowCounter = i2
            val errorSupportButtonText = this.errorSupportButtonText
            val i4 = i2 + 5
            flowState = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return errorSupportButtonText
        }

        // Returning 0 declares that the parcel carries no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Writes the seven TextResource values and then the two ints in constructor order, and a
        // reader must consume them in that same order. Each cast to Parcelable throws
        // ClassCastException if the TextResource is not Parcelable.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Advances both counters without any parity check, so serialising never throws because
            // of them but does change the outcome of the next getter call.
            val i1 = flowState + 113
            flowCounter = i1 % 128
            dest.writeParcelable(title as Parcelable, flags)
            dest.writeParcelable(hint as Parcelable, flags)
            dest.writeParcelable(actionText as Parcelable, flags)
            dest.writeParcelable(errorText as Parcelable, flags)
            dest.writeParcelable(errorTitle as Parcelable, flags)
            dest.writeParcelable(wrongYobErrorDescription as Parcelable, flags)
            dest.writeParcelable(yobLockedErrorDescription as Parcelable, flags)
            dest.writeInt(errorImage)
            dest.writeInt(errorSupportButtonText)
            val i3 = flowCounter + 3
            flowState = i3 % 128
        }
    }
}
