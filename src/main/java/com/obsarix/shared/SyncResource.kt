/*
 * Wraps a value of type T with a SyncState and puts a reflective check in front of reading that
 * value. getData decides, from a long held in a static field found by reflection, whether a saved
 * check-state array can be reused. If not, it rebuilds the array and writes the array and a fresh
 * long back to static fields. It then compares two int slots of the array and passes the array to
 * a cached reflected valueOf call before returning data. The other members follow data-class
 * conventions and also step shared mod-128 counters, whose parity can make several accessors
 * throw.
 */
package com.obsarix.shared

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.error.delegate.`SmsMissingPermissionAndOfflineModeDisabledDelegate$$ExternalSyntheticLambda2`
import integrity.ClassResolver
import integrity.DecodeCursor
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Equality, hashing and destructuring cover both constructor values. Reading either value through
 * the accessors also updates the companion counters shared by every instance.
 */
public class SyncResource<out T>(private val data: T, private val state: SyncState) {


       /**
        * All instances share this state, so the parity that a call sees depends on every earlier
        * call on any SyncResource.
        */
       companion object {
              /**
               * Each update stores a sum modulo 128, so this stays in 0..127. Odd or even sums
               * pick the branch in getData, getState, toString and the component functions.
               */
              private var branchCounter: Int = 0
              private var branchSeed: Int = 1
              /**
               * These two counters step only each other, inside the decodeText loop, and each
               * keeps the other in 0..127.
               */
              private var rotatingCounterA = 0
              private var rotatingCounterB = 1
              /**
               * decodeText never passes this key as is: it is XORed with a fixed constant before
               * decoding, and the raw value goes to each per-character call.
               */
              private var decodeKey: Long = 6139293735055396365L
              /**
               * decodeName reads deltas from this table, and getData reads its indexes 16 and 23
               * to build the decodeName arguments.
               */
              private val stringTableA: ByteArray = byteArrayOf()
              /**
               * decodeSymbol reads its deltas from this table, and getData takes indexes 4, 20 and
               * 75 as arguments.
               */
              private val stringTableD: ByteArray = byteArrayOf()
              private val stringTableOffsetB: Int = 0x86
              private  val stringTableOffsetE: Int = 0x5F

              // Builds a name from the deltas stored in stringTableA.
              private fun decodeName(b: Byte, i: Int, b1: Byte, os: Array<Any?>) {
                     // The output length is b * 14 + 7; for example b = 1 gives 21 bytes. Reading
                     // starts at index 10 - i * 6 in the table, and the first byte is b1 * 53 + 65
                     // truncated to a byte.
                     val bs = stringTableA
                     var i1 = 10 - i * 6
                     val i2 = b * 14
                     var i3 = b1 * 53 + 65
                     val bs1 = ByteArray(i2 + 7)
                     val i4 = i2 + 6
                     var i5: Int
                     if (bs == null) {
                            val i6 = i1
                            i5 = 0
                            i1++
                            i3 = i4 + i6 + 6
                     } else {
                            i5 = 0
                     }
                     // Each pass writes the running value, then adds the next table byte plus 6.
                     // The loop stops after writing index i4, which fills the buffer exactly.
                     while (true) {
                            bs1[i5] = i3.toByte()
                            if (i5 == i4) {
                                   // ISO-8859-1 maps each byte to one char, so the string length
                                   // equals the buffer length.
                                   os[0] = String(bs1, Charsets.ISO_8859_1)
                                   return
                            }
                            i5++
                            val b2 = bs[i1]
                            i1++
                            i3 = i3 + b2 + 6
                     }
              }

              // Decodes the given characters with decodeKey, one reflective call per character.
              private fun decodeText(i: Int, cs: CharArray, os: Array<Any?>) {
                     // The first four decoded chars act as a key prefix: decoding starts at
                     // position 4, and that prefix is dropped from the result.
                     val i1 = 2 % 2
                     val cursor = DecodeCursor()
                     val cs1 = DecodeCursor.decodeChars(decodeKey xor 0x42a7a0386bde6cc9L, cs, i)
                     cursor.position = 4
                     // Nothing in this loop body moves cursor.position itself. The loop ends only
                     // when the second reflected call, which receives the cursor, moves it to
                     // cs1.size.
                     while (cursor.position < cs1.size) {
                            val i2 = rotatingCounterB + 53
                            rotatingCounterA = i2 % 128
                            val i3 = i2 % 2
                            cursor.index = cursor.position - 4
                            val position = cursor.position
                            // The char at the current position is XORed with the prefix char at
                            // position % 4. For example, position 6 pairs with prefix index 2.
                            val l = (cs1[cursor.position].code xor cs1[cursor.position % 4].code).toLong()
                            val l1 = cursor.index.toLong()
                            val key = decodeKey
                            val charValue = try {
                                   val os1 = arrayOfNulls<Any>(3)
                                   os1[2] = key
                                   os1[1] = l1
                                   os1[0] = l
                                   // The reflected method is looked up once per cache key and
                                   // reused on later iterations and later calls.
                                   var o1 = ClassResolver.methodCache.get(-1774699156)
                                   if (o1 == null) {
                                          val c = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                                          val i4 = (ViewConfiguration.getPressedStateDuration() shr 16) + 87
                                          val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                          o1 = (ClassResolver.resolveClass(c, i4,
                                                 87191 - zoomControlsTimeout.compareTo(0L)) as Class<*>)
                                                 .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                                        Long::class.javaPrimitiveType)
                                          ClassResolver.methodCache.put(-1774699156, o1)
                                   }
                                   (o1 as Method).invoke(null, *os1) as Char
                            } catch (e: Throwable) {
                                   // Reflective invoke wraps thrown exceptions, so the underlying
                                   // cause is rethrown to keep the callee's own exception type.
                                   throw e.cause ?: e
                            }
                            cs1[position] = charValue
                            try {
                                   val os1 = arrayOf<Any?>(cursor, cursor)
                                   var o1 = ClassResolver.methodCache.get(-1064354119)
                                   if (o1 == null) {
                                          val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                          o1 = (ClassResolver.resolveClass((packedPositionForChild.compareTo(0L) + 29264).toChar(),
                                                 84 - View.resolveSize(0, 0), 121179 - TextUtils.getCapsMode("", 0, 0)) as Class<*>)
                                                 .getMethod("", Any::class.java, Any::class.java)
                                          ClassResolver.methodCache.put(-1064354119, o1)
                                   }
                                   (o1 as Method).invoke(null, *os1)
                            } catch (e: Throwable) {
                                   throw e.cause ?: e
                            }
                            val i4 = rotatingCounterA + 31
                            rotatingCounterB = i4 % 128
                            val i5 = i4 % 2
                     }
                     // Characters 0 to 3 are omitted, so a decoded array of n chars yields a
                     // string of n - 4.
                     os[0] = String(cs1, 4, cs1.size - 4)
              }

              // Builds a class or method name from the deltas stored in stringTableD.
              private fun decodeSymbol(i: Int, b: Byte, b1: Byte, os: Array<Any?>) {
                     // This mirrors decodeName with different constants: the length is 75 - b1 *
                     // 72, so b1 = 1 gives 3 bytes. The start value is i * 75 + 36, and each step
                     // adds the table byte plus 2.
                     var i1 = i * 75 + 36
                     val bs = stringTableD
                     var i2 = b + 4
                     val i3 = 75 - b1 * 72
                     val bs1 = ByteArray(i3)
                     var i4: Int
                     if (bs == null) {
                            i1 = i3 + i2 + 2
                            i4 = 0
                     } else {
                            i4 = 0
                     }
                     while (true) {
                            i2++
                            val i5 = i4 + 1
                            bs1[i4] = i1.toByte()
                            if (i5 == i3) {
                                   os[0] = String(bs1, Charsets.ISO_8859_1)
                                   return
                            }
                            // i2 is incremented at the top of each pass, so the first delta is
                            // read from index b + 5.
                            i1 = i1 + bs[i2] + 2
                            i4 = i5
                     }
              }
       }

/**
 * Returns data only after the check below finishes. Any Exception raised while computing
 * reuseState or the stored long becomes a RuntimeException with no cause attached.
 */
fun getData(): T  {
    val i = 2 % 2
    // With the initial branchSeed of 1, the sum is 86, which is even, so the first call takes the
    // reuse-test branch.
    val i1 = branchSeed + 85
    branchCounter = i1 % 128
    val i2 = i1 % 2
    val bs = stringTableA
    // True when the stored check state is recent enough to be reused.
    val reuseState = try {
        if (i2 == 0) {
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val c = ClassResolver.resolveClass((22512 - packedPositionForGroup.compareTo(0L)).toChar(),
                21 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                Color.green(0) + 639) as Class<*>
            val b = bs[16]
            val b1 = (b + 1).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodeName(b, b1.toInt(), b1, os1)
            // A stored value of -1 means nothing can be reused, so the comparison below is
            // skipped.
            val l = c.getField(os1[0] as String).getLong(null)
            if (l != -1L) {
                val i3 = ViewConfiguration.getEdgeSlop() shr 16
                val cs = charArrayOf()
                val os2 = arrayOfNulls<Any>(1)
                decodeText(i3, cs, os2)
                val c1 = Class.forName(os2[0] as String)
                val green = Color.green(0)
                val cs1 = charArrayOf()
                val os3 = arrayOfNulls<Any>(1)
                decodeText(green, cs1, os3)
                // The state is reused while the stored long plus 1939 is still at least the value
                // returned by the reflected no-argument method.
                l + 1939L >= (c1.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
            } else {
                false
            }
        } else {
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val length = PointF.length(0.0f, 0.0f)
            val c = ClassResolver.resolveClass((22513 - globalActionKeyTimeout.compareTo(0L)).toChar(),
                20 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                android.os.Process.getGidForName("") + 640) as Class<*>
            val b = stringTableA[16]
            val b1 = (b + 1).toByte()
            val os1 = arrayOfNulls<Any>(1)
            decodeName(b, b1.toInt(), b1, os1)
            // This path reads the field and then always throws, and the surrounding catch turns
            // that into a RuntimeException.
            c.getField(os1[0] as String).getLong(null)
            throw NullPointerException()
        }
    } catch (e: Exception) {
        throw RuntimeException()
    }
    val os: Array<Any?>
    if (reuseState) {
        val c = ClassResolver.resolveClass((22512 - ExpandableListView.getPackedPositionType(0L)).toChar(),
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 20,
            TextUtils.getOffsetBefore("", 0) + 639) as Class<*>
        val b = (bs[23] - 1).toByte()
        val b1 = bs[16]
        val os1 = arrayOfNulls<Any>(1)
        decodeName(b, b1.toInt(), b1, os1)
        // The reuse path reads the previously saved object from the static field, the same field
        // that the rebuild branch writes at its end.
        val o1 = c.getField(os1[0] as String).get(null)
        os = try {
            val os2 = arrayOfNulls<Any>(3)
            os2[2] = 0
            os2[1] = -1031289149
            os2[0] = o1
            // Four call sites share cache key 1639551539 for the same valueOf lookup, so whichever
            // runs first resolves it for the rest.
            var o2 = ClassResolver.methodCache.get(1639551539)
            if (o2 == null) {
                o2 = (ClassResolver.resolveClass((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                    24 - android.os.Process.getGidForName(""),
                    KeyEvent.getModifierMetaStateMask().toByte() + 2029) as Class<*>)
                    .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(1639551539, o2)
            }
            (o2 as Method).invoke(null, *os2) as Array<Any?>
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    } else {
        val i3 = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
        val cs = charArrayOf()
        val os1 = arrayOfNulls<Any>(1)
        decodeText(i3, cs, os1)
        val c = Class.forName(os1[0] as String)
        val i4 = ViewConfiguration.getEdgeSlop() shr 16
        val cs1 = charArrayOf()
        val os2 = arrayOfNulls<Any>(1)
        decodeText(i4, cs1, os2)
        // The current instance itself is passed to the reflected method, which returns the int
        // that seeds the new check state.
        val intValue = c.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
        val o1 = try {
            val os3 = arrayOf<Any?>(590391902)
            var o2 = ClassResolver.methodCache.get(-615151743)
            if (o2 == null) {
                val c1 = (TextUtils.indexOf("", '0') + 1).toChar()
                val i5 = 20 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                o2 = (ClassResolver.resolveClass(c1, i5, 620 - globalActionKeyTimeout.compareTo(0L)) as Class<*>)
                    .getDeclaredConstructor(Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(-615151743, o2)
            }
            (o2 as Constructor<*>).newInstance(*os3)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The rebuilt array comes from createCheckState, which takes the int computed above, a
        // zero, the newly constructed object and the same int constant used on the reuse path.
        os = `SmsMissingPermissionAndOfflineModeDisabledDelegate$$ExternalSyntheticLambda2`.createCheckState(intValue,
            0, o1, -1031289149)
        val c1 = (22512 - View.MeasureSpec.getMode(0)).toChar()
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val c2 = ClassResolver.resolveClass(c1, zoomControlsTimeout.compareTo(0L) + 19,
            (KeyEvent.getMaxKeyCode() shr 16) + 639) as Class<*>
        val b = (bs[23] - 1).toByte()
        val b1 = bs[16]
        val os3 = arrayOfNulls<Any>(1)
        decodeName(b, b1.toInt(), b1, os3)
        // The new array is stored in the static field that the reuse path reads, so a later call
        // can skip rebuilding it.
        c2.getField(os3[0] as String).set(null, os)
        val longValue = try {
            val size = View.MeasureSpec.getSize(0)
            val cs2 = charArrayOf()
            val os4 = arrayOfNulls<Any>(1)
            decodeText(size, cs2, os4)
            val c3 = Class.forName(os4[0] as String)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val i5 = 1 - elapsedRealtime.compareTo(0L)
            val cs3 = charArrayOf()
            val os5 = arrayOfNulls<Any>(1)
            decodeText(i5, cs3, os5)
            // Unlike the reflected calls above, exceptions here are not unwrapped and become a
            // RuntimeException without their cause.
            c3.getDeclaredMethod(os5[0] as String).invoke(null) as Long
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val c3 = (22512 - TextUtils.indexOf("", "")).toChar()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val c4 = ClassResolver.resolveClass(c3, currentThreadTimeMillis.compareTo(-1L) + 19,
            View.resolveSize(0, 0) + 639) as Class<*>
        val b2 = bs[16]
        val b3 = (b2 + 1).toByte()
        val os4 = arrayOfNulls<Any>(1)
        decodeName(b2, b3.toInt(), b3, os4)
        // The fresh long goes into the field that the reuse test reads next time, which restarts
        // the 1939 window.
        c4.getField(os4[0] as String).set(null, longValue)
        val i5 = branchSeed + 31
        branchCounter = i5 % 128
        val i6 = i5 % 2
    }
    // Slots 0 and 1 must match for the check to pass; on a match, the next call's argument is
    // taken from slot 4 or slot 2.
    val i3 = (os[1] as IntArray)[0]
    val i4 = (os[0] as IntArray)[0]
    if (i4 == i3) {
        val i5 = branchCounter + 93
        branchSeed = i5 % 128
        // The parity of the counter decides whether slot 4 or slot 2 supplies the int passed with
        // the array.
        if (i5 % 2 == 0) {
            val i6 = (os[4] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(3)
                os1[2] = 0
                os1[1] = i6
                os1[0] = os
                var o1 = ClassResolver.methodCache.get(1639551539)
                if (o1 == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    o1 = (ClassResolver.resolveClass((currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                        View.MeasureSpec.getMode(0) + 25, (android.os.Process.myTid() shr 22) + 2028) as Class<*>)
                        .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1639551539, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            val i6 = (os[2] as IntArray)[0]
            try {
                val os1 = arrayOfNulls<Any>(3)
                os1[2] = 0
                os1[1] = i6
                os1[0] = os
                var o1 = ClassResolver.methodCache.get(1639551539)
                if (o1 == null) {
                    o1 = (ClassResolver.resolveClass(View.MeasureSpec.getMode(0).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 25,
                        TextUtils.lastIndexOf("", '0', 0) + 2029) as Class<*>)
                        .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(1639551539, o1)
                }
                (o1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    } else {
        // The constant's low 32 bits are zero, so the low word of l equals i3 xor i4. For example,
        // 5 and 3 give 6.
        val l = (i3 xor i4).toLong() xor 0xcaef7c8900000000uL.toLong()
        val i5 = branchSeed + 23
        branchCounter = i5 % 128
        val i6 = i5 % 2
        try {
            val os1 = arrayOfNulls<Any>(2)
            os1[1] = -890274677L
            os1[0] = l
            val symbols = stringTableD
            val b = symbols[4]
            val b1 = symbols[20]
            val b2 = symbols[75]
            val os2 = arrayOfNulls<Any>(1)
            // The class and method names come from stringTableD, and the method is invoked
            // statically with l and a fixed long.
            decodeSymbol(b.toInt(), b1, b2, os2)
            val c = Class.forName(os2[0] as String)
            val b3 = symbols[75]
            val b4 = symbols[4]
            val os3 = arrayOfNulls<Any>(1)
            decodeSymbol(b3.toInt(), (b3.toInt() or 0x49).toByte(), b4, os3)
            c.getMethod(os3[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *os1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // After reporting the mismatch, this path passes slot 2 to valueOf, as the odd-parity
        // match path does.
        val i7 = (os[2] as IntArray)[0]
        try {
            val os1 = arrayOfNulls<Any>(3)
            os1[2] = 0
            os1[1] = i7
            os1[0] = os
            var o1 = ClassResolver.methodCache.get(1639551539)
            if (o1 == null) {
                o1 = (ClassResolver.resolveClass(Color.blue(0).toChar(),
                    25 - KeyEvent.getDeadChar(0, 0), 2027 - MotionEvent.axisFromString("")) as Class<*>)
                    .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ClassResolver.methodCache.put(1639551539, o1)
            }
            (o1 as Method).invoke(null, *os1)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
        // data is returned unchanged whichever path ran, unless one of the calls above threw.
        return data
}

fun getState(): SyncState {
    val i = 2 % 2
    // The call throws when branchSeed + 67 is odd. With the initial seed of 1 the sum is 68, so
    // the state is returned.
    val i1 = branchSeed + 67
    branchCounter = i1 % 128
    if (i1 % 2 != 0) {
        throw NullPointerException()
    }
    return state
}

override fun toString(): String {
    val i = 2 % 2
    val s = StringBuilder("SyncResource(data=").append(data).append(", state=").append(state).append(')')
        .toString()
    // The string is built before the parity test, but it is returned only when branchCounter + 123
    // is odd. The initial counter of 0 gives 123.
    val i1 = branchCounter + 123
    branchSeed = i1 % 128
    if (i1 % 2 == 0) {
        throw NullPointerException()
    }
    return s
}

override fun hashCode(): Int {
    val i = 2 % 2
    val data = this.data
    val i1: Int
    // A null data value contributes 0, so the hash is then just state.hashCode(). Otherwise the
    // result is data.hashCode() * 31 + state.hashCode().
    if (data == null) {
        val i2 = branchCounter + 39
        branchSeed = i2 % 128
        val i3 = i2 % 2
        i1 = 0
    } else {
        i1 = data.hashCode()
        val i2 = branchSeed + 83
        branchCounter = i2 % 128
        val i3 = i2 % 2
    }
    return i1 * 31 + state.hashCode()
}

override fun equals(other: Any?): Boolean {
    val i = 2 % 2
    if (this === other) {
        val i1 = branchCounter + 41
        branchSeed = i1 % 128
        val i2 = i1 % 2
        return true
    }
    if (other !is SyncResource<*>) {
        val i1 = branchSeed + 89
        branchCounter = i1 % 128
        val i2 = i1 % 2
        return false
    }
    // data is compared with equals, while state is compared by identity below.
    if (data != other.data) {
        val i1 = branchCounter + 83
        branchSeed = i1 % 128
        val i2 = i1 % 2
        return false
    }
    // Two resources whose states are equal but are different objects compare unequal here, even
    // though hashCode uses state.hashCode().
    if (state !== other.state) {
        val i1 = branchCounter + 59
        branchSeed = i1 % 128
        val i2 = i1 % 2
        return false
    }
    val i1 = branchCounter + 75
    branchSeed = i1 % 128
    val i2 = i1 % 2
    return true
}

fun copy(data: @UnsafeVariance T = this.data, state: SyncState = this.state): SyncResource<T> {
    val i = 2 % 2
    val resource = SyncResource(data, state)
    val i1 = branchCounter + 17
    branchSeed = i1 % 128
    val i2 = i1 % 2
    return resource
}

operator fun component2(): SyncState {
    val i = 2 % 2
    // The call throws when branchSeed + 115 is odd. Otherwise, for example, a seed of 1 gives 116,
    // then 116 + 111 = 227, and branchSeed is set to 99.
    val i1 = branchSeed + 115
    var i2 = i1 % 128
    branchCounter = i2
    if (i1 % 2 != 0) {
        throw NullPointerException()
    }
    val state = this.state
    i2 += 111
    branchSeed = i2 % 128
    val i3 = i2 % 2
    return state
}

operator fun component1(): T {
    val i = 2 % 2
    // The call throws when branchCounter + 63 is even. The initial counter of 0 gives 63, so data
    // is returned.
    val i1 = branchCounter + 63
    branchSeed = i1 % 128
    if (i1 % 2 == 0) {
        throw NullPointerException()
    }
    return data
}
}
