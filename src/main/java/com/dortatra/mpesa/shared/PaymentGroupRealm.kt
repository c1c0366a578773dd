/*
 * Stores a payment group, meaning a named list of recipients plus a transaction type, as a Realm
 * object that also carries sync bookkeeping. It converts to and from the shared PaymentGroupData
 * model. The companion object builds several field-name constants, and toString builds its labels,
 * at run time with private string decoders. Those decoders call helper methods found by reflection
 * through ReflectionCache. They cache each method under a fixed integer key and move shared
 * DecodeState-style objects forward between calls, so each decode depends on those helpers being
 * loadable.
 */
package com.dortatra.mpesa.shared

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.storage.ICascadeDelete

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required

import java.lang.reflect.Method
import java.util.UUID

import o.DecodeArrayState
import o.DecodeState
import o.DecodeValueState
import o.ReflectionCache

/**
 * Realm requires a non-final class with defaults for every constructor parameter, which is why it
 * is open and every property has a default. uuid is the primary key and gets a fresh random UUID
 * string unless one is passed.
 */
open class PaymentGroupRealm(
        @PrimaryKey
        @RealmField("uuid")
        @Required
        var uuid: String = UUID.randomUUID().toString(),
        @RealmField("name")
        @Required
        var name: String = "",
        @RealmField("description")
        var description: String = "",
        @RealmField("contactList")
        var recipientList: RealmList<PaymentGroupRecipientRealm> = RealmList(),
        @RealmField("transactionType")
        var transactionType: Int = 0,
        @RealmField("remoteId")
        override var remoteId: String? = null,
        @RealmField("syncStatus")
        override var syncStatus: Int = unwrapped {
            /**
             * The default syncStatus is read from SyncStatus.ADDED by calling an Enum method
             * through reflection, whose name decodeIndexed produces, and casting the result to
             * Int. If that call fails, unwrapped rethrows the underlying cause, so construction
             * itself fails.
             */
            Enum::class.java.getMethod(decodeIndexed(127 - (Process.myPid() shr 22), byteArrayOf(), null, null))
                    .invoke(SyncableObject.SyncStatus.ADDED) as Int
        },
        @RealmField("currentlySyncUuid")
        override var currentlySyncUuid: String = ""
) : RealmObject(), SyncableObject, ICascadeDelete {

    // Recipients are deleted before the group itself, because once deleteFromRealm runs this
    // object is no longer valid in Realm and its recipientList can no longer be read. Both calls
    // need a managed object inside a write transaction.
    override fun cascadeDelete() {
        recipientList.deleteAllFromRealm()
        deleteFromRealm()
    }
    // The uuid goes across unchanged, and the recipients are turned into Contact values by
    // convertToPaymentGroupContactList.
    fun convertToCommon():PaymentGroupData{
        return PaymentGroupData(uuid, name, description, phoneNumbers = convertToPaymentGroupContactList(recipientList), transactionType = transactionType)
    }

    companion object {
        /**
         * indexTable is the lookup table for decodeIndexed; each entry goes through a reflective
         * method before use.
         */
        private val indexTable = charArrayOf()
        /**
         * indexSeed is not used directly; a reflective method turns it into the value subtracted
         * from every decoded char code.
         */
        private val indexSeed = -1831845603
        /**
         * These two flags choose the input branch in decodeIndexed. With useByteInput fixed to
         * true, the byte branch always returns first.
         */
        private val useCharInput = true
        private val useByteInput = true
        /**
         * shuffledTable is the source for decodeShuffled; every call takes a slice of it after
         * mapping each entry reflectively.
         */
        private val shuffledTable = charArrayOf()
        /**
         * keyedSeed is used twice in decodeKeyed: XORed with a constant to prepare the buffer, and
         * passed raw to the per-character method.
         */
        private val keyedSeed = -7697575131713588695L
        /**
         * methodNameBytes holds the successive differences that decodeMethodName subtracts to get
         * each character after the first.
         */
        private val methodNameBytes = byteArrayOf()

        @JvmField
        val TRANSACTION_TYPE_FIELD_NAME: String = decodeShuffled(intArrayOf(), false, byteArrayOf()).intern()
        @JvmField
        val SYNC_STATUS_FIELD_NAME: String = decodeKeyed(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()).intern()
        @JvmField
        val NAME_FIELD_NAME: String = decodeShuffled(intArrayOf(), false, byteArrayOf()).intern()
        @JvmField
        val ID_FIELD_NAME: String = decodeKeyed(ViewConfiguration.getMinimumFlingVelocity() shr 16, charArrayOf()).intern()
        @JvmField
        val DESCRIPTION_FIELD_NAME: String = decodeShuffled(intArrayOf(), false, byteArrayOf()).intern()
        @JvmField
        val CONTACT_LIST_FIELD_NAME: String = decodeKeyed(TextUtils.indexOf("", "", 0), charArrayOf()).intern()

        /**
         * No uuid is passed, so every call creates a group with a new random primary key. remoteId
         * is null and syncStatus keeps its default. The phone numbers are first copied into an
         * unmanaged RealmList and then mapped into recipient objects.
         */
        fun from(paymentGroupData: PaymentGroupData): PaymentGroupRealm {
            return PaymentGroupRealm(
                    name = paymentGroupData.name,
                    description = paymentGroupData.description,
                    recipientList = convertFromPaymentGroupContactList(paymentGroupData.phoneNumbers.toCollection(RealmList())),
                    transactionType = paymentGroupData.transactionType
            )
        }

        /**
         * Each Contact becomes a new unmanaged PaymentGroupRecipientRealm that carries only the
         * display name, phone number and photo. The contact's id is not passed, so each recipient
         * takes whatever default its class gives. An empty input gives an empty RealmList.
         */
        fun convertFromPaymentGroupContactList(paymentGroupList: List<PaymentGroupData.Contact>): RealmList<PaymentGroupRecipientRealm> {

            val recipients = paymentGroupList.map {
                PaymentGroupRecipientRealm(
                        displayName = it.displayName,
                        phoneNumber = it.phoneNumber, photo = it.photo
                )
            }.toCollection(RealmList())

            return recipients
        }
        /**
         * When a recipient's displayName is null, empty or only whitespace, the phone number is
         * shown instead. For example, a name of " " yields the phone number as displayName. Each
         * Contact's id is the recipient's uuid.
         */
        fun convertToPaymentGroupContactList(realmList:RealmList<PaymentGroupRecipientRealm>):List<PaymentGroupData.Contact>{
            return realmList.map {
                PaymentGroupData.Contact(
                        id = it.uuid,
                        displayName = if(it.displayName.isNullOrBlank()) it.phoneNumber else it.displayName,
                        phoneNumber = it.phoneNumber,
                        photo = it.photo
                )
            }

        }

        // Runs a reflective call, rethrowing the underlying cause when there is one.
        private inline fun <T> unwrapped(block: () -> T): T {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
            // Rethrowing the cause lets callers see the original exception, and a throwable
            // without a cause is rethrown as is.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks up a method in the shared cache, resolving and storing it on first use.
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // The key alone decides which Method is returned. The byte and char branches of
            // decodeIndexed both use -1557063294 with different loadClass arguments, so whichever
            // runs first stores the Method the other then reuses.
            var method = ReflectionCache.methods.get(key)
            if (method == null) {
                method = lookup()
                ReflectionCache.methods.put(key, method)
            }
            return method as Method
        }

        /**
         * Returns -1, 0 or 1 for negative, zero or positive.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        /**
         * NaN fails both the > and == tests, so signOf(Double.NaN) returns -1, and the same holds
         * for the Float overload.
         */
        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        private fun signOf(value: Float): Int = if (value > 0.0F) 1 else if (value == 0.0F) 0 else -1

        // Decodes a string from a seeded character array, skipping its four-character header.
        private fun decodeKeyed(offset: Int, data: CharArray): String {
            // The first four prepared chars act as a header. Each later char is XORed with header
            // char position % 4 before decoding; for example, position 6 is mixed with chars[2]
            // and passed with index 2. The loop never changes state.position itself, so it only
            // advances through the reflective call that receives state.
            val state = DecodeState()
            val chars = DecodeState.prepare(keyedSeed xor 0x42a7a0386bde6cc9L, data, offset)
            state.position = 4
            while (state.position < chars.size) {
                state.index = state.position - 4
                val position = state.position
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val index = state.index.toLong()
                val seed = keyedSeed
                val decoded = unwrapped {
                    val method = cachedMethod(-1774699156) {
                        (ReflectionCache.loadClass(
                                (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                                View.resolveSize(0, 0) + 87,
                                ((Process.getThreadPriority(0) + 20) shr 6) + 87190
                        ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                    }
                    method.invoke(null, mixed, index, seed) as Char
                }
                chars[position] = decoded
                unwrapped {
                    val method = cachedMethod(-1064354119) {
                        (ReflectionCache.loadClass(
                                (29263 - View.resolveSize(0, 0)).toChar(),
                                TextUtils.indexOf("", "", 0) + 84,
                                TextUtils.getOffsetBefore("", 0) + 121179
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            // The header is dropped, so the result is four chars shorter than the prepared buffer.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes a string by reading the index table backwards from byte, char or int input.
        private fun decodeIndexed(offset: Int, bytes: ByteArray?, ints: IntArray?, chars: CharArray?): String {
            // The input is read backwards: with three inputs, out[0] comes from input[2] and
            // out[2] from input[0]. Each value, shifted by offset, indexes the mapped table, and
            // seed is subtracted from the looked-up char code. The !! on the chosen input throws
            // if that array is null.
            val state = DecodeArrayState()
            val table = CharArray(indexTable.size) { position ->
                unwrapped {
                    val method = cachedMethod(1383774819) {
                        (ReflectionCache.loadClass(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 54638).toChar(),
                                signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 16,
                                signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 1249
                        ) as Class<*>).getMethod(decodeMethodName(1, 0, 0), Int::class.java)
                    }
                    method.invoke(null, indexTable[position].code) as Char
                }
            }
            val seed = unwrapped {
                val method = cachedMethod(-1364280498) {
                    (ReflectionCache.loadClass(
                            (62495 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0))).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 99,
                            TextUtils.getTrimmedLength("") + 109591
                    ) as Class<*>).getMethod("", Int::class.java)
                }
                method.invoke(null, indexSeed) as Int
            }
            if (useByteInput) {
                val input = bytes!!
                state.length = input.size
                val out = CharArray(state.length)
                state.position = 0
                // Nothing in this loop increments state.position, so progress relies on the
                // reflective call that receives state. The same holds for the char branch below.
                while (state.position < state.length) {
                    out[state.position] = (table[input[state.length - 1 - state.position] + offset].code - seed).toChar()
                    unwrapped {
                        val method = cachedMethod(-1557063294) {
                            (ReflectionCache.loadClass(
                                    signOf(TypedValue.complexToFraction(0, 0.0F, 0.0F)).toChar(),
                                    View.getDefaultSize(0, 0) + 91,
                                    signOf(AudioTrack.getMaxVolume()) + 26208
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }
                        method.invoke(null, state, state)
                    }
                }
                return String(out)
            }
            if (useCharInput) {
                val input = chars!!
                state.length = input.size
                val out = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    out[state.position] = (table[input[state.length - 1 - state.position].code - offset].code - seed).toChar()
                    unwrapped {
                        val method = cachedMethod(-1557063294) {
                            (ReflectionCache.loadClass(
                                    KeyEvent.normalizeMetaState(0).toChar(),
                                    signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 92,
                                    26208 - KeyEvent.getModifierMetaStateMask().toByte()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }
                        method.invoke(null, state, state)
                    }
                }
                return String(out)
            }
            val input = ints!!
            state.length = input.size
            val out = CharArray(state.length)
            state.position = 0
            // Unlike the other two branches, this loop advances state.position itself.
            while (state.position < state.length) {
                out[state.position] = (table[input[state.length - 1 - state.position] - offset].code - seed).toChar()
                state.position++
            }
            return String(out)
        }

        // Decodes a string from a slice of the shuffled table, optionally masked, rotated, reversed and shifted.
        private fun decodeShuffled(data: IntArray, reverse: Boolean, mask: ByteArray?): String {
            // data must hold at least four ints: the slice start, slice length, shift and
            // rotation. The steps run in a fixed order of mask, rotate, reverse and then shift,
            // and changing that order changes the result.
            val state = DecodeValueState()
            val start = data[0]
            val length = data[1]
            val shift = data[2]
            val rotation = data[3]
            val table = CharArray(shuffledTable.size) { position ->
                unwrapped {
                    val method = cachedMethod(1548644703) {
                        (ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                39 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 59891
                        ) as Class<*>).getMethod("", Int::class.java)
                    }
                    method.invoke(null, shuffledTable[position].code) as Char
                }
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)
            if (mask != null) {
                val masked = CharArray(length)
                state.position = 0
                var previous = '\u0000'
                // Each mask byte of 1 picks one reflective combiner, and any other value picks the
                // other. Both take the current char and the previous output char, so every result
                // feeds into the next. Position only advances through the final reflective call.
                while (state.position < length) {
                    val position = state.position
                    val current = chars[state.position]
                    masked[position] = unwrapped {
                        if (mask[state.position] == 1.toByte()) {
                            val method = cachedMethod(-1736663975) {
                                (ReflectionCache.loadClass(
                                        (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                        4 - ((Process.getThreadPriority(0) + 20) shr 6),
                                        1236 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ) as Class<*>).getMethod(decodeMethodName(0, 0, 0), Int::class.java, Int::class.java)
                            }
                            method.invoke(null, current.code, previous.code) as Char
                        } else {
                            val method = cachedMethod(-178555178) {
                                (ReflectionCache.loadClass(
                                        (TextUtils.indexOf("", "") + 25607).toChar(),
                                        signOf(Process.getElapsedCpuTime()) + 79,
                                        TextUtils.getOffsetAfter("", 0) + 32347
                                ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            }
                            method.invoke(null, current.code, previous.code) as Char
                        }
                    }
                    previous = masked[state.position]
                    unwrapped {
                        val method = cachedMethod(1457873240) {
                            (ReflectionCache.loadClass(
                                    (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                    87 - Color.red(0),
                                    signOf(ExpandableListView.getPackedPositionForGroup(0)) + 110293
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }
                        method.invoke(null, state, state)
                    }
                }
                chars = masked
            }
            // This rotates left by rotation. With length 5 and rotation 2, "abcde" becomes
            // "cdeab", because split is 3, the first two chars move to positions 3 and 4, and the
            // rest move to the front.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    state.position++
                }
                chars = reversed
            }
            // Subtracts shift from every char code, so with shift 2, 'e' becomes 'c'. Only a
            // positive shift is applied.
            if (shift > 0) {
                state.position = 0
                while (state.position < length) {
                    chars[state.position] = (chars[state.position].code - shift).toChar()
                    state.position++
                }
            }
            return String(chars)
        }

        // Builds a method name from the byte table as single-byte characters.
        private fun decodeMethodName(step: Int, lengthBase: Byte, skip: Int): String {
            // The output length is always odd: lengthBase 0 gives one char and 1 gives three. Each
            // char after the first is the previous value minus the next byte of methodNameBytes.
            // The index starts at 3 - skip * 3 and is incremented before it is read. Every call
            // site passes lengthBase 0, so the loop returns after one char without reading the
            // table.
            val length = lengthBase * 2 + 1
            var value = 112 - step * 5
            val source = methodNameBytes
            var index = 3 - skip * 3
            val out = ByteArray(length)
            var count = 0
            while (true) {
                out[count] = value.toByte()
                count++
                if (count == length) {
                    // Masking with 0xff keeps each char in 0..255 instead of sign-extending
                    // negative bytes.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                index++
                value = -source[index] + value
            }
        }
    }

    // The labels are decoded again on every call rather than cached, alternating with each
    // property value. A final label closes the string after currentlySyncUuid, and recipientList
    // is appended through its own toString.
    override fun toString(): String {
        return StringBuilder(decodeShuffled(intArrayOf(), false, byteArrayOf()).intern()).append(uuid)
                .append(decodeKeyed(-1 - TextUtils.indexOf("", '0', 0), charArrayOf()).intern()).append(name)
                .append(decodeKeyed(ViewConfiguration.getScrollBarFadeDuration() shr 16, charArrayOf()).intern()).append(description)
                .append(decodeShuffled(intArrayOf(), false, byteArrayOf()).intern()).append(recipientList)
                .append(decodeKeyed(signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)), charArrayOf()).intern()).append(transactionType)
                .append(decodeKeyed(ViewConfiguration.getWindowTouchSlop() shr 8, charArrayOf()).intern()).append(remoteId)
                .append(decodeShuffled(intArrayOf(), true, byteArrayOf()).intern()).append(syncStatus)
                .append(decodeShuffled(intArrayOf(), true, byteArrayOf()).intern()).append(currentlySyncUuid)
                .append(decodeKeyed(signOf(ViewConfiguration.getGlobalActionKeyTimeout()) - 1, charArrayOf()).intern())
                .toString()
    }

}
