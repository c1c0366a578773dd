/*
 * Holds the six string fields of a chat business registration record and moves them to and from
 * JSON with Gson's streaming JsonWriter and JsonReader. write wraps writeFields in one JSON
 * object, putting each value under a name that FieldNameWriter produces from a numeric id. read
 * walks an object, turns each key into an id through FieldNameReader and lets readField store or
 * skip the value. The ids used for reading differ from those used for writing, so each side
 * depends on its own name helper. The accessors and serializers also update the stateA and stateB
 * counters in the companion, which all instances share, and toString takes its labels from
 * decodeString.
 */
package com.dortatra.mpesa.orgapi.chat.register

import android.graphics.Color
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import shared.DecodeCursor
import shared.FieldNameReader
import shared.FieldNameWriter
import shared.ReflectionCache
import java.io.IOException
import java.lang.reflect.Method

class ChatBusinessRegisterData {

    /**
     * Besides this reflective Gson name, the streaming code handles the field as id 602 when
     * reading and id 169 when writing.
     */
    @SerializedName("avatarUrl")
    private var avatarUrl: String? = null

    /**
     * The streaming code handles this field as id 210 when reading and id 396 when writing.
     */
    @SerializedName("jid")
    private var jid: String? = null

    /**
     * The streaming code handles this field as id 611 when reading and id 365 when writing.
     */
    @SerializedName("orgFriendlyName")
    private var orgFriendlyName: String? = null

    /**
     * The streaming code handles this field as id 293 when reading and id 291 when writing.
     */
    @SerializedName("orgName")
    private var orgName: String? = null

    /**
     * The streaming code handles this field as id 456 when reading and id 579 when writing.
     */
    @SerializedName("shortCode")
    private var shortCode: String? = null

    /**
     * The streaming code handles this field as id 406 when reading and id 694 when writing.
     */
    @SerializedName("tillNumber")
    private var tillNumber: String? = null

    fun getTillNumber(): String? {
        // Reducing mod 128 keeps stateA within 0..127; from the initial stateB of 1 the sum is 78,
        // so stateA becomes 78.
        val counter = stateB + 77
        stateA = counter % 128
        val value = tillNumber
        if (counter % 2 != 0) {
            48 / 0
        }
        return value
    }

    fun getShortCode(): String? {
        // From the initial stateA of 0 the sum is 111, so stateB becomes 111.
        val counter = stateA + 111
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return shortCode
    }

    fun getOrgName(): String? {
        // The counters are updated in two steps: from stateB 1, stateA becomes 116, then 116 + 99
        // = 215 reduces to 87 for stateB.
        val counter = stateB + 115
        var next = counter % 128
        stateA = next
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val value = orgName
        next += 99
        stateB = next % 128
        if (next % 2 == 0) {
            64 / 0
        }
        return value
    }

    fun getOrgFriendlyName(): String? {
        // From stateA 0, stateB becomes 9, then 9 + 121 = 130 reduces to 2 for stateA.
        val counter = stateA + 9
        var next = counter % 128
        stateB = next
        val value = orgFriendlyName
        if (counter % 2 == 0) {
            40 / 0
        }
        next += 121
        stateA = next % 128
        if (next % 2 != 0) {
            35 / 0
        }
        return value
    }

    fun getJid(): String? {
        // From stateB 1, stateA becomes 82, then 82 + 23 = 105 is stored in stateB.
        val counter = stateB + 81
        val next = counter % 128
        stateA = next
        val value = jid
        if (counter % 2 != 0) {
            23 / 0
        }
        val after = next + 23
        stateB = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    fun getAvatarUrl(): String? {
        // stateB is written twice and the second write wins, so stateA is left unchanged; from
        // stateA 0, stateB is first 125 and then 27.
        var base = stateA
        val counter = base + 125
        stateB = counter % 128
        val value = avatarUrl
        if (counter % 2 == 0) {
            45 / 0
        }
        base += 27
        stateB = base % 128
        if (base % 2 == 0) {
            80 / 0
        }
        return value
    }

    /**
     * The begin and end calls bracket writeFields so its name/value pairs land inside one object;
     * any IOException from the writer propagates to the caller.
     */
    @Throws(IOException::class)
    fun write(jsonWriter: JsonWriter, nameWriter: FieldNameWriter) {
        val counter = stateB + 85
        stateA = counter % 128
        jsonWriter.beginObject()
        writeFields(jsonWriter, nameWriter)
        jsonWriter.endObject()
        val after = stateA + 125
        stateB = after % 128
    }

    /**
     * Emits six name/value pairs in a fixed order; the order only shapes the output text, since
     * read accepts keys in any order.
     */
    private fun writeFields(jsonWriter: JsonWriter, nameWriter: FieldNameWriter) {
        val counter = stateA + 117
        stateB = counter % 128
        // writeName must come before each value, because JsonWriter rejects a value inside an
        // object that has no pending name.
        nameWriter.writeName(jsonWriter, 169)
        jsonWriter.value(avatarUrl)
        nameWriter.writeName(jsonWriter, 396)
        jsonWriter.value(jid)
        nameWriter.writeName(jsonWriter, 365)
        jsonWriter.value(orgFriendlyName)
        nameWriter.writeName(jsonWriter, 291)
        jsonWriter.value(orgName)
        nameWriter.writeName(jsonWriter, 579)
        jsonWriter.value(shortCode)
        nameWriter.writeName(jsonWriter, 694)
        jsonWriter.value(tillNumber)
        val after = stateB + 7
        stateA = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The reader must be positioned at the start of an object; IOException and Gson's parse errors
     * propagate unchanged.
     */
    @Throws(IOException::class)
    fun read(jsonReader: JsonReader, nameReader: FieldNameReader) {
        val counter = stateB + 67
        stateA = counter % 128
        jsonReader.beginObject()
        if (counter % 2 != 0) {
            75 / 0
        }
        // Each pass consumes exactly one name and one value, so readField has to consume a value
        // on every path or the next hasNext and readNameId would be out of step.
        while (jsonReader.hasNext()) {
            // The key is turned into an int; ids that readField does not recognise fall through to
            // skipValue.
            val fieldId = nameReader.readNameId(jsonReader)
            readField(jsonReader, fieldId)
            val step = stateA + 43
            stateB = step % 128
        }
        jsonReader.endObject()
    }

    /**
     * Stores one JSON value in the field that matches fieldId; isNotNull is taken from a single
     * peek before dispatch, and each known id follows the same rules.
     */
    private fun readField(jsonReader: JsonReader, fieldId: Int) {
        // For a known id, a JSON null sets the field to null and nextNull consumes it, a boolean
        // becomes "true" or "false", and anything else goes through nextString.
        val isNotNull = jsonReader.peek() != JsonToken.NULL
        when (fieldId) {
            293 -> if (isNotNull) {
                val counter = stateB + 43
                stateA = counter % 128
                if (counter % 2 != 0) {
                    val token = jsonReader.peek()
                    97 / 0
                    if (token != JsonToken.BOOLEAN) {
                        orgName = jsonReader.nextString()
                        return
                    }
                } else if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    orgName = jsonReader.nextString()
                    return
                }
                orgName = jsonReader.nextBoolean().toString()
            } else {
                orgName = null
                jsonReader.nextNull()
            }
            406 -> if (isNotNull) {
                val counter = stateA + 41
                stateB = counter % 128
                // Gson's nextString also accepts numbers and returns their text, so a till number
                // sent as 12345 is stored as "12345", while an object or array there makes
                // nextString throw IllegalStateException.
                tillNumber = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    jsonReader.nextBoolean().toString()
                }
            } else {
                tillNumber = null
                jsonReader.nextNull()
            }
            456 -> if (isNotNull) {
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    shortCode = jsonReader.nextString()
                } else {
                    shortCode = jsonReader.nextBoolean().toString()
                }
            } else {
                shortCode = null
                jsonReader.nextNull()
            }
            210 -> if (isNotNull) {
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    val counter = stateB + 31
                    stateA = counter % 128
                    jid = jsonReader.nextString()
                } else {
                    jid = jsonReader.nextBoolean().toString()
                }
            } else {
                jid = null
                jsonReader.nextNull()
            }
            602 -> if (isNotNull) {
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    val counter = stateA + 41
                    stateB = counter % 128
                    avatarUrl = jsonReader.nextString()
                    val check = stateA + 105
                    stateB = check % 128
                    if (check % 2 == 0) {
                        throw NullPointerException()
                    }
                } else {
                    avatarUrl = jsonReader.nextBoolean().toString()
                }
            } else {
                avatarUrl = null
                jsonReader.nextNull()
            }
            611 -> if (isNotNull) {
                val counter = stateA + 75
                stateB = counter % 128
                if (counter % 2 == 0) {
                    jsonReader.peek()
                    throw NullPointerException()
                }
                orgFriendlyName = if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    jsonReader.nextString()
                } else {
                    jsonReader.nextBoolean().toString()
                }
            } else {
                orgFriendlyName = null
                jsonReader.nextNull()
            }
            else -> jsonReader.skipValue()
        }
    }

    /**
     * Appends six label and value pairs and then ')'; a null field appears as the text null
     * because StringBuilder.append writes it that way.
     */
    override fun toString(): String {
        val tillLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, byteArrayOf(), tillLabel)
        val builder = StringBuilder((tillLabel[0] as String).intern()).append(tillNumber)
        val shortCodeLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, byteArrayOf(), shortCodeLabel)
        builder.append((shortCodeLabel[0] as String).intern()).append(shortCode)
        val orgNameLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, byteArrayOf(), orgNameLabel)
        builder.append((orgNameLabel[0] as String).intern()).append(orgName)
        val friendlyNameLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, byteArrayOf(), friendlyNameLabel)
        builder.append((friendlyNameLabel[0] as String).intern()).append(orgFriendlyName)
        val jidLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), true, byteArrayOf(1, 1, 1, 1, 0, 0), jidLabel)
        builder.append((jidLabel[0] as String).intern()).append(jid)
        val avatarLabel = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), false, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1), avatarLabel)
        val result = builder.append((avatarLabel[0] as String).intern()).append(avatarUrl).append(')').toString()
        val counter = stateA + 1
        stateB = counter % 128
        return result
    }

    private companion object {

		/**
		 * altRotationIndex and rotationIndex are counters that decodeString advances while it
		 * runs, each reduced mod 128.
		 */
		private var altRotationIndex: Int = 1

		private var rotationIndex: Int = 0

		private val seed: Int = 115

		/**
		 * Source characters for decodeString; when it is not null, every entry is first passed
		 * through a reflectively loaded one-argument method before the slice is copied.
		 */
		private var charTable: CharArray? = CharArray(0)

		/**
		 * Bytes read by decodeKey to build method names.
		 */
		private val byteTable: ByteArray = byteArrayOf()

		// Counters advanced by the accessors; their parity selects the trap branches.
		private var stateA: Int = 0

		private var stateB: Int = 1

		// Decodes an encoded string from the char table into out[0].
		private fun decodeString(spec: IntArray, reverse: Boolean, mask: ByteArray?, out: Array<Any?>) {
			val cursor = DecodeCursor()
			val offset = spec[0]
			val length = spec[1]
			val shift = spec[2]
			val rotation = spec[3]
			var table = charTable
			if (table != null) {
				val size = table.size
				val mapped = CharArray(size)
				for (index in 0 until size) {
					val c = table[index]
					val charValue = try {
						// Methods found reflectively are cached in ReflectionCache.methodCache
						// under fixed int keys, so loadClass and getMethod run only on the first
						// use of each key.
						var method = ReflectionCache.methodCache.get(1548644703)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
								(ViewConfiguration.getFadingEdgeLength() shr 16) + 39,
								TextUtils.indexOf("", '0', 0, 0) + 59892
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(1548644703, method)
						}
						(method as Method).invoke(null, c.code) as Char
					} catch (e: Throwable) {
						// Rethrowing the cause surfaces the invoked method's own exception instead
						// of the reflective wrapper; if there is no cause, the caught Throwable
						// itself is rethrown.
						throw e.cause ?: e
					}
					mapped[index] = charValue
				}
				table = mapped
			}
			var chars = CharArray(length)
			// System.arraycopy throws IndexOutOfBoundsException unless offset + length fits within
			// the table.
			System.arraycopy(table, offset, chars, 0, length)
			// mask needs at least length entries; an entry of 1 selects the transform cached under
			// -1736663975, and any other value selects the one under -178555178.
			if (mask != null) {
				val entry = altRotationIndex + 109
				rotationIndex = entry % 128
				val decoded = CharArray(length)
				cursor.index = 0
				var previous = '\u0000'
				while (cursor.index < length) {
					if (mask[cursor.index].toInt() == 1) {
						val parity = rotationIndex + 9
						altRotationIndex = parity % 128
						if (parity % 2 == 0) {
							val position = cursor.index
							val current = chars[cursor.index]
							val charValue = try {
								var method = ReflectionCache.methodCache.get(-1736663975)
								if (method == null) {
									val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
									val owner = ReflectionCache.loadClass(
										((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) - 1).toChar(),
										AndroidCharacter.getMirror('0').code - 44,
										View.MeasureSpec.getSize(0) + 1236
									) as Class<*>
									val nameSeed: Byte = -1
									val nameLength = (nameSeed + 1).toByte()
									val name = arrayOfNulls<Any>(1)
									// With nameSeed -1 and nameLength 0, decodeKey has a count of
									// 0 and returns after building a single byte.
									decodeKey(nameSeed.toShort(), nameLength.toShort(), nameLength.toShort(), name)
									method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
									ReflectionCache.methodCache.put(-1736663975, method)
								}
								(method as Method).invoke(null, current.code, previous.code) as Char
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							decoded[position] = charValue
							throw NullPointerException()
						}
						val position = cursor.index
						val current = chars[cursor.index]
						val charValue = try {
							var method = ReflectionCache.methodCache.get(-1736663975)
							if (method == null) {
								val owner = ReflectionCache.loadClass(
									TextUtils.getTrimmedLength("").toChar(),
									4 - ExpandableListView.getPackedPositionType(0L),
									1236 - Color.green(0)
								) as Class<*>
								val nameSeed: Byte = -1
								val nameLength = (nameSeed + 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeKey(nameSeed.toShort(), nameLength.toShort(), nameLength.toShort(), name)
								method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methodCache.put(-1736663975, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decoded[position] = charValue
						val tail = rotationIndex + 7
						altRotationIndex = tail % 128
					} else {
						val position = cursor.index
						val current = chars[cursor.index]
						val charValue = try {
							var method = ReflectionCache.methodCache.get(-178555178)
							if (method == null) {
								val classSeed = ((android.os.Process.myPid() shr 22) + 25607).toChar()
								val classLength = 80 - View.MeasureSpec.getMode(0)
								val scrollFriction = ViewConfiguration.getScrollFriction()
								method = (ReflectionCache.loadClass(
									classSeed,
									classLength,
									32348 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
								) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
								ReflectionCache.methodCache.put(-178555178, method)
							}
							(method as Method).invoke(null, current.code, previous.code) as Char
						} catch (e: Throwable) {
							throw e.cause ?: e
						}
						decoded[position] = charValue
					}
					previous = decoded[cursor.index]
					// Advances the cursor.
					try {
						// The loop has no other increment, so it ends only because this invoked
						// method, which receives the same cursor twice, moves cursor.index
						// forward.
						var method = ReflectionCache.methodCache.get(1457873240)
						if (method == null) {
							val classSeed = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
							val classLength = 87 - (ViewConfiguration.getWindowTouchSlop() shr 8)
							val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							method = (ReflectionCache.loadClass(
								classSeed,
								classLength,
								110293 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
							) as Class<*>).getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(1457873240, method)
						}
						(method as Method).invoke(null, cursor, cursor)
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
				}
				chars = decoded
			}
			// Rotates left by rotation positions: with length 5 and rotation 2, "abcde" puts "ab"
			// at positions 3..4 and "cde" at 0..2, giving "cdeab".
			if (rotation > 0) {
				val copy = CharArray(length)
				System.arraycopy(chars, 0, copy, 0, length)
				val split = length - rotation
				System.arraycopy(copy, 0, chars, split, rotation)
				System.arraycopy(copy, rotation, chars, 0, split)
			}
			// On the path taken when step is even, position i receives chars[length - i - 1] and
			// the cursor advances, so "cdeab" becomes "baedc".
			if (reverse) {
				val entry = rotationIndex + 45
				altRotationIndex = entry % 128
				val reversed = CharArray(length)
				cursor.index = 0
				while (cursor.index < length) {
					val step = altRotationIndex + 79
					rotationIndex = step % 128
					val next: Int
					if (step % 2 != 0) {
						reversed[cursor.index] = chars[(length shl cursor.index) % 1]
						next = cursor.index
					} else {
						reversed[cursor.index] = chars[length - cursor.index - 1]
						next = cursor.index + 1
					}
					cursor.index = next
				}
				chars = reversed
			}
			// Subtracts spec[2], the same value as shift, from each char code; with shift 3 a 'd'
			// (100) becomes 'a' (97).
			if (shift > 0) {
				cursor.index = 0
				while (cursor.index < length) {
					chars[cursor.index] = (chars[cursor.index].code - spec[2]).toChar()
					cursor.index++
				}
			}
			out[0] = String(chars)
		}

		// Builds a reflective method name from the byte table into out[0].
		private fun decodeKey(offsetSeed: Short, lengthSeed: Short, countSeed: Short, out: Array<Any?>) {
			var value = 112 - lengthSeed * 3
			val last = countSeed * 3
			var position = offsetSeed + 4
			val table = byteTable
			val bytes = ByteArray(last + 1)
			var index: Int
			if (table == null) {
				index = 0
				value = -position + last
			} else {
				index = 0
			}
			while (true) {
				// position is incremented before each byte is stored, so the first table entry
				// read is offsetSeed + 5, not offsetSeed + 4.
				position++
				bytes[index] = value.toByte()
				if (index == last) {
					// ISO-8859-1 maps each byte to exactly one char, so the name has as many
					// characters as bytes were built.
					out[0] = String(bytes, Charsets.ISO_8859_1)
					return
				}
				index++
				value = -table[position] + value
			}
		}
    }

}
