/*
 * Defines Realm schema migration steps for one milestone. They create balance and organisation
 * classes in one schema, and move organisation rows with their balances from a dynamic realm into
 * the application database before dropping those classes. They also add a nullable long to
 * operators, filled from another long field, and reshape transactions around a new fee class while
 * clearing their rows. Most field names are built at run time by one of two private decoders and
 * interned before use. Both decoders look up helper methods by reflection once and keep them in
 * ReflectionCache.methods under fixed integer keys.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.orgstorage.model.BalanceRealm
import com.dortatra.mpesa.orgstorage.model.OrganisationRealm
import com.dortatra.mpesa.storage.addField
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType

import io.realm.DynamicRealm
import io.realm.RealmSchema

import java.lang.reflect.Method

import decoder.BlockCursor
import decoder.CharCursor
import decoder.ReflectionCache

/**
 * Holds no mutable state; each public function works only on the schema or realm passed to it, so
 * their relative order is set by the caller.
 */
object BusinessMilestone2Migration {
    // Encoded character pool used by decryptPooledString.
    private val charPool = charArrayOf()

    // Round keys used by decryptBlockString.
    private const val KEY_0 = '\u1b60'
    /**
     * KEY_1 and KEY_3 are passed unchanged to the reflective round method, while KEY_0 and KEY_2
     * are first xored with a long constant and cut back to a char.
     */
    private const val KEY_1 = '\u2b16'
    private const val KEY_2 = '\u1cfb'
    private const val KEY_3 = '\uc777'

    fun updateBusinessMilestone2ApplicationDatabase(schema: RealmSchema) {
        // The created schema is kept in balanceSchema because the OrganisationRealm link field
        // below needs it, so BalanceRealm must be created before OrganisationRealm.
        val balanceSchema = schema.create("BalanceRealm").apply {
            // Only this field and the first OrganisationRealm field pass a fourth true flag to the
            // addField extension; every other string field here passes one flag or none.
            addField(decryptPooledString(intArrayOf(), true, byteArrayOf()).intern(), String::class.java, true, true)
            addField(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern(), String::class.java, true)
            // View.MeasureSpec.getSize(0) is 0, so the length argument here is 23.
            addField(decryptBlockString(23 - View.MeasureSpec.getSize(0), charArrayOf()).intern(), String::class.java, true)
            addField(decryptBlockString((ViewConfiguration.getTouchSlop() shr 8) + 11, charArrayOf()).intern(), String::class.java, true)
            addField(
                decryptBlockString(21 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L), charArrayOf()).intern(),
                String::class.java,
                true,
            )
            addField(
                decryptPooledString(
                    intArrayOf(),
                    true,
                    byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0),
                ).intern(),
                String::class.java,
                true,
            )
            addField(decryptBlockString(TextUtils.indexOf("", "", 0, 0) + 13, charArrayOf()).intern(), String::class.java, true)
            addField(
                decryptBlockString((ViewConfiguration.getPressedStateDuration() shr 16) + 16, charArrayOf()).intern(),
                String::class.java,
                true,
            )
            addField(
                decryptPooledString(intArrayOf(), false, byteArrayOf(0, 0, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0)).intern(),
                String::class.java,
                true,
            )
            addField(
                decryptPooledString(intArrayOf(), true, byteArrayOf(1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1)).intern(),
                String::class.java,
                true,
            )
            addField(decryptPooledString(intArrayOf(), true, byteArrayOf()).intern(), String::class.java, true)
            addField(decryptPooledString(intArrayOf(), true, byteArrayOf()).intern(), String::class.java, true)
            addField(decryptBlockString(15 - View.MeasureSpec.getSize(0), charArrayOf()).intern(), String::class.java, true)
            addField(
                decryptPooledString(intArrayOf(), true, byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 0, 1, 1, 1)).intern(),
                String::class.java,
                true,
            )
        }

        // Created second so that its last field can link to the BalanceRealm schema made above.
        schema.create("OrganisationRealm").apply {
            addField(
                decryptBlockString(10 - SystemClock.currentThreadTimeMillis().compareTo(-1L), charArrayOf()).intern(),
                String::class.java,
                true,
                true,
            )
            addField(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern(), String::class.java)
            addField(decryptPooledString(intArrayOf(), false, byteArrayOf(1, 1, 1, 1, 1, 0)).intern(), String::class.java)
            addField(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern(), String::class.java)
            // ExpandableListView.getPackedPositionType(0L) is 0, so the length argument is 14; the
            // field type is the BalanceRealm schema, which makes it an object link rather than a
            // string.
            addField(decryptBlockString(ExpandableListView.getPackedPositionType(0L) + 14, charArrayOf()).intern(), balanceSchema)
        }
    }

    fun updateBusinessMilestone2UserDatabase(schema: RealmSchema, realm: DynamicRealm) {
        // Reads every OrganisationRealm row through the dynamic API and turns it into typed
        // objects while the class still exists, because the schema removals at the end of this
        // function drop it.
        realm.where("OrganisationRealm").findAll()?.let { organisations ->
            val organisationList = organisations.map { organisation ->
                val organisationId = organisation.getString(
                    decryptBlockString((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9, charArrayOf()).intern()
                )
                // The id is unwrapped with !!, so a row with a null id throws and aborts the whole
                // migration.
                OrganisationRealm(
                    organisationId!!,
                    organisation.getString(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern()),
                    organisation.getString(decryptPooledString(intArrayOf(), false, byteArrayOf(1, 1, 1, 1, 1, 0)).intern()),
                    organisation.getString(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern()),
                    organisation.getObject(decryptBlockString(Color.blue(0) + 14, charArrayOf()).intern())?.run {
                        // A balance is built only when the linked object is present; otherwise
                        // null is passed for it. Every balance string is unwrapped with !!, so any
                        // null value among them throws.
                        BalanceRealm(
                            getString(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern())!!,
                            getString(
                                decryptBlockString(23 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf()).intern()
                            )!!,
                            getString(decryptBlockString(Color.blue(0) + 11, charArrayOf()).intern())!!,
                            getString(decryptPooledString(intArrayOf(), true, byteArrayOf()).intern())!!,
                            getString(decryptBlockString(19 - TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern())!!,
                            getString(
                                decryptPooledString(
                                    intArrayOf(),
                                    true,
                                    byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 0),
                                ).intern()
                            )!!,
                            getString(decryptBlockString(View.combineMeasuredStates(0, 0) + 13, charArrayOf()).intern())!!,
                            getString(decryptBlockString(TextUtils.lastIndexOf("", '0') + 17, charArrayOf()).intern())!!,
                        )
                    },
                )
            }
            // Writes the copies into a separate application realm in one transaction;
            // insertOrUpdate lets a row whose key already exists there be overwritten rather than
            // duplicated.
            Storage.getSafelyRealmInstance(DBType.APPLICATION)?.executeTransaction {
                it.insertOrUpdate(organisationList)
            }
        }
        // Runs whether or not the copy above happened, since it sits outside the let block and
        // after the transaction.
        schema.remove("OrganisationRealm")
        schema.remove("BalanceRealm")
    }

    fun checkBusinessMilestone2LastChooseAccountTimestamp(schema: RealmSchema) {
        // Does nothing when the schema has no OperatorRealm class.
        schema.get("OperatorRealm")?.apply {
            addField(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern(), Long::class.java)
            // Marks the new long as not required, so it can hold null before the transform below
            // fills it.
            setRequired(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern(), false)
            // Fills the new field from an existing long field of each operator.
            transform { operator ->
                val targetField = decryptPooledString(intArrayOf(), false, byteArrayOf()).intern()
                operator.setLong(
                    targetField,
                    operator.getLong(decryptBlockString((android.os.Process.myPid() shr 22) + 18, charArrayOf()).intern()),
                )
            }
        }
    }

    fun checkBusinessMilestone2StatementsUpdate(schema: RealmSchema, realm: DynamicRealm) {
        // Created first because TransactionsRealm gets a list field of this type below.
        val feeSchema = schema.create("TransactionsFeeRealm").apply {
            // The long field is the primary key of the fee class.
            addField(
                decryptBlockString(7 - TextUtils.indexOf("", "", 0), charArrayOf()).intern(),
                Long::class.java,
                isPrimaryKey = true,
            )
            // A null mask makes decryptPooledString skip its masking step.
            addField(decryptPooledString(intArrayOf(), true, null).intern(), Double::class.java)
            addField(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern(), Double::class.java)
            addField(decryptBlockString(9 - View.combineMeasuredStates(0, 0), charArrayOf()).intern(), String::class.java, true)
        }
        schema.get("TransactionsRealm")?.apply {
            // This is the only field name in the file given as a plain literal.
            addRealmListField("fees", feeSchema)
            addField(decryptPooledString(intArrayOf(), true, null).intern(), Double::class.java)
            addField(decryptPooledString(intArrayOf(), false, byteArrayOf()).intern(), Double::class.java)
            addField(decryptPooledString(intArrayOf(), true, byteArrayOf()).intern(), String::class.java, true)
            removeField(decryptPooledString(intArrayOf(), false, byteArrayOf(1, 1, 0, 0, 0, 1)).intern())
            // For input 0 the conversion gives 0.0, so the sign expression below is 0 and the
            // length argument is 3.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            removeField(
                decryptBlockString(
                    3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                    charArrayOf(),
                ).intern()
            )
        }
        // Deletes every TransactionsRealm row once the class has its new shape, so no old rows are
        // left with the removed fields or empty new ones.
        realm.delete("TransactionsRealm")
    }

    // Decodes a string from pairs of characters, 16 rounds per pair.
    private fun decryptBlockString(length: Int, data: CharArray): String {
        // Decodes the data two characters at a time, so data.size must be even, and returns only
        // the first length characters.
        val cursor = BlockCursor()
        val result = CharArray(data.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < data.size) {
            block[0] = data[cursor.position]
            block[1] = data[cursor.position + 1]
            // sum restarts at 58224 for every pair and drops by 40503 per round, so after 16
            // rounds it reaches 58224 - 16 * 40503 = -589824.
            var sum = 58224
            repeat(16) {
                val right = block[1]
                val left = block[0]
                // mixedLeft combines the left character with the round sum and with the left
                // character shifted left by 4 plus a derived key value; the reflective call then
                // uses it to produce the new right character.
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + (KEY_0.code.toLong() xor 0x9f5bb1bca934cf9cUL.toLong()).toInt().toChar().code)
                val nextRight = try {
                    // The four-int method is loaded by reflection only on a cache miss and stored
                    // under this key for later calls.
                    var method = ReflectionCache.methods.get(-1492297990)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 146184,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            72 - KeyEvent.getDeadChar(0, 0),
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1492297990, method)
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, left.code ushr 5, KEY_1.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the original error.
                    throw e.cause ?: e
                }
                // The new right half is written back at once, because the second half of the round
                // mixes with it rather than with the old value.
                block[1] = nextRight
                val currentLeft = block[0]
                val mixedRight = (nextRight.code + sum) xor
                    ((nextRight.code shl 4) + (KEY_2.code.toLong() xor 0x9f5bb1bca934cf9cUL.toLong()).toInt().toChar().code)
                val nextLeft = try {
                    // Uses the same cache key as the first half, so once either half has loaded
                    // the method, the other never loads it again.
                    var method = ReflectionCache.methods.get(-1492297990)
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            146184 - TextUtils.indexOf("", ""),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 71,
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1492297990, method)
                    }
                    (method as Method).invoke(null, currentLeft.code, mixedRight, nextRight.code ushr 5, KEY_3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = nextLeft
                sum -= 40503
            }
            // Each decoded pair is stored at the same positions it was read from.
            result[cursor.position] = block[0]
            result[cursor.position + 1] = block[1]
            // Nothing else in this loop changes cursor.position, so the loop depends on this
            // reflective call, given the cursor twice, to move on to the next pair.
            try {
                var method = ReflectionCache.methods.get(1983183829)
                if (method == null) {
                    val pointLength = PointF.length(0.0f, 0.0f)
                    method = (ReflectionCache.loadClass(
                        KeyEvent.getModifierMetaStateMask().toByte() + 65170,
                        ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 61376).toChar(),
                        TextUtils.getCapsMode("", 0, 0) + 57,
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1983183829, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // length must not exceed data.size, or the String constructor throws.
        return String(result, 0, length)
    }

    // Decodes a string cut from the character pool, then masked, rotated, reversed and shifted as requested.
    private fun decryptPooledString(params: IntArray, reverse: Boolean, mask: ByteArray?): String {
        // params holds offset, length, shift and rotation, in that order; the steps run as pool
        // decode, slice, mask, rotate, reverse, then shift.
        val cursor = CharCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        val pool = charPool
        // The whole pool is decoded character by character on every call, not only the slice that
        // is then used.
        val decodedPool = CharArray(pool.size)
        for (index in pool.indices) {
            decodedPool[index] = try {
                var method = ReflectionCache.methods.get(-1354644115)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        115078 - ExpandableListView.getPackedPositionGroup(0L),
                        (TextUtils.lastIndexOf("", '0') + 37072).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 42,
                    ) as Class<*>).getMethod("", Int::class.java)
                    ReflectionCache.methods.put(-1354644115, method)
                }
                (method as Method).invoke(null, pool[index].code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        var chars = CharArray(length)
        // Copies pool positions offset to offset + length - 1, so that range must lie inside the
        // pool.
        System.arraycopy(decodedPool, offset, chars, 0, length)
        if (mask != null) {
            val masked = CharArray(length)
            cursor.position = 0
            // previous starts as the zero character, so the first character is combined with 0.
            var previous = '\u0000'
            while (cursor.position < length) {
                val index = cursor.position
                val current = chars[cursor.position]
                masked[index] = try {
                    // A mask byte of 1 selects one reflective two-int method; any other value
                    // selects the second. Both get the current character and the previous output.
                    if (mask[cursor.position] == 1.toByte()) {
                        var method = ReflectionCache.methods.get(1843699987)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 15644,
                                Color.green(0).toChar(),
                                51 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(1843699987, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } else {
                        var method = ReflectionCache.methods.get(601172907)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                10728 - TextUtils.indexOf("", '0', 0),
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                60 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(601172907, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // previous takes the masked output, not the input, so each result depends on every
                // earlier one in the slice.
                previous = masked[cursor.position]
                // As in decryptBlockString, no other step in this loop changes cursor.position, so
                // progress relies on this call.
                try {
                    var method = ReflectionCache.methods.get(-1578861207)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 9990,
                            (30563 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                            45 - View.MeasureSpec.getMode(0),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1578861207, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = masked
        }
        // Rotates left by rotation places: for "abcde" and rotation 2, "ab" goes to positions 3
        // and 4 and "cde" to 0 to 2, giving "cdeab".
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            System.arraycopy(copy, 0, chars, length - rotation, rotation)
            System.arraycopy(copy, rotation, chars, 0, length - rotation)
        }
        // Reversal happens after rotation, so "cdeab" becomes "baedc".
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position = cursor.position + 1
            }
            chars = reversed
        }
        // Subtracts params[2], which equals shift, from each character code: with shift 3, 'd'
        // becomes 'a'. A shift of zero or less leaves the characters as they are.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = (chars[cursor.position].code - params[2]).toChar()
                cursor.position = cursor.position + 1
            }
        }
        return String(chars)
    }
}
