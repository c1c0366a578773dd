/*
 * Converts an AvailableProfile to a Realm record keyed by its user profile string, and back.
 * from() tags every category and feature with its list position so that toAvailableFeatures can
 * restore that order by sorting on it. The companion also builds its field-name constants when the
 * class loads, by calling decodeFieldName. decodeFieldName runs a 16-round Feistel decoding over
 * packed ints, using helper methods that are looked up by reflection once and then kept in
 * ReflectionRegistry.methodCache.
 */
package com.dortatra.mpesa.orgstorage.model

import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.model.login.AvailableProfile
import com.dortatra.mpesa.shared.toRealmList

import decoder.BlockCipherState
import decoder.ReflectionRegistry

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField
import io.realm.annotations.Required

import java.lang.reflect.Method

import kotlin.math.sign

/**
 * Realm entity whose required primary key is userProfile, so Realm keeps at most one stored row
 * per profile string. Realm needs model classes to be open so it can subclass them.
 */
open class AvailableFeaturesProfilesRealm(

        @PrimaryKey
        @RealmField("userProfile")
        @Required
        var userProfile: String? = null,

        @RealmField("quickActions")
        var quickActions: RealmList<AvailableFeaturesCategoryRealm>? = null,

        @RealmField("transactions")
        var transactions: RealmList<AvailableFeaturesCategoryRealm>? = null,

        @RealmField("features")
        var features: RealmList<AvailableFeaturesFeatureRealm>? = null,

        @RealmField("accountTypes")
        var accountTypes: RealmList<String>? = null

) : RealmObject() {

    companion object {
        /**
         * Byte deltas read by decodeMethodName, starting at an offset computed from its arguments.
         */
        private val methodNameData = byteArrayOf()

        /**
         * Source values for both key passes in decodeFieldName; its size sets how many keys are
         * produced.
         */
        private val keySchedule = intArrayOf()

        /**
         * Each constant is computed once during companion initialisation and interned, so equal
         * strings share one instance. The first argument is the number of decoded chars kept.
         */
        @JvmField
        val USER_SEGMENT_FIELD_NAME: String =
                decodeFieldName(ExpandableListView.getPackedPositionGroup(0L) + 11, intArrayOf()).intern()

        @JvmField
        val TRANSACTIONS_FIELD_NAME: String =
                decodeFieldName(TextUtils.getTrimmedLength("") + 12, intArrayOf()).intern()

        @JvmField
        val QUICK_ACTIONS_FIELD_NAME: String =
                decodeFieldName((Process.myTid() shr 22) + 12, intArrayOf()).intern()

        @JvmField
        val FEATURES_FIELD_NAME: String =
                decodeFieldName(9 - ViewConfiguration.getGlobalActionKeyTimeout().sign, intArrayOf()).intern()

        @JvmField
        val FEATURES_FIELD_ACCOUNT_TYPES: String =
                decodeFieldName(TextUtils.lastIndexOf("", '0', 0) + 13, intArrayOf()).intern()

        /**
         * A null source list stays null, not empty. mapIndexed stores each element's position, so
         * the third category gets index 2. Account types are plain strings and are copied without
         * an index.
         */
        fun from(profile: AvailableProfile): AvailableFeaturesProfilesRealm = AvailableFeaturesProfilesRealm(
                userProfile = profile.userProfile,
                quickActions = profile.quickActions
                        ?.mapIndexed { index, category -> AvailableFeaturesCategoryRealm.from(category, index) }
                        ?.toRealmList(),
                transactions = profile.transactions
                        ?.mapIndexed { index, category -> AvailableFeaturesCategoryRealm.from(category, index) }
                        ?.toRealmList(),
                features = profile.features
                        ?.mapIndexed { index, feature -> AvailableFeaturesFeatureRealm.from(feature, index) }
                        ?.toRealmList(),
                accountTypes = profile.accountTypes?.toRealmList()
        )

        /** Decrypts a string stored as packed 32-bit blocks, using the runtime key schedule. */
        private fun decodeFieldName(length: Int, data: IntArray): String {
            // Holds the current block position and the left and right 32-bit halves that the
            // helper methods read and change.
            val state = BlockCipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            val firstPass = IntArray(keySchedule.size)
            for (index in keySchedule.indices) {
                // Each key is produced by the reflectively resolved resolveKey method from the
                // matching keySchedule entry.
                firstPass[index] = resolveKey(
                        keySchedule[index],
                        View.MeasureSpec.getSize(0).toChar(),
                        View.resolveSize(0, 0) + 28,
                        Drawable.resolveOpacity(0, 0) + 820
                )
            }
            val keyCount = firstPass.size
            val keys = IntArray(keyCount)
            val secondPass = IntArray(keySchedule.size)
            for (index in keySchedule.indices) {
                val quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                secondPass[index] = resolveKey(
                        keySchedule[index],
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        Drawable.resolveOpacity(0, 0) + 28,
                        (if (quarterSeconds > 0.0) 1 else if (quarterSeconds == 0.0) 0 else -1) + 820
                )
            }
            // The working key array is filled from the second pass, and permuteKeys later changes
            // it in place.
            System.arraycopy(secondPass, 0, keys, 0, keyCount)
            state.position = 0
            // Each pass reads two ints, which is 64 bits, starting at state.position and writes
            // four chars starting at position*2. Only advanceBlock changes position inside the
            // loop, so the loop depends on it to move forward.
            while (state.position < data.size) {
                // Splits each int into high and low 16-bit chars, so 0x00410042 gives 0x41 and
                // 0x42. The lines that follow put the same value back together, because toChar
                // keeps only the low 16 bits.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called before the rounds and again after output, so each block starts from the
                // key state left by the block before it.
                BlockCipherState.permuteKeys(keys)
                // Each round XORs the left half with that round's key, substitutes it and combines
                // it with the state through applyRound. The halves then swap, so the result
                // becomes the new right half.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.substitute(state.left)
                    val next = applyRound(state, mixed)
                    state.left = state.right
                    state.right = next
                }
                // Undoes the final round's swap, then applies keys[16] and keys[17], so the key
                // array needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                // ushr fills with zeros, so a negative half still gives a plain 16-bit high char.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.permuteKeys(keys)
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                advanceBlock(state)
            }
            // Keeps only the first length chars. The String constructor throws if length is
            // greater than data.size*2.
            return String(output, 0, length)
        }

        /**
         * Looks up a cached Method under a fixed key. On a miss it loads the class through
         * ReflectionRegistry, finds a public one-int method by its decoded name and caches it.
         * Invoking with a null receiver calls it as a static method.
         */
        private fun resolveKey(key: Int, marker: Char, size: Int, offset: Int): Int {
            try {
                var method = ReflectionRegistry.methodCache[1475278742]
                if (method == null) {
                    val target = ReflectionRegistry.loadClass(marker, size, offset) as Class<*>
                    method = target.getMethod(decodeMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1475278742] = method
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the exception thrown by the
                // invoked method itself, when there is one.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cache-then-load pattern as resolveKey. It passes the state three times
         * along with the substituted value and returns the int used as the new right half.
         */
        private fun applyRound(state: BlockCipherState, mixed: Int): Int {
            try {
                var method = ReflectionRegistry.methodCache[-1326162404]
                if (method == null) {
                    val cpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionRegistry.loadClass(
                            (cpuTime.sign + 46263).toChar(),
                            View.combineMeasuredStates(0, 0) + 68,
                            View.MeasureSpec.getMode(0) + 81858
                    ) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                    )
                    ReflectionRegistry.methodCache[-1326162404] = method
                }
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cached reflective lookup and returns nothing. It must change
         * state.position, or the block loop never ends.
         */
        private fun advanceBlock(state: BlockCipherState) {
            try {
                var method = ReflectionRegistry.methodCache[952260705]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30923).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 53,
                            58770 - TextUtils.indexOf("", "")
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[952260705] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds bytes as a running sum. The first byte is seed*4+99, and each later byte adds the
         * next methodNameData entry. For example, start 0 and lengthFactor -1 give 3 bytes, last
         * is 2, and reading begins at index 4. toByte keeps only the low 8 bits, so sums wrap
         * around.
         */
        private fun decodeMethodName(start: Int, lengthFactor: Int, seed: Int): String {
            var index = 4 - start * 2
            val last = 0 - lengthFactor * 2
            val data = methodNameData
            var value = seed * 4 + 99
            val bytes = ByteArray(1 - lengthFactor * 2)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    break
                }
                value += data[index]
                index++
                position++
            }
            // Each byte becomes the low half of a char, with a zero high byte.
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }

    /**
     * A null userProfile becomes an empty string and null category or feature lists become empty
     * lists, but accountTypes stays null. sortedBy restores the stored order and is stable, so
     * entries with equal indices keep their stored order. mapNotNull drops entries whose
     * conversion returns null.
     */
    fun toAvailableFeatures() = AvailableProfile(
            userProfile = userProfile ?: "",
            quickActions = quickActions?.sortedBy { it.index }?.mapNotNull { it.toCategory() } ?: emptyList(),
            transactions = transactions?.sortedBy { it.index }?.mapNotNull { it.toCategory() } ?: emptyList(),
            features = features?.sortedBy { it.index }?.mapNotNull { it.toFeature() } ?: emptyList(),
            accountTypes = accountTypes?.toList()
    )
}
