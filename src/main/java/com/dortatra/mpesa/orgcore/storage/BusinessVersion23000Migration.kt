/*
 * Extends a Realm schema for account-settings sync: it creates the AccountSettingsRealm class with
 * five fields and adds fields to SyncVersionsRealm and UserPreferencesRealm when those classes
 * exist. No field name is written as text; decodeString rebuilds each one at call time from a byte
 * array and an offset, writing it into a one-element array that is then cast to String and
 * interned before being passed to addField. decodeString depends on the key, flags and table that
 * initCipher stores when the object is first initialised. It also depends on methods that
 * DecoderRegistry loads by reflection and caches under integer ids.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.addField
import decoder.DecoderCursor
import decoder.DecoderRegistry
import io.realm.RealmSchema
import java.lang.reflect.Method
import org.koin.core.component.KoinComponent

internal object BusinessVersion23000Migration : KoinComponent {
    /**
     * Input to the reflected method j, which turns it into the key subtracted from every looked-up
     * character; set only by initCipher.
     */
    private var cipherKey = 0
    /**
     * Selects the char-array branch of decodeString, but only while useByteIndices is false.
     */
    private var useCharIndices = false
    /**
     * When true, decodeString reads the byte array and ignores useCharIndices; initCipher sets it
     * true, so every call in this object takes the byte branch.
     */
    private var useByteIndices = false
    /**
     * Encoded lookup table; decodeString decodes a copy of every entry on each call and never
     * stores that copy back here.
     */
    private var cipherTable: CharArray? = null

    init {
        // Runs once when the object is first accessed, so the fields are filled before any
        // decodeString call.
        initCipher()
    }

    fun addSupportForAccountSettingsSync(schema: RealmSchema) {
        L.v("Adding AccountSettingsRealm to Storage")
        // Each field below follows the same steps: decode the name into a one-element array, cast
        // it to String, intern it, then add the field with its type.
        val accountSettingsObjectSchema = schema.create("AccountSettingsRealm")
        val requiredIntField = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-126, -127), 127 - (ViewConfiguration.getLongPressTimeout() shr 16), null, requiredIntField)
        // This Int field is the only one here given isRequired = true by name.
        accountSettingsObjectSchema.addField((requiredIntField[0] as String).intern(), Int::class.java, isRequired = true)
        val stringField = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-126, -120, -124, -121, -122, -123, -124, -125), View.MeasureSpec.getMode(0) + 127, null, stringField)
        accountSettingsObjectSchema.addField((stringField[0] as String).intern(), String::class.java)
        val intField = arrayOfNulls<Any>(1)
        decodeString(null, byteArrayOf(-119, -113, -121, -114, -121, -115, -116, -117, -118, -119), 127 - Color.blue(0), null, intField)
        accountSettingsObjectSchema.addField((intField[0] as String).intern(), Int::class.java)
        val flaggedStringField = arrayOfNulls<Any>(1)
        decodeString(
            null,
            byteArrayOf(-126, -127, -113, -111, -116, -117, -118, -115, -118, -112, -121, -117, -124, -125, -125, -113, -116),
            127 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            null,
            flaggedStringField
        )
        // Unlike the neighbouring string fields, this one passes true as addField's third
        // positional argument.
        accountSettingsObjectSchema.addField((flaggedStringField[0] as String).intern(), String::class.java, true)
        val secondStringField = arrayOfNulls<Any>(1)
        decodeString(
            null,
            byteArrayOf(-124, -107, -114, -113, -107, -117, -114, -108, -126, -124, -125, -125, -124, -109, -124, -125, -110),
            126 - ImageFormat.getBitsPerPixel(0),
            null,
            secondStringField
        )
        accountSettingsObjectSchema.addField((secondStringField[0] as String).intern(), String::class.java)

        L.v("Adding accountSettingsVersion to SyncVersionsRealm")
        // The safe call skips this block without error when the schema has no SyncVersionsRealm
        // class.
        schema["SyncVersionsRealm"]?.apply {
            val versionField = arrayOfNulls<Any>(1)
            decodeString(
                null,
                byteArrayOf(-117, -122, -127, -119, -125, -124, -106, -119, -107, -117, -127, -121, -121, -124, -115, -121, -117, -113, -122, -116, -116, -114),
                127 - View.resolveSize(0, 0),
                null,
                versionField
            )
            addField((versionField[0] as String).intern(), Int::class.java, false)
        }

        L.v("Update UserPreferencesRealm")
        // Same as above: nothing is added if UserPreferencesRealm is absent from the schema.
        schema["UserPreferencesRealm"]?.apply {
            val preferenceStringField = arrayOfNulls<Any>(1)
            decodeString(
                null,
                byteArrayOf(-124, -121, -114, -126, -110, -111, -122, -105, -124, -107, -114, -113, -107, -117, -114, -112),
                127 - View.resolveSizeAndState(0, 0, 0),
                null,
                preferenceStringField
            )
            addField((preferenceStringField[0] as String).intern(), String::class.java)
            val preferenceIntField = arrayOfNulls<Any>(1)
            // Each decode uses its own offset expression built from platform calls; the offset is
            // combined with every byte to form a table index, so it must keep all indices inside
            // the table.
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            decodeString(
                null,
                byteArrayOf(-121, -117, -113, -122, -104, -117, -127, -107, -122, -112),
                127 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                null,
                preferenceIntField
            )
            addField((preferenceIntField[0] as String).intern(), Int::class.java)
        }

    }

    /**
     * Decodes an obfuscated string: each index is read in reverse order, shifted by [offset],
     * looked up in the decoded [cipherTable] and reduced by the decoded key. The result goes to out[0].
     */
    private fun decodeString(chars: CharArray?, bytes: ByteArray?, offset: Int, indices: IntArray?, out: Array<Any?>) {
        // Holds the loop position and input length, and is passed as both arguments to the
        // reflected method f in the char and byte loops.
        val cursor = DecoderCursor()
        var table = cipherTable
        if (table != null) {
            val length = table.size
            val decodedTable = CharArray(length)
            for (i in 0 until length) {
                decodedTable[i] = try {
                    // Lookups are cached in DecoderRegistry.methodCache under a fixed id, so the
                    // class is loaded and getMethod is called only when that id has no entry yet.
                    var method: Any? = DecoderRegistry.methodCache.get(1139287157)
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            View.resolveSize(0, 0) + 171237,
                            (1561 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            92 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod("c", Int::class.java)
                        DecoderRegistry.methodCache.put(1139287157, method)
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors thrown by the invoked method; rethrowing the cause
                    // surfaces the underlying exception instead of the wrapper.
                    throw e.cause ?: e
                }
            }
            // Only the local variable is replaced, so the next call decodes the stored table
            // again.
            table = decodedTable
        }
        // The key comes from passing cipherKey through the reflected method j and is subtracted
        // from the code of every looked-up character.
        val key = try {
            var method: Any? = DecoderRegistry.methodCache.get(58941498)
            if (method == null) {
                method = (DecoderRegistry.loadClass(
                    View.MeasureSpec.getMode(0) + 31954,
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 58
                ) as Class<*>).getMethod("j", Int::class.java)
                DecoderRegistry.methodCache.put(58941498, method)
            }
            (method as Method).invoke(null, cipherKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The byte array is used whenever useByteIndices is true; otherwise chars is used if
        // useCharIndices is set, and indices if not. The unused inputs may be null, but the chosen
        // one must not be, or the !! throws.
        if (!useByteIndices) {
            if (useCharIndices) {
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front: with a length of 3, result[0] comes from the
                    // last element, result[1] from the middle one and result[2] from the first.
                    result[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    // advances the cursor
                    try {
                        var method: Any? = DecoderRegistry.methodCache.get(286942659)
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (DecoderRegistry.loadClass(
                                78746 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
                                (46494 - (Process.myTid() shr 22)).toChar(),
                                83 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                            DecoderRegistry.methodCache.put(286942659, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = indices!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] = (table!![indices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                // This branch steps the cursor itself, while the char and byte branches leave the
                // step to the reflected method f.
                cursor.index++
            }
            out[0] = String(result)
            return
        }
        cursor.length = bytes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            // Here the offset is added to the signed byte rather than subtracted, so each byte
            // plus the offset must fall between 0 and the table's last index.
            result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
            // advances the cursor
            try {
                var method: Any? = DecoderRegistry.methodCache.get(286942659)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (DecoderRegistry.loadClass(
                        78747 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (46494 - (Process.myTid() shr 22)).toChar(),
                        83 - TextUtils.getTrimmedLength("")
                    ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                    DecoderRegistry.methodCache.put(286942659, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Callers read the decoded string from out[0] and cast it to String.
        out[0] = String(result)
    }

    private fun initCipher() {
        // Because useByteIndices is true, these values send every decodeString call to the byte
        // branch.
        cipherKey = -1655537686
        useCharIndices = true
        useByteIndices = true
        cipherTable = charArrayOf(
            '\u7f71', '\u7f0e', '\u7f78', '\u7f0d', '\u7f75', '\u7f7b', '\u7f7e', '\u7f11',
            '\u7f7f', '\u7f61', '\u7f74', '\u7f0f', '\u7f1f', '\u7f09', '\u7f7d', '\u7f76', '\u7f1d', '\u7f7a',
            '\u7f0c', '\u7f16', '\u7f73', '\u7f1c', '\u7f1e', '\u7f2f'
        )
    }

}
