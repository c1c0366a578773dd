/*
 * Adds tooltip flags to user preferences and rebuilds the payment group recipient primary key
 * during a Realm schema migration. Every field name these steps use comes from decryptString,
 * which writes its result into a one-element array that the caller casts to String and interns.
 * The tooltip method adds Boolean fields and sets them to true on every existing row through
 * per-object helpers. The primary key methods first delete all payment group data, then change the
 * key of PaymentGroupRecipientRealm.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import cipher.CipherState
import cipher.ReflectionCache
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.addField
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmSchema
import org.koin.core.component.KoinComponent
import java.lang.reflect.Method

object BusinessVersion2800Migration : KoinComponent {

    // Seed for the decryption of the field names used by this migration
    private const val CIPHER_KEY = 1164069861100406051L

    /**
     * Runs three independent blocks on UserPreferencesRealm. Each block checks for one decrypted
     * name and, only if that name is missing, adds a second decrypted name as a Boolean field, so
     * running it again changes nothing.
     */
    fun addShowTooltipToUserPreferencesRealm(schema: RealmSchema) {
        L.v("Adding showTransactionDetailTooltip field to UserPreferencesRealm")
        // If the schema has no UserPreferencesRealm class, the safe call skips this block without
        // any error.
        schema["UserPreferencesRealm"]?.apply {
            val fieldName = arrayOfNulls<Any>(1)
            decryptString(1 - Process.getElapsedCpuTime().compareTo(0L), charArrayOf(), fieldName)
            if (!fieldNames.contains((fieldName[0] as String).intern())) {
                val newFieldName = arrayOfNulls<Any>(1)
                decryptString(KeyEvent.keyCodeFromString(""), charArrayOf(), newFieldName)
                addField((newFieldName[0] as String).intern(), Boolean::class.java)
                // Realm gives a newly added Boolean field a default of false on existing rows. The
                // transform then sets it to true on each of them.
                transform { dynamicRealmObject -> enableTransactionDetailTooltip(dynamicRealmObject) }
            }
        }
        L.v("Adding showTransactionSuccessTooltip field to UserPreferencesRealm")
        schema["UserPreferencesRealm"]?.apply {
            val fieldName = arrayOfNulls<Any>(1)
            decryptString(ExpandableListView.getPackedPositionForGroup(0).compareTo(0L), charArrayOf(), fieldName)
            if (!fieldNames.contains((fieldName[0] as String).intern())) {
                val newFieldName = arrayOfNulls<Any>(1)
                decryptString(SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1, charArrayOf(), newFieldName)
                addField((newFieldName[0] as String).intern(), Boolean::class.java)
                transform { dynamicRealmObject -> enableTransactionSuccessTooltip(dynamicRealmObject) }
            }
        }
        L.v("Adding showMySpendTooltip field to UserPreferencesRealm")
        schema["UserPreferencesRealm"]?.apply {
            val fieldName = arrayOfNulls<Any>(1)
            decryptString((Process.getThreadPriority(0) + 20) shr 6, charArrayOf(), fieldName)
            if (!fieldNames.contains((fieldName[0] as String).intern())) {
                val newFieldName = arrayOfNulls<Any>(1)
                decryptString(Process.getElapsedCpuTime().compareTo(0L) - 1, charArrayOf(), newFieldName)
                addField((newFieldName[0] as String).intern(), Boolean::class.java)
                transform { dynamicRealmObject -> enableMySpendTooltip(dynamicRealmObject) }
            }
        }
    }

    /**
     * Deletes all groups and recipients, resets a field in every SyncVersionsRealm row, and then
     * replaces the recipient primary key with a new String field.
     */
    fun changePaymentGroupRecipientPK(schema: RealmSchema, realm: DynamicRealm) {
        L.v("Deleting previous Payment Groups in order to change Primary Key on PaymentGroupRecipientRealm")
        // Both classes are emptied first, so no existing row is left to conflict with the changed
        // key.
        realm.delete("PaymentGroupRealm")
        realm.delete("PaymentGroupRecipientRealm")
        schema["SyncVersionsRealm"]?.apply {
            // clearSyncVersion sets a decrypted field to null on every SyncVersionsRealm row.
            transform { dynamicRealmObject -> clearSyncVersion(dynamicRealmObject) }
        }
        L.v("Adding keyField field of PaymentGroupRecipientRealm as PrimaryKey")
        schema["PaymentGroupRecipientRealm"]?.apply {
            // The old key is removed before the new field is added, because a Realm class can hold
            // only one primary key.
            removePrimaryKey()
            val keyFieldName = arrayOfNulls<Any>(1)
            decryptString(Process.getElapsedCpuTime().compareTo(0L) - 1, charArrayOf(), keyFieldName)
            addField((keyFieldName[0] as String).intern(), String::class.java, true, true)
        }
    }

    /**
     * Empties both payment group classes, then makes an existing field the recipient primary key,
     * but only when a separately decrypted name is absent from the schema.
     */
    fun addPaymentGroupRecipientPK(schema: RealmSchema, realm: DynamicRealm) {
        L.v("Deleting previous Payment Groups in order to add missing Primary Key to PaymentGroupRecipientRealm")
        realm.delete("PaymentGroupRealm")
        realm.delete("PaymentGroupRecipientRealm")
        L.v("Setting phoneNumber field of PaymentGroupRecipientRealm as PrimaryKey")
        schema["PaymentGroupRecipientRealm"]?.apply {
            val fieldName = arrayOfNulls<Any>(1)
            decryptString(ViewConfiguration.getDoubleTapTimeout() shr 16, charArrayOf(), fieldName)
            if (!fieldNames.contains((fieldName[0] as String).intern())) {
                val primaryKeyName = arrayOfNulls<Any>(1)
                decryptString(ViewConfiguration.getKeyRepeatTimeout() shr 16, charArrayOf(), primaryKeyName)
                // A primary key needs unique values. The deletions above leave no rows that could
                // break this.
                addPrimaryKey((primaryKeyName[0] as String).intern())
            }
        }
    }

    /**
     * Used as a per-row transform. It sets one decrypted Boolean field to true.
     */
    private fun enableTransactionDetailTooltip(obj: DynamicRealmObject) {
        val fieldName = arrayOfNulls<Any>(1)
        decryptString(View.combineMeasuredStates(0, 0), charArrayOf(), fieldName)
        obj.setBoolean((fieldName[0] as String).intern(), true)
    }

    private fun enableTransactionSuccessTooltip(obj: DynamicRealmObject) {
        val fieldName = arrayOfNulls<Any>(1)
        decryptString(ViewConfiguration.getMaximumDrawingCacheSize() shr 24, charArrayOf(), fieldName)
        obj.setBoolean((fieldName[0] as String).intern(), true)
    }

    private fun enableMySpendTooltip(obj: DynamicRealmObject) {
        val fieldName = arrayOfNulls<Any>(1)
        decryptString(TextUtils.indexOf("", "", 0, 0), charArrayOf(), fieldName)
        obj.setBoolean((fieldName[0] as String).intern(), true)
    }

    /**
     * Used as a per-row transform on SyncVersionsRealm. It nulls one decrypted field.
     */
    private fun clearSyncVersion(obj: DynamicRealmObject) {
        val fieldName = arrayOfNulls<Any>(1)
        decryptString(SystemClock.uptimeMillis().compareTo(0L) - 1, charArrayOf(), fieldName)
        obj.setNull((fieldName[0] as String).intern())
    }

    /**
     * Decrypts [data] with the given [seed] and stores the resulting string in out[0].
     */
    private fun decryptString(seed: Int, data: CharArray, out: Array<Any?>) {
        val state = CipherState()
        // decode returns a buffer whose first four chars act as key material. Only the chars from
        // index 4 onward are rewritten and returned.
        val chars = CipherState.decode(CIPHER_KEY xor 0x42a7a0386bde6cc9L, data, seed)
        state.index = 4
        // Nothing in this loop body changes state.index. The loop therefore ends only when the
        // reflective advance call below moves it forward.
        while (state.index < chars.size) {
            // offset is the char's position within the returned text. For example, index 4 gives
            // offset 0 and index 9 gives offset 5.
            state.offset = state.index - 4
            val position = state.index
            // Each char is XORed with one of the four leading chars, cycling through them. For
            // example, index 5 uses chars[1] and index 8 uses chars[0].
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = CIPHER_KEY
            try {
                // The resolved Method is cached under a fixed key, so the class lookup runs only
                // on the first call and later calls reuse the stored value.
                var charMethod = ReflectionCache.methods[-1774699156]
                if (charMethod == null) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    charMethod = (ReflectionCache.resolveClass(
                        (1 - uptimeMillis.compareTo(0L)).toChar(),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 87,
                        87189 - TextUtils.indexOf("", '0', 0)
                    ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                    ReflectionCache.methods[-1774699156] = charMethod
                }
                // The invoked static method receives the mixed code, the offset and the key, and
                // returns the replacement char.
                chars[position] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException. Rethrowing the cause
                // passes on the original error instead.
                throw e.cause ?: e
            }
            try {
                // This uses the same caching pattern with a separate key. The cached method is
                // invoked with state as both arguments.
                var advanceMethod = ReflectionCache.methods[-1064354119]
                if (advanceMethod == null) {
                    advanceMethod = (ReflectionCache.resolveClass(
                        (View.MeasureSpec.getSize(0) + 29263).toChar(),
                        Color.alpha(0) + 84,
                        121178 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1064354119] = advanceMethod
                }
                (advanceMethod as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Skips the four key chars. For example, a 10-char buffer yields a 6-char string made of
        // chars 4 through 9.
        out[0] = String(chars, 4, chars.size - 4)
    }

}
