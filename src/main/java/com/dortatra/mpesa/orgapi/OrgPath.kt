/*
 * Declares OrgPath and a long list of nested Path subclasses, each of which only forwards its path
 * string to the Path constructor. The one nested type with a body, UtilityPaymentGetPackages, has
 * a companion whose inspectEnvironment runs a chain of reflective checks against the Context, the
 * SDK level and values read through reflectively resolved methods. It answers with a four-slot
 * array built the same way on every return path (the incoming value, that value unchanged or
 * xor-altered, a null, and an int from one shared three-int reflective computation), or it throws.
 * decodeString and decodeName build the class, method, field and key names those checks use, and
 * ReflectionCache.methods keeps each resolved Method under a fixed integer id so it is resolved
 * only once. The companion's counters are shared mutable state, updated modulo 128 on each call,
 * and their parity picks between branches, so a result can depend on how many calls came before.
 */
package com.dortatra.mpesa.orgapi

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.dortatra.mpesa.commons.settings.Path

import java.lang.reflect.Method

import guard.CharDecoder
import guard.ReflectionCache

/**
 * OrgPath adds nothing to Path: its constructor hands the string straight to Path, and the nested
 * classes below follow the same single-argument pattern, which gives each a distinct type while
 * sharing Path's behaviour.
 */
class OrgPath(path: String) : Path(path) {
    /**
     * Like every nested type here except UtilityPaymentGetPackages, this class has no body, so any
     * behaviour comes from Path and the string passed in.
     */
    class ActivateOperator(path: String) : Path(path)

    class ActivePayments(path: String) : Path(path)

    class AddTransactionAssignment(path: String) : Path(path)

    class AutomaticSettlementStatus(path: String) : Path(path)

    class BankAccountsList(path: String) : Path(path)

    class BiasharaInformation(path: String) : Path(path)

    class BiasharaOptIn(path: String) : Path(path)

    class BiasharaOptOut(path: String) : Path(path)

    class BiasharaTermsAndConditionsRequest(path: String) : Path(path)

    class BiasharaTransactions(path: String) : Path(path)

    class BusinessBuyGoodsConfirmation(path: String) : Path(path)

    class BusinessBuyGoodsPreValidation(path: String) : Path(path)

    class BusinessCustomerBatchKyc(path: String) : Path(path)

    class BusinessCustomerKyc(path: String) : Path(path)

    class BusinessDepositConfirmation(path: String) : Path(path)

    class BusinessDepositVerification(path: String) : Path(path)

    class BusinessPaymentReceipt(path: String) : Path(path)

    class BusinessReverseTransaction(path: String) : Path(path)

    class BusinessWithdrawAtAgentConfirmation(path: String) : Path(path)

    class BusinessWithdrawAtAgentVerification(path: String) : Path(path)

    class CancelPayment(path: String) : Path(path)

    class CashUpReportConfirmation(path: String) : Path(path)

    class CashierOperatorReport(path: String) : Path(path)

    class CashierOperatorTransactions(path: String) : Path(path)

    class CashierSalesDetailsUpdates(path: String) : Path(path)

    class CashierSalesReports(path: String) : Path(path)

    class ChangeOperatorPin(path: String) : Path(path)

    class ChangeOperatorStatusRequest(path: String) : Path(path)

    class ChatBusinessProfile(path: String) : Path(path)

    class ChatGetBusinessCredentials(path: String) : Path(path)

    class ChatRemovePushToken(path: String) : Path(path)

    class ChildStoreChangeOperatorStatusRequest(path: String) : Path(path)

    class ChildStoreCreateOperatorRequest(path: String) : Path(path)

    class ChildStoreExportStatements(path: String) : Path(path)

    class ChildStoreFetchAggregatedStatementsRequest(path: String) : Path(path)

    class ChildStoreFetchStatementsRequest(path: String) : Path(path)

    class ChildStoreInfo(path: String) : Path(path)

    class ChildStoreOperatorsList(path: String) : Path(path)

    class ChildStoreRemoveOperator(path: String) : Path(path)

    class ChildStoreResetOperatorPin(path: String) : Path(path)

    class ChildStoreTransactionDetailsRequest(path: String) : Path(path)

    class ChildStoresList(path: String) : Path(path)

    class CreateMerchantInitiatedPayment(path: String) : Path(path)

    class CreateOperatorRequest(path: String) : Path(path)

    class CreatePayment(path: String) : Path(path)

    class DeleteVehicle(path: String) : Path(path)

    class DepositToCustomerConfirmation(path: String) : Path(path)

    class DepositToCustomerVerification(path: String) : Path(path)

    class DstvConfirmation(path: String) : Path(path)

    class DstvGetInfo(path: String) : Path(path)

    class DstvGetPackages(path: String) : Path(path)

    class DstvValidation(path: String) : Path(path)

    class ExportStatements(path: String) : Path(path)

    class FetchAggregatedStatements(path: String) : Path(path)

    class FetchBankList(path: String) : Path(path)

    class FloatAdministrationConfirmation(path: String) : Path(path)

    class GiveCashToUnregisteredUsersConfirmation(path: String) : Path(path)

    class InactivePayments(path: String) : Path(path)

    class LenderInfo(path: String) : Path(path)

    class LenderTransactions(path: String) : Path(path)

    class ListLenders(path: String) : Path(path)

    class ListPackages(path: String) : Path(path)

    class MoveMoneyBetweenAccountsConfirmation(path: String) : Path(path)

    class MyLoansRequest(path: String) : Path(path)

    class OperatorActivation(path: String) : Path(path)

    class OperatorActivationConfirmation(path: String) : Path(path)

    class OperatorNotificationsSettings(path: String) : Path(path)

    class OperatorStatus(path: String) : Path(path)

    class OperatorUpdateNotificationsSettings(path: String) : Path(path)

    class OrgOperatorDetailsRequest(path: String) : Path(path)

    class OrgOperatorsRequest(path: String) : Path(path)

    class OrganizationBalance(path: String) : Path(path)

    class PayBillConfirmationBusiness(path: String) : Path(path)

    class PayBillVerificationBusiness(path: String) : Path(path)

    class PayCustomerConfirmation(path: String) : Path(path)

    class PayCustomerVerification(path: String) : Path(path)

    class PayFuelGenerateCode(path: String) : Path(path)

    class PayTermLoan(path: String) : Path(path)

    class PayToManyConfirmation(path: String) : Path(path)

    class PayToManyVerification(path: String) : Path(path)

    class PromoTerekBeMpesaRetrieveWinnings(path: String) : Path(path)

    class RegisterCustomer(path: String) : Path(path)

    class RemoveOperator(path: String) : Path(path)

    class RemoveTransactionAssignment(path: String) : Path(path)

    class RequestOTPCode(path: String) : Path(path)

    class RequestStatementsByEmail(path: String) : Path(path)

    class RequestTermLoan(path: String) : Path(path)

    class RequestTermLoanPreValidation(path: String) : Path(path)

    class ResetOperatorPin(path: String) : Path(path)

    class RollUpAllStores(path: String) : Path(path)

    class RollUpOfficeConfirmation(path: String) : Path(path)

    class RollUpOfficeVerification(path: String) : Path(path)

    class RollUpOneStore(path: String) : Path(path)

    class SellAirtimeConfirmation(path: String) : Path(path)

    class SellAirtimeVerification(path: String) : Path(path)

    class SellFuelConfirmation(path: String) : Path(path)

    class SellFuelPreValidation(path: String) : Path(path)

    class SellFuelWithCodeConfirmation(path: String) : Path(path)

    class SellFuelWithCodePreValidation(path: String) : Path(path)

    class SellPackages(path: String) : Path(path)

    class SendToBankConfirmationRequest(path: String) : Path(path)

    class SendToBankValidationRequest(path: String) : Path(path)

    class SimReplacementConfirmation(path: String) : Path(path)

    class SimReplacementValidation(path: String) : Path(path)

    class SwapDeviceToken(path: String) : Path(path)

    class TermLoansOptIn(path: String) : Path(path)

    class TermLoansOptOut(path: String) : Path(path)

    class TermLoansTermsAndConditions(path: String) : Path(path)

    class TillNumberList(path: String) : Path(path)

    class TransactionDetails(path: String) : Path(path)

    class UnlockOperator(path: String) : Path(path)

    class UpdateAnnouncement(path: String) : Path(path)

    class UpdateAutomaticSettlement(path: String) : Path(path)

    class UpsertVehicle(path: String) : Path(path)

    class UtilityPaymentConfirmation(path: String) : Path(path)

    class UtilityPaymentGetPackages(path: String) : Path(path) {
        companion object {
            /**
             * Nothing in this companion assigns decodeCounterIn, so each update of
             * decodeCounterOut in decodeString starts from 0 and stores 95 inside the loop and 13
             * after it.
             */
            private var decodeCounterIn = 0
            private var decodeCounterOut = 1
            /**
             * decodeName walks this table with its cursor, and inspectEnvironment reads single
             * entries from it to choose the start, length and offset arguments it passes to
             * decodeName.
             */
            private val NAME_BYTES = byteArrayOf()
            private const val NAME_SEED = 83
            /**
             * inspectEnvironment updates both counters and keeps them in 0..127 with % 128;
             * several branches read one counter and write the other, and parity tests on their
             * sums decide whether a branch throws or which lookup runs.
             */
            private var secondaryCounter = 0
            private var primaryCounter = 1
            /**
             * decodeString passes this key, xored with a second fixed long, to CharDecoder.decode,
             * and passes it unchanged as the third argument of the per-character reflective call.
             */
            private const val DECODE_KEY = 2731023974510499612L

            /**
             * Turns an offset and an encoded char array into a String in out[0].
             * CharDecoder.decode yields a working array whose first four chars serve only as a
             * rolling mask; a reflective call replaces each later char, and the result leaves out
             * those first four. Callers pass a one-slot array and read out[0] back, the same
             * convention decodeName and inspectEnvironment follow.
             */
            private fun decodeString(offset: Int, encoded: CharArray, out: Array<Any?>) {
                // state carries index and position through the loop and is also handed to the
                // second reflective call, the only step that can move it forward.
                val state = CharDecoder()
                // The array returned by CharDecoder.decode is changed in place by the loop below
                // and then turned into the result.
                val chars = CharDecoder.decode(DECODE_KEY xor 0x42a7a0386bde6cc9L, encoded, offset)
                // Starting at 4 leaves chars 0..3 unwritten, and that matters because every step
                // reads one of them as a mask through index % 4; at index 9, for example, the mask
                // is chars[1].
                state.index = 4
                // The loop body never changes state.index itself, so the loop can only finish if
                // the second reflective call, which receives state as both arguments, advances it.
                while (state.index < chars.size) {
                    // position counts decoded chars from 0, so index 4 maps to position 0 and
                    // index 7 to position 3.
                    state.position = state.index - 4
                    // slot is taken before either reflective call, so the decoded char goes back
                    // to the index this step started on even after the second call has changed
                    // state.
                    val slot = state.index
                    // The char is xored with its prefix mask and widened to Long to match the
                    // three long parameters of the per-character method.
                    val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                    val position = state.position.toLong()
                    val key = DECODE_KEY
                    val charValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = position
                        args[0] = mixed
                        // The Method is cached under a fixed id, so the class load and getMethod
                        // below run only the first time; later passes and later decodeString calls
                        // reuse the cached Method.
                        var method = ReflectionCache.methods.get(-1774699156)
                        if (method == null) {
                            // The class comes from ReflectionCache.loadClass, given three values
                            // computed from platform calls, and the method taking three primitive
                            // longs is looked up on it; invoke gets a null receiver, so the method
                            // must be static.
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                87 - View.getDefaultSize(0, 0),
                                87190 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>).getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1774699156, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException; rethrowing its cause lets callers see the
                        // original exception, and a failure with no cause is rethrown as it is.
                        throw e.cause ?: e
                    }
                    // The decoded char overwrites the encoded one in place; the prefix chars are
                    // never overwritten, so the mask source stays the same for the whole loop.
                    chars[slot] = charValue
                    try {
                        // Both parameters receive the same state object, and for the loop to move
                        // on this call has to advance state.index.
                        val args = arrayOf<Any?>(state, state)
                        // A second cached Method, under its own id, with two Object parameters;
                        // its return value is ignored.
                        var method = ReflectionCache.methods.get(-1064354119)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ((ViewConfiguration.getTapTimeout() shr 16) + 29263).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 84,
                                View.resolveSize(0, 0) + 121179
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1064354119, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeCounterIn + 95
                    // Keeps decodeCounterOut within 0..127.
                    decodeCounterOut = next % 128
                }
                // Leaves out the four prefix chars: a decoded array of 12 chars yields an 8-char
                // string, so the prefix never reaches Class.forName, getMethod or getField.
                val text = String(chars, 4, chars.size - 4)
                // After the loop decodeCounterOut is set from decodeCounterIn + 13, no matter how
                // many passes ran.
                val next = decodeCounterIn + 13
                decodeCounterOut = next % 128
                // The result goes out through out[0] rather than a return value; every caller in
                // this companion interns the String before using it.
                out[0] = text
            }

            /**
             * Runs reflective checks against the running environment and returns
             * `[IntArray(value), IntArray(possibly altered value), null, IntArray(computed result)]`.
             */
            @JvmStatic
            fun inspectEnvironment(context: Context?, value: Int, argument: Int): Array<Any?> {
                // Each call first moves the counters: on a first call primaryCounter is 1, so
                // mixed and secondaryCounter both become 66.
                val counter = primaryCounter + 65
                var mixed = counter % 128
                secondaryCounter = mixed
                // With no Context there is nothing to inspect, so this branch answers at once:
                // value unchanged in both slots and a result computed with middle argument 0, the
                // same shape as the default answer at the end.
                if (context == null) {
                    val result = arrayOfNulls<Any>(4)
                    val original = IntArray(1)
                    result[0] = original
                    val altered = IntArray(1)
                    result[1] = altered
                    result[3] = IntArray(1)
                    original[0] = value
                    altered[0] = value
                    result[2] = null
                    val inverted = value.inv()
                    // key depends only on value, through fixed masks and multipliers, so equal
                    // inputs always give equal keys; the Int arithmetic wraps on overflow instead
                    // of failing.
                    val key = 1268169370 +
                        ((0xfa86ffa7.toInt() or value).inv() or (0x17d41b12 or inverted).inv()) * -1808 +
                        ((0xfaafffef.toInt() or value).inv() or (inverted or 0x17fd1b5a).inv()) * 904 +
                        ((value or 0xe82be4ed.toInt()).inv() or 0x290048 or (0x5790058 or inverted).inv()) * 904
                    // The shared computation takes (argument, 0 or 16, key); in this method 16 is
                    // passed only by the two branches that also alter slot 1, and 0 by all the
                    // others.
                    val computed = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = 0
                        args[0] = argument
                        // All six call sites of this computation share one cache id, so whichever
                        // branch runs first resolves the Method and the rest reuse it, even though
                        // each site builds its loadClass arguments differently.
                        var method = ReflectionCache.methods.get(-1860831994)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                25 - MotionEvent.axisFromString(""),
                                1510 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val start = (NAME_BYTES[5] - 1).toByte()
                            val length = start
                            val name = arrayOfNulls<Any>(1)
                            // The method name is built by decodeName from NAME_BYTES entries, with
                            // start and length equal and the offset being that value with bits
                            // 0x2a set.
                            decodeName(start.toInt(), length, (length.toInt() or 0x2a).toByte().toInt(), name)
                            // The method must take three primitive ints, and its result is cast to
                            // Int, so a different signature fails at getMethod or at the cast.
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result[3] as IntArray)[0] = computed
                    // Slot 2 is null in every array this method returns.
                    return result
                }
                // From here on a Context is present; on a first call primaryCounter becomes (66 +
                // 55) % 128 = 121, which later parity tests read.
                mixed += 55
                primaryCounter = mixed % 128
                // info is whatever a reflectively named no-argument method returns when invoked on
                // context; both names come from decodeString.
                val info = try {
                    val className = arrayOfNulls<Any>(1)
                    decodeString(49 - AndroidCharacter.getMirror('0').code, charArrayOf(), className)
                    // intern() swaps the decoded name for the canonical String instance before it
                    // reaches Class.forName.
                    val cls = Class.forName((className[0] as String).intern())
                    val methodName = arrayOfNulls<Any>(1)
                    decodeString(-16777215 - Color.rgb(0, 0, 0), charArrayOf(), methodName)
                    // invoke throws unless context is an instance of cls, since the method is
                    // called on context itself.
                    cls.getMethod((methodName[0] as String).intern()).invoke(context)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // holder is the class that declares the field read from info with getInt, so that
                // field has to be readable as an int or reflection throws.
                val holderName = arrayOfNulls<Any>(1)
                decodeString(-KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf(), holderName)
                val holder = Class.forName((holderName[0] as String).intern())
                val fieldName = arrayOfNulls<Any>(1)
                decodeString(1 - (KeyEvent.getMaxKeyCode() shr 16), charArrayOf(), fieldName)
                val result: Array<Any?>
                // Only bit 2 of the field counts: a field value of 6 takes the branch below, and 4
                // takes the else branch.
                if ((holder.getField((fieldName[0] as String).intern()).getInt(info) and 2) != 0) {
                    // With primaryCounter at 121 this sets secondaryCounter to (121 + 45) % 128 =
                    // 38.
                    val next = primaryCounter + 45
                    secondaryCounter = next % 128
                    result = arrayOfNulls(4)
                    val original = IntArray(1)
                    result[0] = original
                    val altered = IntArray(1)
                    result[1] = altered
                    result[3] = IntArray(1)
                    original[0] = value
                    // value xor 1 always differs from value, so the check after the if/else
                    // returns this array; for value 8, slot 1 holds 9.
                    altered[0] = value xor 1
                    result[2] = null
                    val key = (value.inv() or 0xf3ffe7bd.toInt()).inv() * 130 - 1543618602 +
                        ((0xf3ffe7bd.toInt() or value).inv() or 0x10808308) * 130
                    val computed = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = 16
                        args[0] = argument
                        var method = ReflectionCache.methods.get(-1860831994)
                        if (method == null) {
                            // Runs only when no earlier call has cached the Method; both clock
                            // readings are reduced to a sign before use, so their size never
                            // matters.
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val first = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                            val second = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26
                            val uptime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.loadClass(
                                first,
                                second,
                                1511 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                            ) as Class<*>
                            val start = (NAME_BYTES[5] - 1).toByte()
                            val length = start
                            val name = arrayOfNulls<Any>(1)
                            decodeName(start.toInt(), length, (length.toInt() or 0x2a).toByte().toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result[3] as IntArray)[0] = computed
                } else {
                    // When bit 2 is clear this array is filled like the other unchanged-value
                    // answers, but the check below finds slot 1 equal to value and moves on, so
                    // the caller never gets this array.
                    result = arrayOfNulls(4)
                    val original = IntArray(1)
                    result[0] = original
                    val altered = IntArray(1)
                    result[1] = altered
                    result[3] = IntArray(1)
                    original[0] = value
                    altered[0] = value
                    result[2] = null
                    val inverted = value.inv()
                    val key = -3696857 +
                        ((0x5b4a0a0 or inverted).inv() or 0xd84a4354.toInt()) * 98 +
                        ((inverted or 0xdcfe43f4.toInt()).inv() or 0x5b4a0a0 or (0x2301bc0b or value).inv()) * -49 +
                        ((0x5b4a0a0 or value).inv() or 0x4b400a0) * 49
                    val computed = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = 0
                        args[0] = argument
                        var method = ReflectionCache.methods.get(-1860831994)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                TextUtils.indexOf("", "", 0) + 26,
                                1510 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val start = (NAME_BYTES[5] - 1).toByte()
                            val length = start
                            val name = arrayOfNulls<Any>(1)
                            decodeName(start.toInt(), length, (length.toInt() or 0x2a).toByte().toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result[3] as IntArray)[0] = computed
                }
                // A slot 1 that differs from value means a branch has decided; at this point only
                // the bit-2 branch can make that true.
                if ((result[1] as IntArray)[0] != value) {
                    return result
                }
                // registered is a Set returned by a static no-argument method; the checks that
                // follow ask whether particular static field values are members of it.
                @Suppress("UNCHECKED_CAST")
                val registered = try {
                    var method = ReflectionCache.methods.get(246212391)
                    if (method == null) {
                        // The class and method name come from loadClass and from decodeName with
                        // NAME_BYTES entries, and the Method is cached under its own id like the
                        // others.
                        val cls = ReflectionCache.loadClass(
                            (View.MeasureSpec.getSize(0) + 63273).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 51,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 1134
                        ) as Class<*>
                        val bytes = NAME_BYTES
                        val length = bytes[31]
                        val offset = bytes[29]
                        val name = arrayOfNulls<Any>(1)
                        decodeName(53, length, offset.toInt(), name)
                        method = cls.getMethod(name[0] as String)
                        ReflectionCache.methods.put(246212391, method)
                    }
                    (method as Method).invoke(null) as Set<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val first = (TextUtils.indexOf("", "", 0) + 63273).toChar()
                val complexValue = TypedValue.complexToFloat(0)
                // The second loadClass argument depends only on whether complexToFloat(0) is
                // positive, zero or negative.
                val featureClass = ReflectionCache.loadClass(
                    first,
                    50 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                    1134 - KeyEvent.keyCodeFromString("")
                ) as Class<*>
                val bytes = NAME_BYTES
                // The start for the field name is the negated table entry, cut back to a byte.
                val start = (-bytes[2]).toByte()
                val length = bytes[21]
                val featureName = arrayOfNulls<Any>(1)
                decodeName(start.toInt(), length, (length + 5).toByte().toInt(), featureName)
                // The SDK 30 test after the membership check runs when the first field's value is
                // in registered, or when it is missing but a second field's value is present; when
                // both are missing, featureCheck is left early and the SDK test is skipped.
                run featureCheck@{
                    // get(null) reads a static field, and its value is matched against registered
                    // through contains.
                    if (!registered.contains(featureClass.getField(featureName[0] as String).get(null))) {
                        val next = primaryCounter + 63
                        secondaryCounter = next % 128
                        // The parity of primaryCounter + 63 picks the path: on a first call
                        // primaryCounter is 121, so next is 184, which is even, and the odd branch
                        // is not taken.
                        if (next % 2 != 0) {
                            val otherClass = ReflectionCache.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 63274).toChar(),
                                -16777166 - Color.rgb(0, 0, 0),
                                1134 - (ViewConfiguration.getEdgeSlop() shr 16)
                            ) as Class<*>
                            val nameLength = (bytes[31] + 1).toByte()
                            val nameOffset = bytes[17]
                            val otherName = arrayOfNulls<Any>(1)
                            decodeName(53, nameLength, nameOffset.toInt(), otherName)
                            // Whatever contains returns, this branch ends by throwing
                            // NullPointerException, so an odd sum here makes the whole call fail
                            // when the first field's value is not in registered.
                            registered.contains(otherClass.getField(otherName[0] as String).get(null))
                            throw NullPointerException()
                        }
                        val otherFirst = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 63273).toChar()
                        val otherSecond = 50 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val otherClass = ReflectionCache.loadClass(
                            otherFirst,
                            otherSecond,
                            1134 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val nameLength = (bytes[31] + 1).toByte()
                        val nameOffset = bytes[17]
                        val otherName = arrayOfNulls<Any>(1)
                        decodeName(53, nameLength, nameOffset.toInt(), otherName)
                        // If this second value is also missing, featureCheck is left and the SDK
                        // test below is skipped.
                        if (!registered.contains(otherClass.getField(otherName[0] as String).get(null))) {
                            return@featureCheck
                        }
                    }
                    // Only API level 30 takes this exit; every other level goes on to the property
                    // lookups.
                    if (Build.VERSION.SDK_INT == 30) {
                        // primaryCounter is rewritten from secondaryCounter here, so the next
                        // call's parity tests start from a different value.
                        val next = secondaryCounter + 57
                        primaryCounter = next % 128
                        // Slot 1 keeps value, so this answer looks like the default one in slot 1;
                        // only its key formula, and so slot 3, is its own.
                        val sdkResult = arrayOfNulls<Any>(4)
                        val original = IntArray(1)
                        sdkResult[0] = original
                        val altered = IntArray(1)
                        sdkResult[1] = altered
                        sdkResult[3] = IntArray(1)
                        original[0] = value
                        altered[0] = value
                        sdkResult[2] = null
                        val inverted = value.inv()
                        val key = ((inverted or 0xf29a79fa.toInt()).inv() or
                            ((0xd54d5e8f.toInt() or inverted).inv() or 0x8208000)) * -397 - 2141467288 +
                            (value or 0xd828d88a.toInt()) * 397
                        val computed = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = key
                            args[1] = 0
                            args[0] = argument
                            var method = ReflectionCache.methods.get(-1860831994)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
                                    (android.os.Process.myTid() shr 22) + 26,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1510
                                ) as Class<*>
                                val nameStart = (bytes[5] - 1).toByte()
                                val nameLength = nameStart
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toInt(), nameLength, (nameLength.toInt() or 0x2a).toByte().toInt(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-1860831994, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        (sdkResult[3] as IntArray)[0] = computed
                        // Returning here skips both property lookups.
                        return sdkResult
                    }
                }
                // Three nested labels route the rest: return@flaggedPath lands on the flagged
                // answer right after the flaggedPath block, return@defaultPath skips it and lands
                // on the default answer, and return@lookupFailed leaves the first lookup and
                // reaches the return@defaultPath that follows the lookupFailed block.
                run defaultPath@{
                    run flaggedPath@{
                        run lookupFailed@{
                            try {
                                // At API level 33 or lower a single String-keyed lookup decides,
                                // and the numeric lookup is never reached; higher levels skip this
                                // block.
                                if (Build.VERSION.SDK_INT <= 33) {
                                    val keyName = arrayOfNulls<Any>(1)
                                    decodeString(1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), keyName)
                                    val propertyKey = (keyName[0] as String).intern()
                                    // property comes from a static method that takes one String;
                                    // Kotlin's == calls equals, so a null property simply fails to
                                    // match.
                                    val property = try {
                                        val args = arrayOf<Any?>(propertyKey)
                                        var method = ReflectionCache.methods.get(-1050373002)
                                        if (method == null) {
                                            val cls = ReflectionCache.loadClass(
                                                (54233 - View.getDefaultSize(0, 0)).toChar(),
                                                4 - Color.blue(0),
                                                1232 - (android.os.Process.myPid() shr 22)
                                            ) as Class<*>
                                            val nameStart = (bytes[19] + 1).toByte()
                                            val nameLength = (-bytes[15]).toByte()
                                            val nameOffset = (bytes[5] - 1).toByte()
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(nameStart.toInt(), nameLength, nameOffset.toInt(), name)
                                            method = cls.getMethod(name[0] as String, String::class.java)
                                            ReflectionCache.methods.put(-1050373002, method)
                                        }
                                        (method as Method).invoke(null, *args)
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // The sign of convertQuartSecToDecDegrees(0) becomes 0, 1 or 2
                                    // and selects which decoded string is expected.
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    val expectedOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1
                                    val expected = arrayOfNulls<Any>(1)
                                    decodeString(expectedOffset, charArrayOf(), expected)
                                    // A match leads to the flagged answer, and any other value to
                                    // the default answer.
                                    if (property == (expected[0] as String).intern()) {
                                        return@flaggedPath
                                    }
                                    return@defaultPath
                                }
                            } catch (e: Exception) {
                                // Any Exception from the first lookup leaves lookupFailed, so the
                                // numeric lookup is skipped and the default answer is used; Errors
                                // rethrown from the reflective call are not caught here and still
                                // propagate.
                                return@lookupFailed
                            }
                            // Reached only above API level 33. The parity of primaryCounter + 77
                            // picks one of two numeric checks: on a first call 121 + 77 = 198 is
                            // even, so the else branch runs and secondaryCounter becomes 70.
                            val next = primaryCounter + 77
                            secondaryCounter = next % 128
                            val nextParity = next % 2
                            try {
                                if (nextParity != 0) {
                                    val keyName = arrayOfNulls<Any>(1)
                                    decodeString(1 shl Color.alpha(0), charArrayOf(), keyName)
                                    val propertyKey = (keyName[0] as String).intern()
                                    // This lookup maps a String key to a Long, and the cast fails
                                    // if the resolved method returns anything else.
                                    val propertyValue = try {
                                        val args = arrayOf<Any?>(propertyKey)
                                        var method = ReflectionCache.methods.get(269442123)
                                        if (method == null) {
                                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                                            val cls = ReflectionCache.loadClass(
                                                (52567 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)).toChar(),
                                                AndroidCharacter.getMirror('0').code - 31,
                                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1066
                                            ) as Class<*>
                                            val nameStart = (bytes[4] + 1).toByte()
                                            val nameLength = (-bytes[20]).toByte()
                                            val nameOffset = bytes[8]
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(nameStart.toInt(), nameLength, nameOffset.toInt(), name)
                                            method = cls.getMethod(name[0] as String, String::class.java)
                                            ReflectionCache.methods.put(269442123, method)
                                        }
                                        (method as Method).invoke(null, *args) as Long
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    // mixedValue mixes propertyValue and value through Long bit
                                    // operations with fixed weights; all the arithmetic wraps
                                    // silently, so every property value yields some result.
                                    val base = 680804065L
                                    val factor = 52L
                                    val allBits = -1L
                                    val valueInv = value.toLong() xor allBits
                                    val valueInvOrBase = valueInv or base
                                    val propertyInv = propertyValue xor allBits
                                    val baseInv = base xor allBits
                                    val mixedValue = -51 * base + 53 * propertyValue +
                                        ((valueInvOrBase or propertyValue) xor allBits) * factor +
                                        -52 * (((propertyInv or valueInv) xor allBits) or
                                            ((propertyInv or base) xor allBits) or
                                            (valueInvOrBase xor allBits)) +
                                        factor * (((baseInv or propertyValue) xor allBits) or
                                            ((valueInv or baseInv) xor allBits)) +
                                        -890835080
                                    val maskedInv = (0xf0a2c435.toInt() or value).inv()
                                    val inverted = value.inv()
                                    // The flagged answer is chosen only when the OR of two masked
                                    // views, the low 32 bits of mixedValue and of mixedValue
                                    // shifted left by 4, is exactly 1; any other outcome reaches
                                    // the default answer.
                                    if (((mixedValue.toInt() and (
                                            ((0xdbdffdda.toInt() or inverted).inv() or (0xa7bd5e3d.toInt() or value).inv()) * 988 -
                                                1713410511 +
                                                ((0xd947b1c2.toInt() or value).inv() or 0x2984c18 or
                                                    (inverted or 0xa7bd5e3d.toInt()).inv()) * 988
                                            )) or ((mixedValue shl 4).toInt() and (
                                            1249698210 + (0x910220a or maskedInv) * -280 +
                                                (maskedInv or (0xb9b2e61f.toInt() or value).inv()) * 140 +
                                                ((0xf9b2e63f.toInt() or value).inv() or (0xf6efddf5.toInt() or inverted).inv() or
                                                    (0xbfffffdf.toInt() or inverted).inv()) * 140
                                            ))) == 1
                                    ) {
                                        return@flaggedPath
                                    }
                                } else {
                                    // Even parity runs the same kind of lookup, with a different
                                    // decoded key and a different mixing formula.
                                    val keyName = arrayOfNulls<Any>(1)
                                    decodeString(1 - Color.alpha(0), charArrayOf(), keyName)
                                    val propertyKey = (keyName[0] as String).intern()
                                    val propertyValue = try {
                                        val args = arrayOf<Any?>(propertyKey)
                                        var method = ReflectionCache.methods.get(269442123)
                                        if (method == null) {
                                            val maxVolume = AudioTrack.getMaxVolume()
                                            val cls = ReflectionCache.loadClass(
                                                (52568 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                                17 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                                1066 - Color.alpha(0)
                                            ) as Class<*>
                                            val nameStart = (bytes[4] + 1).toByte()
                                            val nameLength = (-bytes[20]).toByte()
                                            val nameOffset = bytes[8]
                                            val name = arrayOfNulls<Any>(1)
                                            decodeName(nameStart.toInt(), nameLength, nameOffset.toInt(), name)
                                            method = cls.getMethod(name[0] as String, String::class.java)
                                            ReflectionCache.methods.put(269442123, method)
                                        }
                                        (method as Method).invoke(null, *args) as Long
                                    } catch (e: Throwable) {
                                        throw e.cause ?: e
                                    }
                                    val base = 1335304838L
                                    val allBits = -1L
                                    val baseInv = base xor allBits
                                    val valueLong = value.toLong()
                                    val valueInv = valueLong xor allBits
                                    val propertyInv = propertyValue xor allBits
                                    val combined = (propertyInv or base or valueLong) xor allBits
                                    val mixedValue = 714 * base + -712 * propertyValue +
                                        -713 * (((baseInv or valueInv) xor allBits) or
                                            ((baseInv or propertyValue) xor allBits) or combined) +
                                        1426 * combined + 713 * ((propertyInv or valueInv) xor allBits) +
                                        -1545335853
                                    val inverted = value.inv()
                                    // Here the two views are the high 32 bits (shr 32) and the low
                                    // 32 bits of mixedValue, each masked by an Int derived from
                                    // value, and again only an OR of exactly 1 selects the flagged
                                    // answer.
                                    if ((((mixedValue shr 32).toInt() and (
                                            2104974586 +
                                                ((0xa9f59ffe.toInt() or value).inv() or (0xff9ff5a9.toInt() or inverted).inv()) * -318 +
                                                ((0x760a6129 or value).inv() or 0x89959480.toInt()) * -318 +
                                                ((0x89f59ed6.toInt() or value).inv() or 0x20600b7e) * 318
                                            )) or (mixedValue.toInt() and (
                                            ((inverted or 0xb81859aa.toInt()).inv() or
                                                ((0xdc2af54 or inverted).inv() or 0x42250001)) * -397 + 1111995733 +
                                                (0x4a250901 or value) * 397
                                            ))) == 1
                                    ) {
                                        return@flaggedPath
                                    }
                                }
                            } catch (e: Exception) {
                                // lookup failures fall through to the default result
                            }
                        }
                        // Reached when the numeric check does not match or the first lookup
                        // failed, and sends control to the default answer.
                        return@defaultPath
                    }
                    // The flagged answer puts value xor 0xa in slot 1, so 5 becomes 15, and passes
                    // 16 as the computation's middle argument.
                    val alteredValue = value xor 0xa
                    val flaggedResult = arrayOfNulls<Any>(4)
                    val original = IntArray(1)
                    flaggedResult[0] = original
                    val altered = IntArray(1)
                    flaggedResult[1] = altered
                    flaggedResult[3] = IntArray(1)
                    original[0] = value
                    altered[0] = alteredValue
                    flaggedResult[2] = null
                    val inverted = value.inv()
                    val key = -761215542 +
                        ((0xfd7c3493.toInt() or value).inv() or 0x2814b6c or (0x1acbcffe or inverted).inv()) * 886 +
                        ((inverted or 0x283cb6c).inv() or 0x1ac94ffe) * -1772 +
                        (inverted or 0x1ac94ffe).inv() * 886
                    val computed = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = key
                        args[1] = 16
                        args[0] = argument
                        var method = ReflectionCache.methods.get(-1860831994)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                android.os.Process.getGidForName("") + 27,
                                MotionEvent.axisFromString("") + 1511
                            ) as Class<*>
                            val nameStart = (bytes[5] - 1).toByte()
                            val nameLength = nameStart
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameStart.toInt(), nameLength, (nameLength.toInt() or 0x2a).toByte().toInt(), name)
                            method = cls.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-1860831994, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (flaggedResult[3] as IntArray)[0] = computed
                    // A final parity test on secondaryCounter + 83 returns or throws; with
                    // secondaryCounter at 66, for example, next is 149, which is odd, so the array
                    // is returned.
                    val next = secondaryCounter + 83
                    primaryCounter = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    // Slot 1 here always differs from value, since xor with 0xa never leaves a
                    // value unchanged.
                    return flaggedResult
                }
                // The default answer keeps value in slots 0 and 1 and passes middle argument 0,
                // the same shape as the no-Context answer but with its own key formula.
                val defaultResult = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                defaultResult[0] = original
                val altered = IntArray(1)
                defaultResult[1] = altered
                defaultResult[3] = IntArray(1)
                original[0] = value
                altered[0] = value
                defaultResult[2] = null
                val key = -491577894 + ((0x8b89110 or value).inv() or 0x26052c6b) * 336 +
                    ((value or 0x2605ac7b).inv() or 0x8b81100) * -168 +
                    ((value.inv() or 0x2605ac7b).inv() or 0x8b89110) * 168
                val computed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = 0
                    args[0] = argument
                    var method = ReflectionCache.methods.get(-1860831994)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 26,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1510
                        ) as Class<*>
                        val nameStart = (NAME_BYTES[5] - 1).toByte()
                        val nameLength = nameStart
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameStart.toInt(), nameLength, (nameLength.toInt() or 0x2a).toByte().toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (defaultResult[3] as IntArray)[0] = computed
                // A caller getting this array sees slots 0 and 1 equal.
                return defaultResult
            }

            /**
             * Builds a String of 21 - length bytes from NAME_BYTES. The first byte is start + 65,
             * and each later byte is the previous running sum plus NAME_BYTES[cursor] + 1, with
             * cursor first used at 46 - offset and advancing by one each step. For length 18 the
             * buffer holds 3 bytes, built from two table entries.
             */
            private fun decodeName(start: Int, length: Byte, offset: Int, out: Array<Any?>) {
                val bytes = NAME_BYTES
                var current = start + 65
                var cursor = 45 - offset
                // A negative length makes the buffer longer than 21 bytes: length -5 gives 26.
                val buffer = ByteArray(21 - length)
                val last = 20 - length
                var pos = -1
                if (bytes == null) {
                    current = current + cursor + 1
                    pos = -1
                }
                // Each pass writes one byte before checking for the end, so exactly last + 1 bytes
                // are written and the table is read one time fewer than that.
                while (true) {
                    cursor++
                    pos++
                    buffer[pos] = current.toByte()
                    // pos reaches last on the final byte, so the buffer is always filled
                    // completely before the String is built.
                    if (pos == last) {
                        // ISO-8859-1 maps each byte to exactly one char, so the String is as long
                        // as the buffer.
                        out[0] = String(buffer, Charsets.ISO_8859_1)
                        return
                    }
                    // current stays an Int and is cut to a byte only when stored, and carries
                    // above 8 bits never change the low 8 bits of later sums.
                    current = current + bytes[cursor] + 1
                }
            }
        }
    }

    /**
     * The remaining nested types, through WithdrawToOwnerVerification, again only forward their
     * path string to Path.
     */
    class UtilityPaymentValidation(path: String) : Path(path)

    class ValidateBusinessId(path: String) : Path(path)

    class ValidateOTPCode(path: String) : Path(path)

    class WithdrawToBankConfirmation(path: String) : Path(path)

    class WithdrawToBankFromAllStoresVerification(path: String) : Path(path)

    class WithdrawToBankVerification(path: String) : Path(path)

    class WithdrawToOtherBankConfirmation(path: String) : Path(path)

    class WithdrawToOtherBankVerification(path: String) : Path(path)

    class WithdrawToOwnerConfirmation(path: String) : Path(path)

    /**
     * The last nested type; like the others it adds no members to Path.
     */
    class WithdrawToOwnerVerification(path: String) : Path(path)
}
