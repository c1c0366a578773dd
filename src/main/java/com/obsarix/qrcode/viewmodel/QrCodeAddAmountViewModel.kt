package com.obsarix.qrCode.viewmodel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.commons.Wallet
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.amount.BongaPointsData
import com.obsarix.transactions.ui.amount.FastWithdrawDetails
import com.obsarix.transactions.ui.amount.withdrawfees.WithdrawFeesMethod
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import java.lang.reflect.Method
import java.util.ArrayList
import reflection.ReflectionCache
import reflection.ReflectionState

class QrCodeAddAmountViewModel(
    transactionConfiguration: TransactionConfiguration,
    maxAmount: Double,
    minAmount: Double,
    configurationRepository: ConfigurationRepository
) : ViewModel(), AmountFragment.AmountFragmentContainer {

    private val transactionConfiguration: TransactionConfiguration = transactionConfiguration


    private val amountContainer = AmountContainerImpl(
        minAmount = minAmount,
        maxAmount = maxAmount,
        confirmContinueButtonText = R.string.qrCode_share_generateButton,
        isBalanceCheckEnabled = false,
        enableOverdrawFeature = transactionConfiguration.showOverdraw(TransactionType.UNDEFINED),
        currency = TextResource(configurationRepository.getDisplayCurrency()),
        supportsOutdatedBalance = transactionConfiguration.supportsOutdatedBalance(TransactionType.UNDEFINED),
        supportDecimalAmount = configurationRepository.shouldAllowQRCodeDecimalAmount()
    )

    override val headerInfo: MutableLiveData<HeaderData> = MutableLiveData()


    private val amountFinish = MutableLiveData<OnAmountFinishInformation>()

    val onAmountFinish: LiveData<OnAmountFinishInformation>
        get() = amountFinish

    override fun onAmountContinueClick() {
        amountFinish.postValue(OnAmountFinishInformation(true, amount))
    }

    override fun onAmountBackClick() {
        amountFinish.postValue(OnAmountFinishInformation(false, amount))
    }

    override val analyticsFeature: String
        get() = "QrCode"

    fun saveInstance(bundle: Bundle) {
        bundle.putDouble("amount_data", amount)
    }

    fun restoreInstanceState(bundle: Bundle) {
        amount = bundle.getDouble("amount_data", 0.0)
    }

    override var updateMinAmount: MutableLiveData<Double>
        get() {
            val bytes = encodedBytesA
            val storedMark: Long = try {
                val markHolder = ReflectionCache.loadClass(48266.toChar(), 22, 948) as Class<*>
                markHolder.getField(markFieldName(bytes)).getLong(null)
            } catch (e: Exception) {
                throw RuntimeException()
            }

            // The stored state is reused while its mark is recent enough, otherwise a fresh one is requested.
            var state: Array<*>? = null
            var reused = false
            if (storedMark != -1L) {
                val markLimit = storedMark + 1963L
                val currentMark: Long = try {
                    readCurrentMark()
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                if (markLimit >= currentMark) {
                    val stateHolder = ReflectionCache.loadClass(48266.toChar(), 22, 948) as Class<*>
                    val stored = stateHolder.getField(stateFieldName(bytes)).get(null)
                    state = unwrapping { stateMethod().invoke(null, stored, -115475929, 0) as Array<*>? }
                    reused = true
                }
            }
            if (!reused) {
                val contextClass = Class.forName(decodeChars(26, true, 9, 101, charArrayOf()))
                var context = contextClass.getMethod(decodeChars(18, false, 6, 108, charArrayOf())).invoke(null) as Context?
                if (context != null) {
                    context = context.applicationContext
                }
                val idClass = Class.forName(decodeChars(16, true, 3, 100, charArrayOf()))
                val id = idClass.getMethod(decodeChars(16, false, 1, 104, charArrayOf()), Any::class.java)
                    .invoke(null, this) as Int
                state = unwrapping {
                    val keyBytes = encodedBytesB
                    val stateClass = Class.forName(
                        decodeAdding(keyBytes[39].toInt(), keyBytes[39].toInt(), keyBytes[39].toInt())
                    )
                    val stateMethodName = decodeAdding(37, 46, (-keyBytes[17]).toByte().toInt())
                    stateClass.getMethod(
                        stateMethodName,
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    ).invoke(null, context, id, 0, -115475929) as Array<*>?
                }
                if (context != null) {
                    val stateHolder = ReflectionCache.loadClass(48266.toChar(), 22, 948) as Class<*>
                    stateHolder.getField(stateFieldName(bytes)).set(null, state)
                    val currentMark: Long = try {
                        readCurrentMark()
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val markHolder = ReflectionCache.loadClass(48266.toChar(), 22, 948) as Class<*>
                    markHolder.getField(markFieldName(bytes)).set(null, currentMark)
                }
            }

            val checked = state!!
            val expected = (checked[1] as IntArray)[0]
            val actual = (checked[0] as IntArray)[0]
            if (actual == expected) {
                val flag = (checked[4] as IntArray)[0]
                unwrapping { stateMethod().invoke(null, checked, flag, 0) }
            } else {
                val details = ArrayList<String>()
                details.add(checked[2] as String)
                details.add(checked[3] as String)
                val code = (expected xor actual).toLong() xor 0x5e32150800000000L
                unwrapping {
                    val keyBytes = encodedBytesB
                    val reportClass = Class.forName(
                        decodeAdding(25, (-keyBytes[19]).toByte().toInt(), keyBytes[39].toInt())
                    )
                    reportClass.getMethod(decodeAdding(44, 76, 75), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, code, 1580340520L)
                }
                val flag = (checked[4] as IntArray)[0]
                unwrapping { stateMethod().invoke(null, checked, flag, 0) }
            }
            return amountContainer.updateMinAmount
        }
        set(value) {
            amountContainer.updateMinAmount = value
        }

    override fun calculateAmount(): Double {
        return amountContainer.calculateAmount()
    }

    override var addWithdrawalValueToAmount: Boolean
        get() = amountContainer.addWithdrawalValueToAmount
        set(value) {
            amountContainer.addWithdrawalValueToAmount = value
        }

    override var amount: Double
        get() = amountContainer.amount
        set(value) {
            amountContainer.amount = value
        }

    override var balanceLabel: Int
        get() = amountContainer.balanceLabel
        set(value) {
            amountContainer.balanceLabel = value
        }

    override var bongaPointsData: BongaPointsData?
        get() = amountContainer.bongaPointsData
        set(value) {
            amountContainer.bongaPointsData = value
        }

    override val confirmContinueButtonText: Int
        get() = amountContainer.confirmContinueButtonText

    override val continueButtonBackground: Int
        get() = amountContainer.continueButtonBackground

    override val currency: TextResource
        get() = amountContainer.currency

    override var customBalance: MutableLiveData<Double>?
        get() = amountContainer.customBalance
        set(value) {
            amountContainer.customBalance = value
        }

    override var customWallets: MutableLiveData<List<Wallet>>?
        get() = amountContainer.customWallets
        set(value) {
            amountContainer.customWallets = value
        }

    override var fastWithdrawDetails: FastWithdrawDetails?
        get() = amountContainer.fastWithdrawDetails
        set(value) {
            amountContainer.fastWithdrawDetails = value
        }

    override var headTitle: TextResource?
        get() = amountContainer.headTitle
        set(value) {
            amountContainer.headTitle = value
        }

    override var limitAmount: Double?
        get() = amountContainer.limitAmount
        set(value) {
            amountContainer.limitAmount = value
        }

    override var maxAmount: Double
        get() = amountContainer.maxAmount
        set(value) {
            amountContainer.maxAmount = value
        }

    override var maxAmountLabel: Int
        get() = amountContainer.maxAmountLabel
        set(value) {
            amountContainer.maxAmountLabel = value
        }

    override val maxDecimalCases: Int
        get() = amountContainer.maxDecimalCases

    override var minAmount: Double
        get() = amountContainer.minAmount
        set(value) {
            amountContainer.minAmount = value
        }

    override var minAmountLabel: Int
        get() = amountContainer.minAmountLabel
        set(value) {
            amountContainer.minAmountLabel = value
        }

    override var selectedWallet: Wallet?
        get() = amountContainer.selectedWallet
        set(value) {
            amountContainer.selectedWallet = value
        }

    override val showFastWithdrawCheckBox: Boolean
        get() = amountContainer.showFastWithdrawCheckBox

    override var showMultipleWalletTooltip: MutableLiveData<Boolean>?
        get() = amountContainer.showMultipleWalletTooltip
        set(value) {
            amountContainer.showMultipleWalletTooltip = value
        }

    override var showTotalAmountCheck: Boolean
        get() = amountContainer.showTotalAmountCheck
        set(value) {
            amountContainer.showTotalAmountCheck = value
        }

    override val showTotalAmountCheckBoxSubText: Boolean
        get() = amountContainer.showTotalAmountCheckBoxSubText

    override val showWithdrawalFees: Boolean
        get() = amountContainer.showWithdrawalFees

    override var supportDecimalAmount: Boolean
        get() = amountContainer.supportDecimalAmount
        set(value) {
            amountContainer.supportDecimalAmount = value
        }

    override var supportsFastLogin: Boolean
        get() = amountContainer.supportsFastLogin
        set(value) {
            amountContainer.supportsFastLogin = value
        }

    override var supportsOutdatedBalance: Boolean
        get() = amountContainer.supportsOutdatedBalance
        set(value) {
            amountContainer.supportsOutdatedBalance = value
        }

    override var totalAmount: Double?
        get() = amountContainer.totalAmount
        set(value) {
            amountContainer.totalAmount = value
        }

    override var totalAmountLabel: Int
        get() = amountContainer.totalAmountLabel
        set(value) {
            amountContainer.totalAmountLabel = value
        }

    override var updateDecimalSupport: MutableLiveData<Boolean>
        get() = amountContainer.updateDecimalSupport
        set(value) {
            amountContainer.updateDecimalSupport = value
        }

    override var updateMaxAmount: MutableLiveData<Double>
        get() = amountContainer.updateMaxAmount
        set(value) {
            amountContainer.updateMaxAmount = value
        }

    override var validatorCustomRules: List<Rule<String, AmountValidator>>?
        get() = amountContainer.validatorCustomRules
        set(value) {
            amountContainer.validatorCustomRules = value
        }

    override val withdrawFeesMethod: WithdrawFeesMethod<*>
        get() = amountContainer.withdrawFeesMethod

    override var withdrawalFee: Double
        get() = amountContainer.withdrawalFee
        set(value) {
            amountContainer.withdrawalFee = value
        }

    override fun hasValidConditions(): Boolean {
        return amountContainer.hasValidConditions()
    }

    override var isAmountEditable: Boolean
        get() = amountContainer.isAmountEditable
        set(value) {
            amountContainer.isAmountEditable = value
        }

    override var isBalanceCheckEnabled: Boolean
        get() = amountContainer.isBalanceCheckEnabled
        set(value) {
            amountContainer.isBalanceCheckEnabled = value
        }

    override var isCustomBalanceOutdated: MutableLiveData<Boolean>?
        get() = amountContainer.isCustomBalanceOutdated
        set(value) {
            amountContainer.isCustomBalanceOutdated = value
        }

    override fun isFastWithdrawEnabled(): Boolean {
        return amountContainer.isFastWithdrawEnabled()
    }

    override fun isOverdrawEnabledInAmount(): Boolean {
        return amountContainer.isOverdrawEnabledInAmount()
    }

    override var isTotalAmountChecked: Boolean
        get() = amountContainer.isTotalAmountChecked
        set(value) {
            amountContainer.isTotalAmountChecked = value
        }

    override fun onAmountCreate() {
        amountContainer.onAmountCreate()
    }

    override fun onAmountOverdrawClick() {
        amountContainer.onAmountOverdrawClick()
    }

    override fun onSelectedWallet(wallet: Wallet) {
        amountContainer.onSelectedWallet(wallet)
    }

    companion object {
        private var sharedKey = 0
        private val encodedBytesA = byteArrayOf()
        private val encodedBytesB = byteArrayOf()
        private fun initSharedKey() {
            sharedKey = 1871919978
        }

        init {
            initSharedKey()
        }

        private fun markFieldName(bytes: ByteArray): String {
            return decodeSubtracting(
                bytes[19].toInt(),
                (-bytes[7]).toByte().toInt(),
                (-bytes[7]).toByte().toInt()
            )
        }

        private fun stateFieldName(bytes: ByteArray): String {
            return decodeSubtracting(
                (-bytes[7]).toByte().toInt(),
                bytes[19].toInt(),
                bytes[19].toInt()
            )
        }

        private fun readCurrentMark(): Long {
            val sourceClass = Class.forName(decodeChars(22, true, 5, 101, charArrayOf()))
            return sourceClass.getDeclaredMethod(decodeChars(15, false, 7, 105, charArrayOf())).invoke(null) as Long
        }

        private fun stateMethod(): Method {
            var method = ReflectionCache.methodCache.get(-835165593)
            if (method == null) {
                method = (ReflectionCache.loadClass(0.toChar(), 30, 2077) as Class<*>).getMethod(
                    "valueOf",
                    Array<Any>::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methodCache.put(-835165593, method)
            }
            return method as Method
        }

        private fun stepState(state: ReflectionState) {
            var method = ReflectionCache.methodCache.get(-116375402)
            if (method == null) {
                method = (ReflectionCache.loadClass(50705.toChar(), 76, 62133) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-116375402, method)
            }
            (method as Method).invoke(null, state, state)
        }

        private fun decodeChars(length: Int, reverse: Boolean, rotation: Int, offset: Int, source: CharArray): String {
            val state = ReflectionState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = chars[position]
                val decoded = unwrapping {
                    var method = ReflectionCache.methodCache.get(-376865785)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(0.toChar(), 81, 44105) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-376865785, method)
                    }
                    (method as Method).invoke(null, encoded.code, sharedKey) as Char
                }
                chars[position] = decoded
                unwrapping { stepState(state) }
            }
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    unwrapping { stepState(state) }
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun decodeSubtracting(lengthKey: Int, offsetKey: Int, seed: Int): String {
            var current = 118 - seed * 33
            val table = encodedBytesA
            val lengthStep = lengthKey * 19
            var position = 27 - offsetKey * 24
            val output = ByteArray(25 - lengthStep)
            val last = 24 - lengthStep
            var index = -1
            while (true) {
                index++
                output[index] = current.toByte()
                if (index == last) {
                    return asciiString(output)
                }
                position++
                current = current - table[position] - 4
            }
        }

        private fun decodeAdding(lengthKey: Int, offsetKey: Int, seed: Int): String {
            var position = offsetKey + 4
            var current = 111 - seed
            val table = encodedBytesB
            val output = ByteArray(47 - lengthKey)
            val last = 46 - lengthKey
            var index = -1
            while (true) {
                index++
                output[index] = current.toByte()
                if (index == last) {
                    return asciiString(output)
                }
                val step = table[position]
                position++
                current += step
            }
        }

        // Each byte becomes one char in the range 0..255.
        private fun asciiString(bytes: ByteArray): String {
            return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}

// Reflective calls report their target's own exception rather than the wrapper.
private inline fun <T> unwrapping(block: () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
