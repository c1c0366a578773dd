/*
 * Stores and reads app documents and app settings through the Realm storage passed in, converting
 * each item to or from its Realm type, and supplies a document API version string built once at
 * construction. Both insert methods return false on an empty list without calling storage;
 * otherwise they pass on the storage result. Settings read back are keyed by their name. The
 * version string comes from decodeString, which reads the fixed table and key fields and calls
 * reflected methods that are looked up through ClassResolver and cached by integer id.
 */
package com.pelravik.mpesa.orgapp.repository

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.obsarix.framework.AssetsManager
import com.obsarix.locale.LocaleRepository
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.termloans.TermLoansRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm
import com.dortatra.mpesa.orgstorage.model.AppSettingRealm
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import guard.ClassResolver
import guard.DecodeState
import java.lang.reflect.Method

/**
 * Keeps its own reference to storage as well as passing it to the parent, so the overrides below
 * can reach the Realm-specific insert and read calls.
 */
class ETOrgAppSettingsVersionsRepository(
    private val storage: RealmOrgStorageImplementation,
    api: SharedApiLayer,
    orgApiLayer: IOrgApiLayer,
    localeRepository: LocaleRepository,
    termLoansRepository: TermLoansRepository,
    orgSessionRepository: OrgSessionRepository,
    configurationRepository: SFCOrgConfigurationRepository,
    assetsManager: AssetsManager
) : SFCOrgAppSettingsVersionsRepository(
        realmStorage = storage,
        api = api,
        orgApiLayer = orgApiLayer,
        localeRepository = localeRepository,
        termLoansRepository = termLoansRepository,
        orgSessionRepository = orgSessionRepository,
        configurationRepository = configurationRepository,
        assetsManager = assetsManager
    ) {

    /**
     * Declared before documentApiVersionValue on purpose: property initializers run in declaration
     * order, so moving these below it would leave them null when decodeString reads them during
     * construction.
     */
    private val decodeTable = charArrayOf('\u5274', '\u5276', '\u5275', '\u5230')
    private val decodeKey = '\u67de'

    override suspend fun insertOrUpdateAppDocumentsOnDatabase(appDocumentsList: List<AppDocument>): Boolean {
        // An empty list returns false, so callers cannot tell it apart from a failed storage
        // write.
        if (appDocumentsList.isEmpty()) {
            return false
        }
        return storage.insertUpdateAppDocuments(
            appDocumentsList.map { AppDocumentRealm.from(it) }
        )
    }

    override suspend fun getAppSettingsOnDatabase(): Map<String, AppSetting> {
        // The mapping lambda runs inside the storage call, so each Realm object is converted
        // before the result leaves it; associateBy keeps the last setting when two share a name.
        return storage.getStoredAppSettings { list ->
            list.map { it.to() }
        }.associateBy { it.appSettingName }
    }

    override suspend fun insertOrUpdateAppSettingsOnDatabase(appSettingsList: List<AppSetting>): Boolean {
        // Same empty-list rule as the document insert: false, and storage is never touched.
        if (appSettingsList.isEmpty()) {
            return false
        }
        return storage.insertUpdateAppSettings(
            appSettingsList.map { AppSettingRealm.from(it) }
        )
    }

    /**
     * Computed once when the object is built, so each read of documentApiVersion returns the same
     * interned instance without decoding again.
     */
    private val documentApiVersionValue: String = run {
        val out = arrayOfNulls<Any>(1)
        decodeString(
            2 - TypedValue.complexToFloat(0).compareTo(0.0f),
            charArrayOf(2.toChar(), 1.toChar()),
            (TextUtils.lastIndexOf("", '0', 0, 0) + 81).toByte(),
            out
        )
        (out[0] as String).intern()
    }

    /**
     * Overrides the parent's value with the string stored at construction.
     */
    override val documentApiVersion: String
        get() {
            return documentApiVersionValue
        }

    // Pairwise grid substitution over a transformed table, then a fixed XOR mask on every char
    private fun decodeString(
        seed: Int,
        indices: CharArray,
        shift: Byte,
        out: Array<Any?>
    ) {
        // Holds the pair cursor and the row and column values shared with the reflected helpers,
        // which all receive this same object.
        val state = DecodeState()

        // Each table char is passed through the hidden "v" transform first
        val tableSnapshot = CharArray(decodeTable.size)
        for (position in decodeTable.indices) {
            val original = decodeTable[position]
            // Any failure inside the reflected call comes back as an InvocationTargetException;
            // the catch rethrows its cause so callers see the real error.
            tableSnapshot[position] = try {
                var method = ClassResolver.cache.get(-1045268735)
                if (method == null) {
                    method = (ClassResolver.resolve(
                        (Process.myTid() shr 22).toChar(),
                        AndroidCharacter.getMirror('0').code + 48,
                        91472 - View.MeasureSpec.getSize(0)
                    ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                    ClassResolver.cache.put(-1045268735, method)
                }
                (method as Method).invoke(null, original.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Width of the substitution grid
        val key = try {
            // Uses the same cache id as the table loop, which has already stored the method there,
            // so the lookup normally succeeds and the resolve branch is skipped.
            var method = ClassResolver.cache.get(-1045268735)
            if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = (ClassResolver.resolve(
                    (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                    View.resolveSizeAndState(0, 0, 0) + 96,
                    91472 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                ClassResolver.cache.put(-1045268735, method)
            }
            ((method as Method).invoke(null, decodeKey.code) as Char).code
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // The output has seed chars, so indices must hold at least seed entries or the reads below
        // go out of bounds.
        val buf = CharArray(seed)
        val pairedLength: Int
        // With an odd length the last char has no partner; for example seed 5 gives pairedLength
        // 4, and buf[4] is only indices[4] minus shift.
        if (seed % 2 != 0) {
            pairedLength = seed - 1
            buf[pairedLength] = (indices[pairedLength].code - shift).toChar()
        } else {
            pairedLength = seed
        }

        if (pairedLength > 1) {
            state.index = 0
            while (state.index < pairedLength) {
                state.firstChar = indices[state.index]
                state.secondChar = indices[state.index + 1]
                // A pair of equal chars skips the table entirely and each char is just lowered by
                // shift.
                if (state.firstChar == state.secondChar) {
                    buf[state.index] = (state.firstChar.code - shift).toChar()
                    buf[state.index + 1] = (state.secondChar.code - shift).toChar()
                } else {
                    val firstColumn = try {
                        var method = ClassResolver.cache.get(-1449363889)
                        if (method == null) {
                            method = (ClassResolver.resolve(
                                Color.red(0).toChar(),
                                TypedValue.complexToFloat(0).compareTo(0.0f) + 103,
                                View.combineMeasuredStates(0, 0) + 90301
                            ) as Class<*>).getMethod(
                                "w", Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            ClassResolver.cache.put(-1449363889, method)
                        }
                        (method as Method).invoke(
                            null, state, state, key, state, state, key, state, state, key, state, state, key, state
                        ) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // Matching columns: the first char comes from the index the reflected call
                    // returns, the second from secondRow and secondColumn.
                    if (firstColumn == state.secondColumn) {
                        val shiftedFirst = try {
                            var method = ClassResolver.cache.get(-2055468986)
                            if (method == null) {
                                method = (ClassResolver.resolve(
                                    (Color.rgb(0, 0, 0) + 16831363).toChar(),
                                    TypedValue.complexToFloat(0).compareTo(0.0f) + 103,
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 125898
                                ) as Class<*>).getMethod(
                                    "x", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ClassResolver.cache.put(-2055468986, method)
                            }
                            (method as Method).invoke(
                                null, state, state, key, key, state, state, key, key, state, key, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val shiftedSecond = state.secondRow * key + state.secondColumn
                        buf[state.index] = tableSnapshot[shiftedFirst]
                        buf[state.index + 1] = tableSnapshot[shiftedSecond]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: each column moves one step left and wraps; with key 5, column
                        // 0 becomes (0 + 4) % 5 = 4.
                        state.firstColumn = (state.firstColumn + key - 1) % key
                        state.secondColumn = (state.secondColumn + key - 1) % key
                        buf[state.index] = tableSnapshot[state.firstRow * key + state.firstColumn]
                        buf[state.index + 1] = tableSnapshot[state.secondRow * key + state.secondColumn]
                    } else {
                        // Otherwise the two chars swap columns and keep their rows, taking the
                        // opposite corners of the rectangle they span.
                        buf[state.index] = tableSnapshot[state.firstRow * key + state.secondColumn]
                        buf[state.index + 1] = tableSnapshot[state.secondRow * key + state.firstColumn]
                    }
                }
                // The cursor always advances by two, which is why pairedLength must be even.
                state.index += 2
            }
        }

        var index = 0
        while (index < seed) {
            // The mask is applied to every char, including a trailing unpaired one and the
            // equal-pair chars, after all table lookups are done.
            buf[index] = (buf[index].code xor 0x359a).toChar()
            index++
        }
        // The result goes back through the one-slot out array rather than a return value; the
        // caller reads out[0] as a String.
        out[0] = String(buf)
    }
}
