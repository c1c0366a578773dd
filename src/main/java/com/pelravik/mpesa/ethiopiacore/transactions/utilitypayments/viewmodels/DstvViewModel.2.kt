/*
 * Holds the state behind one utility-payment flow: live data for the header, error text and
 * package offers, plus helper containers for the amount and confirmation screens, each built
 * around this same instance. The class implements many fragment container interfaces, so each
 * screen of the flow calls back into one shared object. The companion object holds a routine that
 * turns an encrypted char array into a String. It works in two-char blocks, using char keys kept
 * in companion fields and round helpers found by reflection and cached by integer key.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import java.lang.reflect.Method
import cipher.CharCipherState
import cipher.ReflectionCache

/**
 * Every listed container interface is implemented by this one object. Any fragment that asks its
 * container for data therefore reads and writes the fields declared below.
 */
class DstvViewModel: UtilityPaymentsViewModel(),
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
    UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
    ITransactionReport{

    /**
     * Gets this view model at construction. The amount screen's container behaviour is delegated
     * to this helper rather than written inline.
     */
    private val amountContainer = AmountContainerImpl(this)
    private val confirmContainer = ConfirmTransactionContainerImpl(this)
    override val searchProperty = mandatory(EMPTY)
    override val headerData: MutableLiveData<HeaderData> = MutableLiveData()
    /**
     * Reads transactionType from the superclass while this object is being constructed. The flow
     * therefore takes whatever value that property holds at this moment.
     */
    private val flow = UtilityPaymentsFlow.DstvFlow(transactionType)
    private val errorData: MutableLiveData<EnterTextFragment.ErrorData>  = MutableLiveData()
    private val screenHolder = late<TransactionScreen>()

    /**
     * Keyed by package type, so each DstvPackageType maps to at most one OffersData entry.
     */
    override val offersLiveData: MutableLiveData<MutableMap<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>>
        = MutableLiveData()

    companion object {
        private var decryptCounter = 0
        private var decryptCounterSeed = 1
        private var cipherKey2 = '\u0000'
        private var cipherKey3 = '\u0000'
        private var cipherKey1 = '\u0000'
        private var cipherKey0 = '\u0000'
        private var accessorCounter = 0
        private var accessorCounterSeed = 0

        // Decrypts pairs of chars with 16 rounds of a TEA-like cipher; the round helpers are looked up by reflection.
        private fun decryptString(length: Int, encrypted: CharArray, result: Array<Any?>) {
            // The cursor into the input lives in this state object, not in a local variable. The
            // helper invoked after each block receives this object.
            val state = CharCipherState()
            // Sized to the whole input. Only the first length chars become the result, so length
            // must not exceed encrypted.size.
            val decrypted = CharArray(encrypted.size)
            state.position = 0
            val block = CharArray(2)
            // Takes two chars per pass, so the input length must be even; an odd length makes
            // encrypted[state.position + 1] throw ArrayIndexOutOfBoundsException. Nothing in this
            // loop changes state.position except through the helper call after each block, so the
            // loop ends only if that helper advances it.
            while (state.position < encrypted.size) {
                block[0] = encrypted[state.position]
                block[1] = encrypted[state.position + 1]
                // The running sum restarts at the same value for every block, so equal blocks at
                // different positions are handled the same way.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Combines the left char with the running sum and with its own left shift plus
                    // key0. Before it is cut to a char, key0 is xored with a fixed 64-bit
                    // constant.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) +
                            (cipherKey0.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val key1 = cipherKey1
                    val newRight = try {
                        // Both half-rounds look up the same cache key. After the first lookup
                        // resolves the method, later calls skip the reflection.
                        var method = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass((9623
                                    - TextUtils.indexOf("", '0', 0, 0)).toChar(), TextUtils.indexOf("", "", 0) + 46,
                                    TextUtils.indexOf("", "", 0, 0) + 53857) as Class<*>)
                                .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, right.code, leftMix, leftShift, key1.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps errors thrown by the target. Rethrowing the
                        // cause lets the caller see the original exception, or the wrapper itself
                        // when there is no cause.
                        throw e.cause ?: e
                    }
                    // The right half is stored before the second mix is computed. The second
                    // half-round must use the updated value, so moving this line below it would
                    // change every output char.
                    block[1] = newRight
                    val nextLeft = block[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) +
                            (cipherKey2.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val key3 = cipherKey3
                    val newLeft = try {
                        var method = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass((9624
                                    - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 46,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 53858) as Class<*>)
                                .getMethod("i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, nextLeft.code, rightMix, rightShift, key3.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // After both halves are updated, one full round is complete.
                    block[0] = newLeft
                    // The sum falls by a fixed step each round, so each of the 16 rounds mixes
                    // with a different value.
                    sum -= 40503
                    val roundCounter = decryptCounterSeed + 79
                    decryptCounter = roundCounter % 128
                }
                // The block is written at the current position before the helper call below can
                // move state.position.
                decrypted[state.position] = block[0]
                decrypted[state.position + 1] = block[1]
                try {
                    var method = ReflectionCache.methodCache.get(1063528200)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.resolveClass((-1
                                - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                TextUtils.lastIndexOf("", '0', 0) + 73,
                                (android.os.Process.myPid() shr 22) + 92719) as Class<*>)
                            .getMethod("h", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val blockCounter = decryptCounter + 71
                decryptCounterSeed = blockCounter % 128
            }
            // Delivers the text through result[0] rather than a return value, so callers must pass
            // an array with at least one slot.
            result[0] = String(decrypted, 0, length)
        }
    }
}
