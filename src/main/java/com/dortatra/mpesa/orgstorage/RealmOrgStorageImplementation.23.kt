package com.dortatra.mpesa.orgstorage

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgstorage.core.migration.StorageRealmMigration
import com.dortatra.mpesa.orgstorage.model.packages.BundlesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesStorage
import com.dortatra.mpesa.orgstorage.model.sync.SyncableObject
import com.dortatra.mpesa.orgstorage.model.tillnumbers.IOrganizationTillNumbersStorage
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.storage.Storage
import com.dortatra.mpesa.storage.models.DBType
import com.dortatra.mpesa.storage.models.paymentgroups.PaymentGroupsStorage
import com.dortatra.mpesa.storage.models.vehicles.IVehicleStorage
import guard.DynamicClassLoader
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmQuery
import java.lang.reflect.Method
import kotlinx.coroutines.sync.Mutex

/**
 * One object serves every listed storage interface, so all callers share the same instance and the
 * same fields.
 */
object RealmOrgStorageImplementation :
    IOrgStorage, AppPreferencesStorage, UserPreferencesStorage, PaymentGroupsStorage,
    IVehicleStorage, IOrganizationTillNumbersStorage, BundlesStorage {

    private lateinit var orgDbUtils: OrgDBUtils
    private lateinit var storageRealmMigration: StorageRealmMigration
    private lateinit var encodedChars: CharArray
    private val encodedBytes: ByteArray
    private val encodedKey: Int

    // Branch counters shared by the members of this object
    private var opaqueState = 0
    private var opaqueCounter = 0

    private val mutex = Mutex()

    // Runs a reflective runtime check, then clears the recipients of the matching payment groups
    private fun clearRecipientsForGroupIds(args: Array<Any?>): Any? {
        val zero: Int = 0
        // args[0] must be this object and args[1] the list of payment group ids. Any other types
        // fail here with ClassCastException before any lookup runs.
        val implementation = args[0] as RealmOrgStorageImplementation
        val groupIds = args[1] as List<String>
        val remainder = 2 % 2
        val bytes: ByteArray
        val key: Int
        val stamp: Long
        // This reads the timestamp of the last stored entries through reflection. The field name
        // is decoded from encodedBytes and encodedKey, so both must be set before this runs.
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
            key = encodedKey
            val fieldName = arrayOfNulls<Any>(1)
            decodeBytes(first.toInt(), second.toShort(), (key and 0x14a).toByte().toShort(), fieldName)
            stamp = stampHolder.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            // Any failure of the lookup surfaces as a RuntimeException with no message and no
            // cause.
            throw RuntimeException()
        }
        // The block yields the entries array used below. Stored entries are reused while they are
        // fresh; otherwise a new set is computed and stored.
        val entries: Array<Any?> = run loadEntries@{
            // A stamp of -1 means nothing has been stored yet, so the check below is skipped and
            // new entries are computed.
            if (stamp != -1L) {
                val step = opaqueCounter + 65
                opaqueState = step % 128
                val parity = step % 2
                // Stored entries are reused for 2036 ms after the stamp. For example, with a stamp
                // of 10000 they are reused until the clock reads 12036, and from 12037 they are
                // rebuilt.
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
                // The clock read just above must use the same time base as the stored stamp,
                // because both sides of this comparison are compared as raw longs.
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
                        // The reflected method is cached in DynamicClassLoader.methodCache under a
                        // fixed key. Only the first call pays for loadClass and getMethod. The
                        // same key is used by every getEntries lookup in this method, so all of
                        // them must resolve to the same method.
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
                        // Method.invoke wraps exceptions thrown by the target. The cause is
                        // rethrown so callers see the original exception, and the wrapper is
                        // thrown only when it has no cause.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // This path runs when there is no usable stamp or the stored entries have expired. It
            // computes a value from this object and passes it to the compute call below.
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
            // The compute method is cached under its own key in methodCache, separate from the
            // getEntries key.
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
            // The fresh entries are stored before the stamp is written. Entries and stamp go to
            // separate fields with no lock, so concurrent callers may each recompute.
            entriesHolder.getField(entriesField[0] as String).set(null, freshEntries)
            // The stamp is the current clock value, read the same way as the freshness check
            // above, so the next call within 2036 ms reuses these entries.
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
        // Slots 0 and 1 of entries must each hold an IntArray. Only their first elements are
        // compared.
        val expected = (entries[1] as IntArray)[0]
        val actual = (entries[0] as IntArray)[0]
        // When the two values match, getEntries is called again with an index taken from entries.
        // Either way, recipients are cleared once the branch finishes.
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
            // Slots 2 to 8 must hold Strings, or the casts throw ClassCastException.
            val entryList = ArrayList<String>()
            entryList.add(entries[2] as String)
            entryList.add(entries[3] as String)
            entryList.add(entries[4] as String)
            entryList.add(entries[5] as String)
            entryList.add(entries[6] as String)
            entryList.add(entries[7] as String)
            entryList.add(entries[8] as String)
            // Only the low 32 bits carry the xor of the two values. The upper half is a fixed
            // constant, so the reported number differs from run to run only in those bits.
            val mixed = (expected xor actual).toLong() xor 0x7b3bd95500000000L
            val step = opaqueCounter + 113
            opaqueState = step % 128
            if (step % 2 != 0) {
                val filler = 3 % 4
            }
            // The mismatch is passed to a reflected method as two longs before processing
            // continues. An exception from that method propagates, and no recipients are cleared.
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
            // Slot 9 supplies the index for the final getEntries call, the same as in the matching
            // branch's alternate path.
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
        // The actual work runs only after all of the above succeeds. Every payment group in the
        // USER database is loaded, and the ids are filtered later in memory, not in the query.
        Storage.getMultipleItems(
            DBType.USER,
            { realm -> paymentGroupQuery(realm) },
            { groups -> deleteRecipientsForGroups(arrayOf<Any?>(groupIds, groups)) }
        )
        // The result is always null. Callers learn of failure only through exceptions.
        return null
    }

    /**
     * The query has no filter, so every PaymentGroupRealm row is returned.
     */
    private fun paymentGroupQuery(realm: Realm): RealmQuery<PaymentGroupRealm> {
        val remainder = 2 % 2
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
        val parity = next % 2
        return query
    }

    /**
     * args[0] is the id list and args[1] the loaded groups. The same groups list is returned
     * whether or not anything was deleted.
     */
    private fun deleteRecipientsForGroups(args: Array<Any?>): Any? {
        val groupIds = args[0] as List<String>
        val groups = args[1] as List<PaymentGroupRealm>
        val remainder = 2 % 2
        val step = opaqueState + 91
        opaqueCounter = step % 128
        val parity = step % 2
        // When no USER realm instance is available, nothing is deleted and no error is raised.
        val safelyRealmInstance = Storage.getSafelyRealmInstance(DBType.USER)
        if (safelyRealmInstance != null) {
            safelyRealmInstance.executeTransaction {
                deleteRecipientsForUuids(groups, safelyRealmInstance, groupIds)
            }
            val next = opaqueCounter + 65
            opaqueState = next % 128
            val nextParity = next % 2
        }
        return groups
    }

    /**
     * Each group whose uuid appears in uuids has its whole recipient list removed from the realm.
     * The group rows themselves are kept.
     */
    private fun deleteRecipientsForUuids(
        results: List<PaymentGroupRealm>,
        realm: Realm,
        uuids: List<String>
    ) {
        val remainder = 2 % 2
        val step = opaqueCounter + 67
        opaqueState = step % 128
        val iterator: Iterator<PaymentGroupRealm>
        if (step % 2 != 0) {
            iterator = results.iterator()
            val failure = 51 / 0
        } else {
            iterator = results.iterator()
        }
        // uuids is a List, so each contains call is linear. The total cost is about groups times
        // ids.
        while (iterator.hasNext()) {
            val next = opaqueCounter + 115
            opaqueState = next % 128
            val parity = next % 2
            val result = iterator.next()
            // Duplicate ids in uuids have no extra effect. A group whose uuid is not listed is
            // left untouched.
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
        realm.close()
    }

    /**
     * The list must not be empty, since first() throws NoSuchElementException on an empty list.
     * All elements should share the class of the first one, because the query is built for that
     * class alone.
     */
    override suspend fun deleteSyncableObjects(syncableObjects: List<RealmObject>) {
        val remainder = 2 % 2
        Storage.deleteFromDatabaseWithCascadeDelete(DBType.USER) { realm ->
            val lambdaRemainder = 2 % 2
            val query = realm.where(syncableObjects.first().javaClass)
            val remoteIds = syncableObjects.map { syncableObject ->
                val step = opaqueCounter + 125
                opaqueState = step % 128
                val parity = step % 2
                // Every element must implement SyncableObject, or the cast throws
                // ClassCastException before anything is deleted.
                val remoteId = (syncableObject as SyncableObject).remoteId
                val next = opaqueState + 105
                opaqueCounter = next % 128
                val nextParity = next % 2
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
            // Rows are matched by remote id. Rows whose remote id is not in the list stay in the
            // database.
            query.`in`((fieldName[0] as String).intern(), remoteIds)
        }
        val step = opaqueState + 35
        opaqueCounter = step % 128
        val parity = step % 2
    }

    /**
     * Same deletion as the list-of-objects overload, but the caller supplies the class and remote
     * ids directly, so an empty list does not fail on first().
     */
    override suspend fun <T : RealmObject> deleteSyncableObjects(remoteIds: List<String>, realmClass: Class<T>) {
        val remainder = 2 % 2
        Storage.deleteFromDatabaseWithCascadeDelete(DBType.USER) { realm ->
            val realtimeNanos = SystemClock.elapsedRealtimeNanos()
            val fieldNameStart = realtimeNanos.compareTo(0L) + 72
            val fieldNameLength = (android.os.Process.myTid() shr 22) + 8
            val complexValue = TypedValue.complexToFloat(0)
            val fieldNameKey =
                ((if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 35060).toChar()
            val fieldName = arrayOfNulls<Any>(1)
            decodeChars(fieldNameStart, fieldNameLength, fieldNameKey, fieldName)
            realm.where(realmClass).`in`((fieldName[0] as String).intern(), remoteIds.toTypedArray())
        }
        val step = opaqueCounter + 37
        opaqueState = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

}
