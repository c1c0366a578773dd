package com.dortatra.mpesa.orgstorage;

import android.media.AudioTrack
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm
import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.VehicleRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.IStorageConfigs
import com.dortatra.mpesa.storage.StorageLogger
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.Sort
import kotlinx.coroutines.flow.asSharedFlow

object RealmOrgStorageImplementation : IOrgStorage, AppPreferencesStorage, UserPreferencesStorage, PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {

    const val IV_SIZE = 12
    const val ENCRYPTION_KEY_LENGTH = 64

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

    private var realmMigration: StorageRealmMigration? = null
    private var storageConfigs: IStorageConfigs? = null
    private var orgStorageLogger: OrgStorageLogger? = null
    private var orgDbUtils: OrgDBUtils? = null
    private var lastSyncTime: Long = 0

    @JvmField
    val REALM_STORAGE_NAME: String
    @JvmField
    val REALM_EXTENSION: String
    @JvmField
    val ALIAS: String

    init {
        initDecodeTables()
        initDecodeKeys()

        // decodeString writes the decoded text into the one-element output array
        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val minVolume = AudioTrack.getMinVolume()
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val nameOut = arrayOfNulls<Any>(1)
        decodeString(
            (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 1,
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10,
            (1 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)).toChar(),
            nameOut
        )
        REALM_STORAGE_NAME = (nameOut[0] as String).intern()

        val scrollFriction = ViewConfiguration.getScrollFriction()
        val extensionOut = arrayOfNulls<Any>(1)
        decodeString(
            11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            6 - (ViewConfiguration.getLongPressTimeout() shr 16),
            ((ViewConfiguration.getScrollBarSize() shr 8) + 27281).toChar(),
            extensionOut
        )
        REALM_EXTENSION = (extensionOut[0] as String).intern()

        val aliasOut = arrayOfNulls<Any>(1)
        decodeString(
            16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            TextUtils.indexOf("", "", 0, 0) + 6,
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            aliasOut
        )
        ALIAS = (aliasOut[0] as String).intern()
    }
    
    private val mutex = kotlinx.coroutines.sync.Mutex()
    
    private val _dbState = kotlinx.coroutines.flow.MutableSharedFlow<DBState>(
        replay = 1,
        onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
    )
    private val dbState = _dbState.asSharedFlow()

    init {
        _dbState.tryEmit(DBState.NOT_CREATED)
    }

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
    
    private val storageLogger = object : StorageLogger {
        private var logCounterA: Int = 0
        private var logCounterB: Int = 1

        override fun v(message: String) {
            val step = logCounterB + 79
            logCounterA = step % 128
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
            orgStorageLogger?.d(message)
            val exitStep = logCounterB + 35
            logCounterA = exitStep % 128
            if (exitStep % 2 != 0) {
                throw NullPointerException()
            }
        }
        override fun e(message: String, throwable: Throwable) {
            val step = logCounterB + 115
            logCounterA = step % 128
            val logger = orgStorageLogger
            if (step % 2 != 0) {
                val quotient = 50 / 0
            }
            if (logger != null) {
                val hitStep = logCounterA + 121
                logCounterB = hitStep % 128
                logger.e(message, throwable)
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
        val step = callCounterA + 53
        callCounterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Routes a call to the handler selected by the three selector values
    @JvmStatic
    fun dispatch(args: Array<Any?>, _b0: Int, _b1: Int, _b2: Int): Any? {
        val onlyB0 = (_b0.inv() or _b1).inv()
        val _bucket = _b0 * 71 + _b1 * -69 + ((_b1 or _b2).inv() or onlyB0) * -140 + (_b0 or _b1 or _b2).inv() * 70 + ((_b0 or _b2).inv() or ((_b1.inv() or _b0).inv() or onlyB0)) * 70
        return when (_bucket) {
            1 -> registerExistingRealmInstance(args)
            2 -> dispatchCase2(args)
            3 -> getDriverState(args)
            4 -> checkRealmVersion(args)
            5 -> shouldShowPin(args)
            6 -> shouldShowAccessibilityPermission(args)
            7 -> isUserRegistered(args)
            8 -> {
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

}
