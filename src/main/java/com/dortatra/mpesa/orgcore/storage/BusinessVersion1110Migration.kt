/*
 * Adds schema migration steps to a Realm schema. They create OfflineModeRealm with a long primary
 * key and two boolean fields, add a String list field to OperatorRealm, and give OrganisationRealm
 * a BalanceRealm list that is filled from each organisation's single linked object. Field names
 * are not written as literals: each step gets them from decodeText, a sixteen-round pairwise
 * cipher keyed by four chars that initKeys sets from the init block. Its helper calls are reached
 * by reflection through MethodLookup and kept in its methodCache. Every call steps the shared
 * counters modulo 128, so their values depend on how many calls came before and in what order.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.addArrayField

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

import java.lang.reflect.Method

import support.CursorState
import support.MethodLookup

/**
 * Business app schema migration steps.
 *
 * - OfflineModeRealm - This new class will store the user offline mode settings
 * - OrganisationRealm- This model will have a new list field of BalanceRealm objects
 */
object BusinessVersion1110Migration {

    // Mask applied to the mix keys in every decoding round
    private const val KEY_MASK = -0x4e65ed22f9bcd007L

    // Counters stepped by the string decoder
    private var decodeToggle = 0
    /**
     * decodeToggle and decodeState take turns being set to the other plus a constant, modulo 128,
     * so both stay in 0..127; for example, decodeState 1 gives decodeToggle (1 + 61) % 128 = 62.
     */
    private var decodeState = 1

    // Counters that pick the branches taken by the migration steps
    private var branchToggle = 0
    /**
     * Stepped the same way by the migration methods; the init block turns branchToggle 0 into
     * branchState (0 + 51) % 128 = 51.
     */
    private var branchState = 1

    /**
     * All four keys are zero until initKeys runs; decodeText masks the two mix keys with KEY_MASK
     * and uses the two round keys unmasked.
     */
    private var secondMixKey: Char = '\u0000'

    private var secondRoundKey: Char = '\u0000'

    private var firstMixKey: Char = '\u0000'

    private var firstRoundKey: Char = '\u0000'

    /**
     * The object's init block runs on first access, so the keys are set before any migration step
     * reaches decodeText.
     */
    init {
        initKeys()
        val step = branchToggle + 51
        branchState = step % 128
    }

    fun addOfflineMode(schema: RealmSchema) {
        val step = branchToggle + 13
        branchState = step % 128
        // Create Offline Mode Table
        L.v("Created Offline Mode storage");
        // create returns the new object schema, and the three fields are added to it in order:
        // primary key first, then the two booleans.
        val offlineModeSchema = schema.create("OfflineModeRealm")
        // Primary key
        val keyFieldName = arrayOfNulls<Any>(1)
        // The first argument is only the number of decoded chars to keep; here it is worked out
        // from a platform value.
        decodeText(9 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), keyFieldName)
        // Names come back as Any in a one-slot array and are cast to String; the primitive long
        // type makes the key field non-nullable.
        offlineModeSchema.addField((keyFieldName[0] as String).intern(),
                java.lang.Long.TYPE, FieldAttribute.PRIMARY_KEY)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstFlagName = arrayOfNulls<Any>(1)
        // The sign of the scroll friction maps to 1, 0 or -1, so the length passed is 12, 11 or
        // 10.
        decodeText((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 11,
                charArrayOf(), firstFlagName)
        offlineModeSchema.addField((firstFlagName[0] as String).intern(), java.lang.Boolean.TYPE)
        val secondFlagName = arrayOfNulls<Any>(1)
        decodeText(31 - ExpandableListView.getPackedPositionChild(0L), charArrayOf(), secondFlagName)
        offlineModeSchema.addField((secondFlagName[0] as String).intern(), java.lang.Boolean.TYPE)
        val endStep = branchState + 3
        branchToggle = endStep % 128
        if (endStep % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 64 / 0
        }
    }

    /**
     * Adds a list-of-String field to OperatorRealm; if that class is missing from the schema, only
     * the counters change.
     */
    fun addAccountTypesToOperatorRealm(schema: RealmSchema) {
        val step = branchState + 109
        branchToggle = step % 128
        // Create Field
        val realmObjectSchema = schema.get("OperatorRealm")

        if(realmObjectSchema != null) {
            val branchStep = branchToggle + 123
            branchState = branchStep % 128
            val fieldName = arrayOfNulls<Any>(1)
            // The parity of the stepped counter picks which of two process-id based expressions
            // becomes the length.
            if (branchStep % 2 == 0) {
                decodeText(42 % (android.os.Process.myPid() shr 24), charArrayOf(), fieldName)
            } else {
                decodeText(17 - (android.os.Process.myPid() shr 22), charArrayOf(), fieldName)
            }
            realmObjectSchema
                    .addRealmListField((fieldName[0] as String).intern(),
                            String::class.java)
        }
        val endStep = branchState + 105
        branchToggle = endStep % 128
    }

    fun addAccountBalancesListToOrganisationRealm(schema: RealmSchema, realm: DynamicRealm) {
        val step = branchToggle + 113
        branchState = step % 128
        // BalanceRealm is looked up first because the new field is given its schema; if it is
        // absent, no field is added, but the data copy below still runs.
        val balanceRealmObjectSchema:RealmObjectSchema? = schema.get("BalanceRealm");
        // Create field
        schema.get("OrganisationRealm")?.let {
            if(balanceRealmObjectSchema != null) {
                val fieldName = arrayOfNulls<Any>(1)
                decodeText(18 - (ViewConfiguration.getLongPressTimeout() shr 16), charArrayOf(), fieldName)
                it.addArrayField((fieldName[0] as String).intern(), balanceRealmObjectSchema)
            }
        }

        // Use the old single object of each organisation to create the new list
        val all = realm.where("OrganisationRealm").findAll()
        if(all != null) {
            val branchStep = branchState + 79
            branchToggle = branchStep % 128
            if (branchStep % 2 != 0) {
                all.iterator()
                throw NullPointerException()
            }
            // For each organisation, the single object in the source field becomes a zero- or
            // one-element array: listOfNotNull drops a null link, so an organisation without a
            // balance gets an empty list.
            for (organisation in all) {
                val sourceName = arrayOfNulls<Any>(1)
                decodeText(TextUtils.getTrimmedLength("") + 14, charArrayOf(), sourceName)
                val getListFieldSource = (sourceName[0] as String).intern()
                val objects = listOfNotNull(organisation.getObject(getListFieldSource)).toTypedArray()

                val listName = arrayOfNulls<Any>(1)
                decodeText((android.os.Process.myPid() shr 22) + 18, charArrayOf(), listName)
                val convertFieldToList = (listName[0] as String).intern()

                // The list is built from the copied objects and only then stored with setList, so
                // the source field is still readable at this point.
                val transactionList = RealmList(*objects)
                organisation.setList(convertFieldToList, transactionList)
                // Remove the Source field
                val clearedName = arrayOfNulls<Any>(1)
                decodeText(MotionEvent.axisFromString("") + 15, charArrayOf(), clearedName)
                // The old field is nulled only after its object has been put into the list;
                // swapping these steps would copy null.
                organisation.setObject((clearedName[0] as String).intern(), null)
            }
        }
    }

    // Decodes the encoded pairs of chars in sixteen rounds and stores the first
    // length chars of the result in out[0]
    private fun decodeText(length: Int, encoded: CharArray, out: Array<Any?>) {
        // CursorState holds the index into encoded; nothing in this function advances it except
        // the reflected helper called after each pair.
        val state = CursorState()
        val decoded = CharArray(encoded.size)
        state.index = 0
        val block = CharArray(2)
        // Two chars are read per pass, at index and index + 1, so encoded must have an even
        // length.
        while (state.index < encoded.size) {
            block[0] = encoded[state.index]
            block[1] = encoded[state.index + 1]
            val step = decodeState + 61
            decodeToggle = step % 128
            // sum starts at 58224 and drops by 40503 each round with Int wrap-around: 17721 after
            // round one, -22782 after round two.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val roundStep = decodeToggle + 71
                decodeState = roundStep % 128
                val right = block[1]
                val left = block[0]
                // Left-half mix: (left + sum) xor ((left shl 4) + the mix key), where the mix key
                // is the char key xored with KEY_MASK and cut down to its low 16 bits.
                val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (firstMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val leftShift = left.code ushr 5
                val leftKey = firstRoundKey
                // The helper is looked up by a fixed id in methodCache and loaded through
                // MethodLookup only on a miss; it takes the right char, the mix, the shifted left
                // char and the round key, and returns the new right char.
                val nextRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = leftKey.code
                    args[2] = leftShift
                    args[1] = leftMix
                    args[0] = right.code
                    var method = MethodLookup.methodCache.get(-1348062641)
                    if (method == null) {
                        method = (MethodLookup.loadClass(
                                (9624 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                46 - Drawable.resolveOpacity(0, 0),
                                ExpandableListView.getPackedPositionType(0L) + 53857) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        MethodLookup.methodCache.put(-1348062641, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so the
                    // cause is rethrown to show the helper's own error.
                    throw e.cause ?: e
                }
                // The new right half is stored before the second half-round, because rightMix and
                // the next left half are computed from it.
                block[1] = nextRight
                val currentLeft = block[0]
                val rightMix = (nextRight.code + sum) xor
                        ((nextRight.code shl 4) + (secondMixKey.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val rightShift = nextRight.code ushr 5
                val rightKey = secondRoundKey
                val nextLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = rightKey.code
                    args[2] = rightShift
                    args[1] = rightMix
                    args[0] = currentLeft.code
                    var method = MethodLookup.methodCache.get(-1348062641)
                    if (method == null) {
                        method = (MethodLookup.loadClass(
                                (9624 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                46 - KeyEvent.keyCodeFromString(""), 53857 - View.resolveSize(0, 0)) as Class<*>)
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                        MethodLookup.methodCache.put(-1348062641, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After both halves are updated the round ends, and sum is lowered for the next
                // round.
                block[0] = nextLeft
                sum -= 40503
                round++
            }
            // The finished pair is written back to the same two positions it was read from.
            decoded[state.index] = block[0]
            decoded[state.index + 1] = block[1]
            // Moves the cursor to the next pair
            try {
                // The loop depends on this call to move state.index forward; without it the while
                // condition would never change.
                val args = arrayOf<Any?>(state, state)
                var method = MethodLookup.methodCache.get(1063528200)
                if (method == null) {
                    val first = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                    val minVolume = AudioTrack.getMinVolume()
                    method = (MethodLookup.loadClass(first,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 72,
                            92719 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    MethodLookup.methodCache.put(1063528200, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so length must lie between zero and decoded.size.
        out[0] = String(decoded, 0, length)
    }

    /**
     * Called only from the init block, before any decoding.
     */
    private fun initKeys() {
        secondMixKey = 8931.toChar()
        secondRoundKey = 1849.toChar()
        firstMixKey = 23665.toChar()
        firstRoundKey = 64897.toChar()
    }

}
