/*
 * Defines a transaction payload DTO and nested DTOs, and streams the innermost entity to and from
 * JSON with Gson's JsonReader and JsonWriter. EntityDTO.read opens an object and asks a
 * FieldNameReader for a numeric id for each key. readField then stores id, name or type, or skips
 * the value. write and writeFields emit the same three fields under ids handed to a
 * FieldNameWriter. Companion routines build display strings from encoded arrays and from
 * characters passed through methods found by reflection and cached in ReflectionCache under
 * integer keys. Many members also advance shared companion counters, each kept modulo 128.
 */
package com.dortatra.mpesa.orgapi.statements

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import java.io.IOException
import java.lang.reflect.Method
import runtime.FieldNameReader
import runtime.FieldNameWriter
import runtime.IndexHolder
import runtime.ReflectionCache

class TransactionPayloadDTO @JvmOverloads constructor(
	private var serial: String? = null,
	private var amount: String? = null,
	private var currency: String? = null,
	private var status: String? = null,
	private var createdAt: String? = null,
	private var completedAt: String? = null,
	private var localId: String? = null,
	private var purpose: String? = null
) : GlobalResponseDTO() {

	companion object {
		private var lockA = 0

		private var lockB = 1

		private var keyBoundaryA = '\ube0b'

		private var keyBoundaryB = '\u93e8'

		private var keyBoundaryC = '\uea4e'

		private var rotationCount = 0

		private var keyBoundaryD = '\ua721'
	}

	/**
	 * The four constructor arguments are plain parameters rather than properties, so the instance
	 * does not keep them.
	 */
	class TransactionResourceDTO @JvmOverloads constructor(
		amount: String? = null,
		serial: String? = null,
		locale: String? = null,
		tally: String? = null
	) : BaseResponseDTO() {
		companion object {
			private val encodedBytes = byteArrayOf()

			private var elementIndexC = 0

			private var iterationIndexA = 0

			private var slotA = 0

			private var slotB = 0

			private var enumValuesA: IntArray? = null
		}

		class EntityDTO(
			@SerializedName("id")
			private var id: String? = null,
			@SerializedName("name")
			private var name: String? = null,
			@SerializedName("type")
			private var type: String? = null
		) {
			companion object {
				/**
				 * cipherRound and cipherPhase are updated in turn inside decryptString, and each
				 * result is reduced modulo 128 so it stays between 0 and 127.
				 */
				private var cipherRound = 0

				private var cipherPhase = 1

				/**
				 * Encoded input for decodeStringA, as encodedBytesD is for decodeStringD; reading
				 * either lateinit array before it is assigned throws
				 * UninitializedPropertyAccessException.
				 */
				private lateinit var encodedBytesC: ByteArray

				private lateinit var encodedBytesD: ByteArray

				private var slotD = 0

				private var slotE = 1

				private var groupD = 0L

				/**
				 * When set, decryptString maps every character through a cached reflected method
				 * and uses the mapped copy as the source it slices from.
				 */
				private var charArrayA: CharArray? = null

				/**
				 * Puts a string into result[0], built from a slice of the shared char source.
				 * maskA gives the offset, length, shift and rotation. data picks, for each
				 * position, which reflected two-int transform applies, and flag asks for a
				 * reversal. The steps run in a fixed order: per-character transform, left
				 * rotation, reversal, then subtracting the shift from every code.
				 */
				private fun decryptString(
					data: ByteArray?,
					maskA: IntArray,
					flag: Boolean,
					result: Array<Any?>
				) {
					// The loop position lives in an IndexHolder so that the reflected call at the
					// end of each iteration can change it by reference.
					val scope = IndexHolder()
					val offset = maskA[0]
					val length = maskA[1]
					val shift = maskA[2]
					val rotation = maskA[3]
					var source = charArrayA
					if (source != null) {
						val counter = cipherRound + 99
						cipherPhase = counter % 128
						val size = source.size
						val decoded = CharArray(size)
						for (index in 0 until size) {
							val current = source[index]
							val decodedChar: Char
							try {
								val args = arrayOf<Any?>(current.code)
								// Each reflected method is resolved once per integer key and then
								// reused from ReflectionCache.methods, so later calls skip class
								// resolution.
								var method: Any? = ReflectionCache.methods.get(1548644703)
								if (method == null) {
									val maxVolume = AudioTrack.getMaxVolume()
									val first = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar()
									val second = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 39
									val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
									method = (ReflectionCache.resolveClass(first, second,
										currentThreadTimeMillis.compareTo(-1L) + 59890) as Class<*>)
										.getMethod("", Int::class.javaPrimitiveType)
									ReflectionCache.methods.put(1548644703, method)
								}
								decodedChar = (method as Method).invoke(null, *args) as Char
							} catch (e: Throwable) {
								// Rethrows the cause raised inside the invoked method, so callers
								// see the original failure and not a reflective wrapper.
								throw e.cause ?: e
							}
							decoded[index] = decodedChar
						}
						source = decoded
					}
					var buffer = CharArray(length)
					// Copies length characters starting at offset; if offset plus length runs past
					// the end of the source, arraycopy throws IndexOutOfBoundsException.
					System.arraycopy(source, offset, buffer, 0, length)
					if (data != null) {
						val decoded = CharArray(length)
						scope.index = 0
						// previous holds the last output character and is passed in with the
						// current one, so each result depends on the one before it; the first
						// position sees code zero.
						var previous = '\u0000'
						while (scope.index < length) {
							val counter = cipherPhase + 9
							cipherRound = counter % 128
							// A data byte of exactly 1 selects the transform cached under one key;
							// any other byte value selects the transform cached under a different
							// key.
							if (data[scope.index].toInt() == 1) {
								val step = cipherRound + 63
								cipherPhase = step % 128
								if (step % 2 == 0) {
									val position = scope.index
									val current = buffer[scope.index]
									val decodedChar: Char
									try {
										val args = arrayOfNulls<Any>(2)
										args[1] = previous.code
										args[0] = current.code
										var method: Any? = ReflectionCache.methods.get(-1736663975)
										if (method == null) {
											val first = (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar()
											val second = KeyEvent.getDeadChar(0, 0) + 4
											val maxVolume = AudioTrack.getMaxVolume()
											val resolved = ReflectionCache.resolveClass(first, second,
												1237 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
											val zero: Byte = 0
											val nameResult = arrayOfNulls<Any>(1)
											decodeMethodName(zero, zero.toInt(), zero.toShort(), nameResult)
											method = resolved.getMethod(nameResult[0] as String,
												Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
											ReflectionCache.methods.put(-1736663975, method)
										}
										decodedChar = (method as Method).invoke(null, *args) as Char
									} catch (e: Throwable) {
										throw e.cause ?: e
									}
									decoded[position] = decodedChar
									throw NullPointerException()
								}
								val position = scope.index
								val current = buffer[scope.index]
								val decodedChar: Char
								try {
									val args = arrayOfNulls<Any>(2)
									args[1] = previous.code
									args[0] = current.code
									var method: Any? = ReflectionCache.methods.get(-1736663975)
									if (method == null) {
										val resolved = ReflectionCache.resolveClass((-16777216 - Color.rgb(0, 0, 0)).toChar(),
											4 - ExpandableListView.getPackedPositionType(0L),
											KeyEvent.getDeadChar(0, 0) + 1236) as Class<*>
										val zero: Byte = 0
										val nameResult = arrayOfNulls<Any>(1)
										decodeMethodName(zero, zero.toInt(), zero.toShort(), nameResult)
										method = resolved.getMethod(nameResult[0] as String,
											Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
										ReflectionCache.methods.put(-1736663975, method)
									}
									decodedChar = (method as Method).invoke(null, *args) as Char
								} catch (e: Throwable) {
									throw e.cause ?: e
								}
								decoded[position] = decodedChar
							} else {
								val position = scope.index
								val current = buffer[scope.index]
								val decodedChar: Char
								try {
									val args = arrayOfNulls<Any>(2)
									args[1] = previous.code
									args[0] = current.code
									var method: Any? = ReflectionCache.methods.get(-178555178)
									if (method == null) {
										method = (ReflectionCache.resolveClass((TextUtils.getTrimmedLength("") + 25607).toChar(),
											KeyEvent.keyCodeFromString("") + 80,
											(ViewConfiguration.getTouchSlop() shr 8) + 32347) as Class<*>)
											.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
										ReflectionCache.methods.put(-178555178, method)
									}
									decodedChar = (method as Method).invoke(null, *args) as Char
								} catch (e: Throwable) {
									throw e.cause ?: e
								}
								decoded[position] = decodedChar
							}
							previous = decoded[scope.index]
							// advances scope.index
							try {
								// The same holder goes in as both arguments, and the while loop
								// ends only after this call has moved the index to length or
								// beyond.
								val args = arrayOf<Any?>(scope, scope)
								var method: Any? = ReflectionCache.methods.get(1457873240)
								if (method == null) {
									method = (ReflectionCache.resolveClass(Color.red(0).toChar(),
										TextUtils.lastIndexOf("", '0', 0) + 88,
										View.MeasureSpec.getMode(0) + 110293) as Class<*>)
										.getMethod("", Any::class.java, Any::class.java)
									ReflectionCache.methods.put(1457873240, method)
								}
								(method as Method).invoke(null, *args)
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							val tail = cipherRound + 3
							cipherPhase = tail % 128
						}
						buffer = decoded
					}
					// Rotates left by rotation places. With length 5 and rotation 2, split is 3:
					// copy[0..1] lands at 3 and copy[2..4] lands at 0, so ABCDE becomes CDEAB. A
					// rotation larger than length makes split negative, and arraycopy then throws.
					if (rotation > 0) {
						val copy = CharArray(length)
						System.arraycopy(buffer, 0, copy, 0, length)
						val split = length - rotation
						System.arraycopy(copy, 0, buffer, split, rotation)
						System.arraycopy(copy, rotation, buffer, 0, split)
					}
					// Writes the buffer backwards into a new array, so CDEAB becomes BAEDC.
					if (flag) {
						val counter = cipherPhase + 119
						cipherRound = counter % 128
						val reversed = CharArray(length)
						scope.index = 0
						while (scope.index < length) {
							reversed[scope.index] = buffer[length - scope.index - 1]
							scope.index++
							val step = cipherRound + 65
							cipherPhase = step % 128
						}
						buffer = reversed
					}
					// Takes maskA[2] off each code, so 'd' (100) with a shift of 3 becomes 'a'. A
					// code below the shift wraps, because toChar keeps only the low 16 bits.
					if (shift > 0) {
						val counter = cipherPhase + 17
						cipherRound = counter % 128
						scope.index = 0
						while (scope.index < length) {
							buffer[scope.index] = (buffer[scope.index].code - maskA[2]).toChar()
							scope.index++
						}
					}
					result[0] = String(buffer)
				}

				/**
				 * Writes argC*4+6 bytes and turns them into a string in out[0]. The first byte is
				 * argA*15+103. Each later byte is the running value minus the next encoded byte
				 * minus 3, reading encodedBytesC from argB*5+4 upward. For example, argA 0 and an
				 * encoded byte of 0 give 103, then 100.
				 */
				@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
				private fun decodeStringA(
					argA: Byte,
					argB: Short,
					argC: Byte,
					out: Array<Any?>
				) {
					val encoded: ByteArray? = encodedBytesC
					var idx = argB * 5 + 4
					val scaled = argC * 4
					var mask = argA * 15 + 103
					val bytesResult = ByteArray(scaled + 6)
					val lastIndex = scaled + 5
					var i: Int
					if (encoded == null) {
						idx++
						mask = lastIndex + -mask - 3
						i = 0
					} else {
						i = 0
					}
					while (true) {
						bytesResult[i] = mask.toByte()
						val next = i + 1
						if (i == lastIndex) {
							// The deprecated String(bytes, hibyte) constructor makes one char per
							// byte: the byte gives the low eight bits and the high byte is 0, so a
							// byte of -1 becomes code 255.
							out[0] = java.lang.String(bytesResult, 0).toString()
							return
						}
						val b2 = encoded!![idx]
						idx++
						mask = mask + -b2 - 3
						i = next
					}
				}

				/**
				 * Works like decodeStringA, but reads encodedBytesD from metaD*9+4, fills
				 * metaE*7+3 bytes, starts at 103-metaF*67, and adds each encoded byte plus 7. For
				 * example, metaF 1 starts at 36, and an encoded byte of 2 makes the next value 45.
				 */
				@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
				private fun decodeStringD(
					metaD: Int,
					metaE: Short,
					metaF: Int,
					output: Array<Any?>
				) {
					val dataArray: ByteArray? = encodedBytesD
					var index = metaD * 9 + 4
					var value = 103 - metaF * 67
					val scaled = metaE * 7
					val arrayResult = ByteArray(scaled + 3)
					val lastIndex = scaled + 2
					run decode@{
						var delta: Int
						var position: Int
						if (dataArray == null) {
							delta = index
							value = lastIndex
							position = 0
						} else {
							val first = 0
							arrayResult[first] = value.toByte()
							position = first + 1
							if (first == lastIndex) {
								return@decode
							}
							delta = dataArray[index].toInt()
						}
						// Each pass moves index on and stores the low byte of the new value; the
						// loop stops right after writing position lastIndex, so exactly
						// lastIndex+1 bytes are filled.
						while (true) {
							index++
							value = value + delta + 7
							val current = position
							arrayResult[current] = value.toByte()
							position = current + 1
							if (current == lastIndex) {
								break
							}
							delta = dataArray!![index].toInt()
						}
					}
					output[0] = java.lang.String(arrayResult, 0).toString()
				}
			}

			/**
			 * Stores one JSON value in the field chosen by fieldTypeId: 694 sets name, 946 sets
			 * type and 38 sets id, and any other id skips the value. A JSON null clears the field
			 * and consumes the token. A boolean is stored as the text true or false. Any other
			 * token goes through nextString, which accepts strings and numbers but throws
			 * IllegalStateException on objects and arrays.
			 */
			private fun readField(
				reader: JsonReader,
				fieldTypeId: Int
			) {
				val notNull: Boolean
				// The token is peeked once here to choose between the null path and the value path
				// for every field id.
				if (reader.peek() != JsonToken.NULL) {
					val counter = slotD + 117
					slotE = counter % 128
					notNull = true
				} else {
					notNull = false
				}
				when (fieldTypeId) {
					694 -> {
						if (notNull) {
							if (reader.peek() != JsonToken.BOOLEAN) {
								val counter = slotE + 39
								slotD = counter % 128
								name = reader.nextString()
								if (counter % 2 != 0) {
									throw NullPointerException()
								}
							} else {
								name = reader.nextBoolean().toString()
							}
							return
						}
						name = null
						reader.nextNull()
						val counter = slotE + 53
						slotD = counter % 128
					}
					946 -> {
						if (notNull) {
							if (reader.peek() != JsonToken.BOOLEAN) {
								type = reader.nextString()
							} else {
								type = reader.nextBoolean().toString()
							}
							return
						}
						type = null
						reader.nextNull()
					}
					38 -> {
						if (notNull) {
							val counter = slotE + 105
							slotD = counter % 128
							if (reader.peek() != JsonToken.BOOLEAN) {
								id = reader.nextString()
							} else {
								id = reader.nextBoolean().toString()
							}
							return
						}
						id = null
						reader.nextNull()
					}
					else -> {
						reader.skipValue()
					}
				}
			}

			/**
			 * Reads one JSON object, calling readField for each member until hasNext is false; the
			 * FieldNameReader consumes each key and returns the id that readField switches on.
			 * beginObject throws if the stream is not positioned at an object.
			 */
			fun read(
				reader: JsonReader,
				normalizerFactory: FieldNameReader
			) {
				val counter = slotE + 7
				slotD = counter % 128
				val parity = counter % 2
				reader.beginObject()
				if (parity != 0) {
					throw NullPointerException()
				}
				while (reader.hasNext()) {
					readField(reader, normalizerFactory.readFieldId(reader))
				}
				reader.endObject()
				val tail = slotD + 81
				slotE = tail % 128
			}

			/**
			 * Writes id, name and type in that order, each after a name the FieldNameWriter emits
			 * for ids 595, 755 and 855. A null value goes out as a JSON null, or the whole pair is
			 * dropped when the writer's serializeNulls is off.
			 */
			private fun writeFields(
				outputStream: JsonWriter,
				typeAdapter: FieldNameWriter
			) {
				val counter = slotE + 25
				slotD = counter % 128
				typeAdapter.writeFieldName(outputStream, 595)
				outputStream.value(id)
				typeAdapter.writeFieldName(outputStream, 755)
				outputStream.value(name)
				typeAdapter.writeFieldName(outputStream, 855)
				outputStream.value(type)
				val tail = slotD + 9
				slotE = tail % 128
				if (tail % 2 == 0) {
					throw NullPointerException()
				}
			}

			/**
			 * Wraps writeFields in beginObject and endObject so the three pairs form one JSON
			 * object; the writer must be at a place where a value is allowed.
			 */
			@Throws(IOException::class)
			fun write(
				jsonWriter: JsonWriter,
				typeAdapter: FieldNameWriter
			) {
				val counter = slotD + 21
				slotE = counter % 128
				jsonWriter.beginObject()
				writeFields(jsonWriter, typeAdapter)
				jsonWriter.endObject()
				val tail = slotD + 29
				slotE = tail % 128
			}

			/**
			 * Builds the result from a fixed prefix, id, a separator, name, another separator,
			 * type and a closing parenthesis. The three fixed pieces come from decryptChars and
			 * decryptString and are interned.
			 */
			override fun toString(): String {
				val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
				val prefixKey = globalActionKeyTimeout.compareTo(0L) + 39748
				val charArr0 = CharArray(0)
				val call0 = arrayOfNulls<Any>(1)
				decryptChars(prefixKey, charArr0, call0)
				val prefix = (call0[0] as String).intern()
				val builder = StringBuilder(prefix).append(id)
				val separator = 4591 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
				val charArr1 = CharArray(0)
				val call1 = arrayOfNulls<Any>(1)
				decryptChars(separator, charArr1, call1)
				val fieldName = builder.append((call1[0] as String).intern()).append(name)
				val byteArr2 = ByteArray(0)
				val intArr2 = IntArray(0)
				val call3 = arrayOfNulls<Any>(1)
				decryptString(byteArr2, intArr2, true, call3)
				val concatenated = fieldName.append((call3[0] as String).intern()).append(type).append(')').toString()
				val counter = slotD + 119
				slotE = counter % 128
				return concatenated
			}

			/**
			 * Combines the fields with multiplier 31 as (idHash*31 + nameHash)*31 + typeHash,
			 * where a null type counts as 0. For example, id "a", name "b" and type "c" give
			 * (97*31+98)*31+99 = 96354.
			 */
			override fun hashCode(): Int {
				val id = this.id
				var nameHash = 1
				val idHash: Int
				if (id == null) {
					val counter = slotD + 119
					slotE = counter % 128
					idHash = if (counter % 2 == 0) 1 else 0
				} else {
					idHash = id.hashCode()
				}
				val name = this.name
				if (name == null) {
					val counter = slotD + 115
					slotE = counter % 128
					if (counter % 2 != 0) {
						nameHash = 0
					}
				} else {
					nameHash = name.hashCode()
				}
				val type = this.type
				return (idHash * 31 + nameHash) * 31 + (type?.hashCode() ?: 0)
			}

			/**
			 * The objects are equal when other is this same instance, or an EntityDTO whose id,
			 * name and type all match by ==. Kotlin's == compares strings by content and treats
			 * two nulls as equal.
			 */
			override fun equals(other: Any?): Boolean {
				val base = (slotE + 25) % 128
				slotD = base
				if (this === other) return true
				if (other !is EntityDTO) {
					slotE = (base + 71) % 128
					return false
				}
				if (id == other.id) {
					if (name != other.name) {
						val counter = slotE + 81
						slotD = counter % 128
						return false
					}
					if (type != other.type) {
						return false
					}
					val counter = slotD + 73
					slotE = counter % 128
					if (counter % 2 == 0) {
						throw NullPointerException()
					}
					return true
				}
				val counter = slotD + 109
				slotE = counter % 128
				return false
			}

			/**
			 * Returns a new EntityDTO in which any argument left out keeps this instance's current
			 * value, so copy(name = "x") keeps id and type.
			 */
			fun copy(
				id: String? = this.id,
				name: String? = this.name,
				type: String? = this.type
			): EntityDTO {
				val dto = EntityDTO(id, name, type)
				val counter = slotD + 121
				slotE = counter % 128
				return dto
			}

			/**
			 * Destructuring accessor for type, the third of the order id, name, type.
			 */
			operator fun component3(): String? {
				val base = (slotD + 3) % 128
				slotE = base
				val type = this.type
				val counter = base + 125
				slotD = counter % 128
				if (counter % 2 != 0) {
					throw ArithmeticException("/ by zero")
				}
				return type
			}

			/**
			 * Destructuring accessor for name, the second component.
			 */
			operator fun component2(): String? {
				val counter = slotD + 83
				slotE = counter % 128
				if (counter % 2 == 0) {
					throw NullPointerException()
				}
				return name
			}

			/**
			 * Destructuring accessor for id, the first component.
			 */
			operator fun component1(): String? {
				val counter = slotD + 65
				val base = counter % 128
				slotE = base
				val id = this.id
				if (counter % 2 == 0) {
					throw ArithmeticException("/ by zero")
				}
				slotD = (base + 91) % 128
				return id
			}
		}
	}
}
