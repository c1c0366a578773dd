/*
 * Maps an operator between the shared Operator model and a Realm-persisted object. from() builds a
 * stored record from an Operator, convertToCommonOperator() turns a record back into one, and
 * cascadeDelete() removes a record together with the child objects it owns. The companion object
 * also holds column-name constants and the labels used by toString(), none of which are literals;
 * they are rebuilt at run time by two decoders. Those decoders share state that initDecoder() must
 * fill before any constant is built. They reach helper methods through reflection and keep each
 * resolved Method in ReflectionCache.methods, so later calls skip the lookup.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.shared.toRealmList
import com.dortatra.mpesa.storage.ICascadeDelete
import decoder.DecoderFrame
import decoder.DecoderState
import decoder.ReflectionCache
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required
import java.lang.reflect.Method
import java.util.UUID
import kotlin.math.sign

/**
 * Represents an Operator in persistent storage.
 */
open class OperatorRealm(uuid: String = UUID.randomUUID().toString(),
                         operatorId: String = "",
                         msisdn: String? = null,
                         shortCode: String = "",
                         status: String? = null,
                         operatorRoles: RealmList<RoleRealm> = RealmList(),
                         lastLoginTimestamp: Long? = null,
                         lastAccountChooseTimestamp: Long? = null,
                         acceptedTermsAndConditions: Boolean = false,
                         username: String? = null,
                         profilePicture: String? = null,
                         overdrawBalance: OverdrawBalanceRealm? = null,
                         notificationMsisdn: String? = null,
                         lastLogin: ByteArray? = null,
                         g2ShaPin: ByteArray? = null,
                         lastLoginSymmetric: ByteArray? = null,
                         operatorEmail: String? = null,
                         operatorType: String? = null,
                         msisdnVerified: Boolean? = null,
                         miniAppsUserId: String? = null,
                         requesterMsisdn: String? = null,
                         availableAccountsWithCurrency: RealmList<AvailableAccountRealm>? = null,
                         operatorProfile: String? = null) : RealmObject(), ICascadeDelete {

    /**
     * Primary key of the record. The constructor default gives a random UUID, but from() uses
     * shortCode and operatorId instead, so the same operator always maps to the same key. Because
     * every constructor parameter has a default, Kotlin also generates the no-argument constructor
     * that Realm needs.
     */
    @PrimaryKey
    @Required
    var uuid: String = uuid
    /**
     * Required makes the stored column non-nullable, so this value and shortCode must never be
     * null when the object is written.
     */
    @Required
    @RealmField("operatorId")
    var operatorId: String = operatorId
    @RealmField("msisdn")
    var msisdn: String? = msisdn
    @Required
    @RealmField("shortCode")
    var shortCode: String = shortCode
    @RealmField("status")
    var status: String? = status
    @RealmField("operatorRoles")
    var operatorRoles: RealmList<RoleRealm> = operatorRoles
    @RealmField("lastLoginTimestamp")
    var lastLoginTimestamp: Long? = lastLoginTimestamp
    @RealmField("lastAccountChooseTimestamp")
    var lastAccountChooseTimestamp: Long? = lastAccountChooseTimestamp
    @RealmField("acceptedTermsAndConditions")
    var acceptedTermsAndConditions: Boolean = acceptedTermsAndConditions
    /**
     * Stored under the column name "name", not "username", so anything that reads the raw schema
     * must use that name.
     */
    @RealmField("name")
    var username: String? = username
    @RealmField("profilePicture")
    var profilePicture: String? = profilePicture
    @RealmField("overdrawBalance")
    var overdrawBalance: OverdrawBalanceRealm? = overdrawBalance
    @RealmField("notificationMsisdn")
    var notificationMsisdn: String? = notificationMsisdn
    /**
     * These three byte arrays hold the UTF-8 bytes of Operator strings: from() encodes them with
     * toByteArray(), and convertToCommonOperator() turns them back with String(bytes).
     */
    @RealmField("lastLogin")
    var lastLogin: ByteArray? = lastLogin
    /**
     * Stored under the column "lastLoginG2". convertToCommonOperator() only returns it when the
     * caller asks for it.
     */
    @RealmField("lastLoginG2")
    var g2ShaPin: ByteArray? = g2ShaPin
    @RealmField("lastLoginSymmetric")
    var lastLoginSymmetric: ByteArray? = lastLoginSymmetric
    @RealmField("operatorEmail")
    var operatorEmail: String? = operatorEmail
    @RealmField("operatorType")
    var operatorType: String? = operatorType
    @RealmField("")
    var msisdnVerified: Boolean? = msisdnVerified
    /**
     * Stored under the column "miniAppUserId", which is singular, while the property name is
     * plural.
     */
    @RealmField("miniAppUserId")
    var miniAppsUserId: String? = miniAppsUserId
    @RealmField("requesterMsisdn")
    var requesterMsisdn: String? = requesterMsisdn
    @RealmField("availableAccountsWithCurrency")
    var availableAccountsWithCurrency: RealmList<AvailableAccountRealm>? = availableAccountsWithCurrency
    @RealmField("operatorProfile")
    var operatorProfile: String? = operatorProfile

    /**
     * Deletes the owned children before the record itself. Once deleteFromRealm() has run on this
     * object, reading operatorRoles or the other links would fail, so this order must stay. Like
     * every Realm delete, it must run inside a write transaction.
     */
    override fun cascadeDelete() {
        operatorRoles.deleteAllFromRealm()
        // overdrawBalance and availableAccountsWithCurrency may be null, so they are only deleted
        // when present, while operatorRoles is never null.
        overdrawBalance?.deleteFromRealm()
        availableAccountsWithCurrency?.deleteAllFromRealm()
        this.deleteFromRealm()
    }

    /**
     * Joins a decoded label before each field value. A null field is appended as "null", and the
     * lists and linked objects are appended through their own toString(). Each label is decoded
     * again on every call, and its offset is computed from platform calls at call time.
     */
    override fun toString(): String {
        return StringBuilder(decodeIndexed(byteArrayOf(), null, (Process.myPid() shr 22) + 127, null).intern())
            .append(operatorId)
            .append(decodeIndexed(byteArrayOf(), null, compareToZero(TypedValue.complexToFloat(0)) + 127, null).intern())
            .append(msisdn)
            .append(decodeXor(compareToZero(TypedValue.complexToFraction(0, 0.0f, 0.0f)), charArrayOf()).intern())
            .append(shortCode)
            .append(decodeXor(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()).intern())
            .append(status)
            .append(decodeIndexed(byteArrayOf(), null, 127 - ExpandableListView.getPackedPositionType(0L), null).intern())
            .append(operatorRoles)
            .append(decodeXor(1 - compareToZero(AudioTrack.getMaxVolume()), charArrayOf()).intern())
            .append(lastLoginTimestamp)
            .append(decodeXor(1 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf()).intern())
            .append(acceptedTermsAndConditions)
            .append(decodeXor(Drawable.resolveOpacity(0, 0), charArrayOf()).intern())
            .append(profilePicture)
            .append(decodeXor(Color.rgb(0, 0, 0) + 16777216, charArrayOf()).intern())
            .append(username)
            .append(decodeXor(KeyEvent.getMaxKeyCode() shr 16, charArrayOf()).intern())
            .append(lastAccountChooseTimestamp)
            .append(decodeIndexed(byteArrayOf(), null, TextUtils.indexOf("", "") + 127, null).intern())
            .append(overdrawBalance)
            .append(decodeIndexed(byteArrayOf(), null, 127 - KeyEvent.keyCodeFromString(""), null).intern())
            .append(notificationMsisdn)
            .append(decodeXor(1 - ViewConfiguration.getZoomControlsTimeout().sign, charArrayOf()).intern())
            .append(g2ShaPin)
            .append(decodeIndexed(byteArrayOf(), null, 127 - TextUtils.indexOf("", "", 0), null).intern())
            .append(lastLogin)
            .append(decodeIndexed(byteArrayOf(), null, 127 - Color.argb(0, 0, 0, 0), null).intern())
            .append(lastLoginSymmetric)
            .append(decodeIndexed(byteArrayOf(), null, ViewConfiguration.getZoomControlsTimeout().sign + 126, null).intern())
            .append(operatorEmail)
            .append(decodeIndexed(byteArrayOf(), null, 127 - KeyEvent.normalizeMetaState(0), null).intern())
            .append(operatorType)
            .append(decodeXor(TextUtils.getOffsetBefore("", 0), charArrayOf()).intern())
            .append(msisdnVerified)
            .append(decodeIndexed(byteArrayOf(), null, KeyEvent.getModifierMetaStateMask().toByte() + 128, null).intern())
            .append(miniAppsUserId)
            .append(decodeIndexed(byteArrayOf(), null, KeyEvent.normalizeMetaState(0) + 127, null).intern())
            .append(requesterMsisdn)
            .append(decodeXor(View.getDefaultSize(0, 0), charArrayOf()).intern())
            .append(availableAccountsWithCurrency)
            .append(decodeXor(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf()).intern())
            .append(operatorProfile)
            .append(decodeIndexed(byteArrayOf(-83, -90), null, 126 - TextUtils.lastIndexOf("", '0'), null).intern())
            .toString()
    }

    /**
     * Kotlin runs the companion's property initializers and its init block in the order they are
     * declared. The decoder state and the init block must therefore stay above the field-name
     * constants; otherwise those constants would be decoded with the default values null, 0 and
     * false.
     */
    companion object {

        // State of the string constant decoder, set up before any constant below is decoded.
        private var alphabet: CharArray? = null
        /**
         * Passed through a reflective call in decodeIndexed to produce the key that is subtracted
         * from every table character.
         */
        private var alphabetKey = 0
        /**
         * Together with useByteInput, this selects which input array decodeIndexed reads. The byte
         * flag is checked first, so it wins when both are true.
         */
        private var useCharInput = false
        private var useByteInput = false
        /**
         * Seeds decodeXor. It is combined with a fixed mask before DecoderState.prepare and is
         * passed unchanged to the per-character reflective call.
         */
        private var xorKey = 0L
        private val nameBytes = byteArrayOf()

        /**
         * Fills the decoder state. This must happen before the first call to decodeIndexed or
         * decodeXor.
         */
        init {
            initDecoder()
        }

        /**
         * Each field-name constant is decoded once, when the class is initialized, and interned,
         * so it can be compared by identity with other interned strings of the same text.
         */
        @JvmField
        val STATUS_FIELD_NAME: String =
            decodeIndexed(byteArrayOf(), null, (ViewConfiguration.getTapTimeout() shr 16) + 127, null).intern()

        @JvmField
        val SHORT_CODE_FIELD_NAME: String =
            decodeXor(1 - Process.getElapsedCpuTime().sign, charArrayOf()).intern()

        @JvmField
        val PROFILE_FIELD_NAME: String = decodeXor(KeyEvent.normalizeMetaState(0), charArrayOf()).intern()

        @JvmField
        val OVERDRAW_BALANCE_FIELD_NAME: String = decodeXor(KeyEvent.normalizeMetaState(0), charArrayOf()).intern()

        @JvmField
        val OPERATOR_TYPE: String = decodeXor(View.combineMeasuredStates(0, 0), charArrayOf()).intern()

        @JvmField
        val OPERATOR_ROLE_FIELD_NAME: String =
            decodeIndexed(byteArrayOf(), null, 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), null).intern()

        @JvmField
        val OPERATOR_REQUESTER_MSISDN: String = decodeXor(Drawable.resolveOpacity(0, 0), charArrayOf()).intern()

        @JvmField
        val OPERATOR_PROFILE: String = decodeXor(Color.argb(0, 0, 0, 0), charArrayOf()).intern()

        @JvmField
        val OPERATOR_MSISDN_VERIFIED: String =
            decodeIndexed(byteArrayOf(), null, View.combineMeasuredStates(0, 0) + 127, null).intern()

        @JvmField
        val OPERATOR_MINI_APPS_USER_ID: String =
            decodeXor(ViewConfiguration.getKeyRepeatDelay() shr 16, charArrayOf()).intern()

        @JvmField
        val OPERATOR_ID_FIELD_NAME: String =
            decodeIndexed(byteArrayOf(), null, ViewConfiguration.getZoomControlsTimeout().sign + 126, null).intern()

        @JvmField
        val OPERATOR_EMAIL: String = decodeXor(TextUtils.indexOf("", ""), charArrayOf()).intern()

        @JvmField
        val NOTIFICATION_MSISDN_FIELD_NAME: String =
            decodeXor(-1 - ExpandableListView.getPackedPositionForChild(0, 0).sign, charArrayOf()).intern()

        @JvmField
        val NAME_FIELD_NAME: String =
            decodeIndexed(byteArrayOf(), null, ExpandableListView.getPackedPositionType(0L) + 127, null).intern()

        @JvmField
        val MSISDN_FIELD_NAME: String = decodeXor(TextUtils.indexOf("", "", 0, 0), charArrayOf()).intern()

        @JvmField
        val LAST_LOGIN_TIMESTAMP_FIELD_NAME: String =
            decodeIndexed(byteArrayOf(), null, 127 - (ViewConfiguration.getJumpTapTimeout() shr 16), null).intern()

        @JvmField
        val LAST_LOGIN_SYMMETRIC_FIELD_NAME: String =
            decodeXor(1 - SystemClock.elapsedRealtime().sign, charArrayOf()).intern()

        @JvmField
        val LAST_LOGIN_G2_SHA_FIELD_NAME: String =
            decodeIndexed(byteArrayOf(), null, 127 - View.resolveSize(0, 0), null).intern()

        @JvmField
        val LAST_LOGIN_FIELD_NAME: String = decodeXor(-1 - TextUtils.lastIndexOf("", '0'), charArrayOf()).intern()

        @JvmField
        val LAST_ACCOUNT_CHOOSE_TIMESTAMP_FIELD_NAME: String =
            decodeIndexed(byteArrayOf(), null, 128 - SystemClock.elapsedRealtime().sign, null).intern()

        @JvmField
        val AVAILABLE_ACCOUNTS_WITH_CURRENCY: String =
            decodeIndexed(byteArrayOf(), null, (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127, null).intern()

        @Deprecated(message = "Legacy Field. Moved to AvailableFeaturesProfilesRealm")
        @JvmField
        val AVAILABLE_ACCOUNTS: String =
            decodeIndexed(byteArrayOf(), null, 127 - KeyEvent.keyCodeFromString(""), null).intern()

        @JvmField
        val ACCEPTED_TERMS_AND_CONDITIONS_FIELD_NAME: String =
            decodeIndexed(byteArrayOf(), null, 127 - Color.blue(0), null).intern()

        /**
         * Builds a storable record from the shared model. The child objects are created new for
         * each call and are not yet managed by Realm.
         */
        fun from(operator: Operator): OperatorRealm {
            // The primary key is the short code and the operator id joined by an underscore; for
            // example, shortCode "123" and operatorId "abc" give "123_abc".
            val operatorIdPlusShortCode = "${operator.shortCode}_${operator.operatorId}"
            val operatorRoleList: RealmList<RoleRealm> = RealmList()
            // One RoleRealm is created for each role, and the operator is passed as well. An empty
            // role list gives an empty RealmList, not null.
            for (role in operator.operatorRole) {
                operatorRoleList.add(RoleRealm.from(operator, role))
            }
            // Nullable inputs such as overdrawBalance, the login byte fields and
            // availableAccountsWithCurrency stay null when absent, so a missing list is stored as
            // null and not as an empty list.
            return OperatorRealm(operatorIdPlusShortCode,
                                 operator.operatorId,
                                 operator.msisdn,
                                 operator.shortCode,
                                 operator.status,
                                 operatorRoleList,
                                 operator.lastLoginTimestamp,
                                 operator.lastAccountChooseTimestamp,
                                 operator.acceptedTermsAndConditions,
                                 operator.username,
                                 operator.profilePicture,
                                 operator.overdrawBalance?.let { OverdrawBalanceRealm.from(it) },
                                 operator.notificationMsisdn,
                                 operator.lastLogin?.toByteArray(),
                                 operator.g2Sha?.toByteArray(),
                                 operator.lastLoginSymmetric?.toByteArray(),
                                 operator.email,
                                 operator.operatorType,
                                 operator.msisdnVerified,
                                 operator.miniAppsUserId,
                                 operator.requesterMsisdn,
                                 operator.availableAccountsWithCurrency?.map { AvailableAccountRealm.from(it) }?.toRealmList(),
                                 operator.operatorProfile)
        }

        /**
         * Both flags are set to true, so after this runs decodeIndexed takes its byte-array branch
         * and never reaches the char or int branches.
         */
        private fun initDecoder() {
            alphabet = charArrayOf()
            alphabetKey = -1831845394
            useCharInput = true
            useByteInput = true
            xorKey = 8580515042723573413L
        }

        /**
         * Returns the sign of a float as -1, 0 or 1. NaN fails both tests and gives -1; for
         * example, 2.5f gives 1 and -0.0f gives 0.
         */
        private fun compareToZero(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                // A Throwable from the block, including a reflective invocation error, is caught
                // here.
                block()
            } catch (e: Throwable) {
                // The wrapped cause is thrown when there is one. If there is no cause, the
                // original exception is rethrown unchanged.
                throw e.cause ?: e
            }

        // Decodes a string constant by looking its characters up in the decoder alphabet.
        private fun decodeIndexed(bytes: ByteArray?, ints: IntArray?, offset: Int, chars: CharArray?): String {
            // The frame carries the loop index and length so that the reflective step call can
            // read and advance them.
            val frame = DecoderFrame()
            var table = alphabet
            // When an alphabet is set, every character is first mapped through a reflective static
            // method that takes an int and returns a char. The decoding steps below then index
            // into this mapped copy, not into the raw alphabet.
            if (table != null) {
                val translated = CharArray(table.size)
                for (i in table.indices) {
                    val code = table[i].code
                    translated[i] = unwrapped {
                        // Resolves the Method once and caches it under a fixed key in
                        // ReflectionCache.methods. Later calls, including calls for later
                        // characters, reuse the cached Method.
                        val method = ReflectionCache.methods[1383774819] as Method?
                            ?: (ReflectionCache.loadClass((54638 - View.combineMeasuredStates(0, 0)).toChar(),
                                                          15 - TextUtils.getTrimmedLength(""),
                                                          Gravity.getAbsoluteGravity(0, 0) + 1248) as Class<*>)
                                .getMethod(decodeName(-1, 0, 0), Int::class.javaPrimitiveType)
                                .also { ReflectionCache.methods[1383774819] = it }
                        method.invoke(null, code) as Char
                    }
                }
                table = translated
            }
            // The key is recomputed on every call from alphabetKey through a cached reflective
            // method. Changing alphabetKey changes every decoded result.
            val key = unwrapped {
                val method = ReflectionCache.methods[-1364280498] as Method?
                    ?: (ReflectionCache.loadClass((62495 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                                  99 - KeyEvent.normalizeMetaState(0),
                                                  109591 - Color.alpha(0)) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                        .also { ReflectionCache.methods[-1364280498] = it }
                method.invoke(null, alphabetKey) as Int
            }
            // The input is read back to front, and offset is added to the signed byte to get the
            // table index. For example, with two bytes, out[0] comes from bytes[1] and out[1] from
            // bytes[0]. A byte of -1 with an offset of 127 reads table[126].
            if (useByteInput) {
                frame.length = bytes!!.size
                val out = CharArray(frame.length)
                frame.index = 0
                while (frame.index < frame.length) {
                    out[frame.index] = (table!![bytes[frame.length - 1 - frame.index] + offset].code - key).toChar()
                    unwrapped {
                        val method = ReflectionCache.methods[-1557063294] as Method?
                            ?: (ReflectionCache.loadClass((compareToZero(AudioTrack.getMaxVolume()) - 1).toChar(),
                                                          91 - View.combineMeasuredStates(0, 0),
                                                          Process.getElapsedCpuTime().sign + 26208) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods[-1557063294] = it }
                        // The loop body never changes frame.index itself, so the loop ends only
                        // when this reflective call advances the frame.
                        method.invoke(null, frame, frame)
                    }
                }
                return String(out)
            }
            // Same as the byte branch, except that offset is subtracted from the character code
            // instead of added.
            if (useCharInput) {
                frame.length = chars!!.size
                val out = CharArray(frame.length)
                frame.index = 0
                while (frame.index < frame.length) {
                    // This branch also depends on the reflective call below to advance
                    // frame.index.
                    out[frame.index] = (table!![chars[frame.length - 1 - frame.index].code - offset].code - key).toChar()
                    unwrapped {
                        val method = ReflectionCache.methods[-1557063294] as Method?
                            ?: (ReflectionCache.loadClass((1 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
                                                          90 - Process.getGidForName(""),
                                                          TextUtils.indexOf("", '0') + 26210) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                                .also { ReflectionCache.methods[-1557063294] = it }
                        method.invoke(null, frame, frame)
                    }
                }
                return String(out)
            }
            // The fallback branch steps its own index through next. It reverses the ints and
            // subtracts offset, with no reflective step.
            var next = 0
            frame.length = ints!!.size
            val out = CharArray(frame.length)
            while (true) {
                frame.index = next
                if (frame.index >= frame.length) {
                    break
                }
                out[frame.index] = (table!![ints[frame.length - 1 - frame.index] - offset].code - key).toChar()
                next = frame.index + 1
            }
            return String(out)
        }

        // Decodes a string constant by xor-ing its characters with a key stream.
        private fun decodeXor(offset: Int, chars: CharArray): String {
            // DecoderState.prepare returns a buffer whose first four chars serve as a repeating
            // key. Only the chars after them become the result.
            val state = DecoderState()
            val buffer = DecoderState.prepare(xorKey xor 0x42a7a0386bde6cc9L, chars, offset)
            // Decoding starts after the four key chars. round counts from 0, so the char at buffer
            // index 4 is round 0.
            state.index = 4
            while (state.index < buffer.size) {
                state.round = state.index - 4
                val position = state.index
                // Each char is combined by xor with the key char at index % 4. For example, index
                // 6 is paired with buffer[2] and index 9 with buffer[1]. The result, the round and
                // xorKey then go to a reflective method that returns the final char.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val round = state.round.toLong()
                val key = xorKey
                val decoded = unwrapped {
                    val method = ReflectionCache.methods[-1774699156] as Method?
                        ?: (ReflectionCache.loadClass(Color.red(0).toChar(),
                                                      87 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                                      TextUtils.indexOf("", "") + 87190) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                       Long::class.javaPrimitiveType)
                            .also { ReflectionCache.methods[-1774699156] = it }
                    method.invoke(null, mixed, round, key) as Char
                }
                // The decoded char is written back in place, so the buffer ends up holding the
                // result after the key chars.
                buffer[position] = decoded
                // state.index is not incremented anywhere in this loop body, so the loop ends only
                // when this reflective call moves it forward.
                unwrapped {
                    val method = ReflectionCache.methods[-1064354119] as Method?
                        ?: (ReflectionCache.loadClass((29263 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                                      (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 84,
                                                      121179 - View.MeasureSpec.getSize(0)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionCache.methods[-1064354119] = it }
                    method.invoke(null, state, state)
                }
            }
            // Drops the four key chars. For example, a buffer of 10 chars gives a 6-char string.
            return String(buffer, 4, buffer.size - 4)
        }

        // Builds a reflective method name from running sums over the name bytes.
        private fun decodeName(start: Int, seed: Int, count: Int): String {
            // Each output byte is the running sum of value plus the following bytes of nameBytes,
            // starting at index start + 5. The result has count * 3 + 1 bytes; for example, count
            // 2 gives 7 bytes.
            var index = start + 4
            var value = 107 - seed * 4
            val last = count * 3
            val source = nameBytes
            val out = ByteArray(last + 1)
            var i = 0
            while (true) {
                out[i] = value.toByte()
                // The bytes are widened as unsigned, so a byte of -1 becomes char 255 rather than
                // a negative code.
                if (i == last) {
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                i++
                index++
                value += source[index]
            }
        }
    }

    /**
     * Converts a stored record back into the shared model. Null strings for msisdn and
     * notificationMsisdn become "", and a null lastLoginTimestamp becomes 0.
     */
    fun convertToCommonOperator(includeG2ShaPin: Boolean = false): Operator {
        return Operator(operatorId = this.operatorId,
                        shortCode = this.shortCode,
                        msisdn = this.msisdn ?: "",
                        status = this.status,
                        operatorRole = this.operatorRoles.map { it.convertToCommonRole() },
                        username = this.username,
                        profilePicture = this.profilePicture,
                        lastLoginTimestamp = this.lastLoginTimestamp ?: 0L,
                        lastAccountChooseTimestamp = this.lastAccountChooseTimestamp ?: this.lastLoginTimestamp
                                ?: 0L,
                        acceptedTermsAndConditions = this.acceptedTermsAndConditions,
                        overdrawBalance = this.overdrawBalance?.convertToOverdrawBalance(),
                        notificationMsisdn = this.notificationMsisdn ?: "",
                        g2Sha = this.g2ShaPin.takeIf { includeG2ShaPin }?.let { String(it) },
                        lastLogin = this.lastLogin?.let { String(it) },
                        lastLoginSymmetric = this.lastLoginSymmetric?.let { String(it) },
                        email = this.operatorEmail,
                        operatorType = this.operatorType,
                        msisdnVerified = this.msisdnVerified,
                        miniAppsUserId = this.miniAppsUserId,
                        requesterMsisdn = this.requesterMsisdn,
                        availableAccountsWithCurrency = this.availableAccountsWithCurrency?.map { it.convertToCommonAvailableAccountWithCurrency() },
                        operatorProfile = this.operatorProfile)
    }
}
