/*
 * Applies schema changes for one Realm migration step: a Boolean field on UserPreferencesRealm
 * that is set to true on every existing row, order and id fields on DiscoveryCategoryRealm, a new
 * MiniAppOrderInDiscoveryCategoryRealm class linked from MiniAppRealm, and a Double field on
 * OverdrawBalanceRealm. Each field name is produced at runtime by decryptString from a seed, so
 * the same seed expression always yields the same name. Each method skips its work when the class
 * it edits is absent from the schema.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import cipher.ReflectionCache
import cipher.StringCipherState
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.storage.addField
import com.dortatra.mpesa.storage.safeSetNullable
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import java.lang.reflect.Method
import org.koin.core.component.KoinComponent

internal object BusinessVersion21000Migration : KoinComponent {

    // Key used by decryptString to decode the field names.
    private val cipherKey: Long = -2089393456039531267L

    fun addShowTooltipToUserPreferencesRealm(schema: RealmSchema) {
        L.v("Adding showTransactionsMyServicesTooltip field to UserPreferencesRealm")
        // A missing UserPreferencesRealm makes the whole block a no-op.
        schema.get("UserPreferencesRealm")?.apply {
            addField(decryptString(Color.red(0), charArrayOf()).intern(), Boolean::class.java)
            // Rows that already exist receive true, while rows created later start from the
            // default value of the field.
            transform { obj ->
                val maxVolume = AudioTrack.getMaxVolume()
                // The seed is one minus the sign of the maximum volume: a positive value gives 0,
                // zero gives 1, and a negative value gives 2.
                val seed = 1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                obj.setBoolean(decryptString(seed, charArrayOf()).intern(), true)
            }
        }
    }

    fun addFieldsToDiscoverCategoryRealmAndMiniAppOrderInDiscoveryCategoryRealmAndMiniAppRealm(schema: RealmSchema) {
        L.v("Adding order and id fields to DiscoveryCategoryRealm")
        // The schema is kept so that the new class created below can link to it; if it is null,
        // that link is skipped.
        val discoveryCategoryRealm: RealmObjectSchema? = schema.get("DiscoveryCategoryRealm")?.apply {
            addField(decryptString(TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf()).intern(), Int::class.javaPrimitiveType!!)
            safeSetNullable(decryptString(ViewConfiguration.getLongPressTimeout() shr 16, charArrayOf()).intern(), true)
            addField(decryptString(Process.myPid() shr 22, charArrayOf()).intern(), String::class.java)
            safeSetNullable(decryptString(ViewConfiguration.getEdgeSlop() shr 16, charArrayOf()).intern(), true)
        }

        L.v("Adding miniAppOrderInDiscoveryCategory field to MiniAppOrderInDiscoveryCategoryRealm")
        schema.create("MiniAppOrderInDiscoveryCategoryRealm")?.apply {
            // This uses the same seed expression as the first field added to
            // DiscoveryCategoryRealm, so both decode to the same name.
            discoveryCategoryRealm?.let { addRealmObjectField(decryptString(TextUtils.lastIndexOf("", '0', 0, 0) + 1, charArrayOf()).intern(), it) }
            addField(decryptString(TextUtils.getTrimmedLength(""), charArrayOf()).intern(), Int::class.java)
        }.also {
            // Within also, it is the newly created class, so MiniAppRealm gets a list of that
            // class rather than of DiscoveryCategoryRealm.
            schema.get("MiniAppRealm")?.apply {
                L.v("Adding orderOfMiniAppPerDiscoveryCategory field to MiniAppRealm")
                it?.let { addRealmListField(decryptString(View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern(), it) }
            }
        }
    }

    fun addTakenAmountToOverdrawBalanceRealm(schema: RealmSchema) {
        L.v("Adding takenAmount field to OverdrawBalanceRealm")
        schema.get("OverdrawBalanceRealm")?.addField(decryptString(Process.myTid() shr 22, charArrayOf()).intern(), Double::class.java, false) ?: return

    }

    // Decodes an encoded string constant; the first four chars of the buffer are the key prefix.
    private fun decryptString(seed: Int, encoded: CharArray): String {
        val state = StringCipherState()
        val chars = StringCipherState.prepareBuffer(cipherKey xor 0x42a7a0386bde6cc9L, encoded, seed)
        // Positions 0 to 3 hold the four-character prefix, so decoding starts after them.
        state.index = 4
        while (state.index < chars.size) {
            state.offset = state.index - 4
            val position = state.index
            // Each character is XORed with one of the four prefix characters, cycling through them
            // by index modulo 4.
            val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
            val offset = state.offset.toLong()
            val key = cipherKey
            val decoded: Char
            try {
                val args = arrayOf<Any?>(mixed, offset, key)
                // The reflected method is resolved once and then cached under a fixed key, so
                // later characters and calls skip the class lookup.
                var method = ReflectionCache.methodCache.get(-1774699156)
                if (method == null) {
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionCache.loadClass(
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        88 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        TextUtils.indexOf("", '0') + 87191
                    ) as Class<*>).getMethod("", Long::class.java, Long::class.java, Long::class.java)
                    ReflectionCache.methodCache.put(-1774699156, method)
                }
                decoded = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures from the target, so the cause is rethrown to let
                // callers see the original exception.
                throw e.cause ?: e
            }
            chars[position] = decoded
            try {
                // The state object is passed as both arguments, and this step may change index,
                // which drives the loop.
                val args = arrayOf<Any?>(state, state)
                var method = ReflectionCache.methodCache.get(-1064354119)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.loadClass(
                        (29263 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                        84 - (KeyEvent.getMaxKeyCode() shr 16),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 121180
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1064354119, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The prefix is dropped, and only the decoded characters become the result.
        return String(chars, 4, chars.size - 4)
    }
}
