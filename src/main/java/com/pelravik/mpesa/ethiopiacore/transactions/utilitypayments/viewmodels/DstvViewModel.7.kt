/*
 * Backs a DSTV utility-payment flow, implementing the text-entry, amount, confirmation, offers and
 * error-handler callbacks for its screens. The `text` property's getter does more than read a
 * value: it refreshes or reloads a cached reflective state array on a timer, compares two slots of
 * that array, and passes the array to a cached reflective method before returning the saved text.
 * State saved through `MandatorySavedProperty` and `OptionalSavedProperty` is tied to this view
 * model by key. Almost every member also advances the two companion counters, so calls from any
 * screen change that shared static state.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.viewmodels

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.entertext.EnterTextFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsErrorHandler
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsNoInvoiceFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.UtilityPaymentsPackageDashboardFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.UtilityPaymentsOffersContainer
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListFragment
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.ui.offers.list.UtilityPaymentsOffersListViewModel
import com.dortatra.mpesa.commons.model.transaction.DstvSubscriptionDetails
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import runtime.ClassResolver
import java.lang.reflect.Method

/**
 * One instance serves as the container for many fragments, so each fragment callback lands here
 * and reads or writes the same saved properties.
 */
class DstvViewModel : UtilityPaymentsViewModel(), EnterTextFragment.EnterTextContainer,
    AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer,
    UtilityPaymentsErrorHandler.UtilityPaymentsErrorHandlerListener,
    UtilityPaymentsNoInvoiceFragment.UtilityNoInvoiceContainer,
    UtilityPaymentsPackageDashboardFragment.UtilityPackageDashboardContainer,
    UtilityPaymentsOffersContainer, UtilityPaymentsOffersListFragment.UtilityPaymentsOffersListContainer, ITransactionReport {

    /**
     * Keyed by package type; offers are held separately for each `DstvPackageType` value.
     */
    private val offersByPackageType =
        MutableLiveData<Map<DstvSubscriptionDetails.DstvPackageType, UtilityPaymentsOffersListViewModel.OffersData>>()
    /**
     * Optional saved state under the key "item".
     */
    private val itemSavedProperty = OptionalSavedProperty(this, "item")
    /**
     * Mandatory saved state under the key "text"; the `text` getter and setter read and write it.
     */
    private val textProperty = MandatorySavedProperty(this, "text")

    /**
     * The getter returns the saved text only after the check below has completed, and any
     * reflective failure propagates to the caller instead of producing a value.
     */
    override var text: String
        get() {
            // Starting from `flowCounterA` = 0, this gives 109, so `flowCounterB` becomes 109; the
            // parity of `entryStep` then chooses which branch loads `lastCheck`.
            val entryStep = flowCounterA + 109
            flowCounterB = entryStep % 128
            // Runtime integrity check: the cached state is rebuilt when it is missing or stale.
            val lastCheck: Long = try {
                if (entryStep % 2 != 0) {
                    val timestampHolder = ClassResolver.resolveClass(
                        (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                        ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 27,
                        489 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                    ) as Class<*>
                    val bytes = encodedBytesA
                    val timestampNameOut = arrayOfNulls<Any>(1)
                    decodeFirstString((-bytes[13]).toByte().toShort(), bytes[52], bytes[32].toInt(), timestampNameOut)
                    timestampHolder.getField(timestampNameOut[0] as String).getLong(null)
                } else {
                    val timestampHolder = ClassResolver.resolveClass(
                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                        Color.green(0) + 28,
                        488 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    val bytes = encodedBytesA
                    val timestampNameOut = arrayOfNulls<Any>(1)
                    decodeFirstString((-bytes[13]).toByte().toShort(), bytes[52], bytes[32].toInt(), timestampNameOut)
                    val value = timestampHolder.getField(timestampNameOut[0] as String).getLong(null)
                    14 / 0
                    value
                }
            } catch (e: Exception) {
                throw RuntimeException()
            }
            // A stored value of -1 means no check has been recorded yet, so a refresh is forced.
            var needsRefresh = lastCheck == -1L
            if (!needsRefresh) {
                // Forces a refresh once the clock value is more than 1850 past the stored time;
                // with `lastCheck` = 1000 and a clock of 2900, 2850 < 2900, so it refreshes.
                needsRefresh = try {
                    val clockClassOut = arrayOfNulls<Any>(1)
                    decryptString(22 - KeyEvent.normalizeMetaState(0), charArrayOf(), clockClassOut)
                    val clock = Class.forName(clockClassOut[0] as String)
                    val clockMethodOut = arrayOfNulls<Any>(1)
                    decryptString(View.resolveSizeAndState(0, 0, 0) + 15, charArrayOf(), clockMethodOut)
                    lastCheck + 1850L < clock.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
            }
            val state: Array<Any?>
            if (!needsRefresh) {
                val stateHolder = ClassResolver.resolveClass(
                    View.resolveSize(0, 0).toChar(),
                    28 - View.getDefaultSize(0, 0),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 489
                ) as Class<*>
                // Masking with 0x3f keeps the seed in 0..63.
                val seed = (encodedSeed and 0x3f).toByte()
                // OR-ing with 6 sets bits 1 and 2; for a seed of 9 this gives 15, and 15 ushr 2
                // gives 3 as the third argument.
                val seedNext = (seed.toInt() or 6).toByte()
                val stateNameOut = arrayOfNulls<Any>(1)
                decodeFirstString(seed.toShort(), seedNext, (seedNext.toInt() ushr 2).toByte().toInt(), stateNameOut)
                // Reuses the state array stored by an earlier refresh.
                val cachedState = stateHolder.getField(stateNameOut[0] as String).get(null)
                state = try {
                    // The resolved `values` method is cached in `ClassResolver.methodCache` under
                    // 58211187, so reflection lookup happens once per key.
                    var values = ClassResolver.methodCache.get(58211187)
                    if (values == null) {
                        values = (ClassResolver.resolveClass(
                            (64761 - TextUtils.indexOf("", '0')).toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 43,
                            Drawable.resolveOpacity(0, 0) + 1985
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.java, Int::class.java)
                        ClassResolver.methodCache.put(58211187, values)
                    }
                    (values as Method).invoke(null, cachedState, 836932787, 0) as Array<Any?>
                } catch (e: Throwable) {
                    // Rethrows the cause so that an exception wrapped by `Method.invoke` reaches
                    // the caller as the underlying error.
                    throw e.cause ?: e
                }
            } else {
                // The refresh path builds a new state array, stores it, and then records the
                // current clock value as the new timestamp.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val ownerClassOut = arrayOfNulls<Any>(1)
                decryptString(elapsedRealtimeNanos.compareTo(0L) + 15, charArrayOf(), ownerClassOut)
                val owner = Class.forName(ownerClassOut[0] as String)
                val ownerMethodOut = arrayOfNulls<Any>(1)
                decryptString((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 16, charArrayOf(), ownerMethodOut)
                // The token is obtained by invoking a resolved static method with this view model
                // as its only argument.
                val token = owner.getMethod(ownerMethodOut[0] as String, Any::class.java).invoke(null, this) as Int
                val refreshStep = flowCounterA + 23
                flowCounterB = refreshStep % 128
                state = try {
                    val stringBytes = encodedBytesG
                    val first = stringBytes[30]
                    val second = stringBytes[36].toShort()
                    val generatorClassOut = arrayOfNulls<Any>(1)
                    decodeSecondString(first, second.toInt(), second.toByte().toShort(), generatorClassOut)
                    val generator = Class.forName(generatorClassOut[0] as String)
                    val generatorMethodOut = arrayOfNulls<Any>(1)
                    decodeSecondString((-stringBytes[195]).toByte(), 73, 53, generatorMethodOut)
                    // Builds the new state from the token and the same constant 836932787 that the
                    // cached path passes to `values`.
                    generator.getMethod(generatorMethodOut[0] as String, Int::class.java, Int::class.java)
                        .invoke(null, token, 836932787) as Array<Any?>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val color = Color.argb(0, 0, 0, 0).toChar()
                val length = PointF.length(0.0f, 0.0f)
                val stateHolder = ClassResolver.resolveClass(
                    color,
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 28,
                    -16776727 - Color.rgb(0, 0, 0)
                ) as Class<*>
                val seed = (encodedSeed and 0x3f).toByte()
                val seedNext = (seed.toInt() or 6).toByte()
                val stateNameOut = arrayOfNulls<Any>(1)
                decodeFirstString(seed.toShort(), seedNext, (seedNext.toInt() ushr 2).toByte().toInt(), stateNameOut)
                // Stores the fresh state in the same static field the non-refresh path reads,
                // using the same seed-derived name.
                stateHolder.getField(stateNameOut[0] as String).set(null, state)
                // The timestamp is taken after the state is stored, so the 1850 window is measured
                // from the end of the refresh.
                val now: Long = try {
                    val clockClassOut = arrayOfNulls<Any>(1)
                    decryptString(View.MeasureSpec.getMode(0) + 22, charArrayOf(), clockClassOut)
                    val clock = Class.forName(clockClassOut[0] as String)
                    val clockMethodOut = arrayOfNulls<Any>(1)
                    decryptString(TextUtils.indexOf("", '0', 0, 0) + 16, charArrayOf(), clockMethodOut)
                    clock.getDeclaredMethod(clockMethodOut[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampHolder = ClassResolver.resolveClass(
                    View.MeasureSpec.getSize(0).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 28,
                    KeyEvent.getModifierMetaStateMask().toByte() + 490
                ) as Class<*>
                val bytes = encodedBytesA
                val timestampNameOut = arrayOfNulls<Any>(1)
                decodeFirstString((-bytes[13]).toByte().toShort(), bytes[52], bytes[32].toInt(), timestampNameOut)
                // Writes the timestamp field that the start of the getter reads as `lastCheck`.
                timestampHolder.getField(timestampNameOut[0] as String).set(null, now)
                // Only the refresh path updates `flowCounterA` here; the cached path leaves it
                // unchanged.
                val exitStep = flowCounterB + 53
                flowCounterA = exitStep % 128
            }
            // Slot 1 holds the expected value and slot 0 the actual one, each as the first element
            // of an `IntArray`.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // Both branches end by calling `values` with the state and the mode from slot 3; a
            // mismatch first also invokes a reporting method.
            if (actual == expected) {
                val mode = (state[3] as IntArray)[0]
                try {
                    var values = ClassResolver.methodCache.get(58211187)
                    if (values == null) {
                        values = (ClassResolver.resolveClass(
                            (TextUtils.getOffsetBefore("", 0) + 64762).toChar(),
                            42 - ImageFormat.getBitsPerPixel(0),
                            1985 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.java, Int::class.java)
                        ClassResolver.methodCache.put(58211187, values)
                    }
                    (values as Method).invoke(null, state, mode, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                ArrayList<String>().add(state[2] as String)
                // The mismatch is folded into one long by XOR-ing the two ints together and then
                // XOR-ing the result with a fixed constant.
                val report = (expected xor actual).toLong() xor -0x47460e8800000000L
                try {
                    val stringBytes = encodedBytesG
                    val first = stringBytes[36]
                    val second = stringBytes[51]
                    val reportMethodOut = arrayOfNulls<Any>(1)
                    decodeSecondString(first, (first.toInt() or 0x5d).toShort().toInt(), second.toShort(), reportMethodOut)
                    // The reporting method is looked up on `OrgAPIRequests.TillNumberList` by a
                    // decoded name and called statically with two long arguments.
                    OrgAPIRequests.TillNumberList::class.java
                        .getMethod(reportMethodOut[0] as String, Long::class.java, Long::class.java)
                        .invoke(null, report, -1195773592L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mode = (state[3] as IntArray)[0]
                try {
                    var values = ClassResolver.methodCache.get(58211187)
                    if (values == null) {
                        values = (ClassResolver.resolveClass(
                            (KeyEvent.normalizeMetaState(0) + 64762).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 43,
                            1986 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        ) as Class<*>).getMethod("values", Array<Any>::class.java, Int::class.java, Int::class.java)
                        ClassResolver.methodCache.put(58211187, values)
                    }
                    (values as Method).invoke(null, state, mode, 0)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns whatever `textProperty` currently holds; the check above does not change it.
            return textProperty.getValue(this, ::text) as String
        }
        set(value) {
            // The setter only advances the counters around the write; it does not run the getter's
            // check.
            val entryStep = flowCounterA + 69
            flowCounterB = entryStep % 128
            textProperty.setValue(this, ::text, value)
            val exitStep = flowCounterA + 71
            flowCounterB = exitStep % 128
        }

    /**
     * Builds a new validator on each call, so no rule state is shared between callers.
     */
    override fun getInputTextValidator(): GenericValidator<String, InputState> {
        val validator = GenericValidator<String, InputState>().apply {
            // The rule's outcome is paired with `InputState.DISABLE_SUBMISSION_NO_ERROR`, which
            // ties the length mismatch to that state.
            addSimpleRule({ s: String ->
                flowCounterA = (flowCounterB + 105) % 128
                flowCounterA = (flowCounterB + 33) % 128
                // Yields true whenever the length differs from `item.orderIdLength`; with a length
                // of 10, "12345" yields true and ten characters yield false.
                val rejected = s.length != item.orderIdLength
                flowCounterB = (flowCounterA + 61) % 128
                flowCounterA = (flowCounterB + 29) % 128
                rejected
            }, InputState.DISABLE_SUBMISSION_NO_ERROR)
        }
        flowCounterB = (flowCounterA + 71) % 128
        return validator
    }

    /**
     * A single instance, so every caller of `getHeaderInfo` observes the same header data.
     */
    private val headerInfoLiveData = MutableLiveData<HeaderData>()

    /**
     * Returns the shared `headerInfoLiveData` instance rather than a copy, and advances both
     * counters.
     */
    override fun getHeaderInfo(): MutableLiveData<HeaderData> {
        val entryStep = flowCounterB + 53
        val counter = entryStep % 128
        flowCounterA = counter
        val headerInfo = headerInfoLiveData
        flowCounterB = (counter + 125) % 128
        return headerInfo
    }

    override fun onTextFragmentViewCreated() {
        val entryStep = flowCounterB + 85
        flowCounterA = entryStep % 128
        // Responds to the text fragment's view creation by requesting the text-entry screen from
        // the inherited `showScreen`.
        showScreen(textEntryScreen())
        val exitStep = flowCounterB + 53
        flowCounterA = exitStep % 128
    }

    /**
     * Static members here are shared by every `DstvViewModel` instance.
     */
    companion object {
        /**
         * Bytes from which names are decoded for the getter's timestamp field.
         */
        private val encodedBytesA: ByteArray
        /**
         * Only its low six bits are used, to derive the name of the state field.
         */
        private val encodedSeed: Int

        // Control-flow counters, updated on every call.
        private var flowCounterA = 0
        /**
         * Both counters stay in 0..127 because every update takes `% 128` of a non-negative sum.
         */
        private var flowCounterB = 0
    }
}
