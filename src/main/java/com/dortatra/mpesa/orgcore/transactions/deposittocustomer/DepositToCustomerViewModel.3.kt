/*
 * Drives a deposit-to-customer transaction across number, text, amount and confirmation screens.
 * The view model implements each fragment's container interface and owns one container object per
 * screen, each built from the shared flow and this model. Screen configuration objects are built
 * lazily on first read, and their back-button icons depend on what the flow lets the user edit.
 * The companion also holds a block decoder that turns int-encoded data into a string, using the
 * stored key words and helper methods it looks up by reflection.
 */
package com.dortatra.mpesa.orgcore.transactions.deposittocustomer

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.InputFilter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.prerequestnetworkverification.PreRequestNetworkVerificationDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.DepositToCustomerFlow
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.orgcore.R
import java.lang.reflect.Method
import protection.CipherState
import protection.ReflectionCache

/**
 * Network pre-request verification is delegated to the PreRequestNetworkVerificationDelegate
 * object, which is also handed to amountContainer, so both use the same instance.
 */
open class DepositToCustomerViewModel(
    private val flow: DepositToCustomerFlow
) : ViewModel(), NavigableViewModel,
    EnterNumberFragment.EnterNumberContainer,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IDepositToCustomerErrorHandlerListener,
    IPreRequestNetworkVerificationDelegate by PreRequestNetworkVerificationDelegate,
    ITransactionReport {

    // Header info
    private val headerInfoLive = MutableLiveData<HeaderData>()
    /**
     * Returns the same MutableLiveData instance as headerInfoLive, so header values posted by the
     * containers reach anyone observing headerInfo.
     */
    override val headerInfo: MutableLiveData<HeaderData> get() = headerInfoLive

    /**
     * The number and text containers both receive headerInfoLive, so either screen can update the
     * one shared header.
     */
    private val numberContainer = EnterNumberContainerImpl(flow, this, headerInfoLive)
    private val textContainer = EnterTextContainerImpl(flow, this, headerInfoLive)
    private val amountContainer = AmountContainerImpl(flow, this, PreRequestNetworkVerificationDelegate)
    private val confirmContainer = ConfirmTransactionContainerImpl(flow, this)

    /**
     * Wrapped in lazy so defaultNumberData runs only on the first read of numberData, and later
     * reads return that same object.
     */
    private val numberDataLazy = lazy { defaultNumberData() }
    protected val numberData: EnterNumberFragment.NumberData get() = numberDataLazy.value

    /**
     * Typed input is forced to upper case by AllCaps. The back icon is the back arrow when the
     * flow allows editing the customer id and the close icon otherwise.
     */
    private val textDataLazy = lazy { EnterTextFragment.EnterTextData(20,40,
        inputFilter = InputFilter.AllCaps(),
        noResultsMsg =  listOf(R.string.org_tx_errors_biller_not_found),
        infoMsg = listOf(R.string.org_tx_text_enter_customer_id),
        btnBackIcon = if (flow.isCustomerIdEditable()) R.drawable.ic_icon_back else R.drawable.ic_icon_close,
        analyticsScreen = AnalyticsScreen.DepositToCustomer.EnterId,
        availableActions = EnterTextFragment.ActionsAvailable(true, false))
    }
    private val textData: EnterTextFragment.EnterTextData get() = textDataLazy.value

    /**
     * The lazy delays reading flow.isCustomerIdEditable until amountData is first read, and the
     * result is then fixed for the life of this model.
     */
    private val amountDataLazy = lazy { buildAmountData(this) }
    protected val amountData: AmountFragment.AmountData get() = amountDataLazy.value

    private val confirmationLazy = lazy { buildConfirmationData(this) }
    protected val confirmationData: ConfirmTransactionFragment.ConfirmationData get() = confirmationLazy.value

    /**
     * Tags the number screen with the EnterMsisdn analytics screen; the other arguments are passed
     * by position exactly as listed.
     */
    private fun defaultNumberData(): EnterNumberFragment.NumberData =
        AnalyticsScreen.DepositToCustomer.EnterMsisdn.let {
            EnterNumberFragment.NumberData(20, 40, 0, true, false, null, it, null, false, true)
        }

    /**
     * Reads and writes go to the lateinit currentScreen field, so reading before any assignment
     * throws UninitializedPropertyAccessException.
     */
    protected var currentTransactionScreen: TransactionScreen
        get() = currentScreen
        set(value) {
            currentScreen = value
        }

    /**
     * Kept protected and mutable so subclasses can post screen changes, while outside observers
     * only get the read-only transactionScreen view.
     */
    protected val _transactionScreen = MutableLiveData<ScreenInformation<TransactionScreen>>()
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> get() = _transactionScreen

    val showFullLoading: LiveData<Boolean> = MutableLiveData()

    val notification: LiveData<Int> = MutableLiveData()

    private val errorState: LiveData<ErrorState> = MutableLiveData()

    private lateinit var currentScreen: TransactionScreen

    companion object {
        // Encoded key words used by decryptString
        private var cipherKey: IntArray? = null

        // Decrypts an encoded block string with the stored key; the first `length` chars go to out[0]
        private fun decryptString(length: Int, data: IntArray, out: Array<Any?>) {
            // The state object holds the block index and the left and right halves, and it is
            // passed to the reflected helpers so they can read and change them.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int yields two chars, its high and low 16 bits, so an input of four ints
            // fills eight chars.
            val chars = CharArray(data.size * 2)
            var key = cipherKey
            // Precondition: cipherKey must be set before this is called; if it is null, key stays
            // null and the key!! below throws NullPointerException.
            if (key != null) {
                val decoded = IntArray(key.size)
                // Each key word goes through a static int-to-int method that is loaded by
                // reflection and cached under a fixed id, so only the first call pays for the
                // lookup.
                for (i in key.indices) {
                    decoded[i] = try {
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                28 - KeyEvent.normalizeMetaState(0),
                                820 - View.resolveSizeAndState(0, 0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0.toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, key[i]) as Int
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps the reflection wrapper, so callers see the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                }
                key = decoded
            }
            // The decoded key is used here only for its length, which sets the size of roundKeys.
            val size = key!!.size
            val roundKeys = IntArray(size)
            // cipherKey is decoded a second time into a separate array, and that copy is what
            // fills roundKeys. The cached method from the first pass is reused.
            var source = cipherKey
            if (source != null) {
                val decoded = IntArray(source.size)
                for (i in source.indices) {
                    decoded[i] = try {
                        var method = ReflectionCache.methodCache.get(1475278742)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.loadClass(
                                (android.os.Process.myTid() shr 22).toChar(),
                                28 - Drawable.resolveOpacity(0, 0),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 820
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0.toByte(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(1475278742, method)
                        }
                        (method as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = decoded
            }
            System.arraycopy(source, 0, roundKeys, 0, size)
            state.index = 0
            // Each block reads data[index] and data[index + 1]. The index is advanced by the
            // reflected helper at the end of the loop body, not by this loop.
            while (state.index < data.size) {
                // Splitting each int into two chars and joining them again gives back the int:
                // 0x00410042 becomes chars 0x0041 and 0x0042, and then left is 0x00410042 again.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // swapKeyOrder is applied once before the rounds and once after them, on every
                // block.
                CipherState.swapKeyOrder(roundKeys)
                // Sixteen rounds: left is xored with roundKeys[round] and run through
                // roundFunction, a reflected helper combines that with the state into next, and
                // then the halves rotate. roundKeys needs at least 18 entries, because entries 16
                // and 17 are used after the loop.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1326162404)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = (ReflectionCache.loadClass(
                                (46264 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                68 - (ViewConfiguration.getEdgeSlop() shr 16),
                                (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 81857
                            ) as Class<*>)
                                .getMethod("b", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1326162404, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Swapping the halves back undoes the rotation from the last round, and then
                // entries 16 and 17 are xored in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.swapKeyOrder(roundKeys)
                // Output starts at index * 2, so the two ints at data[index] and data[index + 1]
                // fill chars index * 2 through index * 2 + 3.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // Advances the block index
                try {
                    var method = ReflectionCache.methodCache.get(952260705)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (30923 - TextUtils.indexOf("", "", 0)).toChar(),
                            TextUtils.indexOf("", "", 0) + 52,
                            58770 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>)
                            .getMethod("a", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(952260705, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. length must not exceed data.size * 2, or
            // String throws IndexOutOfBoundsException.
            out[0] = String(chars, 0, length)
        }

        /**
         * The back icon on the amount screen also follows isCustomerIdEditable, so it matches the
         * text screen's icon.
         */
        private fun buildAmountData(model: DepositToCustomerViewModel): AmountFragment.AmountData {
            return AmountFragment.AmountData(
                AmountFragment.AmountInfoHeaderType.HeaderInfo,
                60,
                analyticsScreen = AnalyticsScreen.DepositToCustomer.EnterAmount,
                btnBackIcon = if (model.flow.isCustomerIdEditable()) R.drawable.ic_icon_back else R.drawable.ic_icon_close
            )
        }

        /**
         * Unlike the earlier screens, the confirmation back icon follows isAmountEditable: it is
         * the back arrow only when the amount can still be changed.
         */
        private fun buildConfirmationData(model: DepositToCustomerViewModel): ConfirmTransactionFragment.ConfirmationData =
            ConfirmTransactionFragment.ConfirmationData(
                analyticsScreen = AnalyticsScreen.DepositToCustomer.Confirmation,
                btnBackIcon = if (model.flow.isAmountEditable()) R.drawable.ic_icon_back else R.drawable.ic_icon_close
        )
    }
}
