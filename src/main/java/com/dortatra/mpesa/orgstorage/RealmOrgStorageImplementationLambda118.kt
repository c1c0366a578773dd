/*
 * Builds a payment-group Realm query for RealmOrgStorageImplementation, and its companion fills
 * result arrays using static methods that are found by reflection. invoke and values both read and
 * rewrite the two mod-128 counters, callCounter and stepCounter, so the branches each call takes
 * depend on earlier calls. values places the input value in slot 0, a derived value in slot 1 and
 * the result of a reflected Int method in slot 2. Method handles are cached in
 * ReflectionCache.methodCache under fixed int keys, so each lookup runs only while the cache lacks
 * that key. decodeString rebuilds the member names those lookups need from encodedBytes.
 */
package com.dortatra.mpesa.orgstorage

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.PaymentGroupData
import io.realm.Realm
import io.realm.RealmQuery
import loader.ReflectionCache
import java.lang.reflect.Method

// Lambda: (Realm) -> RealmQuery from RealmOrgStorageImplementation (file: RealmOrgStorageImplementationLambda118.kt)
class RealmOrgStorageImplementationLambda118(
    val data: PaymentGroupData
) : (Realm) -> RealmQuery<*> {
    /**
     * Hands the captured data and the given Realm to
     * RealmOrgStorageImplementation.paymentGroupQuery, and steps the shared counters before and
     * after that call.
     */
    override fun invoke(it: Realm): RealmQuery<*> {
        stepCounter = (callCounter + 57) % 128
        val query = RealmOrgStorageImplementation.paymentGroupQuery(data, it)
        // With the initial callCounter of 0, stepCounter becomes 57 and then 75, and because step
        // 75 is odd, the first call returns the query.
        val step = callCounter + 75
        stepCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return query
    }

	/**
	 * These counters live in the companion, so every instance and values share them; they start at
	 * 0 or 1, grow only by positive amounts and are kept in 0..127 by % 128.
	 */
	companion object {
		/**
		 * OR-ed with 0x21 this gives 49, and with 0x25 it gives 53; those are the start bytes
		 * passed to decodeString.
		 */
		private const val keyByte: Int = 16
		private val encodedBytes: ByteArray = byteArrayOf()
		private var callCounter: Int = 0
		private var stepCounter: Int = 1

		// Returns three int arrays: the given value, a value derived from it and the result of a
		// method resolved by reflection; the path taken depends on context and the call counters.
		@JvmStatic
		fun values(context: Context?, value: Int, argument: Int): Array<Any?> {
			val entry = stepCounter
			// (x and k) + (x or k) always equals x + k, so this is stepCounter + 13; the forms (x
			// xor k) + ((x and k) shl 1) and ((x or k) shl 1) - (x xor k) used below are also just
			// x + k.
			val entryStep = (entry and 0xd) + (entry or 0xd)
			val entryCounter = entryStep % 128
			callCounter = entryCounter
			// With no context, the time-based round trip below is skipped and the arrays are
			// filled directly.
			if (context == null) {
				val result = arrayOf<Any?>(IntArray(1), IntArray(1), IntArray(1))
				(result[0] as IntArray)[0] = value
				// flagStep is entryCounter + 69, and on a first call from stepCounter 1 it is 14 +
				// 69 = 83, which is odd, so flag is 0 and slot 1 receives value.
				val flagStep = (entryCounter xor 0x45) + ((entryCounter and 0x45) shl 1)
				stepCounter = flagStep % 128
				val flag: Int
				if (flagStep % 2 == 0) {
					(result[1] as IntArray)[1] = value
					flag = 1
				} else {
					(result[1] as IntArray)[0] = value
					flag = 0
				}
				// branchStep is entryCounter + 39, and on that first call it is 53, which is odd,
				// so the second branch runs.
				val branchStep = (entryCounter and 0x27) + (entryCounter or 0x27)
				stepCounter = branchStep % 128
				var slot = 1
				val target: IntArray
				val returned: Int
				if (branchStep % 2 == 0) {
					returned = try {
						val mask = (0x82e2eea or value).inv()
						val arguments = arrayOfNulls<Any>(3)
						// The third argument is computed from value with fixed masks and
						// multipliers, so the same value always yields the same third argument.
						arguments[2] = -1094006394 + (0x55511015 or mask) * -814 +
							(mask or ((value.inv() or 0xa2aec528.toInt()).inv() or 0x2e0428)) * 407 +
							((value or 0x5d513ad7).inv() or ((0xf7d1d115.toInt() or value).inv() or 0x2e0428)) * 407
						arguments[1] = flag
						arguments[0] = argument
						// All four call sites use key -1860831994, so whichever site runs first
						// stores the Method and the others reuse it.
						var method: Any? = ReflectionCache.methodCache.get(-1860831994)
						if (method == null) {
							val type = ReflectionCache.loadClass(
								(ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
								26 - View.resolveSize(0, 0),
								1510 - (ViewConfiguration.getWindowTouchSlop() shr 8)
							) as Class<*>
							val nameByte = encodedBytes[15]
							method = type.getMethod(
								decodeString(nameByte, nameByte, (nameByte + 1).toByte()),
								Integer.TYPE, Integer.TYPE, Integer.TYPE
							)
							ReflectionCache.methodCache.put(-1860831994, method)
						}
						(method as Method).invoke(null, *arguments) as Int
					} catch (e: Throwable) {
						// Reflection wraps the target's exception, so this rethrows the cause and
						// the caller sees the reflected method's own failure.
						throw e.cause ?: e
					}
					target = result[3] as IntArray
				} else {
					returned = try {
						val inverted = value.inv()
						val arguments = arrayOfNulls<Any>(3)
						arguments[2] = -1382451715 + ((inverted or 0x357edfb1).inv() or 0x30008a10) * -828 +
							(inverted or 0x357edfb1) * -828 - 106660792
						arguments[1] = flag
						arguments[0] = argument
						var method: Any? = ReflectionCache.methodCache.get(-1860831994)
						if (method == null) {
							val type = ReflectionCache.loadClass(
								(android.os.Process.myTid() shr 22).toChar(),
								(ViewConfiguration.getScrollBarFadeDuration() shr 16) + 26,
								(ViewConfiguration.getDoubleTapTimeout() shr 16) + 1510
							) as Class<*>
							val nameByte = encodedBytes[15]
							method = type.getMethod(
								decodeString(nameByte, nameByte, (nameByte + 1).toByte()),
								Integer.TYPE, Integer.TYPE, Integer.TYPE
							)
							ReflectionCache.methodCache.put(-1860831994, method)
						}
						(method as Method).invoke(null, *arguments) as Int
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					// In this branch the reflected Int lands in slot 0 of the third array.
					target = result[2] as IntArray
					slot = 0
				}
				val current = callCounter
				// This sets stepCounter to callCounter + 15 before the result is stored.
				stepCounter = ((current and 0xf) + (current or 0xf)) % 128
				target[slot] = returned
				return result
			}
			// With a context, value is sent out masked with the current time and must come back
			// unchanged through a Long-returning reflected method.
			val emptyArray = IntArray(0)
			val time = System.currentTimeMillis().toInt()
			val timeStep = stepCounter + 89
			callCounter = timeStep % 128
			val mixed: Int
			val combined: Long
			if (timeStep % 2 != 0) {
				// 0xeb8916a3 is the bitwise complement of 0x1476e95c, so mixed is time xor
				// 0x1476e95c, and the other branch computes the same mixed value.
				mixed = (time.inv() and 0x1476e95c) or (0xeb8916a3.toInt() and time)
				combined = try {
					val arguments = arrayOfNulls<Any>(2)
					arguments[1] = emptyArray
					// The first argument is value xor mixed in both branches.
					arguments[0] = (value.inv() and mixed) or (mixed.inv() and value)
					// Key 978331832 caches a static method that takes (Int, IntArray) and returns
					// a Long, and both branches share it.
					var method: Any? = ReflectionCache.methodCache.get(978331832)
					if (method == null) {
						val type = ReflectionCache.loadClass(
							((ViewConfiguration.getWindowTouchSlop() shr 8) + 4573).toChar(),
							32 - KeyEvent.keyCodeFromString(""),
							1478 - TextUtils.getTrimmedLength("")
						) as Class<*>
						method = type.getMethod(
							decodeString((keyByte or 0x21).toByte(), encodedBytes[0], (-encodedBytes[5]).toByte()),
							Integer.TYPE, IntArray::class.java
						)
						ReflectionCache.methodCache.put(978331832, method)
					}
					// The returned Long is blended with value through fixed masks and multipliers
					// into combined, which is split into 32-bit halves below.
					val returned = (method as Method).invoke(null, *arguments) as Long
					val constant = -148016324L
					val factor = -574L
					val allBits = -1L
					val invertedConstant = constant xor allBits
					val wideValue = value.toLong()
					val invertedValue = wideValue xor allBits
					val masked = ((returned xor allBits) or wideValue) xor allBits
					factor * constant + factor * returned + 1150 * (((invertedConstant or invertedValue) xor allBits) or masked) +
						-575 * (masked or ((invertedValue or returned) xor allBits)) +
						575 * (((invertedConstant or wideValue) xor allBits) or ((invertedValue or constant) xor allBits)) +
						-1255189923
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			} else {
				mixed = (time and 0x1476e95c).inv() and (time or 0x1476e95c)
				combined = try {
					val arguments = arrayOfNulls<Any>(2)
					arguments[1] = emptyArray
					arguments[0] = (mixed.inv() and value) or (value.inv() and mixed)
					var method: Any? = ReflectionCache.methodCache.get(978331832)
					if (method == null) {
						val type = ReflectionCache.loadClass(
							((ViewConfiguration.getDoubleTapTimeout() shr 16) + 4573).toChar(),
							32 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
							(ViewConfiguration.getWindowTouchSlop() shr 8) + 1478
						) as Class<*>
						method = type.getMethod(
							decodeString((keyByte or 0x21).toByte(), encodedBytes[0], (-encodedBytes[5]).toByte()),
							Integer.TYPE, IntArray::class.java
						)
						ReflectionCache.methodCache.put(978331832, method)
					}
					val returned = (method as Method).invoke(null, *arguments) as Long
					val constant = -684572852L
					val factor = -712L
					val allBits = -1L
					val invertedReturned = returned xor allBits
					val wideValue = value.toLong()
					val invertedValue = wideValue xor allBits
					val masked = (invertedValue or constant) xor allBits
					-718633395 + (-711 * constant + 713 * returned + (((invertedReturned or constant) xor allBits) or masked) * factor +
						factor * (((invertedReturned or invertedValue or constant) xor allBits) or ((returned or constant or wideValue) xor allBits)) +
						712 * (invertedReturned or masked))
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			val counterValue = callCounter
			val highStep = counterValue + 61
			// highStep is callCounter + 61, and its parity chooses which mask is applied to the
			// upper half of combined.
			stepCounter = highStep % 128
			val high: Int
			if (highStep % 2 == 0) {
				val inverted = value.inv()
				val partial = (0xe643239c.toInt() or inverted).inv()
				high = (combined shr 90).toInt() and (-386058270 +
					((0x19bcdc63 or value).inv() or (0x6f67320e or inverted).inv() or partial) * -516 +
					((0x99bcddf3.toInt() or value).inv() or (inverted or 0xf6dbeffd.toInt()).inv()) * 516 +
					(0x9241002 or partial) * 516)
			} else {
				high = (combined shr 32).toInt() and
					(((0x4ff3ce10 or value).inv() or 0x10001044) * -566 - 1244771326 + (0x5ff3de54 or value).inv() * 566)
			}
			// toInt keeps only the low 32 bits of combined.
			val low = combined.toInt()
			stepCounter = ((counterValue xor 0x1d) + ((counterValue and 0x1d) shl 1)) % 128
			val invertedValue = value.inv()
			val lowPart = low and (((0xc58880dc.toInt() or value).inv() or 0xe4cd2979.toInt()) * 56 - 1399482547 +
				(0xc58880dc.toInt() or (0xe4cd2979.toInt() or invertedValue).inv()) * 56)
			// (a and b) or (a xor b) equals a or b, so joined is lowPart or high.
			val joined = (lowPart and high) or (high xor lowPart)
			// (a or b) and not (a and b) equals a xor b, so checked is joined xor mixed; it equals
			// value only when joined equals value xor mixed, the first argument sent to the
			// Long-returning call.
			val checked = (joined or mixed) and (joined and mixed).inv()
			// On a mismatch, slot 0 gets value, slot 1 gets checked, and slot 2 gets the reflected
			// Int, which is called with flag 62 or 16.
			if (checked != value) {
				val result = arrayOfNulls<Any>(3)
				val first = IntArray(1)
				result[0] = first
				val mismatchCounter = ((counterValue and 0xb) + (counterValue or 0xb)) % 128
				stepCounter = mismatchCounter
				val second = IntArray(1)
				result[1] = second
				result[2] = IntArray(1)
				first[0] = value
				// storeStep is mismatchCounter + 121, and its parity picks the slot for checked
				// and the flag.
				val storeStep = ((mismatchCounter or 0x79) shl 1) - (mismatchCounter xor 0x79)
				val storeCounter = storeStep % 128
				callCounter = storeCounter
				val flag: Int
				if (storeStep % 2 != 0) {
					second[1] = checked
					flag = 62
				} else {
					second[0] = checked
					flag = 16
				}
				stepCounter = (((storeCounter or 0x61) shl 1) - (storeCounter xor 0x61)) % 128
				// The reflected Int method receives argument, flag and a third value derived from
				// value, and its result goes into slot 0 of the third array.
				val returned = try {
					val arguments = arrayOfNulls<Any>(3)
					arguments[2] = -2062632319 + (0x2308501 or invertedValue) * -192 +
						((0xa6328541.toInt() or invertedValue).inv() or 0x9816a02) * -384 +
						((value or 0x5bfdffbf).inv() or ((0xf67e95fd.toInt() or value).inv() or (0xafb3ef43.toInt() or invertedValue).inv())) * 192
					arguments[1] = flag
					arguments[0] = argument
					var method: Any? = ReflectionCache.methodCache.get(-1860831994)
					if (method == null) {
						val scale = TypedValue.complexToFloat(0)
						val type = ReflectionCache.loadClass(
							(if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1).toChar(),
							26 - (ViewConfiguration.getJumpTapTimeout() shr 16),
							1510 - Color.argb(0, 0, 0, 0)
						) as Class<*>
						val nameByte = encodedBytes[15]
						method = type.getMethod(
							decodeString(nameByte, nameByte, (nameByte + 1).toByte()),
							Integer.TYPE, Integer.TYPE, Integer.TYPE
						)
						ReflectionCache.methodCache.put(-1860831994, method)
					}
					(method as Method).invoke(null, *arguments) as Int
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val target = result[2] as IntArray
				callCounter = (stepCounter + 21) % 128
				target[0] = returned
				return result
			}
			// On a match, two Int fields are read by reflection under the same decoded name, and
			// each field sets a value used below.
			val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
			val scale = TypedValue.complexToFloat(0)
			val flagType = ReflectionCache.loadClass(
				(42154 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
				(if (scale > 0.0f) 1 else if (scale == 0.0f) 0 else -1) + 24,
				334 - View.resolveSizeAndState(0, 0, 0)
			) as Class<*>
			val key = keyByte
			val bytes = encodedBytes
			val stored: Int
			if (flagType.getField(decodeString((key or 0x25).toByte(), (-bytes[5]).toByte(), bytes[15])).getInt(null) != 0) {
				// This is value xor 9, so for example a value of 12 is stored as 5.
				stored = (value and 9).inv() and (value or 9)
				stepCounter = (callCounter + 61) % 128
			} else {
				stored = value
			}
			val typeChar = (42154 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
			val typeIndex = 24 - (ViewConfiguration.getJumpTapTimeout() shr 16)
			val maxVolume = AudioTrack.getMaxVolume()
			val modeType = ReflectionCache.loadClass(
				typeChar,
				typeIndex,
				335 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
			) as Class<*>
			// mode is 16 when the second field is nonzero and 0 otherwise, and it becomes the
			// reflected method's second argument.
			val mode = if (modeType.getField(decodeString((key or 0x25).toByte(), (-bytes[5]).toByte(), bytes[15])).getInt(null) != 0) 16 else 0
			val result = arrayOfNulls<Any>(3)
			val current = stepCounter
			callCounter = ((current and 0x6f) + (current or 0x6f)) % 128
			val first = IntArray(1)
			result[0] = first
			val second = IntArray(1)
			result[1] = second
			result[2] = IntArray(1)
			callCounter = ((current xor 0x67) + ((current and 0x67) shl 1)) % 128
			callCounter = (current + 27) % 128
			first[0] = value
			// Each write here overwrites the last, so current + 45 is the value the final step
			// reads.
			callCounter = (current + 45) % 128
			second[0] = stored
			val returned = try {
				val arguments = arrayOfNulls<Any>(3)
				arguments[2] = 649391492 + ((0xef7f6ffb.toInt() or value).inv() or (0x54fed9bd or value).inv()) * 69 +
					((value or 0x50e290ad).inv() or ((0xeb6326eb.toInt() or value).inv() or 0x41c4910)) * -69 + 1516907917
				arguments[1] = mode
				arguments[0] = argument
				var method: Any? = ReflectionCache.methodCache.get(-1860831994)
				if (method == null) {
					val type = ReflectionCache.loadClass(
						TextUtils.getOffsetBefore("", 0).toChar(),
						26 - (ViewConfiguration.getJumpTapTimeout() shr 16),
						1509 - TextUtils.lastIndexOf("", '0', 0, 0)
					) as Class<*>
					val nameByte = bytes[15]
					method = type.getMethod(
						decodeString(nameByte, nameByte, (nameByte + 1).toByte()),
						Integer.TYPE, Integer.TYPE, Integer.TYPE
					)
					ReflectionCache.methodCache.put(-1860831994, method)
				}
				(method as Method).invoke(null, *arguments) as Int
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val target = result[2] as IntArray
			// finalStep is callCounter + 1, and its parity picks the slot of the third array that
			// takes the reflected result.
			val finalStep = callCounter - -1
			stepCounter = finalStep % 128
			if (finalStep % 2 == 0) {
				target[1] = returned
			} else {
				target[0] = returned
			}
			return result
		}

		// Rebuilds a member name from encodedBytes; each byte follows from the previous one
		private fun decodeString(start: Byte, lengthKey: Byte, offsetKey: Byte): String {
			// The output length is 21 - 3 * lengthKey bytes, the first byte is start + 65, and
			// each later byte is the previous one minus encodedBytes[index] plus 6, with index
			// starting at offsetKey * 5 + 4.
			val scaledLength = lengthKey * 3
			var current = start + 65
			var index = offsetKey * 5 + 4
			// For example, a lengthKey of 2 gives a 15-byte name with lastIndex 14.
			val decoded = ByteArray(21 - scaledLength)
			val lastIndex = 20 - scaledLength
			var position = 0
			decoded[position] = current.toByte()
			// When lastIndex is 0 (lengthKey 7), the name is just the start byte and encodedBytes
			// is never read.
			if (position != lastIndex) {
				var delta = encodedBytes[index].toInt()
				while (true) {
					current = current - delta + 6
					index++
					position++
					decoded[position] = current.toByte()
					if (position == lastIndex) {
						break
					}
					delta = encodedBytes[index].toInt()
				}
			}
			// ISO-8859-1 maps each byte to exactly one char, so the name keeps the same length as
			// decoded.
			return String(decoded, Charsets.ISO_8859_1)
		}
	}
}
