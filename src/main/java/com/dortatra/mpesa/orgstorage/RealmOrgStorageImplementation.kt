/*
 * Stores the app's data in two encrypted Realm databases through the shared Storage helper. The
 * application database holds operators, organisations, settings, documents, offline mode and BI
 * events; the per-user database holds frequents, favourites, payment groups, rating counters,
 * vehicles and announcements. init must run first: it sets the migration, configuration and logger
 * fields, hands this object to Storage, creates a key and opens the application database. Most
 * writes read a record with Storage.getItem, change it in its own Realm transaction, and insert a
 * new object when nothing changed. Realm field names and some status values are decoded at run
 * time.
 */
package com.dortatra.mpesa.orgstorage;
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.miniapps.FrequentMiniAppData
import com.dortatra.mpesa.commons.model.PaymentGroupData
import com.dortatra.mpesa.commons.model.PopularBusinessesData
import com.dortatra.mpesa.commons.model.Recipient
import com.dortatra.mpesa.commons.model.account.Balance
import com.dortatra.mpesa.commons.model.announcement.Announcement
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.banks.BanksData
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.commons.model.fuel.Vehicle
import com.dortatra.mpesa.commons.model.fuel.VehiclesConfiguration
import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import com.dortatra.mpesa.commons.model.offnet.OTTActivationData
import com.dortatra.mpesa.commons.model.organization.Organisation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation
import com.dortatra.mpesa.commons.model.overdraw.OverdrawTransaction
import com.dortatra.mpesa.commons.model.pin.EncryptionType
import com.dortatra.mpesa.commons.model.pin.MPesaPin
import com.dortatra.mpesa.commons.model.statements.AggregatedTransaction
import com.dortatra.mpesa.commons.model.user.Operator
import com.dortatra.mpesa.commons.security.EncryptionUtils
import com.dortatra.mpesa.commons.security.SecuredInfo
import com.dortatra.mpesa.commons.valuesfetcher.ValuesFetcher
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm
import com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm
import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm
import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import com.dortatra.mpesa.orgstorage.model.AppSettingRealm
import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm
import com.dortatra.mpesa.orgstorage.model.BanksRealm
import com.dortatra.mpesa.orgstorage.model.ChatDataRealm
import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm
import com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm
import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.OrganisationRealm
import com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm
import com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm
import com.dortatra.mpesa.orgstorage.model.TillNumbersRealm
import com.dortatra.mpesa.orgstorage.model.UserDataRealm
import com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm
import com.dortatra.mpesa.orgstorage.model.VehicleRealm
import com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.orgstorage.modules.AppRealmModule
import com.dortatra.mpesa.orgstorage.modules.UserRealmModule
import com.dortatra.mpesa.shared.AnnouncementsRealm
import com.dortatra.mpesa.shared.FavoriteRealm
import com.dortatra.mpesa.shared.FrequentMiniAppRealm
import com.dortatra.mpesa.shared.FrequentRealm
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.shared.StoryActionRealm
import com.dortatra.mpesa.shared.StoryRealm
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.StorageLogger
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.DBType.USER
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import decoder.IndexCursor
import decoder.ReflectiveMethodCache
import guard.DynamicClassLoader
import guard.RuntimeStandIn
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.toFlow
import java.io.IOException
import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.text.Collator
import javax.crypto.NoSuchPaddingException
import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import reflection.ClassResolver

/**
 * A single shared instance implements all seven storage interfaces. Every counter, table and
 * lateinit field below is therefore shared by all callers and all threads. Only
 * storeOffNetActivationData, resetUser and storeToken take one of the mutexes declared further
 * down. Every other read-then-write sequence runs without a lock.
 */
object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {

    /**
     * deleteUserDatabase passes these two sizes to getKeyFromKeyStore: 64 key bytes and 12 IV
     * bytes. Realm accepts only a 64-byte key for an encrypted file, so ENCRYPTION_KEY_LENGTH has
     * to stay at 64 for the configuration to open.
     */
    const val IV_SIZE = 12
    const val ENCRYPTION_KEY_LENGTH = 64

    /**
     * These two decode counters are stepped independently of the dispatch counters further down.
     * Nothing else in this object reads them.
     */
    private var decodeCounterA: Int = 0
    private var decodeCounterB: Int = 1

    private var cipherTable: CharArray? = null
    private var cipherKey: CharArray? = null

    private val scrambledData = byteArrayOf()
    private val mask = 90
    private val byteTable = byteArrayOf()
    private val encodedKey = 252

    private var cacheTimeA: Long = 0L
    private var cacheTimeB: Long = 0L
    // Counters driving the integrity branches of the dispatcher and initializer
    private var callCounterA: Int = 0
    private var callCounterB: Int = 1

    /**
     * init assigns these lateinit fields. Any member that reads them before init has run throws
     * UninitializedPropertyAccessException, for example createUserDatabase, deleteUserDatabase and
     * getKeyFromKeyStore.
     */
    private lateinit var realmMigration: StorageRealmMigration
    private lateinit var storageConfigs: IStorageConfigs
    /**
     * This logger is optional. When it is null, the storageLogger adapter drops every message.
     * removeOrganisation, removeOperator and trimAndCountBIEvents also skip building their debug
     * text.
     */
    private var orgStorageLogger: OrgStorageLogger? = null
    private lateinit var orgDbUtils: OrgDBUtils
    private var lastSyncTime: Long = 0

    @JvmField
    val REALM_STORAGE_NAME: String
    @JvmField
    val REALM_EXTENSION: String
    @JvmField
    val ALIAS: String

    /**
     * Kotlin runs object init blocks and property initialisers top to bottom. The two set-up calls
     * therefore run before any decodeString call in this block, and the three constants exist
     * before any later initialiser reads them.
     */
    init {
        initDecodeTables()
        initDecodeKeys()

        // decodeString writes the decoded text into the one-element output array
        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val minVolume = AudioTrack.getMinVolume()
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val nameOut = arrayOfNulls<Any>(1)
        // Each argument is a base number shifted by the sign of a platform reading. The if/else
        // chain yields -1, 0 or 1. The offset is sign(keyTimeout) - 1, the length is
        // sign(minVolume) + 10, and the key is 1 - sign(zoomTimeout). Each term moves its base by
        // at most one.
        decodeString(
            (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 1,
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10,
            (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
            nameOut
        )
        // decodeString leaves its result in slot 0 of the one-element array. The cast to String
        // holds only after a successful decode, because decodeString rethrows any failure before
        // it writes the slot.
        REALM_STORAGE_NAME = (nameOut[0] as String).intern()

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val extensionOut = arrayOfNulls<Any>(1)
        // Shifting right by 8 or 16 bits gives zero for any reading below 256 or 65536. Such a
        // term therefore leaves its base of 6 or 27281 unchanged unless the setting is that large.
        decodeString(
            11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            6 - (ViewConfiguration.getLongPressTimeout() shr 16),
            ((ViewConfiguration.getScrollBarSize() shr 8) + 27281).toChar(),
            extensionOut
        )
        REALM_EXTENSION = (extensionOut[0] as String).intern()

        val aliasOut = arrayOfNulls<Any>(1)
        // The alias is decoded the same way. The TextUtils.indexOf term and the shifted platform
        // values adjust the fixed bases 16, 6 and 0.
        decodeString(
            16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            TextUtils.indexOf("", "", 0, 0) + 6,
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            aliasOut
        )
        ALIAS = (aliasOut[0] as String).intern()
    }
    
    /**
     * This mutex serialises storeOffNetActivationData and resetUser. Two of those read-then-insert
     * sequences therefore never run at the same time. Other writers of the same record, such as
     * newUser or saveUserImei, do not take it.
     */
    private val mutex = kotlinx.coroutines.sync.Mutex()
    
    /**
     * The flow has a replay of one and uses DROP_OLDEST. tryEmit therefore never fails or
     * suspends: each new state replaces the buffered one. A collector that subscribes late
     * receives only the most recent state.
     */
    private val _dbState = kotlinx.coroutines.flow.MutableSharedFlow<DBState>(
        replay = 1,
        onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
    )
    private val dbState = _dbState.asSharedFlow()

    init {
        // Seeding the replay cache means a collector of observeUserDatabaseState sees NOT_CREATED
        // until createUserDatabase or deleteUserDatabase publishes a new state.
        _dbState.tryEmit(DBState.NOT_CREATED)
    }

    /**
     * The third init block assigns this value from another decoded slice. The alias property
     * returns it.
     */
    private val aliasValue: String

    init {
        val valueOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.getTrimmedLength("") + 22,
            11 - ExpandableListView.getPackedPositionGroup(0L),
            (3838 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
            valueOut
        )
        aliasValue = (valueOut[0] as String).intern()
    }
    
    /**
     * Storage.init receives this adapter. Storage's log calls go to orgStorageLogger when one was
     * supplied. The adapter's own two counters step modulo 128 on every call.
     */
    private val storageLogger = object : StorageLogger {
        private var logCounterA: Int = 0
        private var logCounterB: Int = 1

        override fun v(message: String) {
            val step = logCounterB + 79
            logCounterA = step % 128
            // The logger is copied into a local first, so the null check and the call act on the
            // same reference even if init later replaces orgStorageLogger.
            val logger = orgStorageLogger
            if (logger != null) {
                logger.v(message)
                val exitStep = logCounterB + 43
                logCounterA = exitStep % 128
            }
        }
        override fun d(message: String) {
            val step = logCounterA + 83
            logCounterB = step % 128
            // The safe call skips the debug line when no logger was given. Only the counters
            // change in that case.
            orgStorageLogger?.d(message)
            val exitStep = logCounterB + 35
            logCounterA = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        override fun e(message: String, throwable: Throwable?) {
            val step = logCounterB + 115
            logCounterA = step % 128
            val logger = orgStorageLogger
            if (step % 2 != 0) {
                val quotient = 50 / 0
            }
            if (logger != null) {
                val hitStep = logCounterA + 121
                logCounterB = hitStep % 128
                // A null throwable is replaced by a new Throwable that carries the message. The
                // logger always receives a non-null throwable, with a stack trace that starts at
                // this adapter.
                logger.e(message, throwable ?: Throwable(message))
                if (hitStep % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val exitStep = logCounterB + 59
            logCounterA = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    init {
        // This block steps callCounterB from callCounterA, the same pair that the inline dispatch
        // cases update on entry and exit.
        val step = callCounterA + 53
        callCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Routes a call to the handler selected by the three selector values
    @JvmStatic
    fun dispatch(args: Array<Any?>, _b0: Int, _b1: Int, _b2: Int): Any? {
        // The selector reduces to _b0 + _b1, modulo 2^32. For each bit position, the weighted
        // bitwise terms add up to the bit of _b0 plus the bit of _b1, whatever the bit of _b2 is.
        // The third value, which callers fill with the current time, never changes the target.
        // Example: dispatchQueryLambda passes 1044248611 and -1044248587, and the bucket is 24.
        val onlyB0 = (_b0.inv() or _b1).inv()
        val _bucket = _b0 * 71 + _b1 * -69 + ((_b1 or _b2).inv() or onlyB0) * -140 + (_b0 or _b1 or _b2).inv() * 70 + ((_b0 or _b2).inv() or ((_b1.inv() or _b0).inv() or onlyB0)) * 70
        // Buckets 1 to 52 each pick one handler, and any other sum goes to dispatchDefault. Each
        // handler unpacks args itself, so the caller's array length and element types must match
        // the casts of that case.
        return when (_bucket) {
            1 -> registerExistingRealmInstance(args)
            2 -> dispatchCase2(args)
            3 -> getDriverState(args)
            4 -> checkRealmVersion(args)
            5 -> shouldShowPin(args)
            6 -> shouldShowAccessibilityPermission(args)
            7 -> isUserRegistered(args)
            8 -> {
                // Case 8 takes a Realm in args[0]. It returns an unexecuted OperatorRealm query,
                // sorted descending by a decoded field name.
                val realm_98 = args[0] as Realm
                val entryStep = callCounterA + 87
                callCounterB = entryStep % 128
                val query = realm_98.where(OperatorRealm::class.java)
                val fieldOut = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 164,
                    74 - AndroidCharacter.getMirror('0').code,
                    (58327 - MotionEvent.axisFromString("")).toChar(),
                    fieldOut
                )
                val sorted = query.sort((fieldOut[0] as String).intern(), Sort.DESCENDING)
                val exitStep = callCounterB + 105
                callCounterA = exitStep % 128
                sorted
            }
            9 -> isNaveliteEnabled(args)
            10 -> isTripsV2Enabled(args)
            11 -> isPackageDataUsageEnabled(args)
            12 -> getPreloadedPackageRoamingActivation(args)
            13 -> isPackageRoamingEnabled(args)
            14 -> {
                // Case 14 expects a String in args[0] and a Realm in args[1]. It returns an
                // AppDocumentRealm query that filters the decoded field for that string.
                val value_133 = args[0] as String
                val realm_133 = args[1] as Realm
                val entryStep = callCounterB + 67
                callCounterA = entryStep % 128
                val query = realm_133.where(AppDocumentRealm::class.java)
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val fieldOut = arrayOfNulls<Any>(1)
                decodeString(
                    ExpandableListView.getPackedPositionType(0L) + 44,
                    3 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1),
                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                    fieldOut
                )
                val filtered = query.equalTo((fieldOut[0] as String).intern(), value_133)
                val exitStep = callCounterA + 39
                callCounterB = exitStep % 128
                filtered
            }
            15 -> isSpeedAlertsEnabled(args)
            16 -> isSpeedAlertsSyncEnabled(args)
            17 -> getUserUUID(args)
            18 -> isGeneratePackageTokenEnabled(args)
            19 -> dispatchCase19(args)
            20 -> isPayBillSACCOEnabled(args)
            21 -> isCouponsEnabled(args)
            22 -> dispatchCase22(args)
            23 -> {
                // Case 23 converts an optional AppDocumentRealm with to(). A null argument gives a
                // null result, and the counter is not stepped on that path.
                val documentRealm = args[0] as AppDocumentRealm?
                val converted = if (documentRealm != null) {
                    val result = documentRealm.to()
                    val hitStep = callCounterB + 65
                    callCounterA = hitStep % 128
                    result
                } else {
                    null
                }
                val exitStep = callCounterA + 55
                callCounterB = exitStep % 128
                converted
            }
            24 -> dispatchCase24(args)
            25 -> shouldShowSplash(args)
            26 -> dispatchCase26(args)
            27 -> {
                val realm_145 = args[0] as Realm
                val entryStep = callCounterA + 101
                callCounterB = entryStep % 128
                // Case 27 returns the query over all AppRatingRealm objects. It only steps its
                // counters and adds no filter or sort.
                val query = realm_145.where(AppRatingRealm::class.java)
                val exitStep = callCounterA + 33
                callCounterB = exitStep % 128
                query
            }
            28 -> isInputCustomerMSISDN(args)
            29 -> isUserAllowedToEnterCustomerMSISDN(args)
            30 -> {
                val realm_154 = args[0] as Realm
                val entryStep = callCounterA + 31
                callCounterB = entryStep % 128
                // Case 30 returns the query over all OfflineModeRealm objects. The
                // `$r8$lambda$4Dy8w04GlBIgm9VJDfBWBHsr4Bk` bridge reaches it: 119083146 -
                // 119083116 = 30.
                val query = realm_154.where(OfflineModeRealm::class.java)
                val exitStep = callCounterA + 85
                callCounterB = exitStep % 128
                query
            }
            31 -> dispatchCase31(args)
            32 -> dispatchCase32(args)
            33 -> dispatchCase33(args)
            34 -> dispatchCase34(args)
            35 -> {
                findFirstBySuccessor(args)
            }
            36 -> {
                approximateNextDestination(args)
            }
            37 -> dispatchCase37(args)
            38 -> dispatchCase38(args)
            39 -> {
                kotlinContains(args)
            }
            40 -> {
                kotlinGet(args)
            }
            41 -> {
                kotlinRemoveAt(args)
            }
            42 -> {
                kotlinForEach(args)
            }
            43 -> dispatchCase43(args)
            44 -> {
                kotlinVolatile(args)
            }
            45 -> {
                // args[0] may be any Number and is narrowed with toInt. The
                // `$r8$lambda$5RsSs7rxMtpW988UHcbWUcHuk3I` bridge sends an Int and a Realm here,
                // because -160954137 + 160954182 = 45. The case returns a VehicleRealm query that
                // filters the decoded field for that Int.
                val parsedValue_3 = (args[0] as Number).toInt()
                val realm_3 = args[1] as Realm
                val entryStep = callCounterB + 1
                callCounterA = entryStep % 128
                val query = realm_3.where(VehicleRealm::class.java)
                val fieldOut = arrayOfNulls<Any>(1)
                decodeString(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 44,
                    TextUtils.indexOf("", "", 0) + 2,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    fieldOut
                )
                val filtered = query.equalTo((fieldOut[0] as String).intern(), parsedValue_3)
                val exitStep = callCounterA + 55
                callCounterB = exitStep % 128
                filtered
            }
            46 -> {
                kotlinAdd(args)
            }
            47 -> {
                kotlinDiv(args)
            }
            48 -> dispatchCase48(args)
            49 -> dispatchCase49(args)
            50 -> {
                kotlinRem(args)
            }
            51 -> {
                kotlinUnaryMinus(args)
            }
            52 -> dispatchCase52(args)
            else -> dispatchDefault(args)
        }
    }

    // Members of this class that the other parts call and whose own part is not in the source.

    /**
     * Key table of a string decoder of this class; like the other key tables of the hidden strings
     * it is not in the source.
     */
    private val methodNameTable: ByteArray = byteArrayOf()

    /** Converts the stored favourites to recipients. */
    private fun resultsProcessor(results: List<FavoriteRealm>): List<Recipient> =
        results.map { favorite -> favorite.convertToCommon() }

    /**
     * Reading the user record through Storage opens the user database, which runs its pending Realm
     * migration; the record itself is handed back unchanged.
     */
    private fun migrateUserData(userData: UserDataRealm?): UserDataRealm? = userData

    /** The stored copy of [operator], or null when it is not stored. */
    private suspend fun getStoredOperator(operator: Operator): Operator? =
        getOperator(operator.operatorId, operator.shortCode).data

    /**
     * Creates (or opens again) the database of the user [identifier] and tells the observers of the
     * user database that it was created.
     */
    fun createUserDatabase(identifier: String) {
        // The two states are emitted back to back. With a replay of one and DROP_OLDEST, a
        // collector that subscribes afterwards sees only Ready. A collector that is already active
        // may see CREATED first.
        orgDbUtils.createDB(identifier, DBType.USER, realmMigration, storageConfigs, orgStorageLogger)
        _dbState.tryEmit(DBState.CREATED)
        _dbState.tryEmit(DBState.Ready)
    }

    /**
     * Deletes every object of the database of the user [identifier] and forgets the database.
     */
    fun deleteUserDatabase(identifier: String) {
        // The user configuration is rebuilt from the identifier plus REALM_EXTENSION, a 64-byte
        // key from the key store and the same migration, so it describes the user database. Only
        // the key part of the SecuredInfo is used here.
        val configuration = getRealmConfiguration(
            DBType.USER,
            identifier + REALM_EXTENSION,
            getKeyFromKeyStore(ENCRYPTION_KEY_LENGTH, IV_SIZE).key,
            realmMigration
        ).build()
        // NOT_CREATED is published only when Storage reports that the delete succeeded. On failure
        // the previous state stays in the replay cache.
        if (Storage.deleteDatabase(DBType.USER, configuration)) {
            _dbState.tryEmit(DBState.NOT_CREATED)
        }
    }

    /**
     * A key of [desiredKeySize] bytes and an IV of [desiredIVSize] bytes derived in the key store
     * from the storage's encryption values.
     */
    fun getKeyFromKeyStore(desiredKeySize: Int, desiredIVSize: Int): SecuredInfo =
        EncryptionUtils.getKeyFromKeyStore(
            ALIAS,
            storageConfigs.executeValuesFetcher(ValuesFetcher.Structure.ENCRYPTION, ValuesFetcher.Keys.KEY).toByteArray(),
            desiredKeySize,
            desiredIVSize
        )

    /** Copies the name, description, transaction type and recipients of [paymentGroupData] into [paymentGroupRealm]. */
    private fun applyPaymentGroupData(paymentGroupRealm: PaymentGroupRealm, paymentGroupData: PaymentGroupData) {
        paymentGroupRealm.name = paymentGroupData.name
        paymentGroupRealm.description = paymentGroupData.description
        paymentGroupRealm.transactionType = paymentGroupData.transactionType
        // deleteAllFromRealm deletes the old recipient objects themselves, not only their links.
        // Replacing the list this way leaves no orphaned recipients. The call needs a write
        // transaction, which updatePaymentGroupRealm opens around this method.
        paymentGroupRealm.recipientList.deleteAllFromRealm()
        paymentGroupRealm.recipientList.addAll(
            PaymentGroupRealm.convertFromPaymentGroupContactList(paymentGroupData.phoneNumbers)
        )
    }

    override val alias: String
        get() = aliasValue

    /**
     * A first login is reported when there is no application record or its isNewUser flag is null.
     * Only a stored false makes this return false.
     */
    override suspend fun isFirstTimeLogin(): Boolean = Storage.getItem(
        DBType.APPLICATION,
        { realm: Realm -> realm.where(ApplicationDataRealm::class.java) },
        { data: ApplicationDataRealm? -> data?.isNewUser ?: true }
    )

    /** Records that the user of this installation has logged in, so it is no longer a new user. */
    override suspend fun newUser() {
        // When an application record exists, the flag is cleared in place. Otherwise a record is
        // inserted whose only explicit value is isNewUser = false.
        updateApplicationData(ApplicationDataRealm(isNewUser = false)) { it.isNewUser = false }
    }

    override suspend fun saveUserImei(imei: String) {
        // saveUserImei writes the IMEI into the existing application record through
        // updateApplicationData. When no record exists, it inserts one that carries only this
        // IMEI.
        updateApplicationData(ApplicationDataRealm(imei = imei)) { it.imei = imei }
    }

    /**
     * A missing record or flag counts as not accepted, so this returns true only after
     * markImeiAsAccepted has stored true.
     */
    override suspend fun isImeiAccepted(): Boolean = Storage.getItem(
        DBType.APPLICATION,
        { realm: Realm -> realm.where(ApplicationDataRealm::class.java) },
        { data: ApplicationDataRealm? -> data?.isImeiAccepted ?: false }
    )

    override suspend fun markImeiAsAccepted() {
        updateApplicationData(ApplicationDataRealm(isImeiAccepted = true)) { it.isImeiAccepted = true }
    }

    /**
     * This returns null for a missing record, a blank IMEI, or the four-letter text null. Callers
     * therefore only ever get a non-blank value.
     */
    override suspend fun getUserImei(): String? = Storage.getItem(
        DBType.APPLICATION,
        { realm: Realm -> realm.where(ApplicationDataRealm::class.java) },
        { data: ApplicationDataRealm? -> data?.imei?.takeIf { it.isNotBlank() && it != "null" } }
    )

    /**
     * Changes the stored application data with [change] in a write transaction, or stores
     * [whenMissing] when there is none yet.
     */
    private suspend fun updateApplicationData(
        whenMissing: ApplicationDataRealm,
        change: (ApplicationDataRealm) -> Unit
    ) {
        // executeTransaction returns Unit. The transform therefore yields true only when a record
        // was found and is managed by a Realm. A missing or unmanaged record yields false and
        // leads to the insert below.
        val updated = Storage.getItem(
            DBType.APPLICATION,
            { realm: Realm -> realm.where(ApplicationDataRealm::class.java) },
            { data: ApplicationDataRealm? -> data?.realm?.executeTransaction { change(data) } != null }
        )
        if (!updated) {
            // The insert writes whenMissing as a whole object. Fields that the caller did not set
            // take the ApplicationDataRealm constructor defaults.
            Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, whenMissing)
        }
    }

    override suspend fun <T> getStoredAppSettings(transformFrom: (List<AppSettingRealm>) -> List<T>): List<T> =
        Storage.getMultipleItems(
            DBType.APPLICATION,
            { realm: Realm -> realm.where(AppSettingRealm::class.java) },
            transformFrom
        )

    /**
     * Every object goes to the user database in one Storage call. The Boolean result is whatever
     * Storage reports for the batch.
     */
    override suspend fun updateSyncableObjects(syncableObjects: List<RealmObject>): Boolean =
        Storage.databaseInsertOrUpdateItems(DBType.USER, syncableObjects)

    override suspend fun updateUserOverdrawBalance(operator: Operator, overdrawBalance: OverdrawInformation): Boolean {
        // The method returns false without writing when the operator is not stored. Otherwise it
        // changes the stored copy, not the argument, so only the argument's operator id and short
        // code matter.
        val storedOperator = getStoredOperator(operator) ?: return false
        storedOperator.overdrawBalance = overdrawBalance
        return storeOperator(storedOperator)
    }

    /**
     * Success wraps null both when the operator is missing and when it has no overdraw balance. A
     * caller cannot tell these two cases apart from the result.
     */
    override suspend fun getOverdrawBalanceFromUser(operator: Operator): Resource<OverdrawInformation?> =
        Resource.success(getStoredOperator(operator)?.overdrawBalance)

    /** Query of the operators, the one that logged in last first. */
    private fun buildLastLoggedInOperatorQuery(): (Realm) -> RealmQuery<OperatorRealm> = { realm ->
        realm.where(OperatorRealm::class.java).sort(OperatorRealm::lastLoginTimestamp.name, Sort.DESCENDING)
    }

    /** The first of the values an obfuscated call site packed into [this]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Array<Any?>.spread1(): T = this[0] as T

    /** The stored account settings of the operator passed through [transform] (null when none are stored). */
    suspend fun <T> getAccountSettings(transform: (AccountSettingsRealm?) -> T): T = Storage.getItem(
        DBType.USER,
        { realm: Realm -> realm.where(AccountSettingsRealm::class.java) },
        { settings: AccountSettingsRealm? -> mapAccountSettings(transform, settings) }
    )

    fun <T> mapAccountSettings(transform: (AccountSettingsRealm?) -> T, accountSettings: AccountSettingsRealm?): T =
        transform(accountSettings)

    /** Stores (or replaces) one object that is synced with the server. */
    suspend fun updateSyncableObject(syncableObject: RealmObject): Boolean =
        Storage.databaseInsertOrUpdateItem(DBType.USER, syncableObject)

    // The string decoders and key-table set-ups below belong to parts of this class that are not in
    // the source. The strings they decode stay hidden: each one says so instead of decoding.
    private fun initDecodeTables(): Unit = throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.initDecodeTables")

    private fun initDecodeKeys(): Unit = throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.initDecodeKeys")

    private fun buildErrorMessage(vararg args: Any?): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.buildErrorMessage")

    private fun buildLookupStringFromTable(vararg args: Any?): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.buildLookupStringFromTable")

    private fun decryptString(vararg args: Any?): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.decryptString")

    private fun decodeChars(vararg args: Any?): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.decodeChars")

    private fun decodeBytes(vararg args: Any?): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.decodeBytes")

    private fun decodeKeyedString(vararg args: Any?): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.decodeKeyedString")

    private fun decodeFieldName(vararg args: Any?): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.decodeFieldName")

    private fun decodeKeyFirst(key: Char, start: Int, length: Int, out: Array<Any?>): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.decodeKeyFirst")

    private fun decodeIntKey(start: Int, length: Int, key: Int, out: Array<Any?>): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.decodeIntKey")

    private fun decodeMethodName(vararg args: Any?): Unit =
        throw RuntimeStandIn.hiddenDecoder("RealmOrgStorageImplementation.decodeMethodName")

    // Targets of dispatch that are in parts of this class not in the source.
    private fun partNotInSource(name: String): Nothing =
        throw UnsupportedOperationException("RealmOrgStorageImplementation.$name is in a part of the class that is not in the source")

    private fun approximateNextDestination(args: Array<Any?>): Any? = partNotInSource("approximateNextDestination")

    private fun checkRealmVersion(args: Array<Any?>): Any? = partNotInSource("checkRealmVersion")

    private fun dispatchCase19(args: Array<Any?>): Any? = partNotInSource("dispatchCase19")

    private fun dispatchCase2(args: Array<Any?>): Any? = partNotInSource("dispatchCase2")

    private fun dispatchCase22(args: Array<Any?>): Any? = partNotInSource("dispatchCase22")

    private fun dispatchCase24(args: Array<Any?>): Any? = partNotInSource("dispatchCase24")

    private fun dispatchCase26(args: Array<Any?>): Any? = partNotInSource("dispatchCase26")

    private fun dispatchCase31(args: Array<Any?>): Any? = partNotInSource("dispatchCase31")

    private fun dispatchCase32(args: Array<Any?>): Any? = partNotInSource("dispatchCase32")

    private fun dispatchCase33(args: Array<Any?>): Any? = partNotInSource("dispatchCase33")

    private fun dispatchCase34(args: Array<Any?>): Any? = partNotInSource("dispatchCase34")

    private fun dispatchCase37(args: Array<Any?>): Any? = partNotInSource("dispatchCase37")

    private fun dispatchCase38(args: Array<Any?>): Any? = partNotInSource("dispatchCase38")

    private fun dispatchCase43(args: Array<Any?>): Any? = partNotInSource("dispatchCase43")

    private fun dispatchCase48(args: Array<Any?>): Any? = partNotInSource("dispatchCase48")

    private fun dispatchCase49(args: Array<Any?>): Any? = partNotInSource("dispatchCase49")

    private fun dispatchCase52(args: Array<Any?>): Any? = partNotInSource("dispatchCase52")

    private fun dispatchDefault(args: Array<Any?>): Any? = partNotInSource("dispatchDefault")

    private fun findFirstBySuccessor(args: Array<Any?>): Any? = partNotInSource("findFirstBySuccessor")

    private fun getDriverState(args: Array<Any?>): Any? = partNotInSource("getDriverState")

    private fun getPreloadedPackageRoamingActivation(args: Array<Any?>): Any? = partNotInSource("getPreloadedPackageRoamingActivation")

    private fun getUserUUID(args: Array<Any?>): Any? = partNotInSource("getUserUUID")

    private fun isCouponsEnabled(args: Array<Any?>): Any? = partNotInSource("isCouponsEnabled")

    private fun isGeneratePackageTokenEnabled(args: Array<Any?>): Any? = partNotInSource("isGeneratePackageTokenEnabled")

    private fun isInputCustomerMSISDN(args: Array<Any?>): Any? = partNotInSource("isInputCustomerMSISDN")

    private fun isNaveliteEnabled(args: Array<Any?>): Any? = partNotInSource("isNaveliteEnabled")

    private fun isPackageDataUsageEnabled(args: Array<Any?>): Any? = partNotInSource("isPackageDataUsageEnabled")

    private fun isPackageRoamingEnabled(args: Array<Any?>): Any? = partNotInSource("isPackageRoamingEnabled")

    private fun isPayBillSACCOEnabled(args: Array<Any?>): Any? = partNotInSource("isPayBillSACCOEnabled")

    private fun isSpeedAlertsEnabled(args: Array<Any?>): Any? = partNotInSource("isSpeedAlertsEnabled")

    private fun isSpeedAlertsSyncEnabled(args: Array<Any?>): Any? = partNotInSource("isSpeedAlertsSyncEnabled")

    private fun isTripsV2Enabled(args: Array<Any?>): Any? = partNotInSource("isTripsV2Enabled")

    private fun isUserAllowedToEnterCustomerMSISDN(args: Array<Any?>): Any? = partNotInSource("isUserAllowedToEnterCustomerMSISDN")

    private fun isUserRegistered(args: Array<Any?>): Any? = partNotInSource("isUserRegistered")

    private fun kotlinAdd(args: Array<Any?>): Any? = partNotInSource("kotlinAdd")

    private fun kotlinContains(args: Array<Any?>): Any? = partNotInSource("kotlinContains")

    private fun kotlinDiv(args: Array<Any?>): Any? = partNotInSource("kotlinDiv")

    private fun kotlinForEach(args: Array<Any?>): Any? = partNotInSource("kotlinForEach")

    private fun kotlinGet(args: Array<Any?>): Any? = partNotInSource("kotlinGet")

    private fun kotlinRem(args: Array<Any?>): Any? = partNotInSource("kotlinRem")

    private fun kotlinRemoveAt(args: Array<Any?>): Any? = partNotInSource("kotlinRemoveAt")

    private fun kotlinUnaryMinus(args: Array<Any?>): Any? = partNotInSource("kotlinUnaryMinus")

    private fun kotlinVolatile(args: Array<Any?>): Any? = partNotInSource("kotlinVolatile")

    private fun registerExistingRealmInstance(args: Array<Any?>): Any? = partNotInSource("registerExistingRealmInstance")

    private fun shouldShowAccessibilityPermission(args: Array<Any?>): Any? = partNotInSource("shouldShowAccessibilityPermission")

    private fun shouldShowPin(args: Array<Any?>): Any? = partNotInSource("shouldShowPin")

    private fun shouldShowSplash(args: Array<Any?>): Any? = partNotInSource("shouldShowSplash")

	private lateinit var encodedChars: CharArray

	private lateinit var lookupChars: CharArray

	private var defaultSideChannelSeed: Long = 0

	private var decodeCounter: Int = 0

	private var sideChannelSeed: Long = 0

	private var decodeStep: Int = 1

	private var branchCounter: Int = 0

	private var branchState: Int = 0

	private var currentVersion: Long = 0

	// Builds a string from a slice of encodedChars; each char is transformed by reflectively
	// loaded helpers using its position, the seed and the given key.
	private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
		// The decoder works in two passes over length characters. The first pass turns each source
		// char into a long through three reflected static methods. The second pass narrows each
		// long to a Char. Both passes move the shared IndexCursor through the reflected method f.
		try {
			val cursor = IndexCursor()
			// A length of zero skips both loops and makes no reflective lookup, so the output is a
			// new empty String.
			val values = LongArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val next = decodeCounter + 101
				decodeStep = next % 128
				next % 2
				val position = cursor.index
				val encoded = encodedChars[offset + cursor.index]
				// Methods are cached in ReflectiveMethodCache under fixed int keys, so the class
				// load and getMethod happen once per key. decodeLookupString uses the same three
				// keys and shares these cached methods.
				var charMethod = ReflectiveMethodCache.methodCache.get(-557190452)
				if (charMethod == null) {
					val classKey = (android.os.Process.myTid() shr 22).toChar()
					val classLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 55
					val elapsedRealtime = SystemClock.elapsedRealtime()
					charMethod = (ReflectiveMethodCache.loadClass(
						classKey,
						classLength,
						61222 - elapsedRealtime.compareTo(0L)
					) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
					ReflectiveMethodCache.methodCache.put(-557190452, charMethod)
				}
				// The source char's code goes in as an Int and a Long must come out. The cast
				// throws if the reflected method returns another type.
				val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
				val index = cursor.index.toLong()
				val seed = defaultSideChannelSeed
				var mixMethod = ReflectiveMethodCache.methodCache.get(-1442191299)
				if (mixMethod == null) {
					mixMethod = (ReflectiveMethodCache.loadClass(
						(TextUtils.getCapsMode("", 0, 0) + 7715).toChar(),
						53 - (ViewConfiguration.getJumpTapTimeout() shr 16),
						77927 - KeyEvent.getDeadChar(0, 0)
					) as Class<*>).getMethod(
						"e",
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectiveMethodCache.methodCache.put(-1442191299, mixMethod)
				}
				// The mixing step combines the value with the position, the seed and the key's
				// code. The result is stored at the position read before the cursor moves, so
				// values[i] always belongs to source character i.
				values[position] = (mixMethod as Method).invoke(null, charValue, index, seed, key.code) as Long
				// No other code in the loop changes cursor.index, so the loop ends only when this
				// reflected call moves the cursor forward.
				var advanceMethod = ReflectiveMethodCache.methodCache.get(-1013946521)
				if (advanceMethod == null) {
					advanceMethod = (ReflectiveMethodCache.loadClass(
						(33201 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
						View.resolveSizeAndState(0, 0, 0) + 71,
						KeyEvent.getDeadChar(0, 0) + 61958
					) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
					ReflectiveMethodCache.methodCache.put(-1013946521, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, cursor, cursor)
				val after = decodeCounter + 81
				decodeStep = after % 128
				after % 2
			}
			val chars = CharArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val next = decodeStep + 47
				decodeCounter = next % 128
				next % 2
				// toInt keeps the low 32 bits of each long, and toChar then keeps the low 16. Any
				// higher bits the mixing step produced are dropped.
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				var advanceMethod = ReflectiveMethodCache.methodCache.get(-1013946521)
				if (advanceMethod == null) {
					advanceMethod = (ReflectiveMethodCache.loadClass(
						(ExpandableListView.getPackedPositionType(0L) + 33201).toChar(),
						ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 70,
						ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 61957
					) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
					ReflectiveMethodCache.methodCache.put(-1013946521, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, cursor, cursor)
			}
			// Slot 0 of out receives the finished string. Callers then cast the slot to String and
			// usually intern it.
			out[0] = String(chars)
		} catch (e: Throwable) {
			// Reflective calls wrap failures; rethrow the underlying cause when there is one.
			throw e.cause ?: e
		}
	}

	// Same as decodeString, but reads from lookupChars and mixes with sideChannelSeed.
	private fun decodeLookupString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
		// This is the same two-pass scheme as decodeString, with a few differences: the arguments
		// come in the order key, length, offset; lookupChars is the source and sideChannelSeed the
		// seed; and no decode counter is stepped.
		try {
			val cursor = IndexCursor()
			val values = LongArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				val position = cursor.index
				val encoded = lookupChars[offset + cursor.index]
				var charMethod = ReflectiveMethodCache.methodCache.get(-557190452)
				if (charMethod == null) {
					charMethod = (ReflectiveMethodCache.loadClass(
						View.getDefaultSize(0, 0).toChar(),
						54 - ImageFormat.getBitsPerPixel(0),
						(ViewConfiguration.getMinimumFlingVelocity() shr 16) + 61221
					) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
					ReflectiveMethodCache.methodCache.put(-557190452, charMethod)
				}
				// A cache miss builds the class arguments from different platform expressions. The
				// method is still stored under the same key as in decodeString.
				val charValue = (charMethod as Method).invoke(null, encoded.code) as Long
				val index = cursor.index.toLong()
				val seed = sideChannelSeed
				var mixMethod = ReflectiveMethodCache.methodCache.get(-1442191299)
				if (mixMethod == null) {
					mixMethod = (ReflectiveMethodCache.loadClass(
						(TextUtils.lastIndexOf("", '0', 0) + 7716).toChar(),
						KeyEvent.getDeadChar(0, 0) + 53,
						(android.os.Process.myTid() shr 22) + 77927
					) as Class<*>).getMethod(
						"e",
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Long::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectiveMethodCache.methodCache.put(-1442191299, mixMethod)
				}
				values[position] = (mixMethod as Method).invoke(null, charValue, index, seed, key.code) as Long
				var advanceMethod = ReflectiveMethodCache.methodCache.get(-1013946521)
				if (advanceMethod == null) {
					advanceMethod = (ReflectiveMethodCache.loadClass(
						(Drawable.resolveOpacity(0, 0) + 33201).toChar(),
						70 - KeyEvent.getModifierMetaStateMask().toByte(),
						61958 - TextUtils.indexOf("", "")
					) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
					ReflectiveMethodCache.methodCache.put(-1013946521, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, cursor, cursor)
			}
			val chars = CharArray(length)
			cursor.index = 0
			while (cursor.index < length) {
				// As in decodeString, each long is cut to its low 16 bits to form one character.
				chars[cursor.index] = values[cursor.index].toInt().toChar()
				var advanceMethod = ReflectiveMethodCache.methodCache.get(-1013946521)
				if (advanceMethod == null) {
					advanceMethod = (ReflectiveMethodCache.loadClass(
						(33201 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
						71 - TextUtils.getTrimmedLength(""),
						61958 - (ViewConfiguration.getTapTimeout() shr 16)
					) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
					ReflectiveMethodCache.methodCache.put(-1013946521, advanceMethod)
				}
				(advanceMethod as Method).invoke(null, cursor, cursor)
			}
			out[0] = String(chars)
		} catch (e: Throwable) {
			// Reflective calls wrap failures; rethrow the underlying cause when there is one.
			throw e.cause ?: e
		}
	}

	override fun markMiniAppFrequentAsDeleted(miniAppId: String) {
		val next = branchState + 81
		branchCounter = next % 128
		val parity = next % 2
		// The default implementation of IOrgStorage does the actual work. This override adds only
		// the counter step around the call.
		super<IOrgStorage>.markMiniAppFrequentAsDeleted(miniAppId)
		if (parity != 0) {
			throw NullPointerException()
		}
	}

	@Throws(
		IOException::class,
		InvalidAlgorithmParameterException::class,
		InvalidKeyException::class,
		KeyStoreException::class,
		NoSuchAlgorithmException::class,
		NoSuchProviderException::class,
		UnrecoverableKeyException::class,
		CertificateException::class,
		NoSuchPaddingException::class
	)

	/**
	 * The order of steps matters. The lateinit fields are set before Storage.init receives this
	 * object, and the key is created before the application database is opened. Members that read
	 * those fields fail if they run before init.
	 */
	fun init(
		context: Context,
		realmMigrate: StorageRealmMigration,
		orgUtils: OrgDBUtils,
		storageConfigs: IStorageConfigs,
		orgStorageLogger: OrgStorageLogger? = null
	) {
		val next = branchCounter + 83
		branchState = next % 128
		next % 2
		// The version is read from the migration before any database is opened.
		currentVersion = realmMigrate.getRealmCurrentVersion()
		realmMigration = realmMigrate
		orgDbUtils = orgUtils
		this.storageConfigs = storageConfigs
		this.orgStorageLogger = orgStorageLogger
		// Storage gets the storageLogger adapter, not orgStorageLogger directly. Storage logs are
		// then dropped when no logger was supplied.
		Storage.init(context, this, storageLogger)
		val keyAlias = arrayOfNulls<Any>(1)
		decodeString(
			TextUtils.indexOf("", '0', 0) + 17,
			KeyEvent.getDeadChar(0, 0) + 6,
			(ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
			keyAlias
		)
		// The key is created under a freshly decoded alias before createDB opens the encrypted
		// application database.
		EncryptionUtils.createNewKey(context, (keyAlias[0] as String).intern())
		// The application database takes its name from the migration. The user database is created
		// later, in createUserDatabase.
		orgUtils.createDB(
			realmMigrate.applicationDatabaseName(),
			DBType.APPLICATION,
			realmMigration ?: run {
				val missing = branchCounter + 41
				branchState = missing % 128
				missing % 2
				throw UninitializedPropertyAccessException("")
			},
			storageConfigs,
			orgStorageLogger
		)
	}

    private val dbMutex: Mutex = Mutex()

    private fun applicationDataQuery(realm: Realm): RealmQuery<ApplicationDataRealm> {
        return realm.where(ApplicationDataRealm::class.java)
    }

    /**
     * A missing record or flag counts as a new user. This matches the default isFirstTimeLogin
     * applies.
     */
    private fun checkIsNewUser(realm: ApplicationDataRealm?) = realm?.isNewUser ?: true

    /**
     * This returns null when no application record exists or it holds no version.
     */
    override suspend fun getCurrentAppVersion(): String? = Storage.getItem(
        DBType.APPLICATION,
        { realm: Realm ->
            queryApplicationData(realm)
        }, { data: ApplicationDataRealm? ->
            currentAppVersionOf(data)
        })

    private fun queryApplicationData(realm: Realm): RealmQuery<ApplicationDataRealm> =
        realm.where(ApplicationDataRealm::class.java)

    private fun currentAppVersionOf(realm: ApplicationDataRealm?) = realm?.currentAppVersion

    /**
     * updateAppVersion returns the record itself through apply. A non-null result therefore means
     * a record existed, and only a missing record leads to inserting one that holds just the
     * version.
     */
    override suspend fun saveNewAppVersion(appVersion: String) {
        Storage.getItem(DBType.APPLICATION,
            { realm: Realm ->
                applicationDataSearchQuery(realm)
            }, { data: ApplicationDataRealm? ->
                updateAppVersion(appVersion, data)
            })
            ?: Storage.databaseInsertOrUpdateItem(DBType.APPLICATION,
                ApplicationDataRealm(currentAppVersion = appVersion))
    }

    private fun applicationDataSearchQuery(realm: Realm): RealmQuery<ApplicationDataRealm> {
        return realm.where(ApplicationDataRealm::class.java)
    }

    private fun updateAppVersion(s: String, realm: ApplicationDataRealm?) = realm?.apply {
        // The write happens inside the record's own Realm transaction. An unmanaged record skips
        // it and still counts as found.
        this.realm?.executeTransaction {
            applyAppVersion(this, s)
        }
    }

    private fun applyAppVersion(realm: ApplicationDataRealm, s: String) {
        realm.currentAppVersion = s
    }

    /**
     * With no record, the result is OTTActivationData() with its defaults. With a record, a
     * missing device id becomes empty text and a missing MSISDN becomes a decoded fallback text.
     */
    override suspend fun getOffNetActivationData(): OTTActivationData = Storage.getItem(
        DBType.APPLICATION, { realm: Realm ->
            applicationDataRealmQuery(realm)
        }, { data: ApplicationDataRealm? ->
            toActivationData(data)
        })

    private fun applicationDataRealmQuery(realm: Realm): RealmQuery<ApplicationDataRealm> =
        realm.where(ApplicationDataRealm::class.java)

    private fun toActivationData(
        realm: ApplicationDataRealm?
    ): OTTActivationData = realm?.run {
        OTTActivationData(offNetActivationDeviceId.orEmpty(),
                msisdn ?: run {
                    // Fallback used when no MSISDN is stored
                    val os = arrayOfNulls<Any>(1)
                    // The decoded slice starts at offset 195 plus a shifted scroll-bar size. Its
                    // length is the negated TextUtils.lastIndexOf term, and the key is 9590
                    // adjusted by getOffsetBefore.
                    decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 195,
                        -TextUtils.lastIndexOf("", '0', 0),
                        (9590 - TextUtils.getOffsetBefore("", 0)).toChar(), os)
                    (os[0] as String).intern()
                })
    } ?: OTTActivationData()


    override suspend fun storeOffNetActivationData(deviceId: String, msisdn: String) {
        // The null check relies on executeTransaction returning Unit. A found, managed record
        // gives Unit and is updated in place. Anything else gives null, and a new record holding
        // both values is inserted.
        mutex.withLock {
            // Update the existing record; insert a new one when none exists yet
            if (Storage.getItem(
                    DBType.APPLICATION,
                    { it.where(ApplicationDataRealm::class.java) },
                    { realmObject ->
                        realmObject?.realm?.executeTransaction {
                            realmObject.apply {
                                this.offNetActivationDeviceId = deviceId
                                this.msisdn = msisdn
                            }
                        }
                    }
                ) == null
            ) {
                Storage.databaseInsertOrUpdateItem(
                    DBType.APPLICATION,
                    ApplicationDataRealm(
                        offNetActivationDeviceId = deviceId,
                        msisdn = msisdn
                    )
                )
            }
        }
    }

    // Marks the stored application data as a new user, creating it when none exists yet.
    override suspend fun resetUser() {
        mutex.withLock {
            // The same Unit-or-null rule applies here. runRealmTransaction returns null only when
            // no managed record exists, and only then is a record with isNewUser = true inserted.
            Storage.getItem(DBType.APPLICATION, RealmOrgStorageImplementation::queryApplicationData5, ::runRealmTransaction)?: run {
                Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, ApplicationDataRealm(isNewUser = true))
            }
        }
    }

    private fun queryApplicationData5(realm: Realm) = realm.where(ApplicationDataRealm::class.java)

    /**
     * The safe calls make the result null both for a missing record and for an unmanaged one.
     */
    private fun runRealmTransaction(appRealm: ApplicationDataRealm?) = appRealm?.realm?.executeTransaction{
      markNewUser(appRealm)
    }

    private fun markNewUser(appRealm: ApplicationDataRealm) {
        appRealm.isNewUser = true
    }


    private var timestamp: Long = 0L

    /**
     * storeToken, getToken, the terms store and the operator methods step these two counters
     * modulo 128.
     */
    private var sequenceA: Int = 0

    private var sequenceB: Int = 0

    /**
     * This lock is separate from mutex, so storeToken never waits for storeOffNetActivationData or
     * resetUser.
     */
    private val lock: Mutex = Mutex()

    // Updates the token of the stored application record, or inserts a new record when none exists.
    override suspend fun storeToken(token: String): Boolean {
        // The lock is taken and released by hand, with the release in finally, so an exception
        // from Storage still frees it. Passing null means no owner is checked.
        val mutex = lock
        mutex.lock(null)
        try {
            // setFcmToken returns false for a missing or unmanaged record. That false sends the
            // method to the insert path below.
            val booleanValue = Storage.getItem(
                DBType.APPLICATION,
                { realm -> applicationDataQuery6(realm) },
                { data -> setFcmToken(token, data) }
            ) as Boolean
            if (booleanValue) {
                sequenceB = (sequenceA + 31) % 128
                return booleanValue
            }
            val storage = Storage
            val type = DBType.APPLICATION
            // The new record holds only the token, so every other field takes its default.
            val obj = ApplicationDataRealm(fcmToken = token) as RealmObject
            val inserted = storage.databaseInsertOrUpdateItem(type, obj)
            sequenceB = (sequenceA + 15) % 128
            return inserted
        } finally {
            mutex.unlock(null)
        }
    }

    private fun applicationDataQuery6(realm: Realm): RealmQuery<ApplicationDataRealm> {
        val i1 = sequenceA + 71
        sequenceB = i1 % 128
        val query = realm.where(ApplicationDataRealm::class.java)
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        val i2 = sequenceA + 37
        sequenceB = i2 % 128
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return query
    }

    /**
     * The method returns true only after it wrote the token inside the record's transaction. A
     * null record or a record without a Realm returns false.
     */
    private fun setFcmToken(s: String, realm: ApplicationDataRealm?): Boolean {
        val i1 = sequenceA + 111
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        if (realm != null) {
            val realm1 = realm.realm
            if (realm1 != null) {
                realm1.executeTransaction { applyFcmToken(realm, s) }
                sequenceA = (sequenceB + 33) % 128
                return true
            }
        }
        return false
    }

    private fun applyFcmToken(realm: ApplicationDataRealm, s: String) {
        val i1 = sequenceA + 45
        sequenceB = i1 % 128
        realm.fcmToken = s
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Success may wrap null when no record or no token is stored.
     */
    override suspend fun getToken(): Resource<String> {
        val resource = Resource.Companion.success(
            Storage.getItem(
                DBType.APPLICATION,
                { realm -> queryApplicationData6(realm) },
                { data -> getFcmToken(data) }
            )
        )
        sequenceB = (sequenceA + 105) % 128
        return resource
    }

    private fun queryApplicationData6(realm: Realm): RealmQuery<ApplicationDataRealm> {
        val i1 = sequenceB + 115
        sequenceA = i1 % 128
        val query = realm.where(ApplicationDataRealm::class.java)
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return query
    }

    /**
     * This returns the stored token or null. The two else branches only step the counters
     * differently.
     */
    private fun getFcmToken(realm: ApplicationDataRealm?): String? {
        val i1 = sequenceA + 71
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        var s: String? = null
        if (realm != null) {
            s = realm.fcmToken
            sequenceA = (sequenceB + 55) % 128
        } else {
            sequenceA = (sequenceB + 11) % 128
        }
        return s
    }

    override suspend fun storeTermsAndConditionsAndPrivacyPolicy(
        termsConditionsName: String?,
        termsConditionsVersion: String?,
        privacyPolicyName: String?,
        privacyPolicyVersion: String?
    ): Boolean {
        val i1 = sequenceA + 1
        sequenceB = i1 % 128
        val storage = Storage
        val type = DBType.USER
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        val termsName: String = if (termsConditionsName == null) {
            val os = arrayOfNulls<Any>(1)
            decodeString(195, 1, '\u2576', os)
            (os[0] as String).intern()
        } else {
            termsConditionsName
        }
        val termsVersion: String = if (termsConditionsVersion == null) {
            val i2 = sequenceB + 47
            sequenceA = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val os = arrayOfNulls<Any>(1)
            decodeString(195, 1, '\u2576', os)
            (os[0] as String).intern()
        } else {
            termsConditionsVersion
        }
        val policyName: String = if (privacyPolicyName == null) {
            sequenceA = (sequenceB + 125) % 128
            val os = arrayOfNulls<Any>(1)
            decodeString(195, 1, '\u2576', os)
            (os[0] as String).intern()
        } else {
            privacyPolicyName
        }
        val policyVersion: String = if (privacyPolicyVersion == null) {
            val os = arrayOfNulls<Any>(1)
            decodeString(195, 1, '\u2576', os)
            (os[0] as String).intern()
        } else {
            privacyPolicyVersion
        }
        // The whole UserDataRealm is upserted. Fields other than the four given here take the
        // constructor defaults in the stored copy.
        return storage.databaseInsertOrUpdateItem(
            type,
            UserDataRealm(
                termsConditionsName = termsName,
                termsConditionsVersion = termsVersion,
                privacyPolicyName = policyName,
                privacyPolicyVersion = policyVersion
            ) as RealmObject
        )
    }

    override suspend fun migrationDatabaseTrigger(): Unit {
        // The read exists only to make Storage open the user database. Its result is discarded.
        Storage.getItem(
            DBType.USER,
            { realm -> queryUserData(realm) },
            { userData -> migrateUserData(userData) }
        )
        val i1 = sequenceA + 15
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    /**
     * This returns the query over every UserDataRealm. The counters step around it.
     */
    private fun queryUserData(realm: Realm): RealmQuery<UserDataRealm> {
        sequenceB = (sequenceA + 27) % 128
        val query = realm.where(UserDataRealm::class.java)
        val i1 = sequenceA + 57
        sequenceB = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return query
    }

    /**
     * The operator is converted with OperatorRealm.from and upserted in the application database,
     * and the method returns Storage's result.
     */
    override suspend fun storeOperator(operator: Operator): Boolean {
        val i1 = sequenceB + 101
        sequenceA = i1 % 128
        val storage = Storage
        if (i1 % 2 != 0) {
            storage.databaseInsertOrUpdateItem(
                DBType.APPLICATION,
                OperatorRealm.Companion.from(operator) as RealmObject
            )
            throw NullPointerException()
        }
        return storage.databaseInsertOrUpdateItem(
            DBType.APPLICATION,
            OperatorRealm.Companion.from(operator) as RealmObject
        )
    }

    /**
     * The list is presized to the operator count and filled in order. One batch write then stores
     * it, so Storage receives all operators at once.
     */
    override suspend fun updateOperators(operators: List<Operator>): Boolean {
        val storage = Storage
        val type = DBType.APPLICATION
        val collection = ArrayList<RealmObject>(operators.size)
        for (operator in operators) {
            val i1 = sequenceA + 33
            sequenceB = i1 % 128
            collection.add(OperatorRealm.Companion.from(operator) as RealmObject)
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
        }
        val o1 = storage.databaseInsertOrUpdateItems(type, collection)
        sequenceA = (sequenceB + 69) % 128
        return o1
    }


    @JvmStatic
    private val storageMutex: Mutex

    // Static block to initialize the storage mutex on initialization of the storage
    init {
        storageMutex = Mutex()
    }

    private var cachedTimestamp: Long = 0L

    // Operator Operations
    override suspend fun getOperator(operatorId: String, shortCode: String): Resource<Operator> {
        val findOperatorQuery = { realm: Realm ->
            val operatorQuery = realm.where(OperatorRealm::class.java)
            // Realm field names are stored encrypted and decoded at runtime
            val operatorIdField = arrayOfNulls<Any>(1)
            decryptString(139, 10, '\u0000', operatorIdField)
            val byOperatorId = operatorQuery.equalTo((operatorIdField[0] as String).intern(), operatorId)
            val shortCodeField = arrayOfNulls<Any>(1)
            decryptString(155, 9, '\u27fb', shortCodeField)
            byOperatorId.equalTo((shortCodeField[0] as String).intern(), shortCode)
        }
        // The record is converted with the flag true. getOperators and isMsisdnVerified call
        // convertToCommonOperator without it.
        return Resource.success(Storage.getItem(DBType.APPLICATION, findOperatorQuery) { operatorRealm: OperatorRealm? ->
            operatorRealm?.convertToCommonOperator(true)
        })
    }

    /**
     * getOperators is not suspending and returns every stored operator with this short code,
     * wrapped in success. The list is empty when none match.
     */
    fun getOperators(shortCode: String): Resource<List<Operator>> {
        val findOperatorsQuery = { realm: Realm ->
            val operatorQuery = realm.where(OperatorRealm::class.java)
            val shortCodeField = arrayOfNulls<Any>(1)
            decryptString(155, 9, '\u27fb', shortCodeField)
            operatorQuery.equalTo((shortCodeField[0] as String).intern(), shortCode)
        }
        return Resource.success(Storage.getMultipleItems(DBType.APPLICATION, findOperatorsQuery) { operators: List<OperatorRealm> ->
            operators.map { operatorRealm -> operatorRealm.convertToCommonOperator() }
        })
    }

    /**
     * The query sorts the most recent login first, and the record Storage.getItem hands over is
     * converted with the flag true.
     */
    override suspend fun getLastLoginOperator(): Resource<Operator> {
        val findLastLoginOperatorQuery = buildLastLoggedInOperatorQuery()
        return Resource.success(Storage.getItem(DBType.APPLICATION, findLastLoginOperatorQuery) { operatorRealm: OperatorRealm? ->
            operatorRealm?.convertToCommonOperator(true)
        })
    }

    /**
     * This returns null when the operator is not stored. Otherwise it returns the converted
     * operator's msisdnVerified value.
     */
    suspend fun isMsisdnVerified(operatorId: String, shortCode: String): Boolean? {
        val msisdnVerifiedQuery = { realm: Realm ->
            val operatorQuery = realm.where(OperatorRealm::class.java)
            val shortCodeField = arrayOfNulls<Any>(1)
            decryptString(155, 9, '\u27fb', shortCodeField)
            val byShortCode = operatorQuery.equalTo((shortCodeField[0] as String).intern(), shortCode)
            val operatorIdField = arrayOfNulls<Any>(1)
            decryptString(139, 10, '\u0000', operatorIdField)
            byShortCode.equalTo((operatorIdField[0] as String).intern(), operatorId)
        }
        return Storage.getItem(DBType.APPLICATION, msisdnVerifiedQuery) { operatorRealm: OperatorRealm? ->
            operatorRealm?.convertToCommonOperator()?.msisdnVerified
        }
    }

    suspend fun storeAvailableFeatures(availableFeatures: AvailableFeatures): Boolean {
        // The features are stored in the user database, so they belong to the user who is
        // currently open.
        return Storage.databaseInsertOrUpdateItem(DBType.USER, AvailableFeaturesRealm.from(availableFeatures))
    }

    // Reads the available features, blocking the calling thread
    fun getAvailableFeatures(): AvailableFeatures? = runBlocking {
        // runBlocking holds the calling thread until the read finishes. Called on the main thread,
        // it blocks the UI for as long as Storage takes.
        Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AvailableFeaturesRealm::class.java) },
            { stored: AvailableFeaturesRealm? -> stored?.convertFromStorage() }
        )
    }

    // Organization Storage-Implementation

    // Store Organisations
    override suspend fun storeOrganisation(organisation: Organisation): Boolean
            = Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, OrganisationRealm.from(organisation))

    // Get Organisation
    override suspend fun getOrganisation(shortCode: String): Resource<Organisation> = Resource.success(findOrganisation(shortCode))

    // Get Account Balance from Shortcode
    override suspend fun getBalanceForOrganization(shortCode: String): Resource<List<Balance>>{
        // This returns null, still wrapped in success, when the organisation is missing. It
        // returns an empty list only when the organisation has no balances.
        return Resource.success(findOrganisation(shortCode)?.accountBalances)
    }

    private fun findOrganisation(shortCode: String): Organisation? = Storage.getItem(
        DBType.APPLICATION, { organisationQuery(shortCode, it) }, { it.toOrganisation() }
    )

    /**
     * The query matches organisations whose decoded field equals the short code. The field is
     * decoded at offset 155, length 9, key 10235. organisationsQuery, organisationKeyQuery and
     * operatorQueryByKeys pass the same three literals, so they read the same slice.
     */
    private fun organisationQuery(shortCode: String, realm: Realm): RealmQuery<OrganisationRealm> {
        val query = realm.where(OrganisationRealm::class.java)
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(155, 9, Char(10235), fieldName)
        return query.equalTo((fieldName[0] as String).intern(), shortCode)
    }

    private fun OrganisationRealm?.toOrganisation(): Organisation? = this?.convertToCommonOrganisation()

    // AggregatedTransaction Storage-Implementation save Aggregated Transactions
    override suspend fun storeAggregatedTransactions(list: List<AggregatedTransaction>): Boolean = Storage
        .databaseInsertOrUpdateItems(DBType.USER, list.map { AggregatedTransactionRealm.from(it) })

    // Get Aggregated Transaction Result object
    override suspend fun getAggregatedTransactions(): Resource<List<AggregatedTransaction>>
            = Resource.success(Storage.getMultipleItems(
        DBType.USER, { aggregatedTransactionQuery(it) }, { toAggregatedTransactions(it) }
    ))

    private fun aggregatedTransactionQuery(realm: Realm) = realm.where(AggregatedTransactionRealm::class.java)

    /**
     * Only the money in, money out, currency, date and account type values are copied back.
     */
    private fun toAggregatedTransactions(aggregatedTransactions: List<AggregatedTransactionRealm>)
            : List<AggregatedTransaction> = aggregatedTransactions.map { AggregatedTransaction(
        moneyIn = it.moneyIn,
        moneyOut = it.moneyOut,
        currency = it.currency,
        date = it.date,
        accountType = it.accountType,
    ) }

    // Operators Storage-Implementation
    // Get Operators from database
    override suspend fun getOperators(): List<Operator>
    {
        // Every stored operator is converted without the flag that getOperator passes.
        val operatorModel = Storage.getMultipleItems(
            DBType.APPLICATION, { operatorQuery(it) }, { toCommonOperators(it) }
        )
        return operatorModel
    }

    private fun operatorQuery(realm: Realm) = realm.where(OperatorRealm::class.java)

    private fun toCommonOperators(operators: List<OperatorRealm>): List<Operator>
            = operators.map { it.convertToCommonOperator() }

    // Organizations Storage-Implementation
    override suspend fun getOrganisations(operators: List<Operator>): List<Organisation> = Storage.getMultipleItems(DBType.APPLICATION, { organisationsQuery(operators, it) }, { toOrganisations(it) } )

    /**
     * The method adds one equalTo per operator, with or() only between them. Three operators give
     * eq or eq or eq. An empty list adds no condition, so the query then matches every
     * organisation.
     */
    private fun organisationsQuery(operators: List<Operator>, realm: Realm): RealmQuery<OrganisationRealm> {
        var query = realm.where(OrganisationRealm::class.java)
        operators.forEachIndexed { index, operator ->
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(155, 9, Char(10235), fieldName)
            // RealmQuery methods change the query and return it, so discarding this result still
            // adds the condition.
            query.equalTo((fieldName[0] as String).intern(), operator.shortCode)
            if (index != operators.size - 1) query = query.or() // check so we do not do .or() on last operator in list
        }
        return query

    }

    private fun toOrganisations(organisations: List<OrganisationRealm>): List<Organisation> = organisations.map { it.convertToCommonOrganisation() }

    // Remove Organisation from DB
    override suspend fun removeOrganisation(shortCode: String)
    {
        // The delete cascades through Storage. deletedSuccessfully is used only in the debug line
        // below.
        val deletedSuccessfully: Boolean = Storage
            .deleteFromDatabaseWithCascadeDelete(DBType.APPLICATION) {
                organisationKeyQuery(shortCode, it)
            }

        // The message is built only when a logger exists. It joins two decoded texts with the
        // short code and the Boolean result.
        orgStorageLogger?.let { log ->
            val prefix = arrayOfNulls<Any>(1)
            decodeString(637, 32, Char(29209), prefix)
            val separator = arrayOfNulls<Any>(1)
            decodeString(669, 4, Char(43723), separator)
            log.d((prefix[0] as String).intern() + shortCode
                + (separator[0] as String).intern() + deletedSuccessfully)
        }
    }

    private fun organisationKeyQuery(s: String, realm: Realm): RealmQuery<OrganisationRealm> {
        val query = realm.where(OrganisationRealm::class.java)
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(155, 9, Char(10235), fieldName)
        return query.equalTo((fieldName[0] as String).intern(), s)
    }

    // Remove Operator from DB
    override suspend fun removeOperator(shortcode: String, operatorId: String){
        // This is the same pattern as removeOrganisation, keyed by short code and operator id. The
        // log line joins three decoded texts with both keys and the result.
        val deletedSuccessfully: Boolean = Storage
            .deleteFromDatabaseWithCascadeDelete(DBType.APPLICATION) {
                operatorQueryByKeys(shortcode, operatorId, it)
            }

        orgStorageLogger?.let { log ->
            val prefix = arrayOfNulls<Any>(1)
            decodeString(585, 28, Char(0), prefix)
            val middle = arrayOfNulls<Any>(1)
            decodeString(613, 12, Char(61504), middle)
            val suffix = arrayOfNulls<Any>(1)
            decodeString(625, 12, Char(0), suffix)
            log.d((prefix[0] as String).intern() + shortcode
                + (middle[0] as String).intern() + operatorId
                + (suffix[0] as String).intern() + deletedSuccessfully)
        }
    }

    /**
     * The explicit and() joins the two equalTo conditions. Realm also joins chained conditions
     * with AND, so the result is the same.
     */
    private fun operatorQueryByKeys(operatorShortCode: String, operatorId: String, realm: Realm): RealmQuery<OperatorRealm> {
        val query = realm.where(OperatorRealm::class.java)
        val firstFieldName = arrayOfNulls<Any>(1)
        decodeString(155, 9, Char(10235), firstFieldName)
        val matchingShortCode = query.equalTo((firstFieldName[0] as String).intern(), operatorShortCode)
            .and()
        val secondFieldName = arrayOfNulls<Any>(1)
        decodeString(139, 10, Char(0), secondFieldName)
        return matchingShortCode.equalTo((secondFieldName[0] as String).intern(), operatorId)
    }

    // Source characters for the encoded strings read by decodeString
    private lateinit var encodedChars9: CharArray

    /**
     * The query builder receives the varargs as an IntArray, and the results are converted to
     * recipients.
     */
    override suspend fun getFrequents(limit: Long?, vararg transactionType: Int): List<Recipient> {
        return Storage.getMultipleItems(DBType.USER, { realm ->
            buildFrequentsQuery(transactionType, limit, realm)
        }) { toCommonRecipients(it) }
    }

    /**
     * The query ORs one equalTo per transaction type on the decoded field at offset 50, length 13,
     * then sorts by two decoded fields in descending order. Types [1, 2] with limit 5 give type ==
     * 1 or type == 2, sorted, first five. An empty type array adds no filter.
     */
    private fun buildFrequentsQuery(
        transactionType: IntArray,
        limit: Long?,
        realm: Realm
    ): RealmQuery<FrequentRealm> {
        with(realm.where(FrequentRealm::class.java)) {
            //Filter by transaction type
            transactionType.forEachIndexed { index: Int, type: Int ->
                val typeField = arrayOfNulls<Any>(1)
                decodeString(50, 13, '\u0000', typeField)
                equalTo((typeField[0] as String).intern(), type)

                if (index != transactionType.size - 1) {
                    or()
                }
            }
            //Sort and apply limit if available
            val primarySortField = arrayOfNulls<Any>(1)
            decodeString(108, 16, '\u0000', primarySortField)
            val secondarySortField = arrayOfNulls<Any>(1)
            decodeString(124, 15, '\u0000', secondarySortField)
            sort(
                (primarySortField[0] as String).intern(),
                Sort.DESCENDING, (secondarySortField[0] as String).intern(), Sort.DESCENDING
            )
            // The limit is applied after the sort, so it keeps the top entries of the sorted
            // order. A null limit returns every match.
            limit?.let { limit(it) }
            return this
        }
    }

    private fun toCommonRecipients(list: List<FrequentRealm>): List<Recipient> =
        list.map { it.convertToCommon() }

    /**
     * The query is built the same way as in buildFrequentsQuery, then run with findAllAsync.
     * toFlow of the live results runs on Main, because flowOn affects the upstream side. The
     * conversion to recipients runs on IO. Without a Realm instance the flow emits one empty list.
     */
    override fun observeFrequents(
        limit: Long?,
        vararg transactionType: Int
    ): Flow<List<Recipient>> {

        //Get recipients from persistent storage and listen for changes
        val frequents: RealmResults<FrequentRealm>? = Storage.getSafelyRealmInstance(DBType.USER)
            ?.where(FrequentRealm::class.java)
            ?.run {
                transactionType.forEachIndexed { index, type ->
                    val typeField = arrayOfNulls<Any>(1)
                    decodeString(50, 13, '\u0000', typeField)
                    equalTo((typeField[0] as String).intern(), type)

                    if (index != transactionType.size - 1) {
                        or()
                    }
                }

                //Sort and limit if limit is not null
                val primarySortField = arrayOfNulls<Any>(1)
                decodeString(108, 16, '\u0000', primarySortField)
                val secondarySortField = arrayOfNulls<Any>(1)
                decodeString(124, 15, '\u0000', secondarySortField)
                sort(
                    (primarySortField[0] as String).intern(),
                    Sort.DESCENDING, (secondarySortField[0] as String).intern(), Sort.DESCENDING
                )

                limit?.let { limit(it) }
                return@run findAllAsync()
            }


        //Subscribe to change from the db
        return frequents?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?.mapNotNull { toRecipientsChecked(it) }
            ?.flowOn(Dispatchers.IO) ?: flowOf(listOf())
    }

    override suspend fun getFrequentsFilteredByInput(
        input: String,
        vararg transactionType: Int
    ): List<Recipient> {
        // Every frequent of the given types whose decoded text fields contain the input is
        // converted, ignoring case.
        return Storage.getMultipleItems(DBType.USER, { realm ->
            buildTypeFilterQuery(input, transactionType, realm)
        }) { toRecipientsChecked(it) }
    }

    /**
     * The type equalTo checks sit in their own group, so the ORs between types do not mix with the
     * text conditions. The two groups are joined by Realm's default AND. An empty type array
     * leaves the first group empty.
     */
    private fun buildTypeFilterQuery(
        s: String,
        transactionType: IntArray,
        realm: Realm
    ): RealmQuery<FrequentRealm> {
        val groupedQuery =
            realm
                .where(FrequentRealm::class.java)
                .beginGroup().apply {
                    transactionType.forEachIndexed { index, type ->
                        val typeField = arrayOfNulls<Any>(1)
                        decodeString(50, 13, '\u0000', typeField)
                        equalTo((typeField[0] as String).intern(), type)

                        if (index != transactionType.size - 1) {
                            or()
                        }
                    }
                }

        // Fields matched against the input, then the sort fields
        val firstMatchField = arrayOfNulls<Any>(1)
        // The slices at offset 81 (length 4) and offset 102 (length 6) name the two fields matched
        // against the input. The slices at offsets 108 and 124 give the same two sort fields as
        // buildFrequentsQuery.
        decodeString(81, 4, '\u46CD', firstMatchField)
        val secondMatchField = arrayOfNulls<Any>(1)
        decodeString(102, 6, '\uA07C', secondMatchField)
        val primarySortField = arrayOfNulls<Any>(1)
        decodeString(108, 16, '\u0000', primarySortField)
        val secondarySortField = arrayOfNulls<Any>(1)
        decodeString(124, 15, '\u0000', secondarySortField)

        return groupedQuery
            .endGroup()
            .beginGroup()
            .contains((firstMatchField[0] as String).intern(), s, Case.INSENSITIVE)
            .or()
            .contains((secondMatchField[0] as String).intern(), s, Case.INSENSITIVE)
            .endGroup()
            .sort(
                (primarySortField[0] as String).intern(),
                Sort.DESCENDING, (secondarySortField[0] as String).intern(), Sort.DESCENDING
            )
    }

    /**
     * Each stored frequent becomes one Recipient, in query order.
     */
    private fun toRecipientsChecked(list: List<FrequentRealm>): List<Recipient> {
        val checkedList = mutableListOf<Recipient>()
        list
            .forEach {
                checkedList.add(it.convertToCommon())
            }
        return checkedList
    }

    /**
     * The lookup needs the decoded type field to equal the type and the compound key to match. The
     * key is built from the formatted number, the secondary number and the type. A found entry
     * gets its count raised by one and a fresh timestamp, and the method returns true. A missing
     * one returns false.
     */
    override suspend fun incrementFrequent(
        transactionType: Int,
        frequent: Recipient,
        formattedNumber: String
    ): Boolean {
        val updated: Boolean = Storage.getItem(
            DBType.USER,
            { realm ->
                //Getting the frequent matching the passed in transactionType and recipient number if present.
                val typeField = arrayOfNulls<Any>(1)
                decodeString(50, 13, '\u0000', typeField)
                realm.where(FrequentRealm::class.java)
                    .equalTo((typeField[0] as String).intern(), transactionType)
                    .and()
                    .equalTo(FrequentRealm::compoundKey.name, FrequentRealm.getCompoundKey(formattedNumber, frequent.secondaryNumber, transactionType))
            },
            { found ->
                found ?: return@getItem false
                found.interactionCount += 1
                found.lastInteraction = System.currentTimeMillis()
                true
            })

        //If frequent not found or doesnt exist, insert it
        if (!updated) {
            // A new entry starts from FrequentRealm.from and adds one to its interaction count.
            // Its timestamp is set to the current time.
            return Storage.databaseInsertOrUpdateItem(
                DBType.USER,
                FrequentRealm.from(
                    frequent,
                    formattedNumber,
                    frequent.number,
                    transactionType
                ).apply {
                    interactionCount += 1
                    lastInteraction = System.currentTimeMillis()
                })
        }
        return updated
    }

    private var stateLabel : Long = 0

    // Field names are kept encoded and resolved at runtime through decodeString.
    private fun countByType(txnType: Int, realm: Realm): Long {
        // The field at offset 50, length 13, is the same type field the frequent queries use. The
        // method returns the number of frequents with this type.
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(50, 13, Char(0), fieldName)
        return realm.where(FrequentRealm::class.java).equalTo((fieldName[0] as String).intern(), txnType).count()
    }

    /**
     * The four queryByCompoundKey helpers are identical. Each matches the decoded field at offset
     * 33, length 11, key 20376, against FrequentRealm.getCompoundKey of the number, the
     * recipient's secondary number and the type.
     */
    private fun queryByCompoundKey(mobileNumber: String, recipient: Recipient, txnType : Int,  realm: Realm): RealmQuery<FrequentRealm> {
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(33, 11, Char(20376), fieldName)
        return realm.where(FrequentRealm::class.java)
            .equalTo((fieldName[0] as String).intern(),
                FrequentRealm.getCompoundKey(mobileNumber, recipient.secondaryNumber, txnType))
    }

    private fun queryByCompoundKeyD(mobileNumber: String, recipient: Recipient, txnType : Int,  realm: Realm): RealmQuery<FrequentRealm> {
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(33, 11, Char(20376), fieldName)
        return realm.where(FrequentRealm::class.java)
            .equalTo((fieldName[0] as String).intern(),
                FrequentRealm.getCompoundKey(mobileNumber, recipient.secondaryNumber, txnType))
    }

    private fun queryByKeyC(mobileNumber: String, recipient: Recipient, txnType: Int,  realm: Realm): RealmQuery<FrequentRealm> {
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(33, 11, Char(20376), fieldName)
        return realm.where(FrequentRealm::class.java)
            .equalTo((fieldName[0] as String).intern(),
                FrequentRealm.getCompoundKey(mobileNumber, recipient.secondaryNumber, txnType))
    }

    private fun queryByCompoundKeyB(mobileNumber: String, recipient: Recipient, txnType: Int, realm: Realm): RealmQuery<FrequentRealm> {
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(33, 11, Char(20376), fieldName)
        return realm.where(FrequentRealm::class.java)
            .equalTo((fieldName[0] as String).intern(),
                FrequentRealm.getCompoundKey(mobileNumber, recipient.secondaryNumber, txnType))
    }

    /**
     * This writes only inside the frequent's own Realm transaction. A null or unmanaged frequent
     * returns false, so the caller inserts a new one.
     */
    private fun updateFrequentRealmRecord(frequent: FrequentRealm?, recipient: Recipient, counter : Int): Boolean{
        var res = false
        frequent?.let {
            val realm = frequent.realm
            if (realm != null) {
                realm.executeTransaction {
                    copyFrequentFieldsE(frequent, recipient, counter)
                }
                res = true
            }
        }
        return res
    }

    /**
     * copyFrequentFieldsE sets the count to the given value. copyRecipientFields below raises the
     * stored count by one instead.
     */
    private fun copyFrequentFieldsE(frequent: FrequentRealm, recipient: Recipient, count: Int) {
        frequent.name = recipient.name
        frequent.number = recipient.number
        frequent.photo = recipient.photo
        frequent.interactionCount = count
        frequent.lastInteraction = System.currentTimeMillis()
    }

    private fun copyRecipientFields(frequent: FrequentRealm, recipient: Recipient) {
        frequent.name = recipient.name
        frequent.number = recipient.number
        frequent.photo = recipient.photo
        frequent.interactionCount = frequent.interactionCount.inc()
        frequent.lastInteraction = System.currentTimeMillis()
    }

    /**
     * This is the same guard as updateFrequentRealmRecord, but the count is raised by one.
     */
    private fun updateRecipientInRealm(recipient: Recipient, frequent: FrequentRealm?): Boolean {
        var res = false
        frequent?.let {
            val realm = frequent.realm
            if (realm != null) {
                realm.executeTransaction {
                    copyRecipientFields(frequent, recipient)
                }
                res = true
            }
        }
        return res
    }

    // Updates the stored frequent if it exists, otherwise inserts a new one.
    override suspend fun insertFrequent(transactionType: Int, frequent: Recipient, formattedNumber: String, frequentCount : Int): Boolean{
        // Unlike incrementFrequent, this stores the given count as it is. A stored count of 3 with
        // frequentCount 7 becomes 7, not 4.
        val updated = Storage.getItem(DBType.USER, { queryByCompoundKey(formattedNumber, frequent, transactionType, it) }) {
            updateFrequentRealmRecord(it, frequent, frequentCount)
        } as Boolean
        if (updated) {
            return true
        }
        return Storage.databaseInsertOrUpdateItem(DBType.USER, FrequentRealm.from(frequent, formattedNumber, frequent.number, transactionType).apply {
            this.interactionCount = frequentCount
            this.lastInteraction = System.currentTimeMillis()
        })
    }

    /**
     * This counts the frequents of one type and compares the count with zero. It does not load any
     * objects.
     */
    override fun hasFrequents(transactionType: Int): Boolean =
        Storage.databaseGetItemCount(DBType.USER) { countByType(transactionType, it) } > 0L

    /**
     * This deletes the single frequent whose compound key matches, in a Storage transaction.
     */
    override suspend fun deleteFrequent(transactionType: Int, frequent: Recipient, formattedNumber: String): Boolean =
        Storage.databaseTransactionToDeleteItem(DBType.USER) { queryByCompoundKeyB(formattedNumber, frequent, transactionType, it) }

    override suspend fun getFrequentCount(operationType: Int, recipient: Recipient, formattedNumber: String): Int{
        // This returns 0 when no frequent matches, so callers cannot tell a missing entry from a
        // stored count of zero.
        val item = Storage.getItem(DBType.USER, { queryByKeyC(formattedNumber, recipient, operationType, it) }) { it } as FrequentRealm?
        return item?.interactionCount ?: 0
    }

    // Return the stored mini app frequent data
    override val storedMiniAppFrequentListener: Flow<List<FrequentMiniAppData>> get() {
        // Without a Realm instance the flow emits one empty list. Otherwise the live results are
        // sorted by two decoded fields, both descending, and converted on IO.
        val realm = Storage.getSafelyRealmInstance(DBType.USER) ?: return flowOf(listOf())

        // The sort field names are decoded at runtime.
        val firstSortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            (KeyEvent.getMaxKeyCode() shr 16) + 108,
            TextUtils.indexOf("", "", 0) + 16,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            firstSortField
        )
        val secondSortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            124 - ((Process.getThreadPriority(0) + 20) shr 6),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 15,
            (Process.myPid() shr 22).toChar(),
            secondSortField
        )

        return realm.where(FrequentMiniAppRealm::class.java)?.sort(
            (firstSortField[0] as String).intern(), Sort.DESCENDING,
            (secondSortField[0] as String).intern(), Sort.DESCENDING
        )
            ?.findAllAsync()
            ?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?.mapNotNull {
                it.map { frequent -> frequent.to() }
            }
            ?.flowOn(Dispatchers.IO)
            ?: flowOf(listOf())
    }

    override suspend fun addOrUpdateMiniAppFrequent(frequentMiniAppData: FrequentMiniAppData) {
        // incrementInteraction returns true only when a managed entry was updated. Otherwise a new
        // entry is built from the data with one interaction and the current time, then stored.
        val isFrequent = Storage.getItem(
            DBType.USER,
            { realm -> buildFrequentMiniAppQuery(frequentMiniAppData, realm) }
        ) { item -> incrementInteraction(item) }

        if (isFrequent) {
            return
        }

        val item = FrequentMiniAppRealm.from(frequentMiniAppData).apply {
            interactionCount += 1
            lastInteraction = System.currentTimeMillis()
        }

        Storage.databaseInsertOrUpdateItem(DBType.USER, item)
    }

    private fun buildFrequentMiniAppQuery(
        miniappData: FrequentMiniAppData,
        realm: Realm
    ): RealmQuery<FrequentMiniAppRealm> {
        // The field decoded at offset 44, length 2, is matched against the mini-app id.
        // queryFrequentMiniAppById decodes the same slice.
        val idField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            (KeyEvent.getMaxKeyCode() shr 16) + 44,
            2 - View.resolveSize(0, 0),
            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
            idField
        )
        return realm.where(FrequentMiniAppRealm::class.java)
            .equalTo((idField[0] as String).intern(), miniappData.miniAppId)
    }

    private fun incrementInteraction(item: FrequentMiniAppRealm?): Boolean {
        // executeTransaction returns Unit, so a null chain means no managed item exists, and the
        // method returns false.
        item?.realm?.executeTransaction {
            recordInteraction(item)
        } ?: return false
        return true
    }

    private fun recordInteraction(item: FrequentMiniAppRealm) {
        item.apply {
            interactionCount += 1
            lastInteraction = System.currentTimeMillis()
        }
    }

    override suspend fun removeMiniAppFrequent(miniAppId: String) {
        // The entry with this mini-app id is deleted in a Storage transaction. No entry matching
        // means nothing is deleted.
        Storage.databaseTransactionToDeleteItem(DBType.USER) { realm ->
            realm.queryFrequentMiniAppById(miniAppId)
        }
    }

    private fun Realm.queryFrequentMiniAppById(id: String): RealmQuery<FrequentMiniAppRealm> {
        val idField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            KeyEvent.normalizeMetaState(0) + 44,
            2 - View.combineMeasuredStates(0, 0),
            ExpandableListView.getPackedPositionType(0L).toChar(),
            idField
        )
        return this.where(FrequentMiniAppRealm::class.java)
            .equalTo((idField[0] as String).intern(), id)
    }

    // # favorites
    override suspend fun getFavorites(transactionType: Int): List<Recipient> {
        // The query filters by type and sorts by a decoded field. The transform then sorts again
        // by name.
        return Storage.getMultipleItems(
            DBType.USER,
            { realm -> favoriteQueryByType(transactionType, realm) },
            ::toSortedCommonRecipients
        )
    }

    private fun favoriteQueryByType(
        tranType: Int,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val typeField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            50 - View.MeasureSpec.getMode(0),
            13 - (Process.myTid() shr 22),
            TextUtils.getTrimmedLength("").toChar(),
            typeField
        )
        val query = realm.where(FavoriteRealm::class.java)
            .equalTo((typeField[0] as String).intern(), tranType)
        val sortField = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216. The key is therefore 16795341 -
        // 16777216 = 18125, the same key the other sort-field decodes use.
        buildErrorMessage(
            (ViewConfiguration.getEdgeSlop() shr 16) + 81,
            4 - View.MeasureSpec.getMode(0),
            (Color.rgb(0, 0, 0) + 16795341).toChar(),
            sortField
        )
        return query.sort((sortField[0] as String).intern(), Sort.ASCENDING)
    }

    /**
     * Collator.getInstance() compares names by the current locale's rules. sortedWith is stable,
     * so favourites with equal names keep the order of the Realm sort.
     */
    private fun toSortedCommonRecipients(arr: List<FavoriteRealm>): List<Recipient> {
        return arr.map { it.convertToCommon() }
            .sortedWith(compareBy(Collator.getInstance()) { it.name })
    }

    override suspend fun getFavorite(
        transactionType: Int,
        formattedNumber: String,
        number: String
    ): Recipient? {
        // The favourite is found by type and by a number prefix. The number argument does not take
        // part in the query.
        return Storage.getItem(
            DBType.USER,
            { realm ->
                favoriteQueryByNumber(
                    transactionType,
                    formattedNumber,
                    realm
                )
            })
        { favorite -> favorite?.convertToCommon() }
    }

    private fun favoriteQueryByNumber(
        tranType: Int,
        modNo: String,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val typeField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 50,
            TextUtils.getOffsetBefore("", 0) + 13,
            (Process.myTid() shr 22).toChar(),
            typeField
        )
        val query = realm.where(FavoriteRealm::class.java)
            .equalTo((typeField[0] as String).intern(), tranType)
        val numberField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            ((Process.getThreadPriority(0) + 20) shr 6) + 33,
            KeyEvent.getModifierMetaStateMask().toByte() + 12,
            (CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 20376).toChar(),
            numberField
        )
        // beginsWith matches any favourite whose decoded number field starts with the formatted
        // number, ignoring case.
        return query.beginsWith((numberField[0] as String).intern(), modNo, Case.INSENSITIVE)
    }

    override suspend fun getFavorites(transactionType: IntArray): List<Recipient> {
        return Storage.getMultipleItems(
            DBType.USER,
            { realm ->
                favoriteQueryByTypes(
                    transactionType,
                    realm
                )
            },
            ::toSortedCommonRecipients
        )
    }

    /**
     * The type conditions are ORed inside a group. The group is then ANDed with a status check
     * that excludes REMOVED favourites.
     */
    private fun favoriteQueryByTypes(
        tranTypes: IntArray,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java).beginGroup()

        for (i in tranTypes.indices) {
            val typeField = arrayOfNulls<Any>(1)
            buildErrorMessage(
                50 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                ExpandableListView.getPackedPositionType(0L) + 13,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                typeField
            )
            query.equalTo((typeField[0] as String).intern(), tranTypes[i])

            if (i != tranTypes.size - 1) {
                query.or()
            }
        }

        val statusField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            62 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 10,
            View.combineMeasuredStates(0, 0).toChar(),
            statusField
        )
        // The status value is read through an Enum method whose name is decoded at runtime.
        val removedStatusValue = try {
            // The status Int comes from an Enum method whose name is decoded with key 46205.
            // Calling that method on SyncStatus.REMOVED gives the value to exclude.
            val methodName = arrayOfNulls<Any>(1)
            buildLookupStringFromTable(
                (ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 46205).toChar(),
                7 - ((Process.getThreadPriority(0) + 20) shr 6),
                ViewConfiguration.getScrollBarFadeDuration() shr 16,
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String)
                .invoke(SyncableObject.SyncStatus.REMOVED) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        val sortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            81 - KeyEvent.normalizeMetaState(0),
            4 - TextUtils.getOffsetAfter("", 0),
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 18125).toChar(),
            sortField
        )
        // endGroup closes the type OR group before and(), so the status check applies to every
        // type, not only the last one.
        return query.endGroup()
            .and()
            .notEqualTo((statusField[0] as String).intern(), removedStatusValue)
            .sort((sortField[0] as String).intern(), Sort.ASCENDING)
    }

    /**
     * A null input becomes empty text before the query is built.
     */
    override suspend fun getFavoritesFilteredByInput(
        transactionType: IntArray,
        input: String?
    ): List<Recipient> {
        return Storage.getMultipleItems(
            DBType.USER,
            { realm ->
                favoriteQueryByInputAndTypes(
                    input.orEmpty(),
                    transactionType,
                    realm
                )
            },
            ::toSortedRecipients
        )
    }

    /**
     * A null list gives an empty result. Otherwise the favourites are converted and sorted by name
     * with the locale's Collator.
     */
    private fun toSortedRecipients(arr: List<FavoriteRealm>?): List<Recipient> {
        return arr?.map { it.convertToCommon() }
            ?.sortedWith(compareBy(Collator.getInstance()) { it.name })
            ?: listOf()
    }

    private fun favoriteQueryByInputAndTypes(
        input: String,
        tranTypes: IntArray,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        // The two opening groups nest: the outer one wraps the type group and the text group, and
        // endGroup twice closes both before the status check.
        val query = realm.where(FavoriteRealm::class.java)
            .beginGroup()
            .beginGroup()

        for (i in tranTypes.indices) {
            query.equalTo(
                FavoriteRealm.OPERATION_TYPE_FIELD_NAME, tranTypes[i]
            )

            if (i != tranTypes.size - 1) {
                query.or()
            }
        }
        // A match needs one of the types, and the name, number or secondary number must contain
        // the input, ignoring case. Favourites whose syncStatus equals REMOVED.ordinal are left
        // out.
        return query.endGroup()
            .and()
            .beginGroup()
            .contains(FavoriteRealm.NAME_FIELD_NAME, input, Case.INSENSITIVE)
            .or()
            .contains(FavoriteRealm.NUMBER_FIELD_NAME, input, Case.INSENSITIVE)
            .or()
            .contains(FavoriteRealm.SECONDARY_NUMBER_FIELD_NAME, input, Case.INSENSITIVE)
            .endGroup()
            .endGroup()
            .and()
            .notEqualTo(FavoriteRealm::syncStatus.name, SyncableObject.SyncStatus.REMOVED.ordinal)
            .sort(FavoriteRealm.NUMBER_FIELD_NAME, Sort.ASCENDING)
    }


    // Field names are kept encoded and decoded at run time.
    private fun searchQuery(searchFilter: String, reasonIds: IntArray, realm: Realm): RealmQuery<FavoriteRealm> {
        // The reasons are ORed inside the first group. The second group ORs two case-insensitive
        // contains checks on decoded fields, and the result is sorted ascending.
        val query = realm.where(FavoriteRealm::class.java).beginGroup()
        for ((index, reasonId) in reasonIds.withIndex()) {
            val reasonField = arrayOfNulls<Any>(1)
            buildErrorMessage(
                View.resolveSize(0, 0) + 50,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 13,
                TextUtils.getTrimmedLength("").toChar(),
                reasonField
            )
            query.equalTo((reasonField[0] as String).intern(), reasonId)
            if (index != reasonIds.lastIndex) query.or()
        }
        val grouped = query.endGroup().beginGroup()
        val firstTextField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            101 - TextUtils.lastIndexOf("", '0'),
            Color.red(0) + 6,
            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 41084).toChar(),
            firstTextField
        )
        val withFirstText = grouped.contains((firstTextField[0] as String).intern(), searchFilter, Case.INSENSITIVE).or()
        val secondTextField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            82 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
            TextUtils.indexOf("", "", 0) + 4,
            (18125 - View.MeasureSpec.getSize(0)).toChar(),
            secondTextField
        )
        val filtered = withFirstText.contains((secondTextField[0] as String).intern(), searchFilter, Case.INSENSITIVE)
            .endGroup()
        val sortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            81 - TextUtils.indexOf("", "", 0, 0),
            4 - TypedValue.complexToFloat(0).compareTo(0.0f),
            (18125 - View.resolveSizeAndState(0, 0, 0)).toChar(),
            sortField
        )
        return filtered.sort((sortField[0] as String).intern(), Sort.ASCENDING)
    }

    /*
     * Public Definitions
     */
    override suspend fun addOrUpdateFavorite(transactionType: Int, favorite: Recipient, formattedNumber: String): Boolean {
        // An existing favourite is updated in place and marked EDITED. A new one is built from the
        // recipient and stored with the ADDED status value.
        val updated: Boolean = Storage.getItem(DBType.USER,
            { realm -> favoriteByRecipientQuery(formattedNumber, favorite, transactionType, realm) },
            { realmResult -> updateFavorite(favorite, realmResult) })
        if (updated) return updated
        val favoriteRealm = FavoriteRealm.from(favorite, formattedNumber, transactionType)
        // The enum value is read through a method whose name is kept encoded.
        val addedStatus = try {
            val methodName = arrayOfNulls<Any>(1)
            buildLookupStringFromTable(
                (46205 - View.MeasureSpec.getSize(0)).toChar(),
                7 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                ViewConfiguration.getScrollBarSize() shr 8,
                methodName
            )
            // The ADDED value is read through the same decoded Enum method as REMOVED elsewhere.
            Enum::class.java.getMethod(methodName[0] as String).invoke(SyncableObject.SyncStatus.ADDED) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        favoriteRealm.syncStatus = addedStatus
        return Storage.databaseInsertOrUpdateItem(DBType.USER, favoriteRealm as RealmObject)
    }

    /**
     * @return isFavorite check if a favorite exists
     */
    override suspend fun isFavorite(transactionType: Int, number: String, secondaryNumber: String?): Boolean = Storage.getItem(DBType.USER,
        { realm -> favoriteByKeyQuery(number, secondaryNumber, transactionType, realm) },
        { realmResult -> isActiveFavorite(realmResult) })

    /*
     * Private Methods
     */
    private fun favoriteByRecipientQuery(number: String, recipient: Recipient, transactionType: Int, realm: Realm): RealmQuery<FavoriteRealm> {
        // The compound key match ignores case, so keys that differ only in letter case count as
        // the same favourite.
        val query = realm.where(FavoriteRealm::class.java)
        val keyField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            32 - MotionEvent.axisFromString(""),
            12 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            (20375 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            keyField
        )
        return query.equalTo(
            (keyField[0] as String).intern(),
            FavoriteRealm.getCompoundKey(number, recipient.secondaryNumber, transactionType),
            Case.INSENSITIVE
        )
    }

    /**
     * executeTransaction runs the update, and run then returns true. A missing or unmanaged
     * favourite returns false, which sends addOrUpdateFavorite to its insert path.
     */
    private fun updateFavorite(recipient: Recipient, realmResult: FavoriteRealm?): Boolean = realmResult
        ?.realm
        ?.run { executeTransaction {
            applyRecipient(recipient, realmResult)
        }
            true
        } ?: false

    private fun applyRecipient(recipient: Recipient, realmResult: FavoriteRealm) {
        // A null name or photo keeps the stored value. The number is always overwritten.
        recipient.name?.let { realmResult.name = it }
        recipient.photo?.let { realmResult.photo = it }
        realmResult.number = recipient.number
        // The status becomes EDITED, so a later sync can pick up the change.
        val editedStatus = try {
            val methodName = arrayOfNulls<Any>(1)
            buildLookupStringFromTable(
                (ViewConfiguration.getScrollFriction().compareTo(0.0f) + 46204).toChar(),
                7 - KeyEvent.getDeadChar(0, 0),
                -1 - TextUtils.lastIndexOf("", '0'),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(SyncableObject.SyncStatus.EDITED) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        realmResult.syncStatus = editedStatus
    }

    private fun isActiveFavorite(favorite: FavoriteRealm?): Boolean {
        // A missing favourite and one marked REMOVED both count as not a favourite.
        if (favorite == null) return false
        val currentStatus = favorite.syncStatus
        val removedStatus = try {
            val methodName = arrayOfNulls<Any>(1)
            buildLookupStringFromTable(
                (TextUtils.indexOf("", "", 0, 0) + 46205).toChar(),
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 6,
                1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(SyncableObject.SyncStatus.REMOVED) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return currentStatus != removedStatus
    }

    /**
     * This is the same conversion and Collator sort as toSortedCommonRecipients.
     */
    private fun sortedRecipients(realmResults: List<FavoriteRealm>): List<Recipient> = realmResults
        .map { it.convertToCommon() }
        .sortedWith(compareBy(Collator.getInstance()) { it.name })

    private fun favoriteByKeyQuery(number: String, secondaryNumber: String?, reason: Int, realm: Realm): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val keyField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            KeyEvent.normalizeMetaState(0) + 33,
            Process.getGidForName("") + 12,
            (View.MeasureSpec.getSize(0) + 20376).toChar(),
            keyField
        )
        // The compound key is built from the number, the secondary number and the reason, and
        // matched without regard to case.
        return query.equalTo((keyField[0] as String).intern(), FavoriteRealm.getCompoundKey(number, secondaryNumber, reason), Case.INSENSITIVE)
    }

    private var cachedValue: Long = 0L

    //region Favorites
    override suspend fun isFavoriteMsisdnUpdated(
        transactionType: Int,
        formattedNumber: String,
        secondaryNumber: String?,
        number: String
    ): Boolean {
        // This returns true when a favourite exists whose compound key and decoded number field
        // both match. The transform hands back the object unchanged, so only its presence counts.
        val previousFav = Storage.getItem(
            DBType.USER,
            { realm: Realm -> favoriteByMsisdnQuery(formattedNumber, secondaryNumber, transactionType, number, realm) },
            { favorite: FavoriteRealm? -> favorite })
        return previousFav != null
    }

    // Field names of the queries below are decoded at runtime.
    private fun favoriteByMsisdnQuery(
        formattedNumber: String,
        secondaryNumber: String?,
        transactionType: Int,
        number: String,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        // The key field comes from offset 33 plus a shifted double-tap timeout, length 10 plus the
        // sign of the action-key timeout, key 20376.
        val keyStart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 33
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val keyLength = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 10
        val keySeed = (Color.argb(0, 0, 0, 0) + 20376).toChar()
        val keyName = arrayOfNulls<Any>(1)
        decodeString(keyStart, keyLength, keySeed, keyName)
        val byKey = query.equalTo(
            (keyName[0] as String).intern(),
            FavoriteRealm.getCompoundKey(formattedNumber, secondaryNumber, transactionType),
            Case.INSENSITIVE
        ).and()
        val numberStart = 102 - Color.alpha(0)
        val numberLength = TextUtils.indexOf("", "") + 6
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        // getPackedPositionForGroup(0) feeds a sign term, so the number key is 41084 shifted by at
        // most one.
        val numberSeed = (41084 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar()
        val numberName = arrayOfNulls<Any>(1)
        decodeString(numberStart, numberLength, numberSeed, numberName)
        return byKey.equalTo((numberName[0] as String).intern(), number)
    }

    /**
     * The count runs in the database and is compared with zero.
     */
    override fun hasFavorites(transactionType: Int): Boolean =
        Storage.databaseGetItemCount(DBType.USER, { realm: Realm -> countFavorites(transactionType, realm) }) > 0L

    private fun countFavorites(transactionType: Int, realm: Realm): Long {
        val query = realm.where(FavoriteRealm::class.java)
        val typeStart = 50 - TextUtils.getTrimmedLength("")
        val typeLength = 13 - TextUtils.indexOf("", "", 0, 0)
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val typeSeed = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        return query.equalTo((typeName[0] as String).intern(), transactionType).count()
    }

    override fun deleteFavorite(
        transactionType: Int,
        number: String,
        secondaryNumber: String?
    ) {
        // This is a hard delete in a Storage transaction, whatever the favourite's remote id.
        // Compare markFavoriteAsDeleted, which keeps synced favourites.
        Storage.databaseTransactionToDeleteItems(
            DBType.USER,
            { realm: Realm -> favoriteToDeleteQuery(number, secondaryNumber, transactionType, realm) })
    }

    private fun favoriteToDeleteQuery(
        number: String,
        secondaryNumber: String?,
        transactionType: Int,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val keyStart = TextUtils.indexOf("", '0') + 34
        val keyLength = 11 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val keySeed = (20376 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toChar()
        val keyName = arrayOfNulls<Any>(1)
        decodeString(keyStart, keyLength, keySeed, keyName)
        val byKey = query.equalTo(
            (keyName[0] as String).intern(),
            FavoriteRealm.getCompoundKey(number, secondaryNumber, transactionType),
            Case.INSENSITIVE
        ).and()
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val typeStart = 51 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)
        val typeLength = 13 - TextUtils.indexOf("", "", 0)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val typeSeed = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        return byKey.equalTo((typeName[0] as String).intern(), transactionType)
    }

    /**
     * Every favourite of the type is hard-deleted, synced or not.
     */
    override fun deleteAllFavorites(transactionType: Int) {
        Storage.databaseTransactionToDeleteItems(
            DBType.USER,
            { realm: Realm -> allFavoritesToDeleteQuery(transactionType, realm) })
    }

    private fun allFavoritesToDeleteQuery(transactionType: Int, realm: Realm): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val typeStart = 50 - Color.argb(0, 0, 0, 0)
        val typeLength = 12 - TextUtils.lastIndexOf("", '0')
        val typeSeed = TextUtils.getTrimmedLength("").toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        return query.equalTo((typeName[0] as String).intern(), transactionType)
    }

    /**
     * The favourite is looked up by compound key and type, then handled by removeFavorite inside
     * its own Realm transaction. Nothing happens when no managed favourite is found.
     */
    override fun markFavoriteAsDeleted(
        transactionType: Int,
        number: String,
        secondaryNumber: String?
    ) {
        Storage.getItem(
            DBType.USER,
            { realm: Realm -> favoriteToMarkQuery(number, secondaryNumber, transactionType, realm) },
            { favorite: FavoriteRealm? -> markFavoriteDeleted(favorite) }
        )
    }

    private fun favoriteToMarkQuery(
        number: String,
        secondaryNumber: String?,
        transactionType: Int,
        realm: Realm
    ): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val keyStart = 32 - TextUtils.indexOf("", '0', 0)
        val keyLength = 11 - Color.red(0)
        val keySeed = (20376 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
        val keyName = arrayOfNulls<Any>(1)
        decodeString(keyStart, keyLength, keySeed, keyName)
        val byKey = query.equalTo(
            (keyName[0] as String).intern(),
            FavoriteRealm.getCompoundKey(number, secondaryNumber, transactionType),
            Case.INSENSITIVE
        ).and()
        val typeStart = 50 - (android.os.Process.myTid() shr 22)
        val typeLength = 13 - View.MeasureSpec.getSize(0)
        val typeSeed = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        return byKey.equalTo((typeName[0] as String).intern(), transactionType)
    }

    private fun markFavoriteDeleted(favorite: FavoriteRealm?): Unit? =
        favorite?.realm?.executeTransaction { removeFavorite(favorite) }

    // Synced favorites are flagged as removed, local-only ones are deleted.
    private fun removeFavorite(favorite: FavoriteRealm) {
        // A favourite with a remote id is only marked REMOVED, so the server can still be told
        // about the removal. One without a remote id exists only locally and is deleted outright.
        val remoteId: CharSequence? = favorite.remoteId
        if (!remoteId.isNullOrEmpty()) {
            val status = SyncableObject.SyncStatus.REMOVED
            val statusValue: Int = try {
                val pointLength = PointF.length(0.0f, 0.0f)
                val methodSeed = (46205 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar()
                val methodStart = 7 - (KeyEvent.getMaxKeyCode() shr 16)
                val methodLength = TextUtils.indexOf("", "")
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(methodSeed, methodStart, methodLength, methodName)
                Enum::class.java.getMethod(methodName[0] as String).invoke(status) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            favorite.syncStatus = statusValue
            return
        }
        favorite.deleteFromRealm()
    }

    override fun markAllFavoritesAsDeleted(transactionType: Int) {
        // The marks happen inside markFavoritesDeleted. The list Storage hands back is discarded.
        Storage.getMultipleItems(
            DBType.USER,
            { realm: Realm -> allFavoritesToMarkQuery(transactionType, realm) },
            { list: List<FavoriteRealm> -> markFavoritesDeleted(list) })
    }

    private fun allFavoritesToMarkQuery(transactionType: Int, realm: Realm): RealmQuery<FavoriteRealm> {
        val query = realm.where(FavoriteRealm::class.java)
        val typeStart = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 50
        val typeLength = 13 - Gravity.getAbsoluteGravity(0, 0)
        val typeSeed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val typeName = arrayOfNulls<Any>(1)
        decodeString(typeStart, typeLength, typeSeed, typeName)
        return query.equalTo((typeName[0] as String).intern(), transactionType)
    }

    private fun markFavoritesDeleted(list: List<FavoriteRealm>): List<FavoriteRealm> {
        // The favourites are changed inside a transaction on the Realm instance from
        // getSafelyRealmInstance. Without an instance, nothing is marked.
        val realm = Storage.getSafelyRealmInstance(DBType.USER)
        realm?.executeTransaction { removeFavorites(list, realm) }
        return list
    }

    private fun removeFavorites(list: List<FavoriteRealm>, realm: Realm) {
        // Each favourite is judged on its own: one with a remote id is marked REMOVED, one without
        // is deleted.
        for (favorite in list) {
            val remoteId: CharSequence? = favorite.remoteId
            if (!remoteId.isNullOrEmpty()) {
                val status = SyncableObject.SyncStatus.REMOVED
                val statusValue: Int = try {
                    val methodSeed = (Color.rgb(0, 0, 0) + 16823421).toChar()
                    val methodStart = 7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    val methodLength = ViewConfiguration.getPressedStateDuration() shr 16
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(methodSeed, methodStart, methodLength, methodName)
                    Enum::class.java.getMethod(methodName[0] as String).invoke(status) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                favorite.syncStatus = statusValue
                continue
            }
            favorite.deleteFromRealm()
        }
        realm.close()
    }

    /**
     * The transform receives every stored favourite, including those marked REMOVED.
     */
    fun <T> getFavorites(transformFrom: (List<FavoriteRealm>) -> List<T>): List<T> =
        Storage.getMultipleItems(
            DBType.USER,
            { realm: Realm -> allFavoritesQuery(realm) },
            { list: List<FavoriteRealm> -> transformFavorites(transformFrom, list) })

    private fun allFavoritesQuery(realm: Realm): RealmQuery<FavoriteRealm> =
        realm.where(FavoriteRealm::class.java)

    private fun <T> transformFavorites(
        transformFrom: (List<FavoriteRealm>) -> List<T>,
        list: List<FavoriteRealm>
    ): List<T> = transformFrom(list)

    //endregion

    // region User Storage
    override val storedFavoritesListener: Flow<List<Recipient>> get() {
        // Without a Realm instance the flow emits one empty list. Otherwise it emits the live,
        // ascending-sorted favourites that are not REMOVED, converted through resultsProcessor on
        // IO.
        val realm: Realm? = Storage.getSafelyRealmInstance(DBType.USER)
        return realm?.let {
            val query = realm.where(FavoriteRealm::class.java)

            // Realm field names are decoded at runtime
            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val statusFieldHolder = arrayOfNulls<Any>(1)
            buildErrorMessage((if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 63,
                    10 - View.combineMeasuredStates(0, 0), KeyEvent.keyCodeFromString("").toChar(), statusFieldHolder)
            val statusField = (statusFieldHolder[0] as String).intern()

            // The status value is read through a reflective call on the enum
            val status = SyncableObject.SyncStatus.REMOVED
            // The REMOVED value is read through the decoded Enum method before the query is
            // filtered.
            val removedStatus: Int = try {
                val methodNameHolder = arrayOfNulls<Any>(1)
                buildLookupStringFromTable((TextUtils.getTrimmedLength("") + 46205).toChar(),
                        KeyEvent.getModifierMetaStateMask().toByte() + 8,
                        (android.os.Process.getThreadPriority(0) + 20) shr 6, methodNameHolder)
                Enum::class.java.getMethod(methodNameHolder[0] as String).invoke(status) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val filteredQuery = query?.notEqualTo(statusField, removedStatus)
            filteredQuery?.let {
                val sortFieldHolder = arrayOfNulls<Any>(1)
                buildErrorMessage(81 - Color.red(0), android.os.Process.getGidForName("") + 5,
                        (TextUtils.getOffsetBefore("", 0) + 18125).toChar(), sortFieldHolder)
                filteredQuery.sort((sortFieldHolder[0] as String).intern(), Sort.ASCENDING)
            }
                    ?.findAllAsync()
                    ?.toFlow()
                    ?.flowOn(Dispatchers.Main)
                    ?.mapNotNull { resultsProcessor(it) }
                    ?.flowOn(Dispatchers.IO)
        } ?: flowOf(listOf())
    }


    // region App/Organization storage
    override suspend fun getPopularBusinessCategories(): List<PopularBusinessesData.Category> {
        // Each category is read from the application database, sorted by one decoded field, and
        // converted with to().
        return Storage.getMultipleItems(DBType.APPLICATION, ::sortedCategoryQuery, ::categoriesConverter)
    }

    private fun sortedCategoryQuery(realm: Realm): RealmQuery<PopularBusinessCategoryRealm> {
        val query = realm.where(PopularBusinessCategoryRealm::class.java)
        val fieldHolder = arrayOfNulls<Any>(1)
        buildErrorMessage(TextUtils.getCapsMode("", 0, 0) + 85, (ViewConfiguration.getWindowTouchSlop() shr 8) + 12,
                TextUtils.getCapsMode("", 0, 0).toChar(), fieldHolder)
        return query.sort((fieldHolder[0] as String).intern())
    }

    private fun categoriesConverter(list: List<PopularBusinessCategoryRealm>): List<PopularBusinessesData.Category> {
        // mapTo with a presized ArrayList keeps the query order and allocates the list once.
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun getAllPopularBusinesses(): List<PopularBusinessesData.Business> {
        return Storage.getMultipleItems(DBType.APPLICATION, ::sortedBusinessQuery, ::businessesConverter)
    }

    private fun sortedBusinessQuery(realm: Realm): RealmQuery<PopularBusinessRealm> {
        val query = realm.where(PopularBusinessRealm::class.java)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val fieldHolder = arrayOfNulls<Any>(1)
        // The sort field offset is 84 minus the sign of a packed position. The length is 12 plus
        // an absolute gravity, and the key is indexOf plus 1.
        buildErrorMessage(84 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                Gravity.getAbsoluteGravity(0, 0) + 12, (TextUtils.indexOf("", '0', 0) + 1).toChar(), fieldHolder)
        return query
                .sort((fieldHolder[0] as String).intern())
    }

    private fun businessesConverter(list: List<PopularBusinessRealm>): List<PopularBusinessesData.Business> {
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun getPopularBusinessesBy(category: String): List<PopularBusinessesData.Business> {
        return Storage.getMultipleItems(DBType.APPLICATION, { realm: Realm -> businessesByNameQuery(category, realm) },
                ::toBusinessListSecond)
    }

    private fun businessesByNameQuery(categoryId: String, realm: Realm): RealmQuery<PopularBusinessRealm> {
        val query = realm.where(PopularBusinessRealm::class.java)
        val filterFieldHolder = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is -16777216, so the offset is -16777020 + 16777216 = 196. The
        // decoded field at 196 is matched against the category id, and the results are sorted by a
        // second decoded field.
        buildErrorMessage(-16777020 - Color.rgb(0, 0, 0), View.resolveSizeAndState(0, 0, 0) + 8,
                (KeyEvent.getDeadChar(0, 0) + 41896).toChar(), filterFieldHolder)
        val filteredQuery = query.equalTo((filterFieldHolder[0] as String).intern(), categoryId)
        val sortFieldHolder = arrayOfNulls<Any>(1)
        buildErrorMessage(View.resolveSize(0, 0) + 85, TextUtils.indexOf("", '0') + 13,
                KeyEvent.normalizeMetaState(0).toChar(), sortFieldHolder)
        return filteredQuery
                .sort((sortFieldHolder[0] as String).intern()).beginGroup()
    }

    private fun toBusinessListSecond(list: List<PopularBusinessRealm>): List<PopularBusinessesData.Business> {
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun getPopularBusinessGroups(): List<PopularBusinessesData.Group> {
        // This reads the popular business groups from the application database, sorted by one
        // decoded field.
        return Storage.getMultipleItems(DBType.APPLICATION, ::sortedGroupQuery, ::groupsConverter)
    }

    private fun sortedGroupQuery(realm: Realm): RealmQuery<PopularBusinessOrgGroupRealm> {
        val query = realm.where(PopularBusinessOrgGroupRealm::class.java)
        val fieldHolder = arrayOfNulls<Any>(1)
        buildErrorMessage(84 - TextUtils.indexOf("", '0'), (ViewConfiguration.getPressedStateDuration() shr 16) + 12,
                ExpandableListView.getPackedPositionGroup(0L).toChar(), fieldHolder)
        return query
                .sort((fieldHolder[0] as String).intern())
    }

    private fun groupsConverter(list: List<PopularBusinessOrgGroupRealm>): List<PopularBusinessesData.Group> {
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun getPopularBusinessesStaticBusiness(): List<PopularBusinessesData.StaticBusiness> {
        // This reads the static businesses from the application database, sorted by one decoded
        // field.
        return Storage.getMultipleItems(DBType.APPLICATION, ::sortedStaticBusinessQuery, ::staticBusinessesConverter)
    }

    private fun sortedStaticBusinessQuery(realm: Realm): RealmQuery<PopularBusinessStaticBusinessRealm> {
        val query = realm.where(PopularBusinessStaticBusinessRealm::class.java)
        val fieldHolder = arrayOfNulls<Any>(1)
        buildErrorMessage(133 - AndroidCharacter.getMirror('0').code,
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 12,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), fieldHolder)
        return query
                .sort((fieldHolder[0] as String).intern())
    }

    private fun staticBusinessesConverter(list: List<PopularBusinessStaticBusinessRealm>): List<PopularBusinessesData.StaticBusiness> {
        return list.mapTo(ArrayList(list.size)) { it.to() }
    }

    override suspend fun deleteAndUpdatePopularBusinessData(popularBusinessesData: PopularBusinessesData): Boolean {
        // There are four entry lists, one each for categories, businesses, groups and static
        // businesses. They are passed with five classes, one of which,
        // PopularBusinessCategoryNameRealm, has no list of its own here.
        val entries: List<List<RealmObject>> = listOf(
                popularBusinessesData.categories.map {
                    PopularBusinessCategoryRealm.from(it) },
                popularBusinessesData.businesses.map {
                    PopularBusinessRealm.from(it) },
                popularBusinessesData.groups.map { PopularBusinessOrgGroupRealm.from(it) },
                popularBusinessesData.staticBusinesses.map { PopularBusinessStaticBusinessRealm.from(it) },
        )

        val classes = listOf(
                PopularBusinessCategoryRealm::class.java,
                PopularBusinessCategoryNameRealm::class.java,
                PopularBusinessRealm::class.java,
                PopularBusinessOrgGroupRealm::class.java,
                PopularBusinessStaticBusinessRealm::class.java)

        return Storage.databaseInsertOrUpdateMultipleItems(DBType.APPLICATION, entries, classes)
    }

    override suspend fun insertUpdateAppDocument(appDocument: AppDocument): Boolean {
        // One converted document is upserted in the application database.
        return Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, AppDocumentRealm.from(appDocument))
    }


    /**
     * decodeKey supplies the key for the method-name decode in insertUpdateAppDocuments.
     * decodeTable supplies the byte values used to decode field names there.
     */
    private val decodeKey: Int

    private val decodeTable: ByteArray

    private var branchSeed: Int = 0

    private var branchState15: Int = 0

    /**
     * The Realm arrives packed in args[0]. The method returns the query over all AppDocumentRealm
     * objects.
     */
    private fun buildAppDocumentsQuery(args: Array<Any?>): Any? {
        val realm = args[0] as Realm
        val step = branchState15 + 69
        branchSeed = step % 128
        val query: RealmQuery<AppDocumentRealm>
        if (step % 2 != 0) {
            query = realm.where(AppDocumentRealm::class.java)
            val unused = 60 / 0
        } else {
            query = realm.where(AppDocumentRealm::class.java)
        }
        val next = branchState15 + 117
        branchSeed = next % 128
        return query
    }

    private fun <T> applyTransform(
        function: (List<AppDocumentRealm>) -> List<T>,
        list: List<AppDocumentRealm>
    ): List<T> {
        val step = branchSeed + 75
        branchState15 = step % 128
        // The caller's transform runs once on the whole list, and its result is returned.
        val transformed = function.invoke(list)
        val next = branchState15 + 79
        branchSeed = next % 128
        if (next % 2 != 0) {
            val unused = 81 / 0
        }
        return transformed
    }

    private fun buildSettingQuery(settingName: String, realm: Realm): RealmQuery<AppSettingRealm> {
        val step = branchState15 + 79
        branchSeed = step % 128
        val query = realm.where(AppSettingRealm::class.java)
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // currentThreadTimeMillis is compared with -1, so the offset is 80 shifted by at most one.
        // The setting name must equal the decoded field.
        val fieldOffset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 80
        val fieldLength = 4 - Color.alpha(0)
        val fieldKey = (TextUtils.lastIndexOf("", '0', 0) + 18126).toChar()
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(fieldOffset, fieldLength, fieldKey, fieldName)
        val filtered = query.equalTo((fieldName[0] as String).intern(), settingName)
        val next = branchSeed + 23
        branchState15 = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return filtered
    }

    /**
     * A missing setting gives success wrapping null, so callers test the data and not the status.
     */
    private fun toSettingResource(settingRealm: AppSettingRealm?): Resource<AppSetting> {
        val setting: AppSetting?
        if (settingRealm != null) {
            val step = branchSeed + 7
            branchState15 = step % 128
            setting = settingRealm.to()
            val next = branchState15 + 113
            branchSeed = next % 128
        } else {
            setting = null
        }
        return Resource.success(setting)
    }

    /**
     * Before storing the documents, this runs a runtime check. It reads a timestamp from a
     * resolved class, then either reuses a cached payload or builds a new one. It compares two
     * codes inside the payload and calls a reflected method with a code chosen from it. Only after
     * that are the documents upserted.
     */
    suspend fun insertUpdateAppDocuments(appDocumentsList: List<AppDocumentRealm>): Boolean {
        val firstStep = branchSeed + 63
        val firstState = firstStep % 128
        branchState15 = firstState
        val secondStep = firstState + 5
        branchSeed = secondStep % 128
        val table = decodeTable
        // The payload is rebuilt when no timestamp is stored or the stored one is too old
        var refresh = false
        try {
            val holder = ClassResolver.resolveClass(
                Drawable.resolveOpacity(0, 0).toChar(),
                View.resolveSize(0, 0) + 28,
                Color.alpha(0) + 489
            ) as Class<*>
            val stampKey = table[21]
            val stampFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(stampKey.toInt(), stampKey.toShort(), stampKey.toShort(), stampFieldName)
            val stamp = holder.getField(stampFieldName[0] as String).getLong(null)
            // A stored stamp of -1 forces the payload to be rebuilt.
            if (stamp == -1L) {
                refresh = true
            } else {
                val clockOffset = (android.os.Process.myTid() shr 22) + 215
                val clockLength = 22 - Gravity.getAbsoluteGravity(0, 0)
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val clockKey = ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 24263).toChar()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeString(clockOffset, clockLength, clockKey, clockClassName)
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val timeOffset = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 237
                val timeLength = 14 - android.os.Process.getGidForName("")
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val timeKey = (1 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
                val timeMethodName = arrayOfNulls<Any>(1)
                decodeString(timeOffset, timeLength, timeKey, timeMethodName)
                // A rebuild is also forced when the stamp plus 1871 is below the value returned by
                // a method decoded from offset 237 on a class decoded from offset 215.
                if (stamp + 1871L < (clockClass.getDeclaredMethod((timeMethodName[0] as String).intern()).invoke(null) as Long)) {
                    refresh = true
                }
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val payload: Array<*>
        // Without a rebuild, the cached payload is read from a static field whose name is decoded
        // from bytes 9, 40 and 14 of decodeTable. It then passes through the reflected values
        // method with 547047649 and 0.
        if (!refresh) {
            val step = branchSeed + 5
            branchState15 = step % 128
            val complexToFloat = TypedValue.complexToFloat(0)
            val holder = ClassResolver.resolveClass(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                28 - View.combineMeasuredStates(0, 0),
                489 - (ViewConfiguration.getEdgeSlop() shr 16)
            ) as Class<*>
            val payloadFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(table[9].toInt(), (-table[40]).toByte().toShort(), (-table[14]).toByte().toShort(), payloadFieldName)
            val storedPayload = holder.getField(payloadFieldName[0] as String).get(null)
            payload = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 547047649
                args[0] = storedPayload
                var method = ClassResolver.methodCache.get(58211187)
                if (method == null) {
                    val methodKey = (64761 - TextUtils.lastIndexOf("", '0')).toChar()
                    val methodLength = 43 - Color.green(0)
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ClassResolver.resolveClass(
                        methodKey,
                        methodLength,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1985
                    ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args) as Array<*>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // A rebuild looks up a Context through a decoded class and getter, moving to its
            // application context when one is found. It then builds the payload with
            // BuyGoodsVerificationPayloadDTO.values.
            val contextOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 505
            val minVolume = AudioTrack.getMinVolume()
            val contextLength = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 26
            val contextKey = ((ViewConfiguration.getPressedStateDuration() shr 16) + 56720).toChar()
            val contextClassName = arrayOfNulls<Any>(1)
            decodeString(contextOffset, contextLength, contextKey, contextClassName)
            val contextClass = Class.forName((contextClassName[0] as String).intern())
            val getterOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 531
            val getterLength = 18 - View.combineMeasuredStates(0, 0)
            val getterKey = (61535 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
            val getterName = arrayOfNulls<Any>(1)
            decodeString(getterOffset, getterLength, getterKey, getterName)
            var context = contextClass.getMethod((getterName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val codeOffset = 252 - View.MeasureSpec.getMode(0)
            val codeLength = (KeyEvent.getMaxKeyCode() shr 16) + 16
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val codeKey = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
            val codeClassName = arrayOfNulls<Any>(1)
            decodeString(codeOffset, codeLength, codeKey, codeClassName)
            val codeClass = Class.forName((codeClassName[0] as String).intern())
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val codeMethodOffset = 268 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val codeMethodLength = 15 - KeyEvent.getModifierMetaStateMask().toByte()
            val codeMethodKey = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
            val codeMethodName = arrayOfNulls<Any>(1)
            decodeString(codeMethodOffset, codeMethodLength, codeMethodKey, codeMethodName)
            payload = BuyGoodsVerificationPayloadDTO.values(
                context,
                codeClass.getMethod((codeMethodName[0] as String).intern(), Any::class.java).invoke(null, this) as Int,
                547047649
            )
            // The new payload and the current clock reading are stored back into the static fields
            // only when a Context was found. Without one, the next call rebuilds again.
            if (context != null) {
                val holderKey = View.MeasureSpec.getMode(0).toChar()
                val maxVolume = AudioTrack.getMaxVolume()
                val payloadHolder = ClassResolver.resolveClass(
                    holderKey,
                    29 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 489
                ) as Class<*>
                val payloadFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(table[9].toInt(), (-table[40]).toByte().toShort(), (-table[14]).toByte().toShort(), payloadFieldName)
                payloadHolder.getField(payloadFieldName[0] as String).set(null, payload)
                val now = try {
                    val clockOffset = 215 - (ViewConfiguration.getLongPressTimeout() shr 16)
                    val clockLength = 22 - Color.argb(0, 0, 0, 0)
                    val clockKey = (24262 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeString(clockOffset, clockLength, clockKey, clockClassName)
                    val clockClass = Class.forName((clockClassName[0] as String).intern())
                    val timeOffset = TextUtils.indexOf("", "", 0) + 237
                    val timeLength = TextUtils.indexOf("", "") + 15
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val timeKey = (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar()
                    val timeMethodName = arrayOfNulls<Any>(1)
                    decodeString(timeOffset, timeLength, timeKey, timeMethodName)
                    clockClass.getDeclaredMethod((timeMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val complexToFloat = TypedValue.complexToFloat(0)
                val stampHolder = ClassResolver.resolveClass(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    TextUtils.indexOf("", '0') + 29,
                    488 - TextUtils.indexOf("", '0')
                ) as Class<*>
                val stampKey = table[21]
                val stampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(stampKey.toInt(), stampKey.toShort(), stampKey.toShort(), stampFieldName)
                stampHolder.getField(stampFieldName[0] as String).set(null, now)
            }
        }
        // The codes at payload[1][0] and payload[0][0] decide the branch. When they are equal, the
        // counter's parity picks whether payload[5][1] or payload[3][0] is passed to the values
        // method.
        val expected = (payload[1] as IntArray)[0]
        val actual = (payload[0] as IntArray)[0]
        if (actual == expected) {
            val step = branchState15 + 65
            branchSeed = step % 128
            if (step % 2 != 0) {
                val code = (payload[5] as IntArray)[1]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = code
                    args[0] = payload
                    var method = ClassResolver.methodCache.get(58211187)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ClassResolver.resolveClass(
                            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 64762).toChar(),
                            42 - TextUtils.lastIndexOf("", '0', 0, 0),
                            1985 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val code = (payload[3] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = code
                    args[0] = payload
                    var method = ClassResolver.methodCache.get(58211187)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 64762).toChar(),
                            43 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            1984 - android.os.Process.getGidForName("")
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            // The payload codes differ: the mismatch is reported before continuing
            val mismatch = (expected xor actual).toLong() xor 0x89075b2700000000uL.toLong()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -1996007129L
                args[0] = mismatch
                val key = (decodeKey and 0x1f7).toByte()
                val nameTable = methodNameTable
                val methodName = arrayOfNulls<Any>(1)
                decodeMethodName(key, nameTable[75].toInt(), nameTable[95].toShort(), methodName)
                `RealmOrgStorageImplementation$$ExternalSyntheticLambda168`::class.java
                    .getMethod(methodName[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    .invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val code = (payload[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = code
                args[0] = payload
                var method = ClassResolver.methodCache.get(58211187)
                if (method == null) {
                    val methodKey = (TextUtils.getCapsMode("", 0, 0) + 64762).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    method = (ClassResolver.resolveClass(
                        methodKey,
                        44 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                        1985 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The documents are written only after the check returns normally. Any exception from the
        // check leaves them unstored.
        val inserted = Storage.databaseInsertOrUpdateItems(DBType.APPLICATION, appDocumentsList)
        val last = branchState15 + 81
        branchSeed = last % 128
        if (last % 2 != 0) {
            val unused = 34 / 0
        }
        return inserted
    }

    /**
     * The setting is converted with AppSettingRealm.from and upserted in the application database.
     * Both branches make the same write.
     */
    override suspend fun insertUpdateAppSetting(appSetting: AppSetting): Boolean {
        val step = branchState15 + 95
        branchSeed = step % 128
        val parity = step % 2
        val storage = Storage
        val inserted: Boolean
        if (parity != 0) {
            inserted = storage.databaseInsertOrUpdateItem(DBType.APPLICATION, AppSettingRealm.from(appSetting))
            val unused = 6 / 0
        } else {
            inserted = storage.databaseInsertOrUpdateItem(DBType.APPLICATION, AppSettingRealm.from(appSetting))
        }
        return inserted
    }

    override suspend fun insertUpdateAppSettings(appSettingsList: List<AppSettingRealm>): Boolean {
        val step = branchSeed + 119
        branchState15 = step % 128
        val inserted = if (step % 2 == 0) {
            // Both branches make the same batch write of the settings to the application database.
            Storage.databaseInsertOrUpdateItems(DBType.APPLICATION, appSettingsList)
        } else {
            Storage.databaseInsertOrUpdateItems(DBType.APPLICATION, appSettingsList)
        }
        val next = branchState15 + 109
        branchSeed = next % 128
        return inserted
    }

    /**
     * A missing document gives success wrapping null.
     */
    override suspend fun getAppDocument(documentName: String): Resource<AppDocument> {
        val resource = Resource.success(
            Storage.getItem(
                DBType.APPLICATION,
                { realm: Realm -> buildAppDocumentIdQuery(documentName, realm) },
                { document: AppDocumentRealm? -> document?.to() }
            )
        )
        val step = branchState15 + 33
        branchSeed = step % 128
        return resource
    }

    override suspend fun <T> getStoredAppDocuments(
        transformFrom: (List<AppDocumentRealm>) -> List<T>
    ): List<T> {
        // The Realm is packed into an array for buildAppDocumentsQuery, and the caller's transform
        // receives all documents.
        val items = Storage.getMultipleItems(
            DBType.APPLICATION,
            { realm: Realm -> buildAppDocumentsQuery(arrayOf<Any?>(realm)) as RealmQuery<AppDocumentRealm> },
            { documents: List<AppDocumentRealm> -> applyTransform(transformFrom, documents) }
        )
        val step = branchState15 + 61
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return items
    }

    /**
     * This helper filters on the literal field name id, while the other document query decodes its
     * field name.
     */
    private fun buildAppDocumentIdQuery(documentId: String, realm: Realm): RealmQuery<AppDocumentRealm> = realm.where(
        AppDocumentRealm::class.java
    ).equalTo("id", documentId)

    override suspend fun getAppSetting(settingName: String): Resource<AppSetting> {
        // toSettingResource already wraps the setting, so the Resource is returned directly.
        val item = Storage.getItem(
            DBType.APPLICATION,
            { realm: Realm -> buildSettingQuery(settingName, realm) },
            { setting: AppSettingRealm? -> toSettingResource(setting) }
        )
        val step = branchSeed + 113
        branchState15 = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return item
    }

    private var cancelAllCounter: Int = 0

    private var notifyCounter: Int = 0

    override suspend fun deleteUserOverdrawBalance(operator: Operator) {
        // Only an operator that is already stored gets its overdraw balance cleared
        val storedOperator = getStoredOperator(operator)
        // Only an operator that is already stored is changed. Clearing the balance rewrites the
        // whole stored operator through OperatorRealm.from.
        if (storedOperator != null) {
            storedOperator.overdrawBalance = null
            Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, OperatorRealm.from(storedOperator))
        }
    }

    /**
     * Returns list of overdraw transactions
     */
    override suspend fun getOverdrawTransactions(): Resource<List<OverdrawTransaction>> {
        // Every stored overdraw transaction is converted, in query order.
        return Resource.success(Storage.getMultipleItems(DBType.USER, { realm -> overdrawTransactionsQuery(realm) }, { realm ->
            toOverdrawTransactions(realm)
        })
        )
    }

    /**
     * Query over all stored overdraw transactions
     */
    private fun overdrawTransactionsQuery(realm: Realm): RealmQuery<OverdrawTransactionRealm> {
        return realm.where(OverdrawTransactionRealm::class.java)
    }

    /**
     * Converts list of realm objects from realm query to overdraw transactions
     */
    private fun toOverdrawTransactions(list: List<OverdrawTransactionRealm>): List<OverdrawTransaction> =
        list.map { it.convertToOverdrawTransaction() }

    /*
     * The class responsible for storing, retrieving and
     * watching for database changes to be able to share it
     * in synchronous and asynchronous ways
     */

    override suspend fun setOverdrawTransactions(transactions: List<OverdrawTransaction>) {
        // This is a replace: the existing overdraw transactions are removed before the new list is
        // inserted. An empty list therefore leaves none stored.
        Storage.deleteDatabase(clazz = OverdrawTransactionRealm::class.java, dbType = DBType.USER)
        Storage.databaseInsertOrUpdateItems(
            dbType = DBType.USER,
            value = transactions.map { OverdrawTransactionRealm.from(it) },
        )
    }

    override suspend fun deleteOverdrawTransactions() {
        Storage.deleteDatabase(clazz = OverdrawTransactionRealm::class.java, dbType = DBType.USER)
    }

    /**
     * The operator is read by its own short code and id and converted without the flag that
     * getOperator passes.
     */
    private fun Operator.getOperator17()
        = Storage.getItem(
            dbType = DBType.APPLICATION,
            queryBlock = {operatorQuery17(it)},
        ) { it?.convertToCommonOperator() }

    private fun Operator.operatorQuery17(appRecords : Realm): RealmQuery<OperatorRealm>{
        return appRecords.where(OperatorRealm::class.java).run {
            // Field names are stored encoded and decoded at runtime
            val firstKey = arrayOfNulls<Any>(1)
            // getPackedPositionChild(0L) feeds the offset. The decoded field at about 155 is
            // matched against the short code, and the next one, at 139, against the operator id.
            decodeString(
                154 - ExpandableListView.getPackedPositionChild(0L),
                TextUtils.getOffsetBefore("", 0) + 9,
                ((ViewConfiguration.getLongPressTimeout() shr 16) + 10235).toChar(),
                firstKey,
            )
            equalTo((firstKey[0] as String).intern(), shortCode)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val secondKey = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.getOffsetBefore("", 0) + 139,
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 10,
                ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                secondKey,
            )
            equalTo((secondKey[0] as String).intern(), operatorId)
        }
    }

    override suspend fun getAppLastRunDate() : Long?{
        // This returns null when no app rating is stored.
        return Storage.getItem(dbType = DBType.USER,
            { it.where(AppRatingRealm::class.java) },
            { it?.appLastRunDate }
        )
    }

    override suspend fun incrementConsecutiveDaysCounter(){
        // executeTransaction returns Unit for a managed rating, so only a missing or unmanaged
        // rating makes the chain null. Then a new rating with a counter of 1 is inserted.
        Storage.getItem(dbType = DBType.USER, queryBlock = { it.where(AppRatingRealm::class.java) },
            { appRating ->
                appRating?.let { rating ->
                    rating.realm?.executeTransaction { rating.consecutiveDaysCounter++ }
                }
            }
        ) ?: run {
            Storage.databaseInsertOrUpdateItem(dbType = DBType.USER, value = AppRatingRealm(consecutiveDaysCounter = 1))
        }
    }

    override suspend fun setAppLastRunDate(timeInMillis: Long) {
        // This follows the same pattern: update in place, or insert a rating that holds only this
        // date.
        Storage.getItem(dbType = DBType.USER, queryBlock = { it.where(AppRatingRealm::class.java) },
            { appRating ->
                appRating?.let { rating ->
                    rating.realm?.executeTransaction { rating.appLastRunDate = timeInMillis }
                }
            }
        ) ?: run {
            Storage.databaseInsertOrUpdateItem(dbType = DBType.USER, value = AppRatingRealm(appLastRunDate = timeInMillis))
        }
    }


    /**
     * The dbOpened and dbClosed callbacks emit on _dbState from a launched coroutine, so they
     * return without waiting. The states then reach observeUserDatabaseState collectors.
     */
    private val storageLogger18 = object : IStorageLogger {

        override fun log(msg: String) {
            Log.d("RealmOrgStorageImplementation", msg)
        }

        override fun dbOpened() {
            this.coroutineScope.launch {
                _dbState.emit(DBState.OPENED)
            }
        }

        override fun dbClosed() {
            this.coroutineScope.launch {
                _dbState.emit(DBState.CLOSED)
            }
        }
    }

    private val valuesMutex = Mutex()

    /**
     * Increments the consecutive days counter of the stored app rating.
     *
     * @return Unit when the counter was updated, null when no managed app rating exists
     */
    private fun incrementConsecutiveDaysCounter18(appRating: AppRatingRealm?): Unit? {
        // This returns Unit after the increment and null for a missing or unmanaged rating, which
        // callers use to decide whether to insert.
        if (appRating != null) {
            val realm = appRating.realm
            if (realm != null) {
                realm.executeTransaction {
                    appRating.consecutiveDaysCounter = appRating.consecutiveDaysCounter + 1L
                }
                return Unit
            }
        }
        return null
    }

    override suspend fun resetConsecutiveDaysCounter() {
        // resetResult is null only when no managed rating exists. In that case a rating with a
        // counter of 0 is inserted, so later reads find zero rather than null.
        val resetResult = Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? ->
                var result: Unit? = null
                if (appRating != null) {
                    val realm = appRating.realm
                    if (realm != null) {
                        realm.executeTransaction {
                            appRating.consecutiveDaysCounter = 0L
                        }
                        result = Unit
                    }
                }
                result
            }
        )

        // No stored app rating yet, so create one with a zeroed counter
        if (resetResult == null) {
            Storage.databaseInsertOrUpdateItem(
                DBType.USER,
                AppRatingRealm(consecutiveDaysCounter = 0L)
            )
        }
    }

    /**
     * This returns null when no rating is stored, unlike reset, which stores zero.
     */
    override suspend fun getConsecutiveDaysCounter(): Long? {
        return Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? -> appRating?.consecutiveDaysCounter }
        )
    }

    override suspend fun incrementAndGetTransactionCounter(): Long {
        // The counter is raised inside the rating's transaction and the new value is returned. A
        // stored 4 returns 5. An unmanaged rating returns its current value unchanged.
        val transactionCounter = Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? ->
                if (appRating != null) {
                    val realm = appRating.realm
                    if (realm != null) {
                        realm.executeTransaction {
                            appRating.transactionCounter = appRating.transactionCounter + 1L
                        }
                    }
                }
                appRating?.transactionCounter
            }
        )

        // A non-null value means a rating existed. Otherwise the first transaction is stored as a
        // new rating that starts at 1, and 1 is returned.
        if (transactionCounter != null) {
            return transactionCounter
        }

        // First transaction: store a new app rating starting at one
        Storage.databaseInsertOrUpdateItem(
            DBType.USER,
            AppRatingRealm(transactionCounter = 1L)
        )
        return 1L
    }

    override suspend fun getLastSuccessfulLoginDate(): Long? {
        return Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? -> appRating?.lastSuccessfulLoginDate }
        )
    }

    override suspend fun setLastSuccessfulLoginDate(timeInMillis: Long) {
        // updated is false for a missing or unmanaged rating, and only then is a rating holding
        // the date inserted.
        val updated = Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? ->
                var result = false
                if (appRating != null) {
                    val realm = appRating.realm
                    if (realm != null) {
                        realm.executeTransaction {
                            appRating.lastSuccessfulLoginDate = timeInMillis
                        }
                        result = true
                    }
                }
                result
            }
        )

        // Nothing was updated, so store a new app rating holding the date
        if (!updated) {
            Storage.databaseInsertOrUpdateItem(
                DBType.USER,
                AppRatingRealm(lastSuccessfulLoginDate = timeInMillis)
            )
        }
    }

    override suspend fun getSuccessfulLoginCounter(): Long? {
        return Storage.getItem(
            DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { appRating: AppRatingRealm? -> appRating?.successfulLoginCounter }
        )
    }

    // Login, transaction and organisation counters kept in the user's Realm data.

    private var cachedValue19: Long = 0L

    override suspend fun incrementSuccessfulLoginCounter() {
        // A null result means no managed rating, so a new rating with the login count of 1 is
        // stored.
        val item = Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.successfulLoginCounter = rating.successfulLoginCounter + 1L }
            }
        )
        // No stored rating data yet: create it with the first successful login counted
        if (item == null) {
            Storage.databaseInsertOrUpdateItem(DBType.USER,
                AppRatingRealm(successfulLoginCounter = 1L)
            )
        }
    }

    override suspend fun resetSuccessfulLoginCounter() {
        // Unlike resetConsecutiveDaysCounter, this inserts nothing when no rating is stored.
        Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.successfulLoginCounter = 0L }
            }
        )
    }

    override suspend fun resetTransactionCounter() {
        // A missing rating is left missing, so getting a counter afterwards still has no rating to
        // read.
        Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.transactionCounter = 0L }
            }
        )
    }

    override suspend fun incrementAndGetOrganizationCounter(): Long {
        // This returns the raised counter. A stored 2 returns 3. When no rating exists, a rating
        // starting at 1 is stored and 1 is returned.
        return Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.organizationCounter = rating.organizationCounter + 1L }
                rating?.organizationCounter
            }
        ) ?: run {
            Storage.databaseInsertOrUpdateItem(DBType.USER, AppRatingRealm(organizationCounter = 1L))
            1L
        }
    }

    override suspend fun resetOrganizationCounter() {
        // The counter is set to 0 only on a managed rating. Nothing is inserted when none is
        // stored.
        Storage.getItem(DBType.USER,
            { realm: Realm -> realm.where(AppRatingRealm::class.java) },
            { rating: AppRatingRealm? ->
                rating?.realm?.executeTransaction { rating.organizationCounter = 0L }
            }
        )
    }

    private var cancelAllCounter20 = 0

    private var notifyCounter20 = 0

    override suspend fun addAnnouncementsList(announcements: List<AnnouncementsRealm>) {
        // This replaces all announcements. Story actions, stories and announcements are all
        // cleared before the new announcements are inserted, so stories of old announcements do
        // not remain.
        Storage.deleteDatabase(StoryActionRealm::class.java, DBType.USER)
        Storage.deleteDatabase(StoryRealm::class.java, DBType.USER)
        Storage.deleteDatabase(
            AnnouncementsRealm::class.java,
            DBType.USER
        )
        Storage.databaseInsertOrUpdateItems(DBType.USER, announcements)
    }

    override suspend fun <T> getAnnouncements(
        transformation: (List<AnnouncementsRealm>) -> List<T>
    ): List<T> {
        // The announcements are sorted ascending by the field decoded at offset 97, length 5, key
        // 7843, before the transform sees them.
        return Storage.getMultipleItems(
            DBType.USER,
            queryBlock = ::announcementsSortedQuery,
            transform = { list: List<AnnouncementsRealm> -> applyTransformation(transformation, list) }
        )
    }

    private fun announcementsSortedQuery(realm: Realm): RealmQuery<AnnouncementsRealm> {
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(97, 5, 7843.toChar(), decoded)
        return realm.where(AnnouncementsRealm::class.java).sort(
            (decoded[0] as String).intern(),
            Sort.ASCENDING
        )
    }

    private fun <T> applyTransformation(transformation: (List<AnnouncementsRealm>) -> List<T>, list: List<AnnouncementsRealm>): List<T> {
        return transformation(list)
    }

    override suspend fun removeAnnouncement(announcementID: String) {
        // The query helper is reached with the id and the Realm packed into an array. The cast
        // restores its RealmQuery type.
        Storage.databaseTransactionToDeleteItem(
            DBType.USER,
            { realm: Realm ->
                @Suppress("UNCHECKED_CAST")
                connect(arrayOf<Any?>(announcementID, realm)) as RealmQuery<AnnouncementsRealm>
            }
        )
    }

    /**
     * The field decoded at offset 44, length 2, is matched against the announcement id.
     * announcementQuery uses the same slice.
     */
    private fun connect(os: Array<Any?>): Any {
        val announcementID = os[0] as String
        val realm = os[1] as Realm
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(44, 2, 0.toChar(), decoded)
        val str = (decoded[0] as String).intern()
        return run { realm.where(AnnouncementsRealm::class.java).equalTo(str, announcementID) }
    }

    override suspend fun markAnnouncementAsSeen(announcement: Announcement): Boolean {
        return Storage.getItem(
            DBType.USER,
            queryBlock = { realm: Realm -> announcementQuery(announcement, realm) },
            transform = { real -> checkWatched(real) }
        )
    }

    private fun announcementQuery(announcement: Announcement, realm: Realm): RealmQuery<AnnouncementsRealm> {
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(44, 2, 0.toChar(), decoded)
        val str = (decoded[0] as String).intern()
        return run { realm.where(AnnouncementsRealm::class.java).equalTo(str, announcement.id) }
    }

    // Returns the previous watched state and marks the announcement as watched.
    private fun checkWatched(real: AnnouncementsRealm?): Boolean {
        // A missing announcement reports false and nothing is written.
        val rss: Boolean = real?.watched ?: false
        if (real != null) {
            real.realm?.executeTransaction { markWatched(real) }
        }

        return rss
    }

    private fun markWatched(real: AnnouncementsRealm) {
        real.watched = true
    }

    /**
     * This returns the same sort as getAnnouncements, as live async results. No Realm instance
     * gives a flow of one empty list.
     */
    fun getStoredAnnouncementsAsFlow(): Flow<List<AnnouncementsRealm>> {
        val realm = Storage.getSafelyRealmInstance(DBType.USER)
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(97, 5, 7843.toChar(), decoded)

        return realm?.where(AnnouncementsRealm::class.java)
            ?.sort((decoded[0] as String).intern(), Sort.ASCENDING)
            ?.findAllAsync()
            ?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?: flowOf(emptyList())
    }


    override suspend fun <T> setTillNumbersList(
        list: List<T>?,
        transformation: (T) -> TillNumbersRealm
    ) {
        // The old till numbers are removed first, even when list is null. A null list therefore
        // leaves none stored.
        Storage.deleteDatabase(TillNumbersRealm::class.java, DBType.USER)
        if (list != null) {
            val tillNumbers = list.map(transformation)

            Storage.databaseInsertOrUpdateItems(DBType.USER, tillNumbers)
        }
    }

    /**
     * Each stored till number passes through the transformation, in query order.
     */
    override suspend fun <T> getTillNumbersList(transformation: (TillNumbersRealm) -> T): List<T> =
        Storage.getMultipleItems(
            DBType.USER,
            { realm -> tillNumbersQuery(realm) },
            { items -> mapTillNumbers(transformation, items) }
        )

    private fun tillNumbersQuery(realm: Realm): RealmQuery<TillNumbersRealm> {
        return realm.where(TillNumbersRealm::class.java)
    }

    private fun <T> mapTillNumbers(
        transformation: (TillNumbersRealm) -> T,
        items: List<TillNumbersRealm?>
    ): List<T> {
        // The !! throws NullPointerException if Storage hands over a null element.
        return items.map { transformation(it!!) }
    }

    override suspend fun addMiniAppsList(miniApps: List<MiniAppRealm>) {
        // The delete covers three classes before the mini apps are inserted, so categories and
        // discovery categories from the old set do not remain.
        Storage.databaseDeleteAndInsertItems(
            DBType.USER,
            miniApps,
            arrayOf(
                MiniAppCategoryRealm::class.java,
                DiscoveryCategoryRealm::class.java,
                MiniAppRealm::class.java
            )
        )
    }

    override suspend fun getMiniAppsList(): List<MiniAppRealm> =
        Storage.databaseTransactionGetMultipleItems(DBType.USER) { realm -> miniAppQuery(realm) }

    private fun miniAppQuery(realm: Realm): RealmQuery<MiniAppRealm> {
        return realm.where(MiniAppRealm::class.java)
    }

    override suspend fun getMiniApp(miniAppID: String): MiniAppRealm? =
        Storage.databaseTransactionGetItem(DBType.USER) { realm -> miniAppByIdQuery(miniAppID, realm) }

    private fun miniAppByIdQuery(
        miniAppID: String,
        realm: Realm
    ): RealmQuery<MiniAppRealm> {
        val query = realm.where(MiniAppRealm::class.java)
        // Field name is stored encoded and decoded at runtime
        val decoded = arrayOfNulls<Any>(1)
        // The decoded field at about offset 190, length 5, is matched against the mini-app id.
        decodeString(
            190 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            5 - (KeyEvent.getMaxKeyCode() shr 16),
            (1 - SystemClock.uptimeMillis().compareTo(0L)).toChar(),
            decoded
        )
        return query.equalTo((decoded[0] as String).intern(), miniAppID)
    }

    override suspend fun <T> getDiscoveryCategoriesList(
        transformFrom: (List<DiscoveryCategoryRealm>) -> List<T>
    ): List<T> = Storage.getMultipleItems(
        DBType.USER,
        { realm -> discoveryCategoryQuery(realm) },
        { items -> transformFrom(items) }
    )

    private fun discoveryCategoryQuery(realm: Realm): RealmQuery<DiscoveryCategoryRealm> {
        return realm.where(DiscoveryCategoryRealm::class.java)
    }

    private var sessionId = 0L

    private var stateA: Int = 0

    private var stateB: Int = 0

    /**
     * Live async results of every mini app are observed on Main and transformed on IO. Without a
     * Realm instance the flow emits one empty list.
     */
    override fun <T> miniAppsObservable(transformation: (RealmResults<MiniAppRealm>) -> List<T>): Flow<List<T>> {
        val realm = Storage.getSafelyRealmInstance(
            DBType.USER
        )
        var safeCall = realm?.where(MiniAppRealm::class.java)?.findAllAsync()

        val let: Flow<List<T>> =
            safeCall?.toFlow()?.flowOn(Dispatchers.Main)?.let {
                var fn = it.map { results -> transformation(results) }
                fn.flowOn(Dispatchers.IO)
            } ?: flowOf(emptyList())
        stateA = (stateB + 53) % 128
        return let
    }

    override suspend fun deleteAllMiniAppsData() {

        // The frequent mini-app entries are deleted together with the mini apps and both category
        // classes.
        Storage.databaseDeleteMultipleItems(
            DBType.USER,
            listOf(

                FrequentMiniAppRealm::class.java,
                MiniAppRealm::class.java,
                MiniAppCategoryRealm::class.java,
                DiscoveryCategoryRealm::class.java
            )
        )

    }

    override suspend fun setTermLoansWelcomeSeen(seen: Boolean, operator: Operator): Boolean {

        // The preferences are found by the decoded field matched against the operator's
        // identifier.
        val findFirstQueryFn: (Realm) -> RealmQuery<ApplicationPreferencesRealm> =
            { realm ->

                queryOperatorPreferences(operator, realm)

            }
        // This returns false when no managed preferences exist for the operator. Unlike most
        // setters here, it inserts nothing.
        return Storage.getItem(
            DBType.APPLICATION, findFirstQueryFn
        ) { realm: ApplicationPreferencesRealm?, _ ->

            applyTermLoansWelcomeSeenInRealm(
                seen, realm
            )


        }.also {
            stateB = (stateA + 105) % 128
        }

    }

    private fun queryOperatorPreferences(
        user: Operator,
        realm: Realm
    ): RealmQuery<ApplicationPreferencesRealm> {
        val query = realm.where(ApplicationPreferencesRealm::class.java)
        // Decodes the field name used for the lookup
        val offset = TextUtils.lastIndexOf("", '0') + 205
        val length = 11 - (ViewConfiguration.getEdgeSlop() shr 16)
        val key = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 9247).toChar()
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(offset, length, key, decoded)
        return query.equalTo((decoded[0] as String).intern(), user.identifier())
    }

    private fun applyTermLoansWelcomeSeenInRealm(
        isSeen: Boolean,
        realm: ApplicationPreferencesRealm?
    ): Boolean = if (realm != null && realm.realm != null) {
        // The flag is written through the preferences object's setter, inside its own transaction.
        realm.realm.executeTransaction { writeTermLoansWelcomeSeen(realm, isSeen) }

        true
    } else {
        false
    }

    private fun writeTermLoansWelcomeSeen(
        realm: ApplicationPreferencesRealm,
        isSeen: Boolean
    ) {

        realm.setTermLoansWelcomeSeen(isSeen)
    }

    override suspend fun getTermLoansWelcomeSeen(operator: Operator): Resource<Boolean> {

        // Success wraps null when the operator has no stored preferences.
        return Resource.success(
            Storage.getItem(
                DBType.APPLICATION,
                queryBlock = {
                    queryOperatorPreferences(operator, it)
                },
                transform = { params: ApplicationPreferencesRealm?, _ ->

                    readTermLoansWelcomeSeen(arrayOf<Any?>(params))

                }
            )
        )
    }

    private fun readTermLoansWelcomeSeen(read: Array<Any?>): Boolean? {
        val realm = read[0] as ApplicationPreferencesRealm?
        if (realm != null) {
            stateB = (stateA + 13) % 128
        }
        // This returns null for missing preferences, otherwise the stored flag.
        return realm?.getTermLoansWelcomeSeen()

    }

    suspend fun saveBIEvent(
        event: BIEventRealm,
        maxRows: Int,
        whenUpdate: Int,
        needsToSendEvents: (() -> Unit)
    ) {
        // number carries the stored event count out of the transaction lambda. It stays 0 when no
        // Realm instance is available.
        var number = Ref.IntRef()
        val realm = Storage.getSafelyRealmInstance(DBType.APPLICATION)
        // The trim runs in its own transaction, and the instance is closed before the new event is
        // inserted through Storage.
        realm?.executeTransaction { transaction->
            trimAndCountBIEvents(maxRows, number, event, transaction)
        }
        if (realm != null && !realm.isClosed) {
            realm.close()
        }
        Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, event as RealmObject)
        // The callback fires when the count is a multiple of whenUpdate. With whenUpdate 10 and 99
        // stored events, number is 100 and the callback runs. A whenUpdate of 0 throws
        // ArithmeticException from the modulo.
        if (number.element % whenUpdate == 0) {
            needsToSendEvents()
        }
    }

    /**
     * Reads the stored BI events (saved by [saveBIEvent]) and maps them with [transform], e.g. into
     * the DTOs sent to the BI reporting service.
     */
    suspend fun <T> getBIEvents(transform: (List<BIEventRealm>) -> List<T>): Resource<List<T>> =
        Resource.success(
            Storage.getMultipleItems(
                DBType.APPLICATION,
                { realm: Realm -> realm.where(BIEventRealm::class.java) },
                transform
            )
        )

    /**
     * Deletes the stored BI events whose ids are given, once they have reached the server.
     */
    suspend fun deleteBIEvent(ids: List<String>) {
        // The query matches every event whose id field is in the list. An empty list deletes
        // nothing.
        Storage.databaseTransactionToDeleteItems(DBType.APPLICATION) { realm: Realm ->
            realm.where(BIEventRealm::class.java).`in`("id", ids.toTypedArray())
        }
    }

    private fun trimAndCountBIEvents(
        maxLimit: Int,
        number: Ref.IntRef,
        biEvent: BIEventRealm,
        it: Realm
    ) {
        stateA = (stateB + 101) % 128
        val query = it.where(BIEventRealm::class.java)
        // Decodes the field name used for sorting
        val offset = 324 - (ViewConfiguration.getTapTimeout() shr 16)
        val length = 9 - View.combineMeasuredStates(0, 0)
        val key = (34677 - SystemClock.elapsedRealtimeNanos().sign).toChar()
        val decoded = arrayOfNulls<Any>(1)
        buildErrorMessage(offset, length, key, decoded)
        // The events are sorted by the decoded field at offset about 324, length 9, so
        // deleteFirstFromRealm removes the first one in that order.
        val allEvents = query.sort((decoded[0] as String).intern()).findAll()
        // The count includes the event about to be inserted: 99 stored gives 100.
        number.element = allEvents.size + 1
        val sub = allEvents.size - maxLimit
        // When the stored count has reached maxLimit, one event is removed and the count lowered.
        // With maxLimit 100 and 100 stored, the count becomes 100 again after the new insert.
        if (sub >= 0) {
            stateA = (stateB + 111) % 128
            number.element--
            allEvents.deleteFirstFromRealm()
        }
        orgStorageLogger?.let { orgLogger ->
            // Decodes the log message prefix
            val logOffset = 333 - (android.os.Process.myTid() shr 22)
            val logLength = 13 - KeyEvent.getDeadChar(0, 0)
            val logKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val logDecoded = arrayOfNulls<Any>(1)
            buildErrorMessage(logOffset, logLength, logKey, logDecoded)
            // The logged text is a decoded prefix followed by the event's toString.
            orgLogger.d((logDecoded[0] as String).intern() + biEvent)
        }
    }


    private lateinit var encodedChars23: CharArray

    private val encodedBytes: ByteArray

    private val encodedKey23: Int

    // Branch counters shared by the members of this object
    private var opaqueState = 0

    private var opaqueCounter = 0

    // Runs a reflective runtime check, then clears the recipients of the matching payment groups
    private fun clearRecipientsForGroupIds(args: Array<Any?>): Any? {
        // A runtime check runs before the recipients are cleared. It reads a timestamp and a
        // cached entry array through classes that DynamicClassLoader resolves, compares two codes
        // in the array, and calls reflected methods. Then it loads every payment group and clears
        // the recipient lists of those whose uuid is in groupIds.
        val zero: Int = 0
        val implementation = args[0] as RealmOrgStorageImplementation
        val groupIds = args[1] as List<String>
        val bytes: ByteArray
        val key: Int
        val stamp: Long
        try {
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val stampHolder = DynamicClassLoader.loadClass(
                (cpuTime.compareTo(0L) - 1).toChar(),
                5 - Drawable.resolveOpacity(0, 0),
                560 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ) as Class<*>
            bytes = encodedBytes
            val first = (bytes[20] + 1).toByte()
            val second = (bytes[37] + 1).toByte()
            key = encodedKey23
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytes(first.toInt(), second.toShort(), (key and 0x14a).toByte().toShort(), fieldName)
            stamp = stampHolder.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val entries: Array<Any?> = run loadEntries@{
            // A stamp of -1 skips the cache, and so does a stamp plus 2036 that is below the
            // decoded clock method's value. Both go to the rebuild after this block.
            if (stamp != -1L) {
                val step = opaqueCounter + 65
                opaqueState = step % 128
                val deadline = stamp + 2036L
                val now = try {
                    val classNameStart = 215 - (ViewConfiguration.getEdgeSlop() shr 16)
                    val classNameLength = View.combineMeasuredStates(0, 0) + 22
                    val classNameKey = (24262 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                    val className = arrayOfNulls<Any>(1)
                    decodeChars(classNameStart, classNameLength, classNameKey, className)
                    val clockClass = Class.forName((className[0] as String).intern())
                    val methodNameStart = 237 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val methodNameLength = 15 - KeyEvent.keyCodeFromString("")
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val methodNameKey = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeChars(methodNameStart, methodNameLength, methodNameKey, methodName)
                    clockClass.getDeclaredMethod((methodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                // Within that window, the cached array is read from a static field and passed
                // through getEntries with 1074040639 and 0. Its result becomes entries.
                if (deadline >= now) {
                    val holder = DynamicClassLoader.loadClass(
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        Drawable.resolveOpacity(0, 0) + 5,
                        560 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>
                    val first = (-bytes[40]).toByte()
                    val third = (-bytes[45]).toByte()
                    val fieldName = arrayOfNulls<Any>(1)
                    decodeBytes(first.toInt(), 53, third.toShort(), fieldName)
                    val cached = holder.getField(fieldName[0] as String).get(null)
                    return@loadEntries try {
                        val entryArgs = arrayOf<Any?>(cached, 1074040639, zero)
                        var entriesMethod = DynamicClassLoader.methodCache.get(-561354510)
                        if (entriesMethod == null) {
                            val uptime = SystemClock.uptimeMillis()
                            entriesMethod = (DynamicClassLoader.loadClass(
                                (uptime.compareTo(0L) + 56570).toChar(),
                                KeyEvent.keyCodeFromString("") + 19,
                                1966 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod(
                                "getEntries",
                                Array<Any>::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DynamicClassLoader.methodCache.put(-561354510, entriesMethod)
                        }
                        (entriesMethod as Method).invoke(null, *entryArgs) as Array<Any?>
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // The rebuild gets a value from a decoded class method and passes it to a decoded
            // method with 0 and 1074040639. It stores the new array and the current clock value
            // back into the static fields.
            val checkClassStart = ExpandableListView.getPackedPositionType(0L) + 252
            val checkClassLength = 16 - (ViewConfiguration.getEdgeSlop() shr 16)
            val checkClassKey = KeyEvent.getDeadChar(0, 0).toChar()
            val checkClassName = arrayOfNulls<Any>(1)
            decodeChars(checkClassStart, checkClassLength, checkClassKey, checkClassName)
            val checkClass = Class.forName((checkClassName[0] as String).intern())
            val checkMethodStart = 268 - Color.red(0)
            val checkMethodLength = 16 - (ViewConfiguration.getTapTimeout() shr 16)
            val threadTime = SystemClock.currentThreadTimeMillis()
            val checkMethodKey = (1 - threadTime.compareTo(-1L)).toChar()
            val checkMethodName = arrayOfNulls<Any>(1)
            decodeChars(checkMethodStart, checkMethodLength, checkMethodKey, checkMethodName)
            val checkValue = checkClass.getMethod((checkMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, implementation) as Int
            val freshEntries = try {
                val entryArgs = arrayOf<Any?>(checkValue, zero, 1074040639)
                var computeMethod = DynamicClassLoader.methodCache.get(957622957)
                if (computeMethod == null) {
                    val holder = DynamicClassLoader.loadClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        TextUtils.indexOf("", "", 0) + 5,
                        (ViewConfiguration.getScrollBarSize() shr 8) + 560
                    ) as Class<*>
                    val first = (-bytes[40]).toByte()
                    val third = (-bytes[45]).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(first.toInt(), 53, third.toShort(), methodName)
                    computeMethod = holder.getMethod(
                        methodName[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicClassLoader.methodCache.put(957622957, computeMethod)
                }
                (computeMethod as Method).invoke(null, *entryArgs) as Array<Any?>
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val holderKey = Drawable.resolveOpacity(0, 0).toChar()
            val realtime = SystemClock.elapsedRealtime()
            val entriesHolder = DynamicClassLoader.loadClass(
                holderKey,
                6 - realtime.compareTo(0L),
                560 - Gravity.getAbsoluteGravity(0, 0)
            ) as Class<*>
            val entriesFirst = (-bytes[40]).toByte()
            val entriesThird = (-bytes[45]).toByte()
            val entriesField = arrayOfNulls<Any>(1)
            decodeBytes(entriesFirst.toInt(), 53, entriesThird.toShort(), entriesField)
            entriesHolder.getField(entriesField[0] as String).set(null, freshEntries)
            val currentTime = try {
                val classNameStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 215
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val classNameLength = 21 - packedPosition.compareTo(0L)
                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                val classNameKey = (realtimeNanos.compareTo(0L) + 24261).toChar()
                val className = arrayOfNulls<Any>(1)
                decodeChars(classNameStart, classNameLength, classNameKey, className)
                val clockClass = Class.forName((className[0] as String).intern())
                val methodNameStart = 237 - TextUtils.indexOf("", "", 0)
                val methodNameLength = ImageFormat.getBitsPerPixel(0) + 16
                val methodNameKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodNameStart, methodNameLength, methodNameKey, methodName)
                clockClass.getDeclaredMethod((methodName[0] as String).intern()).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            val stampKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
            val stampLength = TextUtils.indexOf("", '0', 0) + 6
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val stampHolder = DynamicClassLoader.loadClass(
                stampKey,
                stampLength,
                561 - cpuTime.compareTo(0L)
            ) as Class<*>
            val stampFirst = (bytes[20] + 1).toByte()
            val stampSecond = (bytes[37] + 1).toByte()
            val stampField = arrayOfNulls<Any>(1)
            decodeBytes(stampFirst.toInt(), stampSecond.toShort(), (key and 0x14a).toByte().toShort(), stampField)
            stampHolder.getField(stampField[0] as String).set(null, currentTime)
            freshEntries
        }
        // When entries[0][0] equals entries[1][0], the counter's parity picks whether
        // entries[64][1] or entries[9][0] goes to getEntries.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        if (actual == expected) {
            val step = opaqueState + 7
            opaqueCounter = step % 128
            if (step % 2 == 0) {
                val index = (entries[64] as IntArray)[1]
                try {
                    val entryArgs = arrayOf<Any?>(entries, index, 1)
                    var entriesMethod = DynamicClassLoader.methodCache.get(-561354510)
                    if (entriesMethod == null) {
                        val loaderKey = (TextUtils.lastIndexOf("", '0', 0) + 56572).toChar()
                        val loaderLength = 19 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        entriesMethod = (DynamicClassLoader.loadClass(
                            loaderKey,
                            loaderLength,
                            1967 - zoomControlsTimeout.compareTo(0L)
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicClassLoader.methodCache.put(-561354510, entriesMethod)
                    }
                    (entriesMethod as Method).invoke(null, *entryArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            } else {
                val index = (entries[9] as IntArray)[0]
                try {
                    val entryArgs = arrayOf<Any?>(entries, index, zero)
                    var entriesMethod = DynamicClassLoader.methodCache.get(-561354510)
                    if (entriesMethod == null) {
                        entriesMethod = (DynamicClassLoader.loadClass(
                            (56571 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            (android.os.Process.myTid() shr 22) + 19,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1966
                        ) as Class<*>).getMethod(
                            "getEntries",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicClassLoader.methodCache.put(-561354510, entriesMethod)
                    }
                    (entriesMethod as Method).invoke(null, *entryArgs)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        } else {
            // When the codes differ, seven strings are taken from slots 2 to 8, and the codes' XOR
            // mixed with a fixed high word goes to a decoded report method. getEntries is then
            // called with entries[9][0].
            val entryList = ArrayList<String>()
            entryList.add(entries[2] as String)
            entryList.add(entries[3] as String)
            entryList.add(entries[4] as String)
            entryList.add(entries[5] as String)
            entryList.add(entries[6] as String)
            entryList.add(entries[7] as String)
            entryList.add(entries[8] as String)
            val mixed = (expected xor actual).toLong() xor 0x7b3bd95500000000L
            val step = opaqueCounter + 113
            opaqueState = step % 128
            if (step % 2 != 0) {
                val filler = 3 % 4
            }
            try {
                val reportArgs = arrayOf<Any?>(mixed, 2067519828L)
                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val reportClassStart = actionKeyTimeout.compareTo(0L) + 283
                val reportClassLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37
                val threadTime = SystemClock.currentThreadTimeMillis()
                val reportClassKey = (45299 - threadTime.compareTo(-1L)).toChar()
                val reportClassName = arrayOfNulls<Any>(1)
                decodeChars(reportClassStart, reportClassLength, reportClassKey, reportClassName)
                val reportClass = Class.forName((reportClassName[0] as String).intern())
                val reportMethodStart = (ViewConfiguration.getLongPressTimeout() shr 16) + 321
                val reportMethodLength = 3 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                val reportMethodKey = TextUtils.getOffsetBefore("", 0).toChar()
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeChars(reportMethodStart, reportMethodLength, reportMethodKey, reportMethodName)
                reportClass.getMethod(
                    (reportMethodName[0] as String).intern(),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *reportArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val index = (entries[9] as IntArray)[0]
            try {
                val entryArgs = arrayOf<Any?>(entries, index, zero)
                var entriesMethod = DynamicClassLoader.methodCache.get(-561354510)
                if (entriesMethod == null) {
                    val loaderKey = (View.MeasureSpec.getMode(0) + 56571).toChar()
                    val maxVolume = AudioTrack.getMaxVolume()
                    entriesMethod = (DynamicClassLoader.loadClass(
                        loaderKey,
                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1966
                    ) as Class<*>).getMethod(
                        "getEntries",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DynamicClassLoader.methodCache.put(-561354510, entriesMethod)
                }
                (entriesMethod as Method).invoke(null, *entryArgs)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Storage reads every payment group and the transform clears the matching recipients. The
        // returned list is not used further.
        Storage.getMultipleItems(
            DBType.USER,
            { realm -> paymentGroupQuery(realm) },
            { groups -> listOf(deleteRecipientsForGroups(arrayOf<Any?>(groupIds, groups))) }
        )
        return null
    }

    /**
     * The method returns the query over every payment group, with no filter.
     */
    private fun paymentGroupQuery(realm: Realm): RealmQuery<PaymentGroupRealm> {
        val step = opaqueState + 17
        opaqueCounter = step % 128
        val query: RealmQuery<PaymentGroupRealm>
        if (step % 2 == 0) {
            query = realm.where(PaymentGroupRealm::class.java)
            val failure = 2 / 0
        } else {
            query = realm.where(PaymentGroupRealm::class.java)
        }
        val next = opaqueCounter + 85
        opaqueState = next % 128
        return query
    }

    private fun deleteRecipientsForGroups(args: Array<Any?>): Any? {
        val groupIds = args[0] as List<String>
        val groups = args[1] as List<PaymentGroupRealm>
        val step = opaqueState + 91
        opaqueCounter = step % 128
        // The recipients are cleared in a transaction on a separate instance from
        // getSafelyRealmInstance. Without one, nothing changes and the groups are returned
        // unchanged.
        val safelyRealmInstance = Storage.getSafelyRealmInstance(DBType.USER)
        if (safelyRealmInstance != null) {
            safelyRealmInstance.executeTransaction {
                deleteRecipientsForUuids(groups, safelyRealmInstance, groupIds)
            }
            val next = opaqueCounter + 65
            opaqueState = next % 128
        }
        return groups
    }

    private fun deleteRecipientsForUuids(
        results: List<PaymentGroupRealm>,
        realm: Realm,
        uuids: List<String>
    ) {
        val step = opaqueCounter + 67
        opaqueState = step % 128
        val iterator: Iterator<PaymentGroupRealm>
        if (step % 2 != 0) {
            iterator = results.iterator()
            val failure = 51 / 0
        } else {
            iterator = results.iterator()
        }
        while (iterator.hasNext()) {
            val next = opaqueCounter + 115
            opaqueState = next % 128
            val result = iterator.next()
            // Only groups whose uuid is in the list lose their recipients. The recipient objects
            // are deleted from Realm, not just unlinked.
            if (uuids.contains(result.uuid)) {
                val check = opaqueState + 119
                opaqueCounter = check % 128
                if (check % 2 == 0) {
                    result.recipientList.deleteAllFromRealm()
                    throw NullPointerException()
                }
                result.recipientList.deleteAllFromRealm()
            }
        }
        // The instance is closed after the loop, on the instance passed in.
        realm.close()
    }

    override suspend fun deleteSyncableObjects(syncableObjects: List<RealmObject>) {
        // The class of the first object picks the Realm table, so the list must be non-empty:
        // first() throws NoSuchElementException on an empty list. All objects must also be of that
        // class.
        Storage.deleteFromDatabaseWithCascadeDelete(DBType.USER) { realm ->
            val query = realm.where(syncableObjects.first().javaClass)
            val remoteIds = syncableObjects.map { syncableObject ->
                val step = opaqueCounter + 125
                opaqueState = step % 128
                // Every element must be a SyncableObject. The cast throws ClassCastException for
                // any other RealmObject.
                val remoteId = (syncableObject as SyncableObject).remoteId
                val next = opaqueState + 105
                opaqueCounter = next % 128
                remoteId
            }.toTypedArray()
            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
            val fieldNameStart = realtimeNanos.compareTo(0L) + 72
            val fieldNameLength = (android.os.Process.myTid() shr 22) + 8
            val complexValue = TypedValue.complexToFloat(0)
            val fieldNameKey =
                ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 35060).toChar()
            val fieldName = arrayOfNulls<Any>(1)
            decodeChars(fieldNameStart, fieldNameLength, fieldNameKey, fieldName)
            // The objects whose decoded remote-id field, at offset about 72 with length 8, is in
            // the collected array are deleted with cascade.
            query.`in`((fieldName[0] as String).intern(), remoteIds)
        }
        val step = opaqueState + 35
        opaqueCounter = step % 128
    }

    override suspend fun <T : RealmObject> deleteSyncableObjects(remoteIds: List<String>, realmClass: Class<T>) {
        Storage.deleteFromDatabaseWithCascadeDelete(DBType.USER) { realm ->
            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
            val fieldNameStart = realtimeNanos.compareTo(0L) + 72
            val fieldNameLength = (android.os.Process.myTid() shr 22) + 8
            val complexValue = TypedValue.complexToFloat(0)
            val fieldNameKey =
                ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 35060).toChar()
            val fieldName = arrayOfNulls<Any>(1)
            decodeChars(fieldNameStart, fieldNameLength, fieldNameKey, fieldName)
            // The same decoded field is used with a class given by the caller, so an empty id list
            // is allowed here and deletes nothing.
            realm.where(realmClass).`in`((fieldName[0] as String).intern(), remoteIds.toTypedArray())
        }
        val step = opaqueCounter + 37
        opaqueState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }


    /**
     * getRealmConfiguration passes this value as the schema version. Nothing shown changes it from
     * 0, so migrations are keyed to that number.
     */
    private var schemaVersion: Long = 0L

    // Builds the Realm configuration
    fun getRealmConfiguration(
        dbType: DBType,
        storageName: String,
        dbIdentifier: ByteArray,
        realmMigrate: StorageRealmMigration
    ): RealmConfiguration.Builder = RealmConfiguration.Builder()
        .name(storageName)
        .schemaVersion(schemaVersion)
        .migration(realmMigrate)
        .allowWritesOnUiThread(true)
        .allowQueriesOnUiThread(true)
        .modules(
            if (dbType == DBType.APPLICATION) {
                // The application database gets AppRealmModule and any other DBType gets
                // UserRealmModule. The configuration also allows reads and writes on the UI thread
                // and takes its compaction setting from Storage.
                AppRealmModule()
            } else {
                UserRealmModule()
            }
        )
        .encryptionKey(dbIdentifier)
        .compactOnLaunch(
            Storage.compactOnLaunch
        )

    // Field names used in the queries below are decoded at runtime
    private fun <T : RealmModel> whereFieldIn(clazz: Class<T>, values: List<String>, realm: Realm): RealmQuery<T> {
        val query = realm.where(clazz)
        val array = values.toTypedArray()
        val field = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) is -16777216, so the offset is -16777143 + 16777216 = 73, with length
        // 8 and key 35060.
        buildErrorMessage(
            -16777143 - Color.rgb(0, 0, 0),
            View.MeasureSpec.makeMeasureSpec(0, 0) + 8,
            (35060 - Color.red(0)).toChar(),
            field
        )
        return query.`in`((field[0] as String).intern(), array)
    }

    override suspend fun <T> getSyncVersions(transformFrom: (SyncVersionsRealm?) -> T): T =
        Storage.getItem(DBType.USER, { realm -> syncVersionsQuery(realm = realm) }) {
            // The transform receives the first sync-versions record, or null when none is stored.
            transformFrom.invoke(it)
        }

    /**
     * limit(1) keeps at most one record, so the transform never sees more than one.
     */
    private fun syncVersionsQuery(realm: Realm): RealmQuery<SyncVersionsRealm> =
        realm.where(SyncVersionsRealm::class.java).limit(1L)

    override suspend fun updateSyncVersions(syncVersions: SyncVersionsRealm): Boolean {
        // The record is upserted in the user database, and the method returns Storage's result.
        return Storage.databaseInsertOrUpdateItem(DBType.USER, syncVersions)
    }

    fun getG2Pin(operatorId: String, msisdn: String, shortCode: String): String? =
        Storage.getItem(
            DBType.APPLICATION,
            { realm -> queryByThree(operatorId, msisdn, shortCode, realm = realm) }) {
            // This returns null when no operator matches all three keys or it has no stored G2 PIN
            // bytes.
            g2ShaPinToString(it as OperatorRealm?)
        }

    private fun queryByThree(operatorId: String, msisdn: String, shortCode: String, realm: Realm): RealmQuery<OperatorRealm> {
        val query = realm.where(OperatorRealm::class.java)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val firstField = arrayOfNulls<Any>(1)
        // The three decoded fields are matched against the operator id, the MSISDN and the short
        // code, each with equalTo.
        buildErrorMessage(
            Color.argb(0, 0, 0, 0) + 139,
            11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            TextUtils.indexOf("", "", 0).toChar(),
            firstField
        )
        val query1 = query.equalTo((firstField[0] as String).intern(), operatorId)
        val capsMode = TextUtils.getCapsMode("", 0, 0) + 149
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val secondField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            capsMode,
            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 6,
            (49797 - TextUtils.indexOf("", "", 0)).toChar(),
            secondField
        )
        val query2 = query1.equalTo((secondField[0] as String).intern(), msisdn)
        val thirdField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            156 - SystemClock.uptimeMillis().compareTo(0L),
            9 - View.resolveSize(0, 0),
            (TextUtils.getOffsetAfter("", 0) + 10235).toChar(),
            thirdField
        )
        return query2.equalTo((thirdField[0] as String).intern(), shortCode)
    }

    /**
     * The stored bytes are read as UTF-8 text, so they must have been written from a UTF-8 string.
     */
    private fun g2ShaPinToString(realm: OperatorRealm?): String? =
        realm?.g2ShaPin?.let { String(it, Charsets.UTF_8) }

    override suspend fun getLastLoginPin(operatorId: String, shortCode: String): Resource<Pair<MPesaPin, MPesaPin>> {

        // Both PIN values are read in one lookup and returned as a pair of nullable strings.
        val (lastLogin, lastLoginSymmetric) = Storage.getItem(
            DBType.APPLICATION,
            { realm -> queryOperator(operatorId, shortCode, realm) }) { lastLoginPair(it) }

        // Both PINs must be present. If either is missing, success wraps null rather than a half
        // pair.
        return if (lastLogin != null && lastLoginSymmetric != null) {
            Resource.success(Pair(MPesaPin(lastLogin, EncryptionType.G2_CERT), MPesaPin(lastLoginSymmetric, EncryptionType.NONE)))
        } else {
            Resource.success(null)
        }
    }

    private fun queryOperator(operatorId: String, shortCode: String, realm: Realm): RealmQuery<OperatorRealm> {
        val query = realm.where(OperatorRealm::class.java)
        val firstField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            139 - View.getDefaultSize(0, 0),
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 9,
            View.MeasureSpec.getSize(0).toChar(),
            firstField
        )
        val query1 = query.equalTo((firstField[0] as String).intern(), operatorId)
        val secondField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            156 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            TextUtils.indexOf("", '0') + 10,
            (Gravity.getAbsoluteGravity(0, 0) + 10235).toChar(),
            secondField
        )
        // The operator must match both the operator id and the short code.
        return query1.equalTo((secondField[0] as String).intern(), shortCode)
    }

    private fun lastLoginPair(realm: OperatorRealm?): Pair<String?, String?> {
        val lastLogin = realm?.lastLogin?.let { String(it, Charsets.UTF_8) }
        val lastLoginSymmetric = realm?.lastLoginSymmetric?.let { String(it, Charsets.UTF_8) }
        return lastLogin to lastLoginSymmetric
    }

    override suspend fun deleteBanks(): Boolean {
        // Every bank is removed from the application database.
        return Storage.deleteDatabase(BanksRealm::class.java, DBType.APPLICATION)
    }

    override suspend fun insertOrUpdateBanks(popularBanks: List<BanksData.Bank>): Boolean {
        // Each bank is converted and the list is upserted in one batch.
        val banks = popularBanks.map { BanksRealm.from(it) }
        return Storage.databaseInsertOrUpdateItems(DBType.APPLICATION, banks)
    }

    override suspend fun getBanks(): List<BanksData.Bank> {
        // The banks are sorted by the decoded field at offset 85, length 11 plus a sign term, then
        // converted.
        return Storage.getMultipleItems(DBType.APPLICATION, { bankQuerySorted(it) }, { bankRealmsTo(it) })
    }

    override suspend fun setOfflineMode(enable: Boolean) {
        // updateOfflineMode returns false only when no managed record exists. Only then is a new
        // OfflineModeRealm holding the flag inserted.
        val updated: Boolean = Storage.getItem(
            DBType.APPLICATION,
            { offlineModeQuery(it) },
            { updateOfflineMode(enable, it) }
        )
        if (!updated) {
            Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, OfflineModeRealm(enable))
        }
    }

    private fun offlineModeQuery(it: Realm) = it.where(OfflineModeRealm::class.java)

    // Returns false when there is no stored offline mode to update
    private fun updateOfflineMode(enable: Boolean, offlineMode: OfflineModeRealm?): Boolean {
        if (offlineMode == null) {
            return false
        }
        val realm = offlineMode.realm ?: return false
        // The record and the flag are packed into an array for setOfflineModeFromArgs. That method
        // unpacks them by position.
        realm.executeTransaction { setOfflineModeFromArgs(arrayOf(offlineMode, enable)) }
        return true
    }

    private fun setOfflineModeFromArgs(args: Array<Any?>): Any? {
        val offlineModeRealm = args[0] as OfflineModeRealm
        val enable = args[1] as Boolean
        offlineModeRealm.offlineMode = enable
        return null
    }

    private fun bankQuerySorted(it: Realm): RealmQuery<BanksRealm> {
        val query = it.where(BanksRealm::class.java)
        val sortField = arrayOfNulls<Any>(1)
        buildErrorMessage(
            85 - Gravity.getAbsoluteGravity(0, 0),
            SystemClock.uptimeMillis().compareTo(0L) + 11,
            Color.green(0).toChar(),
            sortField
        )
        return query.sort((sortField[0] as String).intern())
    }

    private fun bankRealmsTo(it: List<BanksRealm>): List<BanksData.Bank> {
        return it.map(BanksRealm::to)
    }

    // Realm-backed implementation of the organization storage interfaces.

	override suspend fun setUserOfflineMode(
		identifier: String,
		enable: Boolean,
	) {
		// True when an offline mode record already existed and was updated in place.
		val exists = Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> updateUserOfflineMode(identifier, enable, offlineMode) },
		) as Boolean

		// exists is true when a managed record was updated with this user's flag. Otherwise a
		// record is inserted whose user list holds only this user.
		if (!exists) {
			val storageItem = OfflineModeRealm(
				userOfflineModeList = RealmList<UserOfflineModeRealm>().also { list ->
					list.add(
						UserOfflineModeRealm(identifier, enable),
					)
				},
			)
			Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, storageItem)
		}
	}

	override suspend fun removeUserOfflineMode(identifier: String) {
		// The user's entry is removed from the list in the record's transaction. Nothing happens
		// when no managed record exists.
		Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> runOfflineModeTransaction(identifier, offlineMode) },
		)
	}

	override fun getOfflineModeState(identifier: String): Pair<Boolean, Boolean> {
		// The pair holds the global offline flag first and this user's flag second. Each is false
		// when the record or the user entry is missing.
		return Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> readOfflineModeState(identifier, offlineMode) },
		) as Pair<Boolean, Boolean>
	}

	override fun <T> getOfflineModeStateChangeListener(transformation: (OfflineModeRealm) -> T): Flow<T> {
		val realm = Storage.getSafelyRealmInstance(DBType.APPLICATION)
		// Each change of the results maps the first record, or a default OfflineModeRealm when
		// there is none. Without a Realm instance, the flow emits the transformation of a default
		// record once.
		return realm?.where(OfflineModeRealm::class.java)
			?.findAllAsync()
			?.toFlow()
			?.map { results ->
				transformation(
					results.firstOrNull() as OfflineModeRealm? ?: OfflineModeRealm(),
				)
			}
			?: flowOf(transformation(OfflineModeRealm()))
	}

	override suspend fun uncheckOfflineModeFirstTime() {
		// A missing managed record leads to inserting one with offlineModeFirstTimeEnabling set to
		// false.
		val updated = Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> setOfflineModeFirstTimeInTransaction(offlineMode) },
		) as Boolean

		if (!updated) {
			Storage.databaseInsertOrUpdateItem(
				DBType.APPLICATION,
				OfflineModeRealm(offlineModeFirstTimeEnabling = false),
			)
		}
	}

	override suspend fun getOfflineModeFirstTime(transformation: (OfflineModeRealm) -> Boolean): Boolean {
		// The transformation receives a default OfflineModeRealm when nothing is stored, so it
		// never sees null.
		return Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> transformOfflineModeState(transformation, offlineMode) },
		) as Boolean
	}

	override suspend fun setForceUserNetworkLogin(
		identifier: String,
		forceNetworkLogin: Boolean,
	) {
		// True when an offline mode record already existed and was updated in place.
		val exists = Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode -> applyForceNetworkLogin(forceNetworkLogin, identifier, offlineMode) },
		) as Boolean

		// With no managed record, a record is inserted whose single user entry carries the
		// force-network-login flag.
		if (!exists) {
			val storageItem = OfflineModeRealm(
				userOfflineModeList = RealmList<UserOfflineModeRealm>().also { list ->
					list.add(
						UserOfflineModeRealm(identifier, forceNetworkLogin = forceNetworkLogin),
					)
				},
			)
			Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, storageItem)
		}
	}

	override suspend fun setForceUserNetworkLoginForUsers(
		identifiersList: List<String>,
		forceNetworkLogin: Boolean,
	) {
		// Every listed user is updated in one transaction. When no offline record exists, nothing
		// is stored for any of them.
		Storage.getItem(
			DBType.APPLICATION,
			{ realm: Realm -> realm.where(OfflineModeRealm::class.java) },
			{ offlineMode ->
				if (offlineMode != null) {
					offlineMode.realm?.executeTransaction {
						identifiersList.forEach { identifier ->
							upsertForceNetworkLogin(offlineMode, forceNetworkLogin, identifier)
						}
					}
				}
			},
		)
	}

	private lateinit var utils: OrgDBUtils

	private var timestamp25: Long = 0L

	private fun upsertUserOfflineMode(
		realm: OfflineModeRealm,
		identifier: String,
		enable: Boolean,
	) {
		// The identifier must match operatorIdentifier exactly. A match has its flag changed;
		// otherwise a new entry is added.
		val offlineModeUser = realm.userOfflineModeList
			.firstOrNull { it.operatorIdentifier == identifier }
		if (offlineModeUser != null) {
			offlineModeUser.isOfflineModeOn = enable
		} else {
			realm.userOfflineModeList.add(
				UserOfflineModeRealm(identifier, enable),
			)
		}
	}

	/**
	 * This returns Unit after the removal and null when the record is missing or unmanaged.
	 */
	private fun runOfflineModeTransaction(identifier: String, realm: OfflineModeRealm?): Unit? {
		if (realm != null) {
			val transactionRealm = realm.realm
			if (transactionRealm != null) {
				transactionRealm.executeTransaction {
					removeUserOfflineModeEntry(realm, identifier)
				}
				return Unit
			}
		}
		return null
	}

	private fun removeUserOfflineModeEntry(realm: OfflineModeRealm, identifier: String) {
		val userToRemove = realm.userOfflineModeList.find {
			it.operatorIdentifier == identifier
		}
		// A missing identifier leaves the list unchanged.
		userToRemove?.let { realm.userOfflineModeList.remove(it) }
	}

	/**
	 * This returns true only after the change was written inside the record's own transaction.
	 */
	private fun updateUserOfflineMode(
		identifier: String,
		enable: Boolean,
		realm: OfflineModeRealm?,
	): Boolean {
		if (realm != null) {
			val transactionRealm = realm.realm
			if (transactionRealm != null) {
				transactionRealm.executeTransaction {
					upsertUserOfflineMode(realm, identifier, enable)
				}
				return true
			}
		}
		return false
	}

	private fun readOfflineModeState(
		identifier: String,
		realm: OfflineModeRealm?,
	): Pair<Boolean, Boolean> {
		// A stored null global flag counts as false, the same as a missing record.
		val offlineMode = realm?.offlineMode ?: false
		val offlineModeUser = realm
			?.userOfflineModeList
			?.find { it.operatorIdentifier == identifier }
			?.isOfflineModeOn ?: false
		return Pair(offlineMode, offlineModeUser)
	}

	private fun setFirstTimeEnabling(realm: OfflineModeRealm) {
		realm.offlineModeFirstTimeEnabling = false
	}

	/**
	 * This returns false when there is no managed record, so the caller inserts one.
	 */
	private fun setOfflineModeFirstTimeInTransaction(realm: OfflineModeRealm?): Boolean {
		if (realm != null) {
			val transactionRealm = realm.realm
			if (transactionRealm != null) {
				transactionRealm.executeTransaction {
					setFirstTimeEnabling(realm)
				}
				return true
			}
		}
		return false
	}

	private fun applyForceNetworkLogin(
		forceNetworkLogin: Boolean,
		identifier: String,
		realm: OfflineModeRealm?,
	): Boolean {
		if (realm != null) {
			val transactionRealm = realm.realm
			if (transactionRealm != null) {
				transactionRealm.executeTransaction {
					upsertForceNetworkLogin(realm, forceNetworkLogin, identifier)
				}
				return true
			}
		}
		return false
	}

	private fun upsertForceNetworkLogin(
		realm: OfflineModeRealm,
		forceNetworkLogin: Boolean,
		identifier: String,
	) {
		// let returns Unit after the assignment, which is non-null, so add runs only when no entry
		// matched the identifier.
		realm.userOfflineModeList
			.find { it.operatorIdentifier == identifier }
			?.let { it.forceNetworkLogin = forceNetworkLogin }
			?: realm.userOfflineModeList.add(
				UserOfflineModeRealm(identifier, forceNetworkLogin = forceNetworkLogin),
			)
	}

	private fun transformOfflineModeState(
		transformation: (OfflineModeRealm) -> Boolean,
		realm: OfflineModeRealm?,
	): Boolean {
		// A missing record is replaced by a default OfflineModeRealm before the transformation
		// runs.
		return transformation(realm ?: OfflineModeRealm())
	}

    private fun queryOfflineMode(realm: Realm): RealmQuery<OfflineModeRealm> =
        realm.where(OfflineModeRealm::class.java)

    private fun evaluateUserOffline(
        predicate: (UserOfflineModeRealm?) -> Boolean,
        operatorIdentifier: String,
        offlineModeRealm: OfflineModeRealm?
    ): Boolean {
        // The predicate receives null when the record or the user's entry is missing.
        val user = offlineModeRealm?.userOfflineModeList
            ?.find { operator -> operator.operatorIdentifier == operatorIdentifier }
        return predicate(user)
    }

    /**
     * The lambda takes the flag, the identifier and the record packed in that order.
     * executeTransaction returns Unit for a managed record, so the result is true only after a
     * write.
     */
    private val setOfflineModeInTransaction = { params: Array<Any?> ->
        val enabled = params[0] as Boolean
        val operatorIdentifier = params[1] as String
        val offlineModeRealm = params[2] as OfflineModeRealm?
        val result = offlineModeRealm?.realm?.executeTransaction { transactionRealm ->
            setUserFeatureAvailable(offlineModeRealm, enabled, operatorIdentifier)
        }
        result != null
    }

    /**
     * An existing entry gets isFeatureAvailable changed. Otherwise a new entry with only that flag
     * is added.
     */
    private fun setUserFeatureAvailable(offlineModeRealm: OfflineModeRealm, enabled: Boolean, operatorIdentifier: String) {
        val offlineModeRealmElement =
            offlineModeRealm.userOfflineModeList.firstOrNull { it.operatorIdentifier == operatorIdentifier }
        offlineModeRealmElement?.apply {
            isFeatureAvailable = enabled
        } ?: run {
            val user =
                UserOfflineModeRealm(operatorIdentifier, isFeatureAvailable = enabled)
            offlineModeRealm.userOfflineModeList.add(user)
        }
    }

    private fun checkUserTransform(
        predicate: (UserOfflineModeRealm?) -> Boolean,
        operatorIdentifier: String,
        offlineModeRealm: OfflineModeRealm?
    ): Boolean {
        val user = offlineModeRealm?.userOfflineModeList
            ?.find { it.operatorIdentifier == operatorIdentifier }
        return predicate(user)
    }

    /**
     * The Realm arrives packed in params[0].
     */
    private val offlineModeQueryFromRealm = { params: Array<Any> -> queryOfflineMode(params[0] as Realm) }

    private fun chatDataQuery(id: String, realm: Realm): RealmQuery<ChatDataRealm> {
        val fieldName = arrayOfNulls<Any>(1)
        // The decoded field at about offset 155, length 9, is matched against the short code.
        decodeString(
            Color.alpha(0) + 155,
            9 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            (10235 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            fieldName
        )
        return realm.where(ChatDataRealm::class.java).equalTo((fieldName[0] as String).intern(), id)
    }

    private fun linkOf(realm: ChatDataRealm?): String? {
        return realm?.link
    }

    private fun appPreferencesQuery(realm: Realm) = realm.where(AppPreferencesRealm::class.java)

    /**
     * A missing preferences record is replaced by a default AppPreferencesRealm before the
     * caller's lambda runs.
     */
    private val transformAppPreferences = { lambda: (AppPreferencesRealm) -> Any?,
        param: AppPreferencesRealm? ->
        lambda(param ?: AppPreferencesRealm())
    }

    private fun userPreferencesQuery(realm: Realm) = realm.where(UserPreferencesRealm::class.java)

    /**
     * The transformation decides from the user's entry, or from null when the user or record is
     * missing.
     */
    override suspend fun isUserForcedNetworkLogin(
        identifier: String,
        transformation: (UserOfflineModeRealm?) -> Boolean
    ) =
        Storage.getItem(
            DBType.APPLICATION,
            { queryOfflineMode(it) },
            { offlineMode: OfflineModeRealm? ->
                evaluateUserOffline(
                    transformation,
                    identifier,
                    offlineMode
                )
            }
        ) as Boolean

    suspend fun setOfflineModeEnabledForUser(
        identifier: String,
        enabled: Boolean
    ) {
        // offlineModeUpdated is true only when a managed record was changed. Otherwise a record is
        // inserted whose list holds only this user with the feature flag.
        val offlineModeUpdated =
            Storage.getItem(
                DBType.APPLICATION,
                { offlineModeQueryFromRealm(arrayOf(it)) },
                { setOfflineModeInTransaction(arrayOf(enabled, identifier, it)) }) as Boolean
        if (offlineModeUpdated) {
            return
        }
        val userOfflineModeList = RealmList<UserOfflineModeRealm>().apply {
            this.add(
                UserOfflineModeRealm(identifier, isFeatureAvailable = enabled)
            )
        }
        val offlineModeRealm = OfflineModeRealm(userOfflineModeList = userOfflineModeList)
        Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, offlineModeRealm)
    }

    /**
     * This is the same lookup as isUserForcedNetworkLogin, but it is not suspending.
     */
    fun isOfflineModeEnabledForUser(
        identifier: String,
        transformation: (UserOfflineModeRealm?) -> Boolean
    ): Boolean =
        Storage.getItem(DBType.APPLICATION, { queryOfflineMode(it) }, {
            checkUserTransform(
                transformation,
                identifier,
                it
            )
        }) as Boolean

    /**
     * This returns null when no chat data for the short code is stored.
     */
    override suspend fun getGeneratedLink(
        shortCode: String
    ): String? =
        Storage.getItem(DBType.USER, { chatDataQuery(shortCode, it) }, { linkOf(it) }) as String?

    override suspend fun saveGeneratedLink(shortCode: String, link: String) {
        // The link is upserted under its short code, so saving again for the same code replaces
        // the stored link.
        val data = ChatDataRealm(
            shortCode = shortCode,
            link = link
        )
        Storage.databaseInsertOrUpdateItem(DBType.USER, data)
    }

    override fun <T> getAppPreferences(transformation: (AppPreferencesRealm) -> T): T {
        // The unchecked casts pass the caller's transformation through a lambda typed to Any? and
        // cast the result back to T.
        return Storage.getItem(
            DBType.APPLICATION,
            { appPreferencesQuery(it) },
            { transformAppPreferences(transformation as (AppPreferencesRealm) -> Any?, it) }) as T
    }

    override suspend fun saveAppPreferences(
        appPreferencesRealm: AppPreferencesRealm
    ) {
        // The whole preferences object is upserted in the application database.
        Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, appPreferencesRealm)
    }

    /**
     * The mutable flow is returned typed as SharedFlow, so callers can only collect it.
     */
    override fun observeUserDatabaseState(): SharedFlow<DBState> = _dbState

    override suspend fun saveUserPreferences(changePreferences: UserPreferencesRealm.() -> Unit) {
        // An existing managed record is changed by the lambda inside its transaction. Otherwise
        // the lambda runs on a new unmanaged record, which is then inserted, so both paths apply
        // the same change.
        val success = Storage.getItem(
            DBType.USER,
            { userPreferencesQuery(it) },
            { userPreferences: UserPreferencesRealm? ->
                userPreferences?.realm?.executeTransaction { userPreferences.changePreferences() } != null
            }
        ) as Boolean
        if (success) return
        val preference = UserPreferencesRealm()
        changePreferences(preference)
        Storage.databaseInsertOrUpdateItem(DBType.USER, preference)
    }

    private fun <T> executeUserPreferencesTransaction(
        block: (UserPreferencesRealm) -> T,
        userPreferencesRealm: UserPreferencesRealm?
    ): Boolean {
        // This returns false when the preferences are missing or unmanaged, and true after running
        // the block in a transaction.
        val realm: Realm = userPreferencesRealm?.realm ?: return false
        realm.executeTransaction { block(userPreferencesRealm) }
        return true
    }

    override fun <T> getUserPreferences(transformation: (UserPreferencesRealm?) -> T): T =
        Storage.getItem(
            DBType.USER,
            { it.where(UserPreferencesRealm::class.java) },
            { transformation(it) }
        )

    override suspend fun setAppProperties(appProperties: AppPropertiesRealm): Boolean {
        // exists is true after an in-place copy. Otherwise the given object is inserted whole.
        val exists: Boolean = Storage.getItem(
            DBType.APPLICATION,
            { it.where(AppPropertiesRealm::class.java) },
            { copyAppProperties(it, appProperties) }
        )
        if (exists) return true
        return Storage.databaseInsertOrUpdateItem(DBType.APPLICATION, appProperties)
    }

    private fun copyAppProperties(
        appProperty: AppPropertiesRealm?,
        newAppProperty: AppPropertiesRealm
    ): Boolean {
        val realm: Realm = appProperty?.realm ?: return false
        // Only three fields are copied. Any other field of the new object is ignored when a record
        // already exists.
        realm.executeTransaction {
            appProperty.transactionsAllowedHistoryDays = newAppProperty.transactionsAllowedHistoryDays
            appProperty.qrCodePassword = newAppProperty.qrCodePassword
            appProperty.isPromoTerekAvailable = newAppProperty.isPromoTerekAvailable
        }
        return true
    }

    override suspend fun <T> getAppProperties(transformation: (AppPropertiesRealm?) -> T): T =
        Storage.getItem(
            DBType.APPLICATION,
            { it.where(AppPropertiesRealm::class.java) },
            { transformation(it) }
        )

    /**
     * The group is found by the decoded id field, at offset 46 with length 4. An existing group is
     * updated in place. A new one is stored with the ADDED status read through the decoded Enum
     * method.
     */
    override suspend fun addOrUpdatePaymentGroup(paymentGroupData: PaymentGroupData): Boolean {
        val exists: Boolean = Storage.getItem(
            DBType.USER,
            { realm ->
                // the id field name is decoded at runtime
                val fieldName = arrayOfNulls<Any>(1)
                buildErrorMessage(46, 4, 0.toChar(), fieldName)
                realm.where(PaymentGroupRealm::class.java)
                    .equalTo((fieldName[0] as String).intern(), paymentGroupData.id)
            },
            { updatePaymentGroupRealm(paymentGroupData, it) }
        )
        if (exists) return true
        return Storage.databaseInsertOrUpdateItem(
            DBType.USER,
            PaymentGroupRealm.from(paymentGroupData).apply {
                // the sync status is stored as the int returned by an Enum method looked up by name
                syncStatus = try {
                    val methodName = arrayOfNulls<Any>(1)
                    buildLookupStringFromTable(46205.toChar(), 7, 0, methodName)
                    Enum::class.java.getMethod(methodName[0] as String)
                        .invoke(SyncableObject.SyncStatus.ADDED) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        )
    }

    private fun updatePaymentGroupRealm(
        paymentGroupData: PaymentGroupData,
        paymentGroupRealm: PaymentGroupRealm?
    ): Boolean {
        // This returns true after the data was applied inside the group's own transaction. A
        // missing or unmanaged group returns false.
        return paymentGroupRealm
            ?.realm
            ?.let {
                it.executeTransaction { applyPaymentGroupData(paymentGroupRealm, paymentGroupData) }
                true
            } ?: false
    }


    private var timestamp28 = 0L

    private fun convertPaymentGroups(retrieved: Array<Any?>): List<PaymentGroupData> {

        // The list arrives packed in retrieved[0], and the cast is unchecked.
        val spreadArg0 = retrieved[0] as List<PaymentGroupRealm>
        return spreadArg0.convertPaymentGroups()
    }

    private fun queryAllPaymentGroups(realm: Realm): RealmQuery<PaymentGroupRealm> {

        return realm.where(PaymentGroupRealm::class.java)
    }

    private fun queryPaymentGroupsMatchingArgs(retrieved: Array<Any?>): RealmQuery<PaymentGroupRealm> {

        // The id is in slot 0 and the Realm in slot 1.
        val spreadArg0 = retrieved[0] as String
        val realm = retrieved[1] as Realm


        return queryPaymentGroupsMatching(spreadArg0, realm)
    }

    private fun queryPaymentGroupsMatching(
        value: String,
        realm: Realm
    ): RealmQuery<PaymentGroupRealm> {

        val query = realm.where(PaymentGroupRealm::class.java)
        // Field name is decoded at runtime
        val fieldName = arrayOfNulls<Any>(1)
        decodeString(
            45 - TextUtils.lastIndexOf("", '0'),
            Color.green(0) + 4,
            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
            fieldName
        )
        // The decoded field at about offset 46, length 4, is compared with the value, ignoring
        // case.
        return query.equalTo((fieldName[0] as String).intern(), value, Case.INSENSITIVE)
    }

    private fun Collection<PaymentGroupRealm>.convertPaymentGroups(): List<PaymentGroupData> {

        val groups = this
        // Each group is converted with convertToCommon, in list order.
        return groups.map(PaymentGroupRealm::convertToCommon)
    }

    override fun markPaymentGroupAsDeleted(groupId: String) {

        // The group with this id is marked or deleted inside its own transaction by
        // deleteInTransaction.
        Storage.getItem(
            dbType = USER,
            queryBlock = { queryPaymentGroupsMatchingArgs(arrayOf(groupId, it)) },
            transform = { item ->

                deleteInTransaction(item)
            }
        )
    }

    private fun queryPaymentGroupsBySyncStatus(args: Array<Any?>): RealmQuery<PaymentGroupRealm> {

        val realm = args.spread1<Realm>()
        val query = realm.where(PaymentGroupRealm::class.java)
        // Field name is decoded at runtime
        val fieldName = arrayOfNulls<Any>(1)
        // The field decoded at about offset 63 is compared with the ADDED status value, so only
        // groups never synced are matched.
        decodeString(
            63 - (ViewConfiguration.getLongPressTimeout() shr 16),
            KeyEvent.getModifierMetaStateMask().toByte() + 11,
            AndroidCharacter.getMirror('0') - 48,
            fieldName
        )
        val field = (fieldName[0] as String).intern()
        // Int value of the status, read through a reflective call
        val statusValue = try {

            val methodName = arrayOfNulls<Any>(1)
            decodeKeyedString(
                (46204 - android.os.Process.getGidForName("")).toChar(),
                7 - View.MeasureSpec.getSize(0),
                KeyEvent.getMaxKeyCode() shr 16,
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String)
                .invoke(SyncableObject.SyncStatus.ADDED) as Int
        } catch (e: Throwable) {

            throw e.cause ?: e
        }
        return query.equalTo(field, statusValue)
    }

    private fun updateSyncStatus(retrievedRealm: PaymentGroupRealm) {

        // A group without a remote id is deleted with cascade. One that has a remote id is kept
        // and marked REMOVED.
        if (retrievedRealm.remoteId.isNullOrEmpty()) {
            retrievedRealm.cascadeDelete()
        } else {
            // Int value of the status, read through a reflective call
            retrievedRealm.syncStatus = try {

                val methodName = arrayOfNulls<Any>(1)
                decodeKeyedString(
                    (Gravity.getAbsoluteGravity(0, 0) + 46205).toChar(),
                    7 - KeyEvent.normalizeMetaState(0),
                    -1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                    methodName
                )
                Enum::class.java.getMethod(methodName[0] as String)
                    .invoke(SyncableObject.SyncStatus.REMOVED) as Int
            } catch (e: Throwable) {

                throw e.cause ?: e
            }
        }
    }

    override fun deletePaymentGroup(groupId: String) {

        // The group is hard-deleted with cascade, whether or not it was synced.
        Storage.deleteFromDatabaseWithCascadeDelete(
            dbType = USER,
            codeBlock = { queryPaymentGroupsMatching(groupId, it) },
        )
    }

    private fun deleteInTransaction(realm: PaymentGroupRealm?): Unit? {

        // This returns null when the group is missing or unmanaged.
        return realm?.realm?.executeTransaction {

            updateSyncStatus(realm)
        }
    }

    override fun deleteAllPaymentGroups() {

        // Every payment group is deleted with cascade.
        Storage.deleteFromDatabaseWithCascadeDelete(
            dbType = USER,
            codeBlock = ::queryAllPaymentGroups
        )
    }

    fun deleteNewUnsynchronizedPaymentGroups() {

        // Only groups with the ADDED status are deleted.
        Storage.deleteFromDatabaseWithCascadeDelete(
            dbType = USER,
            codeBlock = { realm ->

                queryPaymentGroupsBySyncStatus(arrayOf(realm))
            },
        )
    }

    override suspend fun getAllPaymentGroups(): List<PaymentGroupData> {

        // This reads the groups that are not REMOVED, sorted by a decoded field, and converts
        // them.
        return Storage.getMultipleItems(
            dbType = USER,
            queryBlock = { queryNotRemovedPaymentGroups(arrayOf(it)) },
            transform = { items ->

                convertPaymentGroups(arrayOf(items))
            }
        )
    }

//endregion


    private fun queryNotRemovedPaymentGroups(retrieved: Array<Any?>): RealmQuery<PaymentGroupRealm> {

        val query = retrieved.spread1<Realm>()
            .where(PaymentGroupRealm::class.java)
        // Field names are decoded at runtime
        val statusFieldName = arrayOfNulls<Any>(1)
        decodeString(
            Color.blue(0) + 63,
            9 - TextUtils.lastIndexOf("", '0'),
            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
            statusFieldName
        )
        val statusField = (statusFieldName[0] as String).intern()
        // Int value of the status, read through a reflective call
        val statusValue = try {

            val methodName = arrayOfNulls<Any>(1)
            decodeKeyedString(
                (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 46204).toChar(),
                Color.blue(0) + 7,
                ViewConfiguration.getMinimumFlingVelocity() shr 16,
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String)
                .invoke(SyncableObject.SyncStatus.REMOVED) as Int
        } catch (e: Throwable) {

            throw e.cause ?: e
        }
        // Groups whose decoded status field equals REMOVED are excluded before the sort.
        val notRemoved = query.notEqualTo(statusField, statusValue)
        val sortFieldName = arrayOfNulls<Any>(1)
        decodeString(
            82 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            Color.blue(0) + 4,
            (KeyEvent.keyCodeFromString("") + 18125).toChar(),
            sortFieldName
        )
        return notRemoved.sort((sortFieldName[0] as String).intern(), Sort.ASCENDING)
    }

    fun <T> getSelectedWallet(transformation: (MultipleWalletRealm?) -> T): T {

        // The transformation receives the first wallet record or null.
        return Storage.getItem(
            dbType = USER,
            queryBlock = { queryWallets(arrayOf(it)) },
            transform = { item ->

                applyWalletTransformation(transformation, item)
            }
        )
    }

    private fun queryWallets(it: Array<Any?>): RealmQuery<MultipleWalletRealm> {

        val spreadArg0 = it[0] as Realm
        return spreadArg0.where(MultipleWalletRealm::class.java)
    }

    private fun <T> applyWalletTransformation(
        transformation: (MultipleWalletRealm?) -> T,
        realmObject: MultipleWalletRealm?
    ): T {

        return transformation(realmObject)
    }

    private fun setSelectedWallet(retrievedRealm: MultipleWalletRealm, it: String) {

        retrievedRealm.selectedWallet = it
    }

    private fun trySetSelectedWallet(
        it: String, realmResults: MultipleWalletRealm?
    ): Boolean {

        // This returns false when there is no managed wallet record, so addOrUpdateSelectedWallet
        // inserts one.
        val realm = realmResults?.realm
        return if (realmResults != null && realm != null) {

            realm.executeTransaction { _ ->

                setSelectedWallet(realmResults, it)
            }

            true
        } else false
    }

    suspend fun addOrUpdateSelectedWallet(selectedWallet: String) {

        Storage.getItem(
            dbType = USER,
            queryBlock = { queryWallets(arrayOf(it)) },
            transform = { realm ->

                val retrievedRealm = realm
                trySetSelectedWallet(selectedWallet, retrievedRealm)
            }
        ).let { updateSuccess ->
            when (updateSuccess) {

                // Only a false result leads to the insert. The record then holds just the selected
                // wallet.
                false -> {

                    Storage.databaseInsertOrUpdateItem(
                        dbType = USER,
                        value = MultipleWalletRealm(selectedWallet = selectedWallet)
                    )

                }
                else -> Unit
            }
        }
    }

    private fun queryWalletsArgs(realmParams: Array<Any?>): RealmQuery<MultipleWalletRealm> {

        val spreadArg0 = realmParams[0] as Realm
        return spreadArg0.where(MultipleWalletRealm::class.java)
    }

    private fun queryWalletsByName(retrievedNameAndRealm: Array<Any?>): RealmQuery<MultipleWalletRealm> {

        // The names arrive in slot 0 and the Realm in slot 1. The query matches wallets whose name
        // is in the list.
        val spreadArg0 = retrievedNameAndRealm[0] as List<String>
        val spreadArg1 = retrievedNameAndRealm[1] as Realm
        return spreadArg1.where(MultipleWalletRealm::class.java)
            .`in`(MultipleWalletRealm.NAME, spreadArg0.toTypedArray())
    }

    private fun queryWallet(realmParams: Array<Any?>): RealmQuery<MultipleWalletRealm> {

        val spreadArg0 = realmParams[0] as String
        // This opens the default Realm instance, not one from Storage.
        return Realm.getDefaultInstance().where(MultipleWalletRealm::class.java)
            .equalTo(MultipleWalletRealm.ID, spreadArg0)
    }

    override fun markAllPaymentGroupsAsDeleted() {
        // The query covers every payment group. The marks happen in persistListInTransaction.
        Storage.getMultipleItems(dbType = DBType.USER, queryBlock = {
            this.paymentGroupQuery29(realm = it)
        }, transform = { list ->
            persistListInTransaction(list = list)
        })
    }

    private fun paymentGroupQuery29(realm: Realm): RealmQuery<PaymentGroupRealm> {
        return realm.where(PaymentGroupRealm::class.java)
    }

    private fun persistListInTransaction(
        list: List<PaymentGroupRealm>
    ): List<PaymentGroupRealm> {
        // The groups are changed inside a transaction on the instance from getSafelyRealmInstance.
        // Without one, nothing is marked.
        Storage.getSafelyRealmInstance(dbType = DBType.USER)
            ?.let { realmInstance ->
                realmInstance.executeTransaction {
                    markGroupsForSync(list = list, realm = realmInstance)
                }
            }
        return list
    }

    private fun markGroupsForSync(list: List<PaymentGroupRealm>, realm: Realm) {

        list.forEach { realmObject ->

            if (realmObject.remoteId.isNullOrEmpty().not()) {
                realmObject.apply {
                    // The numeric status comes from an Enum method looked up by an encoded name.
                    syncStatus = try {
                        val decoded = arrayOfNulls<Any>(1)
                        decodeKeyFirst(
                            (46205 - TextUtils.getTrimmedLength("")).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 8,
                            android.os.Process.getGidForName("") + 1,
                            decoded
                        )
                        Enum::class.java.getMethod(decoded[0] as String)
                            .invoke(SyncableObject.SyncStatus.REMOVED) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                realmObject.cascadeDelete()
            }

        }
        // The instance is closed once the loop has finished, at the end of the method.
        realm.close()
    }

    fun <T> getPaymentGroups(transformFrom: (List<PaymentGroupRealm>) -> List<T>): List<T> {


        // The transform receives every group, including those marked REMOVED.
        return Storage.getMultipleItems(
            dbType = DBType.USER,
            queryBlock = this::paymentGroupQuery29,
            transform = { it ->
                transformFrom(it)
            }
        )

    }

    override fun getStoredPaymentGroupsListener(): Flow<List<PaymentGroupData>> {
        // Field names are kept encoded and decoded at run time.
        val flow = Storage.getSafelyRealmInstance(dbType = DBType.USER)
            ?.where(PaymentGroupRealm::class.java)
            ?.notEqualTo(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        TextUtils.lastIndexOf("", '0') + 64,
                        SystemClock.elapsedRealtime().sign + 9,
                        (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decodeKeyFirst(
                        (46204 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 7,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        decoded
                    )
                    Enum::class.java.getMethod(decoded[0] as String)
                        .invoke(SyncableObject.SyncStatus.REMOVED) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            )
            ?.sort(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 81,
                        4 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        (18125 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                Sort.ASCENDING
            )
            ?.findAllAsync()?.toFlow()?.flowOn(Dispatchers.Main)

            ?.mapNotNull {
                it.map { realmObject ->
                    realmObject.convertToCommon()
                }
            }
            ?.flowOn(Dispatchers.IO)


        return flow ?: flowOf(listOf())
    }

    override fun getStoredPaymentGroupListener(groupId: String): Flow<PaymentGroupData> {
        // Field names are kept encoded and decoded at run time.
        val flow = Storage.getSafelyRealmInstance(dbType = DBType.USER)
            ?.where(PaymentGroupRealm::class.java)
            ?.equalTo(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        -16777170 - Color.rgb(0, 0, 0),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 4,
                        (android.os.Process.getGidForName("") + 1).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                groupId,
            )
            ?.notEqualTo(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 63,
                        AndroidCharacter.getMirror('0').code - 38,
                        (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    val length = PointF.length(0.0f, 0.0f)
                    decodeKeyFirst(
                        (ViewConfiguration.getGlobalActionKeyTimeout().sign + 46204).toChar(),
                        (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 7,
                        ViewConfiguration.getPressedStateDuration() shr 16,
                        decoded
                    )
                    Enum::class.java.getMethod(decoded[0] as String)
                        .invoke(SyncableObject.SyncStatus.REMOVED) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            )
            ?.sort(
                run {
                    val decoded = arrayOfNulls<Any>(1)
                    decryptString(
                        81 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        5 - ViewConfiguration.getGlobalActionKeyTimeout().sign,
                        (18125 - View.combineMeasuredStates(0, 0)).toChar(),
                        decoded
                    )
                    (decoded[0] as String).intern()
                },
                Sort.ASCENDING
            )
            ?.findFirstAsync()?.toFlow()?.flowOn(Dispatchers.Main)
            ?.mapNotNull {
                // mapNotNull drops any emission for which the first result converts to null.
                it?.convertToCommon()
            }
            ?.flowOn(Dispatchers.IO)

        return flow ?: flowOf(PaymentGroupData())
    }

    override suspend fun getVehicleConfigurations(): VehiclesConfiguration? {
        // This returns null when no vehicle configuration is stored.
        return Storage.getItem(
            dbType = DBType.APPLICATION,
            queryBlock = { it.where(VehicleConfigurationRealm::class.java) },
            transform = { it?.toVehicleConfiguration() },
        )
    }

    override suspend fun updateVehicleConfigurations(configurations: VehiclesConfiguration): Boolean {
        // The configuration is converted and upserted in the application database.
        return Storage.databaseInsertOrUpdateItem(
            dbType = DBType.APPLICATION,
            value = VehicleConfigurationRealm.from(configurations),
        )
    }

    override suspend fun getVehicles(): List<Vehicle> {
        // Every stored vehicle in the user database is converted with asVehicle.
        return Storage.getMultipleItems(
            dbType = DBType.USER,
            queryBlock = { it.where(VehicleRealm::class.java) },
            transform = { list -> list.map { it.asVehicle() } },
        )
    }

    // Realm-backed organisation storage: vehicles and bundle categories.

    override fun observeStoredVehicles(): Flow<List<Vehicle>> {
        // Realm results are observed on the main thread, then mapped to models on IO.
        return Storage.getSafelyRealmInstance(DBType.USER)
            ?.where(VehicleRealm::class.java)
            ?.findAllAsync()
            ?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?.mapNotNull { results -> results.map { it.asVehicle() } }
            ?.flowOn(Dispatchers.IO) ?: flowOf(emptyList())
    }

    override suspend fun updateVehicles(vehicles: List<Vehicle>): Boolean {
        // The VehicleRealm class is passed with the list, so Storage receives the target class
        // along with the new vehicles.
        return Storage.databaseInsertOrUpdateItems(
            DBType.USER, vehicles.map { VehicleRealm.from(it) }, VehicleRealm::class.java
        )
    }

    override suspend fun addVehicle(vehicle: Vehicle): Boolean {
        // A single converted vehicle is upserted in the user database.
        return Storage.databaseInsertOrUpdateItem(DBType.USER, VehicleRealm.from(vehicle))
    }

    override suspend fun removeVehicle(vehicleId: Int): Boolean {
        // This deletes the vehicle whose id equals vehicleId, matched through the property name.
        return Storage.databaseTransactionToDeleteItem(DBType.USER) { innerRealm ->
            innerRealm.where(VehicleRealm::class.java)
                .equalTo(VehicleRealm::id.name, vehicleId)
        }
    }

    override fun <T> getBundlesCategories(transformation: (BundleCategoryRealm) -> T): List<T> {
        // Each stored category passes through the transformation, in query order.
        return Storage.getMultipleItems(
            DBType.APPLICATION,
            { realm -> realm.where(BundleCategoryRealm::class.java) },
            { categories -> categories.map { transformation(it) } }
        )
    }

    override suspend fun saveBundlesCategories(bundleCategories: List<BundleCategoryRealm>): Boolean {
        // The BundleCategoryRealm class is passed with the categories, like updateVehicles does.
        return Storage.databaseInsertOrUpdateItems(
            DBType.APPLICATION, bundleCategories, BundleCategoryRealm::class.java
        )
    }

    override fun <T> observeStoredBundles(transformation: (BundleCategoryRealm) -> T): Flow<List<T>> {
        // The live category results are observed on Main and transformed on IO. Without a Realm
        // instance the flow emits one empty list.
        return Storage.getSafelyRealmInstance(DBType.APPLICATION)
            ?.where(BundleCategoryRealm::class.java)
            ?.findAllAsync()
            ?.toFlow()
            ?.flowOn(Dispatchers.Main)
            ?.mapNotNull { results -> results.map { transformation(it) } }
            ?.flowOn(Dispatchers.IO) ?: flowOf(emptyList())
    }

    fun <E> RealmQuery<E>.findAllAsynchronously(): RealmResults<E>? =
        this.findAllAsync()


    private lateinit var storageLogger31: OrgStorageLogger

    private var cachedValue31: Long = 0L

    // Counters stepped by the branch checks in the helpers below
    private var switchIndex: Int = 0

    private var switchCounter: Int = 0

    /**
     * The selectors sum to 1325496509 - 1325496476 = 33, so the call reaches dispatchCase33 with
     * the function and the list.
     */
    @JvmStatic
    fun dispatchListLambda(function: (Any?) -> Any?, list: List<*>): List<*>? {
        val i1 = switchCounter + 39
        switchIndex = i1 % 128
        if (i1 % 2 != 0) {
            val list1 = dispatch(arrayOf<Any?>(function, list), 1325496509, -1325496476,
                System.currentTimeMillis().toInt()) as List<*>?
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val list1 = dispatch(arrayOf<Any?>(function, list), 1325496509, -1325496476,
            System.currentTimeMillis().toInt()) as List<*>?
        val i2 = switchIndex + 105
        switchCounter = i2 % 128
        return list1
    }

    /**
     * The selectors sum to 41, which is kotlinRemoveAt. Only realm and l are packed into the
     * array.
     */
    @JvmStatic
    fun dispatchAppRatingLambda(realm: AppRatingRealm, l: Long, realm1: Realm) {
        val i1 = switchIndex + 67
        switchCounter = i1 % 128
        dispatch(arrayOf<Any?>(realm, l), 139495717, -139495676, System.currentTimeMillis().toInt())
        val i3 = switchIndex + 3
        switchCounter = i3 % 128
    }

    /**
     * The selectors sum to 17, so the call reaches getUserUUID with the function and the
     * preferences.
     */
    @JvmStatic
    fun dispatchUserPreferenceLambda(function: (Any?) -> Any?, realm: UserPreferencesRealm, realm1: Realm) {
        val i1 = switchCounter + 19
        switchIndex = i1 % 128
        dispatch(arrayOf<Any?>(function, realm), 1275448612, -1275448595, System.currentTimeMillis().toInt())
        val i3 = switchCounter + 39
        switchIndex = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The selectors sum to 24, so the call reaches dispatchCase24 with only the Realm.
     */
    @JvmStatic
    fun dispatchQueryLambda(realm: Realm): RealmQuery<*>? {
        val i1 = switchCounter + 57
        switchIndex = i1 % 128
        val query = dispatch(arrayOf<Any?>(realm), 1044248611, -1044248587,
            System.currentTimeMillis().toInt()) as RealmQuery<*>?
        val i3 = switchCounter + 27
        switchIndex = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return query
    }


    private var sideChannelDefault = 0L

    private lateinit var cancelChars: CharArray

    private lateinit var packageNameChars: CharArray

    private lateinit var storageLogger32: OrgStorageLogger

    private var valueStamp = 0L

    // Stepped by every bridge below; their parity selects the failing branches.
    private var cancelCounter = 0

    private var notifyCounter32 = 0

    private val loggerListener = object {}

    /**
     * The selectors sum to 26. userMsisdn is also passed as the third selector, which has no
     * effect on the bucket.
     */
    @JvmStatic
    fun filterRecipientFrequent(recipient: Recipient,
                                userMsisdn: Int,
                                realm: FrequentRealm
    ): Boolean {
        val next = cancelCounter + 109
        notifyCounter32 = next % 128
        if (next % 2 == 0) {
            dispatch(arrayOf<Any?>(recipient, userMsisdn, realm), -767070641, 767070667, userMsisdn) as Boolean
            throw NullPointerException()
        }
        val matches = dispatch(arrayOf<Any?>(recipient, userMsisdn, realm), -767070641, 767070667,
            userMsisdn) as Boolean
        val after = cancelCounter + 3
        notifyCounter32 = after % 128
        return matches
    }

    /**
     * The selectors sum to 35, so the call reaches findFirstBySuccessor.
     */
    @JvmStatic
    fun queryList(pulseList: List<*>,
        realm: Realm ): RealmQuery<*> {
        val next = notifyCounter32 + 65
        cancelCounter = next % 128
        val query = dispatch(arrayOf<Any?>(pulseList, realm), -1933593900, 1933593935,
            System.currentTimeMillis().toInt()) as RealmQuery<*>
        val after = cancelCounter + 105
        notifyCounter32 = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return query
    }

    /**
     * The selectors sum to 16, so the call reaches isSpeedAlertsSyncEnabled with the list.
     */
    @JvmStatic
    fun mapList(stops: List<*>?) : List<*> {
        val next = cancelCounter + 51
        notifyCounter32 = next % 128
        if (next % 2 == 0) {
            dispatch(arrayOf<Any?>(stops), -1633613084, 1633613100, System.currentTimeMillis().toInt()) as List<*>
            throw NullPointerException()
        }
        val mapped = dispatch(arrayOf<Any?>(stops), -1633613084, 1633613100,
            System.currentTimeMillis().toInt()) as List<*>
        val after = notifyCounter32 + 93
        cancelCounter = after % 128
        return mapped
    }

    /**
     * The selectors sum to 40, so the call reaches kotlinGet.
     */
    @JvmStatic
    fun queryRealm(realm2: Realm): RealmQuery<*> {
        val next = cancelCounter + 123
        notifyCounter32 = next % 128
        val query = dispatch(arrayOf<Any?>(realm2), 435993956, -435993916,
            System.currentTimeMillis().toInt()) as RealmQuery<*>
        val after = cancelCounter + 113
        notifyCounter32 = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return query
    }

    /**
     * The selectors sum to 37, so the call reaches dispatchCase37.
     */
    @JvmStatic
    fun filterList(servicesIds: Function1<*, *>, cachedServices: List<*>): List<*> {
        val next = notifyCounter32 + 117
        cancelCounter = next % 128
        val filtered = dispatch(arrayOf<Any?>(servicesIds, cachedServices), -2007688132, 2007688169,
            System.currentTimeMillis().toInt()) as List<*>
        val after = notifyCounter32 + 65
        cancelCounter = after % 128
        if (after % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return filtered
    }

    /**
     * The selectors sum to 7, which is isUserRegistered, and the result is cast to Unit.
     */
    @JvmStatic
    fun offlineUnit(offlineId: String, offlineObject: OfflineModeRealm): Unit {
        val next = cancelCounter + 73
        notifyCounter32 = next % 128
        val unit = dispatch(arrayOf<Any?>(offlineId, offlineObject), 1233926410, -1233926403,
            System.currentTimeMillis().toInt()) as Unit
        val after = cancelCounter + 13
        notifyCounter32 = after % 128
        return unit
    }

    /**
     * The selectors sum to 44, so the call reaches kotlinVolatile.
     */
    @JvmStatic
    fun queryValues(realm: Realm): RealmQuery<*> {
        val next = cancelCounter + 101
        notifyCounter32 = next % 128
        if (next % 2 == 0) {
            dispatch(arrayOf<Any?>(realm), 1309786171, -1309786127,
                System.currentTimeMillis().toInt()) as RealmQuery<*>
            throw NullPointerException()
        }
        val query = dispatch(arrayOf<Any?>(realm), 1309786171, -1309786127,
            System.currentTimeMillis().toInt()) as RealmQuery<*>
        val after = cancelCounter + 29
        notifyCounter32 = after % 128
        return query
    }

    /**
     * The selectors sum to 36, so the call reaches approximateNextDestination.
     */
    @JvmStatic
    fun appRatingDetails(ratingObject: AppRatingRealm): Unit {
        val next = cancelCounter + 89
        notifyCounter32 = next % 128
        val unit = dispatch(arrayOf<Any?>(ratingObject), 14903755, -14903719,
            System.currentTimeMillis().toInt()) as Unit
        val after = cancelCounter + 77
        notifyCounter32 = after % 128
        return unit
    }

    /**
     * The selectors sum to 31, so the call reaches dispatchCase31 with the record and the flag.
     */
    @JvmStatic
    fun offlineFlag(offlineObject: OfflineModeRealm, isOnline: Boolean, realm: Realm) {
        val next = cancelCounter + 87
        notifyCounter32 = next % 128
        dispatch(arrayOf<Any?>(offlineObject, isOnline), -1644930436, 1644930467,
            System.currentTimeMillis().toInt())
        val after = cancelCounter + 59
        notifyCounter32 = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The selectors sum to 50, so the call reaches kotlinRem.
     */
    @JvmStatic
    fun queryBare(list: Realm): RealmQuery<*> {
        val next = cancelCounter + 51
        notifyCounter32 = next % 128
        val query = dispatch(arrayOf<Any?>(list), 1761651511, -1761651461,
            System.currentTimeMillis().toInt()) as RealmQuery<*>
        val after = cancelCounter + 113
        notifyCounter32 = after % 128
        return query
    }

    private var tableKey: Long = 0

    private lateinit var db: OrgDBUtils

    private lateinit var charTable: CharArray

    private var tableSeed: Long = 0

    // Branch counters stepped by every helper below
    private var stepCounter = 0

    private var stepIndex = 0

    private val storageLogger33 = object {}

    @JvmStatic
    fun `$r8$lambda$5lkNl0PbMYcZDeyE5P_pSKamShA`(realm: Realm): RealmQuery<*> {
        // The selectors sum to 21, so the call reaches isCouponsEnabled.
        val i1 = stepCounter + 5
        stepIndex = i1 % 128
        val query = dispatch(arrayOf<Any?>(realm), 1996428110, -1996428089,
            System.currentTimeMillis().toInt()) as RealmQuery<*>
        val i3 = stepIndex + 67
        stepCounter = i3 % 128
        if (i3 % 2 != 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        return query
    }

    @JvmStatic
    fun `$r8$lambda$5WKzv2g2OtXdav_IGT_b7u0saeQ`(s: String, s1: String, realm: ApplicationDataRealm): Unit {
        // The selectors sum to 49, so the call reaches dispatchCase49 with both strings and the
        // record.
        val i1 = stepIndex + 9
        stepCounter = i1 % 128
        val unit: Unit
        if (i1 % 2 != 0) {
            unit = dispatch(arrayOf<Any?>(s, s1, realm), 1459552006, -1459551957, System.currentTimeMillis().toInt()) as Unit
            val i2 = 70 / 0
        } else {
            unit = dispatch(arrayOf<Any?>(s, s1, realm), 1459552006, -1459551957, System.currentTimeMillis().toInt()) as Unit
        }
        val i2 = stepIndex + 77
        stepCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    @JvmStatic
    fun `$r8$lambda$5RsSs7rxMtpW988UHcbWUcHuk3I`(i: Int, realm: Realm): RealmQuery<*> {
        // The selectors sum to 45, the inline case that returns a VehicleRealm query filtered by
        // i.
        val i2 = stepIndex + 9
        stepCounter = i2 % 128
        val query = dispatch(arrayOf<Any?>(i, realm), -160954137, 160954182, i) as RealmQuery<*>
        val i4 = stepCounter + 93
        stepIndex = i4 % 128
        return query
    }

    @JvmStatic
    fun `$r8$lambda$4ThorPnXmcYJhD5KcOMsyQjh5rA`(realm: Realm): RealmQuery<*> {
        // The selectors sum to 4, so the call reaches checkRealmVersion.
        val i1 = stepIndex + 23
        stepCounter = i1 % 128
        if (i1 % 2 != 0) {
            val query = dispatch(arrayOf<Any?>(realm), 1952436982, -1952436978,
                System.currentTimeMillis().toInt()) as RealmQuery<*>
            throw NullPointerException()
        }
        val query = dispatch(arrayOf<Any?>(realm), 1952436982, -1952436978,
            System.currentTimeMillis().toInt()) as RealmQuery<*>
        val i2 = stepIndex + 67
        stepCounter = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 71 / 0
        }
        return query
    }

    @JvmStatic
    fun `$r8$lambda$4Dy8w04GlBIgm9VJDfBWBHsr4Bk`(realm: Realm): RealmQuery<*> {
        // The selectors sum to 30, the inline case that returns the OfflineModeRealm query.
        val i1 = stepCounter + 53
        stepIndex = i1 % 128
        val query = dispatch(arrayOf<Any?>(realm), 119083146, -119083116,
            System.currentTimeMillis().toInt()) as RealmQuery<*>
        val i3 = stepCounter + 73
        stepIndex = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 59 / 0
        }
        return query
    }

    @JvmStatic
    fun queryApplicationDataLambda(realm: Realm): RealmQuery<*> {
        // This bridge skips dispatch and calls queryApplicationData directly.
        val i1 = stepCounter + 51
        stepIndex = i1 % 128
        if (i1 % 2 == 0) {
            queryApplicationData(realm)
            throw NullPointerException()
        }
        return queryApplicationData(realm)
    }

    @JvmStatic
    fun `$r8$lambda$1ct3efvHn8LlZ4YuaH3dIhKUcjc`(realm: AppRatingRealm, realm1: Realm) {
        // The selectors sum to 10, so the call reaches isTripsV2Enabled.
        val i1 = stepCounter + 21
        stepIndex = i1 % 128
        if (i1 % 2 == 0) {
            dispatch(arrayOf<Any?>(realm), -40459087, 40459097, System.currentTimeMillis().toInt())
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        dispatch(arrayOf<Any?>(realm), -40459087, 40459097, System.currentTimeMillis().toInt())
        val i2 = stepCounter + 67
        stepIndex = i2 % 128
        if (i2 % 2 == 0) {
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
    }

    private val byteTable34: ByteArray?

    private var branchState34: Int = 0

    private var branchCounter34: Int = 0

    @JvmStatic
    fun checkOperator(realm: OperatorRealm): Boolean? {
        // The selectors sum to 38, so the call reaches dispatchCase38.
        val i1 = branchCounter34 + 91
        branchState34 = i1 % 128
        if (i1 % 2 != 0) {
            val b = dispatch(arrayOf<Any?>(realm), 286473910, -286473872, System.currentTimeMillis().toInt()) as Boolean?
            (null as Any?)!!.hashCode()
            throw NullPointerException()
        }
        val b = dispatch(arrayOf<Any?>(realm), 286473910, -286473872, System.currentTimeMillis().toInt()) as Boolean?
        val i2 = branchCounter34 + 21
        branchState34 = i2 % 128
        return b
    }

    // Rebuilds a string from byteTable: each character is the running sum of the table bytes.
    private fun decodeFromByteTable(length: Int, start: Short, offset: Short, out: Array<Any?>)
    {
        // The first byte is 118 - start, and each later byte adds the next table byte plus one.
        // The output has length + 6 bytes, so length 3 gives 9. Bytes are read as ISO-8859-1, one
        // character per byte.
        var index = 76 - offset
        val size = length + 6
        val table = byteTable34
        var value = 118 - start
        val barr = ByteArray(size)
        var position: Int
        if (table == null) {
            value = index + value + 1
            index++
            position = 0
        } else {
            position = 0
        }
        while (true)
        {
            barr[position] = value.toByte()
            if (++position == size) {
                out[0] = String(barr, Charsets.ISO_8859_1)
                return
            }
            value = value + table!![index] + 1
            index++
        }
    }

    // Rebuilds a string from scrambledData: each character is the running sum of the data bytes.
    private fun decodeFromScrambledData(decrement: Byte, offset: Int, constantLength: Short, out: Array<Any?>)
    {
        // This is the same running sum over scrambledData. The array has constantLength + 3 bytes,
        // reading starts at offset + 4, and the loop stops after writing position constantLength +
        // 2.
        val data = scrambledData
        var index = offset + 4
        var value = 118 - decrement
        val barr = ByteArray(constantLength + 3)
        val lastPosition = constantLength + 2
        var position: Int
        if (data == null) {
            value = lastPosition + index + 1
            index++
            position = 0
        } else {
            position = 0
        }
        while (true) {
            barr[position] = value.toByte()
            val next = position + 1
            if (position == lastPosition) {
                out[0] = String(barr, Charsets.ISO_8859_1)
                return
            }
            value = value + data!![index] + 1
            index++
            position = next
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException
    {
        // The cast to T is unchecked after erasure, so any Throwable, checked ones included, is
        // thrown as it is without wrapping. The declared RuntimeException return is never
        // produced.
        throw thrown as T
    }
}
