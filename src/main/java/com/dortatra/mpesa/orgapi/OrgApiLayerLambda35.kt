/*
 * Returns OrgApiLayer.sendToBankVerificationResponses for its argument, but first obtains a state
 * array and passes it to a reflected static "values" method. The array is restored from a static
 * field when a stored timestamp is recent enough, and is otherwise rebuilt through buildState and,
 * if a Context was found, saved together with a fresh timestamp. Class, method and field names are
 * produced at run time by the three companion decoders from the companion tables, and resolved
 * Method objects are cached in Reflection.methodCache under fixed int keys. The cursor and counter
 * fields live in the companion, so every instance and every call shares and advances them.
 */
package com.dortatra.mpesa.orgapi

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.transactions.ui.transactiondetails.`MultipleTransactionDetailsFragment$$ExternalSyntheticLambda21`
import com.dortatra.mpesa.orgapi.transactions.dto.SendToBankVerificationPayloadDTO
import java.lang.reflect.Method
import o.DecodeState
import o.Reflection

/**
 * Implements Function1 so it can be passed wherever a one-argument lambda is expected; it has no
 * instance state, and all mutable data sits in the companion object.
 */
class `OrgApiLayer$$ExternalSyntheticLambda35` : Function1<Any?, Any?> {

	private companion object {
		/**
		 * Key bytes read only by decodeMethodName, starting a few positions past the offset it is
		 * given.
		 */
		private val keyBytesD = byteArrayOf()
		private const val keyLengthE = 160
		/**
		 * Key bytes read by decodeFieldName; invoke also reads entry 16 as the seed for every
		 * field name it builds.
		 */
		private val keyBytesA = byteArrayOf()
		private const val keyLengthB = 228
		/**
		 * Nullable byte table read by decodeText; while it is non-null, decodeText reads
		 * characters from it, and otherwise from shortValues.
		 */
		private var byteTextTable: ByteArray? = byteArrayOf()
		/**
		 * Fallback table of 16-bit entries, read by decodeText only when byteTextTable is null.
		 */
		private var shortValues: ShortArray? = null
		/**
		 * keyIntA and keyIntB are XOR-ed with the same 64-bit constant inside decodeText to give
		 * index and value offsets; keyIntC is passed unchanged to the reflected first-character
		 * helper.
		 */
		private var keyIntA = -650134794
		private var keyIntB = -95737674
		private var keyIntC = 187259253
		/**
		 * stateCreation and stateBoundary are advanced by invoke, and slotCursorA and slotCursorB
		 * by decodeText; each new value is a sum taken modulo 128, so it stays in 0..127 for
		 * non-negative sums, and its parity picks between branches.
		 */
		private var stateCreation = 0
		private var stateBoundary = 1
		private var slotCursorA = 0
		private var slotCursorB = 1

		// Builds a method name from the key table keyBytesD.
		private fun decodeMethodName(seedByte: Byte, lengthByte: Byte, offsetByte: Byte): String {
			// Output length is lengthByte*2+3; invoke passes (0, 0, -1), which gives 3 bytes, with
			// the key index starting at 3.
			val byteLength1 = lengthByte * 2 + 3
			var indexCounter2 = offsetByte + 4
			var byteValue2 = seedByte * 4 + 36
			val byteArray3 = keyBytesD
			val byteMirror4 = ByteArray(byteLength1)
			var indexCounter5: Int
			if (byteArray3 == null) {
				byteValue2 = byteLength1 + byteValue2 + 30
				indexCounter5 = 0
			} else {
				indexCounter5 = 0
			}
			// The index is incremented before use and the first byte is written from the seed
			// alone, so a 3-byte result reads only keyBytesD[4] and keyBytesD[5]; each later byte
			// is the previous running value plus the next key byte plus 30, truncated on store.
			while (true) {
				indexCounter2++
				val nextIndex = indexCounter5 + 1
				byteMirror4[indexCounter5] = byteValue2.toByte()
				if (nextIndex == byteLength1) {
					// ISO-8859-1 maps each byte to exactly one char, so the string length equals
					// byteLength1.
					return String(byteMirror4, Charsets.ISO_8859_1)
				}
				byteValue2 = byteValue2 + byteArray3[indexCounter2] + 30
				indexCounter5 = nextIndex
			}
		}

		// Decodes a string from the encoded tables; the character count and offsets come from reflective helpers.
		private fun decodeText(shift: Short, encodedLength: Int, seedValue: Int, mask: Byte, encodedIndex: Int): String {
			// The DecodeState object carries the read index, the current and previous characters
			// and a counter between this method and the reflected first-character helper.
			val decoderState = DecodeState()
			val stringBuilder = StringBuilder()
			val valueA = keyIntB
			var intValue: Int
			try {
				val args = arrayOf<Any?>(encodedLength, valueA)
				// Looks up the reflected two-int helper that turns encodedLength and keyIntB into
				// the character count; it is resolved once and cached under -2112946726, the same
				// key reused below for the table index.
				var lengthMethod: Any? = Reflection.methodCache.get(-2112946726)
				if (lengthMethod == null) {
					lengthMethod = (Reflection.resolveClass(
						(58720 - TextUtils.indexOf("", "", 0, 0)).toChar(),
						(ViewConfiguration.getPressedStateDuration() shr 16) + 77,
						14131 - ImageFormat.getBitsPerPixel(0)
					) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					Reflection.methodCache.put(-2112946726, lengthMethod)
				}
				intValue = (lengthMethod as Method).invoke(null, *args) as Int
			} catch (e1: Throwable) {
				// Reflective calls wrap exceptions thrown by the target, so the cause is rethrown
				// when present and the caller sees the original exception.
				throw e1.cause ?: e1
			}
			val usesTable: Int
			// A count of -1 selects the table path; usesTable is also added to the start index
			// later, so the chosen path shifts where reading begins.
			if (intValue == -1) {
				val counterA = slotCursorB + 27
				slotCursorA = counterA % 128
				usesTable = 1
			} else {
				usesTable = 0
			}
			if (usesTable == 1) {
				val counterB = slotCursorB + 67
				slotCursorA = counterB % 128
				var decodedTable: ByteArray?
				if (counterB % 2 != 0) {
					decodedTable = byteTextTable
					// always throws ArithmeticException
					val trap = 88 / 0
				} else {
					decodedTable = byteTextTable
				}
				// Builds a new array by passing each table byte through a reflected Int-to-Byte
				// helper cached under -63910087; only the local reference is replaced, and
				// byteTextTable itself is left unchanged.
				if (decodedTable != null) {
					val length = decodedTable.size
					val decodedBytes = ByteArray(length)
					var position = 0
					while (position < length) {
						val rawByte = decodedTable[position]
						val byteValue: Byte
						try {
							val args = arrayOf<Any?>(rawByte.toInt())
							var byteMethod: Any? = Reflection.methodCache.get(-63910087)
							if (byteMethod == null) {
								byteMethod = (Reflection.resolveClass(
									(37776 - Color.argb(0, 0, 0, 0)).toChar(),
									61 - (ViewConfiguration.getEdgeSlop() shr 16),
									KeyEvent.keyCodeFromString("") + 71766
								) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
								Reflection.methodCache.put(-63910087, byteMethod)
							}
							byteValue = (byteMethod as Method).invoke(null, *args) as Byte
						} catch (e1: Throwable) {
							throw e1.cause ?: e1
						}
						decodedBytes[position] = byteValue
						position++
					}
					decodedTable = decodedBytes
				}
				// Both parity branches read byteTextTable at the index returned by the reflected
				// helper and XOR it with the constant; they differ only in how lengthKey is
				// derived from keyIntB.
				if (decodedTable != null) {
					val counterC = slotCursorA + 33
					slotCursorB = counterC % 128
					val tableByte: Byte
					val lengthKey: Long
					if (counterC % 2 == 0) {
						val table = byteTextTable
						val keyA = keyIntA
						val tableIndex: Int
						try {
							val args = arrayOf<Any?>(encodedIndex, keyA)
							var indexMethod: Any? = Reflection.methodCache.get(-2112946726)
							if (indexMethod == null) {
								indexMethod = (Reflection.resolveClass(
									(Color.red(0) + 58720).toChar(),
									View.combineMeasuredStates(0, 0) + 77,
									14132 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
								) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								Reflection.methodCache.put(-2112946726, indexMethod)
							}
							tableIndex = (indexMethod as Method).invoke(null, *args) as Int
						} catch (e1: Throwable) {
							throw e1.cause ?: e1
						}
						tableByte = (table!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
						lengthKey = keyIntB / 5318197418285279475L
					} else {
						val table = byteTextTable
						val keyA = keyIntA
						val tableIndex: Int
						try {
							val args = arrayOf<Any?>(encodedIndex, keyA)
							var indexMethod: Any? = Reflection.methodCache.get(-2112946726)
							if (indexMethod == null) {
								val classSeed = ((android.os.Process.myTid() shr 22) + 58720).toChar()
								val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
								indexMethod = (Reflection.resolveClass(
									classSeed,
									(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 78,
									14132 - View.resolveSize(0, 0)
								) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								Reflection.methodCache.put(-2112946726, indexMethod)
							}
							tableIndex = (indexMethod as Method).invoke(null, *args) as Int
						} catch (e1: Throwable) {
							throw e1.cause ?: e1
						}
						tableByte = (table!![tableIndex].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
						lengthKey = keyIntB.toLong() xor 0x49ce085ffa4b28f3L
					}
					// The count is the low byte of the sum, sign-extended, so it falls in
					// -128..127.
					intValue = (tableByte + lengthKey.toInt()).toByte().toInt()
				} else {
					// Short path: reads shortValues at encodedIndex plus the unmasked keyIntA,
					// unmasks it, adds the unmasked keyIntB and truncates the result to 16 bits.
					intValue = ((shortValues!![encodedIndex + (keyIntA.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
							xor 0x49ce085ffa4b28f3L).toInt().toShort() + (keyIntB.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
				}
			}
			// For a count of zero or less, nothing is appended and the builder stays empty.
			if (intValue > 0) {
				val counterD = slotCursorA + 19
				slotCursorB = counterD % 128
				// The start index is encodedIndex + count - 2 + unmasked keyIntA + usesTable; for
				// example, with a count of 5 and usesTable 1 it is encodedIndex + 4 + unmasked
				// keyIntA.
				decoderState.index = encodedIndex + intValue - 2 + (keyIntA.toLong() xor 0x49ce085ffa4b28f3L).toInt() + usesTable
				val keyC = keyIntC
				val firstResult: Any?
				try {
					// The reflected helper (cached under 1541101638) receives the state,
					// seedValue, keyIntC and the builder, and returns the builder; after the call,
					// decoderState.current is appended as the first character.
					val args = arrayOf<Any?>(decoderState, seedValue, keyC, stringBuilder)
					var firstCharMethod: Any? = Reflection.methodCache.get(1541101638)
					if (firstCharMethod == null) {
						val classSeed = TextUtils.indexOf("", "", 0).toChar()
						val classLength = 58 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
						val elapsedRealtime = SystemClock.elapsedRealtime()
						firstCharMethod = (Reflection.resolveClass(
							classSeed,
							classLength,
							63390 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
						) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
						Reflection.methodCache.put(1541101638, firstCharMethod)
					}
					firstResult = (firstCharMethod as Method).invoke(null, *args)
				} catch (e1: Throwable) {
					throw e1.cause ?: e1
				}
				(firstResult as StringBuilder).append(decoderState.current)
				// Each later character is derived from the one before it, so previous has to be
				// seeded from the first character before the loop starts.
				decoderState.previous = decoderState.current
				var table = byteTextTable
				if (table != null) {
					val length = table.size
					val decodedBytes = ByteArray(length)
					var position = 0
					while (position < length) {
						val counterE = slotCursorB + 31
						slotCursorA = counterE % 128
						if (counterE % 2 != 0) {
							decodedBytes[position] = (table[position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
							position = position shr 1
							continue
						}
						decodedBytes[position] = (table[position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
						position++
					}
					table = decodedBytes
				}
				// Records whether byte entries or short entries are read in the loop below.
				val hasTable = if (table != null) 1 else 0
				decoderState.counter = 1
				val counterF = slotCursorB + 93
				slotCursorA = counterF % 128
				// The counter starts at 1 because the first character already exists, so exactly
				// count characters are produced; the index is decremented after each read, so
				// entries are consumed toward lower positions.
				while (decoderState.counter < intValue) {
					if (hasTable != 0) {
						val counterG = slotCursorA + 9
						slotCursorB = counterG % 128
						val nextChar: Int
						if (counterG % 2 == 0) {
							val tableByte = (byteTextTable!![decoderState.index--].toLong() or 0x49ce085ffa4b28f3L).toInt().toByte()
							nextChar = decoderState.previous.code - ((tableByte.toInt() shl shift.toInt()).toByte().toInt() xor mask.toInt())
						} else {
							// Next character = previous code + ((tableByte + shift) truncated to a
							// byte, XOR mask); for example, previous 97, tableByte 2, shift 1 and
							// mask 0 give 100.
							val tableByte = (byteTextTable!![decoderState.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
							nextChar = decoderState.previous.code + ((tableByte + shift).toByte().toInt() xor mask.toInt())
						}
						decoderState.current = nextChar.toChar()
					} else {
						// Same chaining rule as the byte path, but the sum with shift is truncated
						// to 16 bits instead of 8.
						val tableShort = (shortValues!![decoderState.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
						decoderState.current = (decoderState.previous.code + ((tableShort + shift).toShort().toInt() xor mask.toInt())).toChar()
					}
					stringBuilder.append(decoderState.current)
					decoderState.previous = decoderState.current
					decoderState.counter++
				}
			}
			val result = stringBuilder.toString()
			val counterH = slotCursorB + 27
			slotCursorA = counterH % 128
			if (counterH % 2 != 0) {
				throw NullPointerException()
			}
			return result
		}

		// Builds a field name from the key table keyBytesA.
		private fun decodeFieldName(lengthSeed: Short, offsetSeed: Short, valueSeed: Int): String {
			// Length is 10 - lengthSeed*4; invoke passes the same seed three times, so a seed of 1
			// gives 6 bytes with the key index starting at 3.
			val byteLength1 = 10 - lengthSeed * 4
			val byteArray2 = keyBytesA
			var indexCounter3 = valueSeed * 15 + 103
			var byteValue5 = 8 - offsetSeed * 5
			val byteMirror6 = ByteArray(byteLength1)
			var indexCounter7: Int
			if (byteArray2 == null) {
				indexCounter7 = 0
				indexCounter3 = indexCounter3 + -byteLength1 - 3
			} else {
				indexCounter7 = 0
			}
			// The key index is pre-incremented, so a seed of 1 reads keyBytesA[4] through
			// keyBytesA[8]; each next byte is the previous running value minus the key byte minus
			// 3, truncated when stored.
			while (true) {
				byteValue5++
				byteMirror6[indexCounter7] = indexCounter3.toByte()
				if (++indexCounter7 == byteLength1) {
					return String(byteMirror6, Charsets.ISO_8859_1)
				}
				indexCounter3 = indexCounter3 + -byteArray2[byteValue5] - 3
			}
		}
	}

	/**
	 * Restores or rebuilds the state array, checks it, passes it to the reflected "values" method
	 * and then delegates p1; the steps must run in this order because each one reads what the
	 * previous step stored.
	 */
	override fun invoke(p1: Any?): Any? {
		val keyBytes: ByteArray
		val storedTime: Long
		try {
			// Reads the stored timestamp from a static long field whose name is built with seed
			// keyBytesA[16]; any failure becomes a RuntimeException without message or cause.
			val holderClass = Reflection.resolveClass(
				(ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
				((android.os.Process.getThreadPriority(0) + 20) shr 6) + 28,
				488 - TextUtils.lastIndexOf("", '0', 0)
			) as Class<*>
			keyBytes = keyBytesA
			val fieldSeed = keyBytes[16]
			storedTime = holderClass.getField(decodeFieldName(fieldSeed.toShort(), fieldSeed.toShort(), fieldSeed.toInt())).getLong(null)
		} catch (e: Exception) {
			throw RuntimeException()
		}
		var state: Array<Any?>? = null
		var restored = false
		// A stored value of -1 means there is nothing to restore, so the state is rebuilt.
		if (storedTime != -1L) {
			val counterA = stateCreation + 65
			stateBoundary = counterA % 128
			// The restore window is 1889 units of whatever clock the reflected method reads; for
			// example, a stored value of 10000 allows a restore while that clock reads at most
			// 11889.
			val expiry = storedTime + 1889L
			val now: Long
			try {
				val shiftA = (-93 - ExpandableListView.getPackedPositionGroup(0L)).toShort()
				val lengthA = -70 - View.MeasureSpec.getSize(0)
				val seedA = Drawable.resolveOpacity(0, 0) + 245206747
				val maskA = KeyEvent.keyCodeFromString("").toByte()
				val indexA = -594842117 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
				// Clock class and no-arg static method names both come from decodeText, and the
				// method result is cast to Long.
				val clockClass = Class.forName(decodeText(shiftA, lengthA, seedA, maskA, indexA).intern())
				val shiftB = (TextUtils.lastIndexOf("", '0', 0) + 84).toShort()
				val lengthB = KeyEvent.normalizeMetaState(0) - 70
				val seedB = View.resolveSizeAndState(0, 0, 0) + 245206751
				val length = PointF.length(0.0f, 0.0f)
				val maskB = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1).toByte()
				val indexB = -594842095 - (ViewConfiguration.getTapTimeout() shr 16)
				now = clockClass.getDeclaredMethod(decodeText(shiftB, lengthB, seedB, maskB, indexB).intern()).invoke(null) as Long
			} catch (e: Exception) {
				throw RuntimeException()
			}
			if (expiry >= now) {
				val counterB = stateCreation + 95
				stateBoundary = counterB % 128
				val holderClass = Reflection.resolveClass(
					((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
					28 - Color.alpha(0),
					489 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
				) as Class<*>
				// The state field name uses seed keyBytes[16] - 1, so it differs from the
				// timestamp field name built with keyBytes[16].
				val fieldSeed = (keyBytes[16] - 1).toByte()
				val storedState = holderClass.getField(decodeFieldName(fieldSeed.toShort(), fieldSeed.toShort(), fieldSeed.toInt())).get(null)
				try {
					// Passes the stored object, the constant -164040279 and 0 to the reflected
					// "values" method; this Method is cached under 58211187 and reused by the
					// later calls.
					val args = arrayOf<Any?>(storedState, -164040279, 0)
					var valuesMethod: Any? = Reflection.methodCache.get(58211187)
					if (valuesMethod == null) {
						val complexToFloat = TypedValue.complexToFloat(0)
						valuesMethod = (Reflection.resolveClass(
							((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 64762).toChar(),
							(android.os.Process.myPid() shr 22) + 43,
							TextUtils.indexOf("", '0') + 1986
						) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						Reflection.methodCache.put(58211187, valuesMethod)
					}
					state = (valuesMethod as Method).invoke(null, *args) as Array<Any?>?
					restored = true
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}
		// Rebuild path: taken when there is no stored timestamp, when the window has passed, or
		// when nothing was restored.
		if (!restored) {
			val shiftA = (-5 - TextUtils.indexOf("", "", 0)).toShort()
			val lengthA = -70 - KeyEvent.getDeadChar(0, 0)
			val seedA = 245206747 - (KeyEvent.getMaxKeyCode() shr 16)
			val maskA = (-1 - TextUtils.indexOf("", '0', 0)).toByte()
			val uptimeMillis = SystemClock.uptimeMillis()
			val indexA = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 594842081
			// Resolves a class and calls its static no-arg method, whose result is cast to a
			// nullable Context; when that result is non-null, its applicationContext replaces it.
			val appClass = Class.forName(decodeText(shiftA, lengthA, seedA, maskA, indexA).intern())
			val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
			val shiftB = ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 43).toShort()
			val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
			val lengthB = (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) - 70
			val seedB = 245206749 - View.MeasureSpec.getMode(0)
			val maskB = Color.alpha(0).toByte()
			val indexB = ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 594842054
			var context = appClass.getMethod(decodeText(shiftB, lengthB, seedB, maskB, indexB).intern()).invoke(null) as Context?
			if (context != null) {
				val counterC = stateBoundary + 3
				stateCreation = counterC % 128
				if (counterC % 2 != 0) {
					context.applicationContext
					throw NullPointerException()
				}
				context = context.applicationContext
			}
			val shiftC = (Drawable.resolveOpacity(0, 0) - 17).toShort()
			val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
			val lengthC = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 71
			val elapsedRealtime = SystemClock.elapsedRealtime()
			val seedC = 245206757 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
			val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
			val maskC = (if (packedPositionForGroup1 < 0L) -1 else if (packedPositionForGroup1 == 0L) 0 else 1).toByte()
			val indexC = View.combineMeasuredStates(0, 0) - 594842036
			// The class and the one-argument method come from decodeText; the method receives this
			// lambda and returns the Int passed to buildState with the same constant used on the
			// restore path.
			val idClass = Class.forName(decodeText(shiftC, lengthC, seedC, maskC, indexC).intern())
			val shiftD = ((ViewConfiguration.getMinimumFlingVelocity() shr 16) - 54).toShort()
			val complexToFloat = TypedValue.complexToFloat(0)
			val lengthD = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) - 70
			val uptimeMillis1 = SystemClock.uptimeMillis()
			val seedD = 245206756 - (if (uptimeMillis1 < 0L) -1 else if (uptimeMillis1 == 0L) 0 else 1)
			val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
			val maskD = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte()
			val indexD = KeyEvent.normalizeMetaState(0) - 594842020
			state = `MultipleTransactionDetailsFragment$$ExternalSyntheticLambda21`.buildState(
				context,
				(idClass.getMethod(decodeText(shiftD, lengthD, seedD, maskD, indexD).intern(), Any::class.java).invoke(null, this) as Int),
				-164040279
			)
			// The state is saved only when a Context was found; it is written before the
			// timestamp, and a later call restores it while the clock stays inside the window.
			if (context != null) {
				val counterD = stateBoundary + 41
				stateCreation = counterD % 128
				val stateHolderClass = Reflection.resolveClass(
					(-1 - TextUtils.lastIndexOf("", '0')).toChar(),
					27 - TextUtils.lastIndexOf("", '0', 0),
					(ViewConfiguration.getTapTimeout() shr 16) + 489
				) as Class<*>
				val stateFieldSeed = (keyBytes[16] - 1).toByte()
				stateHolderClass.getField(decodeFieldName(stateFieldSeed.toShort(), stateFieldSeed.toShort(), stateFieldSeed.toInt())).set(null, state)
				val now: Long
				try {
					val shiftE = (-93 - KeyEvent.getDeadChar(0, 0)).toShort()
					val packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0)
					val lengthE = (if (packedPositionForChild1 < 0L) -1 else if (packedPositionForChild1 == 0L) 0 else 1) - 69
					val scrollFriction = ViewConfiguration.getScrollFriction()
					val seedE = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 245206746
					val maskE = (-16777216 - Color.rgb(0, 0, 0)).toByte()
					val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
					val indexE = (if (elapsedRealtimeNanos1 < 0L) -1 else if (elapsedRealtimeNanos1 == 0L) 0 else 1) - 594842118
					val clockClass = Class.forName(decodeText(shiftE, lengthE, seedE, maskE, indexE).intern())
					val shiftF = (83 - Drawable.resolveOpacity(0, 0)).toShort()
					val lengthF = View.getDefaultSize(0, 0) - 70
					val seedF = Gravity.getAbsoluteGravity(0, 0) + 245206751
					val maskF = ExpandableListView.getPackedPositionGroup(0L).toByte()
					val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
					val indexF = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) - 594842095
					now = clockClass.getDeclaredMethod(decodeText(shiftF, lengthF, seedF, maskF, indexF).intern()).invoke(null) as Long
				} catch (e: Exception) {
					throw RuntimeException()
				}
				val timeHolderClass = Reflection.resolveClass(
					KeyEvent.normalizeMetaState(0).toChar(),
					AndroidCharacter.getMirror('0').code - 20,
					SystemClock.currentThreadTimeMillis().let { if (it < -1L) -1 else if (it == -1L) 0 else 1 } + 488
				) as Class<*>
				val timeFieldSeed = keyBytes[16]
				// Writes the new timestamp to the field named with seed keyBytes[16], the same
				// field that is read at the start of invoke.
				timeHolderClass.getField(decodeFieldName(timeFieldSeed.toShort(), timeFieldSeed.toShort(), timeFieldSeed.toInt())).set(null, now)
			}
		}
		// Slots 0 and 1 hold IntArrays whose first elements are compared, and slot 3 supplies the
		// int passed to "values"; both outcomes end with that call.
		val expected = (state!![1] as IntArray)[0]
		val actual = (state[0] as IntArray)[0]
		if (actual == expected) {
			val slot = (state[3] as IntArray)[0]
			try {
				val args = arrayOf<Any?>(state, slot, 0)
				var valuesMethod: Any? = Reflection.methodCache.get(58211187)
				if (valuesMethod == null) {
					valuesMethod = (Reflection.resolveClass(
						(64762 - TextUtils.indexOf("", "", 0)).toChar(),
						Gravity.getAbsoluteGravity(0, 0) + 43,
						1985 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
					) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					Reflection.methodCache.put(58211187, valuesMethod)
				}
				(valuesMethod as Method).invoke(null, *args)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		} else {
			// On a mismatch, the XOR of the two values is combined with a 64-bit constant and
			// passed, together with another constant, to a static method of
			// OrgAPIRequests.TillNumberList whose 3-character name comes from decodeMethodName(0,
			// 0, -1).
			val mismatch = (expected xor actual).toLong() xor -0x0be678d000000000L
			try {
				val args = arrayOf<Any?>(mismatch, -199654096L)
				val nameSeed: Byte = 0
				val nameLength: Byte = nameSeed
				val methodName = decodeMethodName(nameSeed, nameLength, (nameLength - 1).toByte())
				OrgAPIRequests.TillNumberList::class.java.getMethod(methodName, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
					.invoke(null, *args)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val slot = (state[3] as IntArray)[0]
			try {
				val args = arrayOf<Any?>(state, slot, 0)
				var valuesMethod: Any? = Reflection.methodCache.get(58211187)
				if (valuesMethod == null) {
					val classSeed = (KeyEvent.getModifierMetaStateMask().toByte() + 64763).toChar()
					val maxVolume = AudioTrack.getMaxVolume()
					valuesMethod = (Reflection.resolveClass(
						classSeed,
						(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 42,
						Color.red(0) + 1985
					) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
					Reflection.methodCache.put(58211187, valuesMethod)
				}
				(valuesMethod as Method).invoke(null, *args)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
			val counterE = stateBoundary + 13
			stateCreation = counterE % 128
		}
		// p1 is cast to a nullable SendToBankVerificationPayloadDTO, so null passes through and
		// any other type throws ClassCastException.
		return OrgApiLayer.sendToBankVerificationResponses(p1 as SendToBankVerificationPayloadDTO?)
	}
}
