/*
 * Serves popular-business data from local storage as cold flows that run on the IO dispatcher, and
 * refreshes that data from the shared API. fetchPopularBusinessData sends the API a version string
 * built in the companion object. Only a successful response that carries data replaces what is
 * stored. getPopularBusinessType reads a snapshot of static businesses that is loaded once,
 * blocking on IO, the first time it is needed. The companion builds strings by passing characters
 * through methods found by reflection and caches those methods by integer key.
 */
package com.obsarix.business

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.obsarix.transactions.models.BusinessType
import com.obsarix.transactions.models.toBusinessType
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import com.dortatra.mpesa.storage.IStorage
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import reflection.DecodeCursor
import reflection.ReflectionCache

/**
 * The class is open, and getPopularBusinessApiVersion is its only open member, so subclasses can
 * replace that version string.
 */
open class PopularBusinessRepository(private val api: SharedApiLayer, private val storage: IStorage) {
    /**
     * Loaded on the first non-empty getPopularBusinessType call and never reloaded. runBlocking
     * blocks the calling thread until storage answers, and data later stored by
     * fetchPopularBusinessData is not seen here.
     */
    private val staticBusinesses by lazy {
        runBlocking(Dispatchers.IO) { storage.getPopularBusinessesStaticBusiness() }
    }

    /**
     * Each collection reads storage again. With both arguments null, it emits every stored
     * business.
     */
    fun getPopularBusinesses(category: String? = null, group: String? = null): Flow<List<PopularBusinessesData.Business>> {
        return flow {
            emit(getPopularBusinessesRealmFromDb(category, group))
        }.flowOn(Dispatchers.IO)
    }

    fun getPopularBusinessesCategories(): Flow<List<PopularBusinessesData.Category>> = flow {
        emit(getPopularBusinessCategoriesFromDb())
    }.flowOn(Dispatchers.IO)

    fun getPopularBusinessesGroups(): Flow<List<PopularBusinessesData.Group>> = flow {
        emit(storage.getPopularBusinessGroups())
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike staticBusinesses, this reads storage afresh on every collection.
     */
    fun getStaticBusinesses(): Flow<List<PopularBusinessesData.StaticBusiness>> = flow {
        emit(storage.getPopularBusinessesStaticBusiness())
    }.flowOn(Dispatchers.IO)

    /**
     * The stored businesses of [category].
     */
    suspend fun getPopularBusinessesForCategory(category: String): List<PopularBusinessesData.Business> =
        storage.getPopularBusinessesBy(category)

    /**
     * The stored businesses of the categories of a group, each business once.
     */
    suspend fun getPopularBusinessesForGroup(categories: List<String>): List<PopularBusinessesData.Business> =
        categories.flatMap { storage.getPopularBusinessesBy(it) }.distinct()

    /**
     * Returns false without touching storage when the response has no data or is not a success.
     * Otherwise it returns whatever the replace-in-storage call reports.
     */
    suspend fun fetchPopularBusinessData(ownerMsisdn: String?, category: String? = null, version: String? = null): Boolean {
        val res = api.fetchPopularBusiness(ownerMsisdn, category, version, getPopularBusinessApiVersion())
        // Data is checked before isSuccess, so a failed response that carries data is still
        // dropped.
        res.data?.run {
            if (res.isSuccess) {
                return persistOnDb(this)
            }
        }

        return false
    }

    /**
     * Null or "" returns REGULAR without loading the snapshot. Otherwise the first static business
     * with an equal shortCode decides the type, and a missing match or a null type gives REGULAR.
     */
    fun getPopularBusinessType(businessNumber: String?) : BusinessType {
        if(businessNumber.isNullOrEmpty()) return BusinessType.REGULAR
        return staticBusinesses.firstOrNull { it.shortCode == businessNumber }?.type?.toBusinessType() ?: BusinessType.REGULAR
    }

    private suspend fun getPopularBusinessCategoriesFromDb() : List<PopularBusinessesData.Category> = storage.getPopularBusinessCategories()

    /**
     * The fallback happens only when the lookup returns null; a non-null empty list is returned as
     * is. When the category lookup succeeds, group is ignored: for category "a" with group "g", no
     * group filter is applied.
     */
    private suspend fun getPopularBusinessesRealmFromDb(category: String?, group: String?): List<PopularBusinessesData.Business> {
        if (category != null){
            // Falls back to all businesses when the category lookup yields nothing
            storage.getPopularBusinessesBy(category)?.let { return it }
        }
        return storage.getAllPopularBusinesses().run {
            // The match on orgGroup is exact string equality.
            if (group != null){
                filter {
                    it.orgGroup==group
                }
            }else this
        }
    }

    private suspend fun persistOnDb(data: PopularBusinessesData): Boolean {
        return storage.deleteAndUpdatePopularBusinessData(data)
    }

    /**
     * Interning makes repeated calls share one String instance.
     */
    @Suppress("SpellCheckingInspection")
    open fun getPopularBusinessApiVersion(): String =
        decodeString(intArrayOf(), false, byteArrayOf(0, 1)).intern()

    companion object {
        private val ENCODED_CHARS = charArrayOf('\u76ed', '\u7685')
        private val NAME_BYTES = byteArrayOf()

        // Looks up a reflected method through the shared cache and invokes it, unwrapping the cause of failures
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // On a cache miss, the lookup lambda runs and its Method is stored under key.
                // Later calls with the same key skip the lookup.
                var method = ReflectionCache.methodCache[key]
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache[key] = method
                }
                // The receiver is null, so each cached method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A reflective call wraps the target's exception, for example in
                // InvocationTargetException, so the cause is rethrown to surface the original
                // error. A throwable with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        // Rebuilds an obfuscated string from ENCODED_CHARS: per-char transform, optional mask, rotation, reversal and shift
        private fun decodeString(params: IntArray, reverse: Boolean, mask: ByteArray?): String {
            val cursor = DecodeCursor()
            // params holds, in order, the window start, window length, shift amount and rotation
            // amount.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            // Each stored character is mapped on its own through a reflected one-int method before
            // any window is taken.
            val source = CharArray(ENCODED_CHARS.size)
            for (index in ENCODED_CHARS.indices) {
                source[index] = invokeCached(1548644703, arrayOf(ENCODED_CHARS[index].code)) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val timeoutSign = if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1
                    (ReflectionCache.loadClass(
                        TextUtils.indexOf("", "").toChar(),
                        39 - View.getDefaultSize(0, 0),
                        timeoutSign + 59890
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                } as Char
            }

            var chars = CharArray(length)
            // Only length characters starting at offset are kept, and all later steps work on this
            // window.
            System.arraycopy(source, offset, chars, 0, length)

            // For each position, the mask byte picks one of two reflected two-int methods. Each is
            // given the current character and the previous output character.
            if (mask != null) {
                val masked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val current = chars[cursor.index]
                    if (mask[cursor.index].toInt() == 1) {
                        masked[position] = invokeCached(-1736663975, arrayOf(current.code, previous.code)) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
                            val owner = ReflectionCache.loadClass(
                                (1 - volumeSign).toChar(),
                                4 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                View.MeasureSpec.getMode(0) + 1236
                            ) as Class<*>
                            owner.getMethod(
                                decodeMethodName(0, 0.toByte(), 0.toShort()),
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        } as Char
                    } else {
                        masked[position] = invokeCached(-178555178, arrayOf(current.code, previous.code)) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val threadTimeSign = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
                            (ReflectionCache.loadClass(
                                (Color.rgb(0, 0, 0) + 16802823).toChar(),
                                81 - threadTimeSign,
                                ((Process.getThreadPriority(0) + 20) shr 6) + 32347
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        } as Char
                    }
                    // Feeding the previous output forward chains the positions, so each character
                    // depends on every one before it.
                    previous = masked[cursor.index]
                    // Advances the cursor
                    invokeCached(1457873240, arrayOf(cursor, cursor)) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val lengthSign = if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1
                        (ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            lengthSign + 87,
                            Color.argb(0, 0, 0, 0) + 110293
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }
                }
                chars = masked
            }

            // This is a left rotation by rotation places: length 5 and rotation 2 give split 3,
            // turning "abcde" into "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Reversal runs after rotation, so swapping the two steps would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }

            // The shift is applied last. Each char is lowered by params[2], so 'd' with shift 3
            // becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = (chars[cursor.index] - params[2])
                    cursor.index++
                }
            }

            return String(chars)
        }

        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeMethodName(seed: Int, base: Byte, count: Short): String {
            // Reading starts in NAME_BYTES at 4 - 2*seed, and the first output byte is base*4 +
            // 112.
            var position = 4 - seed * 2
            var value = base * 4 + 112
            val extra = count * 3
            val bytes = NAME_BYTES
            // The output holds 1 - 3*count bytes. Each byte after the first is the previous one
            // minus the next NAME_BYTES entry, and the loop ends once index reaches last.
            val out = ByteArray(1 - extra)
            val last = 0 - extra
            var index = 0
            while (true) {
                out[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The deprecated String(byte[], int) constructor takes each byte as a low char
                    // byte, with 0 as the high byte.
                    return java.lang.String(out, 0).toString()
                }
                val delta = bytes[position]
                position++
                index = next
                value = -delta + value
            }
        }
    }
}
