/*
 * Models a payment group (id, name, description, contact list, transaction type) that takes part
 * in sync through SyncableObject, and converts it to and from the Realm types PaymentGroupRealm
 * and PaymentGroupRecipientRealm. Conversion to storage is a direct field copy. Conversion back
 * first checks a shared state array: it reads a stored timestamp through reflection, rebuilds the
 * state and writes back state and timestamp when the stamp is -1 or too old, then compares two
 * ints held in that state. The class, method and field names used by these reflective calls are
 * decoded at runtime by the private decode helpers, from keys and byte or char arrays kept in the
 * companion. Two companion counters, coroutineCounter and flowCounter, are rewritten modulo 128 on
 * each conversion, and the parity of their sums picks between equivalent branches.
 */
package com.dortatra.mpesa.orgcore.sync.model

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.orgstorage.`RealmOrgStorageImplementation$$ExternalSyntheticLambda168`
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.shared.PaymentGroupRecipientRealm
import com.dortatra.mpesa.shared.toRealmList
import java.lang.reflect.Method
import reflection.CharDecoderState
import reflection.PairDecoderState
import reflection.ReflectiveLookup

/**
 * A mutable model; id and contactList travel to storage as uuid and recipientList. Leaving out
 * syncStatus makes the constructor call addedSyncStatus, so the default is the ADDED status's
 * code, resolved by reflection on every such construction.
 */
class PaymentGroup(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var contactList: List<PaymentGroupData.Contact> = listOf(),
    var transactionType: Int = 0,
    override var remoteId: String? = null,
    override var syncStatus: Int = addedSyncStatus(),
    override var currentlySyncUuid: String = ""
) : SyncableObject {

    /**
     * Companion state is set up in declaration order: charDecodeKey starts at zero and the init
     * block then sets it. Only afterwards are the four char keys and, further down, the counters
     * and byte arrays assigned.
     */
    companion object {
        /**
         * Read by decodeCharsWithKey both as the per-character key and, XORed with a constant, as
         * the seed given to CharDecoderState.prepare, so it must be set before any decoding runs.
         */
        private var charDecodeKey: Long = 0L

        init {
            initCharDecodeKey()
        }

        /**
         * The four char keys feed decodeChars: B and C, each XORed with a constant, are added in
         * the shift-left mix, and A and D go to the reflective step as round keys.
         */
        private var charKeyC = '\u532e'

        private var charKeyD = '\u30d3'

        private var charKeyB = '\ub886'

        private var charKeyA = '\u29aa'

        /**
         * Internal, so other code in the module can reset the key; it always writes the same
         * constant.
         */
        internal fun initCharDecodeKey() {
            charDecodeKey = 8751571741717585413L
        }

        // Resolves the numeric code of SyncStatus.ADDED through a reflectively looked-up enum method.
        private fun addedSyncStatus(): Int {
            val status = SyncableObject.SyncStatus.ADDED
            try {
                // The decoded name lands in methodName[0] and is looked up on Enum with no
                // parameters, so the invoked method must take none and return something castable
                // to Int.
                val length = AndroidCharacter.getMirror('0').code - 48
                val encoded = charArrayOf()
                val methodName = arrayOfNulls<Any>(1)
                decodeCharsWithKey(length, encoded, methodName)
                return Enum::class.java.getMethod(methodName[0] as String).invoke(status) as Int
            } catch (e: Throwable) {
                // Reflection wraps a failure of the invoked method in an exception whose cause is
                // the real error; rethrowing the cause surfaces that error, and an exception with
                // no cause, such as a failed lookup, is rethrown as is. Most reflective calls in
                // this companion repeat this pattern.
                throw e.cause ?: e
            }
        }

        /**
         * Copies every field one-to-one. Contacts are mapped in order to
         * PaymentGroupRecipientRealm, keeping id as uuid, and collected with toRealmList; a null
         * remoteId stays null.
         */
        fun PaymentGroup.toStoredPaymentGroup(): PaymentGroupRealm {
            val storedGroup = PaymentGroupRealm(
                uuid = this.id,
                name = this.name,
                description = this.description,
                recipientList = this.contactList.map {
                    PaymentGroupRecipientRealm(
                        uuid = it.id,
                        phoneNumber = it.phoneNumber,
                        displayName = it.displayName,
                        photo = it.photo,
                    )
                }.toRealmList(),
                transactionType = this.transactionType,
                remoteId = this.remoteId,
                syncStatus = this.syncStatus,
                currentlySyncUuid = this.currentlySyncUuid
            )
            // Advances the shared counters after the copy: flowCounter 0 gives counter 37, which
            // is stored as coroutineCounter 37; since 37 is odd, the branch below is skipped.
            val counter = flowCounter + 37
            coroutineCounter = counter % 128
            if (counter % 2 == 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 94 / 0
            }
            return storedGroup
        }

        @Suppress("UNCHECKED_CAST")
        fun PaymentGroupRealm?.toPaymentGroup(): PaymentGroup? {
            return this?.let {
                val uuid = it.uuid
                val name = it.name
                val description = it.description
                val recipientList = it.recipientList
                // The unreduced sum decides the branch below: coroutineCounter 1 gives 20, which
                // is even and picks the first lookup, while flowCounter becomes 20.
                val counter = coroutineCounter + 19
                flowCounter = counter % 128

                // Integrity check: reuse the cached state while it is fresh, otherwise rebuild it.
                var needsRefresh = false
                try {
                    // Both branches read the same static long field. The holder class comes from
                    // ReflectiveLookup.findClass with arguments built from platform calls, and the
                    // field name comes from decodeBytes fed by encodedBytes at indexes 41 and 32.
                    val lastCheck: Long = if (counter % 2 == 0) {
                        val seed = Color.argb(0, 0, 0, 0).toChar()
                        val nameLength = 28 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val holder = ReflectiveLookup.findClass(seed, nameLength, zoomTimeout.compareTo(0L) + 488) as Class<*>
                        val bytes = encodedBytes
                        val first = bytes[41]
                        val second = bytes[32]
                        val fieldName = arrayOfNulls<Any>(1)
                        // first and third are the same byte here, so the decoded name depends on
                        // two source bytes only.
                        decodeBytes(first, second, first, fieldName)
                        holder.getField(fieldName[0] as String).getLong(null)
                    } else {
                        val seed = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val holder = ReflectiveLookup.findClass(
                            seed,
                            28 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            489 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val bytes = encodedBytes
                        val first = bytes[41]
                        val second = bytes[32]
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, first, fieldName)
                        val value = holder.getField(fieldName[0] as String).getLong(null)
                        @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                        val trap = 61 / 0
                        value
                    }
                    // A stored value of -1 marks a state that was never built, so the refresh path
                    // runs whatever the clock says.
                    if (lastCheck == -1L) {
                        needsRefresh = true
                    } else {
                        // The clock class name and its no-argument static method name are decoded
                        // with decodeChars; the method is invoked on null and its result is
                        // treated as a Long.
                        val clockName = arrayOfNulls<Any>(1)
                        decodeChars(Color.rgb(0, 0, 0) + 16777238, charArrayOf(), clockName)
                        val clock = Class.forName(clockName[0] as String)
                        val complexFloat = TypedValue.complexToFloat(0)
                        val timeName = arrayOfNulls<Any>(1)
                        decodeChars(
                            (if (complexFloat > 0.0f) 1 else if (complexFloat == 0.0f) 0 else -1) + 15,
                            charArrayOf(),
                            timeName
                        )
                        // The state is rebuilt only when more than 2017 has passed since the
                        // stored stamp. A stamp of 1000 with a reading of 3018 refreshes, since
                        // 3017 < 3018, while a reading of 3017 reuses the cached state.
                        if (lastCheck + 2017L < (clock.getDeclaredMethod(timeName[0] as String).invoke(null) as Long)) {
                            needsRefresh = true
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while reading the stamp or the clock is replaced by a
                    // RuntimeException that carries neither message nor cause.
                    throw RuntimeException()
                }

                // The cached path reads the state object from a static field whose name is decoded
                // from encodedBytes at indexes 32 and 41, the reverse of the order used for the
                // timestamp field, and passes it through the cached values method.
                val state: Array<Any?> = if (!needsRefresh) {
                    // flowCounter 20 gives 121, which is odd, so the second branch runs. The two
                    // branches differ only in the last argument passed to the values method, 1
                    // versus 0.
                    val stateCounter = flowCounter + 101
                    coroutineCounter = stateCounter % 128
                    val cachedState: Any? = if (stateCounter % 2 == 0) {
                        val holder = ReflectiveLookup.findClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            Color.green(0) + 28,
                            View.resolveSizeAndState(0, 0, 0) + 489
                        ) as Class<*>
                        val bytes = encodedBytes
                        val first = bytes[32]
                        val second = bytes[41]
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, first, fieldName)
                        val stored = holder.getField(fieldName[0] as String).get(null)
                        try {
                            // Key 58211187 is shared by every site that resolves the values method
                            // taking (Object[], int, int). Whichever site runs first stores the
                            // Method, and the findClass arguments at the other sites matter only
                            // while the cache lacks it.
                            var method = ReflectiveLookup.methodCache.get(58211187)
                            if (method == null) {
                                method = (ReflectiveLookup.findClass(
                                    (ImageFormat.getBitsPerPixel(0) + 64763).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 43,
                                    KeyEvent.keyCodeFromString("") + 1985
                                ) as Class<*>).getMethod(
                                    "values",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectiveLookup.methodCache.put(58211187, method)
                            }
                            (method as Method).invoke(null, stored, -2127321496, 1)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val holder = ReflectiveLookup.findClass(
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            27 - TextUtils.indexOf("", '0', 0),
                            489 - Color.alpha(0)
                        ) as Class<*>
                        val bytes = encodedBytes
                        val first = bytes[32]
                        val second = bytes[41]
                        val fieldName = arrayOfNulls<Any>(1)
                        decodeBytes(first, second, first, fieldName)
                        val stored = holder.getField(fieldName[0] as String).get(null)
                        try {
                            var method = ReflectiveLookup.methodCache.get(58211187)
                            if (method == null) {
                                val seed = (Color.blue(0) + 64762).toChar()
                                val nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43
                                val length = PointF.length(0.0f, 0.0f)
                                method = (ReflectiveLookup.findClass(
                                    seed,
                                    nameLength,
                                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1985
                                ) as Class<*>).getMethod(
                                    "values",
                                    Array<Any>::class.java,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectiveLookup.methodCache.put(58211187, method)
                            }
                            (method as Method).invoke(null, stored, -2127321496, 0)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    try {
                        // A result that is not an Array<Any?> throws ClassCastException, which has
                        // no cause and so is rethrown itself.
                        cachedState as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // The refresh path builds a stamp: it decodes a class name and the name of a
                    // static method that takes one Object, invokes that method with this companion
                    // object and casts the result to Int.
                    val length = PointF.length(0.0f, 0.0f)
                    val checkerNameLength = 16 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    val checkerName = arrayOfNulls<Any>(1)
                    decodeChars(checkerNameLength, charArrayOf(), checkerName)
                    val checker = Class.forName(checkerName[0] as String)
                    val stampNameLength = 16 - KeyEvent.normalizeMetaState(0)
                    val stampName = arrayOfNulls<Any>(1)
                    decodeChars(stampNameLength, charArrayOf(), stampName)
                    val stamp = checker.getMethod(stampName[0] as String, Any::class.java)
                        .invoke(null, this@Companion) as Int
                    // Reads coroutineCounter rather than the local counter, so the value depends
                    // on the last write made by either conversion.
                    flowCounter = (coroutineCounter + 25) % 128
                    // A factory method taking two ints is resolved on a class whose name, like the
                    // method name, comes from decodeBytesAlt with arguments derived from
                    // encodedBytesAlt. It returns the new state array, built from the stamp and a
                    // fixed int.
                    val freshState = try {
                        val bytes = encodedBytesAlt
                        val base = bytes[2]
                        val first = base
                        val ownerName = arrayOfNulls<Any>(1)
                        decodeBytesAlt(first, (first.toInt() and 0x13).toByte(), (base + 1).toByte(), ownerName)
                        val owner = Class.forName(ownerName[0] as String)
                        val second = (bytes[6] + 1).toByte()
                        val third = (bytes[2] + 1).toByte()
                        val factoryName = arrayOfNulls<Any>(1)
                        decodeBytesAlt(second, third, (third.toInt() or 0x19).toByte(), factoryName)
                        owner.getMethod(
                            factoryName[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        ).invoke(null, stamp, -2127321496) as Array<Any?>
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val stateHolder = ReflectiveLookup.findClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 28,
                        (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 488
                    ) as Class<*>
                    val bytes = encodedBytes
                    val stateFirst = bytes[32]
                    val stateSecond = bytes[41]
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeBytes(stateFirst, stateSecond, stateFirst, stateFieldName)
                    // The new state goes to the same static field the cached path reads, and it is
                    // written before the timestamp, so until the timestamp write succeeds the old
                    // stamp still governs the next freshness check.
                    stateHolder.getField(stateFieldName[0] as String).set(null, freshState)
                    val checkedAt: Long = try {
                        val clockNameLength = 22 - KeyEvent.getDeadChar(0, 0)
                        val clockName = arrayOfNulls<Any>(1)
                        decodeChars(clockNameLength, charArrayOf(), clockName)
                        val clock = Class.forName(clockName[0] as String)
                        val timeNameLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 15
                        val timeName = arrayOfNulls<Any>(1)
                        decodeChars(timeNameLength, charArrayOf(), timeName)
                        clock.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        // As with the read, any failure to get the clock reading becomes a bare
                        // RuntimeException; by then the new state has already been stored.
                        throw RuntimeException()
                    }
                    val timeHolder = ReflectiveLookup.findClass(
                        (Color.rgb(0, 0, 0) + 16777216).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 29,
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 489
                    ) as Class<*>
                    val timeFirst = bytes[41]
                    val timeSecond = bytes[32]
                    val timeFieldName = arrayOfNulls<Any>(1)
                    decodeBytes(timeFirst, timeSecond, timeFirst, timeFieldName)
                    // Stores the clock reading in the field read at the start, so the next call
                    // within the 2017 window takes the cached path.
                    timeHolder.getField(timeFieldName[0] as String).set(null, checkedAt)
                    freshState
                }

                // The state array is expected to hold IntArrays at indexes 0, 1 and 3 and a String
                // at index 2; only the first element of each IntArray is read.
                val expected = (state[1] as IntArray)[0]
                val actual = (state[0] as IntArray)[0]
                // Both outcomes end by calling the cached values method with the state, the slot
                // from index 3 and 0; a mismatch first sends a report as well.
                if (actual == expected) {
                    val slot = (state[3] as IntArray)[0]
                    try {
                        var method = ReflectiveLookup.methodCache.get(58211187)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectiveLookup.findClass(
                                (64761 - packedPosition.compareTo(0L)).toChar(),
                                42 - TextUtils.lastIndexOf("", '0', 0, 0),
                                View.combineMeasuredStates(0, 0) + 1985
                            ) as Class<*>).getMethod(
                                "values",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveLookup.methodCache.put(58211187, method)
                        }
                        (method as Method).invoke(null, state, slot, 0)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    ArrayList<String>().add(state[2] as String)
                    // The report puts the XOR of the two ints in the low word and a fixed pattern
                    // in the high word: expected 5 and actual 3 give 5 xor 3 = 6, so the low word
                    // is 6 and the high word is 0x48ed2f64.
                    val report = (expected xor actual).toLong() xor 0x48ed2f6400000000L
                    try {
                        // The report method's name comes from decodeBytesAlt with fixed first two
                        // arguments. It is looked up on
                        // RealmOrgStorageImplementation$$ExternalSyntheticLambda168 as a static
                        // method taking two longs.
                        val tail = (encodedBytesAlt[26] + 1).toByte()
                        val reportName = arrayOfNulls<Any>(1)
                        decodeBytesAlt(61, 82, tail, reportName)
                        `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                            .getMethod(reportName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                            .invoke(null, report, 1223503732L)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val slot = (state[3] as IntArray)[0]
                    try {
                        var method = ReflectiveLookup.methodCache.get(58211187)
                        if (method == null) {
                            method = (ReflectiveLookup.findClass(
                                (64761 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                42 - TextUtils.indexOf("", '0', 0, 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 1985
                            ) as Class<*>).getMethod(
                                "values",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveLookup.methodCache.put(58211187, method)
                        }
                        (method as Method).invoke(null, state, slot, 0)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Final counter step: coroutineCounter 121 gives 238, stored as flowCounter 110.
                flowCounter = (coroutineCounter + 117) % 128
                // remoteId and syncStatus are passed explicitly, so building the result does not
                // call addedSyncStatus. Recipients map back to Contact in their stored order.
                PaymentGroup(
                    id = uuid,
                    name = name,
                    description = description,
                    contactList = recipientList.map {
                        PaymentGroupData.Contact(
                            id = it.uuid,
                            phoneNumber = it.phoneNumber,
                            displayName = it.displayName,
                            photo = it.photo
                        )
                    }.toList(),
                    remoteId = it.remoteId,
                    transactionType = it.transactionType,
                    syncStatus = it.syncStatus,
                    currentlySyncUuid = it.currentlySyncUuid
                )
            }
        }

        /**
         * Shared by both conversions and rewritten by each; every write reduces its sum modulo
         * 128, which keeps the values in 0..127.
         */
        private var coroutineCounter: Int = 1
        private var flowCounter: Int = 0
        private val encodedBytesSeedAlt = 133
        /**
         * Source for decodeBytesAlt; the refresh and report paths also read single bytes from it
         * to form that helper's arguments.
         */
        private val encodedBytesAlt = byteArrayOf()
        private val encodedBytesSeed = 209
        /**
         * Source for decodeBytes. Its bytes at indexes 32 and 41 also serve as that helper's
         * arguments, so those indexes pick which field name comes out.
         */
        private val encodedBytes = byteArrayOf()
        private var cursorIn: Int = 1
        private var cursorOut: Int = 0

        // Decodes chars from index 4 on, each through a reflectively resolved keyed step.
        private fun decodeCharsWithKey(length: Int, encoded: CharArray, out: Array<Any?>) {
            val state = CharDecoderState()
            // prepare receives the key XORed with a constant, plus the encoded chars and the
            // length. The returned array starts with four header chars that are mixed into the
            // rest.
            val chars = CharDecoderState.prepare(charDecodeKey xor 0x42a7a0386bde6cc9L, encoded, length)
            state.position = 4
            // position is never advanced here; the loop depends on the second reflective call,
            // which receives the state object, to move it forward.
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // Each char from index 4 on is XORed with header char position % 4. At position 5
                // the offset is 1 and chars[5] mixes with chars[1]; the keyed step then gets that
                // mix, the offset and charDecodeKey.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = charDecodeKey
                val decoded = try {
                    // Resolved once and kept in ReflectiveLookup.methodCache under this key, so
                    // later chars reuse the Method without calling findClass again.
                    var method = ReflectiveLookup.methodCache.get(-1774699156)
                    if (method == null) {
                        val seed = KeyEvent.getDeadChar(0, 0).toChar()
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        method = (ReflectiveLookup.findClass(
                            seed,
                            88 - cpuTime.compareTo(0L),
                            TextUtils.indexOf("", "", 0) + 87190
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectiveLookup.methodCache.put(-1774699156, method)
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = ReflectiveLookup.methodCache.get(-1064354119)
                    if (method == null) {
                        val seed = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 29263).toChar()
                        val nameLength = 83 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val realtime = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectiveLookup.findClass(
                            seed,
                            nameLength,
                            121180 - realtime.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectiveLookup.methodCache.put(-1064354119, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars: a prepared array of 10 chars yields a 6-char name.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes char pairs in 16 rounds each, then keeps the first `length` chars.
        private fun decodeChars(length: Int, encoded: CharArray, out: Array<Any?>) {
            // Works on the input two chars at a time and needs an even size, since each step reads
            // position and position + 1.
            val state = PairDecoderState()
            val decoded = CharArray(encoded.size)
            state.position = 0
            val pair = CharArray(2)
            while (state.position < encoded.size) {
                cursorOut = (cursorIn + 97) % 128
                pair[0] = encoded[state.position]
                pair[1] = encoded[state.position + 1]
                cursorOut = (cursorIn + 13) % 128
                // Each pair runs 16 rounds. sum starts at 58224 and falls by 40503 per round,
                // giving 58224, 17721, -22782 and so on, and ends at -589824 after the last round.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = pair[1]
                    val low = pair[0]
                    // The mix for the second char adds sum to the first char, then XORs that with
                    // the first char shifted left by 4 plus charKeyB folded through a constant to
                    // a char. The reflective step combines this mix with the second char, the
                    // first char shifted right by 5 and charKeyA.
                    val mixedLow = (low.code + sum) xor
                        ((low.code shl 4) + (charKeyB.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val roundKey = charKeyA
                    val newHigh = try {
                        // Both halves of a round share this cache key, so the method resolved by
                        // whichever half runs first serves both.
                        var method = ReflectiveLookup.methodCache.get(-1348062641)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            method = (ReflectiveLookup.findClass(
                                (packedPosition.compareTo(0L) + 9625).toChar(),
                                46 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (ViewConfiguration.getTouchSlop() shr 8) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveLookup.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, high.code, mixedLow, shiftedLow, roundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newHigh
                    val current = pair[0]
                    // The second half mirrors the first, using the updated second char, charKeyC
                    // and charKeyD, so each round changes the second char and then the first.
                    val mixedHigh = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (charKeyC.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val roundKeyAlt = charKeyD
                    val newLow = try {
                        var method = ReflectiveLookup.methodCache.get(-1348062641)
                        if (method == null) {
                            val seed = (TextUtils.indexOf("", "", 0) + 9624).toChar()
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectiveLookup.findClass(
                                seed,
                                realtime.compareTo(0L) + 45,
                                53857 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectiveLookup.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, current.code, mixedHigh, shiftedHigh, roundKeyAlt.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    sum -= 40503
                }
                // Writes the finished pair back at its original positions; the call with the state
                // then advances position, since the loop does not.
                decoded[state.position] = pair[0]
                decoded[state.position + 1] = pair[1]
                try {
                    var method = ReflectiveLookup.methodCache.get(1063528200)
                    if (method == null) {
                        method = (ReflectiveLookup.findClass(
                            (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 73,
                            92718 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectiveLookup.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; a length beyond the decoded size throws.
            out[0] = String(decoded, 0, length)
        }

        private fun decodeBytes(
            first: Byte,
            second: Byte,
            third: Byte,
            out: Array<Any?>
        ) {
            // The output has 25 - second * 5 bytes and starts from first * 18 + 67. Each later
            // byte adds the next source byte minus 1 to the running value, and only its low 8 bits
            // are kept.
            var value = first * 18 + 67
            val size = 25 - second * 5
            val source = encodedBytes
            // cursor is incremented before each write, so the first source byte read is at 28 -
            // third * 24. With first 1, second 2 and third 1, the value starts at 85, the size is
            // 15 and reading begins at index 4.
            var cursor = 27 - third * 24
            val result = ByteArray(size)
            var index = 0
            if (source == null) {
                value = size + cursor - 1
            }
            while (true) {
                cursor++
                val next = index + 1
                result[index] = value.toByte()
                // Stops right after writing the byte at index size - 1, so exactly size bytes are
                // produced; a size of zero or below throws instead of yielding an empty string.
                if (next == size) {
                    // Each byte becomes the char with the same unsigned value.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                value = value + source[cursor] - 1
                index = next
            }
        }

        private fun decodeBytesAlt(
            lengthByte: Byte,
            baseByte: Byte,
            cipherLengthByte: Byte,
            outputArray: Array<Any?>
        ) {
            // The output has 57 - cipherLengthByte * 2 bytes, so a third argument of 20 gives 17.
            // It starts from 118 - baseByte, and each later byte subtracts the next source byte
            // and 9.
            val length = 57 - (cipherLengthByte * 2)
            // The read index starts at lengthByte + 4 and is incremented before each write, so the
            // first byte read is at lengthByte + 5: for 61 that is index 66.
            var baseByteMutable = lengthByte + 4
            var cipherTextLower = 118 - baseByte
            val cipherText = encodedBytesAlt
            val textIter = ByteArray(length)
            val lastIndex = length - 1
            var index = 0
            if (cipherText == null) {
                cipherTextLower = cipherTextLower + -lastIndex - 9
            }
            while (true) {
                baseByteMutable += 1
                textIter[index] = cipherTextLower.toByte()
                // Stops after writing index length - 1, so the output has exactly length bytes.
                if (index == lastIndex) {
                    // Each byte becomes the char with the same unsigned value.
                    outputArray[0] = String(CharArray(textIter.size) { (textIter[it].toInt() and 0xFF).toChar() })
                    return
                }
                index += 1
                cipherTextLower = cipherTextLower + (-cipherText[baseByteMutable]) - 9
            }
        }
    }
}
