/*
 * Defines a notification record that is compared by id alone and passed between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order, with a 0/1 presence flag
 * before each nullable number and before the action list, and the nested Creator reads them back
 * in exactly that order, so the writer and the reader must change together. The two enum fields
 * are written as strings obtained by reflectively calling a java.lang.Enum method whose name comes
 * from decodeString, and they are read back with valueOf. decodeString uses key fields that the
 * companion's init block sets before CREATOR is built.
 */
package com.dortatra.mpesa.commons.model.notifications

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import support.DecodeState
import support.ReflectionHelper

/**
 * Only status, isLocalChange, actions and fromLogin can change after construction, and none of
 * them feeds equals or hashCode, so mutating them leaves the object's position in a hashed set or
 * map intact.
 */
data class Notification(
    val notificationId: String,
    val updatedOn: Long,
    val createdOn: Long,
    val deletedOn: Long? = null,
    val type: NotificationType,
    var status: NotificationStatus,
    val title: String,
    val description: String,
    val icon: String? = null,
    val iconResource: Int? = null,
    val payload: String? = null,
    var isLocalChange: Boolean = false,
    val isLocalNotification: Boolean,
    var actions: List<NotificationAction>? = null,
    var fromLogin: Boolean = false,
    val silent: Boolean = false,
    val showOnInbox: Boolean = true,
    val identifier: String? = null
) : Parcelable {

    /**
     * Equality depends only on notificationId, so two copies with the same id but a different
     * status or title compare equal, and a set keeps just one of them. The class check comes
     * before the cast, so any other type returns false instead of failing the cast.
     */
    override fun equals(other: Any?) : Boolean {
        return (this === other ||
                javaClass == other?.javaClass &&
                notificationId == (other as Notification).notificationId)
    }

    /**
     * Matches equals by hashing the id alone, which keeps equal notifications in the same hash
     * bucket.
     */
    override fun hashCode() : Int {
        return notificationId.hashCode()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(notificationId)
            writeLong(updatedOn)
            writeLong(createdOn)
            // Writes a 0 flag for null; otherwise it writes 1 followed by the long, and
            // createFromParcel checks the flag to decide whether a long follows.
            when (deletedOn) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeLong(deletedOn)
                }
            }
            // The Enum method to call is named by the string that decodeString places in out[0],
            // and the value it returns on type is what gets parcelled. The Creator parses that
            // string with NotificationType.valueOf, so it must be a name that valueOf accepts.
            val typeName: String = try {
                // Each argument mixes a constant with the result of a platform call and is then
                // narrowed to the parameter type that decodeString expects.
                val shift = (-36 - TextUtils.lastIndexOf("", '0')).toShort()
                val seed = 844506734 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val mask = (-45 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)).toByte()
                val lengthKey = Color.alpha(0) - 26
                val startIndex = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 354926190
                val out = arrayOfNulls<Any>(1)
                decodeString(shift, seed, mask, lengthKey, startIndex, out)
                Enum::class.java.getMethod(out[0] as String).invoke(type) as String
            } catch (e: Throwable) {
                // Reflective calls wrap failures in an exception whose cause holds the real error,
                // so rethrowing the cause lets callers see the original exception.
                throw e.cause ?: e
            }
            writeString(typeName)
            // Follows the same path as typeName, with its own argument set; the result is read
            // back through NotificationStatus.valueOf.
            val statusName: String = try {
                val shift = (-35 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toShort()
                val seed = Color.rgb(0, 0, 0) + 861283950
                val mask = (-45 - TextUtils.indexOf("", "", 0, 0)).toByte()
                val lengthKey = -26 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)
                val startIndex = (ViewConfiguration.getWindowTouchSlop() shr 8) + 354926190
                val out = arrayOfNulls<Any>(1)
                decodeString(shift, seed, mask, lengthKey, startIndex, out)
                Enum::class.java.getMethod(out[0] as String).invoke(status) as String
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            writeString(statusName)
            writeString(title)
            writeString(description)
            // writeString accepts null, so icon, payload and identifier need no separate flag,
            // unlike iconResource and deletedOn.
            writeString(icon)
            when (iconResource) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(iconResource)
                }
            }
            writeString(payload)
            // Booleans travel as ints, and the reader treats any nonzero value as true.
            writeInt(if (isLocalChange) 1 else 0)
            writeInt(if (isLocalNotification) 1 else 0)
            // A 1 flag is followed by the element count and then each action's own parcel data;
            // the reader needs the count to know how many actions to rebuild.
            when (actions) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    with(actions!!) {
                        writeInt(size)
                        forEach { it.writeToParcel(dest, flags) }
                    }
                }
            }
            writeInt(if (fromLogin) 1 else 0)
            writeInt(if (silent) 1 else 0)
            writeInt(if (showOnInbox) 1 else 0)
            writeString(identifier)
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Notification> {
        override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)

        override fun createFromParcel(input: Parcel): Notification {
            input.run {
                // Every read below matches a write in writeToParcel, in the same order; changing
                // one order without the other shifts every later field. The !! reads fail if
                // notificationId, the enum names, title or description come back null.
                return Notification(
                    notificationId = readString()!!,
                    updatedOn = readLong(),
                    createdOn = readLong(),
                    deletedOn = when (readInt()) {
                        // Only a 0 flag means null; any other flag value makes the next long be
                        // read as deletedOn.
                        0 -> null
                        else -> readLong()
                    },
                    type = NotificationType.valueOf(readString()!!),
                    status = NotificationStatus.valueOf(readString()!!),
                    title = readString()!!,
                    description = readString()!!,
                    icon = readString(),
                    iconResource = when (readInt()) {
                        0 -> null
                        else -> readInt()
                    },
                    payload = readString(),
                    isLocalChange = readInt() != 0,
                    isLocalNotification = readInt() != 0,
                    actions = when (readInt()) {
                        0 -> null
                        else -> {
                            // Presizes the list to the parcelled count and rebuilds each action
                            // with NotificationAction.CREATOR, reading from this same parcel so
                            // the position advances past every action.
                            val count = readInt()
                            val list = ArrayList<NotificationAction>(count)
                            for (index in 0 until count) {
                                list.add(NotificationAction.CREATOR.createFromParcel(this))
                            }
                            list
                        }
                    },
                    fromLogin = readInt() != 0,
                    silent = readInt() != 0,
                    showOnInbox = readInt() != 0,
                    identifier = readString()
                )
            }
        }
    }

    /**
     * In a companion object, initializers and init blocks run in source order, so initKeys has
     * filled the key fields before CREATOR exists and before writeToParcel can call decodeString.
     */
    companion object {
        private var indexOffset = 0
        private var keyBytes: ByteArray? = null
        private var charSeed = 0
        private var keyShorts: ShortArray? = null
        private var lengthSeed = 0

        init {
            initKeys()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()

        /**
         * Sets the seeds and the byte table that decodeString reads; keyBytes is read backwards
         * later, so its length limits how many characters can be produced.
         */
        private fun initKeys() {
            indexOffset = 278096225
            lengthSeed = -95737622
            charSeed = 937620211
            keyBytes = byteArrayOf(24, -67, -15, -80)
        }

        // Decodes an obfuscated string with reflectively loaded helpers and stores it in out[0].
        private fun decodeString(shift: Short, seed: Int, mask: Byte, lengthKey: Int, startIndex: Int, out: Array<Any?>) {
            // state holds the running index, the counter and the previous and current characters
            // that the loop below advances.
            val state = DecodeState()
            val builder = StringBuilder()
            // Each reflected method is looked up in methodCache under a fixed int key; on a miss
            // it is resolved once and stored, so later calls skip the lookup.
            var length: Int = try {
                var method = ReflectionHelper.methodCache.get(-2112946726)
                if (method == null) {
                    method = (ReflectionHelper.resolveClass(
                        (58720 - Color.red(0)).toChar(),
                        77 - TextUtils.indexOf("", "", 0),
                        14133 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
                    ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(-2112946726, method)
                }
                (method as Method).invoke(null, lengthKey, lengthSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // hasKeyBytes is 1 only when the helper returns -1 for the length, and it is added
            // into the starting index further down.
            val hasKeyBytes = if (length == -1) 1 else 0
            if (hasKeyBytes != 0) {
                var bytes = keyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        val raw = bytes[position]
                        decoded[position] = try {
                            var method = ReflectionHelper.methodCache.get(-63910087)
                            if (method == null) {
                                method = (ReflectionHelper.resolveClass(
                                    (37776 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)).toChar(),
                                    ViewConfiguration.getScrollFriction().compareTo(0.0f) + 60,
                                    Color.alpha(0) + 71766
                                ) as Class<*>).getMethod("A", Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(-63910087, method)
                            }
                            (method as Method).invoke(null, raw.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // The length is recomputed from a keyBytes entry at a helper-chosen position. The
                // entry and the seed are each XORed with the same 64-bit constant and truncated to
                // an int, their sum is narrowed to a byte, and the result is widened again, so it
                // falls between -128 and 127.
                length = if (bytes != null) {
                    val source = keyBytes
                    val offset = indexOffset
                    val position = try {
                        var method = ReflectionHelper.methodCache.get(-2112946726)
                        if (method == null) {
                            method = (ReflectionHelper.resolveClass(
                                (58720 - (Process.myPid() shr 22)).toChar(),
                                ((Process.getThreadPriority(0) + 20) shr 6) + 77,
                                TextUtils.indexOf("", '0', 0) + 14133
                            ) as Class<*>).getMethod("B", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionHelper.methodCache.put(-2112946726, method)
                        }
                        (method as Method).invoke(null, startIndex, offset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((source!![position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte() +
                            (lengthSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toByte().toInt()
                } else {
                    ((keyShorts!![startIndex + (indexOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt()].toLong()
                            xor 0x49ce085ffa4b28f3L).toInt().toShort() +
                            (lengthSeed.toLong() xor 0x49ce085ffa4b28f3L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so builder stays empty and out[0] receives
            // an empty string.
            if (length > 0) {
                // The index starts near the far end of the run, and each later read
                // post-decrements it, so the remaining length minus 1 characters come from
                // consecutive entries read backwards.
                state.index = startIndex + length - 2 + (indexOffset.toLong() xor 0x49ce085ffa4b28f3L).toInt() + hasKeyBytes
                // This helper receives state, both seeds and builder, and the object it returns is
                // cast to StringBuilder and given the first character from state.current.
                val appended = try {
                    var method = ReflectionHelper.methodCache.get(1541101638)
                    if (method == null) {
                        method = (ReflectionHelper.resolveClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            58 - KeyEvent.keyCodeFromString(""),
                            View.MeasureSpec.getMode(0) + 63389
                        ) as Class<*>).getMethod(
                            "C",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionHelper.methodCache.put(1541101638, method)
                    }
                    (method as Method).invoke(null, state, seed, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                // Builds a transformed copy of keyBytes; the loop below only checks that the copy
                // is non-null and reads the raw keyBytes.
                var bytes = keyBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (position in bytes.indices) {
                        decoded[position] = (bytes[position].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                    }
                    bytes = decoded
                }
                val useBytes = bytes != null
                // The counter starts at 1 because one character has already been appended, so the
                // loop adds length minus 1 more.
                state.counter = 1
                while (state.counter < length) {
                    if (useBytes) {
                        val value = (keyBytes!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toByte()
                        // Each character is the previous character's code plus ((entry + shift)
                        // narrowed to a byte, XOR mask). For example, with a previous code of 72,
                        // (entry + shift) narrowing to 3 and a mask of 1, 3 XOR 1 is 2, giving
                        // code 74. A sum of 130 would narrow to -126.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyShorts!![state.index--].toLong() xor 0x49ce085ffa4b28f3L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The result goes back through the one-element array passed in by the caller rather
            // than as a return value.
            out[0] = builder.toString()
        }
    }
}
