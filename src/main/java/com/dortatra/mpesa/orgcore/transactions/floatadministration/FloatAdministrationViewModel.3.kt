/*
 * Drives a float administration flow through four screens: sender store, receiver store, amount
 * entry and confirmation, with a validation modal that can sit over confirmation. The UI learns of
 * each move from screenInfo, which carries the new screen and the direction of the move.
 * nextScreen and previousScreen choose the neighbour of the screen last set in screenInfo, while
 * showModal, finishModal and onRetry test the currentScreen field. Moving forward from the
 * receiver store first loads or rebuilds a reflective state array and dispatches on it. Only after
 * that step are both selected stores copied and the amount screen built.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.biometrics.biometricauthentication.`BiometricAuthenticationActivity$special$$inlined$viewModel$default$1`
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.pelravik.mpesa.bireporting.BIReporting
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment
import protection.ReflectionHelper
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import kotlin.Lazy

/**
 * Serves as the container for the store selection, store amount and confirmation fragments, and as
 * the navigator that moves them. The flow moves only through the screen objects it emits.
 */
class FloatAdministrationViewModel : ViewModel(), NavigableViewModel,
        StoreSelectionFragment.StoreSelectionContainer, StoresAmountFragment.StoresAmountFragmentContainer,
        ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, ITransactionReport {
    private val biReporting: BIReporting

    private val lazyDependency: Lazy<*>

    /**
     * Set in the same step as each screen is emitted, before a posted value lands. showModal,
     * finishModal and the fallback log in previousScreen read it.
     */
    private var currentScreen: TransactionScreen? = null

    /**
     * Each ScreenInformation pairs a screen with a ScreenDirection: FORWARD, BACK, MODAL,
     * MODAL_DISMISS or NONE, depending on which method produced it.
     */
    private val screenInfo: MutableLiveData<ScreenInformation<TransactionScreen>>

    private val flagState: MutableLiveData<Boolean>

    /**
     * Chooses the next screen from screenInfo.value, not from currentScreen. Because of that, a
     * call made before an earlier postValue has been delivered still sees the older screen and
     * emits the same next screen again.
     */
    override fun nextScreen() {
        val value = screenInfo.value
        val current: TransactionScreen?
        if (value != null) {
            val counter = stateA + 13
            stateB = counter % 128
            if (counter % 2 == 0) {
                value.screen
                throw NullPointerException()
            }
            current = value.screen
        } else {
            current = null
        }
        // The forward steps are SenderStore to ReceiverStore, ReceiverStore to StoresAmount, and
        // StoresAmount to ConfirmTransaction. Any other value, null included, is logged and
        // nothing is emitted.
        val nextScreen: TransactionScreen = when (current) {

            is FloatAdministrationScreen.SenderStore -> {
                // Passes the same receiverStoreData that previousScreen uses when it steps back to
                // this screen, so both directions build the receiver screen alike.
                FloatAdministrationScreen.ReceiverStore(SCREEN_RECEIVER_STORE, receiverStoreData)
            }

            is FloatAdministrationScreen.ReceiverStore -> {

                // Reuses the stored state while it is still valid, otherwise rebuilds and stores it
                val stateKey: Byte
                // Holds the decision made in this try block: true means the stored state must be
                // rebuilt, false means it can be reused.
                val stateBytes: ByteArray
                val stale: Boolean
                try {
                    val holderKey = (Color.alpha(0) + 22512).toChar()
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val holderClass = ReflectionHelper.loadClass(holderKey,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 19,
                            -16776577 - Color.rgb(0, 0, 0)) as Class<*>
                    stateKey = 53
                    stateBytes = dataBytesA
                    // Bytes taken from dataBytesA, with stateKey, form the key for the name of the
                    // static long field that holds the stamp. The same bytes are used again where
                    // the stamp is written.
                    val stampShort = stateBytes[62]
                    val stampMask = (-stateBytes[49]).toByte()
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeStringA(stateKey.toInt(), stampShort.toShort(), stampMask.toInt(), stampFieldName)
                    val stamp = holderClass.getField(stampFieldName[0] as String).getLong(null)
                    // A stamp of -1 means no stamp has been recorded, so the state is always
                    // treated as stale.
                    stale = if (stamp == -1L) {
                        true
                    } else {
                        val sourceLength = TextUtils.indexOf("", '0') + 23
                        val sourceWords = intArrayOf(-844038889, 117771697, 417566123, 1203179772, -595365629, 642947003,
                                1313543664, 595158932, -467524366, 593014025, -1794038727, 91947223)
                        val sourceClassName = arrayOfNulls<Any>(1)
                        decodeWords(sourceLength, sourceWords, sourceClassName)
                        val sourceClass = Class.forName(sourceClassName[0] as String)
                        val sourceMethodLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 15
                        val sourceMethodWords = intArrayOf(1799853192, 445457026, -1647007673, -46291134, 901809737,
                                -744909713, -1310093851, -1316573063)
                        val sourceMethodName = arrayOfNulls<Any>(1)
                        decodeWords(sourceMethodLength, sourceMethodWords, sourceMethodName)
                        // The state is stale once the source value goes past stamp + 1869. For
                        // example, with a stamp of 10000, a source value of 11869 keeps the state,
                        // because 11869 < 11869 is false, while 11870 marks it stale.
                        stamp + 1869L < (sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long)
                    }
                } catch (e: Exception) {
                    // Any failure in the lookup, class loading or invocation is replaced by a new
                    // RuntimeException, so the original cause is not carried.
                    throw RuntimeException()
                }

                // An array with at least six slots. Slots 0 and 1 hold IntArrays that are compared
                // below, and slots 2 and 5 hold IntArrays whose first element is passed on as a
                // selector.
                val state: Array<Any?>
                // The reuse path reads the array back from the same static field that the rebuild
                // path writes.
                if (!stale) {
                    val holderClass = ReflectionHelper.loadClass((View.resolveSize(0, 0) + 22512).toChar(),
                            (android.os.Process.myTid() shr 22) + 20, 639 - View.getDefaultSize(0, 0)) as Class<*>
                    val stateNameKey = stateBytes[35]
                    val stateNameMask = (stateBytes[37] + 1).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeStringA(stateNameKey.toInt(), (stateNameKey.toInt() or 0x2c).toByte().toShort(),
                            stateNameMask.toInt(), stateFieldName)
                    // The field is read with a null receiver, so it must be static on the loaded
                    // holder class.
                    val storedState = holderClass.getField(stateFieldName[0] as String).get(null)
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = -1446517344
                        args[0] = storedState
                        // The valueOf Method is cached under 1639551539 in ReflectionHelper.cache.
                        // Whichever of the four lookups in this method runs first stores it, and
                        // the others reuse it.
                        var valueOfMethod: Any? = ReflectionHelper.cache.get(1639551539)
                        if (valueOfMethod == null) {
                            val methodKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            valueOfMethod = (ReflectionHelper.loadClass(methodKey,
                                    26 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    2027 - ExpandableListView.getPackedPositionChild(0L)) as Class<*>)
                                    .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            ReflectionHelper.cache.put(1639551539, valueOfMethod)
                        }
                        @Suppress("UNCHECKED_CAST")
                        state = (valueOfMethod as Method).invoke(null, *args) as Array<Any?>
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the cause is
                        // rethrown when present and callers see the invoked method's own
                        // exception.
                        throw e.cause ?: e
                    }
                } else {
                    // The rebuild path obtains a seed from a static method that takes this
                    // ViewModel, builds a source object, creates the state and stores it, then
                    // refreshes the stamp. The stamp is written last, so if reading the source
                    // value fails, the new state stays stored but the old stamp remains. The next
                    // call then rebuilds again.
                    val length = PointF.length(0.0f, 0.0f)
                    val seedClassLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16
                    val seedClassWords = intArrayOf(-2062080786, 1759162663, 2075988548, 996627133, 1331809107,
                            1660434675, 499555047, 1889814919)
                    val seedClassName = arrayOfNulls<Any>(1)
                    decodeWords(seedClassLength, seedClassWords, seedClassName)
                    val seedClass = Class.forName(seedClassName[0] as String)
                    val seedMethodLength = 16 - ExpandableListView.getPackedPositionGroup(0L)
                    val seedMethodWords = intArrayOf(-965646033, 732616542, 1708865456, 657325455, 354688769,
                            374285956, -563315057, -437933345)
                    val seedMethodName = arrayOfNulls<Any>(1)
                    decodeWords(seedMethodLength, seedMethodWords, seedMethodName)
                    // The seed method takes this ViewModel as its only argument and must return an
                    // Int, or the cast fails.
                    val seed = seedClass.getMethod(seedMethodName[0] as String, Any::class.java).invoke(null, this) as Int
                    val stateSource: Any?
                    try {
                        val args = arrayOf<Any?>(1787903458)
                        // The one-int constructor is looked up once and cached under -615151743.
                        // Later rebuilds create a new source object through the cached
                        // constructor.
                        var constructor: Any? = ReflectionHelper.cache.get(-615151743)
                        if (constructor == null) {
                            val constructorKey = TextUtils.indexOf("", "").toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            constructor = (ReflectionHelper.loadClass(constructorKey,
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 19,
                                    Color.green(0) + 619) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
                            ReflectionHelper.cache.put(-615151743, constructor)
                        }
                        stateSource = (constructor as Constructor<*>).newInstance(*args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // createState takes the seed, 0, the new source object and the same
                    // -1446517344 that the reuse path passes to valueOf.
                    state = `BiometricAuthenticationActivity$special$$inlined$viewModel$default$1`.createState(seed,
                            0, stateSource, -1446517344)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val holderClass = ReflectionHelper.loadClass(((if (complexToFloat > 0.0f) 1
                            else if (complexToFloat == 0.0f) 0 else -1) + 22512).toChar(),
                            View.resolveSize(0, 0) + 20, TextUtils.getOffsetBefore("", 0) + 639) as Class<*>
                    val stateNameKey = stateBytes[35]
                    val stateNameMask = (stateBytes[37] + 1).toByte()
                    val stateFieldName = arrayOfNulls<Any>(1)
                    decodeStringA(stateNameKey.toInt(), (stateNameKey.toInt() or 0x2c).toByte().toShort(),
                            stateNameMask.toInt(), stateFieldName)
                    // Stores the fresh array where the reuse path will read it on the next
                    // ReceiverStore step.
                    holderClass.getField(stateFieldName[0] as String).set(null, state)
                    val sourceValue: Long
                    try {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val sourceLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 21
                        val sourceWords = intArrayOf(-844038889, 117771697, 417566123, 1203179772, -595365629, 642947003,
                                1313543664, 595158932, -467524366, 593014025, -1794038727, 91947223)
                        val sourceClassName = arrayOfNulls<Any>(1)
                        decodeWords(sourceLength, sourceWords, sourceClassName)
                        val sourceClass = Class.forName(sourceClassName[0] as String)
                        val sourceMethodLength = (ViewConfiguration.getEdgeSlop() shr 16) + 15
                        val sourceMethodWords = intArrayOf(1799853192, 445457026, -1647007673, -46291134, 901809737,
                                -744909713, -1310093851, -1316573063)
                        val sourceMethodName = arrayOfNulls<Any>(1)
                        decodeWords(sourceMethodLength, sourceMethodWords, sourceMethodName)
                        // Calls the same no-argument static source method as the staleness check,
                        // so the stamp and the later comparison use one scale.
                        sourceValue = sourceClass.getDeclaredMethod(sourceMethodName[0] as String).invoke(null) as Long
                    } catch (e: Exception) {
                        throw RuntimeException()
                    }
                    val stampClass = ReflectionHelper.loadClass(((ViewConfiguration.getTapTimeout() shr 16) + 22512).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20, Color.green(0) + 639) as Class<*>
                    val stampShort = stateBytes[62]
                    val stampMask = (-stateBytes[49]).toByte()
                    val stampFieldName = arrayOfNulls<Any>(1)
                    decodeStringA(stateKey.toInt(), stampShort.toShort(), stampMask.toInt(), stampFieldName)
                    // Records the current source value as the new stamp, starting the window of
                    // 1869 that later calls measure against.
                    stampClass.getField(stampFieldName[0] as String).set(null, sourceValue)
                }

                // Only the first element of each IntArray is compared. The valueOf call that
                // follows runs whether or not the values match.
                val expected = (state[1] as IntArray)[0]
                val actual = (state[0] as IntArray)[0]
                if (actual == expected) {
                    val counter = stateA + 55
                    stateB = counter % 128
                    if (counter % 2 == 0) {
                        // Slot 5 supplies the selector only on the even-parity branch. Every other
                        // path, including the mismatch path, uses slot 2.
                        val slot = (state[5] as IntArray)[0]
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = 0
                            args[1] = slot
                            args[0] = state
                            var valueOfMethod: Any? = ReflectionHelper.cache.get(1639551539)
                            if (valueOfMethod == null) {
                                valueOfMethod = (ReflectionHelper.loadClass(KeyEvent.getDeadChar(0, 0).toChar(),
                                        ExpandableListView.getPackedPositionGroup(0L) + 25,
                                        2028 - Color.blue(0)) as Class<*>)
                                        .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType)
                                ReflectionHelper.cache.put(1639551539, valueOfMethod)
                            }
                            (valueOfMethod as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val slot = (state[2] as IntArray)[0]
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = 0
                            args[1] = slot
                            args[0] = state
                            var valueOfMethod: Any? = ReflectionHelper.cache.get(1639551539)
                            if (valueOfMethod == null) {
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val elapsedCpuTimeAgain = android.os.Process.getElapsedCpuTime()
                                valueOfMethod = (ReflectionHelper.loadClass(((if (elapsedCpuTime < 0L) -1
                                        else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                        (if (elapsedCpuTimeAgain < 0L) -1 else if (elapsedCpuTimeAgain == 0L) 0 else 1) + 24,
                                        Color.blue(0) + 2028) as Class<*>)
                                        .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                                Int::class.javaPrimitiveType)
                                ReflectionHelper.cache.put(1639551539, valueOfMethod)
                            }
                            (valueOfMethod as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                } else {
                    // The int xor is sign-extended before the second xor. For example, expected 5
                    // and actual 3 give 6, which becomes 0x2d4ba7d200000006. A negative xor sets
                    // the high 32 bits to 1 first, which flips the constant's high bits.
                    val mismatch = (expected xor actual).toLong() xor 0x2d4ba7d200000000L
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = 759932880L
                        args[0] = mismatch
                        // Bytes from dataBytesD form the keys for the class name and method name
                        // of the handler that receives the mismatch.
                        val handlerBytes = dataBytesD
                        val handlerShort = handlerBytes[57].toShort()
                        val handlerByte = handlerBytes[15]
                        val handlerClassName = arrayOfNulls<Any>(1)
                        decodeStringD(handlerShort.toInt(), (handlerShort.toInt() or 0x2b).toByte(),
                                handlerByte.toShort(), handlerClassName)
                        val handlerClass = Class.forName(handlerClassName[0] as String)
                        val handlerMethodKey = handlerBytes[57]
                        val handlerMethodName = arrayOfNulls<Any>(1)
                        decodeStringD(146, handlerMethodKey, (handlerMethodKey.toInt() or 0x52).toByte().toShort(),
                                handlerMethodName)
                        // Calls the handler as a static (long, long) method with the mismatch
                        // value and 759932880. Its exceptions are unwrapped by the catch below
                        // before the slot-2 dispatch is reached.
                        handlerClass.getMethod(handlerMethodName[0] as String, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val slot = (state[2] as IntArray)[0]
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = 0
                        args[1] = slot
                        args[0] = state
                        var valueOfMethod: Any? = ReflectionHelper.cache.get(1639551539)
                        if (valueOfMethod == null) {
                            valueOfMethod = (ReflectionHelper.loadClass((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    25 - TextUtils.indexOf("", "", 0, 0),
                                    (android.os.Process.myPid() shr 22) + 2028) as Class<*>)
                                    .getMethod("valueOf", Array<Any>::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType)
                            ReflectionHelper.cache.put(1639551539, valueOfMethod)
                        }
                        (valueOfMethod as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Both setter calls run before createStoresAmountData on the next step. Each store
                // is read by its selection type.
                setSenderStore(getStore(StoreSelectionFragment.StoreSelectionType.SENDER))
                setReceiverStore(getStore(StoreSelectionFragment.StoreSelectionType.RECEIVER))

                FloatAdministrationScreen.StoresAmount(SCREEN_ENTER_AMOUNT, createStoresAmountData())

            }

            is FloatAdministrationScreen.StoresAmount -> {
                // Confirmation data is built fresh on each entry. finishModal also rebuilds it
                // rather than reusing an earlier instance.
                TransactionScreen.ConfirmTransaction(SCREEN_CONFIRMATION, createConfirmationData())
            }
            else -> {
                // Repeats the screen read only so the log names what was found. CloseTransaction,
                // ConfirmTransaction, ValidateTransaction and null all end here.
                var screen: TransactionScreen? = null
                if (value != null) {
                    val counter = stateB + 71
                    stateA = counter % 128
                    if (counter % 2 != 0) {
                        value.screen
                        throw NullPointerException()
                    }
                    screen = value.screen
                }
                L.d("nextScreen: Invalid next screen for $screen")
                return
            }
        }

        // currentScreen changes at once, while postValue delivers later, so for a short time the
        // two can disagree.
        currentScreen = nextScreen
        this.screenInfo.postValue(ScreenInformation(nextScreen, ScreenDirection.FORWARD))
    }

    /**
     * Steps back from the screen in screenInfo.value and, where stores were chosen, undoes that
     * step's selection before emitting the earlier screen. ValidateTransaction has no case here
     * and falls into the logging branch.
     */
    override fun previousScreen() {
        val entryCounter = stateA + 31
        stateB = entryCounter % 128
        val value = screenInfo.value
        var screen: TransactionScreen? = null
        if (value != null) {
            val counter = stateB + 33
            stateA = counter % 128
            if (counter % 2 != 0) {
                value.screen
                throw NullPointerException()
            }
            screen = value.screen
        }
        val prevScreen: TransactionScreen = when (screen) {
            is FloatAdministrationScreen.SenderStore -> {
                val counter = stateA + 81
                stateB = counter % 128
                TransactionScreen.CloseTransaction
            }

            is FloatAdministrationScreen.ReceiverStore -> {
                // Clears the stored selection before returning to sender selection. Unlike the
                // next case, it does not remove only the receiver.
                clearStores()
                FloatAdministrationScreen.SenderStore(SCREEN_SENDER_STORE, senderStoreData)
            }

            is FloatAdministrationScreen.StoresAmount -> {

                // Only the receiver is removed, so the sender chosen earlier stays when the
                // receiver screen is shown again.
                removeStore(StoreSelectionFragment.StoreSelectionType.RECEIVER)

                FloatAdministrationScreen.ReceiverStore(SCREEN_RECEIVER_STORE, receiverStoreData)
            }

            is TransactionScreen.ConfirmTransaction -> {
                // The amount data is rebuilt, so the screen shows whatever the stores and data
                // builders hold at this moment.
                FloatAdministrationScreen.StoresAmount(SCREEN_ENTER_AMOUNT, createStoresAmountData())
            }

            else -> {
                // Logs currentScreen, which can differ from the screen matched above while a post
                // is still pending.
                L.d("Invalid screen $currentScreen")
                return
            }
        }

        currentScreen = prevScreen
        this.screenInfo.postValue(ScreenInformation(prevScreen, ScreenDirection.BACK))
    }

    /**
     * Valid only on the confirmation screen. It uses setValue rather than postValue, so LiveData
     * requires the call on the main thread, and observers see the modal before this method
     * returns.
     */
    override fun showModal() {
        val counter = stateB + 23
        stateA = counter % 128
        if (counter % 2 != 0) {
            currentScreen is TransactionScreen.ConfirmTransaction
            throw NullPointerException()
        }
        if (currentScreen is TransactionScreen.ConfirmTransaction) {
            // Pushes validateTransactionData as a MODAL over confirmation. currentScreen becomes
            // the validation screen, and finishModal checks for that.
            val validation = TransactionScreen.ValidateTransaction(SCREEN_VALIDATION, validateTransactionData)
            currentScreen = validation
            this.screenInfo.value = ScreenInformation(validation, ScreenDirection.MODAL)
            val exitCounter = stateB + 83
            stateA = exitCounter % 128
            if (exitCounter % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    /**
     * Dismisses validation back to a freshly built confirmation screen with MODAL_DISMISS. Any
     * other current screen is only logged, and the state is left as it is.
     */
    override fun finishModal() {
        val counter = stateA + 89
        stateB = counter % 128
        if (counter % 2 == 0) {
            currentScreen is TransactionScreen.ValidateTransaction
            throw NullPointerException()
        }
        if (currentScreen is TransactionScreen.ValidateTransaction) {
            val confirmation = TransactionScreen.ConfirmTransaction(SCREEN_CONFIRMATION, createConfirmationData())
            currentScreen = confirmation
            this.screenInfo.value = ScreenInformation(confirmation, ScreenDirection.MODAL_DISMISS)
            val exitCounter = stateB + 81
            stateA = exitCounter % 128
            if (exitCounter % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            L.d("Invalid screen $currentScreen")
        }
    }

    /**
     * Jumps straight to amount entry from any screen with direction NONE, leaving the selected
     * stores in place. setValue means the call must be on the main thread.
     */
    override fun onRetry() {
        val amountScreen = FloatAdministrationScreen.StoresAmount(SCREEN_ENTER_AMOUNT, createStoresAmountData())
        currentScreen = amountScreen
        this.screenInfo.value = ScreenInformation(amountScreen, ScreenDirection.NONE)
        val counter = stateA + 49
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        /**
         * The keys passed as the first argument of each screen object. Forward and backward moves
         * to the same screen use the same key.
         */
        private const val SCREEN_SENDER_STORE = "FloatAdministration_SenderStore"
        private const val SCREEN_RECEIVER_STORE = "FloatAdministration_ReceiverStore"
        private const val SCREEN_ENTER_AMOUNT = "FloatAdministration_EnterAmount"
        private const val SCREEN_CONFIRMATION = "FloatAdministration_Confirmation"
        private const val SCREEN_VALIDATION = "FloatAdministration_Validation"

        /**
         * Supplies the key bytes used to build the name of the mismatch handler class and its
         * method.
         */
        private val dataBytesD: ByteArray
        /**
         * Supplies the key bytes for the stamp field name and the stored-state field name.
         */
        private val dataBytesA: ByteArray

        // Counters updated on each navigation call; some parities lead to a throw
        private var stateA = 0

        /**
         * Paired with stateA: each step adds a constant to one counter and stores the result
         * modulo 128 in the other. Both start at 0, so they stay within 0 to 127.
         */
        private var stateB = 0
    }

}
