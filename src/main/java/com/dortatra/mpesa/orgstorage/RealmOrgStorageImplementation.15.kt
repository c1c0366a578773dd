package com.dortatra.mpesa.orgstorage

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.Resource
import com.dortatra.mpesa.commons.model.appsettings.AppSetting
import com.dortatra.mpesa.commons.model.documents.AppDocument
import com.dortatra.mpesa.orgapi.transactions.dto.BuyGoodsVerificationPayloadDTO
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm
import com.dortatra.mpesa.orgstorage.model.AppSettingRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBState
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import io.realm.Realm
import io.realm.RealmQuery
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import reflection.ClassResolver

/**
 * One storage object serves every interface listed here. Each method shown reads or writes the
 * application database (DBType.APPLICATION).
 */
class RealmOrgStorageImplementation :
    IOrgStorage,
    AppPreferencesStorage, UserPreferencesStorage,
    PaymentGroupsStorage, IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {

    /**
     * This state is shared by all instances. branchSeed and branchState are kept in 0..127 by the
     * "% 128" steps, and every method call from any instance moves them on.
     */
    companion object {
        private val decodeKey: Int
        private val decodeTable: ByteArray
        private var branchSeed: Int = 0
        private var branchState: Int = 0
        private val mutex: Mutex = Mutex()
        private val dbStateFlow: MutableSharedFlow<DBState> = MutableSharedFlow()

        /**
         * Each state request from storage is logged at info level under the "org.storage" tag.
         */
        private val storageLogger = object : StorageLogger {

            private val didRequestStateLogTag = "org.storage"

            override fun didRequestState(desc: String) {
                KLog.i(tag = didRequestStateLogTag, message = desc)
            }
        }

        /**
         * args[0] must be a Realm, or the cast throws ClassCastException. The query has no filter,
         * so it matches every AppDocumentRealm row.
         */
        private fun buildAppDocumentsQuery(args: Array<Any?>): Any? {
            val realm = args[0] as Realm
            val zero = 2 % 2
            val step = branchState + 69
            branchSeed = step % 128
            val query: RealmQuery<AppDocumentRealm>
            if (step % 2 != 0) {
                query = realm.where(AppDocumentRealm::class.java)
                val unused = 60 / 0
            } else {
                query = realm.where(AppDocumentRealm::class.java)
            }
            val next = branchState + 117
            branchSeed = next % 128
            val nextParity = next % 2
            return query
        }

        /**
         * The caller's transform receives the list unchanged, including when it is empty, and its
         * result is returned as is.
         */
        private fun <T> applyTransform(
            function: (List<AppDocumentRealm>) -> List<T>,
            list: List<AppDocumentRealm>
        ): List<T> {
            val zero = 2 % 2
            val step = branchSeed + 75
            branchState = step % 128
            val parity = step % 2
            val transformed = function.invoke(list)
            val next = branchState + 79
            branchSeed = next % 128
            if (next % 2 != 0) {
                val unused = 81 / 0
            }
            return transformed
        }

        /**
         * Matches settings whose field, named at run time, equals settingName exactly.
         */
        private fun buildSettingQuery(settingName: String, realm: Realm): RealmQuery<AppSettingRealm> {
            val zero = 2 % 2
            val step = branchState + 79
            branchSeed = step % 128
            val parity = step % 2
            val query = realm.where(AppSettingRealm::class.java)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val fieldOffset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 80
            val fieldLength = 4 - Color.alpha(0)
            val fieldKey = (TextUtils.lastIndexOf("", '0', 0) + 18126).toChar()
            val fieldName = arrayOfNulls<Any>(1)
            decodeString(fieldOffset, fieldLength, fieldKey, fieldName)
            val filtered = query.equalTo((fieldName[0] as String).intern(), settingName)
            val next = branchSeed + 23
            branchState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return filtered
        }

        /**
         * A missing setting still yields Resource.success, with null data. Callers must check the
         * data, not only the status.
         */
        private fun toSettingResource(settingRealm: AppSettingRealm?): Resource<AppSetting> {
            val zero = 2 % 2
            val setting: AppSetting?
            if (settingRealm != null) {
                val step = branchSeed + 7
                branchState = step % 128
                val parity = step % 2
                setting = settingRealm.to()
                val next = branchState + 113
                branchSeed = next % 128
                val nextParity = next % 2
            } else {
                setting = null
            }
            return Resource.success(setting)
        }
    }

    /**
     * A verification payload is reused or rebuilt and checked before the documents are written.
     * The result is whatever the storage layer reports for the write.
     */
    suspend fun insertUpdateAppDocuments(appDocumentsList: List<AppDocumentRealm>): Boolean {
        val zero = 2 % 2
        val firstStep = branchSeed + 63
        val firstState = firstStep % 128
        branchState = firstState
        val firstParity = firstStep % 2
        val secondStep = firstState + 5
        branchSeed = secondStep % 128
        val secondParity = secondStep % 2
        val table = decodeTable
        // The payload is rebuilt when no timestamp is stored or the stored one is too old
        var refresh = false
        // Any failure in this lookup is rethrown as a RuntimeException with no cause or message,
        // so the original error is lost.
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
            // A stamp of -1 means none has been stored yet.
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
                // Worked example: with a stamp of 10000, a reflected time of 11872 forces a
                // refresh (10000 + 1871 = 11871 < 11872), while 11871 keeps the stored payload.
                if (stamp + 1871L < (clockClass.getDeclaredMethod((timeMethodName[0] as String).intern()).invoke(null) as Long)) {
                    refresh = true
                }
            }
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val payload: Array<*>
        // The stored payload is reused and passed through values together with 547047649 and 0.
        if (!refresh) {
            val step = branchSeed + 5
            branchState = step % 128
            val parity = step % 2
            val complexToFloat = TypedValue.complexToFloat(0)
            val holder = ClassResolver.resolveClass(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                28 - View.combineMeasuredStates(0, 0),
                489 - (ViewConfiguration.getEdgeSlop() shr 16)
            ) as Class<*>
            val payloadFieldName = arrayOfNulls<Any>(1)
            // Negating a byte and narrowing it back wraps around, so -(-128) stays -128.
            decodeFieldName(table[9].toInt(), (-table[40]).toByte().toShort(), (-table[14]).toByte().toShort(), payloadFieldName)
            val storedPayload = holder.getField(payloadFieldName[0] as String).get(null)
            payload = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = 547047649
                args[0] = storedPayload
                // All four call sites share cache key 58211187, so the first lookup serves the
                // rest. The put must stay after resolution so only a resolved Method is cached.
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
                // Method.invoke wraps what the target throws, so the cause is rethrown and callers
                // see the original exception.
                throw e.cause ?: e
            }
        } else {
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
            // The getter may return null. That case skips storing the payload below.
            var context = contextClass.getMethod((getterName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                // Only the application context is passed on, never the one the getter returned.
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
            // The same constant 547047649 as on the reuse path is passed here.
            payload = BuyGoodsVerificationPayloadDTO.values(
                context,
                codeClass.getMethod((codeMethodName[0] as String).intern(), Any::class.java).invoke(null, this) as Int,
                547047649
            )
            // The payload and stamp are stored only when a context was found. Otherwise nothing is
            // cached, and the next call rebuilds the payload again.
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
                // The payload is stored before the new stamp. If reading the time fails, the old
                // stamp stays and the age check on the next call still applies to it.
                payloadHolder.getField(payloadFieldName[0] as String).set(null, payload)
                // The current time is read the same way as in the age check, so the stamp and
                // later comparisons use the same clock.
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
        // The payload must hold IntArrays at indexes 0, 1, 3 and 5, with payload[5] holding at
        // least two entries. Anything else throws ClassCastException or IndexOutOfBoundsException
        // here or below.
        val expected = (payload[1] as IntArray)[0]
        val actual = (payload[0] as IntArray)[0]
        if (actual == expected) {
            val step = branchState + 65
            branchSeed = step % 128
            // The parity of the shared state picks which code is passed on: payload[5][1] when
            // odd, payload[3][0] when even.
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
                // Only the low byte survives toByte, so this keeps decodeKey and 0xF7. For
                // example, 0x1FF gives 0xF7, which is -9 as a byte.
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
            // After the mismatch is reported, handling continues exactly as on the even branch,
            // using payload[3][0].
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
        // The documents are written only after the checks above complete. Any exception thrown
        // earlier leaves the database untouched.
        val inserted = Storage.databaseInsertOrUpdateItems(DBType.APPLICATION, appDocumentsList)
        val last = branchState + 81
        branchSeed = last % 128
        if (last % 2 != 0) {
            val unused = 34 / 0
        }
        return inserted
    }

    /**
     * The setting is converted with AppSettingRealm.from before the single write.
     */
    override suspend fun insertUpdateAppSetting(appSetting: AppSetting): Boolean {
        val zero = 2 % 2
        val step = branchState + 95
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

    /**
     * Both branches perform the same write. The parity only moves the shared state on.
     */
    override suspend fun insertUpdateAppSettings(appSettingsList: List<AppSettingRealm>): Boolean {
        val zero = 2 % 2
        val step = branchSeed + 119
        branchState = step % 128
        val inserted = if (step % 2 == 0) {
            Storage.databaseInsertOrUpdateItems(DBType.APPLICATION, appSettingsList)
        } else {
            Storage.databaseInsertOrUpdateItems(DBType.APPLICATION, appSettingsList)
        }
        val next = branchState + 109
        branchSeed = next % 128
        val nextParity = next % 2
        return inserted
    }

    /**
     * A document that is not found still gives Resource.success, with null data.
     */
    override suspend fun getAppDocument(documentName: String): Resource<AppDocument> {
        val zero = 2 % 2
        val resource = Resource.success(
            Storage.getItem(
                DBType.APPLICATION,
                { realm: Realm -> buildAppDocumentIdQuery(documentName, realm) },
                { document: AppDocumentRealm? -> document?.to() }
            )
        )
        val step = branchState + 33
        branchSeed = step % 128
        val parity = step % 2
        return resource
    }

    override suspend fun <T> getStoredAppDocuments(
        transformFrom: (List<AppDocumentRealm>) -> List<T>
    ): List<T> {
        val zero = 2 % 2
        // The caller's transform runs inside the storage read, through applyTransform.
        val items = Storage.getMultipleItems(
            DBType.APPLICATION,
            { realm: Realm -> buildAppDocumentsQuery(arrayOf<Any?>(realm)) as RealmQuery<AppDocumentRealm> },
            { documents: List<AppDocumentRealm> -> applyTransform(transformFrom, documents) }
        )
        val step = branchState + 61
        branchSeed = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return items
    }

    /**
     * Matches the "id" field exactly against documentId.
     */
    private fun buildAppDocumentIdQuery(documentId: String, realm: Realm): RealmQuery<AppDocumentRealm> = realm.where(
        AppDocumentRealm::class.java
    ).equalTo("id", documentId)

    /**
     * The Resource comes from toSettingResource, so a missing setting is reported as success with
     * null.
     */
    override suspend fun getAppSetting(settingName: String): Resource<AppSetting> {
        val zero = 2 % 2
        val item = Storage.getItem(
            DBType.APPLICATION,
            { realm: Realm -> buildSettingQuery(settingName, realm) },
            { setting: AppSettingRealm? -> toSettingResource(setting) }
        )
        val step = branchSeed + 113
        branchState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return item
    }
}
