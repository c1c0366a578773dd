/*
 * Implements the IBIReporting contract for the org app. Each event is flattened into a storage row
 * and saved under limits taken from configuration. Stored rows are later read back, paired with
 * their storage ids, and wrapped with the token, operator and device details into one request body
 * for the API layer. Rows are deleted only when that send reports success. A private companion
 * resolves the name of the device-type enum accessor at runtime: it decodes the name through a
 * character table and calls helper methods found by reflection.
 */
package com.pelravik.mpesa.orgapp.bireporting

import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import com.obsarix.shared.PhoneUtils
import com.pelravik.mpesa.bireporting.Identity
import com.pelravik.mpesa.bireporting.ReportEvent
import com.pelravik.mpesa.bireporting.ReportEvent.NonTransactionEvent
import com.pelravik.mpesa.bireporting.ReportEvent.TransactionEvent
import com.pelravik.mpesa.bireporting.nontransactional.BIEvent
import com.pelravik.mpesa.bireporting.providers.IBIReporting
import com.pelravik.mpesa.logging.L
import com.pelravik.mpesa.messaging.commons.TokenProvider
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.session.SessionState
import com.dortatra.mpesa.orgapi.OrgApiLayer
import com.dortatra.mpesa.orgapi.bireporting.BIBodyDto
import com.dortatra.mpesa.orgapi.bireporting.BIEventsDto
import com.dortatra.mpesa.orgapi.bireporting.EventInformationDto
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation
import com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm
import com.dortatra.mpesa.sharedapi.devicetype.DeviceTypeProvider

import java.lang.reflect.Method
import java.util.Date

import reflection.DecodeCursor
import reflection.ReflectionCache

/**
 * Every collaborator is injected, and the class keeps no per-instance state of its own, so each
 * call reads configuration, session and storage fresh.
 */
class OrgBIReporting(
    private val configurationManager: ConfigurationManager,
    private val sessionRepository: OrgSessionRepository,
    private val storage: RealmOrgStorageImplementation,
    private val network: OrgApiLayer,
    private val tokenProvider: TokenProvider,
    private val deviceTypeProvider: DeviceTypeProvider
) : IBIReporting {

    override fun supportIso8601Format(time: Date): String = DateUtils.supportIso8601Format(time)
    /**
     * A non-null mocked value wins, and the configured maximum is the fallback. saveBIEvent passes
     * the result to storage on every save.
     */
    override fun maxDatabaseEvents(): Int = configurationManager.mockedMaxBIReportEvents()
        ?: configurationManager.maxBIReportsEvents()

    /**
     * Resolved the same way as maxDatabaseEvents: the mocked interval first, then the configured
     * one.
     */
    override fun intervalToSendEvents(): Int = configurationManager.mockedIntervalToSendBiEvents()
        ?: configurationManager.intervalToSendEvents()

    /**
     * Builds the identity from the repository's current operator. If that operator is null, every
     * field of the returned Identity.Operator is null rather than the call failing.
     */
    override fun getIdentity(): Identity.Operator {
        val operator = sessionRepository.currentOperatorWithoutLogout
        return Identity.Operator(
            operatorId = operator?.operatorId,
            shortCode = operator?.shortCode,
            msisdn = operator?.msisdn,
            userType = operator?.operatorType,
            operatorProfile = operator?.operatorProfile
        )
    }
    override suspend fun saveBIEvent(biEvent: BIEvent, needsToSendReports: () -> Unit) {
        // The parameter list is flattened into one string, pairs joined by '|' and key and value
        // by '='. For example, entries a=1 and b=2 become "a=1|b=2", and an empty list gives an
        // empty string.
        val realMEvent = BIEventRealm(
            biEvent.id,
            biEvent.launchID,
            biEvent.msisdn,
            biEvent.operatorId,
            biEvent.userType,
            biEvent.shortCode,
            biEvent.timestamp,
            biEvent.name,
            biEvent.parameters.joinToString("|") { "${it.key}=${it.value}" },
            biEvent.operatorProfile
        )
        L.d("Saving in Database the BIReport=$realMEvent")
        // Storage receives the cap and interval along with a callback. Whatever condition storage
        // applies to fire the callback, firing it runs needsToSendReports.
        storage.saveBIEvent(realMEvent, maxDatabaseEvents(), intervalToSendEvents()) {
            L.d("Should send event to server")
            needsToSendReports.invoke()
        }
    }

    /**
     * Returns true only when storage read succeeds, the list is non-empty, the network call
     * returns true and the sent rows have been handed to deleteBIEvent. Every other path returns
     * false and leaves stored rows untouched.
     */
    override suspend fun sendEventsToServer(): Boolean {
        val resource = storage.getBIEvents { list ->
            list.map {
                // Each DTO is paired with its storage id, so that after a successful send exactly
                // the rows in this batch can be deleted.
                Pair(
                    BIEventsDto(
                        it.msisdn,
                        it.operatorID,
                        it.shortCode,
                        it.userType,
                        it.launchID,
                        it.timestamp,
                        it.name,
                        it.parameters,
                        it.operatorProfile
                    ), it.id
                )
            }
        }
        val biEvents = resource.data
        // An empty list returns before any token is fetched. Null data falls through to the
        // success check and is handled below.
        if (biEvents != null && biEvents.isEmpty()) {
            L.d("No reports to send")
            return false
        }

        return if (resource.isSuccess()) {
            val token = tokenProvider.getToken()
            val operator = sessionRepository.currentOperatorWithoutLogout
            // Operator details go into the body only while the session state is LoggedIn.
            // Otherwise msisdn, shortCode and operatorId are sent as null even when an operator
            // exists.
            val session = if (SessionState.LoggedIn == sessionRepository.sessionState().value) operator else null
            // A successful resource with null data still returns false, but only after the token
            // and operator have been read.
            if (biEvents == null) {
                return false
            }
            val msisdn = session?.msisdn
            val shortCode = session?.shortCode
            val operatorId = session?.operatorId
            val deviceModel = getDeviceName(PhoneUtils.deviceManufacturer, PhoneUtils.deviceModel)

            val eventsInformation = EventInformationDto(
                userDevice = deviceModel,
                biEvents = biEvents.map { it.first }
            )
            // The enum's string value comes from a no-argument Enum method invoked reflectively.
            // Its name is produced by decodeString rather than written in the call.
            val deviceType = deviceTypeProvider.getDeviceType()
            // The enum accessor is looked up by an encoded method name
            val deviceTypeValue = try {
                val encodedName = byteArrayOf()
                // The shift is computed at runtime from a platform character call rather than
                // stored as a constant. It is added to each input byte before the table lookup.
                val shift = 175 - AndroidCharacter.getMirror('0').code
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(encodedName, null, shift, null, nameOut)
                Enum::class.java.getMethod(nameOut[0] as String).invoke(deviceType) as String
            } catch (e: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                // cause lets callers see the underlying exception, and a throwable with no cause
                // is rethrown as is.
                throw e.cause ?: e
            }
            val body = BIBodyDto(
                token = token,
                msisdn = msisdn,
                deviceType = deviceTypeValue,
                shortCode = shortCode,
                operatorId = operatorId,
                eventInformation = eventsInformation
            )
            // Only a true result triggers deletion. On false, the same rows stay stored and are
            // read again on the next send.
            val result = network.sendBIEvents(body)
            if (result) {
                storage.deleteBIEvent(biEvents.map { it.second })
                true
            } else
                false
        } else {
            false
        }
    }

    /**
     * Works as a whitelist of transaction subtypes. Any ReportEvent not matched here, including a
     * TransactionEvent subtype absent from the list, yields false.
     */
    override fun isTransactionEventSupported(event: ReportEvent): Boolean =
        when (event) {
            is TransactionEvent.PayBill,
            is TransactionEvent.BuyGoods,
            is TransactionEvent.WithdrawAtAgent,
            is TransactionEvent.PayToMobileNumber,
            is TransactionEvent.PayToMany,
            is TransactionEvent.WithdrawToOwner,
            is TransactionEvent.RollUpAllStores,
            is TransactionEvent.RollUpOneStore,
            is TransactionEvent.RollUpFunds,
            is TransactionEvent.SellAirtime,
            is TransactionEvent.WithdrawToBank,
            is TransactionEvent.PayLoan,
            is TransactionEvent.RequestLoan,
            is TransactionEvent.MoveMoneyBetweenAccounts,
            is TransactionEvent.GiveCashToUnregisteredUsers,
            is TransactionEvent.BusinessDeposit,
            is TransactionEvent.BusinessWithdrawal,
            is TransactionEvent.DepositToCustomer,
            is TransactionEvent.FloatAdministration,
            is TransactionEvent.WithdrawToBankFromAllStores,
            is TransactionEvent.SellFuel,
            is TransactionEvent.SellFuelByCode,
            is TransactionEvent.PayFuel,
            is TransactionEvent.PayUtility,
            is TransactionEvent.WithdrawToOtherBank,
            is TransactionEvent.SellPackage -> true

            else -> false
        }

    /**
     * Works as a whitelist of non-transaction subtypes, in the same way as
     * isTransactionEventSupported. Unlisted events, transaction ones included, yield false.
     */
    override fun isNonTransactionEventSupported(event: ReportEvent): Boolean =
        when (event) {
            is NonTransactionEvent.Notification,
            is NonTransactionEvent.QROperation,
            is NonTransactionEvent.ChangePin,
            is NonTransactionEvent.ManageAccount,
            is NonTransactionEvent.AppRating,
            is NonTransactionEvent.Balance,
            is NonTransactionEvent.OpenMiniApp,
            is NonTransactionEvent.Favorite,
            is NonTransactionEvent.Operators,
            is NonTransactionEvent.ManageOperators,
            is NonTransactionEvent.Stores,
            is NonTransactionEvent.LocalLogin,
            is NonTransactionEvent.RemoteLogin,
            is NonTransactionEvent.ExportStatement,
            is NonTransactionEvent.Reversal,
            is NonTransactionEvent.MYSpend,
            is NonTransactionEvent.PFMRecategorization,
            is NonTransactionEvent.Announcements,
            is NonTransactionEvent.TermLoans,
            is NonTransactionEvent.LenderManagement,
            is NonTransactionEvent.SearchStatements,
            is NonTransactionEvent.CreatePaymentRequest,
            is NonTransactionEvent.PaymentDetails,
            is NonTransactionEvent.SimReplacement,
            is NonTransactionEvent.ShareApp,
            is NonTransactionEvent.IdentityValidation,
            is NonTransactionEvent.MsisdnValidation,
            is NonTransactionEvent.RegisterCustomer,
            is NonTransactionEvent.Biometrics,
            is NonTransactionEvent.CustomEvent,
            is NonTransactionEvent.CashierMode,
            is NonTransactionEvent.CashierReport,
            is NonTransactionEvent.TransferFromBank,
            is NonTransactionEvent.ReceiptGeneration,
            is NonTransactionEvent.CashierDateFilter,
            is NonTransactionEvent.RegisterBusiness,
            is NonTransactionEvent.GroupPayment,
            is NonTransactionEvent.AutomaticSettlement,
            is NonTransactionEvent.SendAgain,
            is NonTransactionEvent.PromoTerekBeMpesa,
            is NonTransactionEvent.UnifiedChangeProfile,
            is NonTransactionEvent.AcceptedTerms,
            is NonTransactionEvent.BundleChooseCategory -> true
            else -> false
        }

    /**
     * The companion's fields belong to the class, not to an instance. Changes to charTable,
     * charKey or either flag affect every OrgBIReporting.
     */
    private companion object {
        private val nameKeys: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 12
        private var charTable: CharArray? = charArrayOf()
        private var charKey = -1831845606
        private var decodeFromChars = true
        private var decodeFromBytes = true

        // Decodes an encoded string through the character table, writing it to out[0]
        private fun decodeString(bytes: ByteArray?, ints: IntArray?, shift: Int, chars: CharArray?, out: Array<Any?>) {
            // The cursor carries the length and the current index. In the bytes and chars paths,
            // the index is advanced by a reflective helper instead of by the loop itself.
            val cursor = DecodeCursor()
            var table = charTable
            // When a table is present, each entry is mapped to a new char through a static
            // int-to-char method found by reflection. The mapped copy replaces the table for this
            // call only, and charTable itself is not reassigned.
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    decodedTable[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        // The resolved Method is cached in ReflectionCache under a fixed key.
                        // Class loading and name decoding therefore happen only on the first
                        // lookup.
                        var method = ReflectionCache.methods.get(1383774819)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.loadClass(
                                (54638 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 15,
                                1248 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameOut = arrayOfNulls<Any>(1)
                            // Both arguments are zero, so decodeName produces a one-character
                            // name: count 0 gives length 0*2+1.
                            decodeName(first, second, second.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1383774819, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            val keySeed = charKey
            // The key comes from passing charKey through a second cached static int-to-int method.
            // It is subtracted from every looked-up table char below.
            val key = try {
                val args = arrayOf<Any?>(keySeed)
                var method = ReflectionCache.methods.get(-1364280498)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (62495 - View.combineMeasuredStates(0, 0)).toChar(),
                        99 - TextUtils.getOffsetAfter("", 0),
                        109591 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1364280498, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The paths are tried in a fixed order: bytes, then chars, then ints. The first
            // enabled flag wins, and each of the first two paths returns right after writing
            // out[0]. The chosen input must be non-null, or the !! throws.
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Output runs in reverse order: decoded[i] comes from bytes[length-1-i]. For
                    // example, with length 3, index 0 reads bytes[2]. That byte plus shift indexes
                    // the table, and key is subtracted from the char found.
                    decoded[cursor.index] =
                        (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - key).toChar()
                    try {
                        // The cursor is passed twice to a cached reflective helper. The loop
                        // depends on that helper to advance cursor.index, since nothing else in
                        // the loop changes it.
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            method = (ReflectionCache.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                139 - AndroidCharacter.getMirror('0').code,
                                26257 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] =
                        (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - key).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-1557063294)
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            method = (ReflectionCache.loadClass(
                                ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 92,
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 26209
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1557063294, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // This ints path runs only when both flags are false. Unlike the other two paths, it
            // advances the cursor itself.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                decoded[cursor.index] = (table!![ints[cursor.length - 1 - cursor.index] - shift].code - key).toChar()
                cursor.index++
            }
            out[0] = String(decoded)
        }

        // Decodes a method name from the name keys, writing it to out[0]
        private fun decodeName(first: Byte, second: Byte, count: Int, out: Array<Any?>) {
            // The output has count*2+1 bytes. The first byte is first*2+107, and each later byte
            // is the previous one minus the next entry of nameKeys, read from index 4-second*2
            // onward.
            var keyIndex = 4 - second * 2
            var value = first * 2 + 107
            val length = count * 2 + 1
            val keys = nameKeys
            val result = ByteArray(length)
            run {
                var step = 0
                var position = 0
                // With no key array, the step starts at length. When a key array is present, the
                // first byte is written before any key is read.
                if (keys == null) {
                    step = length
                    position = 0
                } else {
                    result[position++] = value.toByte()
                    // A length of 1 stops after the first byte, so nameKeys is never indexed,
                    // which is the case reached from decodeString.
                    if (position == length) {
                        return@run
                    }
                    step = keys[keyIndex].toInt()
                }
                while (true) {
                    keyIndex++
                    value += -step
                    result[position++] = value.toByte()
                    if (position == length) {
                        break
                    }
                    // Keys are consumed one per output byte. nameKeys must therefore hold at least
                    // length-1 entries after the starting index, or the lookup throws.
                    step = keys!![keyIndex].toInt()
                }
            }
            // Each byte becomes the char with the same low byte and a zero high byte
            out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
