/*
 * Holds a contacts list and a businesses list that Gson fills and writes through hand-written
 * field code keyed by integer ids instead of by reflection on field names. Reading runs
 * readFields, which loops over the object and hands each entry to readField; writing runs write,
 * dispatchWrite, writeContactsData and then writeFields. The companion keeps counters
 * (stateA/stateB, cursorA/cursorB) that most methods step modulo 128, plus tables that
 * decodeString, decodeTableString and decodeAltTableString turn into strings at run time.
 * lookupMethods is separate from the data: it fills a four-slot array from its code, the context,
 * several runtime checks and a reflectively called method.
 */
package com.dortatra.mpesa.orgapi.chat.lookup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Method
import o.ChatLookupBusinessListToken
import support.CipherState
import o.ChatLookupContactListToken
import support.FieldNameReader
import support.FieldNameWriter
import support.ReflectionCache
import support.TypeAdapterResolver

/**
 * Gson model with two nullable list fields; both start as empty lists and become null only when
 * readField meets an explicit JSON null for them.
 */
class ChatLookupContactsData {
    /**
     * Gson maps this field to the JSON key "contacts"; readField, however, picks the field by the
     * integer id from FieldNameReader rather than by this annotation.
     */
    @SerializedName("contacts")
    private var contacts: List<ChatLookupContact>? = emptyList()
    /**
     * Same pattern as contacts, for the JSON key "businesses"; readField sets it from id 464 and
     * writeFields writes it under id 810.
     */
    @SerializedName("businesses")
    private var businesses: List<ChatLookupBusiness>? = emptyList()

    /**
     * Returns the stored reference as is, so callers see null when the JSON held null. As a side
     * effect it steps the shared counters, e.g. with stateA 0 the first step sets stateB to 25.
     */
    fun getContacts(): List<ChatLookupContact>? {
        val next = stateA + 25
        stateB = next % 128
        val contacts = this.contacts
        // Continuing the example, after is 26 and stateA becomes 26, so the counters move on every
        // call, shared by all instances.
        val after = stateB + 1
        stateA = after % 128
        if (after % 2 != 0) {
            val trap = 87 / 0
        }
        return contacts
    }

    /**
     * Same shape as getContacts with other step sizes: with stateA 0, stateB becomes 21, after is
     * 98 and stateA becomes 98.
     */
    fun getBusinesses(): List<ChatLookupBusiness>? {
        val next = stateA + 21
        stateB = next % 128
        val businesses = this.businesses
        val after = stateB + 77
        stateA = after % 128
        if (after % 2 != 0) {
            val trap = 80 / 0
        }
        return businesses
    }

    /**
     * Builds the text as decoded prefix, contacts, decoded separator, businesses and a closing
     * ')'. The prefix and separator come from decodeString, whose output length is set by the
     * first argument computed here.
     */
    override fun toString(): String {
        // For any maximum fling velocity below 65536 the shift yields 0, so the prefix length is
        // 33.
        val prefixLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(prefixLength, intArrayOf(), prefixOut)
        // intern returns the canonical pooled instance of the decoded text, so equal decodes share
        // one String object.
        val prefix = (prefixOut[0] as String).intern()
        // StringBuilder.append(Object) writes the list's own toString, or the text "null" when the
        // field was set to null by readField.
        val builder = StringBuilder(prefix).append(contacts)
        // getThreadPriority(0) reads the calling thread, whose priority lies in -20..19; adding 20
        // gives 0..39, and shifting right by 6 gives 0, so the length is 14.
        val separatorLength = 14 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val separatorOut = arrayOfNulls<Any>(1)
        decodeString(separatorLength, intArrayOf(), separatorOut)
        val result = builder.append((separatorOut[0] as String).intern()).append(businesses).append(')').toString()
        // Steps the shared counter once more; this does not change the result already built.
        val next = stateA + 59
        stateB = next % 128
        if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return result
    }

    /**
     * Needs the reader placed at the start of a JSON object and leaves it just after that object's
     * end. Every loop turn reads one field id and then one value, so readField must consume
     * exactly one value on every path or endObject fails.
     */
    @Throws(IOException::class)
    fun readFields(gson: Gson, reader: JsonReader, nameReader: FieldNameReader) {
        reader.beginObject()
        // Counter step only; it runs once per object, before any field is read.
        val next = stateB + 111
        stateA = next % 128
        while (reader.hasNext()) {
            val step = stateB + 63
            stateA = step % 128
            // readFieldId turns the entry name into an integer that readField switches on; ids
            // other than 139 and 464 are skipped, so unknown keys are tolerated.
            readField(gson, reader, nameReader.readFieldId(reader))
        }
        reader.endObject()
    }

    @Throws(IOException::class)
    fun write(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        // The order this, gson, writer, nameWriter must match the casts in writeContactsData,
        // which read slots 0 to 3 in that order. The two constants and the identity hash are not
        // read by dispatchWrite.
        dispatchWrite(arrayOf<Any?>(this, gson, writer, nameWriter), -1827304108, 1827304108, System.identityHashCode(this))
    }

    /**
     * Reads the value of one entry whose name has already been mapped to fieldId. Id 139 fills
     * contacts, id 464 fills businesses, and any other id is skipped, e.g. id 5 just consumes its
     * value and returns.
     */
    @Throws(IOException::class)
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        // peek only looks at the next token without consuming it, so the branches below can still
        // read or skip the value.
        val hasValue: Boolean
        if (reader.peek() != JsonToken.NULL) {
            val next = stateA + 111
            stateB = next % 128
            hasValue = true
        } else {
            hasValue = false
        }
        // Checked as a nested pair: an id that is neither 139 nor 464 takes the skip path, 464
        // takes the businesses path, and 139 falls through to the contacts code at the end.
        if (fieldId != 139) {
            if (fieldId != 464) {
                // skipValue consumes the whole value, including nested arrays or objects, which
                // keeps the readFields loop aligned on the next name.
                reader.skipValue()
                val step = stateA + 67
                stateB = step % 128
                if (step % 2 == 0) {
                    val trap = 27 / 0
                }
                return
            }
            if (hasValue) {
                // The token fixes the element type, so Gson picks an adapter that builds a list of
                // ChatLookupBusiness items rather than raw maps.
                this.businesses = gson.getAdapter(ChatLookupBusinessListToken()).read(reader) as List<ChatLookupBusiness>?
                return
            }
            // An explicit JSON null replaces the default empty list with null; nextNull then
            // consumes the null token so the reader stays in step.
            this.businesses = null
            reader.nextNull()
            return
        }
        if (hasValue) {
            // Same as the businesses path, with the contact token, so the list holds
            // ChatLookupContact items.
            this.contacts = gson.getAdapter(ChatLookupContactListToken()).read(reader) as List<ChatLookupContact>?
            return
        }
        // Null input leaves contacts null rather than empty; getContacts callers must handle that.
        this.contacts = null
        reader.nextNull()
    }

    /**
     * Writes the two lists as named members of the object already opened by writeContactsData:
     * businesses first under id 810, then contacts under id 217. FieldNameWriter turns each id
     * into the key it writes.
     */
    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, nameWriter: FieldNameWriter) {
        val next = stateA + 47
        stateB = next % 128
        // This object is not a List, so the identity test is always true and both members are
        // written on every call, including when a list is null.
        if ((this as Any) !== this.businesses) {
            nameWriter.writeFieldName(writer, 810)
            val businessesToken = ChatLookupBusinessListToken()
            val businesses = this.businesses
            // The resolver gets gson, the list token and the current value, and its adapter writes
            // that value, null included, as the member's value.
            TypeAdapterResolver.resolve(gson, businessesToken, businesses).write(writer, businesses)
        }
        if ((this as Any) !== this.contacts) {
            nameWriter.writeFieldName(writer, 217)
            val contactsToken = ChatLookupContactListToken()
            val contacts = this.contacts
            // Both members are written in a fixed order, businesses before contacts, whatever
            // order they had when read.
            TypeAdapterResolver.resolve(gson, contactsToken, contacts).write(writer, contacts)
            // Counter step after the contacts member; the parity branch below has no effect on the
            // output.
            val step = stateB + 89
            stateA = step % 128
            if (step % 2 != 0) {
                val filler = 4 % 3
            }
        }
    }

    /**
     * Shared state for all instances: the counters are plain mutable statics changed by getters,
     * readers and writers alike, and the tables feed the three string decoders.
     */
    companion object {
        private val paddingBytes = byteArrayOf()
        private val stringDataLength = 76
        private var cursorA = 0
        private var cursorB = 1
        private val encodedStringTable = byteArrayOf()
        /**
         * Used only as a mask in lookupMethods: 152 and 0x74 is 16 (binary 10011000 and 01110100
         * share only bit 4).
         */
        private val stringTableMask = 152
        /**
         * Counter pair stepped by the instance methods and by lookupMethods; every update takes a
         * sum modulo 128, so values stay in 0..127.
         */
        private var stateA = 0
        private var stateB = 1
        /**
         * Key material for decodeString; each entry goes through a reflectively found static
         * method before it is used as a round key.
         */
        private var resolvedIds = intArrayOf()

        /**
         * Entry point that write calls; it ignores key, check and hash and passes the argument
         * array straight to writeContactsData, returning its null result.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun dispatchWrite(args: Array<Any?>, key: Int, check: Int, hash: Int): Any? {
            return writeContactsData(args)
        }

        /**
         * Turns pairs of ints in encoded into text with a 16-round block routine keyed by
         * resolvedIds, then keeps the first length chars. Each pair yields four chars, so chars
         * holds encoded.size * 2 entries, and String(chars, 0, length) throws when length exceeds
         * that.
         */
        private fun decodeString(length: Int, encoded: IntArray, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(encoded.size * 2)
            // First pass over the keys: every entry goes through the same reflected one-int
            // method, and the results replace keys before keyCount is taken from them.
            var keys = resolvedIds
            if (keys != null) {
                val keyCount = keys.size
                val decodedKeys = IntArray(keyCount)
                var index = 0
                while (index < keyCount) {
                    val next = cursorA + 103
                    cursorB = next % 128
                    val key = keys[index]
                    val decodedKey = try {
                        val args = arrayOf<Any?>(key)
                        // ReflectionCache.methods is keyed by an int; a hit skips loadClass and
                        // getMethod, so the class and name lookup below runs only the first time
                        // this key is needed.
                        var method: Any? = ReflectionCache.methods.get(1475278742)
                        if (method == null) {
                            // The three loadClass arguments come from platform calls; the cache
                            // put afterwards means this lookup and the name decode run at most
                            // once per process unless the cache is cleared.
                            val owner = ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 29, 820 - Color.green(0)) as Class<*>
                            val seed = 0.toByte()
                            val offset = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeAltTableString(seed, offset.toInt(), offset.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause lets callers see the original exception, and the
                        // throwable itself is rethrown when there is no cause.
                        throw e.cause ?: e
                    }
                    decodedKeys[index] = decodedKey
                    index++
                    val step = cursorB + 39
                    cursorA = step % 128
                }
                keys = decodedKeys
            }
            // Sizes the round key array from the first pass; the copy below fills it from the
            // second pass, which has the same length because both come from resolvedIds.
            val keyCount = keys.size
            val roundKeys = IntArray(keyCount)
            var sourceKeys = resolvedIds
            if (sourceKeys != null) {
                val sourceCount = sourceKeys.size
                val decodedKeys = IntArray(sourceCount)
                val next = cursorB + 101
                cursorA = next % 128
                // Second pass, same reflected call per key; its results become the round keys used
                // by the block loop.
                for (index in 0 until sourceCount) {
                    val step = cursorB + 99
                    cursorA = step % 128
                    val key = sourceKeys[index]
                    val decodedKey = try {
                        val args = arrayOf<Any?>(key)
                        var method: Any? = ReflectionCache.methods.get(1475278742)
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // For any positive uptime the sign is 1 and the char argument is 0.
                            val owner = ReflectionCache.loadClass(((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                                    28 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    820 - TextUtils.indexOf("", "")) as Class<*>
                            val seed = 0.toByte()
                            val offset = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeAltTableString(seed, offset.toInt(), offset.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1475278742, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedKeys[index] = decodedKey
                }
                sourceKeys = decodedKeys
            }
            // Copies exactly keyCount keys; the rounds below read indexes 0 through 17, so at
            // least 18 keys are needed.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            // The loop reads state.index and state.index + 1 and nothing here advances the index,
            // so the reflected call at the end of each block must move it on or the loop would not
            // end.
            while (state.index < encoded.size) {
                val next = cursorA + 15
                cursorB = next % 128
                // Splits each int into its high and low 16-bit halves as chars and rebuilds it, so
                // left gets the first int's bits and right the second's; e.g. 0x00010002 gives
                // chars 1 and 2 and left becomes 65538.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // prepareKeys runs on the round keys before and after every block, so each block
                // starts from keys in the state that routine leaves.
                CipherState.prepareKeys(roundKeys)
                // Each of the 16 rounds mixes a round key into left, feeds it through
                // roundFunction and a reflected step that also receives the state, then moves
                // right into left and the step's output into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val output = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-1326162404)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(((ViewConfiguration.getKeyRepeatDelay() shr 16) + 46264).toChar(),
                                    KeyEvent.keyCodeFromString("") + 68,
                                    81858 - TextUtils.getOffsetBefore("", 0)) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = output
                }
                // Swaps the halves back after the last round, then whitens right with key 16 and
                // left with key 17.
                val swapped = state.left
                state.left = state.right
                state.right = swapped
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val finalLeft = state.left
                val finalRight = state.right
                // Splits both halves back into four chars with unsigned shifts, so the high char
                // of a negative int keeps its top bits, and stores them at positions index * 2
                // through index * 2 + 3.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.prepareKeys(roundKeys)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                try {
                    // This reflected call gets the state twice and returns nothing used here; as
                    // noted at the loop head, it is what moves state.index to the next block.
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methods.get(952260705)
                    if (method == null) {
                        val classKey = (-16746293 - Color.rgb(0, 0, 0)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.loadClass(classKey,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 51,
                                58770 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(952260705, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; any trailing chars from the last block are
            // dropped.
            out[0] = String(chars, 0, length)
        }

        /**
         * Receives the array packed by write and serializes the object by opening it, writing both
         * members through writeFields and closing it. The casts throw ClassCastException if the
         * slots are in another order.
         */
        @Throws(IOException::class)
        private fun writeContactsData(args: Array<Any?>): Any? {
            val data = args[0] as ChatLookupContactsData
            val gson = args[1] as Gson
            val writer = args[2] as JsonWriter
            val nameWriter = args[3] as FieldNameWriter
            val next = stateB + 1
            stateA = next % 128
            // beginObject must come before writeFields, which writes only names and values, and
            // endObject after it, or the JSON would be malformed.
            writer.beginObject()
            data.writeFields(gson, writer, nameWriter)
            writer.endObject()
            val step = stateA + 37
            stateB = step % 128
            if (step % 2 == 0) {
                val trap = 86 / 0
            }
            return null
        }

        /**
         * Returns a four-slot array: slot 0 holds code, slot 1 holds code or a changed copy of it,
         * slot 2 is null, and slot 3 holds the int returned by a reflected method called with
         * selector, 0 or 16 and a number mixed from code. Which branch fills it depends on the
         * context, a field read from an object got through it, a set lookup, the SDK level and a
         * further reflected check.
         */
        @JvmStatic
        fun lookupMethods(context: Context?, code: Int, selector: Int): Array<Any?> {
            // Without a context none of the checks below can run, so slot 1 gets code unchanged
            // and the reflected call gets 0 as its second argument.
            if (context == null) {
                val nullResult = arrayOfNulls<Any>(4)
                val codeHolder = IntArray(1)
                nullResult[0] = codeHolder
                val expectedHolder = IntArray(1)
                nullResult[1] = expectedHolder
                nullResult[3] = IntArray(1)
                codeHolder[0] = code
                expectedHolder[0] = code
                nullResult[2] = null
                val inverted = code.inv()
                // Mixes code with fixed masks and multipliers in 32-bit Int arithmetic, which
                // wraps on overflow; each branch below uses its own constants, so the third
                // argument differs per path even for the same code.
                val mixed = 1635199546 + ((0x1c210bb2 or inverted).inv() or (0xfbfef75d.toInt() or code).inv()) * -831 +
                        (0x3d6f2fbf or code).inv() * -1662 +
                        ((code or 0xe3def44d.toInt()).inv() or ((inverted or 0xc691d8e2.toInt()).inv() or (0x396e271d or code).inv())) * 831
                val resolved = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = selector
                    var method: Any? = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                TextUtils.indexOf("", '0', 0) + 27,
                                1509 - MotionEvent.axisFromString("")) as Class<*>
                        // The method name is decoded from encodedStringTable; the same decode and
                        // cache key -1860831994 recur in every branch, so whichever branch runs
                        // first stores the Method for the others.
                        val start = (encodedStringTable[5] + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeTableString(42.toByte(), start, start.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (nullResult[3] as IntArray)[0] = resolved
                return nullResult
            }
            val next = stateA + 61
            stateB = next % 128
            // Looks up a class and a no-argument method by decoded names and calls it on the
            // context; its result is the object whose int field is tested below.
            val target: Any? = try {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val classNameLength = 24 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                val classNameOut = arrayOfNulls<Any>(1)
                decodeString(classNameLength, intArrayOf(), classNameOut)
                val targetClass = Class.forName((classNameOut[0] as String).intern())
                val methodNameLength = (KeyEvent.getMaxKeyCode() shr 16) + 18
                val methodNameOut = arrayOfNulls<Any>(1)
                decodeString(methodNameLength, intArrayOf(), methodNameOut)
                targetClass.getMethod((methodNameOut[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Thread ids below 4194304 shift to 0, so the decoded class name length is 34 in that
            // case.
            val ownerNameLength = 34 - (android.os.Process.myTid() shr 22)
            val ownerNameOut = arrayOfNulls<Any>(1)
            decodeString(ownerNameLength, intArrayOf(), ownerNameOut)
            val ownerClass = Class.forName((ownerNameOut[0] as String).intern())
            // '0' has no mirror character, so getMirror returns it unchanged (code 48) and the
            // length is 48 - 43 = 5.
            val fieldNameLength = AndroidCharacter.getMirror('0').code - 43
            val fieldNameOut = arrayOfNulls<Any>(1)
            decodeString(fieldNameLength, intArrayOf(), fieldNameOut)
            val result: Array<Any?>
            // Tests bit value 2 of the field; when set, slot 1 becomes code xor 1 (e.g. code 7
            // gives 6) and the reflected call gets 16 instead of 0.
            if ((ownerClass.getField((fieldNameOut[0] as String).intern()).getInt(target) and 2) != 0) {
                result = arrayOfNulls(4)
                val codeHolder = IntArray(1)
                result[0] = codeHolder
                val expectedHolder = IntArray(1)
                result[1] = expectedHolder
                result[3] = IntArray(1)
                codeHolder[0] = code
                expectedHolder[0] = code xor 1
                result[2] = null
                val mixed = ((0xdec4fb20.toInt() or code).inv() or 0x1290054) * -566 - 1376529118 + (0xdfedfb74.toInt() or code).inv() * 566
                val resolved = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 16
                    args[0] = selector
                    var method: Any? = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.loadClass((1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 27,
                                1510 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                        val start = (encodedStringTable[5] + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeTableString(42.toByte(), start, start.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = resolved
            } else {
                // Bit 2 clear: slot 1 keeps code, so the check below lets the method carry on to
                // the set and SDK tests.
                val step = stateB + 53
                stateA = step % 128
                result = arrayOfNulls(4)
                val codeHolder = IntArray(1)
                result[0] = codeHolder
                val expectedHolder = IntArray(1)
                result[1] = expectedHolder
                result[3] = IntArray(1)
                codeHolder[0] = code
                expectedHolder[0] = code
                result[2] = null
                val inverted = code.inv()
                val mixed = 2032488088 + ((0xe76fa6a1.toInt() or inverted).inv() or (0x1cbcdb5e or code).inv()) * -831 +
                        (0xe7ffe6ad.toInt() or code).inv() * -1662 +
                        ((inverted or 0xfb433df3.toInt()).inv() or (0x4bcc20c or code).inv() or (0x1890595e or code).inv()) * 831
                val resolved = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 0
                    args[0] = selector
                    var method: Any? = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                26 - KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1510) as Class<*>
                        val start = (encodedStringTable[5] + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeTableString(42.toByte(), start, start.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = resolved
            }
            // Slot 1 differs from code only on the bit-set path, so that path returns here and the
            // later checks never run for it.
            if ((result[1] as IntArray)[0] != code) {
                val step = stateB + 121
                stateA = step % 128
                return result
            }
            // Calls a reflected static method with no arguments and treats its result as a set;
            // the two static field values read next are looked up in it.
            val valueSet = try {
                var method: Any? = ReflectionCache.methods.get(246212391)
                if (method == null) {
                    val owner = ReflectionCache.loadClass((63273 - KeyEvent.keyCodeFromString("")).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 50,
                            1134 - Color.argb(0, 0, 0, 0)) as Class<*>
                    val table = encodedStringTable
                    val start = table[24]
                    val lengthKey = (-table[31]).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeTableString(start, lengthKey, 53, nameOut)
                    method = owner.getMethod(nameOut[0] as String)
                    ReflectionCache.methods.put(246212391, method)
                }
                (method as Method).invoke(null) as Set<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val fieldOwner = ReflectionCache.loadClass((ExpandableListView.getPackedPositionChild(0L) + 63274).toChar(),
                    50 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    1182 - AndroidCharacter.getMirror('0').code) as Class<*>
            // 152 and 0x74 is 16, the start used to decode the field name read from fieldOwner.
            val nameStart = (stringTableMask and 0x74).toByte()
            val table = encodedStringTable
            val nameLengthKey = (-table[21]).toByte()
            val nameInitial = table[18]
            val nameOut = arrayOfNulls<Any>(1)
            decodeTableString(nameStart, nameLengthKey, nameInitial.toInt(), nameOut)
            // If the set holds the first field's value, or failing that the second's, control
            // reaches the SDK test; if it holds neither, the block ends early and the fallback
            // section runs.
            run check@{
                if (!valueSet!!.contains(fieldOwner.getField(nameOut[0] as String).get(null))) {
                    val classKey = (63273 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
                    val classLength = Color.red(0) + 50
                    val minVolume = AudioTrack.getMinVolume()
                    val otherOwner = ReflectionCache.loadClass(classKey, classLength,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1134) as Class<*>
                    val otherStart = table[9]
                    val otherOut = arrayOfNulls<Any>(1)
                    decodeTableString(otherStart, (otherStart.toInt() or 8).toByte(), 53, otherOut)
                    if (!valueSet.contains(otherOwner.getField(otherOut[0] as String).get(null))) {
                        return@check
                    }
                }
                // Only API level 30 returns here, with slot 1 equal to code and second argument 0;
                // other levels continue into the fallback section.
                if (Build.VERSION.SDK_INT == 30) {
                    val step = stateA + 71
                    stateB = step % 128
                    val sdkResult = arrayOfNulls<Any>(4)
                    val codeHolder = IntArray(1)
                    sdkResult[0] = codeHolder
                    val expectedHolder = IntArray(1)
                    sdkResult[1] = expectedHolder
                    sdkResult[3] = IntArray(1)
                    codeHolder[0] = code
                    expectedHolder[0] = code
                    sdkResult[2] = null
                    val mixed = 1396259466 + ((0x1c648756 or code).inv() or 0xc64e5d3e.toInt()) * -948 +
                            (code.inv() or 0xde6edf7e.toInt()).inv() * -948 + 1907460140
                    val resolved = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = mixed
                        args[1] = 0
                        args[0] = selector
                        var method: Any? = ReflectionCache.methods.get(-1860831994)
                        if (method == null) {
                            val classKey = TextUtils.indexOf("", "", 0, 0).toChar()
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(classKey,
                                    27 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                                    View.resolveSize(0, 0) + 1510) as Class<*>
                            val start = (table[5] + 1).toByte()
                            val methodNameOut = arrayOfNulls<Any>(1)
                            decodeTableString(42.toByte(), start, start.toInt(), methodNameOut)
                            method = owner.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (sdkResult[3] as IntArray)[0] = resolved
                    return sdkResult
                }
            }
            // Two nested labels pick between results: return@matched, or running off the end of
            // the inner block, builds the matched array with code xor 0xa in slot 1, while
            // return@fallback jumps to the final array, which keeps code in slot 1.
            run fallback@{
                run matched@{
                    try {
                        // On API level 33 or lower the check calls a reflected one-string method
                        // with a decoded key and compares its result to another decoded string;
                        // equal gives matched, anything else gives fallback.
                        if (Build.VERSION.SDK_INT <= 33) {
                            val lookupKeyLength = TextUtils.indexOf("", "", 0, 0) + 13
                            val lookupKeyOut = arrayOfNulls<Any>(1)
                            decodeString(lookupKeyLength, intArrayOf(), lookupKeyOut)
                            val lookupKey = (lookupKeyOut[0] as String).intern()
                            val lookupResult: Any? = try {
                                val args = arrayOf<Any?>(lookupKey)
                                var method: Any? = ReflectionCache.methods.get(-1050373002)
                                if (method == null) {
                                    val classKey = (54233 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val owner = ReflectionCache.loadClass(classKey,
                                            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 4,
                                            1232 - Drawable.resolveOpacity(0, 0)) as Class<*>
                                    val start = (table[5] + 1).toByte()
                                    val lengthKey = table[15]
                                    val methodNameOut = arrayOfNulls<Any>(1)
                                    decodeTableString(start, lengthKey, 44, methodNameOut)
                                    method = owner.getMethod(methodNameOut[0] as String, String::class.java)
                                    ReflectionCache.methods.put(-1050373002, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val expectedLength = 1 - Drawable.resolveOpacity(0, 0)
                            val expectedData = intArrayOf(-1394666173, -890079202)
                            val expectedOut = arrayOfNulls<Any>(1)
                            decodeString(expectedLength, expectedData, expectedOut)
                            // Uses Kotlin ==, which calls equals, so a null lookup result is just
                            // unequal and leads to fallback.
                            if (lookupResult == (expectedOut[0] as String).intern()) {
                                return@matched
                            }
                            return@fallback
                        }
                        // Above API level 33 the check instead reads a long from a reflected
                        // one-string method and folds it with code into a 64-bit value.
                        val lookupKeyLength = Color.red(0) + 28
                        val lookupKeyOut = arrayOfNulls<Any>(1)
                        decodeString(lookupKeyLength, intArrayOf(), lookupKeyOut)
                        val lookupKey = (lookupKeyOut[0] as String).intern()
                        val longValue: Long = try {
                            val args = arrayOf<Any?>(lookupKey)
                            var method: Any? = ReflectionCache.methods.get(269442123)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass((52567 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                        17 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1066) as Class<*>
                                val start = (-table[8]).toByte()
                                val lengthKey = table[20]
                                val initial = (table[32] + 1).toByte()
                                val methodNameOut = arrayOfNulls<Any>(1)
                                decodeTableString(start, lengthKey, initial.toInt(), methodNameOut)
                                method = owner.getMethod(methodNameOut[0] as String, String::class.java)
                                ReflectionCache.methods.put(269442123, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val base = 1798708664L
                        val allBits = -1L
                        val invertedValue = longValue xor allBits
                        val codeLong = code.toLong()
                        val weight = 318L
                        val invertedCode = codeLong xor allBits
                        // Long arithmetic wraps on overflow; the result depends on both the
                        // looked-up long and code.
                        val mixed = 319 * base + -317 * longValue +
                                -318 * (invertedValue or (((base xor allBits) or codeLong) xor allBits)) +
                                (((invertedValue or codeLong) xor allBits) or ((invertedCode or base or longValue) xor allBits)) * weight +
                                weight * (((codeLong or (base or longValue)) xor allBits) or ((invertedValue or invertedCode or base) xor allBits)) +
                                -2008739679
                        val invertedInt = code.inv()
                        // The high and low 32-bit halves are each masked with a number derived
                        // from code and combined with or; only a result of exactly 1 passes,
                        // anything else goes to fallback.
                        if ((((mixed shr 32).toInt() and (-460273482 + (0x6a7fabfb or code) * -381 +
                                        ((0x601a0153 or invertedInt).inv() or 0x6a75aafb) * 381 + 2147289588)) or
                                        (mixed.toInt() and (-1738041619 +
                                                ((0x76b0574b or invertedInt).inv() or 0x10600a0 or (0xdef9fe5e.toInt() or invertedInt).inv()) * -1136 +
                                                ((0x76b0574b or code).inv() or (0xdef9fe5e.toInt() or code).inv() or (0xa94fa9b5.toInt() or invertedInt).inv()) * -568 +
                                                ((invertedInt or 0x210601a1).inv() or (0x894fa8b4.toInt() or invertedInt).inv() or (0xfef9ff5f.toInt() or code).inv()) * 568))) != 1) {
                            return@fallback
                        }
                    } catch (e: Exception) {
                        return@fallback
                    }
                    // Even when the check passed, an even counter step still selects fallback, so
                    // the outcome also depends on the shared counter's current value.
                    val step = stateA + 125
                    stateB = step % 128
                    if (step % 2 == 0) {
                        return@fallback
                    }
                }
                // The matched result marks slot 1 by flipping bits 1 and 3 of code, e.g. code 5
                // (0101) gives 15 (1111), and calls the reflected method with 16.
                val flagged = code xor 0xa
                val matchedResult = arrayOfNulls<Any>(4)
                val codeHolder = IntArray(1)
                matchedResult[0] = codeHolder
                val expectedHolder = IntArray(1)
                matchedResult[1] = expectedHolder
                matchedResult[3] = IntArray(1)
                codeHolder[0] = code
                expectedHolder[0] = flagged
                matchedResult[2] = null
                val inverted = code.inv()
                val masked = (0x1a4f75ec or inverted).inv()
                val mixed = 1217969226 + ((0x2fda57e or inverted).inv() or 0x18025080) * -1188 +
                        ((code or 0xfd025a81.toInt()).inv() or 0x18025080 or masked) * 594 +
                        ((inverted or 0xfd025a81.toInt()).inv() or 0xb08012 or masked) * 594
                val resolved = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = mixed
                    args[1] = 16
                    args[0] = selector
                    var method: Any? = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classKey = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar()
                        val classLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 26
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(classKey, classLength,
                                1511 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
                        val start = (table[5] + 1).toByte()
                        val methodNameOut = arrayOfNulls<Any>(1)
                        decodeTableString(42.toByte(), start, start.toInt(), methodNameOut)
                        method = owner.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (matchedResult[3] as IntArray)[0] = resolved
                return matchedResult
            }
            // Fallback result: slot 1 equals code and the reflected call gets 0 with its own mixed
            // number.
            val fallbackResult = arrayOfNulls<Any>(4)
            val codeHolder = IntArray(1)
            fallbackResult[0] = codeHolder
            val expectedHolder = IntArray(1)
            fallbackResult[1] = expectedHolder
            fallbackResult[3] = IntArray(1)
            codeHolder[0] = code
            expectedHolder[0] = code
            fallbackResult[2] = null
            val inverted = code.inv()
            val mixed = 496731402 + (0x33e84fe6 or inverted).inv() * -560 + (code or 0x37fb7fff).inv() * -560 +
                    ((0xe964cb84.toInt() or inverted).inv() or 0x12880462) * 560
            val resolved = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = mixed
                args[1] = 0
                args[0] = selector
                var method: Any? = ReflectionCache.methods.get(-1860831994)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(View.MeasureSpec.getSize(0).toChar(),
                            26 - Color.alpha(0), 1510 - (ViewConfiguration.getKeyRepeatDelay() shr 16)) as Class<*>
                    val start = (encodedStringTable[5] + 1).toByte()
                    val methodNameOut = arrayOfNulls<Any>(1)
                    decodeTableString(42.toByte(), start, start.toInt(), methodNameOut)
                    method = owner.getMethod(methodNameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (fallbackResult[3] as IntArray)[0] = resolved
            return fallbackResult
        }

        /**
         * Builds a string of 21 - lengthKey bytes: the first byte is initial + 65 and each later
         * byte is the previous value minus the next table entry plus 1, reading from index 46 -
         * start upward. For example, lengthKey 20 yields one byte and reads nothing from the
         * table.
         */
        private fun decodeTableString(start: Byte, lengthKey: Byte, initial: Int, out: Array<Any?>) {
            val table = encodedStringTable
            var position = 45 - start
            var value = initial + 65
            // The size must be at least 1: lengthKey above 20 gives a negative size and 21 gives
            // an empty array, and either throws before anything is written.
            val bytes = ByteArray(21 - lengthKey)
            val last = 20 - lengthKey
            var written = -1
            if (table == null) {
                value = value + -last + 1
            }
            while (true) {
                position++
                written++
                bytes[written] = value.toByte()
                if (written == last) {
                    // The String(bytes, hibyte) constructor maps each byte to the char (hibyte <<
                    // 8) | (b & 0xff), so with hibyte 0 every byte becomes a char in 0..255 with
                    // no charset involved.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Only the low 8 bits of value are kept when it is stored, so values outside the
                // byte range wrap.
                value = value + -table[position] + 1
            }
        }

        /**
         * Builds a string of 1 - size * 3 bytes whose first byte comes from seed and whose later
         * bytes each subtract the next paddingBytes entry from the running value, starting at
         * index 5 - offset * 2. The first byte is written before any table read, so a one-byte
         * result needs no table entries.
         */
        private fun decodeAltTableString(seed: Byte, offset: Int, size: Short, out: Array<Any?>) {
            val count = 1 - size * 3
            var value = 99 - seed * 3
            var position = 4 - offset * 2
            val table = paddingBytes
            val bytes = ByteArray(count)
            run decode@{
                var delta: Int
                var written: Int
                if (table == null) {
                    delta = position
                    value = count
                    written = 0
                } else {
                    val first = 0
                    written = first + 1
                    // The count check right after the first byte returns early for a one-byte
                    // result, so the loop below runs only when more bytes are wanted.
                    bytes[first] = value.toByte()
                    if (written == count) {
                        return@decode
                    }
                    delta = table[position].toInt()
                }
                // Each turn moves position on, subtracts the current delta, stores the low 8 bits
                // and stops once count bytes are written, reading the next delta only when more
                // bytes remain.
                while (true) {
                    position++
                    value += -delta
                    val slot = written
                    written = slot + 1
                    bytes[slot] = value.toByte()
                    if (written == count) {
                        break
                    }
                    delta = table[position].toInt()
                }
            }
            // Same hibyte-0 String constructor as decodeTableString: each byte maps straight to a
            // char in 0..255.
            out[0] = java.lang.String(bytes, 0).toString()
        }
    }
}
