/*
 * Holds a JSON response whose one own field is a nested customer KYC record (first name, last
 * name, photo URL and a name resolution object). Streaming read and write methods turn each JSON
 * name into a numeric id through JsonFieldReader and JsonFieldWriter, and ids the class does not
 * own go to the parent response type. Before getCustomerKycResponse returns the nested record, it
 * reads a stored timestamp and a stored state array through classes loaded by ReflectionCache. It
 * rebuilds both when the timestamp is -1 or too old against a reflectively called clock, then
 * compares two entries of the state and, on a mismatch, gathers reports and calls a reporting
 * method. Names for these reflective lookups come from decodeChars and decodeBytes, and the inner
 * record's toString labels come from decodeString. Nearly every method advances callStep and
 * callState modulo 128; these live in companion objects, so every instance of a class shares them
 * and their values depend on the order of all earlier calls.
 */
package com.dortatra.mpesa.orgapi.customerkyc

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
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
import com.dortatra.mpesa.commons.model.hakikisha.KycResponseNameResolution
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO
import com.dortatra.mpesa.orgapi.organization.`OrganizationApi$$ExternalSyntheticLambda8`
import java.io.IOException
import java.lang.reflect.Method
import java.util.ArrayList
import runtime.AdapterLookup
import runtime.CharCipherState
import runtime.JsonFieldReader
import runtime.JsonFieldWriter
import runtime.PairCipherState
import runtime.ReflectionCache

/**
 * Subclass of GlobalResponseDTO: field ids it does not own are passed to readGlobalResponseField,
 * and writeFields appends the parent's fields through writeResponseFields after its own.
 */
class BusinessCustomerKycDTO : GlobalResponseDTO() {
    /**
     * Stays null until readJson meets its field id with a non-null value; an explicit JSON null
     * sets it back to null.
     */
    @SerializedName("kycOrganizationCustomerResponse")
    private var customerKycResponse: CustomerKycInfoDTO? = null

    /**
     * Checks the stored integrity state through reflectively loaded classes before returning the response.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCustomerKycResponse(): CustomerKycInfoDTO? {
        // Each counter update adds a fixed step to one counter and stores the result modulo 128 in
        // the other; with callState at its initial 1, this makes callStep 80.
        val step = callState + 79
        callStep = step % 128
        // Read once here; elements 7 and 19 supply the seed, size and start arguments that
        // decodeBytes needs for the two static field names used below, one read with getLong for
        // the timestamp and one read with get for the state array.
        val bytes = keyBytes
        // Starts true and is cleared when the stored timestamp is -1 or when the timestamp plus
        // 2014 falls below the clock value; false sends control to the branch that rebuilds the
        // state and stores a new timestamp.
        var reuseState = true
        try {
            // The three key arguments evaluate to char 0, 43 and 517, because makeMeasureSpec(0,
            // 0) is 0, lastIndexOf on an empty string is -1 and getOffsetAfter on an empty string
            // is 0. The later loads of the state class and of the timestamp class compute the same
            // three values.
            val stampClass = ReflectionCache.loadClass(
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                42 - TextUtils.lastIndexOf("", '0', 0, 0),
                517 - TextUtils.getOffsetAfter("", 0)
            ) as Class<*>
            // getLong(null) reads a static field, and a value of -1 is taken as meaning no
            // timestamp is stored yet.
            val stamp = stampClass.getField(
                decodeBytes((-bytes[7]).toByte(), (-bytes[7]).toByte(), bytes[19].toInt())
            ).getLong(null)
            if (stamp == -1L) {
                reuseState = false
            } else {
                // The clock class and method names come from decodeChars with fixed shift and
                // length arguments; the rebuild branch repeats this lookup, so the stored
                // timestamp and this check read the same clock.
                val clockClass = Class.forName(
                    decodeChars(
                        charArrayOf(),
                        (55 - KeyEvent.normalizeMetaState(0)).toByte(),
                        ExpandableListView.getPackedPositionType(0L) + 22
                    ).intern()
                )
                val clockMethod = decodeChars(
                    charArrayOf(),
                    (MotionEvent.axisFromString("") + 124).toByte(),
                    15 - TextUtils.getCapsMode("", 0, 0)
                ).intern()
                // The clock method must be static, take no parameters and return a Long for the
                // cast. With a stamp of 1000, a clock value of 3015 or more clears reuseState,
                // while 3014 keeps the stored state.
                if (stamp + 2014L < clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long) {
                    reuseState = false
                }
            }
        } catch (e: Exception) {
            // Any failure while loading the class, reading the field or calling the clock is
            // rethrown as a RuntimeException with no message or cause.
            throw RuntimeException()
        }
        // An Object array whose slots 0, 1 and 4 hold IntArrays, read after both branches; it
        // either comes from the stored field or is newly built by createCheckState.
        val state: Array<Any?>
        if (reuseState) {
            // getKeyRepeatTimeout is far below 65536, so the shift gives 0, and the compareTo
            // calls on group position 0 give 0; this load therefore uses the same char 0, 43, 517
            // key as the timestamp lookup.
            val stateClassKey = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0)
            val stateClass = ReflectionCache.loadClass(
                stateClassKey,
                packedPositionForGroup.compareTo(0L) + 43,
                packedPositionForGroup1.compareTo(0L) + 517
            ) as Class<*>
            // The state field's name is decoded with the timestamp name's arguments swapped and
            // negated, and the rebuild branch writes to a field decoded with these same arguments.
            val storedState = stateClass.getField(
                decodeBytes(bytes[19], bytes[19], (-bytes[7]).toByte().toInt())
            ).get(null)
            state = try {
                // The stored state goes through getEntries together with the constant -1219060316
                // and 0; the rebuild branch passes the same constant to createCheckState.
                val args = arrayOf<Any?>(storedState, -1219060316, 0)
                // The Method is looked up only on first use and then kept in
                // ReflectionCache.methodCache under this int key, so later calls, here and in the
                // comparison below, reuse it.
                var method = ReflectionCache.methodCache[859386865]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    // The key evaluates to char 14656, 12 and 1954: -16762560 minus Color.rgb(0,
                    // 0, 0), which is -16777216 for opaque black, gives 14656; indexOf on an empty
                    // string is -1; complexToFloat(0) is 0. Every later getEntries and
                    // UtilityPaymentFeatureType lookup in this method computes the same key.
                    method = (ReflectionCache.loadClass(
                        (-16762560 - Color.rgb(0, 0, 0)).toChar(),
                        TextUtils.indexOf("", '0') + 13,
                        (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[859386865] = method
                }
                (method as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause lets the original exception
                // reach the caller, and the wrapper itself is thrown when it has no cause.
                throw e.cause ?: e
            }
            val next = callStep + 77
            callState = next % 128
            if (next % 2 == 0) {
                val i4 = 4 / 3
            }
        } else {
            // Rebuild path: a static no-argument method, on a class named by decodeChars, is
            // called to obtain a Context, which may be null and is only reached through a safe
            // call.
            val contextClass = Class.forName(
                decodeChars(
                    charArrayOf(),
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 117).toByte(),
                    26 - (KeyEvent.getMaxKeyCode() shr 16)
                ).intern()
            )
            val context = contextClass.getMethod(
                decodeChars(
                    charArrayOf(),
                    (22 - Color.alpha(0)).toByte(),
                    (android.os.Process.myPid() shr 22) + 18
                ).intern()
            ).invoke(null) as Context?
            context?.applicationContext
            // A second class and static method, both named by decodeChars, take this object and
            // return an Int; that Int and the fixed constant are the two inputs to
            // createCheckState.
            val hashClass = Class.forName(
                decodeChars(
                    charArrayOf(),
                    (7 - View.getDefaultSize(0, 0)).toByte(),
                    ExpandableListView.getPackedPositionGroup(0L) + 16
                ).intern()
            )
            val hashMethod = decodeChars(
                charArrayOf(),
                (2 - KeyEvent.normalizeMetaState(0)).toByte(),
                ExpandableListView.getPackedPositionGroup(0L) + 16
            ).intern()
            // createCheckState must return an array whose slots 0, 1 and 4 hold IntArrays;
            // otherwise the casts after the branches fail with ClassCastException.
            state = `OrganizationApi$$ExternalSyntheticLambda8`.createCheckState(
                hashClass.getMethod(hashMethod, Any::class.java).invoke(null, this) as Int,
                -1219060316
            )
            // getPackedPositionForChild(0, 0) has its top bit set and is negative, and the zoom
            // controls timeout is positive, so the key again evaluates to char 0, 43 and 517.
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val stateClass = ReflectionCache.loadClass(
                (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                zoomControlsTimeout.compareTo(0L) + 42,
                517 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            ) as Class<*>
            // Stores the new state, so that the next call, if its timestamp is still fresh, takes
            // the reuse path and reads the state back from this field.
            stateClass.getField(decodeBytes(bytes[19], bytes[19], (-bytes[7]).toByte().toInt())).set(null, state)
            // Reads the clock through the same decoded class and method as the freshness check, so
            // the stored timestamp and later comparisons use one time base.
            val now: Long = try {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val clockClass = Class.forName(
                    decodeChars(
                        charArrayOf(),
                        (56 - elapsedRealtime.compareTo(0L)).toByte(),
                        ExpandableListView.getPackedPositionType(0L) + 22
                    ).intern()
                )
                val clockMethod = decodeChars(
                    charArrayOf(),
                    (android.os.Process.getGidForName("") + 124).toByte(),
                    android.os.Process.getGidForName("") + 16
                ).intern()
                // The result must be a Long; a different type or a failed lookup ends in the
                // RuntimeException thrown below.
                clockClass.getDeclaredMethod(clockMethod).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // complexToFraction of 0 is 0, so both three-way comparisons yield 0 and the key is
            // char 0, 43 and 517, as in the first timestamp read.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val complexToFraction1 = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val stampClass = ReflectionCache.loadClass(
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                (if (complexToFraction > 0f) 1 else if (complexToFraction == 0f) 0 else -1) + 43,
                (if (complexToFraction1 > 0f) 1 else if (complexToFraction1 == 0f) 0 else -1) + 517
            ) as Class<*>
            // Writes now into the timestamp field, replacing -1 or the old value; later calls
            // compare their clock reading against it.
            stampClass.getField(
                decodeBytes((-bytes[7]).toByte(), (-bytes[7]).toByte(), bytes[19].toInt())
            ).set(null, now)
        }
        // expected is the first int of slot 1 and actual the first int of slot 0; an empty
        // IntArray in either slot throws ArrayIndexOutOfBoundsException.
        val expected = (state[1] as IntArray)[0]
        val actual = (state[0] as IntArray)[0]
        if (actual == expected) {
            // When the two values match, slot 4's first int is passed as the second getEntries
            // argument, with 0 as the third.
            val slot = (state[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(state, slot, 0)
                var method = ReflectionCache.methodCache[859386865]
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (KeyEvent.getDeadChar(0, 0) + 14656).toChar(),
                        12 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[859386865] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Mismatch path: the results of the two report calls are appended, in order, to this
            // local list.
            val list = ArrayList<Any?>()
            val firstReport = try {
                val args = arrayOf<Any?>(state)
                // A separate cache key for a one-parameter method named UtilityPaymentFeatureType
                // on the class with the getEntries key; it takes only the state array.
                var method = ReflectionCache.methodCache[371158913]
                if (method == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        (14656 - Color.alpha(0)).toChar(),
                        uptimeMillis.compareTo(0L) + 11,
                        (ViewConfiguration.getTouchSlop() shr 8) + 1954
                    ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                    ReflectionCache.methodCache[371158913] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(firstReport)
            val secondReport = try {
                val args = arrayOf<Any?>(state)
                // A third cache key for a one-argument getEntries overload that takes only the
                // state array, kept apart from the three-argument overload cached under 859386865.
                var method = ReflectionCache.methodCache[1320248017]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(
                        (Color.alpha(0) + 14656).toChar(),
                        currentThreadTimeMillis.compareTo(-1L) + 11,
                        TextUtils.indexOf("", "") + 1954
                    ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                    ReflectionCache.methodCache[1320248017] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            list.add(secondReport)
            // The int xor is sign-extended to Long and then xored with a constant whose low 32
            // bits are zero, so the low half keeps expected xor actual. For expected 5 and actual
            // 3, the low half is 6 and the high half equals the constant's; a negative xor flips
            // the constant's high half.
            val mixed = (expected xor actual).toLong() xor 0xD54EA48800000000uL.toLong()
            val next = callStep + 101
            callState = next % 128
            // A static method on a class named by decodeChars receives the mixed value and a fixed
            // second long; its own exceptions surface unwrapped, like those of the other
            // reflective calls.
            try {
                val args = arrayOf<Any?>(mixed, -716266368L)
                val reportShift = (59 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val reportClass = Class.forName(
                    decodeChars(charArrayOf(), reportShift, currentThreadTimeMillis.compareTo(-1L) + 32).intern()
                )
                val reportMethod = decodeChars(
                    charArrayOf(),
                    (TextUtils.indexOf("", '0', 0) + 51).toByte(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                ).intern()
                // getMethod finds only public methods, so the decoded method must be public and
                // declared with two primitive long parameters.
                reportClass.getMethod(reportMethod, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting, the mismatch path ends with the same three-argument getEntries call
            // as the match path, again using slot 4.
            val slot = (state[4] as IntArray)[0]
            try {
                val args = arrayOf<Any?>(state, slot, 0)
                var method = ReflectionCache.methodCache[859386865]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.loadClass(
                        (14655 - TextUtils.indexOf("", '0', 0)).toChar(),
                        currentThreadTimeMillis.compareTo(-1L) + 11,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1954
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[859386865] = method
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Once the checks finish without throwing, the field is returned as readJson left it.
        return customerKycResponse
    }

    /**
     * Consumes exactly one value for the given id: id 957 is handled here, and every other id,
     * including unknown ones, is handed to readGlobalResponseField.
     */
    private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
        val present: Int
        // The null test is made before dispatch, so present describes the value about to be read,
        // whichever method ends up handling it.
        if (reader.peek() != JsonToken.NULL) {
            val step = callState + 37
            callStep = step % 128
            present = 1
        } else {
            present = 0
        }
        if (fieldId != 957) {
            readGlobalResponseField(gson, reader, fieldId)
            return
        }
        // A non-null value is read by Gson's adapter for CustomerKycInfoDTO, which consumes the
        // whole nested object, so the outer loop resumes at the next name.
        if (present != 0) {
            val step = callStep + 77
            callState = step % 128
            if (step % 2 == 0) {
                customerKycResponse = gson.getAdapter(CustomerKycInfoDTO::class.java).read(reader)
                throw NullPointerException()
            }
            customerKycResponse = gson.getAdapter(CustomerKycInfoDTO::class.java).read(reader)
            return
        }
        // For a JSON null, the field is cleared and nextNull consumes the token, leaving the
        // reader at the next name.
        customerKycResponse = null
        reader.nextNull()
    }

    /**
     * Reads this object's fields from [reader], mapping each name to an id through [fieldReader].
     */
    @Throws(IOException::class)
    fun readJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
        // The reader must be positioned at the object's opening brace; the method ends after
        // consuming the closing brace, so an empty object leaves customerKycResponse unchanged.
        reader.beginObject()
        while (reader.hasNext()) {
            val step = callStep + 113
            callState = step % 128
            // readFieldId is called first, with the reader at a name, and readField then reads the
            // value that follows, so each pass handles one name and value pair.
            readField(gson, reader, fieldReader.readFieldId(reader))
            val next = callState + 25
            callStep = next % 128
        }
        reader.endObject()
        val last = callStep + 47
        callState = last % 128
    }

    @Throws(IOException::class)
    private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val step = callStep + 55
        callState = step % 128
        // The own field goes out under id 629, which the field writer turns into a name, before
        // any of the parent's fields.
        fieldWriter.writeFieldName(writer, 629)
        val type = CustomerKycInfoDTO::class.java
        val customerKycResponse = this.customerKycResponse
        // The adapter is chosen from the declared type together with the current value, which may
        // be null.
        AdapterLookup.adapterFor(gson, type, customerKycResponse).write(writer, customerKycResponse)
        writeResponseFields(gson, writer, fieldWriter)
        val next = callState + 83
        callStep = next % 128
    }

    @Throws(IOException::class)
    fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
        val step = callState + 125
        callStep = step % 128
        // The object is opened and closed around writeFields, so the own field and the parent's
        // fields share one JSON object.
        writer.beginObject()
        writeFields(gson, writer, fieldWriter)
        writer.endObject()
        val next = callState + 97
        callStep = next % 128
    }

    companion object {
        /**
         * decodeStep and decodeState are advanced only inside decodeChars, independently of
         * callStep and callState.
         */
        private var decodeStep = 0
        private var decodeState = 1
        /**
         * Read by decodeBytes and by getCustomerKycResponse, which takes the offsets it passes to
         * decodeBytes from elements 7 and 19.
         */
        private val keyBytes = byteArrayOf()
        private const val KEY_SEED = 200
        private var callStep = 0
        private var callState = 1
        /**
         * Character grid for decodeChars. Each entry is first mapped through a reflected char
         * method, and positions are computed as row times key plus column; when this is null, the
         * mapping pass is skipped and the grid is used as it stands.
         */
        private var cipherTable: CharArray? = charArrayOf()
        /**
         * Stored key; decodeChars passes its code through the same reflected mapping and uses the
         * resulting char code as the grid width.
         */
        private var cipherKey = '\u67da'

        /**
         * Decodes a string from [chars] with the pair cipher over [cipherTable].
         */
        private fun decodeChars(chars: CharArray, shift: Byte, length: Int): String {
            // Holds the pair index, the two characters and the rows and columns that the reflected
            // helper fills in and the branches below read.
            val state = PairCipherState()
            var table = cipherTable
            if (table != null) {
                // Each table entry is replaced by the char that a static int-to-char method
                // returns for its code; results go into a fresh array, so cipherTable keeps its
                // stored contents.
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    val step = decodeStep + 7
                    decodeState = step % 128
                    val c = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // Cached under -1045268735 and shared with the key lookup below, so
                        // whichever runs first resolves the method for both.
                        var method = ReflectionCache.methodCache[-1045268735]
                        if (method == null) {
                            val classKey = (-1 - android.os.Process.getGidForName("")).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ReflectionCache.loadClass(
                                classKey,
                                97 - uptimeMillis.compareTo(0L),
                                (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 91472
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1045268735] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decoded[index] = charValue
                }
                table = decoded
            }
            val storedKey = cipherKey
            // The key comes from the same cached method, and its code is the number of columns per
            // grid row; for a key code of 5, the entry at row 2, column 3 sits at index 13.
            val key = try {
                val args = arrayOf<Any?>(storedKey.code)
                var method = ReflectionCache.methodCache[-1045268735]
                if (method == null) {
                    val classKey = KeyEvent.keyCodeFromString("").toChar()
                    val uptimeMillis = SystemClock.uptimeMillis()
                    method = (ReflectionCache.loadClass(
                        classKey,
                        uptimeMillis.compareTo(0L) + 95,
                        91471 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1045268735] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // result receives length chars taken from chars, so chars must hold at least length
            // entries.
            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one unpaired last char, which is only lowered by shift; for
            // length 5, the pairs cover indices 0 to 3 and index 4 becomes chars[4] minus shift.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = chars[pairedLength] - shift.toInt()
                val step = decodeStep + 109
                decodeState = step % 128
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // Two equal chars in a pair are each lowered by shift instead of being looked
                    // up in the grid.
                    if (state.first == state.second) {
                        result[state.index] = state.first - shift.toInt()
                        result[state.index + 1] = state.second - shift.toInt()
                    } else {
                        // A static 13-argument helper receives the state and the key code and
                        // returns a column; the branches below then read firstRow, secondRow,
                        // firstColumn and secondColumn from the state, and a result equal to
                        // secondColumn selects the same-column case.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method = ReflectionCache.methodCache[-1449363889]
                            if (method == null) {
                                val classKey = View.resolveSizeAndState(0, 0, 0).toChar()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(
                                    classKey,
                                    103 - packedPositionForGroup.compareTo(0L),
                                    elapsedCpuTime.compareTo(0L) + 90300
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-1449363889] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // In the same-column case, the first index comes from another static
                            // helper, while the second is computed from secondRow and
                            // secondColumn.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = ReflectionCache.methodCache[-2055468986]
                                if (method == null) {
                                    val classKey = (54147 - View.getDefaultSize(0, 0)).toChar()
                                    val start = TextUtils.indexOf("", '0', 0, 0) + 104
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    method = (ReflectionCache.loadClass(
                                        classKey,
                                        start,
                                        125899 - currentThreadTimeMillis.compareTo(-1L)
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-2055468986] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val step = decodeState + 107
                            decodeStep = step % 128
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Different row and column: each char takes the other's column within
                            // its own row. With 5 columns, row 1 column 4 and row 3 column 0 give
                            // indices 5 and 19.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Moves to the next pair; the loop stops at pairedLength, so the unpaired last
                    // char is never overwritten.
                    state.index += 2
                }
            }
            // Every output char, including the unpaired one, is finally xored with 0x359a; for
            // example, 0x359b becomes 0x0001.
            for (index in 0 until length) {
                val step = decodeStep + 39
                decodeState = step % 128
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        /**
         * Decodes a field name from [keyBytes].
         */
        private fun decodeBytes(seed: Byte, size: Byte, start: Int): String {
            // index starts at 27 - seed*24 and is advanced before each read, so the first key byte
            // read is keyBytes[28 - seed*24]; for seed 1, that is keyBytes[4].
            var index = 27 - seed * 24
            val bytes = keyBytes
            // count is size*19 and the output holds count + 6 bytes, so size 1 gives 25 bytes and
            // size 0 gives 6.
            val count = size * 19
            // The first output byte is start*33 + 85 truncated to a byte. Each later byte is the
            // previous value minus the next key byte minus 4; for example, 85 followed by a key
            // byte of 10 gives 71.
            var value = start * 33 + 85
            val decoded = ByteArray(count + 6)
            val last = count + 5
            var position = 0
            if (bytes == null) {
                value = index + -value - 4
            }
            while (true) {
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    // The loop ends after writing the byte at position last, and the bytes are
                    // read as ISO-8859-1, so each byte maps to exactly one char.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                position++
                value = value + -bytes[index] - 4
            }
        }
    }

    /**
     * Subclass of BaseResponseDTO wrapping the KYC data. Its companion declares its own callStep
     * and callState, so inside this class those names refer to counters separate from the outer
     * class's.
     */
    class CustomerKycInfoDTO : BaseResponseDTO() {
        /**
         * JvmField stops Kotlin from generating a getter for data, so the explicit getData below
         * does not clash with one.
         */
        @JvmField
        @SerializedName("data")
        var data: CustomerKycInfoData? = null

        fun getData(): CustomerKycInfoData? {
            val step = callStep + 1
            val stored = step % 128
            callState = stored
            val data = this.data
            val next = stored + 35
            callStep = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return data
        }

        /**
         * When data is null, the text is the string null, because Kotlin's toString on a nullable
         * receiver handles null.
         */
        override fun toString(): String {
            val step = callStep + 5
            callState = step % 128
            val text: String
            if (step % 2 == 0) {
                text = data.toString()
                val i2 = 39 / 0
            } else {
                text = data.toString()
            }
            val next = callStep + 65
            callState = next % 128
            return text
        }

        /**
         * Delegates to the data's from(), which hands back that same data object; with no data,
         * the result stays null.
         */
        fun from(): CustomerKycInfoData? {
            var stored = callState
            val step = stored + 69
            callStep = step % 128
            val parity = step % 2
            var result: CustomerKycInfoData? = null
            if (parity != 0) {
                throw NullPointerException()
            }
            val data = this.data
            if (data != null) {
                result = data.from()
            } else {
                stored += 21
                callStep = stored % 128
                if (stored % 2 != 0) {
                    val i4 = 3 / 4
                }
            }
            return result
        }

        companion object {
            private var callState = 1
            private var callStep = 0
        }
    }

    /**
     * Record of the customer's name parts, photo URL and name resolution. The constructor defaults
     * are empty strings, while the backing fields are nullable because readField can set them to
     * null.
     */
    class CustomerKycInfoData(
        firstName: String = "",
        lastName: String = "",
        photoUrl: String = "",
        nameResolution: KycResponseNameResolution? = null
    ) {
        @SerializedName("firstName")
        private var firstName: String? = firstName

        @SerializedName("lastName")
        private var lastName: String? = lastName

        @SerializedName("photoUrl")
        private var photoUrl: String? = photoUrl

        /**
         * Read and written through Gson's adapter for KycResponseNameResolution rather than as a
         * plain string.
         */
        @SerializedName("nameResolution")
        private var nameResolution: KycResponseNameResolution? = nameResolution

        fun getFirstName(): String? {
            val step = callStep + 27
            var next = step % 128
            callState = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val firstName = this.firstName
            next += 77
            callStep = next % 128
            return firstName
        }

        fun getLastName(): String? {
            val step = callStep + 109
            callState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return lastName
        }

        /**
         * Both counter updates start from the callStep value read on entry, and the second
         * overwrites the first.
         */
        fun getPhotoUrl(): String? {
            val stored = callStep
            val step = stored + 61
            callState = step % 128
            val photoUrl = this.photoUrl
            val next = stored + 69
            callState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return photoUrl
        }

        fun getNameResolution(): KycResponseNameResolution? {
            val stored = callStep
            val step = stored + 83
            callState = step % 128
            val nameResolution = this.nameResolution
            val next = stored + 79
            callState = next % 128
            if (next % 2 == 0) {
                val i5 = 75 / 0
            }
            return nameResolution
        }

        /**
         * Dispatches on the numeric id: 756 is firstName, 526 lastName, 502 nameResolution and 123
         * photoUrl; the value of any other id is skipped whole with skipValue.
         */
        private fun readField(gson: Gson, reader: JsonReader, fieldId: Int) {
            val present: Int
            // Presence is tested once, up front; for each string field, a JSON null clears the
            // field and nextNull consumes the token.
            if (reader.peek() != JsonToken.NULL) {
                val step = callState + 35
                callStep = step % 128
                present = 1
            } else {
                present = 0
            }
            if (fieldId != 123) {
                if (fieldId != 502) {
                    if (fieldId != 526) {
                        if (fieldId != 756) {
                            reader.skipValue()
                            return
                        }
                        if (present != 0) {
                            if (reader.peek() != JsonToken.BOOLEAN) {
                                // nextString also accepts a number and returns its text, and the
                                // boolean branch stores true or false as text, so 42 is stored as
                                // the string 42 and true as the string true.
                                firstName = reader.nextString()
                                return
                            }
                            firstName = reader.nextBoolean().toString()
                            return
                        }
                        firstName = null
                        reader.nextNull()
                        return
                    }
                    // present xor 1 is nonzero only when present is 0, so this is the null case
                    // for lastName.
                    if ((present xor 1) != 0) {
                        lastName = null
                        reader.nextNull()
                        return
                    }
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        val step = callStep + 119
                        callState = step % 128
                        lastName = reader.nextString()
                        return
                    }
                    lastName = reader.nextBoolean().toString()
                    val step = callStep + 77
                    callState = step % 128
                    return
                }
                if (present != 0) {
                    // A non-null name resolution is read by Gson's adapter, which consumes the
                    // whole nested value.
                    nameResolution = gson.getAdapter(KycResponseNameResolution::class.java).read(reader)
                    return
                }
                nameResolution = null
                reader.nextNull()
                return
            }
            if (present != 0) {
                val step = callState + 71
                callStep = step % 128
                if (reader.peek() != JsonToken.BOOLEAN) {
                    val next = callStep + 19
                    callState = next % 128
                    if (next % 2 == 0) {
                        photoUrl = reader.nextString()
                        throw NullPointerException()
                    }
                    photoUrl = reader.nextString()
                    return
                }
                photoUrl = reader.nextBoolean().toString()
                return
            }
            photoUrl = null
            reader.nextNull()
        }

        /**
         * Reads this object's fields from [reader], mapping each name to an id through [fieldReader].
         */
        fun readJson(gson: Gson, reader: JsonReader, fieldReader: JsonFieldReader) {
            // The reader must be at the object's opening brace; name and value pairs are consumed
            // until hasNext is false, and then the closing brace is read.
            reader.beginObject()
            val step = callState + 19
            callStep = step % 128
            while (reader.hasNext()) {
                val next = callState + 25
                callStep = next % 128
                if (next % 2 != 0) {
                    readField(gson, reader, fieldReader.readFieldId(reader))
                    throw NullPointerException()
                }
                readField(gson, reader, fieldReader.readFieldId(reader))
            }
            reader.endObject()
        }

        @Throws(IOException::class)
        private fun writeFields(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val step = callState + 21
            callStep = step % 128
            // Fields are written in the order firstName, lastName, nameResolution, photoUrl under
            // ids 9, 313, 643 and 708, whatever order they were read in.
            fieldWriter.writeFieldName(writer, 9)
            // JsonWriter.value treats a null String as a JSON null value.
            writer.value(firstName)
            fieldWriter.writeFieldName(writer, 313)
            writer.value(lastName)
            fieldWriter.writeFieldName(writer, 643)
            val type = KycResponseNameResolution::class.java
            val nameResolution = this.nameResolution
            // The adapter is chosen from the declared type and the current value, which may be
            // null.
            AdapterLookup.adapterFor(gson, type, nameResolution).write(writer, nameResolution)
            fieldWriter.writeFieldName(writer, 708)
            writer.value(photoUrl)
            val next = callStep + 55
            callState = next % 128
            if (next % 2 == 0) {
                val i4 = 37 / 0
            }
        }

        fun writeJson(gson: Gson, writer: JsonWriter, fieldWriter: JsonFieldWriter) {
            val step = callStep + 83
            callState = step % 128
            val parity = step % 2
            writer.beginObject()
            writeFields(gson, writer, fieldWriter)
            if (parity == 0) {
                writer.endObject()
                val i3 = 70 / 0
            } else {
                writer.endObject()
            }
            val next = callStep + 77
            callState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * The label pieces come from decodeString with an empty byte array and an offset that
         * evaluates to 127 each time. A child packed position compares below 0, lastIndexOf on an
         * empty string gives -1, uptime is positive, and the group of position 0 is 0.
         */
        override fun toString(): String {
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val prefix = decodeString(byteArrayOf(), null, packedPositionForChild.compareTo(0L) + 128, null).intern()
            // Field values are appended between the decoded labels, and null fields appear as the
            // text null; the text ends with a closing parenthesis.
            val builder = StringBuilder(prefix).append(firstName)
            val builder1 = builder.append(
                decodeString(byteArrayOf(), null, TextUtils.lastIndexOf("", '0', 0) + 128, null).intern()
            ).append(lastName)
            val uptimeMillis = SystemClock.uptimeMillis()
            val builder2 = builder1.append(
                decodeString(byteArrayOf(), null, uptimeMillis.compareTo(0L) + 126, null).intern()
            ).append(photoUrl)
            val text = builder2.append(
                decodeString(byteArrayOf(), null, ExpandableListView.getPackedPositionGroup(0L) + 127, null).intern()
            ).append(nameResolution).append(')').toString()
            val step = callStep + 7
            callState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * A 31-based combination in which null fields count as 0. For example, firstName "a" (hash
         * 97) with every other field null gives 97 times 31 cubed, which is 2889727. It covers the
         * same four fields that equals compares.
         */
        override fun hashCode(): Int {
            val step = callState + 65
            callStep = step % 128
            var resolutionHash = 0
            val firstNameHash = firstName?.hashCode() ?: 0
            val lastNameHash = lastName?.hashCode() ?: 0
            val photoUrlHash = photoUrl?.hashCode() ?: 0
            val nameResolution = this.nameResolution
            if (nameResolution == null) {
                // The early return for a null nameResolution contributes 0 for that field, which
                // gives the same formula as the later return.
                return ((firstNameHash * 31 + lastNameHash) * 31 + photoUrlHash) * 31 + resolutionHash
            }
            resolutionHash = nameResolution.hashCode()
            val next = callState + 95
            callStep = next % 128
            return ((firstNameHash * 31 + lastNameHash) * 31 + photoUrlHash) * 31 + resolutionHash
        }

        /**
         * Returns this instance itself, not a copy.
         */
        fun from(): CustomerKycInfoData {
            val step = callStep + 47
            val stored = step % 128
            callState = stored
            val next = stored + 27
            callStep = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return this
        }

        /**
         * Checks identity first, then type, then compares firstName, lastName, photoUrl and
         * nameResolution with the null-safe ==; an object of any other type is unequal.
         */
        override fun equals(other: Any?): Boolean {
            val step = callStep + 73
            var next = step % 128
            callState = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other is CustomerKycInfoData) {
                if (firstName == other.firstName) {
                    if (lastName != other.lastName) {
                        return false
                    }
                    if (photoUrl != other.photoUrl) {
                        val check = callState + 115
                        callStep = check % 128
                        return false
                    }
                    if (nameResolution != other.nameResolution) {
                        return false
                    }
                    return true
                }
                return false
            }
            next += 91
            callStep = next % 128
            return false
        }

        /**
         * Each default reads the current field with !!, so leaving out the argument for a null
         * firstName, lastName or photoUrl throws NullPointerException before the new object is
         * built.
         */
        fun copy(
            firstName: String = this.firstName!!,
            lastName: String = this.lastName!!,
            photoUrl: String = this.photoUrl!!,
            nameResolution: KycResponseNameResolution? = this.nameResolution
        ): CustomerKycInfoData {
            val data = CustomerKycInfoData(firstName, lastName, photoUrl, nameResolution)
            val step = callState + 107
            callStep = step % 128
            return data
        }

        operator fun component4(): KycResponseNameResolution? {
            val step = callStep + 47
            callState = step % 128
            val parity = step % 2
            val nameResolution = this.nameResolution
            if (parity == 0) {
                val i3 = 49 / 0
            }
            return nameResolution
        }

        operator fun component3(): String? {
            val step = callStep + 117
            callState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return photoUrl
        }

        operator fun component2(): String? {
            val step = callStep + 27
            var next = step % 128
            callState = next
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val lastName = this.lastName
            next += 91
            callStep = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return lastName
        }

        /**
         * Destructuring order is firstName, lastName, photoUrl, nameResolution, which matches the
         * order of the constructor parameters.
         */
        operator fun component1(): String? {
            val step = callStep + 59
            val stored = step % 128
            callState = stored
            val firstName = this.firstName
            val next = stored + 69
            callStep = next % 128
            return firstName
        }

        /**
         * Holds the decodeString grid, key and input flags, plus counters separate from those of
         * both other classes.
         */
        companion object {
            private val keyBytes = byteArrayOf()
            private const val KEY_SEED = 59
            private var decodeStep = 0
            private var decodeState = 1
            private var callStep = 0
            private var callState = 1
            /**
             * Grid for decodeString; each entry is mapped through a reflected int-to-char method
             * before use, and a null grid skips that mapping.
             */
            private var cipherTable: CharArray? = charArrayOf()
            /**
             * Passed through a reflected int-to-int method, whose result is subtracted from every
             * char looked up in the grid.
             */
            private var cipherKey = -1831845460
            /**
             * decodeString tests useByteInput first, then useCharInput, and reads the int input
             * only when both are false.
             */
            private var useCharInput = true
            private var useByteInput = true

            /**
             * Decodes a string by looking up the reversed input in [cipherTable].
             */
            private fun decodeString(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?): String {
                // Tracks length and position; in byte and char modes, the position is advanced by
                // a reflected helper that receives the state twice, not by the loops themselves.
                val state = CharCipherState()
                var table = cipherTable
                if (table != null) {
                    val decoded = CharArray(table.size)
                    // The two branches differ only in how they compute the class key, and both
                    // cache the method under 1383774819, so after the first resolution they call
                    // the same method.
                    for (index in table.indices) {
                        val step = decodeState + 85
                        decodeStep = step % 128
                        if (step % 2 != 0) {
                            val c = table[index]
                            val charValue = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methodCache[1383774819]
                                if (method == null) {
                                    val loaded = ReflectionCache.loadClass(
                                        (54638 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                        Color.red(0) + 15,
                                        1248 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    // The method name comes from decodeName with seed 0, start -1
                                    // and size 0.
                                    method = loaded.getMethod(
                                        decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort()),
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache[1383774819] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = charValue
                        } else {
                            val c = table[index]
                            val charValue = try {
                                val args = arrayOf<Any?>(c.code)
                                var method = ReflectionCache.methodCache[1383774819]
                                if (method == null) {
                                    val classKey = (54638 - TextUtils.indexOf("", "")).toChar()
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val loaded = ReflectionCache.loadClass(
                                        classKey,
                                        16 - uptimeMillis.compareTo(0L),
                                        1248 - (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1)
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val minusOne = (zero - 1).toByte()
                                    method = loaded.getMethod(
                                        decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte().toShort()),
                                        Int::class.javaPrimitiveType
                                    )
                                    ReflectionCache.methodCache[1383774819] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = charValue
                        }
                    }
                    table = decoded
                }
                val storedKey = cipherKey
                val key = try {
                    val args = arrayOf<Any?>(storedKey)
                    // Cached under its own key, separate from the per-entry mapping method, and
                    // looked up only once.
                    var method = ReflectionCache.methodCache[-1364280498]
                    if (method == null) {
                        val classKey = (62495 - View.resolveSize(0, 0)).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            100 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1),
                            TextUtils.getOffsetAfter("", 0) + 109591
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1364280498] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useByteInput) {
                    val step = decodeStep + 51
                    decodeState = step % 128
                    // Byte mode: the input is read in reverse, each byte is raised by offset to
                    // index the grid, and the key is subtracted. With offset 127 and bytes [1, 2],
                    // output 0 is table[129] - key and output 1 is table[128] - key.
                    state.length = bytes!!.size
                    val decoded = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        val next = decodeState + 79
                        decodeStep = next % 128
                        // The grid index is the signed byte plus offset, so a byte of -127 with
                        // offset 127 reads entry 0, and an index past the grid's end throws.
                        decoded[state.position] = table!![bytes[state.length - 1 - state.position] + offset] - key
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache[-1557063294]
                            if (method == null) {
                                val classKey = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                                val start = Color.green(0) + 91
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                method = (ReflectionCache.loadClass(
                                    classKey,
                                    start,
                                    26210 - globalActionKeyTimeout.compareTo(0L)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1557063294] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(decoded)
                }
                // Char mode: the input is also read in reverse, but offset is subtracted from each
                // char code instead of added.
                if (useCharInput) {
                    val step = decodeState + 41
                    decodeStep = step % 128
                    val decoded: CharArray
                    if (step % 2 != 0) {
                        state.length = chars!!.size
                        decoded = CharArray(state.length)
                        state.position = 1
                    } else {
                        state.length = chars!!.size
                        decoded = CharArray(state.length)
                        state.position = 0
                    }
                    // The loop depends on the reflected helper to advance position; the start
                    // position of 0 or 1 is chosen by counter parity.
                    while (state.position < state.length) {
                        decoded[state.position] =
                            table!![chars!![state.length - 1 - state.position].code - offset] - key
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methodCache[-1557063294]
                            if (method == null) {
                                val classKey = Drawable.resolveOpacity(0, 0).toChar()
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method = (ReflectionCache.loadClass(
                                    classKey,
                                    elapsedRealtime.compareTo(0L) + 90,
                                    (ViewConfiguration.getTapTimeout() shr 16) + 26209
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache[-1557063294] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val text = String(decoded)
                    val next = decodeState + 79
                    decodeStep = next % 128
                    return text
                }
                // Int mode: the loop advances position itself and subtracts offset from each int,
                // again taken in reverse.
                var position = 0
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                while (true) {
                    state.position = position
                    if (state.position >= state.length) {
                        break
                    }
                    decoded[state.position] = table!![ints[state.length - 1 - state.position] - offset] - key
                    position = state.position + 1
                }
                return String(decoded)
            }

            /**
             * Decodes a method name from [keyBytes].
             */
            private fun decodeName(seed: Byte, start: Int, size: Short): String {
                // length is 1 - size*3, so size 0 yields one byte and size -1 yields four; with
                // the arguments decodeString passes, the loop stores only the starting value and
                // returns before reading keyBytes.
                val length = 1 - size * 3
                // The starting value depends only on seed; each later byte adds the negated next
                // key byte to the previous value.
                var value = 107 - seed * 3
                // index begins at start + 4 and is incremented before each read, so for start -1
                // the first key byte read would be keyBytes[4].
                var index = start + 4
                val bytes = keyBytes
                val decoded = ByteArray(length)
                var position = 0
                if (bytes == null) {
                    value = -value + index
                }
                while (true) {
                    decoded[position] = value.toByte()
                    // The check comes right after each store, so exactly length bytes are written,
                    // and they are read back as ISO-8859-1, one char per byte.
                    if (++position == length) {
                        return String(decoded, Charsets.ISO_8859_1)
                    }
                    index++
                    value = -bytes[index] + value
                }
            }
        }
    }
}
