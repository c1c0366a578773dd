/*
 * Holds whether an overdraw is needed, plus an optional overdraw amount and access fee, and moves
 * them through a Parcel; the nested Creator reads fields back in the order writeToParcel writes
 * them. Nearly every accessor and generated-style member also advances the shared companion
 * counters flagState and flagSlot modulo 128, and on some parities throws. The overdrawAmount
 * getter also runs a reflected step before returning. That step reads a stamp from a reflected
 * holder, then either reuses a stored array or builds and stores a new one with a fresh stamp, and
 * passes that array to further reflected routines. Class, method and field names for these calls
 * come from the three companion decoders.
 */
package com.obsarix.overdraw

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import guard.DecodeState
import guard.ReflectionCache

/**
 * The constructor parameters initialise the backing fields directly, so building an instance runs
 * no accessor code and touches no counter.
 */
class OverdrawInfoData(
	needsOverdraw: Boolean = false,
	overdrawAmount: Double? = null,
	accessFee: Double? = null
) : Parcelable {

	var needsOverdraw: Boolean = needsOverdraw
		get() {
			// With flagSlot at 61, as left by the companion init, 61 + 121 = 182: flagState
			// becomes 54 and the even sum returns the field. An odd sum throws instead.
			val i1 = flagSlot + 121
			flagState = i1 % 128
			if (i1 % 2 != 0) {
				throw NullPointerException()
			}
			return field
		}
		set(value) {
			// Both updates use the state captured here, so the first write to flagSlot is
			// overwritten and flagSlot ends at (state + 123) % 128.
			val state = flagState
			val i1 = state + 29
			flagSlot = i1 % 128
			field = value
			val i3 = state + 123
			flagSlot = i3 % 128
		}

	/**
	 * The value returned is always the backing field; the reflected work below only has side
	 * effects and may throw before the return.
	 */
	var overdrawAmount: Double? = overdrawAmount
		get() {
			val i1 = flagSlot + 69
			flagState = i1 % 128
			// A stamp kept on a reflected holder class decides whether the stored
			// result is reused or fetched again before it is checked.
			val bs = encodedA
			// Stale is true when the stamp is -1, or when stamp + 1960 is below the long returned
			// by a reflected no-arg static method; any exception here becomes a RuntimeException
			// with no message or cause.
			val stale = try {
				val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
				val cacheHolder = ReflectionCache.resolveClass(
					(-1 - packedChild.compareTo(0L)).toChar(),
					43 - (ViewConfiguration.getTouchSlop() shr 8),
					(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 517
				) as Class<*>
				// The same byte is passed as all three decodeFromA arguments, which fixes the
				// start offset, output length and first character together.
				val b = bs[19]
				val nameOut = arrayOfNulls<Any>(1)
				decodeFromA(b, b, b.toInt(), nameOut)
				val stamp = cacheHolder.getField(nameOut[0] as String).getLong(null)
				if (stamp == -1L) {
					true
				} else {
					val expiry = stamp + 1960L
					val i3 = 22 - Color.blue(0)
					val i4 = Drawable.resolveOpacity(0, 0) + 11
					val i5 = 110 - (ViewConfiguration.getJumpTapTimeout() shr 16)
					val classOut = arrayOfNulls<Any>(1)
					decodeChars(i3, false, i4, i5, charArrayOf(), classOut)
					val stampSource = Class.forName(classOut[0] as String)
					val scrollFriction = ViewConfiguration.getScrollFriction()
					val i6 = (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1) + 14
					val distance = PointF.length(0f, 0f)
					val i7 = 3 - (if (distance > 0f) 1 else if (distance == 0f) 0 else -1)
					val elapsedRealtime = SystemClock.elapsedRealtime()
					val i8 = 115 - elapsedRealtime.compareTo(0L)
					val methodOut = arrayOfNulls<Any>(1)
					decodeChars(i6, false, i7, i8, charArrayOf(), methodOut)
					// This comparison is strict, so a stamp exactly 1960 below the current reading
					// still counts as fresh.
					expiry < (stampSource.getDeclaredMethod(methodOut[0] as String).invoke(null) as Long)
				}
			} catch (e: Exception) {
				throw RuntimeException()
			}

			val os: Array<Any?>
			// Fresh path: the array stored in the holder field is read back and passed through the
			// cached three-argument method to produce os, so no new array is built.
			if (!stale) {
				val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
				val cacheHolder = ReflectionCache.resolveClass(
					(actionKeyTimeout.compareTo(0L) - 1).toChar(),
					(ViewConfiguration.getLongPressTimeout() shr 16) + 43,
					View.MeasureSpec.makeMeasureSpec(0, 0) + 517
				) as Class<*>
				val b = bs[7]
				val nameOut = arrayOfNulls<Any>(1)
				decodeFromA(b, b, b.toInt(), nameOut)
				val stored = cacheHolder.getField(nameOut[0] as String).get(null)
				os = try {
					// Method lookups are cached in ReflectionCache under fixed keys, so the
					// reflective search runs only on the first miss; this key is shared with the
					// two later three-argument calls.
					var method = ReflectionCache.methodCache.get(859386865)
					if (method == null) {
						method = (ReflectionCache.resolveClass(
							(14656 - Color.green(0)).toChar(),
							ImageFormat.getBitsPerPixel(0) + 13,
							(ViewConfiguration.getScrollBarSize() shr 8) + 1954
						) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(859386865, method)
					}
					(method as Method).invoke(null, stored, -2025023794, 0) as Array<Any?>
				} catch (e: Throwable) {
					// Reflection wraps target failures, so the cause is rethrown and callers see
					// the underlying exception; a plain lookup failure has no cause and is
					// rethrown as is.
					throw e.cause ?: e
				}
			} else {
				val i3 = 26 - TextUtils.getCapsMode("", 0, 0)
				val i4 = 4 - (KeyEvent.getMaxKeyCode() shr 16)
				val i5 = KeyEvent.normalizeMetaState(0) + 110
				val sourceClassOut = arrayOfNulls<Any>(1)
				// Stale path: a Context is fetched from a reflected no-arg static method and
				// narrowed to its application context when not null.
				decodeChars(i3, true, i4, i5, charArrayOf(), sourceClassOut)
				val contextSource = Class.forName(sourceClassOut[0] as String)
				val i6 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 18
				val i7 = 12 - KeyEvent.getDeadChar(0, 0)
				val i8 = ExpandableListView.getPackedPositionGroup(0L) + 117
				val sourceMethodOut = arrayOfNulls<Any>(1)
				decodeChars(i6, true, i7, i8, charArrayOf(), sourceMethodOut)
				var context = contextSource.getMethod(sourceMethodOut[0] as String).invoke(null) as Context?
				if (context != null) {
					context = context.applicationContext
				}
				val i9 = ExpandableListView.getPackedPositionGroup(0L) + 16
				val i10 = (Process.myTid() shr 22) + 2
				val i11 = 109 - KeyEvent.getDeadChar(0, 0)
				val intClassOut = arrayOfNulls<Any>(1)
				decodeChars(i9, false, i10, i11, charArrayOf(), intClassOut)
				val intProvider = Class.forName(intClassOut[0] as String)
				val elapsedCpuTime = Process.getElapsedCpuTime()
				val i12 = 17 - elapsedCpuTime.compareTo(0L)
				val i13 = View.MeasureSpec.getMode(0) + 3
				val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
				val i14 = actionKeyTimeout.compareTo(0L) + 112
				val intMethodOut = arrayOfNulls<Any>(1)
				decodeChars(i12, true, i13, i14, charArrayOf(), intMethodOut)
				// The int comes from a reflected method given this instance, and it becomes the
				// second loader argument below.
				val intValue = intProvider.getMethod(intMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
				val i15 = flagState + 41
				flagSlot = i15 % 128
				os = try {
					val bs1 = encodedD
					val b = (-bs1[26]).toByte()
					val b1 = bs1[61]
					val loaderClassOut = arrayOfNulls<Any>(1)
					decodeFromD(b, b1, b1.toShort(), loaderClassOut)
					val loader = Class.forName(loaderClassOut[0] as String)
					val b2 = bs1[61]
					val b3 = bs1[9]
					val loaderMethodOut = arrayOfNulls<Any>(1)
					decodeFromD(b2, b3, (b3 - 3).toByte().toShort(), loaderMethodOut)
					// The loader gets the context, that int, 0 and the same fixed int used in the
					// fresh path, and returns the array used as os.
					loader.getMethod(
						loaderMethodOut[0] as String,
						Context::class.java,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					).invoke(null, context, intValue, 0, -2025023794) as Array<Any?>
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val holderChar = (MotionEvent.axisFromString("") + 1).toChar()
				val i17 = (ViewConfiguration.getEdgeSlop() shr 16) + 43
				val scrollFriction = ViewConfiguration.getScrollFriction()
				val cacheHolder = ReflectionCache.resolveClass(
					holderChar,
					i17,
					518 - (if (scrollFriction > 0f) 1 else if (scrollFriction == 0f) 0 else -1)
				) as Class<*>
				val b = bs[7]
				val fieldOut = arrayOfNulls<Any>(1)
				decodeFromA(b, b, b.toInt(), fieldOut)
				// The new array goes into the same holder field the fresh path reads (named from
				// bs[7]), so later calls inside the time window reuse it.
				cacheHolder.getField(fieldOut[0] as String).set(null, os)
				val longValue = try {
					val i18 = 22 - (ViewConfiguration.getJumpTapTimeout() shr 16)
					val i19 = 11 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
					val i20 = TextUtils.getOffsetAfter("", 0) + 110
					val stampClassOut = arrayOfNulls<Any>(1)
					decodeChars(i18, false, i19, i20, charArrayOf(), stampClassOut)
					val stampSource = Class.forName(stampClassOut[0] as String)
					val i21 = (KeyEvent.getMaxKeyCode() shr 16) + 15
					val i22 = 3 - (Process.myTid() shr 22)
					val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
					val i23 = 114 - packedGroup.compareTo(0L)
					val stampMethodOut = arrayOfNulls<Any>(1)
					decodeChars(i21, false, i22, i23, charArrayOf(), stampMethodOut)
					// The new stamp is read before being stored and, going by the stale test,
					// comes from the same source and method the stale check compares against.
					stampSource.getDeclaredMethod(stampMethodOut[0] as String).invoke(null) as Long
				} catch (e: Exception) {
					throw RuntimeException()
				}
				val stampHolder = ReflectionCache.resolveClass(
					View.combineMeasuredStates(0, 0).toChar(),
					KeyEvent.normalizeMetaState(0) + 43,
					(ViewConfiguration.getKeyRepeatTimeout() shr 16) + 517
				) as Class<*>
				val b2 = bs[19]
				val stampFieldOut = arrayOfNulls<Any>(1)
				decodeFromA(b2, b2, b2.toInt(), stampFieldOut)
				// The stamp is written only after the array, so if storing the array fails the old
				// stamp stays and the next call follows the same path.
				stampHolder.getField(stampFieldOut[0] as String).set(null, longValue)
			}

			// The first ints of os[1] and os[0] choose the path: when equal, only the
			// three-argument call runs with os[4][0]; otherwise two one-argument calls and a sink
			// call run first.
			val i3 = (os[1] as IntArray)[0]
			val i4 = (os[0] as IntArray)[0]
			if (i4 == i3) {
				val i5 = (os[4] as IntArray)[0]
				try {
					var method = ReflectionCache.methodCache.get(859386865)
					if (method == null) {
						val realtimeNanos = SystemClock.elapsedRealtimeNanos()
						method = (ReflectionCache.resolveClass(
							(14657 - realtimeNanos.compareTo(0L)).toChar(),
							((Process.getThreadPriority(0) + 20) shr 6) + 12,
							TextUtils.getOffsetAfter("", 0) + 1954
						) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(859386865, method)
					}
					(method as Method).invoke(null, os, i5, 0)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val i6 = flagSlot + 67
				flagState = i6 % 128
			} else {
				val list = ArrayList<Any?>()
				val first = try {
					var method = ReflectionCache.methodCache.get(371158913)
					if (method == null) {
						// Each cache miss rebuilds the holder arguments from platform calls with
						// fixed inputs, and the first successful lookup fills the cache.
						val holderChar = (14655 - MotionEvent.axisFromString("")).toChar()
						val threadTime = SystemClock.currentThreadTimeMillis()
						method = (ReflectionCache.resolveClass(
							holderChar,
							threadTime.compareTo(-1L) + 11,
							(KeyEvent.getMaxKeyCode() shr 16) + 1954
						) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
						ReflectionCache.methodCache.put(371158913, method)
					}
					(method as Method).invoke(null, os)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				list.add(first)
				val second = try {
					var method = ReflectionCache.methodCache.get(1320248017)
					if (method == null) {
						method = (ReflectionCache.resolveClass(
							(ExpandableListView.getPackedPositionType(0L) + 14656).toChar(),
							12 - View.MeasureSpec.getSize(0),
							TextUtils.indexOf("", "", 0, 0) + 1954
						) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
						ReflectionCache.methodCache.put(1320248017, method)
					}
					(method as Method).invoke(null, os)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				list.add(second)
				// Only the low 32 bits vary: for i3 = 5 and i4 = 3 the XOR is 6 and l is
				// 0x1ee4be9500000006. A negative XOR sign-extends and flips all the fixed high
				// bits.
				val l = (i3 xor i4).toLong() xor 0x1ee4be9500000000L
				try {
					val bs2 = encodedD
					val b = (bs2[80] - 1).toByte()
					val b1 = bs2[41]
					val b2 = bs2[34]
					val sinkClassOut = arrayOfNulls<Any>(1)
					decodeFromD(b, b1, b2.toShort(), sinkClassOut)
					val sink = Class.forName(sinkClassOut[0] as String)
					val b3 = bs2.size.toByte()
					val b4 = bs2[28]
					val sinkMethodOut = arrayOfNulls<Any>(1)
					decodeFromD(b3, 38.toByte(), b4.toShort(), sinkMethodOut)
					// The sink receives l together with a fixed second long.
					sink.getMethod(sinkMethodOut[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
						.invoke(null, l, 518307485L)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val i5 = (os[4] as IntArray)[0]
				try {
					var method = ReflectionCache.methodCache.get(859386865)
					if (method == null) {
						val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
						val fraction = TypedValue.complexToFraction(0, 0f, 0f)
						method = (ReflectionCache.resolveClass(
							(packedGroup.compareTo(0L) + 14656).toChar(),
							(if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 12,
							Color.argb(0, 0, 0, 0) + 1954
						) as Class<*>).getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(859386865, method)
					}
					(method as Method).invoke(null, os, i5, 0)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			return field
		}
		set(value) {
			// The field is stored before the parity check, so the new value is kept even when the
			// NullPointerException is thrown.
			val slot = flagSlot
			val i2 = slot + 49
			flagState = i2 % 128
			field = value
			if (i2 % 2 != 0) {
				throw NullPointerException()
			}
			val i4 = slot + 97
			flagState = i4 % 128
		}

	var accessFee: Double? = accessFee
		get() {
			// The parity test is the reverse of needsOverdraw's getter: an even sum throws here,
			// after the field has already been read.
			val i1 = flagState + 23
			flagSlot = i1 % 128
			val fee = field
			if (i1 % 2 == 0) {
				throw ArithmeticException("divide by zero")
			}
			return fee
		}
		set(value) {
			val state = flagState
			val i1 = state + 61
			flagSlot = i1 % 128
			// The field is written before the possible throw, and the second flagSlot write
			// replaces the first.
			field = value
			val i3 = state + 21
			flagSlot = i3 % 128
			if (i3 % 2 == 0) {
				throw NullPointerException()
			}
		}

	/**
	 * Layout: an int for needsOverdraw, then for each nullable field an int presence marker
	 * followed by its double. Each read goes through the getters, so counters move and the
	 * reflected overdrawAmount step runs.
	 */
	override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
		val i1 = flagSlot + 21
		flagState = i1 % 128
		dest.writeInt(if (needsOverdraw) 1 else 0)
		val overdrawAmount = this.overdrawAmount
		if (overdrawAmount != null) {
			dest.writeInt(1)
			dest.writeDouble(overdrawAmount)
		} else {
			val i3 = flagState + 117
			flagSlot = i3 % 128
			// For a null amount the marker depends on the counter parity.
			if (i3 % 2 == 0) {
				dest.writeInt(1)
			} else {
				dest.writeInt(0)
			}
		}
		val accessFee = this.accessFee
		if (accessFee != null) {
			dest.writeInt(1)
			dest.writeDouble(accessFee)
		} else {
			val i3 = flagState + 7
			flagSlot = i3 % 128
			dest.writeInt(0)
		}
	}

	override fun toString(): String {
		// The string is built through the getters first, so any throw from them comes before this
		// method's own parity check.
		val s = "OverdrawInfoData(needsOverdraw=$needsOverdraw, overdrawAmount=$overdrawAmount, accessFee=$accessFee)"
		val i1 = flagState + 113
		flagSlot = i1 % 128
		if (i1 % 2 == 0) {
			throw ArithmeticException("divide by zero")
		}
		return s
	}

	/**
	 * Uses the usual 31-multiplier combination, with null contributing 0. For false with both
	 * doubles null, Boolean false hashes to 1237, so the result is 1237 * 961 = 1188757.
	 */
	override fun hashCode(): Int {
		val i1 = flagState + 111
		flagSlot = i1 % 128
		val hashCode = needsOverdraw.hashCode()
		val overdrawAmount = this.overdrawAmount
		var i3 = 0
		val i4 = overdrawAmount?.hashCode() ?: 0
		val accessFee = this.accessFee
		if (accessFee != null) {
			val i5 = flagSlot + 35
			flagState = i5 % 128
			i3 = accessFee.hashCode()
		}
		return (hashCode * 31 + i4) * 31 + i3
	}

	/**
	 * Fields are compared in declaration order through the getters, so the overdrawAmount
	 * reflected step runs for both sides before any double is compared.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is OverdrawInfoData) {
			return false
		}
		if (needsOverdraw != other.needsOverdraw) {
			val i1 = flagState + 49
			flagSlot = i1 % 128
			return false
		}
		// Compared as objects, so NaN and signed zeros follow Double.equals
		if ((overdrawAmount as Any?) != (other.overdrawAmount as Any?)) {
			return false
		}
		if ((accessFee as Any?) == (other.accessFee as Any?)) {
			return true
		}
		// This path is reached only when the fees differ, and it can throw instead of returning
		// false.
		val i1 = flagSlot + 51
		val i2 = i1 % 128
		flagState = i2
		val i4 = i2 + 69
		flagSlot = i4 % 128
		if (i4 % 2 == 0) {
			throw NullPointerException()
		}
		return false
	}

	/**
	 * Both updates derive from the captured slot, so flagState ends at (slot + 13) % 128; an odd
	 * sum throws, otherwise 0 is returned.
	 */
	override fun describeContents(): Int {
		val slot = flagSlot
		val i2 = slot + 107
		flagState = i2 % 128
		val i4 = slot + 13
		flagState = i4 % 128
		if (i4 % 2 != 0) {
			throw NullPointerException()
		}
		return 0
	}

	/**
	 * Default arguments read through the getters, so even a no-argument copy runs the reflected
	 * overdrawAmount step and may throw.
	 */
	fun copy(
		needsOverdraw: Boolean = this.needsOverdraw,
		overdrawAmount: Double? = this.overdrawAmount,
		accessFee: Double? = this.accessFee
	): OverdrawInfoData {
		// The new instance is built through the constructor, so its fields are set without running
		// any setter.
		val data = OverdrawInfoData(needsOverdraw, overdrawAmount, accessFee)
		val i1 = flagSlot + 59
		flagState = i1 % 128
		return data
	}

	/**
	 * The second check continues from i1 % 128 rather than rereading flagState, so both parities
	 * depend on one starting value.
	 */
	operator fun component1(): Boolean {
		val i1 = flagState + 33
		var i2 = i1 % 128
		flagSlot = i2
		if (i1 % 2 == 0) {
			throw NullPointerException()
		}
		val needsOverdraw = this.needsOverdraw
		i2 += 33
		flagState = i2 % 128
		if (i2 % 2 != 0) {
			throw NullPointerException()
		}
		return needsOverdraw
	}

	/**
	 * The second step uses flagState captured at entry, not the value the overdrawAmount getter
	 * may have changed in the meantime.
	 */
	operator fun component2(): Double? {
		var state = flagState
		val i1 = state + 83
		flagSlot = i1 % 128
		if (i1 % 2 == 0) {
			throw NullPointerException()
		}
		val overdrawAmount = this.overdrawAmount
		state += 77
		flagSlot = state % 128
		if (state % 2 == 0) {
			throw ArithmeticException("divide by zero")
		}
		return overdrawAmount
	}

	operator fun component3(): Double? {
		var state = flagState
		val i1 = state + 123
		flagSlot = i1 % 128
		if (i1 % 2 == 0) {
			throw NullPointerException()
		}
		val accessFee = this.accessFee
		state += 55
		flagSlot = state % 128
		return accessFee
	}

	/**
	 * Reads three ints and up to two doubles in the order writeToParcel writes them; any nonzero
	 * marker means a double follows.
	 */
	class Creator : Parcelable.Creator<OverdrawInfoData> {
		override fun createFromParcel(parcel: android.os.Parcel): OverdrawInfoData {
			return OverdrawInfoData(
				needsOverdraw = parcel.readInt() != 0,
				overdrawAmount = if (parcel.readInt() != 0) parcel.readDouble() else null,
				accessFee = if (parcel.readInt() != 0) parcel.readDouble() else null
			)
		}

		/**
		 * Returns an array of nulls of the requested size.
		 */
		override fun newArray(size: Int): Array<OverdrawInfoData?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<OverdrawInfoData> = Creator()

		/**
		 * decodeChars only reads opSeed and writes (opSeed + k) % 128 into opSlot.
		 */
		private var opSeed = 0
		private var opSlot = 1
		private val encodedD: ByteArray = byteArrayOf()
		private val keyE = 115
		private val encodedA: ByteArray = byteArrayOf()
		private const val keyB = 251

		// Counters that steer the opaque branches in the members above
		private var flagState = 0
		private var flagSlot = 1
		/**
		 * Set once by initFrameCount in the companion init and passed as the second argument of
		 * the per-character mapping in decodeChars.
		 */
		private var frameCount = 0

		private fun initFrameCount() {
			frameCount = 1871919971
		}

		// Decodes a run of encodedD into a Latin-1 string stored in out[0]
		@JvmStatic
		private fun decodeFromD(b: Byte, b1: Byte, shift: Short, out: Array<Any?>) {
			// Reading starts at byte b1 * 2 + 4, the length is 39 - 2 * shift (shift 3 gives 33),
			// and the first byte is 118 - b.
			var idx = b1 * 2 + 4
			val src: ByteArray? = encodedD
			val length = 39 - shift * 2
			var acc = 118 - b
			val buf = ByteArray(length)
			var pos: Int
			var current: Int

			if (src == null) {
				current = acc
				acc = length
				pos = 0
			} else {
				buf[0] = acc.toByte()
				pos = 1
				// A length of 1 returns the single first byte without reading src.
				if (pos == length) {
					out[0] = String(buf, Charsets.ISO_8859_1)
					return
				}
				current = src[idx].toInt()
			}

			// Each later byte adds (source byte - 8) to a running total, and toByte keeps its low
			// 8 bits, so ISO-8859-1 maps every byte to exactly one char.
			while (true) {
				idx++
				acc += current - 8
				buf[pos++] = acc.toByte()
				if (pos == length) {
					break
				}
				current = src!![idx].toInt()
			}

			out[0] = String(buf, Charsets.ISO_8859_1)
		}

		// Decodes a run of encodedA into a Latin-1 string stored in out[0]
		@JvmStatic
		private fun decodeFromA(b: Byte, b1: Byte, shift: Int, out: Array<Any?>) {
			// For b = 1 this gives length 6, start index 28 and first byte 118. For b of 2 or more
			// the length is negative and allocating the buffer throws.
			var value = shift * 33 + 85
			var idx = b1 * 24 + 4
			val src: ByteArray? = encodedA
			val length = 25 - b * 19
			val buf = ByteArray(length)
			var pos: Int
			var current: Int

			if (src == null) {
				current = length
				pos = 0
			} else {
				buf[0] = value.toByte()
				pos = 1
				if (pos == length) {
					out[0] = String(buf, Charsets.ISO_8859_1)
					return
				}
				current = src[idx].toInt()
			}

			while (true) {
				// The running value grows by (source byte - 4) per step and is truncated to a byte
				// on each store.
				value += current - 4
				idx++
				buf[pos++] = value.toByte()
				if (pos == length) {
					break
				}
				current = src!![idx].toInt()
			}

			out[0] = String(buf, Charsets.ISO_8859_1)
		}

		// Shifts each char, maps it through a reflected helper, then rotates and optionally reverses the result
		@JvmStatic
		private fun decodeChars(
			length: Int,
			encoded: Boolean,
			shift: Int,
			opKey: Int,
			someKey: CharArray,
			out: Array<Any?>
		) {
			// someKey must hold at least length chars. Each char is offset by opKey, mapped by a
			// reflected (code, frameCount) method, and then a reflected call receives the shared
			// state.
			val state = DecodeState()
			var buf = CharArray(length)
			state.index = 0
			// The loop never increments state.index itself, so termination depends on the
			// reflected call taking the state advancing it.
			while (state.index < length) {
				state.current = someKey[state.index]
				buf[state.index] = (opKey + state.current.code).toChar()
				val n = state.index
				val c = buf[n]
				val frame = frameCount
				val charValue = try {
					var method = ReflectionCache.methodCache.get(-376865785)
					if (method == null) {
						method = (ReflectionCache.resolveClass(
							(AndroidCharacter.getMirror('0').code - 48).toChar(),
							TextUtils.indexOf("", "", 0) + 81,
							ExpandableListView.getPackedPositionType(0L) + 44105
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionCache.methodCache.put(-376865785, method)
					}
					(method as Method).invoke(null, c.code, frame) as Char
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				buf[n] = charValue
				try {
					var method = ReflectionCache.methodCache.get(-116375402)
					if (method == null) {
						val threadTime = SystemClock.currentThreadTimeMillis()
						val holderChar = (threadTime.compareTo(-1L) + 50704).toChar()
						val i5 = (ViewConfiguration.getJumpTapTimeout() shr 16) + 76
						val distance = PointF.length(0f, 0f)
						method = (ReflectionCache.resolveClass(
							holderChar,
							i5,
							(if (distance > 0f) 1 else if (distance == 0f) 0 else -1) + 62133
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache.put(-116375402, method)
					}
					(method as Method).invoke(null, state, state)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val i5 = opSeed + 27
				opSlot = i5 % 128
			}
			// Left rotation by shift: length 5 and shift 2 turn "abcde" into "cdeab". A shift
			// larger than length makes arraycopy throw.
			if (shift > 0) {
				val i4 = opSeed + 121
				opSlot = i4 % 128
				state.rotation = shift

				// The copy is needed because the two arraycopy calls would otherwise overwrite
				// chars before they are moved.
				val intermediate = CharArray(length)
				System.arraycopy(buf, 0, intermediate, 0, length)
				System.arraycopy(intermediate, 0, buf, length - state.rotation, state.rotation)
				System.arraycopy(intermediate, state.rotation, buf, 0, length - state.rotation)
			}
			// Reversal fills buf3 from the end of buf; as above, the index only advances through
			// the reflected call.
			if (encoded) {
				val i4 = opSeed + 33
				opSlot = i4 % 128
				val buf3 = CharArray(length)
				state.index = 0
				while (state.index < length) {
					buf3[state.index] = buf[length - state.index - 1]
					try {
						var method = ReflectionCache.methodCache.get(-116375402)
						if (method == null) {
							val holderChar = (50705 - View.resolveSize(0, 0)).toChar()
							val realtimeNanos = SystemClock.elapsedRealtimeNanos()
							method = (ReflectionCache.resolveClass(
								holderChar,
								77 - realtimeNanos.compareTo(0L),
								(ViewConfiguration.getMaximumFlingVelocity() shr 16) + 62133
							) as Class<*>).getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-116375402, method)
						}
						(method as Method).invoke(null, state, state)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				buf = buf3
			}
			out[0] = String(buf)
		}

		/**
		 * frameCount must be set before any decodeChars call. Starting from flagState 0, 61 is
		 * odd, so init does not throw and leaves flagSlot at 61.
		 */
		init {
			initFrameCount()
			val i = flagState + 61
			flagSlot = i % 128
			if (i % 2 == 0) {
				throw NullPointerException()
			}
		}
	}
}
