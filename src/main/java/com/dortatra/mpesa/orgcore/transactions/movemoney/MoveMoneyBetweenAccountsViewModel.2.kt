/*
 * Provides the settings and observable state for a flow that moves money between two fixed account
 * types, through account selection, amount entry and confirmation screens. It returns a fixed
 * sender, receiver and allowed-account set, and builds the per-screen settings lazily, once per
 * instance, on first use. It reads and writes the current TransactionScreen through a
 * saved-property delegate, and it exposes screen, loading and error LiveData. Almost every
 * accessor also steps two counters in the companion object, modulo 128, without changing what it
 * returns. The companion also holds two char-decoding routines. Each resolves its helper methods
 * by reflection, caches them in CipherRuntime.methodCache under an integer id, and hands its
 * String back through result[0].
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.model.account.AccountType
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData
import java.lang.reflect.Method
import kotlin.reflect.KProperty

import stringcipher.BlockCursor
import stringcipher.CipherRuntime
import stringcipher.KeyStreamState

/**
 * Acts as the container for the account selection, amount and confirmation fragments, so each of
 * those screens pulls its settings and callbacks from this one object. It also acts as the
 * error-handler listener and transaction report for the flow.
 */
open class MoveMoneyBetweenAccountsViewModel : ViewModel(), NavigableViewModel,
    AccountSelectionFragment.AccountSelectionContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    IMoveMoneyBetweenAccountsErrorHandlerListener, ITransactionReport {

    /**
     * These three lateinit containers must be assigned before any code reads them, because Kotlin
     * throws on access to an unassigned lateinit property.
     */
    private lateinit var accountSelectionContainer: AccountSelectionContainerImpl
    private lateinit var amountContainer: AmountContainerImpl
    private lateinit var confirmContainer: ConfirmTransactionContainerImpl

    /**
     * The default sender and receiver are fixed per instance, and the allowed set below holds
     * exactly these two types.
     */
    private val senderAccount: AccountType = AccountType.WORKING_MMF_ACCOUNT
    private val receiverAccount: AccountType = AccountType.AGENT_FLOAT_ACCOUNT
    private val allowedAccountTypes: Set<AccountType> = setOf(
        AccountType.AGENT_FLOAT_ACCOUNT,
        AccountType.WORKING_MMF_ACCOUNT,
    )

    /**
     * Each lazy builds its value on the first .value read and then returns that same object.
     * Kotlin's default lazy mode is synchronized, so concurrent first reads still build the value
     * only once.
     */
    private val accountSelectionLazy = lazy { defaultAccountSelectionData() }
    private val amountLazy = lazy { defaultAmountData() }
    private val confirmationLazy = lazy { defaultConfirmationData(arrayOf<Any?>()) }

    /**
     * Backs the current TransactionScreen. Reads and writes go through getValue and setValue with
     * delegateProperties[0] as the KProperty, so that array must be filled before either call.
     */
    private lateinit var transactionScreenProperty: MandatorySavedProperty<TransactionScreen>
    private lateinit var transactionScreenLiveData
            : LiveData<ScreenInformation<TransactionScreen>>
    private lateinit var showFullLoadingMutable: MutableLiveData<Boolean>
    private lateinit var showFullLoading: LiveData<Boolean>
    private lateinit var errorState: LiveData<ErrorState>

    /**
     * The counter step does not affect the result. For example, with stateIndex 0, stateCounter
     * becomes (0+125)%128 = 125, and the method still returns WORKING_MMF_ACCOUNT.
     */
    override fun getDefaultSenderAccount(): AccountType {
        val counter = stateIndex + 125
        stateCounter = counter % 128
        return senderAccount
    }

    /**
     * Open, so a subclass can pick another receiver. Both counters move: from stateIndex 0,
     * stateCounter becomes 111 and stateIndex becomes (111+67)%128 = 50.
     */
    protected open fun getDefaultReceiverAccount(): AccountType {
        val counter = stateIndex + 111
        val next = counter % 128
        stateCounter = next
        val account = receiverAccount
        stateIndex = (next + 67) % 128
        return account
    }

    /**
     * Both counter writes start from the same captured index, so the second overwrites the first.
     * From index 0, the final stateCounter is 27, not 87.
     */
    override fun getPrimaryAgentAllowedAccountTypes(): Set<AccountType> {
        val index = stateIndex
        stateCounter = (index + 87) % 128
        val types = allowedAccountTypes
        val counter = index + 27
        stateCounter = counter % 128
        return types
    }

    /**
     * Forces the lazy on first use. The later counter step reads the stateCounter written just
     * above, so the two writes must stay in this order.
     */
    private fun accountSelectionData(): AccountSelectionFragment.AccountSelectionData {
        stateCounter = (stateIndex + 119) % 128
        val value = accountSelectionLazy.value
        stateIndex = (stateCounter + 61) % 128
        return value
    }

    /**
     * Returns the one ConfirmationData that the lazy built, holding only the confirmation
     * analytics screen.
     */
    private fun confirmationData(): ConfirmTransactionFragment.ConfirmationData {
        stateIndex = (stateCounter + 33) % 128
        val value = confirmationLazy.value
        stateIndex = (stateCounter + 113) % 128
        return value
    }

    /**
     * The saved-property delegate supplies the value. The KProperty passed is the first entry of
     * the shared companion delegateProperties array.
     */
    private fun readTransactionScreen(): TransactionScreen {
        stateIndex = (stateCounter + 25) % 128
        val value = transactionScreenProperty.getValue(this, delegateProperties[0])
        stateCounter = (stateIndex + 85) % 128
        return value
    }

    /**
     * Stores the screen through the same delegate and the same KProperty as readTransactionScreen,
     * so a write is visible to the next read.
     */
    private fun writeTransactionScreen(screen: TransactionScreen) {
        stateIndex = (stateCounter + 53) % 128
        transactionScreenProperty.setValue(this, delegateProperties[0], screen)
        val counter = stateCounter + 111
        stateIndex = counter % 128
    }

    /**
     * Returns the lateinit LiveData itself, so observers follow whatever the owning code posts to
     * it.
     */
    fun getTransactionScreen(): LiveData<ScreenInformation<TransactionScreen>> {
        val counter = stateIndex + 107
        val next = counter % 128
        stateCounter = next
        val screen = transactionScreenLiveData
        stateIndex = (next + 47) % 128
        return screen
    }

    /**
     * Both branches return showFullLoading, so the parity check only steps the counter. The final
     * stateIndex comes from the original stateCounter plus 83, not from first.
     */
    fun getShowFullLoading(): LiveData<Boolean> {
        var counter = stateCounter
        val first = counter + 21
        stateIndex = first % 128
        val loading: LiveData<Boolean>
        if (first % 2 == 0) {
            loading = showFullLoading
        } else {
            loading = showFullLoading
        }
        counter += 83
        stateIndex = counter % 128
        return loading
    }

    /**
     * stateIndex is written twice from the same captured counter, and only the second value,
     * counter+51 mod 128, remains.
     */
    fun getErrorState(): LiveData<ErrorState> {
        val counter = stateCounter
        stateIndex = (counter + 93) % 128
        val state = errorState
        val next = counter + 51
        stateIndex = next % 128
        return state
    }

    /**
     * Source and destination account lists are held separately and kept mutable so they can be
     * posted to.
     */
    private lateinit var sourceAccountInfo: MutableLiveData<List<AccountInfoData>>
    private lateinit var destinationAccountInfo: MutableLiveData<List<AccountInfoData>>

    companion object {
        // Static helper that takes the view model in args[0] and returns its lazily built
        // AmountData. It throws ClassCastException if args[0] is not this type.
        @kotlin.jvm.JvmStatic
        private fun amountData(args: Array<Any?>): AmountFragment.AmountData {
            val `this` = args[0] as MoveMoneyBetweenAccountsViewModel
            stateIndex = (stateCounter + 51) % 128
            val value = `this`.amountLazy.value
            stateCounter = (stateIndex + 93) % 128
            return value
        }

        // The amount screen uses a header-info layout and a 50-character input cap.
        private fun defaultAmountData(): AmountFragment.AmountData {
            val data = AmountFragment.AmountData(
                amountInfoHeaderType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
                maxChar = 50,
                analyticsScreen = AnalyticsScreen.MoveMoneyBetweenAccounts.EnterAmount
            )
            val counter = stateIndex + 43
            stateCounter = counter % 128
            return data
        }

        // The positional 20 and 50 are passed through unchanged. Balance ordering is not reversed,
        // and auto-advance is on.
        private fun defaultAccountSelectionData(): AccountSelectionFragment.AccountSelectionData {
            val data = AccountSelectionFragment.AccountSelectionData(
                reverseOrderSmallerBalance = false, 20, 50,
                AnalyticsScreen.MoveMoneyBetweenAccounts.SelectAccount,
                autoAdvanceEnabled = true
            )
            val counter = stateCounter + 69
            stateIndex = counter % 128
            return data
        }

        // args is not read, and the result depends only on the fixed analytics screen.
        private fun defaultConfirmationData(args: Array<Any?>): ConfirmTransactionFragment.ConfirmationData {
            val data = ConfirmTransactionFragment.ConfirmationData(
                AnalyticsScreen.MoveMoneyBetweenAccounts.Confirmation
            )
            stateIndex = (stateCounter + 73) % 128
            return data
        }


        // Shared by every instance. Index 0 is the KProperty passed to the TransactionScreen
        // delegate.
        private lateinit var delegateProperties: Array<KProperty<*>>

        // Decodes pairs of chars over 16 rounds, using helper methods loaded by reflection.
        private fun decryptString(length: Int, chars: CharArray, result: Array<Any?>) {
            // s.index is the read and write position into both chars and decoded. Nothing in this
            // loop increments it, so the loop only ends if the reflected "h" call advances it.
            val s = BlockCursor()
            val decoded = CharArray(chars.size).also { s.index = 0 }
            val chunk = CharArray(2)
            while (s.index < chars.size) {
                chunk[0] = chars[s.index]
                // Reads two chars per pass, so chars must have an even size or this index runs
                // past the end.
                chunk[1] = chars[s.index + 1]
                // The round key starts at 58224 and drops by 40503 each round. After one round it
                // is 17721, and after two it is -22782, so it goes negative and keeps wrapping as
                // an Int.
                var key = 58224
                var iter = 0
                try {
                    while (iter < 16) {
                        // callCounter is recomputed from callIndexNext on every round and does not
                        // feed into the decoded chars.
                        callCounter = (callIndexNext + 91) % 128
                        val right = chunk[1]
                        val left = chunk[0]
                        // The left char is mixed with the round key and with its value shifted
                        // left by 4 plus a value derived from keyCharA. The reflected "i" method
                        // then combines this result with the right char.
                        val mixedLeft = (left.code + key) xor ((left.code shl 4) +
                                (keyCharA.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        val shiftedLeft = left.code ushr 5
                        // Lookups are cached by integer id, so the reflective class load happens
                        // only the first time. Both round lookups share id -1348062641, so after
                        // the first call the second lookup also hits the cache.
                        var roundMethod = CipherRuntime.methodCache.get(-1348062641)
                        if (roundMethod == null) {
                            roundMethod = (CipherRuntime.loadClass(
                                (9624 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                                46 - Color.argb(0, 0, 0, 0),
                                53857 - (KeyEvent.getMaxKeyCode() shr 16)
                            ) as Class<*>).getMethod(
                                "i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(-1348062641, roundMethod)
                        }
                        // The new right char comes from the four-int "i" method, which takes the
                        // old right char, the mixed left, the shifted left and keyCharD. This is
                        // one half of a paired round.
                        val newRight = (roundMethod as Method).invoke(
                            null, right.code, mixedLeft, shiftedLeft, keyCharD.code
                        ) as Char
                        chunk[1] = newRight
                        val oldLeft = chunk[0]
                        // The second half mirrors the first. It uses the freshly computed right
                        // char and keyCharE in place of the left char and keyCharA, then updates
                        // the left char with keyCharB.
                        val mixedRight = (newRight.code + key) xor ((newRight.code shl 4) +
                                (keyCharE.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                        val shiftedRight = newRight.code ushr 5
                        var secondMethod = CipherRuntime.methodCache.get(-1348062641)
                        if (secondMethod == null) {
                            val slopChar = (9624 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar()
                            val offset = Color.argb(0, 0, 0, 0) + 46
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            secondMethod = (CipherRuntime.loadClass(
                                slopChar, offset,
                                53858 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>).getMethod(
                                "i", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            CipherRuntime.methodCache.put(-1348062641, secondMethod)
                        }
                        chunk[0] = (secondMethod as Method).invoke(
                            null, oldLeft.code, mixedRight, shiftedRight, keyCharB.code
                        ) as Char
                        key -= 40503
                        iter++
                    }
                    // After all 16 rounds the pair is stored at the same position it was read
                    // from, so output position matches input position.
                    decoded[s.index] = chunk[0]
                    decoded[s.index + 1] = chunk[1]
                    // The "h" method receives the cursor as both arguments and is cached under its
                    // own id. It is the only step in this loop that can move s.index forward.
                    var advanceMethod = CipherRuntime.methodCache.get(1063528200)
                    if (advanceMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        advanceMethod = (CipherRuntime.loadClass(
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 71,
                            92719 - Color.blue(0)
                        ) as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(1063528200, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, s, s)
                } catch (t: Throwable) {
                    // Method.invoke wraps exceptions from the invoked method in
                    // InvocationTargetException, so rethrowing the cause surfaces the helper's own
                    // exception.
                    throw t.cause ?: t
                }
            }
            // Only the first length chars are kept, so any padding char decoded from the
            // even-length input is dropped.
            val text = String(decoded, 0, length)
            callIndexNext = (callCounter + 89) % 128
            result[0] = text
        }

        // Decodes chars with a key stream whose state is advanced by helper methods loaded by reflection.
        private fun decryptWithKeys(key: Char, source: CharArray, keyA: CharArray, shift: Int, keyB: CharArray, result: Array<Any?>) {
            // s carries position, keyChar and whatever the reflected helpers keep between chars.
            val s = KeyStreamState()
            val dx2 = keyB.size
            // The key arrays are copied so the caller's keyA and keyB stay unchanged while the
            // copies are altered below.
            val copy = CharArray(dx2).apply {
                System.arraycopy(keyB, 0, this, 0, dx2)
            }
            val dx3 = keyA.size
            val copy2 = CharArray(dx3).apply {
                System.arraycopy(keyA, 0, this, 0, dx3)
            }
            // The first char of the keyB copy is xored with key, and the third char of the keyA
            // copy is raised by shift. So keyA needs at least 3 chars, and keyB needs at least 4
            // because position % 4 indexes it.
            copy[0] = (copy[0].code xor key.code).toChar()
            copy2[2] = (copy2[2].code + shift.toChar().code).toChar()
            val dx = source.size
            val decrypted = CharArray(dx).also { s.position = 0 }

            // Unlike decryptString, this loop moves the position itself with s.position++, and it
            // decodes every char of source with no truncation.
            while (s.position < dx) {
                callCounter = (callIndexNext + 119) % 128
                try {
                    var firstIndexMethod = CipherRuntime.methodCache.get(1479094806)
                    if (firstIndexMethod == null) {
                        firstIndexMethod = (CipherRuntime.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 64,
                            (ViewConfiguration.getTapTimeout() shr 16) + 94648
                        ) as Class<*>).getMethod("j", Any::class.java)
                        CipherRuntime.methodCache.put(1479094806, firstIndexMethod)
                    }
                    // x and y are read from the state by the "j" and "g" methods, and they index
                    // the key copies. Their ranges must stay inside copy2 and copy respectively.
                    val x = (firstIndexMethod as Method).invoke(null, s) as Int
                    var secondIndexMethod = CipherRuntime.methodCache.get(54284564)
                    if (secondIndexMethod == null) {
                        val blueChar = (Color.blue(0) + 10742).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        secondIndexMethod = (CipherRuntime.loadClass(
                            blueChar,
                            105 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            7039 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod("g", Any::class.java)
                        CipherRuntime.methodCache.put(54284564, secondIndexMethod)
                    }
                    val y = (secondIndexMethod as Method).invoke(null, s) as Int

                    // The key char picked cycles with position. At position 5 it is copy[5 % 4] =
                    // copy[1], multiplied by 32718 before being handed to "m" with copy2[x].
                    val mixedKey = copy[s.position % 4].code * 32718
                    val stateChar = copy2[x]
                    var mixMethod = CipherRuntime.methodCache.get(-690698515)
                    if (mixMethod == null) {
                        mixMethod = (CipherRuntime.loadClass(
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 43236).toChar(),
                            KeyEvent.keyCodeFromString("") + 74,
                            100225 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("m", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(-690698515, mixMethod)
                    }
                    (mixMethod as Method).invoke(null, s, mixedKey, stateChar.code)

                    // The "n" method takes copy[y]*32718 and copy2[x], and its char result
                    // replaces copy2[y]. The key copies therefore change as decoding goes on, and
                    // each output char depends on every char before it.
                    val nextKey = copy[y].code * 32718
                    val nextStateChar = copy2[x]
                    var nextMethod = CipherRuntime.methodCache.get(1275198598)
                    if (nextMethod == null) {
                        nextMethod = (CipherRuntime.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            AndroidCharacter.getMirror('0').code + 35,
                            View.MeasureSpec.getMode(0) + 123743
                        ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(1275198598, nextMethod)
                    }
                    val next = (nextMethod as Method).invoke(null, nextKey, nextStateChar.code) as Char

                    copy2[y] = next
                    // copy[y] takes s.keyChar, which the "m" call just before may have updated.
                    // That call must stay ahead of this line.
                    copy[y] = s.keyChar
                    val position = s.position
                    val sourceChar = source[s.position]
                    // The output char is copy[y] xor the source char, folded with keyLong, keyInt
                    // and keyCharC, each xored with the same 64-bit constant. Those three are
                    // narrowed to Long, Int and Char before folding, and the final
                    // toInt().toChar() keeps the low 16 bits.
                    decrypted[position] = (copy[y].code.toLong() xor sourceChar.code.toLong()
                            xor (keyLong xor 0xc0b5adc7530679beuL.toLong())
                            xor (keyInt.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toLong()
                            xor (keyCharC.code.toLong() xor 0xc0b5adc7530679beuL.toLong()).toInt().toChar().code.toLong()
                            ).toInt().toChar()
                    s.position++
                    callCounter = (callIndexNext + 95) % 128
                } catch (t: Throwable) {
                    // As in decryptString, the cause of an InvocationTargetException is rethrown
                    // so callers see the helper's own exception.
                    throw t.cause ?: t
                }
            }

            // The decoded String is returned through result[0] instead of as a return value.
            String(decrypted).also {
                result[0] = it
            }
        }

        // These companion fields are static and shared by every instance. The call counters are
        // touched only by the decoders, and the state counters only by the accessors above.
        private var callCounter = 0
        private var callIndexNext = 1
        private var stateCounter = 0
        private var stateIndex = 0
        // The key fields below start at zero here and are read by both decoders as part of each
        // char's mix.
        private var keyCharA: Char = Char(0)
        private var keyCharB: Char = Char(0)
        private var keyCharC: Char = Char(0)
        private var keyCharD: Char = Char(0)
        private var keyCharE: Char = Char(0)
        private var keyInt: Int = 0
        private var keyLong: Long = 0L
    }
}
