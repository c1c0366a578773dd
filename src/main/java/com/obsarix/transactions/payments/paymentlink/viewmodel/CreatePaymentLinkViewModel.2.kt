/*
 * A ViewModel for the payment-link flow: an amount screen, a description screen and a confirmation
 * screen. It serves as the container for all three fragments. Each screen's setup data is built
 * lazily on first request. The header and the confirmation rows are published through LiveData and
 * are built from the current amount and text. The companion object also holds a routine that
 * rebuilds a string from encoded characters, using a substitution table and a key that are
 * themselves passed through reflectively loaded methods first.
 */
package com.obsarix.transactions.payments.paymentlink.viewmodel

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.toAmount
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.payments.CreatePaymentRules
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.transactions.ui.entertext.EnterTextContainerImpl
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.obsarix.transactions.ui.entertext.PaymentsDescriptionFilter
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import java.lang.reflect.Method
import kotlin.Lazy
import cipher.CipherState
import cipher.ReflectionCache

/**
 * The container implementations and the two repositories are injected. Only
 * configurationRepository is read in the code here: for the transaction rules, the display
 * currency and whether the currency is shown in capitals.
 */
class CreatePaymentLinkViewModel(
    private val amountContainer: AmountContainerImpl,
    private val enterTextContainer: EnterTextContainerImpl,
    private val confirmContainer: ConfirmTransactionContainerImpl,
    private val configurationRepository: ConfigurationRepository,
    private val sessionRepository: AbstractSessionRepository
) : ViewModel(), NavigableViewModel,
    AmountFragment.AmountFragmentContainer,
    EnterTextFragment.EnterTextContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * screen-dependent logic must run only after a screen has been set.
     */
    private lateinit var currentScreen: TransactionScreen
    /**
     * These three are vals without initializers, so the init block must assign every one of them
     * before any code reads them.
     */
    private val confirmationDataLazy: Lazy<ConfirmTransactionFragment.ConfirmationData>
    private val enterTextDataLazy: Lazy<EnterTextFragment.EnterTextData>
    private val amountDataLazy: Lazy<AmountFragment.AmountData>

    /**
     * Backing LiveData for the current screen and for a loading flag. Nothing in the code shown
     * here writes to either of them.
     */
    private val screenInfo = MutableLiveData<ScreenInformation<TransactionScreen>>()
    private val loadingState = MutableLiveData<Boolean>()

    init {
        // The confirmation data only carries the analytics screen, so it is built once and reused
        // on every later request.
        confirmationDataLazy = lazy { defaultConfirmationData() }

        enterTextDataLazy = lazy {
            val analyticsScreen = AnalyticsScreen.CreatePaymentLink.EnterDescription
            EnterTextFragment.EnterTextData(
                titleResId = R.string.paymentLinks_enterDescription_textInputHint,
                hintResId = R.string.paymentLinks_requestPaymentLink_continue,
                topMargin = 50,
                bottomMargin = 80,
                maxLength = configurationRepository.getTransactionRules(TransactionType.CREATE_PAYMENT_LINK)
                    .let { if (it is CreatePaymentRules) it.maxDescriptionSize else -1 },
                showCounter = true,
                inputFilter = PaymentsDescriptionFilter(),
                analyticsScreen = analyticsScreen
            )
        }

        // The amount data comes from createAmountData on first access. It is cached the same way
        // as the other two.
        amountDataLazy = lazy { createAmountData() }
    }

    companion object {
        /**
         * The encoded substitution table and the encoded key read by decode. While the table stays
         * null, decode skips the table step and leaves table null.
         */
        private var cipherTable: CharArray? = null
        private var cipherKey: Char = '\u0000'

        private fun defaultConfirmationData(): ConfirmTransactionFragment.ConfirmationData {
            return ConfirmTransactionFragment.ConfirmationData(
                AnalyticsScreen.CreatePaymentLink.Confirmation
            )
        }

        // Decodes an encoded string literal into out[0]; the character substitution and the
        // pair mapping are done by reflectively loaded routines whose methods are cached.
        private fun decode(offset: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // One CipherState is shared by every pair step. It carries the current index, the two
            // characters and the row and column values read by the branches below.
            val state = CipherState()
            val encodedTable = cipherTable
            var table = encodedTable
            if (encodedTable != null) {
                val size = encodedTable.size
                val decodedTable = CharArray(size)
                var i = 0
                while (i < size) {
                    // Each table character goes through method "v" one by one. The decoded copy
                    // replaces the encoded one for the lookups further down.
                    decodedTable[i] = try {
                        // The Method is resolved once, then stored in ReflectionCache.methods
                        // under this key. Later calls, including the key step, reuse the cached
                        // entry instead of loading the class again.
                        var method = ReflectionCache.methods[-1045268735]
                        if (method == null) {
                            val zeroLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.loadClass(
                                (if (zeroLength > 0.0f) 1 else if (zeroLength == 0.0f) 0 else -1).toChar(),
                                95 - TextUtils.indexOf("", '0'),
                                View.MeasureSpec.getSize(0) + 91472
                            ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[-1045268735] = method
                        }
                        (method as Method).invoke(null, encodedTable[i].code) as Char
                    } catch (e: Throwable) {
                        // This unwraps the reflective wrapper, so callers see the exception the
                        // invoked method threw rather than InvocationTargetException.
                        throw e.cause ?: e
                    }
                    i++
                }
                table = decodedTable
            }

            val encodedKey = cipherKey
            // The key passes through the same "v" method as the table. Its char code is then used
            // as the row width of the table grid in every index calculation.
            val key = try {
                var method = ReflectionCache.methods[-1045268735]
                if (method == null) {
                    val loaderChar = (MotionEvent.axisFromString("") + 1).toChar()
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    method = (ReflectionCache.loadClass(
                        loaderChar,
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 95,
                        TextUtils.lastIndexOf("", '0') + 91473
                    ) as Class<*>).getMethod("v", Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1045268735] = method
                }
                (method as Method).invoke(null, encodedKey.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairLength: Int
            // For an odd length, the last character only has the offset subtracted and is left out
            // of the pairs. That keeps pairLength even, so index + 1 never passes pairLength. With
            // length 7, pairLength is 6 and result[6] is filled here.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (input[pairLength].code - offset).toChar()
            } else {
                pairLength = length
            }
            // For a length of 0 or 1 no pairs are processed. Only the odd tail and the final mask
            // apply, and length 0 gives an empty string.
            if (pairLength > 1) {
                state.index = 0
                while (state.index < pairLength) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two equal characters are not looked up in the table. Each simply has the
                    // offset subtracted, using Int arithmetic that wraps when converted back to
                    // Char.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - offset).toChar()
                        result[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        // Method "w" receives the shared state and the key width and returns a
                        // position value. The row and column fields of state read below are not
                        // set anywhere else in this method before they are read.
                        val pairPosition = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code, state
                            )
                            var method = ReflectionCache.methods[-1449363889]
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                    103 - TextUtils.indexOf("", "", 0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 90301
                                ) as Class<*>).getMethod(
                                    "w", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods[-1449363889] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned position equals the second column, method "x" supplies
                        // the first result index. The second character is still read directly at
                        // secondRow * width + secondColumn.
                        if (pairPosition == state.secondColumn) {
                            val shiftedIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = ReflectionCache.methods[-2055468986]
                                if (method == null) {
                                    method = (ReflectionCache.loadClass(
                                        (54147 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                                        102 - ExpandableListView.getPackedPositionChild(0L),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 125898
                                    ) as Class<*>).getMethod(
                                        "x", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods[-2055468986] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            // table is force-unwrapped here, so if cipherTable was null, reaching
                            // any table branch throws NullPointerException.
                            result[state.index] = table!![shiftedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // The updated columns are written back into state. They are only used
                            // for the two index calculations that follow.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // The mask runs over every position after the pair step, including pairs handled by
            // the equal-character case and the odd tail. No character skips it.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The result goes back through the caller's array, and only index 0 is written. The
            // array must therefore have at least one slot.
            out[0] = String(result)
        }
    }

    /**
     * Every call returns the same cached instance, which is created on the first call.
     */
    private fun confirmationData(): ConfirmTransactionFragment.ConfirmationData {
        return confirmationDataLazy.value
    }

    /**
     * This sets the header directly with value, so it must run on the main thread. The header
     * shows only the primary title, which suits screens where no amount has been entered yet.
     */
    private fun setReadyHeader() {
        headerInfo.value = HeaderData(
            state = HeaderState.STATE_READY,
            data = PlaceHolderInfo(
                icon = getAttributeId(R.attr.paymentLinkHeaderIcon),
                backgroundColor = getAttributeId(R.attr.paymentLinkHeaderColor)
            ),
            titles = arrayListOf(
                HeaderBarTitle.PrimaryTitle(TextResource(R.string.paymentLinks_requestPaymentLink_title))
            )
        )
    }

    /**
     * This posts the header so it can be called from any thread. Observers receive it later, on
     * the main thread. A second title shows the current amount, formatted with toAmount inside the
     * currency format together with the display currency.
     */
    private fun setHeaderWithAmount() {
        headerInfo.postValue(
            HeaderData(
                state = HeaderState.STATE_READY,
                data = PlaceHolderInfo(
                    icon = getAttributeId(R.attr.paymentLinkHeaderIcon),
                    backgroundColor = getAttributeId(R.attr.paymentLinkHeaderColor)
                ),
                titles = arrayListOf(
                    HeaderBarTitle.PrimaryTitle(TextResource(R.string.paymentLinks_requestPaymentLink_title)),
                    HeaderBarTitle.SecondaryTitleBlack(
                        TextResource(R.string.confirmTransaction_amount),
                        TextResource(
                            R.string.common_custom_currencyFormat,
                            TextResource(configurationRepository.displayCurrency),
                            TextResource(amount.toAmount())
                        ),
                        currencyAllCaps = configurationRepository.isCurrencyAllCaps
                    )
                )
            )
        )
    }

    /**
     * This posts three confirmation rows in a fixed order: a header, the amount and the
     * description. The amount and description rows carry EDIT_AMOUNT and EDIT_DESCRIPTION, so
     * tapping them can send the user back to the matching screen.
     */
    private fun setConfirmItems() {
        confirmInfo.postValue(
            arrayListOf(
                ConfirmInfoItem.Header(
                    title = TextResource(R.string.paymentLinks_requestPaymentLink_title),
                    icon = getAttributeId(R.attr.paymentLinkHeaderIcon),
                    background = getAttributeId(R.attr.paymentLinkHeaderColor),
                    paddingLeft = R.dimen.confirm_header_image_padding
                ),
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_amount),
                    subtitle = TextResource(
                        R.string.common_custom_currencyFormat,
                        TextResource(configurationRepository.displayCurrency),
                        TextResource(amount.toAmount())
                    ),
                    valueTextColor = R.color.confirm_info_text_color,
                    currencyAllCaps = configurationRepository.isCurrencyAllCaps,
                    editIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_AMOUNT
                ),
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.confirmTransaction_description),
                    subtitle = TextResource(text),
                    valueTextColor = R.color.confirm_info_text_color,
                    currencyAllCaps = false,
                    editIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_DESCRIPTION
                )
            )
        )
    }
}
