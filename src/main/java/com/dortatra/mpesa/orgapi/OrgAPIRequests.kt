/*
 * Declares one request type per backend operation, each a thin subclass of APIRequest that passes
 * its path straight to the base constructor and adds nothing. TillNumberList alone has a companion
 * object: publishDebugFlag logs a message, then sets DeviceCheckService.isAppDebugModeEnabled by
 * calling methods it looks up by name through reflection. decodeString builds each of those names
 * from charTable, after remapping the table and computing a shift through helper methods it also
 * finds by reflection; decodeName builds the name of one of those helpers. The helpers are cached
 * in ReflectionHelper.methodCache, and the sequence counters in the companion are shared state
 * that every call changes.
 */
package com.dortatra.mpesa.orgapi

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import com.obsarix.root.DeviceCheckService
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.sharedapi.APIRequest
import java.lang.reflect.Method
import reflection.DecodeState
import reflection.ReflectionHelper

/**
 * Only groups the request types; because they are nested rather than inner classes, callers create
 * them as OrgAPIRequests.LoginRequest(path) without an outer instance.
 */
class OrgAPIRequests {
	/**
	 * Each request class forwards path unchanged to APIRequest, so the subclass type is the only
	 * thing that tells one operation from another.
	 */
	class BIReporting(path: String) : APIRequest(path)

	class MiniAppsList(path: String) : APIRequest(path)

	class MiniAppsGetScopes(path: String) : APIRequest(path)

	class MiniAppsConfirmScopes(path: String) : APIRequest(path)

	class MiniAppsSecureCall(path: String) : APIRequest(path)

	class LoginRequest(path: String) : APIRequest(path)

	class UnlockOperatorRequest(path: String) : APIRequest(path)

	class Logout(path: String) : APIRequest(path)

	class ListAnnouncements(path: String) : APIRequest(path)

	class UpdateAnnouncement(path: String) : APIRequest(path)

	class BiasharaInfo(path: String) : APIRequest(path)

	class OperatorStatus(path: String) : APIRequest(path)

	class SwapDeviceToken(path: String) : APIRequest(path)

	class AutomaticSettlementStatus(path: String) : APIRequest(path)

	class UpdateAutomaticSettlement(path: String) : APIRequest(path)

	class ValidateBusinessId(path: String) : APIRequest(path)

	class GetAppProperties(path: String) : APIRequest(path)

	class FetchBankList(path: String) : APIRequest(path)

	class BankAccountsList(path: String) : APIRequest(path)

	class BiasharaTransactions(path: String) : APIRequest(path)

	class OrgOperatorsRequest(path: String) : APIRequest(path)

	class OrgOperatorDetailsRequest(path: String) : APIRequest(path)

	class OrganizationBalanceRequest(path: String) : APIRequest(path)

	class NotificationSummary(path: String) : APIRequest(path)

	class NotificationList(path: String) : APIRequest(path)

	class NotificationsBulkUpdate(path: String) : APIRequest(path)

	class TransactionDetailsRequest(path: String) : APIRequest(path)

	class RequestStatementsByEmail(path: String) : APIRequest(path)

	class ChangePinRequest(path: String) : APIRequest(path)

	class RequestTermLoanPreValidation(path: String) : APIRequest(path)

	class RequestTermLoan(path: String) : APIRequest(path)

	class ListLendersRequest(path: String) : APIRequest(path)

	class LenderTransactionsRequest(path: String) : APIRequest(path)

	class MyLoansRequest(path: String) : APIRequest(path)

	class LenderInfoRequest(path: String) : APIRequest(path)

	class PayTermLoan(path: String) : APIRequest(path)

	class BusinessReverseTransaction(path: String) : APIRequest(path)

	class MoveMoneyBetweenAccounts(path: String) : APIRequest(path)

	class RollUpVerification(path: String) : APIRequest(path)

	class RollUpConfirmation(path: String) : APIRequest(path)

	class WithdrawToBankVerification(path: String) : APIRequest(path)

	class WithdrawToBankConfirmation(path: String) : APIRequest(path)

	class WithdrawToBankFromAllStoresVerification(path: String) : APIRequest(path)

	class RollUpOneStore(path: String) : APIRequest(path)

	class RollUpAllStores(path: String) : APIRequest(path)

	class SendToBankValidationRequest(path: String) : APIRequest(path)

	class SendToBankConfirmationRequest(path: String) : APIRequest(path)

	class WithdrawToOtherBankVerification(path: String) : APIRequest(path)

	class WithdrawToOtherBankConfirmation(path: String) : APIRequest(path)

	class ListPackages(path: String) : APIRequest(path)

	class SellPackages(path: String) : APIRequest(path)

	class CancelPayment(path: String) : APIRequest(path)

	class ActivePayments(path: String) : APIRequest(path)

	class InactivePayments(path: String) : APIRequest(path)

	class CreateMerchantInitiatedPayment(path: String) : APIRequest(path)

	class PromoTerekBeMpesaRetrieveWinnings(path: String) : APIRequest(path)

	class CreatePayment(path: String) : APIRequest(path)

	class BusinessBuyGoodsPreValidation(path: String) : APIRequest(path)

	class BusinessBuyGoodsConfirmation(path: String) : APIRequest(path)

	class BusinessDepositVerification(path: String) : APIRequest(path)

	class BusinessDepositConfirmation(path: String) : APIRequest(path)

	class WithdrawToOwnerVerification(path: String) : APIRequest(path)

	class WithdrawToOwnerConfirmation(path: String) : APIRequest(path)

	class BusinessWithdrawAtAgentVerification(path: String) : APIRequest(path)

	class BusinessWithdrawAtAgentConfirmation(path: String) : APIRequest(path)

	class DepositToCustomerVerification(path: String) : APIRequest(path)

	class DepositToCustomerConfirmation(path: String) : APIRequest(path)

	class CreateOperatorRequest(path: String) : APIRequest(path)

	class ChangeOperatorStatusRequest(path: String) : APIRequest(path)

	class RemoveOperator(path: String) : APIRequest(path)

	class ResetOperatorPin(path: String) : APIRequest(path)

	class FloatAdministrationConfirmation(path: String) : APIRequest(path)

	class GiveCashToUnregisteredUsers(path: String) : APIRequest(path)

	class RegisterCustomer(path: String) : APIRequest(path)

	class RegisterBusiness(path: String) : APIRequest(path)

	class BusinessCustomerBatchKyc(path: String) : APIRequest(path)

	class ChatCatalogAddProduct(path: String) : APIRequest(path)

	class ChatCatalogEditProduct(path: String) : APIRequest(path)

	class ChatCatalogReorderProduct(path: String) : APIRequest(path)

	class ChatCatalogDeleteProduct(path: String) : APIRequest(path)

	class ChatCatalogDeleteAllProducts(path: String) : APIRequest(path)

	class ChatRemovePushToken(path: String) : APIRequest(path)

	class PaymentReceipt(path: String) : APIRequest(path)

	class FetchAggregatedStatementsRequest(path: String) : APIRequest(path)

	class ChildStoresList(path: String) : APIRequest(path)

	class ChildStoreChangeOperatorStatusRequest(path: String) : APIRequest(path)

	class ChildStoreRemoveOperator(path: String) : APIRequest(path)

	class ChildStoreOperatorsList(path: String) : APIRequest(path)

	class ChildStoreExportStatements(path: String) : APIRequest(path)

	class ChildStoreInfoRequest(path: String) : APIRequest(path)

	class ChildStoreTransactionDetailsRequest(path: String) : APIRequest(path)

	class ChildStoreFetchStatementsRequest(path: String) : APIRequest(path)

	class ChildStoreFetchAggregatedStatementsRequest(path: String) : APIRequest(path)

	class ChildStoreCreateOperator(path: String) : APIRequest(path)

	class ChildStoreResetOperatorPin(path: String) : APIRequest(path)

	class UpdateCategory(path: String) : APIRequest(path)

	class SellAirtimeVerification(path: String) : APIRequest(path)

	class SellAirtimeConfirmation(path: String) : APIRequest(path)

	class UpsertVehicle(path: String) : APIRequest(path)

	class DeleteVehicle(path: String) : APIRequest(path)

	class SellFuelPreValidation(path: String) : APIRequest(path)

	class SellFuelConfirmation(path: String) : APIRequest(path)

	class PayFuelGenerateCode(path: String) : APIRequest(path)

	class SellFuelWithCodePreValidation(path: String) : APIRequest(path)

	class SellFuelWithCodeConfirmation(path: String) : APIRequest(path)

	class AddTransactionAssignment(path: String) : APIRequest(path)

	class RemoveTransactionAssignment(path: String) : APIRequest(path)

	class UtilityPaymentValidation(path: String) : APIRequest(path)

	class UtilityPaymentConfirmation(path: String) : APIRequest(path)

	class DstvValidation(path: String) : APIRequest(path)

	class DstvConfirmation(path: String) : APIRequest(path)

	class DstvGetPackages(path: String) : APIRequest(path)

	class DstvGetInfo(path: String) : APIRequest(path)

	class PayToManyVerification(path: String) : APIRequest(path)

	class PayToManyConfirmation(path: String) : APIRequest(path)

	class PayCustomerVerification(path: String) : APIRequest(path)

	class PayCustomerConfirmation(path: String) : APIRequest(path)

	class OperatorActivation(path: String) : APIRequest(path)

	class OperatorActivationConfirmation(path: String) : APIRequest(path)

	class UtilityPaymentGetPackages(path: String) : APIRequest(path)

	class CashUpReportConfirmation(path: String) : APIRequest(path)

	class OperatorNotificationsSettings(path: String) : APIRequest(path)

	class CashierOperatorReport(path: String) : APIRequest(path)

	class ExportStatements(path: String) : APIRequest(path)

	class OperatorUpdateNotificationsSettings(path: String) : APIRequest(path)

	class CashierSalesDetailsUpdates(path: String) : APIRequest(path)

	class CashierOrganizationReports(path: String) : APIRequest(path)

	class CashierOperatorTransactions(path: String) : APIRequest(path)

	class SimReplacementValidation(path: String) : APIRequest(path)

	class SimReplacementConfirmation(path: String) : APIRequest(path)

	/**
	 * The only request class with a body; its companion holds the shared state and helpers used by
	 * publishDebugFlag.
	 */
	class TillNumberList(path: String) : APIRequest(path) {
		companion object {
			/**
			 * The table of steps that decodeName subtracts from its running byte value, one entry
			 * per output byte after the first.
			 */
			private val encodedBytes: ByteArray = byteArrayOf()
			private val magicConstant: Int = 66
			/**
			 * sequenceA and sequenceB are each set from the other plus a constant, taken modulo
			 * 128, at fixed points inside decodeString.
			 */
			private var sequenceA: Int = 0
			private var sequenceB: Int = 1
			/**
			 * Written by publishDebugFlag from sequenceD; sequenceD stays 1 in this code, so
			 * sequenceC becomes 12 (1 + 11) and then 54 (1 + 53).
			 */
			private var sequenceC: Int = 0
			private var sequenceD: Int = 1
			/**
			 * The source table that decodeString remaps char by char before indexing it; when it
			 * is null, the remapping pass is skipped.
			 */
			private var charTable: CharArray? = charArrayOf()
			/**
			 * Passed to a helper found by reflection, which returns the shift that decodeString
			 * subtracts from every output char.
			 */
			private var seed: Int = -1831845447
			/**
			 * decodeString checks byteSourceFlag first, so while it is true this flag is never
			 * consulted; the int array is read only when both flags are false.
			 */
			private var charSourceFlag: Boolean = true
			private var byteSourceFlag: Boolean = true

			// Logs a decoded message, then updates DeviceCheckService's debug-mode live data
			// through reflectively resolved methods.
			@JvmStatic
			fun publishDebugFlag(first: Long, second: Long) {
				// Bookkeeping only: the result goes into sequenceC and takes no part in the flag
				// update.
				val counter = sequenceD + 11
				sequenceC = counter % 128
				val logMessage = arrayOfNulls<Any>(1)
				// Linux keeps thread ids below 2^22, so the shift gives 0 and the offset is 127.
				decodeString(byteArrayOf(), null, (android.os.Process.myTid() shr 22) + 127, null, logMessage)
				// The decoded message is interned and logged before anything else happens, so it
				// is logged even if the reflective update below throws.
				L.d((logMessage[0] as String).intern())
				// The live data object that receives the reflective setter call at the end of the
				// method.
				val data = DeviceCheckService.isAppDebugModeEnabled
				val nextCounter = sequenceD + 53
				sequenceC = nextCounter % 128
				try {
					val valueArgs = arrayOf<Any?>(true)
					// A packed position for group 0 has neither the group bits nor the child-type
					// bit set, so it is 0, the comparison gives 0, and valueOffset is 127.
					val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
					val valueOffset = 127 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
					val valueName = arrayOfNulls<Any>(1)
					decodeString(byteArrayOf(), null, valueOffset, null, valueName)
					// Calls a static method of java.lang.Boolean that takes a primitive boolean,
					// passing true; the boxed result becomes the single argument to the setter.
					val setArgs = arrayOf<Any?>(
						Boolean::class.javaObjectType
							.getMethod((valueName[0] as String).intern(), Boolean::class.javaPrimitiveType)
							.invoke(null, *valueArgs)
					)
					// axisFromString returns -1 for a name it does not know, so the empty string
					// gives 126 + 1 = 127.
					val setOffset = 126 - MotionEvent.axisFromString("")
					val setName = arrayOfNulls<Any>(1)
					decodeString(byteArrayOf(), null, setOffset, null, setName)
					// Looks up a one-argument method of MutableLiveData that takes Object and
					// invokes it on data with the Boolean built above.
					MutableLiveData::class.java.getMethod((setName[0] as String).intern(), Any::class.java)
						.invoke(data, *setArgs)
				} catch (th: Throwable) {
					// Rethrows the cause so callers see the exception from the invoked method
					// rather than the InvocationTargetException that wraps it.
					throw th.cause ?: th
				}
			}

			// Decodes an obfuscated string from the character table into out[0], reading
			// indices from whichever source array the flags select.
			private fun decodeString(key: ByteArray?, arr: IntArray?, k: Int, arr2: CharArray?, out: Array<Any?>) {
				// Holds the loop index and length; in the byte and char paths the reflective
				// helper receives this object and is what moves the index forward.
				val state = DecodeState()
				var derivedKey: CharArray? = charTable
				// Remapping pass: each table char goes through a cached reflective helper, and the
				// loops below index the resulting copy, not charTable itself.
				if (derivedKey != null) {
					val length = derivedKey.size
					val result = CharArray(length)
					for (index in 0 until length) {
						val c = derivedKey[index]
						val charValue = try {
							val args = arrayOf<Any?>(c.code)
							// The method is resolved only on a cache miss, so loadClass and
							// decodeName run once per process for each cache key.
							var method = ReflectionHelper.methodCache.get(1383774819)
							if (method == null) {
								val helperClass = ReflectionHelper.loadClass(
									(54638 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
									(ViewConfiguration.getKeyRepeatTimeout() shr 16) + 15,
									(android.os.Process.myTid() shr 22) + 1248
								) as Class<*>
								// These values make decodeName(-1, 0, 0): scaledLength is 0, the
								// result holds one byte, and the loop returns on its first pass
								// without reading encodedBytes.
								val firstByte: Byte = -1
								val secondByte = (firstByte + 1).toByte()
								val name = arrayOfNulls<Any>(1)
								decodeName(firstByte.toInt(), secondByte.toShort(), secondByte.toInt(), name)
								method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
								ReflectionHelper.methodCache.put(1383774819, method)
							}
							(method as Method).invoke(null, *args) as Char
						} catch (th: Throwable) {
							throw th.cause ?: th
						}
						result[index] = charValue
					}
					derivedKey = result
				}
				val seedValue = seed
				// Computed once per call and applied to every output char in all three paths.
				val shift = try {
					val args = arrayOf<Any?>(seedValue)
					var method = ReflectionHelper.methodCache.get(-1364280498)
					if (method == null) {
						method = (ReflectionHelper.loadClass(
							(62494 - android.os.Process.getGidForName("")).toChar(),
							TextUtils.lastIndexOf("", '0', 0, 0) + 100,
							Color.red(0) + 109591
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
						ReflectionHelper.methodCache.put(-1364280498, method)
					}
					(method as Method).invoke(null, *args) as Int
				} catch (th: Throwable) {
					throw th.cause ?: th
				}
				// Byte path: output position i reads key[length - 1 - i], so the key is consumed
				// in reverse; with length 3, i = 0 reads key[2]. The offset k is added here but
				// subtracted in the other two paths.
				if (byteSourceFlag) {
					state.length = key!!.size
					val decodedChars = CharArray(state.length)
					state.index = 0
					// Counter bookkeeping only; it does not affect the decoded chars.
					val counter = sequenceA + 35
					sequenceB = counter % 128
					// Nothing in this loop increments state.index directly, so it ends only
					// because the helper invoked with state advances the index.
					while (state.index < state.length) {
						val loopCounter = sequenceA + 105
						sequenceB = loopCounter % 128
						decodedChars[state.index] =
							(derivedKey!![key[state.length - 1 - state.index] + k].code - shift).toChar()
						try {
							val args = arrayOf<Any?>(state, state)
							// Shares cache key -1557063294 with the char path, so whichever path
							// resolves the helper first fills the entry for both.
							var method = ReflectionHelper.methodCache.get(-1557063294)
							if (method == null) {
								val c = View.MeasureSpec.getSize(0).toChar()
								val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
								method = (ReflectionHelper.loadClass(
									c,
									(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 91,
									26209 - Color.green(0)
								) as Class<*>).getMethod("", Any::class.java, Any::class.java)
								ReflectionHelper.methodCache.put(-1557063294, method)
							}
							(method as Method).invoke(null, *args)
						} catch (th: Throwable) {
							throw th.cause ?: th
						}
					}
					// Returns right away, so the char and int paths are never reached while
					// byteSourceFlag is true.
					out[0] = String(decodedChars)
					return
				}
				// Char path: uses each char's code minus k as the index into the remapped table,
				// again reading arr2 from its end backwards.
				if (charSourceFlag) {
					val counter = sequenceB + 17
					sequenceA = counter % 128
					state.length = arr2!!.size
					val decodedChars = CharArray(state.length)
					state.index = 0
					while (state.index < state.length) {
						decodedChars[state.index] =
							(derivedKey!![arr2[state.length - 1 - state.index].code - k].code - shift).toChar()
						try {
							val args = arrayOf<Any?>(state, state)
							var method = ReflectionHelper.methodCache.get(-1557063294)
							if (method == null) {
								val c = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
								val elapsedRealtime = SystemClock.elapsedRealtime()
								method = (ReflectionHelper.loadClass(
									c,
									92 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
									26208 - TextUtils.indexOf("", '0', 0)
								) as Class<*>).getMethod("", Any::class.java, Any::class.java)
								ReflectionHelper.methodCache.put(-1557063294, method)
							}
							(method as Method).invoke(null, *args)
						} catch (th: Throwable) {
							throw th.cause ?: th
						}
					}
					val decoded = String(decodedChars)
					// This path updates sequenceA again after the loop, unlike the byte path,
					// which only touches sequenceB.
					val endCounter = sequenceB + 11
					sequenceA = endCounter % 128
					out[0] = decoded
					return
				}
				// Int path: reached only when both flags are false. It indexes with arr value
				// minus k and increments the index itself instead of going through the reflective
				// helper.
				state.length = arr!!.size
				val decodedChars = CharArray(state.length)
				state.index = 0
				while (state.index < state.length) {
					decodedChars[state.index] =
						(derivedKey!![arr[state.length - 1 - state.index] - k].code - shift).toChar()
					state.index++
				}
				out[0] = String(decodedChars)
			}

			// Builds a method name from encodedBytes into out[0].
			private fun decodeName(start: Int, seedPart: Short, lengthPart: Int, out: Array<Any?>) {
				val table: ByteArray? = encodedBytes
				// For lengthPart n, the result has 1 - 4n slots and the loop writes indexes 0
				// through -4n, so only n ≤ 0 gives a usable length; with n = 0 there is exactly
				// one slot.
				val scaledLength = lengthPart * 4
				var current = seedPart * 4 + 107
				// Starts at start + 4 and is incremented before each read, so with start = -1 the
				// first table byte read would be at index 4.
				var position = start + 4
				val result = ByteArray(1 - scaledLength)
				val last = 0 - scaledLength
				var index: Int
				// With a null table, the starting byte is negated and offset by last before the
				// loop.
				if (table == null) {
					current = -current + last
					index = 0
				} else {
					index = 0
				}
				while (true) {
					// The byte is stored before the end check, so the first value is always
					// written even when last is 0.
					result[index] = current.toByte()
					if (index == last) {
						// ISO-8859-1 maps each byte to the char with the same unsigned value, one
						// char per byte.
						out[0] = String(result, Charsets.ISO_8859_1)
						return
					}
					index++
					position++
					current = -table!![position] + current
				}
			}
		}
	}
}
