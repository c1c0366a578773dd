/*
 * Drives a reversal flow that moves from a reason list to an optional free-text reason, then to a
 * result screen, and finally to a modal close. Each navigation step replaces currentScreen,
 * publishes it on screenLiveData with a direction, and writes it to the SavedStateHandle so the
 * step survives process recreation. The chosen reason and the typed text are saved the same way.
 * Once the reason is final, advanceAndFinish shows the result screen, builds the header, and emits
 * the transaction paired with the reason on onRevertTransaction. The observer's outcome returns
 * through onRevertTransactionOperationResultState and sets the success flag that close screens
 * carry.
 */
package com.obsarix.transactions.reversal.withreason

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.extensions.toAmount
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.HeaderState
import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.PlaceHolderInfo
import com.obsarix.transactions.reversal.withreason.models.RevertReason
import com.obsarix.transactions.reversal.withreason.models.RevertReasonData
import com.obsarix.transactions.reversal.withreason.models.RevertScreen
import com.obsarix.transactions.reversal.withreason.models.RevertTransactionOperationResultState
import com.obsarix.transactions.reversal.withreason.operationresult.RevertTransactionOperationResultFragment
import com.obsarix.transactions.reversal.withreason.reasons.RevertReasonsFragment
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.validatetransaction.RevertTransactionData
import com.obsarix.utils.getAttributeId
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R
import java.lang.reflect.Method
import kotlin.Pair
import cipher.CipherState
import cipher.ClassCache

/**
 * Serves as the container for the reasons, free-text input and operation-result fragments. The
 * free-text input part is delegated to CustomInputContainerImpl. inputItemList, which
 * onCustomInputContinueClick reads, is not declared here and comes through the implemented
 * interfaces.
 */
class RevertReasonViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val configurations: ConfigurationRepository,
    private val revertTransactionData: RevertTransactionData
) : ViewModel(),
    NavigableViewModel,
    CustomInputFragment.CustomInputContainer by CustomInputContainerImpl(),
    RevertReasonsFragment.RevertReasonsContainer,
    RevertTransactionOperationResultFragment.RevertTransactionOperationResultContainer {

    /**
     * Only updateRevertData writes a value here, once a reason is final.
     */
    private val revertDataLiveData = MutableLiveData<Pair<RevertTransactionData, RevertReasonData>>()
    val onRevertTransaction: LiveData<Pair<RevertTransactionData, RevertReasonData>> get() = revertDataLiveData

    /**
     * The reasons screen offers every RevertReason constant in declaration order and starts its
     * progress indicator at 20.
     */
    private val reasonsData = RevertReasonsFragment.RevertReasonsData(
        title = TextResource(R.string.transactionReversal_reversalReasonsTitle),
        subTitle = TextResource(R.string.transactionReversal_reversalReasonsSubTitle),
        startProgress = 20,
        screen = AnalyticsScreen.RevertReason.RevertReasons,
        revertReasons = RevertReason.values().toList()
    )
    /**
     * Restores the screen saved by a previous instance, or starts on the reason list when nothing
     * was saved.
     */
    private var currentScreen: RevertScreen = savedStateHandle[SAVED_STATE_SCREEN] ?: RevertScreen.RevertReasons(reasonsData)
    /**
     * The initial direction is NONE, so a restored or first screen is shown without a navigation
     * transition. Both fallbacks resolve to the same screen as currentScreen.
     */
    private val screenLiveData = MutableLiveData<ScreenInformation<RevertScreen>>(
        ScreenInformation(
            screen = savedStateHandle[SAVED_STATE_SCREEN] ?: currentScreen,
            direction = ScreenDirection.NONE
        )
    )
    val revertScreen: LiveData<ScreenInformation<RevertScreen>> get() = screenLiveData

    /**
     * Lazy, so the validator is created only when the free-text screen is first built.
     */
    private val emptyValidatorLazy = lazy<GenericValidator<String, InputState>> { InputTextValidator() }
    private val emptyValidator get() = emptyValidatorLazy.value

    /**
     * Builds a single free-text input with an empty hint. It is created the first time OTHER is
     * chosen and reused afterwards.
     */
    private val customInputDataLazy = lazy {
        CustomInputFragment.CustomInputData(
            inputItems = listOf(
                InputItem(
                    hint = TextResource.empty,
                    inputType = InputItemType.CommonInputItemType.FREE_TEXT,
                    inputValidator = emptyValidator
                )
            )
        )
    }

    private val customInputData get() = customInputDataLazy.value

    /**
     * Wraps the constructor's transaction data, so the result screen and the emitted pair describe
     * the same transaction.
     */
    private val resultDataLazy = lazy {
        RevertTransactionOperationResultFragment.RevertTransactionOperationResultData(
            revertTransactionDetails = revertTransactionData,
            doneButtonLabel = TextResource(R.string.addFavorite_done),
            closeButtonLabel = TextResource(R.string.transactionReversal_close),
            screen = AnalyticsScreen.RevertReason.RevertConfirmation
        )
    }

    private val operationResultData get() = resultDataLazy.value

    /**
     * Backed by saved state under SAVED_SELECTED_REASON. It reads as OTHER until a reason has been
     * stored.
     */
    private var revertReason: RevertReason by MandatorySavedProperty(savedStateHandle, SAVED_SELECTED_REASON, RevertReason.OTHER)
    /**
     * Stays null until the free-text continue button stores a value.
     */
    private var otherReasonInputData: String? by OptionalSavedProperty<String>(savedStateHandle, SAVED_SELECTED_REASON_INPUT_DATA)

    /**
     * Moving forward is only allowed from the reason list or the free-text screen. From the result
     * or close screens it logs and returns without changing state.
     */
    override fun nextScreen() {
        when (currentScreen) {
            is RevertScreen.RevertReasons,
            is RevertScreen.OtherRevertReason -> { }
            else -> {
                L.d("nextScreen: Invalid next screen for $currentScreen")
                return
            }
        }
        currentScreen = RevertScreen.RevertReasonResult(operationResultData)
        screenLiveData.value = ScreenInformation(
            screen = currentScreen,
            direction = ScreenDirection.FORWARD
        )
        // Saving after publishing keeps the persisted step equal to the screen just shown.
        savedStateHandle[SAVED_STATE_SCREEN] = currentScreen
    }

    /**
     * Maps each screen to its predecessor. Free text goes back to a new reason-list screen built
     * from the same reasonsData. The reason list or the result screen goes to a close screen. A
     * close screen is logged and ignored. For example, pressing back on the result screen after a
     * Success state yields CloseTransaction(true).
     */
    override fun previousScreen() {
        val screen = currentScreen
        val current = when {
            screen is RevertScreen.OtherRevertReason -> RevertScreen.RevertReasons(reasonsData)
            screen is RevertScreen.RevertReasons || screen is RevertScreen.RevertReasonResult -> RevertScreen.CloseTransaction(wasRevertTransactionSuccessful = isSuccess())
            else -> {
                L.d("previousScreen: Invalid next screen for $screen")
                return
            }
        }
        currentScreen = current
        screenLiveData.value = ScreenInformation(
            screen = currentScreen,
            direction = ScreenDirection.BACK
        )
        savedStateHandle[SAVED_STATE_SCREEN] = currentScreen
    }

    fun onBackPressed() {
        previousScreen()
    }

    /**
     * nextScreen runs before updateRevertData, so the result screen is already current when the
     * revert data is emitted.
     */
    private fun advanceAndFinish() {
        nextScreen()
        updateRevertData()
    }

    /**
     * Feature label reported through NavigableViewModel for analytics.
     */
    override val analyticsFeature: String = "ReversalReason"

    override fun onCustomInputBackClick() {
        previousScreen()
    }

    /**
     * Picks the first input whose type is a CommonInputItemType, which is the single FREE_TEXT
     * item. If none matches, it logs a warning and stores an empty string rather than null.
     */
    override fun onCustomInputContinueClick() {
        val reason = inputItemList.firstOrNull {
            it.first is InputItemType.CommonInputItemType
        }?.second ?: run {
            L.w("Did not find CommonTypes.FREE_TEXT. Proceeding with empty reason")
            ""
        }
        otherReasonInputData = reason
        advanceAndFinish()
    }

    override fun onRevertReasonsBackClick() {
        previousScreen()
    }

    /**
     * Stores the reason before branching, so updateRevertData later reads the new value. Only
     * OTHER opens the free-text screen; every other reason jumps straight to the result screen and
     * emits at once.
     */
    override fun onReasonChosen(revertReason: RevertReason) {
        this.revertReason = revertReason
        if (revertReason == RevertReason.OTHER) {
            currentScreen = RevertScreen.OtherRevertReason(customInputData)
            screenLiveData.value = ScreenInformation(
                screen = currentScreen,
                direction = ScreenDirection.FORWARD
            )
            savedStateHandle[SAVED_STATE_SCREEN] = currentScreen
        } else {
            advanceAndFinish()
        }
    }

    /**
     * Cancel, done and back on the result screen all end the flow the same way.
     */
    override fun onCancelClicked() {
        closeTransaction()
    }

    override fun onDoneClicked() {
        closeTransaction()
    }

    override fun onBackClicked() {
        closeTransaction()
    }

    /**
     * Only updateRevertData sets a header, so it stays empty until a reason is final.
     */
    private val headerLiveData = MutableLiveData<HeaderData>()
    override val headerData: LiveData<HeaderData> get() = headerLiveData

    /**
     * Uses the receiver's name for the placeholder and title. The placeholder color is derived
     * from the name, or from an empty string when the receiver or name is null. The primary title
     * falls back to the receiver number when the name is blank, so a name of only spaces shows the
     * number. The secondary title formats the amount in the display currency, and the fee the same
     * way, or shows "not available" when the fee is null.
     */
    private fun headerData() = HeaderData(
        headerState = HeaderState.STATE_READY,
        placeholder = PlaceHolderInfo(
            placeholderText = revertTransactionData.receiver?.name,
            placeholderColors = PlaceholderUtils.getPlaceholderColor(
                revertTransactionData.receiver?.name ?: ""
            )
        ),
        pictureLocation = revertTransactionData.receiver?.pictureUrl,
        failToLoadResource = R.attr.emptyAvatarIcon.getAttributeId(),
        titlesList = listOf(
            HeaderBarTitle.PrimaryTitle(TextResource(revertTransactionData.receiver?.name?.takeIf { it.isNotBlank() }
                ?: revertTransactionData.receiver?.number.orEmpty())),
            HeaderBarTitle.SecondaryTitleLight(
                TextResource(
                    R.string.common_custom_currencyFormat,
                    arrayOf(
                        TextResource(configurations.displayCurrency),
                        TextResource(revertTransactionData.transactionAmount.toDouble().toAmount())
                    )
                ),
                TextResource(
                    R.string.validateTransaction_fee,
                    arrayOf(
                        revertTransactionData.transactionFee?.let { fee ->
                            TextResource(
                                R.string.common_custom_currencyFormat,
                                arrayOf(
                                    TextResource(configurations.displayCurrency),
                                    TextResource(fee.toDouble().toAmount())
                                )
                            )
                        } ?: TextResource(R.string.common_notAvailable)
                    )
                ),
                isAllCaps = configurations.isCurrencyAllCaps
            )
        )
    )

    private val operationResultLiveData = MutableLiveData<RevertTransactionOperationResultState>()
    override val revertTransactionOperationResultState: LiveData<RevertTransactionOperationResultState> get() = operationResultLiveData

    /**
     * Refreshes the header, then emits the transaction with the selected reason's name and the
     * optional free-text reason.
     */
    private fun updateRevertData() {
        headerLiveData.value = headerData()
        val revertTransactionDetails = operationResultData.revertTransactionDetails
        val selectedReason = revertReason
        // The reason's enum accessor is resolved by an encoded method name
        val reasonName = try {
            // Looks up a no-argument method on Enum by a name decoded at run time and calls it on
            // the selected constant, expecting a String back. The first decryptString argument
            // sets how many decoded characters are kept.
            Enum::class.java
                .getMethod(decryptString(4 - TextUtils.getTrimmedLength(""), intArrayOf(-739051822, 390961640)))
                .invoke(selectedReason) as String
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // to surface the original error.
            throw e.cause ?: e
        }
        revertDataLiveData.value = Pair(
            revertTransactionDetails,
            RevertReasonData(
                revertReason = reasonName,
                otherRevertReason = otherReasonInputData
            )
        )
    }

    /**
     * Set by the host with the outcome of the reversal. isSuccess reads it when a close screen is
     * built.
     */
    fun onRevertTransactionOperationResultState(revertTransactionOperationResultState: RevertTransactionOperationResultState) {
        operationResultLiveData.value = revertTransactionOperationResultState
    }

    /**
     * Publishes a modal dismissal without changing currentScreen or the saved screen, so a
     * restored instance still sees the last real step.
     */
    private fun closeTransaction() {
        screenLiveData.value = ScreenInformation(
            screen = RevertScreen.CloseTransaction(wasRevertTransactionSuccessful = isSuccess()),
            direction = ScreenDirection.MODAL_DISMISS
        )
    }

    /**
     * A missing state or any state other than Success counts as unsuccessful.
     */
    private fun isSuccess() = revertTransactionOperationResultState.value is RevertTransactionOperationResultState.Success

    companion object {
        /**
         * Saved-state keys. The screen, reason and free-text entries each need a distinct key.
         */
        private const val SAVED_STATE_SCREEN = "SAVED_STATE_SCREEN"
        private const val SAVED_SELECTED_REASON = "SAVED_SELECTED_REASON"
        private const val SAVED_SELECTED_REASON_INPUT_DATA = "SAVED_SELECTED_REASON_INPUT_DATA"

        /**
         * Eighteen words are used after transformKey. Indices 0 to 15 feed the sixteen rounds, and
         * 16 and 17 are XORed onto the halves after the last round.
         */
        private val cipherKey = intArrayOf(
            790510526, -50909844, 1661557220, 59735596, -2123357044, 491349006, 141149036,
            -1266694138, 2108812531, 1747613379, -91069783, 984903265, 49164557, -223703717, 908232205, -2142938327,
            614262841, -1084174791
        )

        // Looks up a helper method once, caches it and invokes it statically, unwrapping reflection failures
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The cache is keyed by id, so each lookup lambda runs only once per id. Later calls
            // reuse the stored Method.
            try {
                var method = ClassCache.methodCache[id]
                if (method == null) {
                    method = lookup()
                    ClassCache.methodCache[id] = method
                }
                // A null receiver invokes the method as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so callers see the helper's own exception.
                throw e.cause ?: e
            }
        }

        // Maps every key word through the runtime key transformation
        private fun transformKey(key: IntArray): IntArray = IntArray(key.size) { index ->
            invokeCached(100171252, {
                (ClassCache.loadClass(
                    Drawable.resolveOpacity(0, 0) + 76334,
                    (12851 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 81
                ) as Class<*>).getMethod("o", Int::class.javaPrimitiveType)
            }, key[index]) as Int
        }

        // Decodes a string stored as pairs of ints with a 16-round Feistel cipher
        private fun decryptString(length: Int, data: IntArray): String {
            // Each pair of input ints decodes to four characters, so the output buffer holds two
            // characters per int. For example, two ints give one four-character block.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(data.size * 2)
            // transformKey is called twice. The first result only supplies the size, and the
            // second is copied into roundKeys.
            val keyLength = transformKey(cipherKey).size
            val roundKeys = IntArray(keyLength)
            System.arraycopy(transformKey(cipherKey), 0, roundKeys, 0, keyLength)
            state.position = 0
            // The output offsets of position*2 assume position counts input ints and advances by
            // one pair per block.
            while (state.position < data.size) {
                // Splits each 32-bit int into its high and low 16-bit halves as characters.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                // Rebuilds the two 32-bit halves of the block from those characters.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // toggleKey runs once before and once after each block, around the rounds that use
                // roundKeys.
                CipherState.toggleKey(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with that round's key and derives a value from
                    // it. A reflectively loaded helper turns the state and that value into the new
                    // right half, while the old right half becomes the left.
                    state.left = state.left xor roundKeys[round]
                    val roundValue = CipherState.roundValue(state.left)
                    val next = invokeCached(1015341618, {
                        (ClassCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 127849,
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            44 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>).getMethod(
                            "t",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }, state, roundValue, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // Swapping the halves back undoes the exchange made by the last round, before the
                // two final keys are applied.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr keeps the upper 16 bits from being sign-extended, and toChar keeps only the
                // low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.toggleKey(roundKeys)
                // Writes the four decoded characters at the block's offset in the output buffer.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                // Advances the state to the next block
                invokeCached(-1832318691, {
                    (ClassCache.loadClass(
                        169330 - ExpandableListView.getPackedPositionType(0L),
                        (Color.green(0) + 33702).toChar(),
                        71 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>).getMethod("p", Any::class.java, Any::class.java)
                }, state, state)
            }
            // Keeps only the first length characters, dropping any extra ones decoded from the
            // last block.
            return String(output, 0, length)
        }
    }
}
