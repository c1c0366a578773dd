/*
 * Adds and rebuilds Realm classes for one step of a database migration, covering overdraw
 * balances, overdraw transactions, app documents, operator fields and the transaction, sender and
 * receiver tables. Each migration method works on a RealmSchema and, where it clears data, a
 * DynamicRealm. Field names are not written as literals: each comes from a call to
 * decodeCipherString or decodeTableString that writes into a shared one-slot array, and the next
 * line reads, interns and passes it to addField. Both decoders use key chars set once by initKeys
 * and call helper methods found by reflection and kept in ReflectionCache.methods under fixed int
 * keys.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import codec.CipherCursor
import codec.ReflectionCache
import codec.TableCursor
import com.dortatra.mpesa.storage.addField
import io.realm.DynamicRealm
import io.realm.RealmSchema
import java.lang.reflect.Method

/**
 * Stateless apart from the key chars and table set up in init, so the migration methods can be
 * called in any order. Each of them assumes the classes it reads or removes match what earlier
 * migration steps left behind.
 */
object BusinessMilestone4Migration {

    // 0xb19a12dd06432ff9 as a signed long
    private const val ROUND_KEY_MASK = -0x4e65ed22f9bcd007L

    /**
     * Source chars for decodeTableString; when set, every char in it is passed through a reflected
     * helper before any slice is taken.
     */
    private var charTable: CharArray? = null
    /**
     * The four key chars feed decodeCipherString: key0 and key1 go to the half-round that updates
     * the right char, and key2 and key3 go to the half-round that updates the left char.
     */
    private var key0 = '\u0000'
    private var key1 = '\u0000'
    private var key2 = '\u0000'
    private var key3 = '\u0000'
    /**
     * Running-sum source for decodeMethodName; bytes are read from index start + 5 onward.
     */
    private val methodNameBytes = byteArrayOf()

    /**
     * Runs on first access to the object, so the keys and table are set before any migration
     * method can decode a name.
     */
    init {
        initKeys()
    }

    /**
     * Creates OverdrawBalanceRealm with eight fields, then links it from OperatorRealm if that
     * class exists. The trailing booleans go unchanged to the addField extension.
     */
    fun addOverdrawBalance(schema: RealmSchema) {
        val overdrawBalance = schema.create("OverdrawBalanceRealm")
        // One reused result slot: every decode overwrites decoded[0], so each decode must come
        // just before the addField that reads it.
        val decoded = arrayOfNulls<Any>(1)
        decodeTableString(intArrayOf(), true, byteArrayOf(), decoded)
        // intern() makes the decoded name the canonical JVM instance of that string.
        overdrawBalance.addField((decoded[0] as String).intern(), String::class.java, true, true)
        decodeCipherString(6 - KeyEvent.keyCodeFromString(""), charArrayOf(), decoded)
        overdrawBalance.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(0, 1, 1, 1, 1, 1, 0), decoded)
        overdrawBalance.addField((decoded[0] as String).intern(), Double::class.java, false)
        decodeCipherString(9 - View.MeasureSpec.getMode(0), charArrayOf(), decoded)
        overdrawBalance.addField((decoded[0] as String).intern(), Double::class.java, false)
        decodeCipherString(7 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf(), decoded)
        overdrawBalance.addField((decoded[0] as String).intern(), String::class.java)
        decodeCipherString(View.MeasureSpec.makeMeasureSpec(0, 0) + 8, charArrayOf(), decoded)
        overdrawBalance.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), true, null, decoded)
        overdrawBalance.addField((decoded[0] as String).intern(), Double::class.java, false)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The comparison chain maps the timeout to -1, 0 or 1, so the length passed is 11, 12 or
        // 13. For a positive timeout it is 13.
        decodeCipherString(
            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 12,
            charArrayOf(),
            decoded
        )
        overdrawBalance.addField((decoded[0] as String).intern(), String::class.java, true)

        // If OperatorRealm is not in the schema, the link field is skipped and the new class stays
        // unreferenced.
        val operator = schema.get("OperatorRealm")
        if (operator != null) {
            decodeTableString(intArrayOf(), false, byteArrayOf(), decoded)
            operator.addField((decoded[0] as String).intern(), overdrawBalance)
        }
    }

    /**
     * Creates OverdrawTransactionRealm with five fields; it adds no link from other classes.
     */
    fun addOverdrawTransaction(schema: RealmSchema) {
        val overdrawTransaction = schema.create("OverdrawTransactionRealm")
        val decoded = arrayOfNulls<Any>(1)
        decodeTableString(intArrayOf(), false, byteArrayOf(), decoded)
        overdrawTransaction.addField((decoded[0] as String).intern(), String::class.java, true)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // A positive friction gives 4 - 1 = 3 as the decoded length, zero friction gives 4, and a
        // negative one gives 5.
        decodeCipherString(
            4 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            charArrayOf(),
            decoded
        )
        overdrawTransaction.addField((decoded[0] as String).intern(), Double::class.java)
        decodeTableString(intArrayOf(), true, byteArrayOf(0, 0, 1, 0, 0, 0), decoded)
        overdrawTransaction.addField((decoded[0] as String).intern(), Double::class.java)
        decodeCipherString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 4, charArrayOf(), decoded)
        overdrawTransaction.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeCipherString((ViewConfiguration.getJumpTapTimeout() shr 16) + 8, charArrayOf(), decoded)
        overdrawTransaction.addField((decoded[0] as String).intern(), String::class.java, true)
    }

    /**
     * Drops the two older document classes and resets AppDocumentRealm so it gets a new key field.
     */
    fun addOverdrawTermsAndConditions(schema: RealmSchema, realm: DynamicRealm) {
        schema.remove("PrivacyPolicyRealm")
        schema.remove("TermsAndConditionsRealm")
        // All AppDocumentRealm objects are deleted before its primary key is removed and the new
        // field is added, so no existing row is carried into the changed layout.
        realm.delete("AppDocumentRealm")
        val appDocument = schema.get("AppDocumentRealm")
        if (appDocument != null) {
            // The primary key is removed before addField so the new field can be declared as its
            // replacement.
            appDocument.removePrimaryKey()
            val decoded = arrayOfNulls<Any>(1)
            decodeTableString(intArrayOf(), true, byteArrayOf(1, 1), decoded)
            appDocument.addField((decoded[0] as String).intern(), String::class.java, true, true)
        }
    }

    /**
     * Adds one String field to OperatorRealm; nothing is done if that class is missing.
     */
    fun addLoginNotificationMsisdnToOperator(schema: RealmSchema) {
        val operator = schema.get("OperatorRealm")
        if (operator != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeTableString(
                intArrayOf(),
                true,
                byteArrayOf(0, 0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1),
                decoded
            )
            operator.addField((decoded[0] as String).intern(), String::class.java)
        }
    }

    // Recreate transactions realm with transaction, sender and receiver details
    fun recreateTransactions(schema: RealmSchema, realm: DynamicRealm) {
        // Objects are deleted while the class is still in the schema, and only then is the class
        // removed, so it can be created again later in this method.
        realm.delete("TransactionsRealm")
        schema.remove("TransactionsRealm")

        val decoded = arrayOfNulls<Any>(1)

        // Created first because TransactionsRealm gets a list field of this type and needs it to
        // exist.
        val transactionsParcel = schema.create("TransactionsParcelRealm")
        decodeCipherString(8 - (android.os.Process.myPid() shr 22), charArrayOf(), decoded)
        transactionsParcel.addField((decoded[0] as String).intern(), String::class.java, true, true)
        decodeTableString(intArrayOf(), true, byteArrayOf(), decoded)
        transactionsParcel.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeCipherString((android.os.Process.myPid() shr 22) + 7, charArrayOf(), decoded)
        transactionsParcel.addField((decoded[0] as String).intern(), Double::class.java)
        decodeCipherString(MotionEvent.axisFromString("") + 9, charArrayOf(), decoded)
        transactionsParcel.addField((decoded[0] as String).intern(), Double::class.java)
        decodeTableString(intArrayOf(), false, byteArrayOf(0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0), decoded)
        transactionsParcel.addField((decoded[0] as String).intern(), Double::class.java)
        decodeTableString(intArrayOf(), true, byteArrayOf(0, 0, 1, 1, 1, 1, 1, 1, 1), decoded)
        transactionsParcel.addField((decoded[0] as String).intern(), String::class.java, true)

        // Removed before create so that an existing ReceiverDetailsRealm, and any fields it had,
        // does not get in the way of the fresh definition. SenderDetailsRealm below follows the
        // same pattern.
        schema.remove("ReceiverDetailsRealm")
        val receiverDetails = schema.create("ReceiverDetailsRealm")
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // The sign of the friction picks the length: positive gives 8, zero gives 7 and negative
        // gives 6.
        decodeCipherString(
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 7,
            charArrayOf(),
            decoded
        )
        receiverDetails.addField((decoded[0] as String).intern(), String::class.java, true, true)
        decodeTableString(intArrayOf(), true, byteArrayOf(1, 1), decoded)
        receiverDetails.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), true, byteArrayOf(), decoded)
        receiverDetails.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(0, 1, 1, 1), decoded)
        receiverDetails.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(1, 1, 1, 1, 1, 0, 1), decoded)
        receiverDetails.addField((decoded[0] as String).intern(), String::class.java, true)

        schema.remove("SenderDetailsRealm")
        val senderDetails = schema.create("SenderDetailsRealm")
        decodeCipherString(TextUtils.indexOf("", "", 0, 0) + 8, charArrayOf(), decoded)
        senderDetails.addField((decoded[0] as String).intern(), String::class.java, true, true)
        decodeTableString(intArrayOf(), true, byteArrayOf(1, 1), decoded)
        senderDetails.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), true, byteArrayOf(), decoded)
        senderDetails.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(0, 1, 1, 1), decoded)
        senderDetails.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(1, 1, 1, 1, 1, 0, 1), decoded)
        senderDetails.addField((decoded[0] as String).intern(), String::class.java, true)

        // Built last because it refers to the three classes above: a list of parcels and single
        // links to receiver and sender details.
        val transactions = schema.create("TransactionsRealm")
        decodeTableString(intArrayOf(), true, byteArrayOf(1, 1), decoded)
        transactions.addField((decoded[0] as String).intern(), String::class.java, true, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(), decoded)
        transactions.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), true, byteArrayOf(), decoded)
        transactions.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(0, 1, 1, 1, 0, 1, 1), decoded)
        transactions.addRealmListField((decoded[0] as String).intern(), transactionsParcel)
        decodeTableString(intArrayOf(), true, byteArrayOf(), decoded)
        transactions.addField((decoded[0] as String).intern(), Long::class.java)
        decodeCipherString(10 - (ViewConfiguration.getMaximumFlingVelocity() shr 16), charArrayOf(), decoded)
        transactions.addField((decoded[0] as String).intern(), Boolean::class.java)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        // The packed position is reduced to its sign, so the decoded length is 7, 8 or 9 depending
        // on whether it is negative, zero or positive.
        decodeCipherString(
            (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 8,
            charArrayOf(),
            decoded
        )
        transactions.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(), decoded)
        transactions.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(0, 0, 0, 0, 1, 1, 1, 0), decoded)
        transactions.addField((decoded[0] as String).intern(), receiverDetails)
        decodeTableString(intArrayOf(), true, byteArrayOf(), decoded)
        transactions.addField((decoded[0] as String).intern(), senderDetails)
        decodeCipherString(7 - KeyEvent.getDeadChar(0, 0), charArrayOf(), decoded)
        transactions.addField((decoded[0] as String).intern(), String::class.java, true)
        decodeTableString(intArrayOf(), false, byteArrayOf(), decoded)
        transactions.addField((decoded[0] as String).intern(), String::class.java, true)
    }

    /**
     * Clears every object in the four transaction-related classes but keeps their schemas, then
     * adds new fields to TransactionsRealm only if it exists.
     */
    fun recreateTransactionsForImprovements(schema: RealmSchema, realm: DynamicRealm) {
        realm.delete("TransactionsRealm")
        realm.delete("TransactionsParcelRealm")
        realm.delete("ReceiverDetailsRealm")
        realm.delete("SenderDetailsRealm")
        val transactions = schema.get("TransactionsRealm")
        if (transactions != null) {
            val decoded = arrayOfNulls<Any>(1)
            decodeTableString(intArrayOf(), true, byteArrayOf(1, 0, 0, 1, 1, 1, 1, 1), decoded)
            transactions.addField((decoded[0] as String).intern(), Boolean::class.java)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            decodeCipherString(
                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 4,
                charArrayOf(),
                decoded
            )
            transactions.addField((decoded[0] as String).intern(), Double::class.java)
            // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216 as an Int, so the length
            // is -16777202 + 16777216 = 14.
            decodeCipherString(-16777202 - Color.rgb(0, 0, 0), charArrayOf(), decoded)
            transactions.addField((decoded[0] as String).intern(), Double::class.java)
            decodeCipherString((ViewConfiguration.getScrollBarSize() shr 8) + 8, charArrayOf(), decoded)
            transactions.addField((decoded[0] as String).intern(), Double::class.java, false)
            decodeTableString(intArrayOf(), true, null, decoded)
            transactions.addField((decoded[0] as String).intern(), Double::class.java, false)
            decodeCipherString(16 - KeyEvent.normalizeMetaState(0), charArrayOf(), decoded)
            transactions.addField((decoded[0] as String).intern(), Double::class.java, false)
            decodeCipherString(TextUtils.getCapsMode("", 0, 0) + 10, charArrayOf(), decoded)
            transactions.addField((decoded[0] as String).intern(), String::class.java)
            decodeTableString(
                intArrayOf(),
                true,
                byteArrayOf(0, 0, 1, 1, 0, 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1),
                decoded
            )
            transactions.addField((decoded[0] as String).intern(), String::class.java, true)
        }
    }

    // Decodes a string by running each pair of chars through 16 rounds of a block cipher
    private fun decodeCipherString(length: Int, encoded: CharArray, result: Array<Any?>) {
        val cursor = CipherCursor()
        val decoded = CharArray(encoded.size)
        cursor.position = 0
        val block = CharArray(2)
        // Each pass decodes one pair in place in block, then writes it to the same two positions
        // in decoded.
        while (cursor.position < encoded.size) {
            block[0] = encoded[cursor.position]
            block[1] = encoded[cursor.position + 1]
            // The round sum starts at a fixed value and drops by a fixed step after each of the 16
            // rounds. Both half-rounds in a round use the same sum.
            var sum = 58224
            for (round in 0 until 16) {
                val right = block[1]
                val left = block[0]
                // Only the low 16 bits of key0 XOR the mask survive toInt().toChar(), so the mask
                // affects only how the key is added, not its width. The shift left by 4 and the
                // unsigned shift right by 5 both work on the char code widened to Int.
                val leftMix = (left.code + sum) xor
                    ((left.code shl 4) + (key0.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                val leftShifted = left.code ushr 5
                // The new right char comes from a reflected static method that takes four Ints
                // (the old right char, the mixed left value, the shifted left value and key1) and
                // returns a Char.
                val newRight = try {
                    val args = arrayOf<Any?>(right.code, leftMix, leftShifted, key1.code)
                    // The Method is looked up in the cache by its int key. It is resolved and
                    // stored only when missing, so later rounds and later calls skip the
                    // reflection lookup.
                    var method = ReflectionCache.methods.get(-1348062641)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (9624 - Color.blue(0)).toChar(),
                            46 - (KeyEvent.getMaxKeyCode() shr 16),
                            53857 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1348062641, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException; rethrowing the cause passes the helper's own
                    // exception to the caller.
                    throw e.cause ?: e
                }
                block[1] = newRight
                val current = block[0]
                val rightMix = (newRight.code + sum) xor
                    ((newRight.code shl 4) + (key2.code.toLong() xor ROUND_KEY_MASK).toInt().toChar().code)
                val rightShifted = newRight.code ushr 5
                // The second half-round uses the updated right char, so the two halves must be
                // computed in this order.
                val newLeft = try {
                    val args = arrayOf<Any?>(current.code, rightMix, rightShifted, key3.code)
                    var method = ReflectionCache.methods.get(-1348062641)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (9624 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 46,
                            53857 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1348062641, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                // Decreasing the sum here, after both halves, keeps each round's two updates on
                // the same sum value.
                sum -= 40503
            }
            decoded[cursor.position] = block[0]
            decoded[cursor.position + 1] = block[1]
            // Nothing else in this loop changes cursor.position, so the loop ends only because
            // this reflected call, which is given the cursor twice, moves it forward.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(1063528200)
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        TextUtils.getTrimmedLength("").toChar(),
                        120 - AndroidCharacter.getMirror('0').code,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 92719
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1063528200, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Any chars past length in the last pair are dropped.
        result[0] = String(decoded, 0, length)
    }

    // Decodes a string cut from the char table, then masked, rotated, reversed and shifted as the params say
    private fun decodeTableString(params: IntArray, reverse: Boolean, mask: ByteArray?, result: Array<Any?>) {
        val cursor = TableCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        // The table is transformed again on every call into a new array, and charTable itself is
        // never changed, so repeated calls see the same source.
        var table = charTable
        if (table != null) {
            val size = table.size
            val transformed = CharArray(size)
            for (index in 0 until size) {
                val original = table[index]
                transformed[index] = try {
                    val args = arrayOf<Any?>(original.code)
                    var method = ReflectionCache.methods.get(1548644703)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            39 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            59891 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>).getMethod("", Int::class.java)
                        ReflectionCache.methods.put(1548644703, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = transformed
        }
        var chars = CharArray(length)
        // Takes length chars starting at offset, so offset + length must not be more than the
        // table size.
        System.arraycopy(table, offset, chars, 0, length)
        if (mask != null) {
            val masked = CharArray(length)
            cursor.position = 0
            var previous = '\u0000'
            while (cursor.position < length) {
                if (mask[cursor.position] == 1.toByte()) {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    masked[index] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = ReflectionCache.methods.get(-1736663975)
                        if (method == null) {
                            // The class key and the other arguments here come from platform calls
                            // with fixed inputs, added to constants.
                            val classKey = View.getDefaultSize(0, 0).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.resolveClass(
                                classKey,
                                5 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1236
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            // The arguments work out to seed 0, start -1 and count 0, so
                            // decodeMethodName returns a one-byte name.
                            decodeMethodName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte().toShort(), methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-1736663975, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val index = cursor.position
                    val current = chars[cursor.position]
                    masked[index] = try {
                        val args = arrayOf<Any?>(current.code, previous.code)
                        var method = ReflectionCache.methods.get(-178555178)
                        if (method == null) {
                            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.resolveClass(
                                ((if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 25607).toChar(),
                                81 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (android.os.Process.myTid() shr 22) + 32347
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            ReflectionCache.methods.put(-178555178, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Saved after the current position is written, so the next position chains on this
                // output rather than on the source char.
                previous = masked[cursor.position]
                // As in decodeCipherString, this reflected call on the cursor is the loop's only
                // way forward.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(1457873240)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val classKey =
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.resolveClass(
                            classKey,
                            87 - TextUtils.getOffsetAfter("", 0),
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 110292
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1457873240, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            chars = masked
        }
        // Rotates left by rotation places: with length 5 and rotation 2, positions 0 to 4 end up
        // holding source positions 2, 3, 4, 0, 1. rotation must not be more than length, or split
        // goes negative.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reversal happens after rotation, so the rotated string is what gets reversed. Swapping
        // these steps would give a different result.
        if (reverse) {
            val reversed = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                reversed[cursor.position] = chars[length - cursor.position - 1]
                cursor.position++
            }
            chars = reversed
        }
        // Subtracts shift from each char code last, after masking, rotating and reversing. For
        // example, a char with code 100 and a shift of 3 becomes code 97.
        if (shift > 0) {
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = chars[cursor.position] - shift
                cursor.position = cursor.position + 1
            }
        }
        result[0] = String(chars)
    }

    /**
     * Called only from init. Sets the table and the four key chars that both decoders read.
     */
    private fun initKeys() {
        charTable = charArrayOf()
        key2 = '\u14fa'
        key3 = '\u9dfa'
        key0 = '\u0364'
        key1 = '\ueb86'
    }

    // Builds the name of a reflected method from the running sums of the name bytes
    private fun decodeMethodName(seed: Short, start: Short, count: Short, result: Array<Any?>) {
        var value = seed * 2 + 112
        var sourceIndex = start + 4
        val doubled = count * 2
        val source = methodNameBytes
        // Bytes are read as ISO-8859-1, so each byte becomes exactly one char of the name.
        val bytes = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index = 0
        while (true) {
            // value is an Int, and toByte() keeps only its low 8 bits, so running sums above 255
            // wrap around.
            bytes[index] = value.toByte()
            // The loop ends once the byte at index last has been written. last equals the array's
            // final index, so no write goes past the end.
            if (index == last) {
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            sourceIndex++
            index++
            value += source[sourceIndex]
        }
    }
}
