/*
 * Drives the float administration transaction screens. It reports how the flow was started by
 * looking at the subtype of the injected flow, and passes the support number through from the
 * session repository. It saves and restores the state of the three hosted screens and of its own
 * current screen in a Bundle. clearStores runs a reflective check before clearing the store
 * selection, keeping one result and one value in static fields so later calls can reuse them
 * within a window. The companion counters are shared by every instance; the methods read one
 * counter and write the other, each time modulo 128.
 */
package com.dortatra.mpesa.orgcore.transactions.floatadministration

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.TransactionScreen
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.orgcore.transactions.storesamount.StoresAmountFragment
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionContainerImpl
import com.dortatra.mpesa.orgcore.transactions.storeselection.StoreSelectionFragment
import java.lang.reflect.Method
import reflection.ClassResolver

/**
 * Implements the container interfaces of the store selection, stores amount and confirm
 * transaction fragments, so one instance is the host behind all three screens as well as the
 * transaction report.
 */
open class FloatAdministrationViewModel (
    private val flow: FloatAdministrationFlow,
    private val sessionRepository: AbstractSessionRepository
) : ViewModel(), NavigableViewModel, StoreSelectionFragment.StoreSelectionContainer,
    StoresAmountFragment.StoresAmountFragmentContainer,
    ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    ITransactionReport {

    /**
     * Owns the selected stores; clearStores delegates to it as its last step.
     */
    private val storeSelection = StoreSelectionContainerImpl()
    private val flagLiveData = MutableLiveData<Boolean>()
    /**
     * The screen the flow is on, written to the Bundle by saveInstanceState and rebuilt by
     * restoreInstanceState; null until a screen has been set or restored.
     */
    private var currentScreen: TransactionScreen? = null

    /**
     * Maps the flow subtype to an initiation type: RegularFlow gives MANUAL, AppLinkFlow gives
     * APP_LINK and AnnouncementFlow gives ANNOUNCEMENT. Any other subtype ends in
     * NoWhenBranchMatchedException. Example: with branchCounter at 0, step is 95 and branchState
     * becomes 95.
     */
    override fun initiationType(): InitiationType {
        val zero = 2 % 2
        var counter = branchCounter
        val step = counter + 95
        // Both counters start at 0 and only ever grow by positive amounts before the modulo, so
        // stored values stay in 0..127.
        var state = step % 128
        branchState = state
        if (step % 2 == 0) {
            val isRegular = this.flow is FloatAdministrationFlow.RegularFlow
            throw NullPointerException()
        }
        return when (this.flow) {
            is FloatAdministrationFlow.RegularFlow -> InitiationType.MANUAL
            is FloatAdministrationFlow.AppLinkFlow -> {
                // Works on the local copy of branchCounter, so the shared counter itself is not
                // changed on this branch; only branchState is.
                counter += 93
                branchState = counter % 128
                val appLinkParity = counter % 2
                val nextStep = branchCounter + 27
                branchState = nextStep % 128
                if (nextStep % 2 == 0) {
                    val one = 3 / 3
                }
                InitiationType.APP_LINK
            }
            is FloatAdministrationFlow.AnnouncementFlow -> {
                // Unlike the other branches, this one writes branchCounter, using the state value
                // computed at entry.
                state += 25
                branchCounter = state % 128
                val announcementParity = state % 2
                val nextStep = branchCounter + 33
                branchState = nextStep % 128
                val nextParity = nextStep % 2
                InitiationType.ANNOUNCEMENT
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Returns whatever the session repository holds; the local val only shadows the field with the
     * same object.
     */
    fun getSupportNumber(): String {
        val zero = 2 % 2
        val step = branchCounter + 23
        branchState = step % 128
        val parity = step % 2
        val sessionRepository = this.sessionRepository
        if (parity == 0) {
            sessionRepository.getSupportNumber()
            throw NullPointerException()
        }
        return sessionRepository.getSupportNumber()
    }

    /**
     * Lets each hosted screen write its state first, then stores this model's own screen. The key
     * must match the one restoreInstanceState reads.
     */
    fun saveInstanceState(bundle: Bundle) {
        val zero = 2 % 2
        this.saveInstanceStoreSelection(bundle)
        this.saveInstanceStoresAmount(bundle)
        this.saveInstanceConfirmTransaction(bundle)
        // currentScreen may be null here; it is wrapped as is.
        bundle.putParcelable(
            "saved_state_float_administration",
            FloatAdministrationState(this.currentScreen)
        )
        val step = branchCounter + 23
        branchState = step % 128
        if (step % 2 == 0) {
            val quotient = 71 / 0
        }
    }

    /**
     * The parcelable is read first, but all three containers are restored before currentScreen is
     * rebuilt, so the confirmationData() call below runs after them.
     */
    fun restoreInstanceState(bundle: Bundle) {
        val zero = 2 % 2
        val savedInstanceState = bundle.getParcelable<FloatAdministrationState>("saved_state_float_administration")
        this.restoreInstanceStoreSelection(bundle)
        this.restoreInstanceStoresAmount(bundle)
        this.restoreInstanceConfirmTransaction(bundle)
        // When the Bundle has nothing under the key, currentScreen keeps its current value.
        if (savedInstanceState != null) {
            val step = branchState + 53
            branchCounter = step % 128
            val parity = step % 2
            // A saved ValidateTransaction screen is not restored as it was. It becomes a new
            // ConfirmTransaction tagged "FloatAdministration_Confirmation" with freshly built
            // confirmation data. Any other saved screen, null included, is restored exactly.
            this.currentScreen = if (savedInstanceState.currentTransactionScreen is TransactionScreen.ValidateTransaction) {
                TransactionScreen.ConfirmTransaction(
                    "FloatAdministration_Confirmation",
                    confirmationData()
                )
            } else {
                savedInstanceState.currentTransactionScreen
            }
            val nextStep = branchCounter + 7
            branchState = nextStep % 128
            val nextParity = nextStep % 2
        }
    }

    // A reflective check runs first; its result is refreshed when the stored value is
    // missing or out of date, and only then are the stores cleared.
    override fun clearStores() {
        val zero = 2 % 2
        val storeSelection = this.storeSelection
        val entryStep = branchState + 111
        branchCounter = entryStep % 128
        val entryParity = entryStep % 2
        val markerKey: Byte = 53
        val nameTable = stringTable
        // Reads a static long field from a class resolved at run time; the field name comes from
        // decodeStringA over stringTable. Any failure is rethrown as a bare RuntimeException
        // without its cause.
        val storedValue: Long = try {
            val holderClass = ClassResolver.resolveClass(
                (android.os.Process.getGidForName("") + 1).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 28,
                TextUtils.getOffsetBefore("", 0) + 489
            ) as Class<*>
            val markerByte = nameTable[35]
            val fieldName = arrayOfNulls<Any>(1)
            decodeStringA(markerKey.toInt(), markerByte.toShort(), markerByte.toInt(), fieldName)
            holderClass.getField(fieldName[0] as String).getLong(null)
        } catch (e: Exception) {
            throw RuntimeException()
        }

        // checkResult stays null until either the reuse path or the refresh path fills it;
        // needsRefresh starts true, so anything other than a successful reuse leads to a refresh.
        var checkResult: Array<Any?>? = null
        var needsRefresh = true
        // A stored value of -1 counts as nothing stored, and the method goes straight to the
        // refresh path.
        if (storedValue != -1L) {
            val checkStep = branchState + 91
            branchCounter = checkStep % 128
            val checkParity = checkStep % 2
            // The stored result is reused only while the current value is at most storedValue +
            // 1913. Example: with stored 10000, a current value of 11000 reuses (11913 >= 11000),
            // while 12000 triggers a refresh.
            val threshold = storedValue + 1913L
            // The current value comes from invoking a no-argument static method found by name, and
            // is cast to Long.
            val currentValue: Long = try {
                val friction = ViewConfiguration.getScrollFriction()
                val classNameLength = 23 - (if (friction > 0.0F) 1 else if (friction == 0.0F) 0 else -1)
                val classWords = intArrayOf(
                    -844038889, 117771697, 417566123, 1203179772, -595365629, 642947003,
                    1313543664, 595158932, -467524366, 593014025, -1794038727, 91947223
                )
                val className = arrayOfNulls<Any>(1)
                decodeWords(classNameLength, classWords, className)
                val valueClass = Class.forName(className[0] as String)
                val methodNameLength = 15 - TextUtils.indexOf("", "")
                val methodWords = intArrayOf(
                    1799853192, 445457026, -1647007673, -46291134, 901809737, -744909713,
                    -1310093851, -1316573063
                )
                val methodName = arrayOfNulls<Any>(1)
                decodeWords(methodNameLength, methodWords, methodName)
                valueClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
            } catch (e: Exception) {
                throw RuntimeException()
            }
            if (threshold >= currentValue) {
                val holderClass = ClassResolver.resolveClass(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    27 - TextUtils.indexOf("", '0', 0, 0),
                    KeyEvent.normalizeMetaState(0) + 489
                ) as Class<*>
                val first = nameTable[62]
                val second = nameTable[16]
                val third = nameTable[21]
                val fieldName = arrayOfNulls<Any>(1)
                decodeStringA(first.toInt(), second.toShort(), third.toInt(), fieldName)
                // Reads the result kept by an earlier refresh; the field name is decoded from the
                // same three table entries that the refresh path uses when it writes the field.
                val cachedState = holderClass.getField(fieldName[0] as String).get(null)
                checkResult = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = 1690400012
                    args[0] = cachedState
                    // The Method is resolved once and then served from ClassResolver.methodCache
                    // under 58211187. The same key is used at each call site, so whichever site
                    // runs first fills the cache for the others.
                    var method = ClassResolver.methodCache.get(58211187)
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (MotionEvent.axisFromString("") + 64763).toChar(),
                            Color.red(0) + 43,
                            TextUtils.indexOf("", "", 0) + 1985
                        ) as Class<*>).getMethod(
                            "values", Array<Any>::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(58211187, method)
                    }
                    (method as Method).invoke(null, *args) as Array<Any?>?
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so rethrowing the cause brings the original
                    // exception to the caller.
                    throw e.cause ?: e
                }
                // Only reached once the reuse path has produced a result, which skips the refresh
                // below.
                needsRefresh = false
            }
        }

        if (needsRefresh) {
            val providerNameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 26
            val providerWords = intArrayOf(
                -844038889, 117771697, 417566123, 1203179772, 758502221, 641787455, 958037694,
                1070038817, -456650731, 361916606, 786179638, 1182312238, 609578580, 309374349
            )
            val providerName = arrayOfNulls<Any>(1)
            decodeWords(providerNameLength, providerWords, providerName)
            val contextProviderClass = Class.forName(providerName[0] as String)
            val firstFloat = TypedValue.complexToFloat(0)
            val getterNameLength = (if (firstFloat > 0.0F) 1 else if (firstFloat == 0.0F) 0 else -1) + 18
            val getterWords = intArrayOf(
                505423363, 368169753, 1962494506, -1757488236, -691236019, 875657803, 480260365,
                -747643621, -2131871814, -1666338028
            )
            val getterName = arrayOfNulls<Any>(1)
            decodeWords(getterNameLength, getterWords, getterName)
            // The context comes from a static getter found by name and is narrowed to its
            // application context when present. If it is null the check still runs, but nothing is
            // stored afterwards.
            var context = contextProviderClass.getMethod(getterName[0] as String).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val keyClassNameLength = View.getDefaultSize(0, 0) + 16
            val keyClassWords = intArrayOf(
                -2062080786, 1759162663, 2075988548, 996627133, 1331809107, 1660434675, 499555047,
                1889814919
            )
            val keyClassName = arrayOfNulls<Any>(1)
            decodeWords(keyClassNameLength, keyClassWords, keyClassName)
            val keyClass = Class.forName(keyClassName[0] as String)
            val secondFloat = TypedValue.complexToFloat(0)
            val keyMethodNameLength = 16 - (if (secondFloat > 0.0F) 1 else if (secondFloat == 0.0F) 0 else -1)
            val keyMethodWords = intArrayOf(
                -965646033, 732616542, 1708865456, 657325455, 354688769, 374285956, -563315057,
                -437933345
            )
            val keyMethodName = arrayOfNulls<Any>(1)
            decodeWords(keyMethodNameLength, keyMethodWords, keyMethodName)
            // An int derived from this ViewModel by a static method that takes Any; it is passed
            // to the check as its second argument.
            val ownerKey = keyClass.getMethod(keyMethodName[0] as String, Any::class.java).invoke(null, this) as Int
            val refreshStep = branchState + 25
            branchCounter = refreshStep % 128
            val refreshParity = refreshStep % 2
            // Calls the check with (context, ownerKey, 1690400012); the class and method names are
            // decoded from reflectionTable with reflectionKey.
            checkResult = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 1690400012
                args[1] = ownerKey
                args[0] = context
                val key = reflectionKey
                val table = reflectionTable
                val first = table[127]
                val second = table[9]
                val checkClassName = arrayOfNulls<Any>(1)
                decodeStringD((key or 0x40).toShort().toInt(), first, second.toShort(), checkClassName)
                val checkClass = Class.forName(checkClassName[0] as String)
                val third = table[4]
                val fourth = table[57]
                val checkMethodName = arrayOfNulls<Any>(1)
                decodeStringD((key or 0xa).toShort().toInt(), third, fourth.toShort(), checkMethodName)
                checkClass.getMethod(
                    checkMethodName[0] as String, Context::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The result and a new current value are stored only when a context was obtained. With
            // a null context, every call to clearStores takes the refresh path again.
            if (context != null) {
                val storeStep = branchState + 123
                branchCounter = storeStep % 128
                val storeParity = storeStep % 2
                val holderClass = ClassResolver.resolveClass(
                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                    28 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 489
                ) as Class<*>
                val first = nameTable[62]
                val second = nameTable[16]
                val third = nameTable[21]
                val resultFieldName = arrayOfNulls<Any>(1)
                decodeStringA(first.toInt(), second.toShort(), third.toInt(), resultFieldName)
                // Writes the fresh result into the static field that the reuse path reads.
                holderClass.getField(resultFieldName[0] as String).set(null, checkResult)
                val currentValue: Long = try {
                    val classNameLength = KeyEvent.getDeadChar(0, 0) + 22
                    val classWords = intArrayOf(
                        -844038889, 117771697, 417566123, 1203179772, -595365629, 642947003,
                        1313543664, 595158932, -467524366, 593014025, -1794038727, 91947223
                    )
                    val className = arrayOfNulls<Any>(1)
                    decodeWords(classNameLength, classWords, className)
                    val valueClass = Class.forName(className[0] as String)
                    val methodNameLength = Color.blue(0) + 15
                    val methodWords = intArrayOf(
                        1799853192, 445457026, -1647007673, -46291134, 901809737, -744909713,
                        -1310093851, -1316573063
                    )
                    val methodName = arrayOfNulls<Any>(1)
                    decodeWords(methodNameLength, methodWords, methodName)
                    valueClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val threadTime = SystemClock.currentThreadTimeMillis()
                val valueHolderClass = ClassResolver.resolveClass(
                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                    28 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    Color.red(0) + 489
                ) as Class<*>
                val markerByte = nameTable[35]
                val valueFieldName = arrayOfNulls<Any>(1)
                decodeStringA(markerKey.toInt(), markerByte.toShort(), markerByte.toInt(), valueFieldName)
                // Writes the current value into the field read at the start of the method, which
                // starts a new reuse window from now.
                valueHolderClass.getField(valueFieldName[0] as String).set(null, currentValue)
            }
        }

        // The result array is read by position: the first ints of elements 0 and 1 are compared,
        // and element 3 supplies the mode passed on below.
        val expected = (checkResult!![1] as IntArray)[0]
        val actual = (checkResult[0] as IntArray)[0]
        // On a match, the whole result and its mode go to the cached static method with a trailing
        // 0.
        if (actual == expected) {
            val mode = (checkResult[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = mode
                args[0] = checkResult
                var method = ClassResolver.methodCache.get(58211187)
                if (method == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                    method = (ClassResolver.resolveClass(
                        (64762 - (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1)).toChar(),
                        43 - Drawable.resolveOpacity(0, 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1986
                    ) as Class<*>).getMethod(
                        "values", Array<Any>::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // On a mismatch, the two ints are xor-ed and the result is placed in the low word of a
            // long with a fixed high word. Example: expected 5 and actual 3 give 6, so the value
            // is 0x527b79fd00000006.
            val mismatch = (expected xor actual).toLong() xor 0x527b79fd00000000L
            try {
                // The mismatch value and 1383824381 are passed to a static method taking two
                // longs, whose class and method names are decoded from reflectionTable.
                val args = arrayOfNulls<Any>(2)
                args[1] = 1383824381L
                args[0] = mismatch
                val nameLength = (reflectionKey + 4).toShort()
                val table = reflectionTable
                val first = (-table[173]).toByte()
                val second = table[9]
                val mismatchClassName = arrayOfNulls<Any>(1)
                decodeStringD(nameLength.toInt(), first, second.toShort(), mismatchClassName)
                val mismatchClass = Class.forName(mismatchClassName[0] as String)
                val third = table[57]
                val mismatchMethodName = arrayOfNulls<Any>(1)
                decodeStringD(146, third, (third.toInt() or 0x52).toByte().toShort(), mismatchMethodName)
                mismatchClass.getMethod(
                    mismatchMethodName[0] as String,
                    Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After reporting the mismatch, this branch makes the same call as the match branch,
            // so both outcomes end with it.
            val mode = (checkResult[3] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = mode
                args[0] = checkResult
                var method = ClassResolver.methodCache.get(58211187)
                if (method == null) {
                    method = (ClassResolver.resolveClass(
                        (ImageFormat.getBitsPerPixel(0) + 64763).toChar(),
                        TextUtils.lastIndexOf("", '0') + 44,
                        1985 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getMethod(
                        "values", Array<Any>::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(58211187, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val exitStep = branchCounter + 63
            branchState = exitStep % 128
            val exitParity = exitStep % 2
        }
        // The store selection is cleared only after the check has finished without throwing; any
        // exception above leaves the stores untouched.
        storeSelection.clearStores()
    }

    /**
     * Static state shared by every instance of the model.
     */
    companion object {
        // Lookup tables and key for the string decoders.
        private val reflectionTable: ByteArray
        /**
         * Combined with small constants to produce the length arguments given to decodeStringD.
         */
        private val reflectionKey: Int
        private val stringTable: ByteArray
        /**
         * Both counters start at 0 and each update keeps them in 0..127 through the modulo by 128.
         */
        private var branchCounter = 0
        private var branchState = 0
    }

}
