/*
 * Drives the DSTV utility payment flow, acting as the container for the smart card entry, amount,
 * confirmation, no-invoice, package dashboard and offers screens, and as a transaction report.
 * Private builders turn the configuration held in `resources`, `flow` and the current transaction
 * rules into `TransactionScreen` descriptors, each tagged with a screen tag string. The chosen
 * operation and page data live in saved-property delegates, and the operation is read back through
 * the `KProperty` entries in the companion's `delegates` array. The companion also holds counters
 * that these members step, along with a string decoder. The decoder turns encoded character pairs
 * into text using a key and an alphabet, each converted through cached reflective calls.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import com.obsarix.helpers.propertydelegate.LateInitSavedProperty
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.AlphaNumericFilter
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentResources
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsFlow
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models.UtilityPaymentsScreen
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import cipher.CipherState
import cipher.ReflectionCache

class DstvViewModel : UtilityPaymentsViewModel,
    EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
    UtilityPaymentsOffersContainer,
    UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer,
    ITransactionReport {

    private var enteredText: String? = null

    /**
     * Nullable and starts as null. Its type matches the keys of `offersByPackageType`, so it can
     * select one entry of that map.
     */
    private var selectedPackageType: DstvSubscriptionDetails.DstvPackageType? = null

    private val enterTextContainer: EnterTextContainerImpl
    private val amountContainer: AmountContainerImpl
    private val confirmTransactionContainer: ConfirmTransactionContainerImpl

    /**
     * Its `isEditable` flag decides whether the smart card number field in `enterTextData` accepts
     * typing.
     */
    private val flow: UtilityPaymentsFlow.DstvFlow
    /**
     * Supplies the hint and heading text for the smart card entry screen.
     */
    private val resources: UtilityPaymentResources
    private val configurationRepository: ConfigurationRepository

    /**
     * Handed out as the same instance by `getUtilityNoInvoiceHeaderInfo`, so every caller observes
     * one shared `LiveData`.
     */
    private val headerInfo: MutableLiveData<HeaderData>

    /**
     * Holds the selected `DstvOperation`. `currentOperation` reads it by passing `delegates[0]` as
     * the property reference.
     */
    private val operationProperty: MandatorySavedProperty<DstvOperation>

    private val offersPageProperty: LateInitSavedProperty<*>

    private val dashboardDataProperty: LateInitSavedProperty<*>

    private val lazyData: Lazy<*>

    private val screenInformation: MutableLiveData<ScreenInformation<TransactionScreen>>
    /**
     * Keeps one offers entry per package type. Being a map, it can hold at most one `OffersData`
     * for each `DstvPackageType`.
     */
    private val offersByPackageType: MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>>

    private val optionalOfferDataProperty: OptionalSavedProperty<*>

    private val secondaryHeaderInfo: MutableLiveData<HeaderData>
    private val savedStateProperty: MandatorySavedProperty<*>
    /**
     * Names the payment path taken through the flow. `NOT_STARTED` is the value that stands apart
     * from the three payment choices.
     */
    enum class DstvOperation {
        PAY_CURRENT_PACKAGE,
        CHANGE_CURRENT_PACKAGE,
        PAY_CUSTOM_AMOUNT,
        NOT_STARTED;
    }

    /**
     * Returns the `headerInfo` field itself, not a copy, so values posted by any holder of it
     * reach all of its observers.
     */
    override fun getUtilityNoInvoiceHeaderInfo(): MutableLiveData<HeaderData> {
        var step = callStateIndexA
        val checkStep = step + 85
        // The `% 128` keeps the counter in 0..127. For example, A = 50 gives 135, which is stored
        // as 7.
        callStateIndexB = checkStep % 128
        if (checkStep % 2 == 0) {
            throw NullPointerException()
        }
        val headerInfo = this.headerInfo
        step += 9
        callStateIndexB = step % 128
        return headerInfo
    }

    /**
     * Builds the smart card entry configuration. The text comes from `resources`, the progress bar
     * runs between the two `ENTER_NUMBER` constants, and the input length is capped by the current
     * rules' `orderIdLength`. Input is limited by `AlphaNumericFilter`, and the keyboard opens at
     * once.
     */
    private fun enterTextData(): EnterTextFragment.EnterTextData {
        val data = EnterTextFragment.EnterTextData(
            enterNumberHintText = resources.hintText,
            enterTextScreenHeading = resources.submitText,
            progressValueWidth = ENTER_NUMBER_START_PROGRESS,
            progressValueMaxWidth = ENTER_NUMBER_END_PROGRESS,
            isEditableInputText = flow.isEditable,
            maxLength = currentTransactionRules().orderIdLength,
            analyticsScreen = AnalyticsScreen.UtilityPayment.DstvEnterSmartCardNumber,
            showKeyboard = true,
            customInputFilter = AlphaNumericFilter(),
            inputType = 4241
        )
        val step = callStateIndexA + 125
        callStateIndexB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * Returns the lazily built `_amountData`, so every call after the first hands back the same
     * `AmountData` object.
     */
    private fun amountData(): AmountFragment.AmountData {
        val startStep = callStateIndexA + 99
        callStateIndexB = startStep % 128
        val value = _amountData
        val endStep = callStateIndexA + 81
        callStateIndexB = endStep % 128
        return value
    }
    /**
     * Kotlin's default `lazy` is synchronized, so `defaultAmountData` runs once per view model, on
     * first access, even if two threads race.
     */
    private val _amountData by lazy {
        defaultAmountData()
    }

    /**
     * Fixed amount screen setup: a `HeaderInfo` header, a progress value of 60, the enter-amount
     * analytics screen and a back icon as navigation.
     */
    private fun defaultAmountData(): AmountFragment.AmountData {
        val data = AmountFragment.AmountData(
            headerInfoType = AmountFragment.AmountInfoHeaderType.HeaderInfo,
            amountProgress = 60,
            analyticsScreen = AnalyticsScreen.UtilityPayment.EnterAmount,
            navIcon = com.ixvoza.mpesa.sharedui.R.drawable.ic_icon_back
        )
        val step = callStateIndexB + 21
        callStateIndexA = step % 128
        return data
    }

    /**
     * Wraps `dashboardPackageData()` in a `PackageDashboard` screen with its own tag.
     * `dashboardPackageData()` is called every time this runs, not cached.
     */
    private fun packageDashboardScreen(): TransactionScreen {
        val screen: TransactionScreen = UtilityPaymentsScreen.PackageDashboard(
            dashboardPackageData(),
            "SCREEN_TAG_PACKAGE_DASHBOARD"
        )
        val step = callStateIndexB + 9
        callStateIndexA = step % 128
        if (step % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val crash = 21 / 0
        }
        return screen
    }

    /**
     * Builds the offers screen from `offersPageData()` with the offers tag. A new `DstvOffers`
     * object is made on each call.
     */
    private fun offersScreen(): TransactionScreen {
        val screen: TransactionScreen = UtilityPaymentsScreen.DstvOffers(offersPageData(), "SCREEN_TAG_OFFERS")
        val step = callStateIndexB + 25
        callStateIndexA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return screen
    }

    /**
     * Pairs the enter-number tag with a freshly built `enterTextData()`. Changes to `resources`,
     * `flow` or the rules therefore show up the next time this is called.
     */
    private fun enterSmartCardScreen(): TransactionScreen {
        val screen: TransactionScreen = UtilityPaymentsScreen.EnterSmartCardNumber(
            SCREEN_TAG_ENTER_NUMBER,
            enterTextData()
        )
        val step = callStateIndexA + 49
        callStateIndexB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return screen
    }

    /**
     * Reads the saved operation. `delegates` must be non-null and hold the operation's `KProperty`
     * at index 0 before the first call, otherwise the `!!` throws `NullPointerException`.
     */
    private fun currentOperation(): DstvOperation {
        val startStep = callStateIndexA + 67
        callStateIndexB = startStep % 128
        val value = operationProperty.getValue(this, delegates!![0])
        val endStep = callStateIndexA + 7
        callStateIndexB = endStep % 128
        if (endStep % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    companion object {
        // Counters stepped by the string decoder below
        private var itemIndex: Int = 0
        private var resultIndex: Int = 1
        private var cipherKey: Char = '\u0000'
        /**
         * When null, the decoder skips the per-character alphabet conversion and works with no
         * alphabet array.
         */
        private var cipherAlphabet: CharArray? = null
        // Counters stepped by the member functions of this class
        private var callStateIndexA: Int = 0
        private var callStateIndexB: Int = 0
        /**
         * Property references passed to the saved-property delegates' `getValue`. Index 0 belongs
         * to `operationProperty`.
         */
        private var delegates: Array<KProperty<Any>>? = null

        // Decodes an encoded string and stores it in out[0]
        @JvmStatic
        private fun decryptString(length: Int, shift: Byte, encoded: CharArray, out: Array<Any?>) {
            val state = CipherState()
            var alphabet = cipherAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val decodedAlphabet = CharArray(size)
                // Converts every alphabet character through the reflected method "v" into a new
                // array. `cipherAlphabet` itself is left unchanged.
                for (i in 0 until size) {
                    val c = alphabet[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(c.code)
                        // Looks up the cache first and loads the class and method only on a miss,
                        // then stores the result. The key conversion below uses the same cache
                        // key, so whichever path runs first fills the entry for both.
                        var method = ReflectionCache.methodCache[-1045268735]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                TextUtils.getCapsMode("", 0, 0) + 96,
                                91472 - (android.os.Process.myPid() shr 22)
                            ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-1045268735] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // `Method.invoke` wraps exceptions thrown by the target in
                        // `InvocationTargetException`. Rethrowing the cause surfaces the original
                        // exception, and the wrapper itself is rethrown only when it has no cause.
                        throw e.cause ?: e
                    }
                    decodedAlphabet[i] = decoded
                }
                alphabet = decodedAlphabet
            }
            val keyChar = cipherKey
            // The key character goes through the same reflected "v" conversion. Its code is then
            // used as the row width of the alphabet table in the index arithmetic below.
            val key = try {
                val args = arrayOf<Any?>(keyChar.code)
                var method = ReflectionCache.methodCache[-1045268735]
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    method = (ReflectionCache.loadClass(
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        95 - TextUtils.indexOf("", '0', 0),
                        Color.blue(0) + 91472
                    ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1045268735] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last character is decoded on its own by subtracting `shift`,
            // and pairs cover only the rest. For length 5, `pairEnd` is 4, `result[4]` comes from
            // `encoded[4]`, and the pairs are (0,1) and (2,3).
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encoded[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // The pair loop runs only when at least one full pair exists. For a length of 0 or 1,
            // only the tail step and the XOR pass apply.
            if (pairEnd > 1) {
                val startStep = resultIndex + 35
                itemIndex = startStep % 128
                if (startStep % 2 != 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < pairEnd) {
                    val loopStep = itemIndex + 61
                    resultIndex = loopStep % 128
                    if (loopStep % 2 == 0) {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index shr 1]
                    } else {
                        state.first = encoded[state.index]
                        state.second = encoded[state.index + 1]
                    }
                    // Two equal characters have no distinct positions to transform, so both are
                    // decoded by subtracting `shift` alone.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // Asks the reflected method "w" for a column, given the state object and
                        // the key width. That column is compared with `state.secondColumn` to pick
                        // one of three pair rules.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code, state,
                                state, key.code, state, state, key.code, state
                            )
                            var method = ReflectionCache.methodCache[-1449363889]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    TextUtils.getCapsMode("", 0, 0).toChar(),
                                    (KeyEvent.getMaxKeyCode() shr 16) + 103,
                                    90301 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                                ) as Class<*>).getMethod(
                                    "w", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[-1449363889] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            // Same-column case: the first output index comes from the reflected
                            // method "x". The second is computed directly as `row * width +
                            // column`.
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = ReflectionCache.methodCache[-2055468986]
                                if (method == null) {
                                    val c = (KeyEvent.getDeadChar(0, 0) + 54147).toChar()
                                    val pointLength = PointF.length(0.0f, 0.0f)
                                    method = (ReflectionCache.loadClass(
                                        c,
                                        103 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                                        125898 - TextUtils.getOffsetAfter("", 0)
                                    ) as Class<*>).getMethod(
                                        "x", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-2055468986] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            val table = alphabet!!
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same-row case: each column moves one place left, wrapping around.
                            // With width 5 and column 0, (0 + 5 - 1) % 5 = 4, so in row 1 the
                            // index is 1 * 5 + 4 = 9.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            val table = alphabet!!
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // The two characters sit in different rows and columns, so each keeps
                            // its own row and takes the other's column. With width 5, rows 0 and 2
                            // and columns 1 and 3, the indexes are 0 * 5 + 3 = 3 and 2 * 5 + 1 =
                            // 11.
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            val table = alphabet!!
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // A last pass XORs every output character, including an unpaired tail, with the same
            // fixed constant.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            val text = String(result)
            val endStep = resultIndex + 85
            itemIndex = endStep % 128
            if (endStep % 2 != 0) {
                throw NullPointerException()
            }
            // The text is handed back through `out[0]` rather than returned, so the caller must
            // pass an array with at least one slot.
            out[0] = text
        }

        // args[0] is the view model whose amount data is shown
        @JvmStatic
        private fun enterAmountScreen(args: Array<Any?>): Any {
            // The cast throws `ClassCastException` if `args[0]` holds anything else. The screen
            // reuses the model's lazily built amount data rather than making new data.
            val model = args[0] as DstvViewModel
            val screen: TransactionScreen = TransactionScreen.EnterAmount(
                "SCREEN_TAG_ENTER_AMOUNT",
                model.amountData()
            )
            val step = callStateIndexB + 81
            callStateIndexA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return screen
        }
    }
}
