/*
 * Holds the customer-details response that Gson fills from JSON: the outer object has one nested
 * response, and that response's data field has the customer's names, photo URL, account type and
 * status, trust type and a flag for a new PIN. The nested response's data getter and setter also
 * advance two counters kept in its companion object. Its toString does a run of reflective static
 * calls before it returns the data's text. It reads a long and an entry table from static fields,
 * and reuses the table while the long is recent enough; otherwise it reloads both and writes them
 * back. It then picks one of two call sequences by comparing two integers in that table. The
 * companion's three decode helpers rebuild every class, method and field name those calls use from
 * tables and numeric keys.
 */
package com.dortatra.mpesa.sharedapi.models.customerkyc.details

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.google.gson.annotations.SerializedName
import com.dortatra.mpesa.network.dtos.BaseResponseDTO
import com.dortatra.mpesa.network.dtos.GlobalResponseDTO

import java.lang.reflect.Method
import java.util.ArrayList

import support.ClassResolver
import support.DecodeState

/**
 * A Model class for the Get Customer details
 */
class CustomerDetailsDTO : GlobalResponseDTO() {

    /**
     * Stays null when the JSON has no "customerDetailsResponse" key; otherwise Gson fills it under
     * that name.
     */
    @SerializedName("customerDetailsResponse")
    var customerDetailsResponse: CustomerDetailsInfoDTO? = null

    /**
     * Adds the customer payload to the shared response fields of BaseResponseDTO, and delegates
     * every field it does not own to readBaseResponseField through readField.
     */
    class CustomerDetailsInfoDTO : BaseResponseDTO() {

        /**
         * Null until Gson or a caller sets it. Both accessors also update the companion counters
         * cursorA and cursorB, so even a plain read changes shared state.
         */
        @SerializedName("data")
        var data: CustomerDetailsInfoData? = null
            get() {
                // Example: with cursorB at 1, step is 48, cursorA becomes 48, and the even step
                // takes the else branch below.
                val step = cursorB + 47
                var checkState = step % 128
                cursorA = checkState
                val result: CustomerDetailsInfoData?
                if (step % 2 != 0) {
                    // Both branches read the same backing field, so the value returned does not
                    // depend on which branch runs.
                    result = field
                    23 / 0
                } else {
                    result = field
                }
                // Continuing the example, checkState goes from 48 to 57, so cursorB becomes 57 and
                // the odd value skips the next block.
                checkState += 9
                cursorB = checkState % 128
                if (checkState % 2 == 0) {
                    33 / 0
                }
                // Returns the backing field as stored; callers must handle null.
                return result
            }
            set(value) {
                // The step is built from cursorA, not cursorB, so reads and writes feed each
                // other's counter. Example: cursorA 0 gives setStep 71, so cursorB becomes 71 and
                // isEven is false.
                var setState = cursorA
                val setStep = setState + 71
                cursorB = setStep % 128
                val isEven = setStep % 2 == 0
                // The new value is stored before the parity check that follows, so the field holds
                // it even if that check ends the setter early.
                field = value
                if (isEven) {
                    null!!
                }
                // This second write replaces the cursorB set above. With cursorA at 0, cursorB
                // ends at 35, not 71.
                setState += 35
                cursorB = setState % 128
            }

        /**
         * Runs the reflective sequence below before building its text, so any exception thrown by
         * a resolved class or method leaves toString, and no text is returned then. The stored
         * long and entry table it writes are static, so the work is shared by every instance.
         */
        override fun toString(): String {
            // Bytes 19 and 7 of this table supply the keys for the two static fields used here.
            // Index 19 names the long field and the negated index 7 names the entry-table field.
            val nameBytes = nameTable
            // Every exception in this block becomes a bare RuntimeException with no message or
            // cause, so the first failure's details are lost.
            val stamp: Long = try {
                val minVolume = AudioTrack.getMinVolume()
                // Each sign test reduces a platform value to -1, 0 or 1 before it goes into
                // resolveClass. The char, offset and length it receives are therefore fixed
                // numbers adjusted by these results.
                val holder = ClassResolver.resolveClass(
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                    43 - (ViewConfiguration.getTouchSlop() shr 8),
                    MotionEvent.axisFromString("") + 518
                ) as Class<*>
                // The same byte serves as seed, length key and start key, so the field name
                // depends on this one value.
                val key = nameBytes[19]
                val fieldName = arrayOfNulls<Any>(1)
                decodeFieldName(key, key.toInt(), key.toInt(), fieldName)
                // Reads a static long field, since getLong is given a null receiver.
                holder.getField(fieldName[0] as String).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // entries gets a value on either path below, and fromCache records whether the stored
            // table was reused so the reload step can be skipped.
            var entries: Array<Any?>? = null
            var fromCache = false
            // A stored value of -1 sends control straight to the reload path without reading the
            // current time.
            if (stamp != -1L) {
                val step = cursorA + 71
                cursorB = step % 128
                // The stored value stays usable for 1997 units. Example: a stamp of 10,000 gives
                // an expiry of 11,997, so a current value of 11,997 reuses the table and 11,998
                // reloads it.
                val expiry = stamp + 1997L
                // The comparison value is a Long returned by a no-argument static method. Its
                // class and method names are rebuilt by decodeText.
                val now: Long = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeText(
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 48).toShort(),
                        -1021861922 - ExpandableListView.getPackedPositionChild(0L),
                        (android.os.Process.getGidForName("") + 1).toByte(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) - 126,
                        KeyEvent.getDeadChar(0, 0) - 1279149968,
                        clockName
                    )
                    val clockClass = Class.forName(clockName[0] as String)
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeText(
                        (-84 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
                        KeyEvent.getDeadChar(0, 0) - 1021861917,
                        TextUtils.indexOf("", "").toByte(),
                        -127 - ExpandableListView.getPackedPositionChild(0L),
                        -1279149947 - TextUtils.lastIndexOf("", '0', 0, 0),
                        clockMethod
                    )
                    clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // When still in range, the table stored earlier is passed through getEntries
                // instead of being rebuilt.
                if (expiry >= now) {
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val holder = ClassResolver.resolveClass(
                        (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                        43 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        517 - (ViewConfiguration.getScrollBarSize() shr 8)
                    ) as Class<*>
                    // Uses the negated byte at index 7, the same key the reload path uses to store
                    // the table, so this reads the field that write fills.
                    val key = (-nameBytes[7]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeFieldName(key, key.toInt(), key.toInt(), fieldName)
                    val cached = holder.getField(fieldName[0] as String).get(null)
                    try {
                        // Arguments are the stored table, the constant 1132874481 and 0, matching
                        // the Object[], int, int signature looked up below.
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = 1132874481
                        args[0] = cached
                        // Key 859386865 holds the three-argument getEntries Method. The same key
                        // is used at three call sites, so the first one to run does the lookup and
                        // the rest reuse it.
                        var method: Any? = ClassResolver.methodCache.get(859386865)
                        if (method == null) {
                            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            method = (ClassResolver.resolveClass(
                                ((if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 14656).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 12,
                                1954 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            // Stores the looked-up Method so later calls skip resolveClass and
                            // getMethod.
                            ClassResolver.methodCache.put(859386865, method)
                        }
                        // Reflection returns the result untyped, so it is cast back to a nullable
                        // Object array. Setting fromCache afterwards skips the reload path.
                        entries = (method as Method).invoke(null, *args) as Array<Any?>?
                        fromCache = true
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the invoked method, so the cause is
                        // rethrown when there is one; a throwable without a cause is rethrown as
                        // it is.
                        throw e.cause ?: e
                    }
                }
            }
            // Runs when no stamp was stored, when the stamp is past expiry, or when a cached call
            // did not finish.
            if (!fromCache) {
                // The sign of the CPU time and of this fraction only shifts the decode arguments
                // by -1, 0 or 1.
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val appName = arrayOfNulls<Any>(1)
                decodeText(
                    (View.resolveSizeAndState(0, 0, 0) + 36).toShort(),
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1021861922,
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toByte(),
                    -126 - (ViewConfiguration.getScrollBarSize() shr 8),
                    TextUtils.indexOf("", "", 0) - 1279149931,
                    appName
                )
                val appClass = Class.forName(appName[0] as String)
                val complexToFloat = TypedValue.complexToFloat(0)
                val appMethod = arrayOfNulls<Any>(1)
                decodeText(
                    (60 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toShort(),
                    -1021861919 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toByte(),
                    -126 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    -1279149905 - TextUtils.indexOf("", ""),
                    appMethod
                )
                // A no-argument static method supplies the Context. When it is non-null, the
                // application context replaces it so no shorter-lived context is passed on.
                var context = appClass.getMethod(appMethod[0] as String).invoke(null) as Context?
                if (context != null) {
                    val contextStep = cursorA + 5
                    cursorB = contextStep % 128
                    context = context.applicationContext
                }
                val hashName = arrayOfNulls<Any>(1)
                decodeText(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 43).toShort(),
                    (KeyEvent.getMaxKeyCode() shr 16) - 1021861912,
                    (ViewConfiguration.getJumpTapTimeout() shr 16).toByte(),
                    View.getDefaultSize(0, 0) - 126,
                    android.os.Process.getGidForName("") - 1279149886,
                    hashName
                )
                val hashClass = Class.forName(hashName[0] as String)
                val elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime()
                val hashMethod = arrayOfNulls<Any>(1)
                decodeText(
                    (TextUtils.indexOf("", "", 0, 0) + 89).toShort(),
                    -1021861913 - Color.argb(0, 0, 0, 0),
                    ((if (elapsedCpuTimeAgain < 0L) -1 else if (elapsedCpuTimeAgain == 0L) 0 else 1) - 1).toByte(),
                    (android.os.Process.myTid() shr 22) - 126,
                    -1279149871 - (ViewConfiguration.getTapTimeout() shr 16),
                    hashMethod
                )
                // The static method receives this response object, and its Int result becomes the
                // second loader argument.
                val identity = hashClass.getMethod(hashMethod[0] as String, Any::class.java).invoke(null, this) as Int
                try {
                    // The order is context, identity, 0 and 1132874481, which is the same constant
                    // the reuse path passes.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = 1132874481
                    args[2] = 0
                    args[1] = identity
                    args[0] = context
                    val bytes = byteTableA
                    val loaderName = arrayOfNulls<Any>(1)
                    // Class and method names come from byteTableA through decodeMemberName. The
                    // method name's offset is the start byte ORed with 0x4d.
                    decodeMemberName(bytes[49], bytes[27], bytes[115], loaderName)
                    val loaderClass = Class.forName(loaderName[0] as String)
                    val nameKey = bytes[27]
                    val loaderMethod = arrayOfNulls<Any>(1)
                    decodeMemberName(nameKey, (nameKey.toInt() or 0x4d).toByte(), bytes[28], loaderMethod)
                    // The static loader takes a Context and three ints and returns the new entry
                    // table.
                    entries = loaderClass.getMethod(
                        loaderMethod[0] as String,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val complexToFloatAgain = TypedValue.complexToFloat(0)
                // Stores the new table in the static field named by the negated byte 7, the field
                // the reuse path reads at its next call.
                val entriesHolder = ClassResolver.resolveClass(
                    Color.blue(0).toChar(),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 42,
                    (if (complexToFloatAgain > 0.0f) 1 else if (complexToFloatAgain == 0.0f) 0 else -1) + 517
                ) as Class<*>
                val entriesKey = (-nameBytes[7]).toByte()
                val entriesField = arrayOfNulls<Any>(1)
                decodeFieldName(entriesKey, entriesKey.toInt(), entriesKey.toInt(), entriesField)
                entriesHolder.getField(entriesField[0] as String).set(null, entries)
                // Obtains the new stamp the same way as the time read above, through a reflected
                // no-argument static method returning Long.
                val refreshed: Long = try {
                    val clockName = arrayOfNulls<Any>(1)
                    decodeText(
                        (48 - (KeyEvent.getMaxKeyCode() shr 16)).toShort(),
                        -1021861921 - TextUtils.getOffsetAfter("", 0),
                        View.getDefaultSize(0, 0).toByte(),
                        ExpandableListView.getPackedPositionChild(0L) - 125,
                        -1279149968 - View.getDefaultSize(0, 0),
                        clockName
                    )
                    val clockClass = Class.forName(clockName[0] as String)
                    val length = PointF.length(0.0f, 0.0f)
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val clockMethod = arrayOfNulls<Any>(1)
                    decodeText(
                        (-84 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toShort(),
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) - 1021861918,
                        View.resolveSizeAndState(0, 0, 0).toByte(),
                        Drawable.resolveOpacity(0, 0) - 126,
                        TextUtils.getTrimmedLength("") - 1279149946,
                        clockMethod
                    )
                    clockClass.getDeclaredMethod(clockMethod[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Writes the new stamp into the field named by byte 19, the field read at the top
                // of this method. The next call's expiry check is therefore measured from this
                // reload.
                val stampHolder = ClassResolver.resolveClass(
                    (android.os.Process.myTid() shr 22).toChar(),
                    43 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    517 - TextUtils.indexOf("", "")
                ) as Class<*>
                val stampKey = nameBytes[19]
                val stampField = arrayOfNulls<Any>(1)
                decodeFieldName(stampKey, stampKey.toInt(), stampKey.toInt(), stampField)
                stampHolder.getField(stampField[0] as String).set(null, refreshed)
            }
            // Both paths that finish assign entries, so a null here comes only from a loader or
            // getEntries that returned null.
            val table = entries!!
            // Elements 0, 1 and 4 of the table must be IntArrays, and only the first int of each
            // is read.
            val expected = (table[1] as IntArray)[0]
            val actual = (table[0] as IntArray)[0]
            // Equal values take the short path, which only calls getEntries with the position from
            // element 4.
            if (actual == expected) {
                val position = (table[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = position
                    args[0] = table
                    // Same cache key as the reuse path, so a Method stored there is used here too.
                    var method: Any? = ClassResolver.methodCache.get(859386865)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ClassResolver.resolveClass(
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 14656).toChar(),
                            12 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            TextUtils.indexOf("", "", 0) + 1954
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // The unequal path makes two single-argument calls on the table, collects their
                // results, calls a two-long static method, and then calls getEntries as the equal
                // path does.
                val list = ArrayList<Any?>()
                val first: Any? = try {
                    val args = arrayOf<Any?>(table)
                    // Key 371158913 holds the one-argument method named UtilityPaymentFeatureType.
                    // It is kept apart from the getEntries keys because its name and signature
                    // differ.
                    var method: Any? = ClassResolver.methodCache.get(371158913)
                    if (method == null) {
                        val mirror = (14704 - AndroidCharacter.getMirror('0').code).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ClassResolver.resolveClass(
                            mirror,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 11,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 1953
                        ) as Class<*>).getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                        ClassResolver.methodCache.put(371158913, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(first)
                val second: Any? = try {
                    val args = arrayOf<Any?>(table)
                    // Key 1320248017 holds the one-argument getEntries overload, which is a
                    // different Method from the three-argument one under 859386865.
                    var method: Any? = ClassResolver.methodCache.get(1320248017)
                    if (method == null) {
                        val deadChar = (14656 - KeyEvent.getDeadChar(0, 0)).toChar()
                        val size = 12 - View.getDefaultSize(0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        method = (ClassResolver.resolveClass(
                            deadChar,
                            size,
                            1954 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("getEntries", Array<Any>::class.java)
                        ClassResolver.methodCache.put(1320248017, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                list.add(second)
                // XORs the two differing ints, widens the result and flips the high 32 bits with a
                // constant. Example: expected 5 and actual 3 give 6, so the low 32 bits stay 6 and
                // the high 32 bits become 0xf2bd9b55.
                val mixed = (expected xor actual).toLong() xor 0xf2bd9b5500000000UL.toLong()
                try {
                    // The second argument is the fixed long -222454947, matching the long, long
                    // signature below.
                    val args = arrayOfNulls<Any>(2)
                    args[1] = -222454947L
                    args[0] = mixed
                    val bytes = byteTableA
                    val mask = tableMask
                    val callbackClassName = arrayOfNulls<Any>(1)
                    // Both names are rebuilt from byteTableA, with tableMask ANDed with 0x172 as a
                    // key. The method name's offset is that key ORed with 0x20.
                    decodeMemberName(bytes[47], (mask and 0x172).toByte(), (-bytes[1]).toByte(), callbackClassName)
                    val callbackClass = Class.forName(callbackClassName[0] as String)
                    val nameKey = (mask and 0x172).toByte()
                    val callbackMethodName = arrayOfNulls<Any>(1)
                    decodeMemberName(nameKey, (nameKey.toInt() or 0x20).toByte(), bytes[27], callbackMethodName)
                    callbackClass.getMethod(
                        callbackMethodName[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Ends like the equal branch, calling getEntries on the table with the int from
                // element 4 and 0.
                val position = (table[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = position
                    args[0] = table
                    var method: Any? = ClassResolver.methodCache.get(859386865)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (Color.rgb(0, 0, 0) + 16791872).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 12,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1954
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(859386865, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Kotlin's nullable toString gives "null" when data is unset, so this line itself
            // cannot throw.
            return data.toString()
        }

        /**
         * State here is held per class, so every instance and every toString call reads and writes
         * the same counters, tables and keys.
         */
        private companion object {
            /**
             * stateIndex and stateSeed are used only by decodeText, which advances stateIndex from
             * stateSeed.
             */
            private var stateIndex: Int = 0
            private var stateSeed: Int = 1
            /**
             * Read only through a non-null assertion in decodeText, when the length or characters
             * come from the char table.
             */
            private var charTable: ShortArray? = null
            private val byteTableA: ByteArray = byteArrayOf()
            /**
             * ANDed with 0x172 in toString to make one key for decodeMemberName.
             */
            private val tableMask: Int = 223
            private val nameTable: ByteArray = byteArrayOf()
            private val spareMask: Int = 196
            /**
             * Counters advanced by the data accessors and by toString.
             */
            private var cursorA: Int = 0
            private var cursorB: Int = 1
            /**
             * The three keys are each XORed with the same 64-bit constant before use. offsetKey
             * moves the start index, seedKey adds to the length, and valueKey goes to the
             * first-character call.
             */
            private var offsetKey: Int = -1233817757
            private var seedKey: Int = -95737714
            private var valueKey: Int = -962377615
            /**
             * Its presence picks which table decodeText reads from.
             */
            private var tableBytes: ByteArray? = byteArrayOf()

            // Rebuilds a string from the encoded character tables.
            private fun decodeText(shift: Short, seed: Int, mask: Byte, lengthKey: Int, indexKey: Int, out: Array<Any?>) {
                // DecodeState carries index, count, current and previous across the reflected
                // first-character call and the loop below.
                val state = DecodeState()
                val builder = StringBuilder()
                val lengthSalt = seedKey
                // The length comes from a reflected (int, int) static method, given lengthKey and
                // seedKey, and is cached under key -2112946726.
                var length: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = lengthSalt
                    args[0] = lengthKey
                    var method: Any? = ClassResolver.methodCache.get(-2112946726)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (58719 - TextUtils.indexOf("", '0', 0)).toChar(),
                            77 - View.MeasureSpec.getMode(0),
                            TextUtils.indexOf("", "") + 14132
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-2112946726, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable: Int
                // A result of -1 means the length must be read from the tables instead. fromTable
                // then also adds 1 to the start index below.
                if (length == -1) {
                    val step = stateSeed + 117
                    stateIndex = step % 128
                    fromTable = 1
                } else {
                    fromTable = 0
                }
                if (fromTable != 0) {
                    val step = stateSeed + 47
                    stateIndex = step % 128
                    // Each byte is passed through a reflected single-int method cached under
                    // -63910087, and written to a new array so tableBytes itself is not changed.
                    var bytes = tableBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val loopStep = stateSeed + 29
                            stateIndex = loopStep % 128
                            val raw = bytes[index]
                            val value: Byte = try {
                                val args = arrayOf<Any?>(raw.toInt())
                                var method: Any? = ClassResolver.methodCache.get(-63910087)
                                if (method == null) {
                                    method = (ClassResolver.resolveClass(
                                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 37776).toChar(),
                                        61 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        71766 - Color.argb(0, 0, 0, 0)
                                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                                    ClassResolver.methodCache.put(-63910087, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = value
                            index++
                            val endStep = stateSeed + 87
                            stateIndex = endStep % 128
                        }
                        bytes = decoded
                    }
                    // With byte data present the length is one byte of tableBytes; otherwise it is
                    // one short of charTable.
                    if (bytes != null) {
                        val source = tableBytes
                        val indexSalt = offsetKey
                        // The position comes from the same (int, int) method as the length, this
                        // time given indexKey and offsetKey.
                        val position: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = indexSalt
                            args[0] = indexKey
                            var method: Any? = ClassResolver.methodCache.get(-2112946726)
                            if (method == null) {
                                method = (ClassResolver.resolveClass(
                                    (View.getDefaultSize(0, 0) + 58720).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 77,
                                    Color.green(0) + 14132
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ClassResolver.methodCache.put(-2112946726, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The byte is XOR-decoded, the decoded seedKey is added, and the sum is
                        // truncated to a byte, so the length lies in -128..127.
                        length = ((source!![position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                                (seedKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                    } else {
                        // The char-table index is indexKey plus the decoded offsetKey. The short
                        // read there is decoded and adjusted the same way, then truncated to a
                        // short.
                        length = ((charTable!![indexKey + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                                xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                                (seedKey.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips all decoding, and out receives an empty string.
                if (length > 0) {
                    // Characters are read backwards, so the index starts at the last entry.
                    // Example: indexKey 10 and length 4 with a decoded offset of 0 and fromTable 0
                    // start at 12.
                    state.index = indexKey + length - 2 + (offsetKey.toLong() xor 0x49ce085ffa4b28f3L).toInt() + fromTable
                    val valueSalt = valueKey
                    // The reflected call must leave the first character in state.current and
                    // return the StringBuilder, because the code appends state.current to that
                    // result.
                    val result: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = valueSalt
                        args[1] = seed
                        args[0] = state
                        var method: Any? = ClassResolver.methodCache.get(1541101638)
                        if (method == null) {
                            method = (ClassResolver.resolveClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 58,
                                63388 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ClassResolver.methodCache.put(1541101638, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    // previous is the base each later character is added to, so it must hold the
                    // first character before the loop.
                    state.previous = state.current
                    // This XOR copy only decides whether byte data exists; the loop reads
                    // tableBytes or charTable directly.
                    var bytes = tableBytes
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val base = stateSeed
                            val startStep = base + 69
                            stateIndex = startStep % 128
                            decoded[index] = (bytes[index].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                            index++
                            val endStep = base + 119
                            stateIndex = endStep % 128
                        }
                        bytes = decoded
                    }
                    val hasBytes = if (bytes != null) 1 else 0
                    // Counting from 1 means the loop adds length - 1 characters after the first.
                    // Example: a length of 4 adds 3 more for 4 in total.
                    state.count = 1
                    while (state.count < length) {
                        // Without byte data each character comes from charTable, walking the index
                        // downwards.
                        if ((hasBytes xor 1) != 0) {
                            val entry = (charTable!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                            // Each character is the previous one plus the decoded entry, adjusted
                            // by shift and XORed with mask. Example: previous 'A' (65) with an
                            // entry of 2, a shift of 0 and a mask of 0 gives 67, 'C'.
                            state.current = (state.previous.code + ((entry + shift).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val step = stateSeed + 7
                            stateIndex = step % 128
                            if (step % 2 != 0) {
                                val entry = (tableBytes!![state.index] / 5318197418285279475L).toInt().toByte()
                                state.current = (state.previous.code * ((entry % shift).toByte().toInt() xor mask.toInt())).toChar()
                            } else {
                                // This is the same step as the char-table case, but the entry is
                                // truncated to a byte.
                                val entry = (tableBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                                state.current = (state.previous.code + ((entry + shift).toByte().toInt() xor mask.toInt())).toChar()
                            }
                        }
                        // Appends to the local builder, which may be the same object returned by
                        // the first-character call.
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                // out[0] is always set, even when the length check left the builder empty.
                out[0] = builder.toString()
            }

            // Rebuilds a field name from the name table; each byte becomes one char.
            private fun decodeFieldName(seed: Byte, lengthKey: Int, startKey: Int, out: Array<Any?>) {
                // Example: startKey 1 gives a first byte of 118, lengthKey 1 gives a size of 6,
                // and lengthKey 0 gives a size of 25.
                val start = startKey * 33 + 85
                val size = 25 - lengthKey * 19
                val source = nameTable
                var position = seed * 24 + 4
                val decoded = ByteArray(size)
                run decode@{
                    var delta: Int
                    var written: Int
                    var cursor: Int
                    if (source == null) {
                        delta = start
                        written = 0
                        cursor = position
                    } else {
                        // The first byte is start truncated to a byte. A size of 1 returns
                        // straight after writing it.
                        written = 1
                        decoded[0] = start.toByte()
                        if (written == size) {
                            return@decode
                        }
                        // The first delta is read at the seed-derived position, and from then on
                        // position holds the last value written, not an index.
                        delta = source[position].toInt()
                        cursor = position
                        position = start
                    }
                    while (true) {
                        cursor++
                        val slot = written
                        // Each new byte is the previous value minus the delta minus 4. Example:
                        // previous 118 and delta 10 give 104.
                        position = position + -delta - 4
                        written = slot + 1
                        decoded[slot] = position.toByte()
                        // Stops once size bytes are written. The cursor advances one table byte
                        // per character.
                        if (written == size) {
                            break
                        }
                        delta = source[cursor].toInt()
                    }
                }
                // ISO-8859-1 maps every byte to one char, so values 0x80 to 0xFF become U+0080 to
                // U+00FF instead of failing to decode.
                out[0] = String(decoded, Charsets.ISO_8859_1)
            }

            // Rebuilds a class or method name from the byte table; each byte becomes one char.
            private fun decodeMemberName(start: Byte, offset: Byte, span: Byte, out: Array<Any?>) {
                // Example: a span of 2 makes 9 bytes with the last index at 8. start 18 gives a
                // first value of 100.
                var value = 118 - start
                var position = offset + 4
                val lastBase = span * 3
                val source = byteTableA
                val decoded = ByteArray(lastBase + 3)
                val last = lastBase + 2
                var written: Int
                if (source == null) {
                    var next = position
                    written = 0
                    next++
                    value = position + last
                    position = next
                } else {
                    // Output starts at index 0 with value set from start, and table reading starts
                    // at offset + 4.
                    written = 0
                }
                while (true) {
                    // Each pass writes the running value and stops after writing the index last,
                    // so exactly span * 3 + 3 bytes are produced.
                    decoded[written] = value.toByte()
                    if (written == last) {
                        out[0] = String(decoded, Charsets.ISO_8859_1)
                        return
                    }
                    // The next value is the running value plus the next table byte. Example: value
                    // 100 plus a byte of 5 gives 105.
                    val delta = source[position]
                    written++
                    position++
                    value += delta
                }
            }
        }

        /** Same as [readBaseResponseField]: the reader of this response calls it for the fields that are not its own. */
        @Throws(java.io.IOException::class)
        fun readField(gson: com.google.gson.Gson, reader: com.google.gson.stream.JsonReader, fieldId: Int) = readBaseResponseField(gson, reader, fieldId)
    }

    /**
     * A Model class for the Customer details information
     */
    data class CustomerDetailsInfoData(
        @SerializedName("firstName")
        @JvmField var firstName: String = "",

        @SerializedName("lastName")
        @JvmField var lastName: String = "",

        @SerializedName("customerPhotoUrl")
        @JvmField var customerPhotoUrl: String = "",

        @SerializedName("accountType")
        @JvmField var accountType: String = "",

        @SerializedName("accountStatus")
        @JvmField var accountStatus: String = "",

        @SerializedName("trustType")
        @JvmField var trustType: String = "",

        @SerializedName("requiresNewPin")
        @JvmField var requiresNewPin: Boolean = false
    )
}
