package com.obsarix.transactions.buygoods

import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.ViewModel
import com.obsarix.favorites.data.FavoritesRepository
import com.obsarix.frequents.data.ITransactionFrequentsRepository
import com.obsarix.offlinemode.IOfflineModeDelegate
import com.obsarix.offlinemode.IOfflineModeRequest
import com.obsarix.offlinemode.OfflineModeDelegate
import com.obsarix.offlinemode.OfflineModeRequest
import com.obsarix.overdraw.AbstractOverdrawRepository
import com.obsarix.overdraw.IOverdrawContainer
import com.obsarix.pinhandling.ITransactionFastLoginDelegate
import com.obsarix.prerequestnetworkverification.IPreRequestNetworkVerificationDelegate
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.PreValidationTransactionReport
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionTypeMapping
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.flows.BuyGoodsFlow
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.obsarix.transactions.ui.picker.ContactPickerDelegate
import com.obsarix.transactions.ui.picker.IContactPickerContainer
import com.obsarix.transactions.ui.validatetransaction.AbstractValidateTransactionRepository
import com.pelravik.mpesa.bireporting.BIReporting
import com.dortatra.mpesa.commons.model.user.AccountProduct
import decryption.CipherState
import decryption.ReflectiveLoader
import java.lang.reflect.Method

/**
 * IOfflineModeDelegate calls are forwarded to offlineModeDelegateImplementation through Kotlin
 * class delegation, so this view model shares that object's state rather than holding its own.
 */
class BuyGoodsViewModel(
        validateTransactionRepository: AbstractValidateTransactionRepository,
        configurationRepository: ConfigurationRepository,
        buyGoodsFlow: BuyGoodsFlow,
        buyGoodsErrorHandler: BuyGoodsErrorHandler,
        transactionConfiguration: TransactionConfiguration,
        biReporting: BIReporting,
        val sessionRepository: AbstractSessionRepository,
        private val transactionFrequentsRepository: ITransactionFrequentsRepository,
        private val favoritesRepository: FavoritesRepository,
        private val overdrawRepository: AbstractOverdrawRepository,
        private val offlineModeDelegateImplementation: OfflineModeDelegate,
        state: Bundle,
        private val args: Int,
        private val transactionTypeMapping: TransactionTypeMapping,
        preRequestNetworkVerificationImplementation: CorrelationDataProvider,
        buyingAccountProduct: AccountProduct? = null
) : ViewModel(),
        NavigableViewModel,
        IContactPickerContainer,
        EnterNumberFragment.EnterNumberContainer,
        AmountFragment.AmountFragmentContainer,
        IOfflineModeDelegate by offlineModeDelegateImplementation,
        IOfflineModeRequest,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
        IOverdrawContainer,
        IBuyGoodsErrorHandlerListener,
        PreValidationTransactionReport,
        ITransactionReport,
        IPreRequestNetworkVerificationDelegate,
        ICloseButtonDefinition,
        ITransactionFastLoginDelegate {

    private val configurationRepository: ConfigurationRepository
    private val contactPickerDelegate = ContactPickerDelegate()
    private val amountContainer: AmountContainerImpl
    private val offlineModeRequest: OfflineModeRequest

    companion object {
        /**
         * Companion state is shared by every call and every instance. These counters carry over
         * from one string to the next and are never reset.
         */
        private var decodeRoundCounter = 0
        private var decodeStepCounter = 1

        // Key material of the string cipher.
        private var firstMaskKey = '\u0000'
        private var secondCallKey = '\u0000'
        private var secondMaskKey = '\u0000'
        private var firstCallKey = '\u0000'

        private var controlCounter = 0
        private var controlState = 0

        // Decrypts an encoded string two characters at a time with a 16-round
        // block cipher whose round function is looked up reflectively.
        private fun decodeString(length: Int, encoded: CharArray, result: Array<Any?>) {
            val padding = 2 % 2
            val state = CipherState()
            val decoded = CharArray(encoded.size)
            state.index = 0
            val block = CharArray(2)
            // Pairs are read at index + 1, so encoded must have an even size.
            while (state.index < encoded.size) {
                val roundStep = decodeRoundCounter + 55
                decodeStepCounter = roundStep % 128
                var round: Int
                // decodeRoundCounter starts at 0 and only ever gains 82 modulo 128 (55 here plus
                // 27 below), so it stays even and roundStep is always odd. The else branch
                // therefore runs every time: it reads the pair at index and index + 1 and runs all
                // 16 rounds from round 0.
                if (roundStep % 2 == 0) {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index - 1]
                    round = 1
                } else {
                    block[0] = encoded[state.index]
                    block[1] = encoded[state.index + 1]
                    round = 0
                }
                val parityStep = decodeStepCounter + 27
                decodeRoundCounter = parityStep % 128
                val parity = parityStep % 2
                // The sum drops by 40503 each round, so the rounds use 58224, 17721, -22782 and so
                // on, ending at 58224 - 16 * 40503 = -589824. That stays well inside Int range.
                var sum = 58224
                while (round < 16) {
                    val right = block[1]
                    val left = block[0]
                    val leftMix = (left.code + sum) xor
                            ((left.code shl 4) + (firstMaskKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight = try {
                        val arguments = arrayOf<Any?>(right.code, leftMix, leftShift, firstCallKey.code)
                        // Both half-rounds cache the same method under one key, so the reflective
                        // lookup runs once per process, whichever half gets there first.
                        var roundFunction = ReflectiveLoader.methodCache.get(-1348062641)
                        if (roundFunction == null) {
                            roundFunction = (ReflectiveLoader.loadClass(
                                    (((Process.getThreadPriority(0) + 20) shr 6) + 9624).toChar(),
                                    46 - TextUtils.getCapsMode("", 0, 0),
                                    AndroidCharacter.getMirror('0').code + 53809
                            ) as Class<*>).getMethod(
                                    "i",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            ReflectiveLoader.methodCache.put(-1348062641, roundFunction)
                        }
                        (roundFunction as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in an InvocationTargetException. Rethrowing
                        // the cause lets callers see the round function's own exception.
                        throw e.cause ?: e
                    }
                    // The new right half must be stored before the left half is mixed, because the
                    // second half-round uses it.
                    block[1] = newRight
                    val original = block[0]
                    val rightMix = (newRight.code + sum) xor
                            ((newRight.code shl 4) + (secondMaskKey.code.toLong() xor 0xb19a12dd06432ff9uL.toLong()).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft = try {
                        val arguments = arrayOf<Any?>(original.code, rightMix, rightShift, secondCallKey.code)
                        var roundFunction = ReflectiveLoader.methodCache.get(-1348062641)
                        if (roundFunction == null) {
                            val classKey = (9624 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar()
                            val classOffset = 46 - ExpandableListView.getPackedPositionGroup(0L)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            roundFunction = (ReflectiveLoader.loadClass(
                                    classKey,
                                    classOffset,
                                    53857 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                            ) as Class<*>).getMethod(
                                    "i",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                            )
                            ReflectiveLoader.methodCache.put(-1348062641, roundFunction)
                        }
                        (roundFunction as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // Each decoded pair goes back at the same offset it was read from, so decoded
                // lines up with encoded.
                decoded[state.index] = block[0]
                decoded[state.index + 1] = block[1]
                // Nothing else in this loop changes state.index, so the loop only ends if this
                // call moves it forward past the pair just written.
                try {
                    val arguments = arrayOf<Any?>(state, state)
                    var advance = ReflectiveLoader.methodCache.get(1063528200)
                    if (advance == null) {
                        val classKey = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                        val classOffset = 72 - TextUtils.indexOf("", "", 0)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        advance = (ReflectiveLoader.loadClass(
                                classKey,
                                classOffset,
                                92720 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                        ) as Class<*>).getMethod("h", Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache.put(1063528200, advance)
                    }
                    (advance as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept. Length must not exceed encoded.size, or
            // the String constructor throws. The output is passed back through the first slot of
            // result.
            result[0] = String(decoded, 0, length)
        }
    }
}
