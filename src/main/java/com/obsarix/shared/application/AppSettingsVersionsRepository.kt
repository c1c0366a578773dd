/*
 * Keeps the app's legal documents and settings available locally, and serves a document's text for
 * the current locale. fetchPrivacyPolicy and fetchTermsConditions request a document from
 * SharedApiLayer. They build an AppDocument in the shape chosen by documentApiVersion and hand it
 * to the subclass's storage methods. fetchDescription reads the stored document back on the IO
 * dispatcher and falls back to a bundled asset when no text fits. Subclasses supply persistence
 * and the term-loan fetch. The companion builds documentApiVersion and the version constants
 * compared against it, using a character decoder whose steps run through reflectively loaded
 * methods that are cached per key.
 */
package com.obsarix.shared.application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import codec.DecodeState
import codec.ReflectionCache
import com.obsarix.framework.AssetsManager
import com.obsarix.locale.LocaleRepository
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.AppSettingsVersions
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.documents.AppDocumentLanguage
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.sharedapi.SharedApiLayer
import java.io.BufferedReader
import java.lang.reflect.Method
import java.net.URISyntaxException
import kotlin.io.readText
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AppSettingsVersionsRepository constructor(
    private val api: SharedApiLayer,
    private val localeRepository : LocaleRepository,
    private val assetsManager: AssetsManager
) {

    /**
     * Uses the same decodeString arguments as the first when-branch in both document fetches. The
     * value is also sent to the API. A subclass can override it to select the other branch, and
     * any value matching neither branch makes the fetches store an empty AppDocument().
     */
    protected open val documentApiVersion: String =
        decodeString(2, 204, false, 1, charArrayOf('\uffde', '#')).intern()

    fun fetchDescription(
        appDocumentType: AppDocumentType,
        viewModelScope: CoroutineScope
    ) : LiveData<Resource<String>> {
        // Returned at once, before any value is ready. Values are delivered with postValue because
        // the block runs on Dispatchers.IO, and setValue may only be called on the main thread.
        // Observers first see loading, then exactly one success.
        val loansTermAndConditionsData = MediatorLiveData<Resource<String>>()
        loansTermAndConditionsData.postValue(Resource.loading(null))
        viewModelScope.launch(Dispatchers.IO) {
            // A null data field means nothing is stored, so the fallback asset text is posted. A
            // stored document with no language equal to the current locale, compared ignoring
            // case, also gets the fallback text. So a stored "EN" entry serves locale "en".
            getAppDocumentsOnDatabase(appDocumentType).data?.let { appDocument ->
                loansTermAndConditionsData.postValue(
                    Resource.success(
                        appDocument.languages.firstOrNull {
                            it.language.equals(localeRepository.getLocale(), ignoreCase = true)
                        }?.text ?: getFallbackDocumentDescription(appDocumentType)
                    )
                )
            } ?: loansTermAndConditionsData.postValue(
                Resource.success(
                    getFallbackDocumentDescription(appDocumentType)
                )
            )
        }
        return loansTermAndConditionsData
    }

    /**
     * Only the two loan-related types are routed. Any other type gets a LiveData that never
     * receives a value, so an observer just keeps waiting.
     */
    fun fetchDescriptionWithForceNetwork(appDocumentType: AppDocumentType, scope: CoroutineScope): LiveData<Resource<String>> {
        return when (appDocumentType) {
            is AppDocumentType.TermLoansTermAnConditions -> {
                fetchTermLoansTermsAndConditions(appDocumentType, scope)
            }
            is AppDocumentType.OverdraftTermsAndConditions -> {
                fetchOverdraftTermsAndConditions(appDocumentType, scope)
            }
            else -> MutableLiveData<Resource<String>>()
        }
    }

    abstract fun fetchTermLoansTermsAndConditions(termLoansTermAnConditions: AppDocumentType.TermLoansTermAnConditions, scope: CoroutineScope): LiveData<Resource<String>>
    abstract suspend fun getAppSettingsOnDatabase(appSettingType: AppSettingType): Resource<AppSetting>
    /**
     * The list variant here does nothing and reports true; only the single-item abstract variant
     * is used by the fetches below.
     */
    open suspend fun insertOrUpdateAppSettingsOnDatabase(appSettingsList: List<AppSetting>): Boolean = true
    abstract suspend fun insertOrUpdateAppSettingsOnDatabase(appSetting: AppSetting): Boolean
    abstract suspend fun <T : AppDocumentType> getAppDocumentsOnDatabase(appDocumentType: T): Resource<AppDocument>
    /**
     * Like the settings list variant, this default stores nothing and returns true.
     */
    open suspend fun insertOrUpdateAppDocumentsOnDatabase(appDocumentsList: List<AppDocument>): Boolean = true
    abstract suspend fun insertOrUpdateAppDocumentsOnDatabase(appDocument: AppDocument): Boolean

    open fun getFallbackDocumentDescription(
        appDocumentType: AppDocumentType,
        locale: String = localeRepository.getLocale()
    ): String {
        // An empty file name yields an empty string without touching the assets. Otherwise `use`
        // closes the reader even if readText throws. A missing asset's exception is not caught
        // here and reaches the caller.
        val fileName = appDocumentType.getFallbackFileName(locale)
        return if (fileName.isNotEmpty()) {
            assetsManager
            .openAsset(fileName)
            .bufferedReader()
            .use(BufferedReader::readText)
        } else {
            ""
        }
    }

    @Throws(URISyntaxException::class)
    suspend fun fetchAppSettingsVersions(): Resource<AppSettingsVersions> {
        // Passes the API result through unchanged.
        return api.fetchAppSettingsVersions()
    }

    suspend fun fetchPrivacyPolicy() {
        val privacyPolicyDTO = api.fetchPrivacyPolicyLegalDocuments(documentApiVersion)
        // A failed call or a null payload returns silently and leaves the stored document as it
        // was.
        if (!privacyPolicyDTO.isSuccess()) return
        val privacyPolicy = privacyPolicyDTO.data ?: return
        // The first branch stores one language entry carrying only the single text, with null text
        // turned into "". The second branch creates one entry per map key, with the key as
        // language and the value as text. A null map yields a document with no languages.
        val appDocument = when (documentApiVersion) {
            decodeString(2, 204, false, 1, charArrayOf('\uffde', '#')).intern() -> {
                val description = privacyPolicy.text ?: ""
                val documentLanguages = listOf(AppDocumentLanguage(AppDocumentType.PrivacyPolicy.id, text = description))
                AppDocument(AppDocumentType.PrivacyPolicy.id, privacyPolicy.name, privacyPolicy.version, documentLanguages, true)
            }
            decodeString(2, 205, false, 2, charArrayOf('"', '\uffde')).intern() -> {
                AppDocument(
                    AppDocumentType.PrivacyPolicy.id,
                    privacyPolicy.name,
                    privacyPolicy.version,
                    privacyPolicy.languages?.map {
                        AppDocumentLanguage(
                            "${AppDocumentType.PrivacyPolicy.id}_{${it.key}",
                            it.key,
                            it.value
                        )
                    } ?: emptyList(),
                    true
                )
            }
            else -> AppDocument()
        }
        // The Boolean result of storing is ignored, so a failed write is not reported.
        insertOrUpdateAppDocumentsOnDatabase(appDocument)
    }

    /**
     * Follows fetchPrivacyPolicy step for step, with TermsAndConditions ids and the terms API
     * call.
     */
    suspend fun fetchTermsConditions() {
        val termsAndConditions = api.fetchTermsAndConditionsLegalDocuments(documentApiVersion)
        if (!termsAndConditions.isSuccess()) return
        val termsAndConditionsData = termsAndConditions.data ?: return
        // The branches follow the same version rules as in fetchPrivacyPolicy.
        val appDocuments = when (documentApiVersion) {
            decodeString(2, 204, false, 1, charArrayOf('\uffde', '#')).intern() -> {
                val description = termsAndConditionsData.text ?: ""
                val documentLanguages = listOf(AppDocumentLanguage(AppDocumentType.TermsAndConditions.id, text = description))
                AppDocument(AppDocumentType.TermsAndConditions.id, termsAndConditionsData.name, termsAndConditionsData.version, documentLanguages, true)
            }
            decodeString(2, 205, false, 2, charArrayOf('"', '\uffde')).intern() -> {
                AppDocument(
                    AppDocumentType.TermsAndConditions.id,
                    termsAndConditionsData.name,
                    termsAndConditionsData.version,
                    termsAndConditionsData.languages?.map {
                        AppDocumentLanguage(
                            "${AppDocumentType.TermsAndConditions.id}_{${it.key}",
                            it.key,
                            it.value
                        )
                    } ?: emptyList(),
                    true
                )
            }
            else -> AppDocument()
        }
        insertOrUpdateAppDocumentsOnDatabase(appDocuments)
    }

    /**
     * The defaults report no stored settings or documents until a subclass overrides them.
     */
    open suspend fun getAppSettingsOnDatabase(): Map<String, AppSetting> = emptyMap()
    open suspend fun getAppDocumentsOnDatabase(): Map<String, AppDocument> = emptyMap()

    // Overdraft Legal Documents

    open fun fetchOverdraftTermsAndConditions(
        overdraftTermsAndConditions: AppDocumentType.OverdraftTermsAndConditions,
        scope: CoroutineScope
    )
            : LiveData<Resource<String>> {
        // The default ignores its arguments and returns a LiveData that already holds a generic
        // network error. Callers of fetchDescriptionWithForceNetwork therefore see an error unless
        // a subclass overrides this.
        val overdraftTermsAndConditionsData =
            MutableLiveData<Resource<String>>(
                Resource.error(
                    ErrorType.Network.Generic()
                )
            )
        return overdraftTermsAndConditionsData
    }

    companion object {
        const val DEFAULT_POPULAR_BUSINESS_VERSION = "0.0"

        /**
         * Passed as the second argument to the per-character transform in decodeString.
         */
        private const val DECODE_KEY = 1871919889

        // Looks up (and caches) a runtime helper method and invokes it, unwrapping reflective failures
        private fun invokeCached(
            key: Int,
            classChar: Char,
            classLength: Int,
            classOffset: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // The looked-up Method is stored in ReflectionCache.members under key, so the class
            // load and method lookup happen only on the first call for each key. It is invoked
            // with a null receiver, so it must be static.
            try {
                var method = ReflectionCache.members.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classChar, classLength, classOffset) as Class<*>)
                        .getMethod("", *parameterTypes)
                    ReflectionCache.members.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // A reflective invoke wraps the callee's exception, and rethrowing its cause lets
                // that original exception propagate. Lookup failures without a cause are rethrown
                // as they are.
                throw e.cause ?: e
            }
        }

        // Decodes an encoded string constant: shifts each char, transforms it, then optionally rotates and reverses
        private fun decodeString(length: Int, offset: Int, reverse: Boolean, rotation: Int, encoded: CharArray): String {
            // The DecodeState is shared with the helper calls, which receive it as both arguments.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself. It relies on the second helper
            // call to advance it, or the loop would not end.
            while (state.index < length) {
                state.current = encoded[state.index]
                // The sum is truncated to 16 bits by toChar, so it wraps instead of failing. For
                // example, offset 10 plus code 65530 gives 65540, which becomes char 4.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                chars[position] = invokeCached(
                    -376865785, '\u0000', 81, 44105,
                    arrayOf(Int::class.java, Int::class.java),
                    chars[position].code, DECODE_KEY
                ) as Char
                invokeCached(
                    -116375402, 50705.toChar(), 76, 62133,
                    arrayOf(Any::class.java, Any::class.java),
                    state, state
                )
            }
            // Rotates left by rotation places, and rotation must not exceed length or arraycopy
            // throws. Example: length 4, rotation 1 turns "abcd" into "bcda". The tail of the copy
            // moves to the front and the first char moves to the end.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                // Reversal also depends on the helper call to advance state.index.
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    invokeCached(
                        -116375402, 50705.toChar(), 76, 62133,
                        arrayOf(Any::class.java, Any::class.java),
                        state, state
                    )
                }
                chars = reversed
            }
            return String(chars)
        }
    }
}
