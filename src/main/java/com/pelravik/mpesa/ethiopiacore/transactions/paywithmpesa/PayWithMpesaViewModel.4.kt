/*
 * Backs the Pay with M-Pesa transaction screens: private MutableLiveData holders are exposed to
 * observers as read-only LiveData getters, and a LinkedHashSet of TransactionScreen values serves
 * as the back stack. previousScreen pops that stack and posts the screen to return to. showModal
 * pushes an AddFavorite screen over ChooseContact, and finishModal navigates back to
 * ChooseContact. initiationType maps the current PayWithMpesaFlow subtype to a reporting
 * InitiationType. The companion holds counters shared by every instance and a decode routine that
 * turns a char array into a String through pair substitution on a character grid, followed by an
 * XOR pass, with reflective helpers cached in ReflectionCache under integer keys.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.favorites.model.AddFavouriteData
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.pinhandling.TransactionFastLoginDelegate
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.flows.PayBillFlow
import com.obsarix.transactions.flows.PayWithMpesaFlow
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.models.transactionreport.TransactionReportData
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.ContactPickerPopularBusinessFragment
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow

import java.lang.reflect.Method
import java.util.LinkedHashSet

import kotlin.Lazy
import kotlin.NoWhenBranchMatchedException
import decoding.DecodeState
import decoding.ReflectionCache

open class PayWithMpesaViewModel : ViewModel(), NavigableViewModel, IContactPickerContainer,
    ContactPickerPopularBusinessFragment.ContactPickerPopularBusinessContainer,
    EnterNumberFragment.EnterNumberContainer, IOfflineModeDelegate, IOfflineModeRequest,
    PayWithMpesaPopularDataProvider, ITransactionReport, ITransactionFastLoginDelegate {

    /**
     * Returns screenLive, a read-only view of screenState, so observers see every screen that
     * previousScreen, showModal and finishModal emit. The counter updates do not feed the result,
     * and % 128 keeps flowToggle in 0..127: with flowCounter at 120, step is 145 and flowToggle
     * becomes 17, then 163 % 128 = 35.
     */
    val transactionScreen: LiveData<ScreenInformation<TransactionScreen>>
        get() {
            val counter = flowCounter
            val step = counter + 25
            flowToggle = step % 128
            val data = screenLive
            val after = counter + 43
            flowToggle = after % 128
            return data
        }

    /**
     * Read-only view of buyGoodsFlowMutable; the shared counters change only as a side effect of
     * the read.
     */
    val buyGoodsFlow: LiveData<BuyGoodsFlow>
        get() {
            val counter = flowCounter
            val step = counter + 59
            flowToggle = step % 128
            val data = buyGoodsFlowLive
            val after = counter + 117
            flowToggle = after % 128
            return data
        }

    /**
     * Writes flowCounter from flowToggle, the reverse of the getters above: with flowToggle at 50,
     * flowCounter becomes 133 % 128 = 5 and then 63.
     */
    val payBillFlow: LiveData<PayBillFlow>
        get() {
            val toggle = flowToggle
            val step = toggle + 83
            flowCounter = step % 128
            val data = payBillFlowLive
            val after = toggle + 13
            flowCounter = after % 128
            return data
        }

    /**
     * utilityFlowLive is declared as LiveData, so this class cannot set a value on it through that
     * reference.
     */
    val utilityPaymentFlow: LiveData<UtilityPaymentsFlow>
        get() {
            val step = flowToggle + 61
            flowCounter = step % 128
            val parity = step % 2
            val data = utilityFlowLive
            return data
        }

    /**
     * Backed by frameState, which is internal, so other code in the module can switch the
     * full-screen loading state that this getter exposes.
     */
    val showFullLoading: LiveData<Boolean>
        get() {
            val toggle = flowToggle
            val step = toggle + 103
            flowCounter = step % 128
            val data = fullLoadingLive
            val after = toggle + 45
            flowCounter = after % 128
            return data
        }

    /**
     * Satisfies ITransactionReport by returning the lateinit transactionReportData; the counter
     * steps do not affect which object is returned.
     */
    override val reportData: TransactionReportData
        get() {
            val step = flowCounter + 51
            val toggle = step % 128
            flowToggle = toggle
            val data = transactionReportData
            val after = toggle + 13
            flowCounter = after % 128
            return data
        }

    /**
     * Created eagerly, so every ViewModel instance owns its own picker delegate from construction.
     */
    private val contactPickerDelegate: ContactPickerDelegate = ContactPickerDelegate()
    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var enterNumberContainer: EnterNumberContainerImpl
    private lateinit var flow: PayWithMpesaFlow
    private lateinit var offlineModeDelegate: OfflineModeDelegate
    private lateinit var offlineModeRequest: OfflineModeRequest
    /**
     * Held as Lazy, so showModal builds the AddFavouriteData only when it first reads value.
     */
    private lateinit var addFavouriteData: Lazy<AddFavouriteData>
    /**
     * Single holder of the current screen: previousScreen updates it with postValue, while
     * showModal updates it with setValue, which delivers at once but must run on the main thread.
     */
    private val screenState: MutableLiveData<ScreenInformation<TransactionScreen>> = MutableLiveData()
    private val screenLive: LiveData<ScreenInformation<TransactionScreen>> = screenState
    private val buyGoodsFlowMutable: MutableLiveData<BuyGoodsFlow> = MutableLiveData()
    private val buyGoodsFlowLive: LiveData<BuyGoodsFlow> = buyGoodsFlowMutable
    /**
     * Declared as LiveData rather than MutableLiveData, so nothing in this class can post to it
     * through this field.
     */
    private val payBillFlowLive: LiveData<PayBillFlow> = MutableLiveData()
    private val utilityFlowLive: LiveData<UtilityPaymentsFlow> = MutableLiveData()
    /**
     * Source behind showFullLoading; internal so other code in the module can set the loading
     * flag.
     */
    internal val frameState: MutableLiveData<Boolean> = MutableLiveData()
    private val fullLoadingLive: LiveData<Boolean> = frameState
    /**
     * Insertion-ordered and free of duplicates: adding a screen equal to one already held leaves
     * it at its old position instead of moving it to the end, so last() is not always the most
     * recent add.
     */
    private val screenStack: LinkedHashSet<TransactionScreen> = LinkedHashSet()
    private lateinit var transactionReportData: TransactionReportData
    private lateinit var fastLoginDelegate: TransactionFastLoginDelegate

    /**
     * RegularFlow is checked before the when and yields MANUAL. Any other subtype not listed below
     * throws NoWhenBranchMatchedException, and reading flow before it is assigned throws.
     */
    override fun initiationType(): InitiationType {
        val step = flowCounter + 115
        flowToggle = step % 128
        val currentFlow = this.flow
        if (currentFlow is PayWithMpesaFlow.RegularFlow) {
            return InitiationType.MANUAL
        }
        // Only AppLinkFlow also steps flowCounter before returning; every other branch returns its
        // constant directly.
        return when (currentFlow) {
            is PayWithMpesaFlow.QrCodeFlow -> InitiationType.QR_CODE
            is PayWithMpesaFlow.AppLinkFlow -> {
                val after = flowToggle + 43
                flowCounter = after % 128
                InitiationType.APP_LINK
            }
            is PayWithMpesaFlow.AnnouncementFlow -> InitiationType.ANNOUNCEMENT
            is PayWithMpesaFlow.FrequentTransaction -> InitiationType.TRANSACT_TAB_FREQUENT
            is PayWithMpesaFlow.RapidActionsFlow -> InitiationType.RAPID_ACTIONS
            is PayWithMpesaFlow.RapidActionQrCodeFlow -> InitiationType.RAPID_ACTIONS_QR_CODE
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Works out the screen to go back to from the stack and posts it with direction BACK.
     */
    override fun previousScreen() {
        val step = flowToggle + 35
        flowCounter = step % 128
        val value = screenState.value
        val screen = value?.screen
        // Leaving the scanner drops one extra stack entry, so back goes two levels: from [A, B,
        // ScanQrCode] with ScanQrCode shown, ScanQrCode is removed, then B, and A is posted. The
        // stack must not be empty here, because last() throws NoSuchElementException on an empty
        // set.
        if (screen is TransactionScreen.ScanQrCode) {
            screenStack.remove(screenStack.last())
            val after = flowCounter + 103
            flowToggle = after % 128
        }
        val nextScreen: TransactionScreen
        // With one entry or none left, the stack is kept as it is and CloseTransaction is emitted
        // to end the flow.
        if (screenStack.size > 1) {
            screenStack.remove(screenStack.last())
            nextScreen = screenStack.last()
        } else {
            nextScreen = TransactionScreen.CloseTransaction
            val after = flowToggle + 49
            flowCounter = after % 128
        }
        val direction = ScreenDirection.BACK
        // postValue delivers later on the main thread, and if several posts arrive before
        // dispatch, observers get only the last one.
        screenState.postValue(ScreenInformation(nextScreen, direction))
    }

    /**
     * Acts only while ChooseContact is shown; a null value or any other screen leaves both the
     * stack and screenState unchanged.
     */
    override fun showModal() {
        val value = screenState.value
        val screen: TransactionScreen?
        if (value != null) {
            val step = flowCounter + 23
            flowToggle = step % 128
            screen = value.screen
        } else {
            val step = flowCounter + 89
            flowToggle = step % 128
            screen = null
        }
        // The favorite screen is pushed onto the stack, so a later previousScreen or finishModal
        // sees it as the top entry.
        if (screen is TransactionScreen.ChooseContact) {
            val favoriteScreen: TransactionScreen =
                TransactionScreen.AddFavorite("PayWithMpesa_AddFavorite", addFavouriteData.value)
            val direction = ScreenDirection.NONE
            screenStack.add(favoriteScreen)
            // setValue, not postValue, so the modal is visible to observers before this method
            // returns.
            screenState.value = ScreenInformation(favoriteScreen, direction)
        }
    }

    /**
     * Decides from the top of the stack, not from screenState, and throws NoSuchElementException
     * if the stack is empty.
     */
    override fun finishModal() {
        val screen = screenStack.last()
        // Only AddFavorite or ScanQrCode on top leads back to ChooseContact; any other top screen
        // returns without changes.
        if (screen !is TransactionScreen.AddFavorite) {
            val step = flowToggle + 15
            flowCounter = step % 128
            if (screen !is TransactionScreen.ScanQrCode) {
                return
            }
        }
        // Builds a fresh ChooseContact with the current contactData() and shows it with no
        // transition direction.
        navigateTo(TransactionScreen.ChooseContact("PayWithMpesa_ContactPicker", contactData()), ScreenDirection.NONE)
        val after = flowToggle + 101
        flowCounter = after % 128
    }

    /**
     * Fields here are static, so flowCounter and flowToggle are shared by all
     * PayWithMpesaViewModel instances and by decode's callers.
     */
    companion object {
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var cipherColumns: Char = '\u0000'
        private var cipherAlphabet: CharArray? = null
        internal var flowCounter = 0
        internal var flowToggle = 0
        private lateinit var quickAction: QuickAction

        // Decodes an obfuscated character sequence with the cipher alphabet and stores the result in out[0].
        @JvmStatic
        internal fun decode(key: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            // Carries the current pair index, its two characters and their row and column
            // positions between this loop and the reflective helpers. The row fields and
            // secondColumn are read after the call to w, but this method itself never assigns
            // them.
            val state = DecodeState()
            var alphabet = cipherAlphabet
            // When an alphabet is set, each symbol goes through the one-int method v into a new
            // array; cipherAlphabet itself keeps its contents.
            if (alphabet != null) {
                val step = decodeCounter + 41
                decodeToggle = step % 128
                val size = alphabet.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val round = decodeToggle + 25
                    decodeCounter = round % 128
                    val symbol = alphabet[position]
                    val mappedSymbol: Char
                    try {
                        val args = arrayOf<Any?>(symbol.code)
                        // The method is resolved once and cached under a fixed key, so later calls
                        // skip class loading and the getMethod lookup.
                        var method = ReflectionCache.methods.get(-1045268735)
                        if (method == null) {
                            val keyChar = TextUtils.getCapsMode("", 0, 0).toChar()
                            val keyLength = 95 - TextUtils.lastIndexOf("", '0', 0, 0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            method = (ReflectionCache.loadClass(keyChar, keyLength,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 91471) as Class<*>)
                                .getMethod("v", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1045268735, method)
                        }
                        mappedSymbol = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[position] = mappedSymbol
                }
                alphabet = mapped
            }
            // The grid width used for every row and column index below comes from passing
            // cipherColumns through the same v method.
            val columnsSource = cipherColumns
            val columns: Char
            try {
                val args = arrayOf<Any?>(columnsSource.code)
                // Uses the same cache key as the alphabet mapping, so whichever lookup runs first
                // fills the entry for both.
                var method = ReflectionCache.methods.get(-1045268735)
                if (method == null) {
                    method = (ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        96 - (KeyEvent.getMaxKeyCode() shr 16), Color.red(0) + 91472) as Class<*>)
                        .getMethod("v", Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1045268735, method)
                }
                columns = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // For an odd length, the last character has no partner and is only shifted down by
            // key: length 5 gives pairLength 4, and decoded[4] = encoded[4] - key.
            val decoded = CharArray(length)
            val pairLength: Int
            if (length % 2 != 0) {
                pairLength = length - 1
                decoded[pairLength] = (encoded[pairLength].code - key).toChar()
            } else {
                pairLength = length
            }
            // Lengths 0 and 1 skip pair handling; otherwise characters are consumed two at a time
            // up to pairLength.
            if (pairLength > 1) {
                val step = decodeToggle + 33
                decodeCounter = step % 128
                state.index = 0
                while (state.index < pairLength) {
                    val round = decodeCounter + 21
                    decodeToggle = round % 128
                    state.first = encoded[state.index]
                    state.second = encoded[state.index + 1]
                    // Two equal characters skip the grid lookup. Which arithmetic applies depends
                    // on the parity of decodeToggle + 21; with decodeToggle at 10, branch is 31,
                    // which is odd, so the first form runs.
                    if (state.first == state.second) {
                        val branch = decodeToggle + 21
                        decodeCounter = branch % 128
                        if (branch % 2 != 0) {
                            decoded[state.index] = (state.first.code ushr key.toInt()).toChar()
                            decoded[state.index ushr 1] = (state.second.code * key).toChar()
                        } else {
                            decoded[state.index] = (state.first.code - key).toChar()
                            decoded[state.index + 1] = (state.second.code - key).toChar()
                        }
                    } else {
                        // Different characters go through the grid, and w returns the first
                        // character's column for comparison with secondColumn.
                        val firstColumn: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, columns.code, state, state, columns.code, state,
                                state, columns.code, state, state, columns.code, state
                            )
                            var method = ReflectionCache.methods.get(-1449363889)
                            if (method == null) {
                                val keyChar = KeyEvent.normalizeMetaState(0).toChar()
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val maxVolume = AudioTrack.getMaxVolume()
                                method = (ReflectionCache.loadClass(keyChar,
                                    103 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 90300) as Class<*>)
                                    .getMethod("w", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methods.put(-1449363889, method)
                            }
                            firstColumn = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Same column: x yields the first index, and the second is computed
                        // directly as row times width plus column. With width 5, row 2 and column
                        // 3, that is index 13.
                        if (firstColumn == state.secondColumn) {
                            val branch = decodeToggle + 111
                            decodeCounter = branch % 128
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, columns.code, columns.code, state, state,
                                    columns.code, columns.code, state, columns.code, state
                                )
                                var method = ReflectionCache.methods.get(-2055468986)
                                if (method == null) {
                                    method = (ReflectionCache.loadClass((Process.getGidForName("") + 54148).toChar(),
                                        103 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                        125897 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                                        .getMethod("x", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methods.put(-2055468986, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            // alphabet must be set whenever a pair holds two different characters,
                            // or the !! throws NullPointerException.
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + columns.code - 1) % columns.code
                            state.secondColumn = (state.secondColumn + columns.code - 1) % columns.code
                            val firstIndex = state.firstRow * columns.code + state.firstColumn
                            val secondIndex = state.secondRow * columns.code + state.secondColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * columns.code + state.secondColumn
                            val secondIndex = state.secondRow * columns.code + state.firstColumn
                            decoded[state.index] = alphabet!![firstIndex]
                            decoded[state.index + 1] = alphabet!![secondIndex]
                        }
                    }
                    // Advances past the pair just written, so pairLength, being even, ends the
                    // loop exactly.
                    state.index += 2
                }
            }
            // decodeToggle does not change inside this loop, so round has the same parity on every
            // pass. An odd round XORs every fourth character (positions 0, 4, 8 and so on) with
            // one constant; an even round XORs each character with the other constant.
            var position = 0
            while (position < length) {
                val round = decodeToggle + 17
                decodeCounter = round % 128
                if (round % 2 != 0) {
                    decoded[position] = (decoded[position].code xor 0x7499).toChar()
                    position += 4
                    continue
                }
                decoded[position] = (decoded[position].code xor 0x359a).toChar()
                position++
            }
            // The result is handed back through out[0], so callers must pass an array with at
            // least one slot.
            out[0] = String(decoded)
        }
    }
}
