/*
 * Drives a float administration flow in an Android ViewModel: it builds screen data for receiver
 * store selection, amount entry and confirmation, and publishes the current TransactionScreen
 * through LiveData. The three screen models are created lazily on first access, and
 * initializeScreen posts the sender store screen as the first step. Most accessors also advance
 * two counters held in the companion object, which every instance shares, and throw when a parity
 * check on them fails. The companion also rebuilds strings from encoded character arrays: it
 * shifts each character, passes it through a reflectively loaded method, then optionally rotates
 * and reverses the result.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment.ConfirmationData
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment.StoresAmountData
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment.StoreSelectionData
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment.StoreSelectionType
import java.lang.reflect.Method
import kotlin.Lazy
import support.DecodeCursor
import support.ReflectionCache

/**
 * Implements the container interfaces of the store selection, stores amount and confirmation
 * fragments, plus NavigableViewModel and ITransactionReport, so a single instance backs the whole
 * flow.
 */
open class FloatAdministrationViewModel : ViewModel(),
    NavigableViewModel,
    StoreSelectionFragment.StoreSelectionContainer,
    StoresAmountFragment.StoresAmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    ITransactionReport {

    /////////////////////////////////////////////////////////////////////
    //region Member Elements
    /////////////////////////////////////////////////////////////////////

    // region Screen Models
    private val floatAdministrationRepository: OrgConfigurationRepository<*> = OrgConfigurationRepository.getInstance()

    /**
     * Each lazy delegate calls its create method on the first .value read and returns the same
     * object afterward; Kotlin's default lazy is synchronized, so concurrent first reads still
     * build only one instance.
     */
    private val receiverStore: Lazy<StoreSelectionData> = lazy { createReceiverStoreData() }
    private val storesAmount: Lazy<StoresAmountData> = lazy {
        createStoresAmountData()
    }
    private val confirmation: Lazy<ConfirmationData> = lazy {
        createConfirmationData()
    }
    // endregion

    // region Interaction & View Models
    private val storesAmountContainer = StoresAmountContainerImpl()
    private val confirmTransactionContainer = ConfirmTransactionContainerImpl()
    // endregion

    // region State
    private val checkState = false
    /**
     * Starts at TransactionScreen.Enpoint. The getter returns the stored screen only when counterA
     * + 103 is odd: counterA 0 gives 103 and returns, while counterA 1 gives 104 and throws
     * NullPointerException. The setter stores the value before its own check, so the assignment
     * holds even when the setter then throws.
     */
    protected var currentTransactionScreen: TransactionScreen = TransactionScreen.Enpoint
        get() {
            val start = counterA
            counterB = (start + 69) % 128
            val screen = field
            val check = start + 103
            counterB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
            return screen
        }
        set(value) {
            counterA = (counterB + 29) % 128
            field = value
            val check = counterA + 125
            counterB = check % 128
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }
    /**
     * Kept private and mutable; transactionScreen refers to the same object typed as LiveData, so
     * outside callers can observe it but cannot post to it.
     */
    private val mutableTransactionScreen: MutableLiveData<ScreenInformation<TransactionScreen>> =
        MutableLiveData()
    private val transactionScreen: LiveData<ScreenInformation<TransactionScreen>> = mutableTransactionScreen

    /**
     * Same split as the screen LiveData: showFullLoadingLiveData is the read-only view of this
     * object.
     */
    private val showFullLoading = MutableLiveData<Boolean>()
    private val showFullLoadingLiveData: LiveData<Boolean> = showFullLoading

    private val errorStateLiveData: LiveData<ErrorState> = MutableLiveData()
    // endregion

    // region StoreSelectionContainer

    protected open fun getReceiverStoreData(): StoreSelectionData {
        // The first read runs createReceiverStoreData, which has its own counter check, so an
        // exception can come from there as well as from the check below.
        counterB = (counterA + 47) % 128
        val value = receiverStore.value
        val check = counterA + 27
        counterB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    // endregion

    // region ConfirmTransactionFragmentContainer

    private fun getConfirmationData(): ConfirmationData {
        // Unlike most accessors here, this returns only when counterB + 7 is even, that is when
        // counterB is odd. The lazy confirmation is read before the check, so it is built even
        // when this call throws.
        val check = counterB + 7
        counterA = check % 128
        val value = confirmation.value
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // endregion

    //endregion

    /////////////////////////////////////////////////////////////////////
    //region Lifecycle
    /////////////////////////////////////////////////////////////////////

    protected fun get_transactionScreen(): MutableLiveData<ScreenInformation<TransactionScreen>> {
        // Gives subclasses the mutable LiveData itself rather than the read-only view, so they can
        // post screen changes. counterA becomes (counterB + 19) % 128, and the value is returned
        // only when that sum plus 79 is odd.
        val start = (counterB + 19) % 128
        counterA = start
        val data = mutableTransactionScreen
        val check = start + 79
        counterB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    /**
     * This accessor has no throwing check; it only writes counterA twice, and the second write
     * replaces the first.
     */
    fun getTransactionScreen(): LiveData<ScreenInformation<TransactionScreen>> {
        val start = counterB
        val check = start + 67
        counterA = check % 128
        val screen = transactionScreen
        counterA = (start + 75) % 128
        return screen
    }

    /**
     * Returns only when the new counterB plus 43 is even. For example, counterA 0 gives counterB
     * 11 and a sum of 54, so the value is returned.
     */
    fun getShowFullLoading(): LiveData<Boolean> {
        val start = (counterA + 11) % 128
        counterB = start
        val loading = showFullLoadingLiveData
        val check = start + 43
        counterA = check % 128
        if (check % 2 != 0) {
            throw NullPointerException()
        }
        return loading
    }

    /**
     * Here the failing case throws ArithmeticException, and it happens when counterA + 39 is even.
     */
    fun getErrorState(): LiveData<ErrorState> {
        val check = counterA + 39
        counterB = check % 128
        val state = errorStateLiveData
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return state
    }

    override fun initializeScreen() {
        val store = FloatAdministrationScreen.SenderStore("FloatAdministration_SenderStore", getSenderStoreData())
        // postValue hands the value to the main thread later, so observers see the sender store
        // screen only after this method returns.
        mutableTransactionScreen.postValue(ScreenInformation(store, ScreenDirection.NONE))
        val check = counterB + 61
        counterA = check % 128
    }

    // endregion

    /////////////////////////////////////////////////////////////////////
    //region Creational Methods
    /////////////////////////////////////////////////////////////////////

    private fun createReceiverStoreData(): StoreSelectionData {
        // Sets the RECEIVER selection type, the floatTo headings and margins of 32 and 50. Because
        // this is reached only through the lazy delegate, the counter check after construction
        // runs once per instance.
        val data = StoreSelectionData(
            marginTop = 32,
            marginBottom = 50,
            currentScreen = AnalyticsScreen.FloatAdministration.ReceiverStore,
            storeSelectionType = StoreSelectionType.RECEIVER,
            mainHeading = TextResource(R.string.floatAdministration_floatTo),
            subHeading = TextResource(R.string.floatAdministration_floatTo_subtitle)
        )
        val check = counterA + 87
        counterB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    private fun createStoresAmountData(): StoresAmountData {
        // Passes 50 and 80 positionally as the first two arguments, along with the amount title
        // and continue button text.
        val data = StoresAmountData(
            50,
            80,
            currentScreen = AnalyticsScreen.FloatAdministration.EnterAmount,
            mainHeading = TextResource(R.string.floatAdministration_amount_title),
            buttonText = TextResource(R.string.floatAdministration_amount_continue)
        )
        val check = counterA + 39
        counterB = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return data
    }

    private fun createConfirmationData(): ConfirmationData {
        val data = ConfirmationData(
            currentScreen = AnalyticsScreen.FloatAdministration.Confirmation,
            buttonText = TextResource(R.string.confirmTransaction_confirm)
        )
        // Unlike the other create methods, this one updates counterA and never throws.
        val check = counterB + 35
        counterA = check % 128
        return data
    }

    //endregion

    companion object {
        // Key of the string decoding and counters of the obfuscated control flow
        private var decodeKey: Int = 0
        /**
         * seedA and seedB are touched only by decode, while counterA and counterB are stepped by
         * the instance accessors; all of them are static, so every view model shares them.
         */
        private var seedA: Int = 0
        private var seedB: Int = 0
        private var counterA: Int = 0
        private var counterB: Int = 0

        // Returns the stores amount data of the view model passed as args[0]
        @JvmStatic
        private fun resolveStoresAmountData(args: Array<Any?>): Any? {
            // Throws ClassCastException if args[0] is not this view model; reading
            // storesAmount.value here builds the lazy data on first use.
            val model = args[0] as FloatAdministrationViewModel
            counterA = (counterB + 87) % 128
            val value = model.storesAmount.value
            counterB = (counterA + 33) % 128
            return value
        }

        // Decodes an encoded character array and stores the resulting string in result[0]
        @JvmStatic
        private fun decode(
            length: Int,
            reverse: Boolean,
            rotation: Int,
            shift: Int,
            encoded: CharArray,
            result: Array<Any?>
        ) {
            // decodeKey is read for every character. length must not exceed encoded.size, or the
            // loop throws ArrayIndexOutOfBoundsException.
            val cursor = DecodeCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                // Adds shift to the code unit and truncates the result to 16 bits; for example,
                // shift 3 turns 'a' (97) into 100 before the reflected step below changes it
                // again.
                decoded[cursor.index] = (shift + cursor.current.code).toChar()
                val position = cursor.index
                val value = decoded[position]
                val key = decodeKey
                val charValue: Char
                try {
                    // The static method s(int, int) is looked up once and kept in ReflectionCache
                    // under a fixed key, so later characters and later calls skip the reflective
                    // lookup.
                    var method: Any? = ReflectionCache.methods.get(-376865785)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 81,
                            44105 - Drawable.resolveOpacity(0, 0)
                        ) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-376865785, method)
                    }
                    charValue = (method as Method).invoke(null, value.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original exception to callers.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    // cursor.index is not changed anywhere else in this loop, so each pass relies
                    // on the reflected method u, which receives the cursor, to move it on.
                    var method: Any? = ReflectionCache.methods.get(-116375402)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (50705 - View.getDefaultSize(0, 0)).toChar(),
                            76 - Color.argb(0, 0, 0, 0),
                            Color.argb(0, 0, 0, 0) + 62133
                        ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-116375402, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab. A
            // rotation larger than length makes arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, decoded, 0, length - cursor.rotation)
                seedB = (seedA + 75) % 128
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                seedA = (seedB + 63) % 128
                while (cursor.index < length) {
                    val branch = seedB + 109
                    seedA = branch % 128
                    if (branch % 2 != 0) {
                        reversed[cursor.index] = decoded[length ushr cursor.index]
                        try {
                            var method: Any? = ReflectionCache.methods.get(-116375402)
                            if (method == null) {
                                val c = (50704 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                val classIndex = 75 - KeyEvent.getModifierMetaStateMask().toByte()
                                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.loadClass(
                                    c,
                                    classIndex,
                                    (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 62133
                                ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-116375402, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Mirrors the index: with length 4, position 0 takes decoded[3] and
                        // position 3 takes decoded[0].
                        reversed[cursor.index] = decoded[length - cursor.index - 1]
                        try {
                            var method: Any? = ReflectionCache.methods.get(-116375402)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (View.resolveSizeAndState(0, 0, 0) + 50705).toChar(),
                                    76 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                    View.MeasureSpec.getMode(0) + 62133
                                ) as Class<*>).getMethod("u", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-116375402, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Reversal runs after rotation, so the two steps are applied in that order.
                decoded = reversed
            }
            // The output goes through the caller's array instead of a return value, so result must
            // have at least one slot.
            result[0] = String(decoded)
        }
    }
}
