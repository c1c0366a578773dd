/*
 * Holds Realm schema migration steps for a business version upgrade, each a public function taking
 * a RealmSchema, a DynamicRealm or both. The steps create new classes, add fields to existing
 * classes and back-fill existing rows in transform blocks, and move stored preference data into
 * new classes. Every field name handed to Realm is rebuilt at runtime by decryptIndexed or
 * decryptBytes, which call reflective helpers that are looked up once and kept in MethodCache.
 * Order matters inside steps: changeTransactionsRealm fills the new key column before making it
 * the primary key, and removeAppSharedPreferences creates both classes before copying preferences
 * into them.
 */
package com.dortatra.mpesa.orgcore.storage

import cipher.BoundedCharCursor
import cipher.CharCursor
import cipher.MethodCache
import com.obsarix.preferences.AbstractSharedPreferencesMigrationManager
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.shared.TransactionsRealm
import com.dortatra.mpesa.storage.addField
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.reflect.Method

/**
 * KoinComponent lets the preferences manager below be resolved through inject(); apart from that
 * the object keeps only constant settings.
 */
internal object BusinessVersion2000Migration : KoinComponent {

    private const val USER_PREFERENCES = "UserPreferencesRealm"
    private const val APP_PREFERENCES = "AppPreferencesRealm"
    private const val ANALYTICS_DATA = "AnalyticsDataRealm"

    private const val NOTIFICATIONS = "NotificationRealm"
    private const val TRANSACTION = "TransactionsRealm"
    private const val AGGREGATED_TRANSACTION = "AggregatedTransactionRealm"
    private const val OPERATOR_NAME = "OperatorRealm"

    // Tables and keys used to decode the obfuscated field names
    private val indexedCipherKey = 4157390528818739588L
    private val indexedCipherTable = charArrayOf()
    private val byteCipherShift = -1655537895
    /**
     * This flag and the next choose which input decryptBytes reads; bytes are checked first, so
     * the chars input is read only when decodeFromBytes is false.
     */
    private val decodeFromChars = true
    private val decodeFromBytes = true
    /**
     * Nullable: when non-null, decryptBytes maps each of its chars through a helper before
     * indexing into it.
     */
    private val byteCipherAlphabet: CharArray? = charArrayOf()

    /**
     * Resolved lazily on first access, so Koin must be started before removeAppSharedPreferences
     * runs.
     */
    private val sharedPreferencesManager: AbstractSharedPreferencesMigrationManager by inject()

    fun addNotificationToSchema(schema: RealmSchema) {
        L.v("Adding NotificationRealm")
        // RealmSchema.create throws if the class already exists, so this step must run only once
        // per migration path.
        schema.create(NOTIFICATIONS).apply {
            addField(decryptIndexed(20, 2, 23399.toChar()), String::class.java, true, true)
            addField(decryptIndexed(33, 9, 12619.toChar()), Long::class.java)
            addField(decryptBytes(byteArrayOf(), null, 127, null), Long::class.java)
            addField(decryptBytes(byteArrayOf(), null, 127, null), Long::class.java, false)
            addField(decryptBytes(byteArrayOf(), null, 127, null), String::class.java, true)
            addField(decryptIndexed(42, 6, 0.toChar()), String::class.java, true)
            addField(decryptIndexed(48, 5, 0.toChar()), String::class.java, true)
            addField(decryptIndexed(53, 11, 949.toChar()), String::class.java, true)
            addField(decryptIndexed(64, 4, 47199.toChar()), String::class.java)
            addField(decryptIndexed(68, 13, 5717.toChar()), Int::class.java, false)
            addField(decryptBytes(byteArrayOf(), null, 127, null), String::class.java)
            addField(decryptBytes(byteArrayOf(), null, 127, null), Boolean::class.java)
            addField(decryptBytes(byteArrayOf(), null, 127, null), Boolean::class.java)
            addField(decryptBytes(byteArrayOf(), null, 127, null), Boolean::class.java)
            addField(decryptBytes(byteArrayOf(), null, 127, null), Boolean::class.java)
        }
    }

    /**
     * Replaces the first UserPreferencesRealm row with a new object created with a decoded primary
     * key value, carrying two boolean fields across; with no row present nothing happens.
     */
    fun updateUserPreferencesSchema(realm: DynamicRealm) {
        L.v("Updating UserPreferencesRealm Storage")
        val userPreference = realm.where(USER_PREFERENCES).findFirst()
        userPreference?.let {
            // The new object is created and filled while the old row is still valid, because its
            // values are read from it.
            realm.createObject(USER_PREFERENCES, decryptIndexed(164, 1, 45865.toChar())).apply {
                set(decryptBytes(byteArrayOf(), null, 127, null), it.getBoolean(decryptBytes(byteArrayOf(), null, 127, null)))
                set(decryptIndexed(165, 20, 0.toChar()), it.getBoolean(decryptIndexed(165, 20, 0.toChar())))
            }
            // Deleting comes last; deleting earlier would invalidate the row the values were read
            // from.
            it.deleteFromRealm()
        }
    }

    fun addOperatorType(schema: RealmSchema) {
        L.v("Adding operatorType field to Operator Storage")
        // schema[...] gives null when the class is absent, which skips the whole block.
        schema[OPERATOR_NAME]?.run {
            addField(decryptIndexed(8, 12, 34167.toChar()), String::class.java)
            // Only rows that exist now get "MERCHANT"; rows created later are not touched by this
            // transform.
            transform { obj ->
                obj.setString(decryptIndexed(8, 12, 34167.toChar()), "MERCHANT")
            }
        }
    }

    fun changeTransactionsRealm(schema: RealmSchema) {
        // The aggregated class gets the account field but no back-fill.
        schema[AGGREGATED_TRANSACTION]?.run {
            addField(decryptIndexed(22, 11, 59032.toChar()), String::class.java)
        }

        schema[TRANSACTION]?.run {
            addField(decryptIndexed(22, 11, 59032.toChar()), String::class.java, true)
            addField(decryptBytes(byteArrayOf(), null, 127, null), String::class.java, true)
            transform { obj ->
                val keyPart = obj.getString(decryptIndexed(20, 2, 23399.toChar()))
                // A null or empty account name becomes "Merchant Account", for example "" gives
                // "Merchant Account" while "Savings" stays "Savings".
                val accountName = obj.getString(decryptIndexed(22, 11, 59032.toChar()))?.ifEmpty { "Merchant Account" } ?: "Merchant Account"

                obj.setString(decryptIndexed(22, 11, 59032.toChar()), accountName)
                // keyPart!! throws if any row's key field is null, which aborts the migration.
                obj.setString(decryptBytes(byteArrayOf(), null, 127, null), TransactionsRealm.createCompoundKey(keyPart!!, accountName))
            }
            // The old primary key is dropped only after every row has its compound value, since
            // Realm rejects a primary key over null or duplicate values.
            removePrimaryKey()
            addPrimaryKey(decryptBytes(byteArrayOf(), null, 127, null))
        }
    }

    fun addBIEventRealmUserType(schema: RealmSchema) {
        L.v("Adding userType field to BIEventRealm")
        schema["BIEventRealm"]?.run {
            addField(decryptIndexed(0, 8, 41972.toChar()), String::class.java)
            transform { obj ->
                obj.setString(decryptIndexed(0, 8, 41972.toChar()), "MERCHANT")
            }
        }
    }

    /**
     * The analytics class is built first because the app preferences class links to it through two
     * object fields.
     */
    fun removeAppSharedPreferences(schema: RealmSchema, realm: DynamicRealm) {
        L.v("Creating $APP_PREFERENCES Storage")
        val analyticsSchema = schema.create(ANALYTICS_DATA).apply {
            addField(decryptBytes(byteArrayOf(), null, 127, null), String::class.java, FieldAttribute.REQUIRED)
            addField(decryptBytes(byteArrayOf(), null, 127, null), Boolean::class.java)
        }
        schema.create(APP_PREFERENCES).apply {
            addField(decryptBytes(byteArrayOf(), null, 127, null), Int::class.java, FieldAttribute.PRIMARY_KEY)
            addField(decryptBytes(byteArrayOf(), null, 127, null), Boolean::class.java, false)
            addField(decryptBytes(byteArrayOf(), null, 127, null), String::class.java, FieldAttribute.REQUIRED)
            addRealmObjectField(decryptIndexed(81, 24, 0.toChar()), analyticsSchema)
            addRealmObjectField(decryptIndexed(105, 22, 55378.toChar()), analyticsSchema)
            addField(decryptIndexed(127, 22, 0.toChar()), Long::class.java)
            addField(decryptIndexed(149, 15, 0.toChar()), Boolean::class.java)
        }
        // Marked embedded only after both object fields point at it.
        analyticsSchema.setEmbedded(true)
        // The copy runs after both classes exist; the shared preferences file is only considered
        // for deletion after that copy.
        sharedPreferencesManager.migrateAppPreferences(realm)
        sharedPreferencesManager.deleteSharedPreferencesFileIfEmpty()
    }

    fun addMultipleAccountGuideToUserPreferencesRealm(schema: RealmSchema) {
        schema[USER_PREFERENCES]?.run {
            // No transform follows, so existing rows keep Realm's default for the new boolean.
            addField(decryptBytes(byteArrayOf(), null, 127, null), Boolean::class.java)
        }
    }

    // Looks up a reflective helper method, loading and caching it on first use
    private fun cachedMethod(id: Int, classSeed: Int, classKey: Char, classSalt: Int, vararg parameterTypes: Class<*>): Method {
        // The cache is keyed by id; a miss loads the class from the three numbers and stores the
        // method for later calls.
        var method = MethodCache.methods[id]
        if (method == null) {
            method = (MethodCache.loadClass(classSeed, classKey, classSalt) as Class<*>).getMethod("", *parameterTypes)
            MethodCache.methods[id] = method
        }
        return method as Method
    }

    // Decodes a field name from a slice of the indexed character table
    private fun decryptIndexed(offset: Int, length: Int, key: Char): String {
        // Two passes: the first turns each table char into a Long via two helpers that combine it
        // with its position, indexedCipherKey and key; the second narrows each Long to a char.
        try {
            val cursor = CharCursor()
            val expanded = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = indexedCipherTable[offset + cursor.index]
                val widened = cachedMethod(-895880361, 33624, 33331.toChar(), 104, Int::class.java)
                    .invoke(null, encoded.code) as Long
                expanded[position] = cachedMethod(
                    -327741906, 197690, 60549.toChar(), 67,
                    Long::class.java, Long::class.java, Long::class.java, Int::class.java
                ).invoke(null, widened, cursor.index.toLong(), indexedCipherKey, key.code) as Long
                // The cursor advances through this helper call, not an index++.
                cachedMethod(-1416424415, 54455, 0.toChar(), 74, Any::class.java, Any::class.java)
                    .invoke(null, cursor, cursor)
            }
            val decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decoded[cursor.index] = expanded[cursor.index].toInt().toChar()
                cachedMethod(-1416424415, 54455, 0.toChar(), 74, Any::class.java, Any::class.java)
                    .invoke(null, cursor, cursor)
            }
            // intern makes equal decoded names share one String instance.
            return String(decoded).intern()
        } catch (e: Throwable) {
            // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing
            // the cause surfaces the helper's own exception.
            throw e.cause ?: e
        }
    }

    // Decodes a field name from bytes, chars or ints mapped through the alphabet
    private fun decryptBytes(bytes: ByteArray?, chars: CharArray?, offset: Int, ints: IntArray?): String {
        // Each branch reads its input in reverse: decoded[i] takes element length-1-i, so with
        // three bytes decoded[0] comes from bytes[2].
        try {
            val cursor = BoundedCharCursor()
            var alphabet = byteCipherAlphabet
            if (alphabet != null) {
                val mapped = CharArray(alphabet.size)
                for (index in 0 until alphabet.size) {
                    mapped[index] = cachedMethod(1139287157, 171237, 1561.toChar(), 92, Int::class.java)
                        .invoke(null, alphabet[index].code) as Char
                }
                alphabet = mapped
            }
            // The shift is computed once per call and subtracted from every looked-up alphabet
            // char.
            val shift = cachedMethod(58941498, 31954, 0.toChar(), 58, Int::class.java)
                .invoke(null, byteCipherShift) as Int
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // For bytes the offset is added to the element before indexing the alphabet;
                    // the chars and ints branches subtract it instead.
                    decoded[cursor.index] = (alphabet!![bytes[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    cachedMethod(286942659, 78746, 46494.toChar(), 83, Any::class.java, Any::class.java)
                        .invoke(null, cursor, cursor)
                }
                return String(decoded).intern()
            }
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (alphabet!![chars[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                    cachedMethod(286942659, 78746, 46494.toChar(), 83, Any::class.java, Any::class.java)
                        .invoke(null, cursor, cursor)
                }
                return String(decoded).intern()
            }
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (alphabet!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                // This branch advances the cursor directly with index++ rather than through the
                // helper.
                cursor.index++
            }
            return String(decoded).intern()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
