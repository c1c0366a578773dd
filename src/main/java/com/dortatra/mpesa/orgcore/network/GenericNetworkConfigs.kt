/*
 * Supplies the shared networking layer with its settings for the organisation app: gateway paths,
 * timeouts, SMS channel values, OAuth, secure channel and pinning switches, headers, connectivity,
 * permissions and analytics, all read from the configuration manager and repositories passed in.
 * At construction it blocks to fetch the token, maps each environment path to a typed request with
 * its full URL in endpointPaths, and then builds the token storage and the header manager.
 * configurations() later searches endpointPaths for the OAuth, public key and MSISDN requests it
 * needs. The companion object holds encoded tables, keys and reflective helpers that rebuild the
 * text constants and member names used throughout, and its init block sets the keys before the
 * public path constants are built. The fallbackPath getter runs a timed state check through
 * reflection before it returns the fallback path.
 */
package com.dortatra.mpesa.orgcore.network

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.obsarix.framework.NetworkInformationProvider
import com.obsarix.locale.LocaleRepository
import com.pelravik.mpesa.analytics.AnalyticsEvent.CustomEvent
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.dortatra.mpesa.commons.analyticsnetwork.AnalyticsEvent
import com.dortatra.mpesa.commons.analyticsnetwork.ReportLogsEvent
import com.dortatra.mpesa.commons.oauth.OAuthType
import com.dortatra.mpesa.commons.settings.GenericConfigurationManager
import com.dortatra.mpesa.commons.settings.Path
import com.dortatra.mpesa.network.bridge.IStorageOperations
import com.dortatra.mpesa.network.bridge.NetworkConfigurations
import com.dortatra.mpesa.network.header.HeaderManager
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgapi.OrgPath
import com.dortatra.mpesa.orgcore.offlinemode.OrgOfflineModeRepository
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.sharedapi.APIRequest
import com.dortatra.mpesa.sharedapi.ISharedApi
import com.dortatra.mpesa.sharedapi.SharedPath
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider
import com.dortatra.safaricom.smschannel.SmsLayer
import com.dortatra.safaricom.smschannel.entities.SmsConfigs
import decoding.ByteDecodeState
import decoding.CharDecodeState
import decoding.TypeResolver
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Properties initialise in declaration order: token, then endpointPaths, storageOperations and
 * headerManager, so code run during construction sees only those above it. getAllowedHostNames and
 * getStatementsApiVersion are the open hooks declared here, while getAcceptLanguage and appType
 * are final, so subclasses cannot change the language tag or app type that go into headers.
 * deviceTypeProvider is a plain constructor parameter read only while headerManager is built, so
 * it is not kept afterwards.
 */
abstract class GenericNetworkConfigs(
    private val context: Context,
    protected val configurationManager: GenericConfigurationManager,
    private val configurationsRepo: OrgConfigurationRepository<*>,
    private val localeRepository: LocaleRepository,
    private val offlineModeRepository: OrgOfflineModeRepository,
    private val networkInformationProvider: NetworkInformationProvider,
    internal val tokenProvider: TokenProvider,
    deviceTypeProvider: DeviceTypeProvider
) : ISharedApi {
    /**
     * Fetched once at construction by blocking the constructing thread on the IO dispatcher until
     * tokenProvider answers. Because it is a var, other code can replace it later, and nothing in
     * this class refreshes it on its own.
     */
    internal var token = runBlocking(Dispatchers.IO) { tokenProvider.getToken() }

    /**
     * Reports only the manager's pinning flag; configurations() turns pinning on only when this
     * and certificatePinningEnabled() are both true.
     */
    override fun shouldCertificatePinning(): Boolean = configurationManager.shouldCertificatePinning()
    /**
     * Empty by default. configurations() copies the list only when it is non-empty, so an override
     * that returns an empty list leaves whatever value NetworkConfigurations already holds.
     */
    open fun getAllowedHostNames(): List<String> = emptyList()

    /**
     * Builds a new NetworkConfigurations on each call from the current settings, then switches on
     * optional features in a fixed order: OAuth, fallback path, secure channel, pinning, allowed
     * host names and the extra header flag. The fallback step always runs, so a missing
     * Path.Fallback entry makes the call throw NoSuchElementException; OAuth or the secure channel
     * switched on without their request in endpointPaths throws as well.
     */
    override fun configurations(): NetworkConfigurations {
        // Timeouts, the SMS channel switch, the SMS settings, the secure channel version and
        // certificate date validation are read fresh here. The four timeouts are passed in read,
        // write, connect, request order, which has to match the constructor's parameter order
        // because they are positional.
        val networkConfigurations = NetworkConfigurations(
            gatewayBaseEndpoint(),
            configurationManager.readTimeout(),
            configurationManager.writeTimeout(),
            configurationManager.connectTimeout(),
            configurationManager.requestTimeout(),
            configurationsRepo.isSmsChannelEnabled(),
            SmsConfigs(
                configurationManager.smsTimeout(),
                configurationManager.smsTimeInterval(),
                configurationManager.whitelistSmsOriginator,
                configurationManager.smsDestinationAddress,
                configurationManager.sendSmsPort,
                configurationManager.receiveSmsPort,
                configurationManager.getMCC(),
                configurationManager.getMNC()
            ),
            configurationManager.secureChannelVersion,
            validateCertificateExpirationDate = configurationsRepo.validateCertificateExpirationDate()
        )

        if (configurationManager.oauthEnabled()) {
            // The base URL is read before the lookup, so oauthTokenBaseURL() runs even when the
            // OAuth request is missing and the call then throws.
            val oauthUrl = oauthTokenBaseURL()
            // Searches endpointPaths, which was fixed at construction, for the first
            // APIRequest.OAuth. endpointPaths builds that request by appending the entry's path to
            // a built prefix, so the path handed to enableOauth is already that joined value.
            val oauthRequest = endpointPaths.firstOrNull { it is APIRequest.OAuth }
                ?: throw NoSuchElementException(decodeString(0, -35, -1467880717, -1, -1364739251).intern())
            networkConfigurations.enableOauth(
                oauthUrl, oauthRequest.path, oauthType(),
                configurationManager.oauthBasicAuthUsername(),
                configurationManager.oauthBasicAuthPassword()
            )
        }

        // Starts as pathEndpoint() plus a slash; for example, pathEndpoint() returning "base" and
        // a Fallback path of "fb" give "base/fb".
        var fallbackPath = "${pathEndpoint()}/"

        // Reads environmentPath directly instead of endpointPaths, because endpointPaths has no
        // branch for Path.Fallback and turns it into APIRequest.Unknown.
        val fallback = configurationManager.environmentPath.firstOrNull { it is Path.Fallback }
            ?: throw NoSuchElementException(decodeString(0, -35, -1467880717, -1, -1364739251).intern())
        fallbackPath += fallback.path
        // Set before the secure channel block, because that block copies
        // networkConfigurations.fallbackPath into whitePayloadList.
        networkConfigurations.fallbackPath = fallbackPath
        if (configurationManager.secureChannelEnabled()) {
            // Whitelists the paths of the public key, OAuth and MSISDN requests in endpointPaths
            // order. Every match is kept, duplicates included, and the list is empty if none
            // exist.
            val whiteList =
                endpointPaths.filter { api -> api is APIRequest.PublicKey || api is APIRequest.OAuth || api is APIRequest.GetMsisdn }
                    .map { api -> api.path }
            networkConfigurations.whiteList = ArrayList(whiteList)
            // Only the full fallback path goes on the payload list.
            networkConfigurations.whitePayloadList = arrayListOf(networkConfigurations.fallbackPath)
            // The secure channel needs a PublicKey request. The first one found supplies the path
            // given to enableSecureChannel, and if there is none the call throws even though the
            // white lists were already set.
            val publicKeyRequest = endpointPaths.firstOrNull { api -> api is APIRequest.PublicKey }
                ?: throw NoSuchElementException(decodeString(0, -35, -1467880717, -1, -1364739251).intern())
            networkConfigurations.enableSecureChannel(publicKeyRequest.path)
        }

        // Both the enable flag and shouldCertificatePinning() must be true; either one false
        // leaves pinning off for this configuration object.
        if (configurationManager.certificatePinningEnabled() && configurationManager.shouldCertificatePinning()) {
            networkConfigurations.enableCertificatePinning(configurationManager.pinningCertificate())
        }

        // The open hook is called once per configurations() call, so an override may return a
        // different list each time.
        getAllowedHostNames().let { hostNames ->
            if (hostNames.isNotEmpty()) {
                networkConfigurations.allowedHostNames = hostNames
            }
        }
        // Copied on every call, whatever the other flags say.
        networkConfigurations.shouldAddExtraSecureHeader = configurationManager.shouldAddExtraSecureHeader()

        return networkConfigurations
    }

    /**
     * Returns the single TokenStorageOperations built at construction, so every caller shares one
     * instance bound to this configuration.
     */
    override fun storage(): IStorageOperations = storageOperations

    /**
     * Delegates to the provider on each call; nothing is cached here.
     */
    override fun hasConnection(): Boolean = networkInformationProvider.isNetworkConnected

    /**
     * Passes the provider's pair through unchanged; what each string holds is up to the provider.
     */
    override fun getConnectionInfo(): Pair<String, String> = networkInformationProvider.networkConnectionInfo

    /**
     * Joins locale and country code with a hyphen; for example, locale "en" and country code "US"
     * give "en-US". headerManager reaches this through acceptLanguageOf on each use.
     */
    final override fun getAcceptLanguage(): String = "${localeRepository.getLocale()}-${configurationsRepo.getCountryCode()}"

    /**
     * True only when every permission in SmsLayer.permissionsNeeded is granted for the stored
     * context. all() stops at the first denied permission and returns true for an empty list.
     */
    override fun hasSCPermissions(): Boolean = SmsLayer.permissionsNeeded.all {
        ContextCompat.checkSelfPermission(
            context, it
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Blocks the calling thread on the IO dispatcher until the repository returns the stored
     * setting, so a call from the main thread holds that thread for the read.
     */
    override fun hasOfflineMode(): Boolean = runBlocking(Dispatchers.IO) {
        offlineModeRepository.getOfflineModeSettingValue()
    }

    /**
     * Wraps the event name and params unchanged in a CustomEvent and sends it through the context
     * extension; no filtering or renaming happens here.
     */
    override fun analytics(event: AnalyticsEvent) {
        context.sendAnalyticEvent(
            CustomEvent(
                event.eventName,
                event.params
            )
        )
    }
    /**
     * Rebuilt by decodeString on each call; headerManager reads it only once, at construction.
     */
    final override fun appType(): String = decodeString(0, -35, -1467880718, 32, -1364739259).intern()
    /**
     * OAuthType.APIX unless overridden; configurations() passes this value to enableOauth.
     */
    override fun oauthType(): OAuthType = OAuthType.APIX

    /**
     * Forwards to the offline mode repository, which records that the SMS channel was used.
     */
    override fun smsChannelUsed() {
        offlineModeRepository.setSmsChannelUsed()
    }

    override fun reportLogs(event: ReportLogsEvent) {
    }

    /**
     * Read by endpointPaths for SharedPath.TransactionRequest, whose URL becomes pathEndpoint(), a
     * slash, this version, a slash and the path. endpointPaths is built in this base constructor,
     * so an override runs before the subclass's own properties are initialised.
     */
    protected open fun getStatementsApiVersion(): String =
        decodeString(0, -35, -1467880666, 14, -1364739097).intern()

    /**
     * Base for most requests and for the fallback path: gatewayBaseEndpointPath() followed
     * directly by a built suffix. No separator is added here; callers add the slash.
     */
    override fun pathEndpoint(): String =
        "${gatewayBaseEndpointPath()}${decodeString(0, -35, -1467880737, -93, -1364739306).intern()}"

    /**
     * Used only by OrgPath.ListPackages in endpointPaths.
     */
    private fun paymentEndpoint(): String =
        "${gatewayBaseEndpointPath()}${decodeString(0, -35, -1467880737, 75, -1364739299).intern()}"

    /**
     * Used by RequestOTPCode and ValidateOTPCode, which add a slash, and by GetDecryptedMsisdn,
     * which appends its path with no slash.
     */
    private fun otpEndpoint(): String =
        "${gatewayBaseEndpointPath()}${decodeIndexed(127, byteArrayOf(), null, null).intern()}"

    /**
     * Reads the language tag through the given instance. headerManager's lambda passes this, so
     * each header build sees the current locale instead of one captured at construction.
     */
    private fun acceptLanguageOf(networkConfigs: GenericNetworkConfigs) =
        networkConfigs.getAcceptLanguage()

    /**
     * Walks environmentPath in order and returns the path of the first Path.Fallback, throwing
     * NoSuchElementException if there is none. The state check below runs for every entry visited,
     * before the type test, so a Fallback at index 2 costs three checks.
     */
    override val fallbackPath: String get() {
        configurationManager.environmentPath.forEach {
            // Integrity check: the stored check state is reused while its timestamp is recent, otherwise it is rebuilt and stored again.
            val bytes = fieldNameBytes!!
            // refresh becomes true when the stored timestamp is -1, or when that timestamp plus
            // 1934 is below the value the reflective clock method returns. Any failure while
            // reading turns into a RuntimeException with no message or cause.
            val refresh = try {
                val holder = TypeResolver.resolveClass(0.toChar(), 43, 517) as Class<*>
                // The timestamp and the stored state are static fields on the same resolved class.
                // Both names come from decodeFieldName, with the index order swapped: 19, 7, 19
                // for the timestamp and 7, 19, 7 for the state.
                val stamp = holder.getField(decodeFieldName(bytes[19], bytes[7], bytes[19])).getLong(null)
                // -1 marks a timestamp that was never set, which forces a rebuild.
                if (stamp == -1L) {
                    true
                } else {
                    val clock = Class.forName(decodeString(0, -35, -1467880687, 80, -1364739197).intern())
                    // For example, a stamp of 10000 is reused while the clock returns up to 11934,
                    // and the state is rebuilt once it returns 11935 or more.
                    stamp + 1934L < clock.getDeclaredMethod(decodeString(0, -35, -1467880683, -100, -1364739175).intern())
                        .invoke(null) as Long
                }
            } catch (ex: Exception) {
                throw RuntimeException()
            }

            // The reuse branch runs the stored value through the cached three-argument getEntries
            // with 523625522 and 0 to get the state array. The rebuild branch creates a fresh
            // state, stores it, and stores a new timestamp.
            val state: Array<Any?> = if (!refresh) {
                val holder = TypeResolver.resolveClass(0.toChar(), 43, 517) as Class<*>
                val stored = holder.getField(decodeFieldName(bytes[7], bytes[19], bytes[7])).get(null)
                try {
                    // methodCache keys each reflective Method by a fixed int, so the class and
                    // method lookup happens only the first time for that key; later calls reuse
                    // the cached Method. Every call site here uses key 859386865 for this
                    // three-argument getEntries.
                    var method = TypeResolver.methodCache[859386865]
                    if (method == null) {
                        method = (TypeResolver.resolveClass(14656.toChar(), 12, 1954) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        TypeResolver.methodCache[859386865] = method
                    }
                    (method as Method).invoke(null, stored, 523625522, 0) as Array<Any?>
                } catch (ex: Throwable) {
                    // Reflective invocation wraps whatever the invoked method threw. Rethrowing
                    // its cause hands callers the underlying exception, or ex itself when there is
                    // no cause.
                    throw ex.cause ?: ex
                }
            } else {
                // Gets a Context from a static no-argument method on a class found by name, and
                // swaps in its application context when the result is non-null. A null result is
                // passed on as null.
                val appClass = Class.forName(decodeString(0, -35, -1467880687, 97, -1364739160).intern())
                var appContext = appClass.getMethod(decodeString(0, -35, -1467880685, -30, -1364739134).intern())
                    .invoke(null) as Context?
                if (appContext != null) {
                    appContext = appContext.applicationContext
                }
                val checkerClass = Class.forName(decodeIndexed(127, byteArrayOf(), null, null).intern())
                // checkCode comes from a static method that receives this instance, and becomes
                // the second argument when the state is rebuilt.
                val checkCode = checkerClass.getMethod(decodeString(0, -35, -1467880679, -99, -1364739116).intern(), Any::class.java)
                    .invoke(null, this) as Int
                // Rebuilds the state from the context, checkCode, 0 and 523625522, the same number
                // the reuse branch passes to getEntries.
                val rebuilt: Array<Any?> = try {
                    val builderClass = Class.forName(decodeIndexed(127, byteArrayOf(), null, null).intern())
                    val members = memberNameBytes!!
                    builderClass.getMethod(
                        decodeMemberName(members[36].toShort(), members[36], members[17].toInt()),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, appContext, checkCode, 0, 523625522) as Array<Any?>
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                (TypeResolver.resolveClass(0.toChar(), 43, 517) as Class<*>)
                    .getField(decodeFieldName(bytes[7], bytes[19], bytes[7])).set(null, rebuilt)
                // Taken after the new state is stored, so the timestamp belongs to it. A clock
                // failure here becomes a bare RuntimeException after the state has already been
                // written.
                val now = try {
                    val clock = Class.forName(decodeString(0, -35, -1467880687, 80, -1364739197).intern())
                    clock.getDeclaredMethod(decodeString(0, -35, -1467880683, -100, -1364739175).intern())
                        .invoke(null) as Long
                } catch (ex: Exception) {
                    throw RuntimeException()
                }
                (TypeResolver.resolveClass(0.toChar(), 43, 517) as Class<*>)
                    .getField(decodeFieldName(bytes[19], bytes[7], bytes[19])).set(null, now)
                rebuilt
            }

            // State slots are used by position: slot 1 holds the expected int, slot 0 the actual
            // one, and slot 4 the argument for the final getEntries call. Each slot must be an
            // IntArray with at least one element, or the cast or the index throws.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // Equal values go straight to the final getEntries call. Unequal ones first run two
            // more reflective methods on the state and report a derived value, then make the same
            // call.
            if (actual == expected) {
                val extra = (state[4] as IntArray)[0]
                try {
                    var method = TypeResolver.methodCache[859386865]
                    if (method == null) {
                        method = (TypeResolver.resolveClass(14656.toChar(), 12, 1954) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        TypeResolver.methodCache[859386865] = method
                    }
                    (method as Method).invoke(null, state, extra, 0)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
            } else {
                val results = ArrayList<Any?>()
                val firstResult = try {
                    var method = TypeResolver.methodCache[371158913]
                    if (method == null) {
                        method = (TypeResolver.resolveClass(14656.toChar(), 12, 1954) as Class<*>)
                            .getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
                        TypeResolver.methodCache[371158913] = method
                    }
                    (method as Method).invoke(null, state)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                results.add(firstResult)
                val secondResult = try {
                    var method = TypeResolver.methodCache[1320248017]
                    if (method == null) {
                        method = (TypeResolver.resolveClass(14656.toChar(), 12, 1954) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java)
                        TypeResolver.methodCache[1320248017] = method
                    }
                    (method as Method).invoke(null, state)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                results.add(secondResult)
                // Folds the two ints into one long: their xor is widened to Long with sign
                // extension and then xored with a fixed constant. For example, expected 5 and
                // actual 3 give 6, and 6 xor the constant is what gets reported.
                val mismatch = (expected xor actual).toLong() xor -0x4046e9ef00000000L
                try {
                    val members = memberNameBytes!!
                    // The reporter class name is rebuilt from the member name table. Its static
                    // two-long method receives the mismatch value and a fixed second argument.
                    val reporterClass = Class.forName(decodeMemberName(members[17].toShort(), members[17], members[36].toInt()))
                    reporterClass.getMethod(
                        decodeString(0, -35, -1467880748, 13, -1364739100).intern(),
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType
                    ).invoke(null, mismatch, -1078389223L)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                val extra = (state[4] as IntArray)[0]
                try {
                    var method = TypeResolver.methodCache[859386865]
                    if (method == null) {
                        method = (TypeResolver.resolveClass(14656.toChar(), 12, 1954) as Class<*>)
                            .getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        TypeResolver.methodCache[859386865] = method
                    }
                    (method as Method).invoke(null, state, extra, 0)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
            }

            // The entry's type is tested only after the check; entries that are not Fallback loop
            // back and repeat the check.
            if (it is Path.Fallback) {
                return it.path
            }
        }
        // Reached when no entry is a Path.Fallback, including an empty environmentPath, in which
        // case no check runs at all.
        throw NoSuchElementException(decodeString(0, -35, -1467880717, -1, -1364739251).intern())
    }

    /**
     * The three header enrichment values come straight from the configuration manager on each
     * call, with no path joining.
     */
    override fun headerEnrichmentEndpoint(): String = configurationManager.headerEnrichmentUrl()
    override fun headerEnrichmentPath(): String = configurationManager.headerEnrichmentPath()
    override fun mockHeaderEnrichment(): String = configurationManager.mockedMSISDN()

    /**
     * Base for chat requests in endpointPaths, which add a slash and the entry's path.
     */
    override fun chatEndpoint(): String {
        return "${gatewayBaseEndpointPath()}${decodeIndexed(127, byteArrayOf(), null, null).intern()}"
    }

    /**
     * Returns the base plus a built suffix. MiniAppsConfirmScopes and MiniAppsGetScopes append
     * their path with no slash, while MiniAppsList adds one.
     */
    override fun serviceAdapterEndpoint(): String {
        return "${gatewayBaseEndpointPath()}${decodeString(0, -35, -1467880737, -45, -1364739095).intern()}"
    }

    companion object {
        /**
         * decodeString widens each table read and key to Long, xors it with this constant and
         * truncates, so only the low bits of the constant affect the byte, short and int results.
         */
        private const val XOR_KEY = 0x49ce085ffa4b28f3L

        /**
         * Values set by initDecoderKeys. indexKey offsets table positions, baseKey feeds the
         * length calculation, seedKey goes to the first-char helper, and charKey goes to the key
         * helper in decodeIndexed.
         */
        private var indexKey = 0
        private var baseKey = 0
        private var seedKey = 0
        private var charKey = 0
        /**
         * Byte and short sources for decodeString. When encodedBytes is null, decodeString reads
         * encodedShorts instead, which must then be set.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedShorts: ShortArray? = null
        private var encodedChars: CharArray? = null
        /**
         * decodeIndexed tests useByteSource before useCharSource, so with both true the byte index
         * array is the one read.
         */
        private var useCharSource = false
        private var useByteSource = false
        /**
         * Name tables read by decodeCharMethodName, decodeMemberName and decodeFieldName. They are
         * vals, so the reference to each array is fixed for the process.
         */
        private val charMethodNameBytes: ByteArray? = byteArrayOf()
        private val memberNameBytes: ByteArray? = byteArrayOf()
        private val fieldNameBytes: ByteArray? = byteArrayOf()

        init {
            initDecoderKeys()
        }

        /**
         * Built from the same decodeString arguments as the suffix in pathEndpoint(). intern()
         * makes equal strings share one pooled instance.
         */
        @JvmField
        val ORG_APP: String = decodeString(0, -35, -1467880737, -93, -1364739306).intern()

        @JvmField
        val SERVICE_ADAPTER_PATH: String = decodeString(0, -35, -1467880737, -71, -1364739322).intern()

        @JvmField
        val CHAT_PATH: String = decodeIndexed(127, byteArrayOf(), null, null).intern()

        /**
         * Same decodeString arguments as the suffix in paymentEndpoint().
         */
        @JvmField
        val GSM_FACADE: String = decodeString(0, -35, -1467880737, 75, -1364739299).intern()

        @JvmField
        val AUTHENTICATION_SERVICE: String = decodeString(0, -35, -1467880737, -35, -1364739288).intern()

        /**
         * Overwrites the default keys and flags and replaces the byte and char tables with new
         * arrays.
         */
        private fun initDecoderKeys() {
            indexKey = -1424790519
            baseKey = -95737647
            seedKey = -1389019741
            encodedBytes = byteArrayOf()
            encodedChars = charArrayOf()
            charKey = -1831845631
            useCharSource = true
            useByteSource = true
        }

        // Rebuilds a string from the encoded byte or short table; reflective helpers supply the length and the first char.
        private fun decodeString(shift: Short, lengthSeed: Int, seed: Int, mask: Byte, start: Int): String {
            // The string is built one char at a time into builder. state carries the read
            // position, the current and previous chars, and the loop index.
            val state = ByteDecodeState()
            val builder = StringBuilder()
            val key = baseKey
            // The first length comes from a reflective two-int method given lengthSeed and
            // baseKey. A result of -1 means the length is stored in the table instead; fromTable
            // then becomes 1 and moves the start position by one.
            var length: Int = try {
                var method = TypeResolver.methodCache[-2112946726]
                if (method == null) {
                    method = (TypeResolver.resolveClass(58720.toChar(), 77, 14132) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    TypeResolver.methodCache[-2112946726] = method
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (ex: Throwable) {
                throw ex.cause ?: ex
            }
            val fromTable = if (length == -1) 1 else 0
            // (fromTable xor 1) == 0 holds only when fromTable is 1, that is, when the helper
            // returned -1.
            if ((fromTable xor 1) == 0) {
                // Maps a copy of encodedBytes through a reflective byte method. Below, only
                // whether that copy is null matters, because the length read uses encodedBytes
                // itself.
                var bytes = encodedBytes
                if (bytes != null) {
                    val mapped = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        mapped[index] = try {
                            var method = TypeResolver.methodCache[-63910087]
                            if (method == null) {
                                method = (TypeResolver.resolveClass(37776.toChar(), 61, 71766) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType)
                                TypeResolver.methodCache[-63910087] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (ex: Throwable) {
                            throw ex.cause ?: ex
                        }
                    }
                    bytes = mapped
                }
                // The stored length is one table entry: from the byte table at an index given by a
                // reflective helper, or from the short table at start plus the decoded indexKey.
                // It is xored with XOR_KEY, offset by the decoded baseKey, then truncated to byte
                // or short, so it wraps within that range.
                length = if (bytes != null) {
                    val table = encodedBytes!!
                    val tableIndex = try {
                        var method = TypeResolver.methodCache[-2112946726]
                        if (method == null) {
                            method = (TypeResolver.resolveClass(58720.toChar(), 77, 14132) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            TypeResolver.methodCache[-2112946726] = method
                        }
                        (method as Method).invoke(null, start, indexKey) as Int
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                    ((table[tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                        (baseKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![start + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort() +
                        (baseKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns whatever builder holds.
            if (length > 0) {
                // Reading starts at the string's last entry and moves backward. For example, start
                // 10, length 4, fromTable 0 and a decoded indexKey offset of k put the first read
                // at 12 + k, then 11 + k, then 10 + k.
                state.position = start + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + fromTable
                // A reflective helper given the state, seed, seedKey and builder writes the first
                // char into state.current. The helper's return value is used as the builder to
                // append to.
                val target = try {
                    var method = TypeResolver.methodCache[1541101638]
                    if (method == null) {
                        method = (TypeResolver.resolveClass(0.toChar(), 58, 63389) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java)
                        TypeResolver.methodCache[1541101638] = method
                    }
                    (method as Method).invoke(null, state, seed, seedKey, builder)
                } catch (ex: Throwable) {
                    throw ex.cause ?: ex
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // The byte table is read when encodedBytes is set, otherwise the short table; the
                // decoded copy made above only decides which.
                val useBytes = if (bytes != null) 1 else 0
                state.index = 1
                // Each further char is the previous char's code plus (entry + shift), wrapped to
                // byte or short and xored with mask. For example, previous 100, entry 3, shift 0
                // and mask 0 give 103. Because each char builds on the one before, a wrong entry
                // shifts every char after it.
                while (state.index < length) {
                    if ((useBytes xor 1) != 1) {
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.index++
                }
            }
            return builder.toString()
        }

        // Rebuilds a string by reading the char table through the given index array from its end.
        private fun decodeIndexed(offset: Int, byteIndices: ByteArray?, intIndices: IntArray?, charIndices: CharArray?): String {
            // Every char of encodedChars is first mapped through a reflective one-int method whose
            // name comes from decodeCharMethodName, which gives a fresh table on each call.
            val state = CharDecodeState()
            var table = encodedChars
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        var method = TypeResolver.methodCache[1383774819]
                        if (method == null) {
                            val holder = TypeResolver.resolveClass(54638.toChar(), 15, 1248) as Class<*>
                            method = holder.getMethod(decodeCharMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                            TypeResolver.methodCache[1383774819] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                }
                table = mapped
            }
            // key is subtracted from every table char taken. It comes from a reflective helper
            // given charKey.
            val key = try {
                var method = TypeResolver.methodCache[-1364280498]
                if (method == null) {
                    method = (TypeResolver.resolveClass(62495.toChar(), 99, 109591) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType)
                    TypeResolver.methodCache[-1364280498] = method
                }
                (method as Method).invoke(null, charKey) as Int
            } catch (ex: Throwable) {
                throw ex.cause ?: ex
            }
            // The byte branch adds offset to each index, while the char and int branches subtract
            // it, so the same offset moves in opposite directions depending on the source.
            if (useByteSource) {
                state.length = byteIndices!!.size
                val chars = CharArray(state.length)
                state.index = 0
                // This loop has no increment of its own; it ends only if the reflective call given
                // the state advances state.index.
                while (state.index < state.length) {
                    // Indices are read from the end, so chars[0] comes from the last index. For
                    // example, indices [2, 5] with offset 1 take table[6] and then table[3], each
                    // minus key.
                    chars[state.index] = table!![byteIndices[state.length - 1 - state.index] + offset] - key
                    try {
                        var method = TypeResolver.methodCache[-1557063294]
                        if (method == null) {
                            method = (TypeResolver.resolveClass(0.toChar(), 91, 26209) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            TypeResolver.methodCache[-1557063294] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                }
                return String(chars)
            }
            // Reached only when useByteSource is false. Each char comes from a charIndices code
            // minus offset.
            if (useCharSource) {
                state.length = charIndices!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] = table!![charIndices[state.length - 1 - state.index].code - offset] - key
                    try {
                        var method = TypeResolver.methodCache[-1557063294]
                        if (method == null) {
                            method = (TypeResolver.resolveClass(0.toChar(), 91, 26209) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            TypeResolver.methodCache[-1557063294] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (ex: Throwable) {
                        throw ex.cause ?: ex
                    }
                }
                return String(chars)
            }
            // Reached only when both flags are false; unlike the other branches, this loop
            // advances its own index.
            state.length = intIndices!!.size
            val chars = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                chars[state.index] = table!![intIndices[state.length - 1 - state.index] - offset] - key
                state.index = state.index + 1
            }
            return String(chars)
        }

        // Rebuilds a reflective field name from the field name table.
        private fun decodeFieldName(start: Byte, size: Byte, first: Byte): String {
            // The three bytes are scaled into a table index, a length and a first value. For
            // example, start 1, size 1 and first 1 give index 28, length 25 and a first value of
            // 118. Each later value is the previous one plus the table entry minus 4, and each is
            // stored as its low byte.
            var index = start * 24 + 4
            val source = fieldNameBytes
            var value = first * 33 + 85
            val length = size * 19 + 6
            val out = ByteArray(length)
            var position: Int
            // With no table, the first value becomes length + index - 4 and index moves on by one;
            // otherwise the first value comes from first.
            if (source == null) {
                var next = index
                next++
                position = 0
                value = length + index - 4
                index = next
            } else {
                position = 0
            }
            while (true) {
                out[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to one char with the same code, so the string has
                    // exactly length chars.
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source!![index]
                index++
                value = value + delta - 4
            }
        }

        // Rebuilds a reflective class or method name from the member name table.
        private fun decodeMemberName(start: Short, seed: Byte, sizeFactor: Int): String {
            val source = memberNameBytes
            // For example, sizeFactor 1 gives 7 bytes with last index 6, and sizeFactor 0 gives
            // 70. start 2 gives a table index of 16, and seed 1 a first value of 99. Each later
            // value is the previous one minus the table entry minus 5.
            var index = start * 6 + 4
            val scaled = sizeFactor * 63
            var value = 118 - seed * 19
            val out = ByteArray(70 - scaled)
            val last = 69 - scaled
            var delta: Int
            var position: Int
            // With no table, the first delta is last and position stays 0, so the first byte
            // written has already been reduced.
            if (source == null) {
                delta = last
                position = 0
            } else {
                position = 0
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                delta = source[index].toInt()
            }
            while (true) {
                value = value + -delta - 5
                index++
                out[position] = value.toByte()
                if (position == last) {
                    break
                }
                position++
                delta = source!![index].toInt()
            }
            return String(out, Charsets.ISO_8859_1)
        }

        // Rebuilds the name of the reflective char mapping method.
        private fun decodeCharMethodName(start: Int, seed: Short, size: Int): String {
            // length is 3 * size + 1, so size 2 gives 7. index is incremented before each read, so
            // the first entry read sits at 4 - 2 * start, and each later value is the previous one
            // minus that entry.
            val length = size * 3 + 1
            var value = 107 - seed * 2
            val source = charMethodNameBytes
            var index = 3 - start * 2
            val out = ByteArray(length)
            var position: Int
            // With no table, the first value is index minus length instead of coming from seed.
            if (source == null) {
                position = 0
                value = index + -length
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = source!![index]
                position = next
                value += -delta
            }
        }
    }

    /**
     * Built once in the constructor from environmentPath, with one request per entry in the same
     * order and duplicates kept. Anything unmatched, Path.Fallback included, becomes
     * APIRequest.Unknown, so the list is as long as environmentPath. Most URLs are pathEndpoint(),
     * a slash and the entry's path, so "base" and "login" give "base/login". Later changes to
     * environmentPath do not show up here. configurations() reads this list for OAuth, the public
     * key and the secure channel white list.
     */
    override val endpointPaths: List<APIRequest> =
        configurationManager.environmentPath.map {
            // when takes the first matching branch. Exceptions to the pathEndpoint rule: chat
            // requests use chatEndpoint(); RequestOTPCode and ValidateOTPCode use otpEndpoint()
            // with a slash, and GetDecryptedMsisdn without one. MiniAppsConfirmScopes and
            // MiniAppsGetScopes join serviceAdapterEndpoint() with no slash, MiniAppsList with
            // one. ListPackages uses paymentEndpoint(), and TransactionRequest inserts
            // getStatementsApiVersion(). GetMsisdn keeps its path as is, OAuth appends its path to
            // a built prefix with no slash, and PublicKey also carries secureChannelVersion.
            when (it) {
                is OrgPath.ActivateOperator -> APIRequest.ActivateOperator("${pathEndpoint()}/${it.path}")
                is OrgPath.ActivePayments -> OrgAPIRequests.ActivePayments("${pathEndpoint()}/${it.path}")
                is OrgPath.AddTransactionAssignment -> OrgAPIRequests.AddTransactionAssignment("${pathEndpoint()}/${it.path}")
                is OrgPath.AutomaticSettlementStatus -> OrgAPIRequests.AutomaticSettlementStatus("${pathEndpoint()}/${it.path}")
                is OrgPath.BankAccountsList -> OrgAPIRequests.BankAccountsList("${pathEndpoint()}/${it.path}")
                is OrgPath.BiasharaInformation -> OrgAPIRequests.BiasharaInfo("${pathEndpoint()}/${it.path}")
                is OrgPath.BiasharaOptIn -> APIRequest.BiasharaOptIn("${pathEndpoint()}/${it.path}")
                is OrgPath.BiasharaOptOut -> APIRequest.BiasharaOptOut("${pathEndpoint()}/${it.path}")
                is OrgPath.BiasharaTermsAndConditionsRequest -> APIRequest.BiasharaTermsAndConditionsRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.BiasharaTransactions -> OrgAPIRequests.BiasharaTransactions("${pathEndpoint()}/${it.path}")
                is OrgPath.BusinessBuyGoodsConfirmation -> OrgAPIRequests.BusinessBuyGoodsConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.BusinessBuyGoodsPreValidation -> OrgAPIRequests.BusinessBuyGoodsPreValidation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.BusinessCustomerBatchKyc -> OrgAPIRequests.BusinessCustomerBatchKyc(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.BusinessCustomerKyc -> APIRequest.BusinessCustomerKyc(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.BusinessDepositConfirmation -> OrgAPIRequests.BusinessDepositConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.BusinessDepositVerification -> OrgAPIRequests.BusinessDepositVerification(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.BusinessPaymentReceipt -> OrgAPIRequests.PaymentReceipt("${pathEndpoint()}/${it.path}")
                is OrgPath.BusinessReverseTransaction -> OrgAPIRequests.BusinessReverseTransaction(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.BusinessWithdrawAtAgentConfirmation -> OrgAPIRequests.BusinessWithdrawAtAgentConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.BusinessWithdrawAtAgentVerification -> OrgAPIRequests.BusinessWithdrawAtAgentVerification(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.CancelPayment -> OrgAPIRequests.CancelPayment("${pathEndpoint()}/${it.path}")
                is OrgPath.CashierOperatorReport -> OrgAPIRequests.CashierOperatorReport("${pathEndpoint()}/${it.path}")
                is OrgPath.CashierOperatorTransactions -> OrgAPIRequests.CashierOperatorTransactions(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.CashierSalesDetailsUpdates -> OrgAPIRequests.CashierSalesDetailsUpdates(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.CashierSalesReports -> OrgAPIRequests.CashierOrganizationReports("${pathEndpoint()}/${it.path}")
                is OrgPath.CashUpReportConfirmation -> OrgAPIRequests.CashUpReportConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChangeOperatorPin -> OrgAPIRequests.ChangePinRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.ChangeOperatorStatusRequest -> OrgAPIRequests.ChangeOperatorStatusRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChatBusinessProfile -> APIRequest.ChatBusinessProfile("${chatEndpoint()}/${it.path}")
                is OrgPath.ChatGetBusinessCredentials -> APIRequest.ChatGetBusinessCredentials(
                    "${chatEndpoint()}/${it.path}"
                )
                is OrgPath.ChatRemovePushToken -> OrgAPIRequests.ChatRemovePushToken("${chatEndpoint()}/${it.path}")
                is OrgPath.ChildStoreChangeOperatorStatusRequest -> OrgAPIRequests.ChildStoreChangeOperatorStatusRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChildStoreCreateOperatorRequest -> OrgAPIRequests.ChildStoreCreateOperator(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChildStoreExportStatements -> OrgAPIRequests.ChildStoreExportStatements(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChildStoreFetchAggregatedStatementsRequest -> OrgAPIRequests.ChildStoreFetchAggregatedStatementsRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChildStoreFetchStatementsRequest -> OrgAPIRequests.ChildStoreFetchStatementsRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChildStoreInfo -> OrgAPIRequests.ChildStoreInfoRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.ChildStoreOperatorsList -> OrgAPIRequests.ChildStoreOperatorsList(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChildStoreRemoveOperator -> OrgAPIRequests.ChildStoreRemoveOperator(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChildStoreResetOperatorPin -> OrgAPIRequests.ChildStoreResetOperatorPin(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ChildStoresList -> OrgAPIRequests.ChildStoresList("${pathEndpoint()}/${it.path}")
                is OrgPath.ChildStoreTransactionDetailsRequest -> OrgAPIRequests.ChildStoreTransactionDetailsRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.CreateOperatorRequest -> OrgAPIRequests.CreateOperatorRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.CreatePayment -> OrgAPIRequests.CreatePayment("${pathEndpoint()}/${it.path}")
                is OrgPath.DepositToCustomerConfirmation -> OrgAPIRequests.DepositToCustomerConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.DepositToCustomerVerification -> OrgAPIRequests.DepositToCustomerVerification(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ExportStatements -> OrgAPIRequests.ExportStatements("${pathEndpoint()}/${it.path}")
                is OrgPath.FetchAggregatedStatements -> OrgAPIRequests.FetchAggregatedStatementsRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.FetchBankList -> OrgAPIRequests.FetchBankList("${pathEndpoint()}/${it.path}")
                is OrgPath.FloatAdministrationConfirmation -> OrgAPIRequests.FloatAdministrationConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.GiveCashToUnregisteredUsersConfirmation -> OrgAPIRequests.GiveCashToUnregisteredUsers(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.InactivePayments -> OrgAPIRequests.InactivePayments("${pathEndpoint()}/${it.path}")
                is OrgPath.LenderInfo -> OrgAPIRequests.LenderInfoRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.LenderTransactions -> OrgAPIRequests.LenderTransactionsRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.ListLenders -> OrgAPIRequests.ListLendersRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.MoveMoneyBetweenAccountsConfirmation -> OrgAPIRequests.MoveMoneyBetweenAccounts(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.MyLoansRequest -> OrgAPIRequests.MyLoansRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.OperatorActivation -> OrgAPIRequests.OperatorActivation("${pathEndpoint()}/${it.path}")
                is OrgPath.OperatorActivationConfirmation -> OrgAPIRequests.OperatorActivationConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.OperatorNotificationsSettings -> OrgAPIRequests.OperatorNotificationsSettings(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.OperatorStatus -> OrgAPIRequests.OperatorStatus("${pathEndpoint()}/${it.path}")
                is OrgPath.OperatorUpdateNotificationsSettings -> OrgAPIRequests.OperatorUpdateNotificationsSettings(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.OrganizationBalance -> OrgAPIRequests.OrganizationBalanceRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.OrgOperatorDetailsRequest -> OrgAPIRequests.OrgOperatorDetailsRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.OrgOperatorsRequest -> OrgAPIRequests.OrgOperatorsRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.PayBillConfirmationBusiness -> APIRequest.PayBillConfirmationRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.PayBillVerificationBusiness -> APIRequest.PayBillPreValidationRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.PayCustomerConfirmation -> OrgAPIRequests.PayCustomerConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.PayCustomerVerification -> OrgAPIRequests.PayCustomerVerification(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.PayTermLoan -> OrgAPIRequests.PayTermLoan("${pathEndpoint()}/${it.path}")
                is OrgPath.PayToManyConfirmation -> OrgAPIRequests.PayToManyConfirmation("${pathEndpoint()}/${it.path}")
                is OrgPath.PayToManyVerification -> OrgAPIRequests.PayToManyVerification("${pathEndpoint()}/${it.path}")
                is OrgPath.RegisterCustomer -> OrgAPIRequests.RegisterCustomer("${pathEndpoint()}/${it.path}")
                is OrgPath.RemoveOperator -> OrgAPIRequests.RemoveOperator("${pathEndpoint()}/${it.path}")
                is OrgPath.RemoveTransactionAssignment -> OrgAPIRequests.RemoveTransactionAssignment(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.RequestOTPCode -> APIRequest.RequestOTPCode("${otpEndpoint()}/${it.path}")
                is OrgPath.RequestStatementsByEmail -> OrgAPIRequests.RequestStatementsByEmail(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.RequestTermLoan -> OrgAPIRequests.RequestTermLoan("${pathEndpoint()}/${it.path}")
                is OrgPath.RequestTermLoanPreValidation -> OrgAPIRequests.RequestTermLoanPreValidation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ResetOperatorPin -> OrgAPIRequests.ResetOperatorPin("${pathEndpoint()}/${it.path}")
                is OrgPath.RollUpAllStores -> OrgAPIRequests.RollUpAllStores("${pathEndpoint()}/${it.path}")
                is OrgPath.RollUpOfficeConfirmation -> OrgAPIRequests.RollUpConfirmation("${pathEndpoint()}/${it.path}")
                is OrgPath.RollUpOfficeVerification -> OrgAPIRequests.RollUpVerification("${pathEndpoint()}/${it.path}")
                is OrgPath.RollUpOneStore -> OrgAPIRequests.RollUpOneStore("${pathEndpoint()}/${it.path}")
                is OrgPath.SellAirtimeConfirmation -> OrgAPIRequests.SellAirtimeConfirmation("${pathEndpoint()}/${it.path}")
                is OrgPath.SellAirtimeVerification -> OrgAPIRequests.SellAirtimeVerification("${pathEndpoint()}/${it.path}")
                is OrgPath.SellFuelPreValidation -> OrgAPIRequests.SellFuelPreValidation("${pathEndpoint()}/${it.path}")
                is OrgPath.SellFuelWithCodePreValidation -> OrgAPIRequests.SellFuelWithCodePreValidation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.SellFuelConfirmation -> OrgAPIRequests.SellFuelConfirmation("${pathEndpoint()}/${it.path}")
                is OrgPath.SellFuelWithCodeConfirmation -> OrgAPIRequests.SellFuelWithCodeConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.SimReplacementConfirmation -> OrgAPIRequests.SimReplacementConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.SimReplacementValidation -> OrgAPIRequests.SimReplacementValidation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.SwapDeviceToken -> OrgAPIRequests.SwapDeviceToken("${pathEndpoint()}/${it.path}")
                is OrgPath.TermLoansOptIn -> APIRequest.TermLoansOptIn("${pathEndpoint()}/${it.path}")
                is OrgPath.TermLoansOptOut -> APIRequest.TermLoansOptOut("${pathEndpoint()}/${it.path}")
                is OrgPath.TermLoansTermsAndConditions -> APIRequest.TermLoansTermsAndConditionsRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.TillNumberList -> OrgAPIRequests.TillNumberList("${pathEndpoint()}/${it.path}")
                is OrgPath.TransactionDetails -> OrgAPIRequests.TransactionDetailsRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.UnlockOperator -> OrgAPIRequests.UnlockOperatorRequest("${pathEndpoint()}/${it.path}")
                is OrgPath.UpdateAnnouncement -> OrgAPIRequests.UpdateAnnouncement("${pathEndpoint()}/${it.path}")
                is OrgPath.UpdateAutomaticSettlement -> OrgAPIRequests.UpdateAutomaticSettlement(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ValidateBusinessId -> OrgAPIRequests.ValidateBusinessId("${pathEndpoint()}/${it.path}")
                is OrgPath.ValidateOTPCode -> APIRequest.ValidateOTPCode("${otpEndpoint()}/${it.path}")
                is OrgPath.WithdrawToBankConfirmation -> OrgAPIRequests.WithdrawToBankConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.WithdrawToBankVerification -> OrgAPIRequests.WithdrawToBankVerification(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.WithdrawToOtherBankConfirmation -> OrgAPIRequests.WithdrawToOtherBankConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.WithdrawToOtherBankVerification -> OrgAPIRequests.WithdrawToOtherBankVerification(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.WithdrawToOwnerConfirmation -> OrgAPIRequests.WithdrawToOwnerConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.WithdrawToOwnerVerification -> OrgAPIRequests.WithdrawToOwnerVerification(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.WithdrawToBankFromAllStoresVerification -> OrgAPIRequests.WithdrawToBankFromAllStoresVerification(
                    "${pathEndpoint()}/${it.path}"
                )
                is Path.CustomerDetails -> APIRequest.CustomerDetails("${pathEndpoint()}/${it.path}")
                is Path.CustomerKyc -> APIRequest.CustomerKyc("${pathEndpoint()}/${it.path}")
                is Path.FetchAppSettingsVersionsRequest -> APIRequest.FetchAppSettingsVersions(
                    "${pathEndpoint()}/${it.path}"
                )
                is Path.FetchPrivacyPolicyRequest -> APIRequest.FetchPrivacyPolicyRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is Path.FetchTermsAndConditionsRequest -> APIRequest.FetchTermsAndConditionsRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is Path.GetMsisdn -> APIRequest.GetMsisdn(it.path)
                is Path.GetMsisdnOverWifi -> APIRequest.GetMsisdnOverWifi("${pathEndpoint()}/${it.path}")
                is Path.OAuth -> APIRequest.OAuth(
                    "${decodeString(0, -35, -1467880737, -127, -1364739265).intern()}${it.path}"
                )
                is Path.PayByMpesaIdentifier -> APIRequest.PayByMpesaIdentifierTypeRequest("${pathEndpoint()}/${it.path}")
                is Path.PopularBusinessRequest -> APIRequest.PopularBusinessRequest("${pathEndpoint()}/${it.path}")
                is Path.PublicKey -> APIRequest.PublicKey(
                    "${pathEndpoint()}/${it.path}", configurationManager.secureChannelVersion
                )
                is Path.RegisterBusiness -> OrgAPIRequests.RegisterBusiness("${pathEndpoint()}/${it.path}")
                is Path.RequestOTTCode -> APIRequest.RequestOTTCode("${pathEndpoint()}/${it.path}")
                is Path.RetrieveSyncData -> APIRequest.RetrieveSyncData("${pathEndpoint()}/${it.path}")
                is Path.SyncVersions -> APIRequest.SyncVersions("${pathEndpoint()}/${it.path}")
                is Path.UpdateSyncData -> APIRequest.UpdateSyncData("${pathEndpoint()}/${it.path}")
                is Path.ValidateBusinessKycRequest -> APIRequest.ValidateBusinessKycRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is Path.ValidateOTTCode -> APIRequest.ValidateOTTCode("${pathEndpoint()}/${it.path}")
                is Path.ValidateSimCard -> APIRequest.ValidateSimCard("${pathEndpoint()}/${it.path}")
                is SharedPath.Activation -> APIRequest.Activation("${pathEndpoint()}/${it.path}")
                is SharedPath.BIReporting -> OrgAPIRequests.BIReporting("${pathEndpoint()}/${it.path}")
                is SharedPath.ChatCatalogAddProduct -> OrgAPIRequests.ChatCatalogAddProduct(
                    "${chatEndpoint()}/${it.path}"
                )
                is SharedPath.ChatCatalogDeleteAllProducts -> OrgAPIRequests.ChatCatalogDeleteAllProducts(
                    "${chatEndpoint()}/${it.path}"
                )
                is SharedPath.ChatCatalogDeleteProduct -> OrgAPIRequests.ChatCatalogDeleteProduct(
                    "${chatEndpoint()}/${it.path}"
                )
                is SharedPath.ChatCatalogEditProduct -> OrgAPIRequests.ChatCatalogEditProduct(
                    "${chatEndpoint()}/${it.path}"
                )
                is SharedPath.ChatCatalogInfo -> APIRequest.ChatCatalogInfo("${chatEndpoint()}/${it.path}")
                is SharedPath.ChatCatalogListProducts -> APIRequest.ChatCatalogListProducts(
                    "${chatEndpoint()}/${it.path}"
                )
                is SharedPath.ChatCatalogReorderProduct -> OrgAPIRequests.ChatCatalogReorderProduct(
                    "${chatEndpoint()}/${it.path}"
                )
                is SharedPath.ChatGetBusiness -> APIRequest.ChatGetBusiness("${chatEndpoint()}/${it.path}")
                is SharedPath.ChatLookupContact -> APIRequest.ChatLookupContact("${chatEndpoint()}/${it.path}")
                is SharedPath.ChatRegister -> APIRequest.ChatRegister("${chatEndpoint()}/${it.path}")
                is SharedPath.ChatSearchBusiness -> APIRequest.ChatSearchBusiness("${chatEndpoint()}/${it.path}")
                is SharedPath.ChatUnregister -> APIRequest.ChatUnregister("${chatEndpoint()}/${it.path}")
                is SharedPath.GenerateChatLink -> APIRequest.GenerateChatLink("${pathEndpoint()}/${it.path}")
                is SharedPath.GetAppProperties -> OrgAPIRequests.GetAppProperties("${pathEndpoint()}/${it.path}")
                is SharedPath.ListAnnouncements -> OrgAPIRequests.ListAnnouncements("${pathEndpoint()}/${it.path}")
                is SharedPath.Login -> OrgAPIRequests.LoginRequest("${pathEndpoint()}/${it.path}")
                is SharedPath.Logout -> OrgAPIRequests.Logout("${pathEndpoint()}/${it.path}")
                is SharedPath.MiniAppsConfirmScopes -> OrgAPIRequests.MiniAppsConfirmScopes(
                    "${serviceAdapterEndpoint()}${it.path}"
                )
                is SharedPath.MiniAppsGetScopes -> OrgAPIRequests.MiniAppsGetScopes("${serviceAdapterEndpoint()}${it.path}")
                is SharedPath.MiniAppsList -> OrgAPIRequests.MiniAppsList("${serviceAdapterEndpoint()}/${it.path}")
                is SharedPath.MiniAppsSecureCall -> OrgAPIRequests.MiniAppsSecureCall("${pathEndpoint()}/${it.path}")
                is SharedPath.NotificationList -> OrgAPIRequests.NotificationList("${pathEndpoint()}/${it.path}")
                is SharedPath.NotificationsBulkUpdate -> OrgAPIRequests.NotificationsBulkUpdate(
                    "${pathEndpoint()}/${it.path}"
                )
                is SharedPath.NotificationSummary -> OrgAPIRequests.NotificationSummary("${pathEndpoint()}/${it.path}")
                is SharedPath.TransactionRequest -> APIRequest.TransactionRequest(
                    "${pathEndpoint()}/${getStatementsApiVersion()}/${it.path}"
                )
                is SharedPath.UpdateCategory -> OrgAPIRequests.UpdateCategory("${pathEndpoint()}/${it.path}")
                is SharedPath.FetchVehicleConfigurations -> APIRequest.FetchVehicleConfigurations(
                    "${pathEndpoint()}/${it.path}"
                )
                is SharedPath.ListVehicles -> APIRequest.ListVehicles("${pathEndpoint()}/${it.path}")
                is OrgPath.PayFuelGenerateCode -> OrgAPIRequests.PayFuelGenerateCode("${pathEndpoint()}/${it.path}")
                is OrgPath.UpsertVehicle -> OrgAPIRequests.UpsertVehicle("${pathEndpoint()}/${it.path}")
                is OrgPath.DeleteVehicle -> OrgAPIRequests.DeleteVehicle("${pathEndpoint()}/${it.path}")
                is OrgPath.CreateMerchantInitiatedPayment -> OrgAPIRequests.CreateMerchantInitiatedPayment(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.UtilityPaymentValidation -> OrgAPIRequests.UtilityPaymentValidation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.UtilityPaymentConfirmation -> OrgAPIRequests.UtilityPaymentConfirmation(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.UtilityPaymentGetPackages -> OrgAPIRequests.UtilityPaymentGetPackages(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.DstvGetPackages -> OrgAPIRequests.DstvGetPackages("${pathEndpoint()}/${it.path}")
                is OrgPath.DstvGetInfo -> OrgAPIRequests.DstvGetInfo("${pathEndpoint()}/${it.path}")
                is OrgPath.DstvValidation -> OrgAPIRequests.DstvValidation("${pathEndpoint()}/${it.path}")
                is OrgPath.DstvConfirmation -> OrgAPIRequests.DstvConfirmation("${pathEndpoint()}/${it.path}")
                is OrgPath.PromoTerekBeMpesaRetrieveWinnings -> OrgAPIRequests.PromoTerekBeMpesaRetrieveWinnings(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.SendToBankValidationRequest -> OrgAPIRequests.SendToBankValidationRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.SendToBankConfirmationRequest -> OrgAPIRequests.SendToBankConfirmationRequest(
                    "${pathEndpoint()}/${it.path}"
                )
                is OrgPath.ListPackages -> OrgAPIRequests.ListPackages("${paymentEndpoint()}/${it.path}")
                is OrgPath.SellPackages -> OrgAPIRequests.SellPackages("${pathEndpoint()}/${it.path}")
                is Path.GetDecryptedMsisdn -> APIRequest.GetDecryptedMsisdn("${otpEndpoint()}${it.path}")
                else -> APIRequest.Unknown
            }
        }

    // Keeps the session token held by this configuration (saved tokens are stored and kept here).
    private val storageOperations: IStorageOperations = TokenStorageOperations(this)

    /**
     * Built last, so appType(), the app version string and the device type are read only once,
     * here. acceptLanguage is a lambda run on each use, so later locale or country changes show
     * up. The lists say which headers each kind of request carries: the main and fallback lists
     * hold the same four headers in different orders, basic requests get only the user agent,
     * OAuth requests only authorization, and header enrichment only the trace id.
     */
    override val headerManager = HeaderManager(
        appType = appType(),
        appVersionName = decodeString(0, -35, -1467880734, -98, -1364739264).intern(),
        acceptLanguage = { acceptLanguageOf(this) },
        headers = listOf(
            HeaderManager.Header.USER_AGENT,
            HeaderManager.Header.CONTENT_TYPE,
            HeaderManager.Header.TRACE_ID,
            HeaderManager.Header.ACCEPT_LANGUAGE
        ),
        headersFallBack = listOf(
            HeaderManager.Header.CONTENT_TYPE,
            HeaderManager.Header.TRACE_ID,
            HeaderManager.Header.USER_AGENT,
            HeaderManager.Header.ACCEPT_LANGUAGE
        ),
        headersBasic = listOf(
            HeaderManager.Header.USER_AGENT
        ),
        headersOauth = listOf(
            HeaderManager.Header.AUTHORIZATION
        ),
        headerEnrichmentHeaders = listOf(
            HeaderManager.Header.TRACE_ID
        ),
        userAgentDeviceType = deviceTypeProvider.getDeviceType().userAgent
    )
}
