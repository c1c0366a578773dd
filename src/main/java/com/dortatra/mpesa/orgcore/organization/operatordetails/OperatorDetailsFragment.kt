/*
 * Shows one organization operator's details on top of AbstractOperatorDetailsFragment. It sends
 * data lookups, navigation and refreshes to two view models shared with the host activity, and
 * sends fixed analytics events for its buttons. When a removal completes, onOperatorRemoved first
 * runs a reflective state check before telling the operators view model. That check reads a stored
 * timestamp and reuses a stored state array if the timestamp is recent. Otherwise it rebuilds the
 * array from the application context and a hash of this fragment, then stores the array and a new
 * timestamp. The array then goes to a cached verifier method, and the class and member names for
 * these calls are decoded at runtime by the companion helpers.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.analytics.applyScreenAnalytics
import com.pelravik.mpesa.analytics.sendAnalyticEvent
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgapi.OrgAPIRequests
import com.dortatra.mpesa.orgcore.organization.OperatorsViewModel
import com.dortatra.mpesa.orgcore.organization.OrganizationMainViewModel
import com.dortatra.mpesa.orgcore.organization.stores.operatordetails.StoreOperatorsFragment
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import guard.ClassResolver
import guard.PairCipherState

/**
 * Variant for the organization's own operators rather than a child store's, as isChildStore is
 * false; it supplies the analytics screens and view-model hooks the abstract base calls.
 */
class OperatorDetailsFragment : AbstractOperatorDetailsFragment() {
    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so other fragments in
     * that activity see the same operator list and screen stack.
     */
    private val operatorsViewModel: OperatorsViewModel by sharedViewModel()
    private val organizationMainViewModel: OrganizationMainViewModel by sharedViewModel()

    /**
     * Screen objects the base reports when its reset-PIN and change-status flows open.
     */
    override val analyticsResetPinScreen: AnalyticsScreen.ManageOperators.ResetPin
        get() = AnalyticsScreen.ManageOperators.ResetPin

    override val analyticsChangeStatusScreen: AnalyticsScreen.ManageOperators.ChangeStatus
        get() = AnalyticsScreen.ManageOperators.ChangeStatus

    override val isChildStore: Boolean
        get() = false

    /**
     * requireActivity throws if the fragment is no longer attached, so this must run while it is
     * attached.
     */
    override fun analyticsOnCreate() {
        applyScreenAnalytics(requireActivity(), AnalyticsScreen.ManageOperators.Details)
    }

    /**
     * All three button events share the category "ManageOperators" and the label "Operator
     * Details"; only the action text differs.
     */
    override fun analyticsButtonResetPin(context: Context) {
        sendAnalyticEvent(
            context, AnalyticsEvent.ButtonClickEvent(
                "ManageOperators",
                "Operator Details",
                "Reset Pin",
            )
        )
    }

    override fun analyticsButtonChangeStatus(context: Context) {
        sendAnalyticEvent(
            context, AnalyticsEvent.ButtonClickEvent(
                "ManageOperators",
                "Operator Details",
                "Change Status",
            )
        )
    }

    override fun analyticsButtonDelete(context: Context) {
        sendAnalyticEvent(
            context, AnalyticsEvent.ButtonClickEvent(
                "ManageOperators",
                "Operator Details",
                "Delete",
            )
        )
    }

    /**
     * The return type is nullable, so callers in the base must cope with an id the view model does
     * not know.
     */
    override fun getOperatorById(operatorId: String): OrganizationOperator? {
        return operatorsViewModel.getOperatorById(operatorId)
    }

    override fun getStoreShortCode(): String {
        return operatorsViewModel.getStoreShortCode()
    }

    /**
     * Navigation is owned by the main view model; this fragment only asks it to pop a screen.
     */
    override fun showPreviousScreen(withAnimation: Boolean) {
        organizationMainViewModel.previousScreen(withAnimation)
    }

    /**
     * Reloads the shared operator list, which every observer of operatorsViewModel then sees.
     */
    override fun fetchOperators() {
        operatorsViewModel.fetchOperators()
    }

    override fun onOperatorRemoved() {
        // 161 and 7 gives 1, so seed is 1 and negatedSeed is -1; the same three arguments go to
        // both timestamp-field decodes, so the read and the later write use the same field name.
        val seed = (INTEGRITY_SEED and 7).toByte()
        val negatedSeed = (-seed).toByte()

        // Reuse the stored integrity state unless it is missing or older than the allowed interval.
        val stateExpired = try {
            // The holder class keeps the timestamp and state as public static fields, which is why
            // getField(...).getLong(null) and get(null) need no instance.
            val holderClass = ClassResolver.loadClass(
                (1 - signOf(AudioTrack.getMaxVolume())).toChar(),
                Color.red(0) + 28,
                signOf(AudioTrack.getMinVolume()) + 489
            ) as Class<*>
            val timestampFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(seed.toInt(), negatedSeed.toInt(), (-negatedSeed).toByte().toInt(), timestampFieldName)
            val storedAt = holderClass.getField(timestampFieldName[0] as String).getLong(null)
            // A stored value of -1 counts as never stored, so the state is rebuilt.
            if (storedAt == -1L) {
                true
            } else {
                val clockClassName = arrayOfNulls<Any>(1)
                decodeName(
                    signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 22,
                    (122 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                    charArrayOf(),
                    clockClassName
                )
                val clockClass = Class.forName(clockClassName[0] as String)
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeName(
                    15 - Color.alpha(0),
                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 120).toByte(),
                    charArrayOf(),
                    clockMethodName
                )
                // The state is expired once the clock has gone more than 1921 units past storedAt.
                // For example, with storedAt 10000, a clock of 11921 is still fresh and a clock of
                // 11922 is expired.
                storedAt + 1921L < (clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflection or cast failure is replaced by a bare RuntimeException without its
            // cause. The handler then stops before operatorsViewModel.onOperatorRemoved runs.
            throw RuntimeException()
        }

        // Fresh state is read from the holder and passed through the verifier. Expired state is
        // rebuilt, and it is stored only when a context is available.
        val integrityState: Array<Any?> = if (!stateExpired) {
            val holderClass = ClassResolver.loadClass(
                View.MeasureSpec.getMode(0).toChar(),
                28 - signOf(AudioTrack.getMinVolume()),
                KeyEvent.getDeadChar(0, 0) + 489
            ) as Class<*>
            val stateFieldName = arrayOfNulls<Any>(1)
            decodeFieldName(
                fieldNameSeeds[16].toInt(),
                fieldNameSeeds[5].toInt(),
                fieldNameSeeds[16].toInt(),
                stateFieldName
            )
            // The stored object goes to the verifier with 639858518 and 0. That is the same
            // constant the rebuild path gives collectIntegrityState, and the verifier's result
            // becomes the state checked below.
            val storedState = holderClass.getField(stateFieldName[0] as String).get(null)
            try {
                // The verifier Method is cached in ClassResolver.methodCache under 58211187. All
                // three lookups in this handler use that key, so whichever runs first fills the
                // cache and the others skip the reflective lookup.
                var verifier = ClassResolver.methodCache[58211187]
                if (verifier == null) {
                    verifier = (ClassResolver.loadClass(
                        (TextUtils.getCapsMode("", 0, 0) + 64762).toChar(),
                        signOf(TypedValue.complexToFloat(0)) + 43,
                        signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 1985
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache[58211187] = verifier
                }
                (verifier as Method).invoke(null, storedState, 639858518, 0) as Array<Any?>
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException so the verifier's own exception reaches the
                // caller; if there is no cause, the reflection error itself is thrown.
                throw e.cause ?: e
            }
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeName(
                25 - TextUtils.indexOf("", '0', 0, 0),
                (67 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toByte(),
                charArrayOf(),
                contextClassName
            )
            val contextClass = Class.forName(contextClassName[0] as String)
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeName(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18,
                (signOf(AudioTrack.getMaxVolume()) + 124).toByte(),
                charArrayOf(),
                contextMethodName
            )
            // A null result is allowed here: collectIntegrityState still receives null, but
            // nothing is stored, so the next removal rebuilds again.
            var context = contextClass.getMethod(contextMethodName[0] as String).invoke(null) as Context?
            if (context != null) {
                // Uses the application context so that anything kept from it does not hold the
                // calling component.
                context = context.applicationContext
            }
            val hashClassName = arrayOfNulls<Any>(1)
            decodeName(
                View.resolveSizeAndState(0, 0, 0) + 16,
                (50 - TextUtils.getOffsetAfter("", 0)).toByte(),
                charArrayOf(),
                hashClassName
            )
            val hashClass = Class.forName(hashClassName[0] as String)
            val hashMethodName = arrayOfNulls<Any>(1)
            decodeName(
                16 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                (TextUtils.indexOf("", "", 0, 0) + 90).toByte(),
                charArrayOf(),
                hashMethodName
            )
            // The second argument is an int computed from this fragment by a static one-argument
            // method, and the third is the constant shared with the verifier call above.
            val refreshedState = StoreOperatorsFragment.Companion.collectIntegrityState(
                context,
                hashClass.getMethod(hashMethodName[0] as String, Any::class.java).invoke(null, this) as Int,
                639858518
            )
            // The state and timestamp are saved only with a context. Without one, refreshedState
            // is used once and then dropped.
            if (context != null) {
                val holderClass = ClassResolver.loadClass(
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    Process.getGidForName("") + 29,
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 489
                ) as Class<*>
                val stateFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(
                    fieldNameSeeds[16].toInt(),
                    fieldNameSeeds[5].toInt(),
                    fieldNameSeeds[16].toInt(),
                    stateFieldName
                )
                // The state is written before the clock is read. If reading the clock then fails,
                // the old timestamp stays, so the next call still treats the state as expired.
                holderClass.getField(stateFieldName[0] as String).set(null, refreshedState)
                val now = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeName(
                        signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 23,
                        ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 123).toByte(),
                        charArrayOf(),
                        clockClassName
                    )
                    val clockClass = Class.forName(clockClassName[0] as String)
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeName(
                        signOf(SystemClock.elapsedRealtime()) + 14,
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 121).toByte(),
                        charArrayOf(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod(clockMethodName[0] as String).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val timestampHolderClass = ClassResolver.loadClass(
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    ((Process.getThreadPriority(0) + 20) shr 6) + 28,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 489
                ) as Class<*>
                val timestampFieldName = arrayOfNulls<Any>(1)
                decodeFieldName(seed.toInt(), negatedSeed.toInt(), (-negatedSeed).toByte().toInt(), timestampFieldName)
                // Stamping with now lets removals within the next 1921 clock units reuse this
                // state.
                timestampHolderClass.getField(timestampFieldName[0] as String).set(null, now)
            }
            refreshedState
        }

        // The state array is read at indexes 0, 1 and 3, each an IntArray whose first element is
        // used, so it must hold at least four elements.
        val expected = (integrityState[1] as IntArray)[0]
        val actual = (integrityState[0] as IntArray)[0]
        // Both branches verify the state with the token from index 3; a mismatch only adds a
        // report first.
        if (actual == expected) {
            val token = (integrityState[3] as IntArray)[0]
            try {
                var verifier = ClassResolver.methodCache[58211187]
                if (verifier == null) {
                    verifier = (ClassResolver.loadClass(
                        (64762 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                        (KeyEvent.getMaxKeyCode() shr 16) + 43,
                        signOf(ExpandableListView.getPackedPositionForChild(0, 0)) + 1986
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache[58211187] = verifier
                }
                (verifier as Method).invoke(null, integrityState, token, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            // Mismatch is reported before the state is verified again.
            val mismatch = (expected xor actual).toLong() xor 0x7617522100000000L
            try {
                val reportMethodName = arrayOfNulls<Any>(1)
                // With third 0 the decoded name is three characters long; second -1 makes the seed
                // reads start at index 4.
                decodeMethodName(0, -1, 0, reportMethodName)
                // Calls a static method on OrgAPIRequests.TillNumberList that takes two longs,
                // passing the mismatch value and a fixed constant. Any exception from it is
                // unwrapped and aborts the handler before the verification below.
                OrgAPIRequests.TillNumberList::class.java.getMethod(
                    reportMethodName[0] as String,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, mismatch, 1981239845L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val token = (integrityState[3] as IntArray)[0]
            try {
                var verifier = ClassResolver.methodCache[58211187]
                if (verifier == null) {
                    verifier = (ClassResolver.loadClass(
                        (signOf(SystemClock.elapsedRealtime()) + 64761).toChar(),
                        signOf(SystemClock.elapsedRealtimeNanos()) + 42,
                        1985 - View.MeasureSpec.getMode(0)
                    ) as Class<*>).getMethod(
                        "values",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache[58211187] = verifier
                }
                (verifier as Method).invoke(null, integrityState, token, 0)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Reached only if every step above completed without throwing, so operators are refreshed
        // only after the check has run.
        operatorsViewModel.onOperatorRemoved()
    }

    /**
     * Packs the view model's remove-operator header and data with an empty list, a false flag and
     * manual initiation, for the base's confirmation flow.
     */
    override fun getValidateTransactionData(operator: OrganizationOperator): ValidateTransactionData<TransactionData.RemoveOperator> {
        val header =
            operatorsViewModel.setupRemoveOperatorHeader(operator = operator)
        val transactionData =
            operatorsViewModel.getRemoveOperatorData(operator = operator)

        return ValidateTransactionData(
            header,
            TransactionType.REMOVE_OPERATOR,
            ArrayList(),
            AnalyticsScreen.ManageOperators.Delete,
            transactionData,
            false,
            initiationType = InitiationType.MANUAL
        )
    }

    companion object {
        /**
         * Only the low three bits are used (and 7), which yields the seed pair for the timestamp
         * field.
         */
        private const val INTEGRITY_SEED = 161
        /**
         * Seed bytes read by decodeFieldName and decodeMethodName, starting at index second + 5.
         */
        private val fieldNameSeeds = byteArrayOf()
        private val methodNameSeeds = byteArrayOf()
        /**
         * Each character of this table is passed through the cached decoder before use, and the
         * decoded table is indexed as a grid of width columns.
         */
        private val cipherTable = charArrayOf()
        /**
         * Its char code goes through the same per-character decoder to give the grid width used in
         * decodeName.
         */
        private val cipherTableWidth = '\u67da'

        /**
         * The id is put in the arguments Bundle, which Android restores when it recreates the
         * fragment, so no constructor arguments are needed.
         */
        fun newInstance(operatorId: String): OperatorDetailsFragment = OperatorDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("operator_id_key", operatorId)
            }
        }

        /**
         * Returns 1, 0 or -1; NaN fails both tests and yields -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /**
         * Same sign rule for Long, where no NaN case exists.
         */
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Decodes a name that was encrypted pairwise against the cipher table.
        private fun decodeName(length: Int, key: Byte, encoded: CharArray, out: Array<Any?>) {
            // One mutable state object is shared by every locator call below. The branches read
            // its row and column fields after the column locator returns.
            val state = PairCipherState()
            val source = cipherTable
            // Builds a decoded copy of the table, one reflective call per character, with the
            // decoder cached under -1045268735.
            val table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = try {
                    var decoder = ClassResolver.methodCache[-1045268735]
                    if (decoder == null) {
                        decoder = (ClassResolver.loadClass(
                            Color.red(0).toChar(),
                            97 - signOf(SystemClock.elapsedRealtimeNanos()),
                            91471 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache[-1045268735] = decoder
                    }
                    (decoder as Method).invoke(null, source[index].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Uses the same cached decoder as the table, so whichever lookup runs first fills the
            // cache for the other.
            val width = try {
                var decoder = ClassResolver.methodCache[-1045268735]
                if (decoder == null) {
                    decoder = (ClassResolver.loadClass(
                        TextUtils.getTrimmedLength("").toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 96,
                        KeyEvent.keyCodeFromString("") + 91472
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ClassResolver.methodCache[-1045268735] = decoder
                }
                (decoder as Method).invoke(null, cipherTableWidth.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code

            val result = CharArray(length)
            val pairedLength: Int
            // An odd length leaves one unpaired last character, which is shifted by key alone.
            // Length 5 gives pairedLength 4, and result[4] is encoded[4] minus key.
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = encoded[pairedLength] - key.toInt()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.firstChar = encoded[state.position]
                    state.secondChar = encoded[state.position + 1]
                    // A pair of identical characters is not looked up in the grid; both are
                    // shifted back by key.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = state.firstChar - key.toInt()
                        result[state.position + 1] = state.secondChar - key.toInt()
                    } else {
                        // The locator gets the shared state and the width in a fixed argument
                        // pattern and returns a column, which decides which of the three pair
                        // rules applies.
                        val column = try {
                            var locator = ClassResolver.methodCache[-1449363889]
                            if (locator == null) {
                                locator = (ClassResolver.loadClass(
                                    (signOf(Process.getElapsedCpuTime()) - 1).toChar(),
                                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 103,
                                    90301 - TextUtils.getOffsetAfter("", 0)
                                ) as Class<*>).getMethod(
                                    "",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ClassResolver.methodCache[-1449363889] = locator
                            }
                            (locator as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Same-column pair: the first index comes from a second cached locator,
                        // and the second index is computed directly as row times width plus
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                var locator = ClassResolver.methodCache[-2055468986]
                                if (locator == null) {
                                    locator = (ClassResolver.loadClass(
                                        (TextUtils.lastIndexOf("", '0', 0) + 54148).toChar(),
                                        102 - signOf(ExpandableListView.getPackedPositionForChild(0, 0)),
                                        125898 - signOf(AudioTrack.getMinVolume())
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ClassResolver.methodCache[-2055468986] = locator
                                }
                                (locator as Method).invoke(
                                    null,
                                    state, state, width, width,
                                    state, state, width, width,
                                    state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.position] = table[firstIndex]
                            result[state.position + 1] = table[secondIndex]
                        }
                    }
                    // Advances by a whole pair; pairedLength is even, so position + 1 never passes
                    // it.
                    state.position += 2
                }
            }
            // The final xor with 0x359a covers every character, whether it came from the grid or
            // from a key shift.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The string is handed back through out[0] because the function returns Unit; callers
            // read and cast that slot.
            out[0] = String(result)
        }

        /**
         * Builds first-dependent bytes: 21 - first*14, so first 0 gives 21 and first 1 gives 7.
         * Each byte after the first adds seeds[seedIndex] + 6 to a running value that starts at
         * third*53 + 65, and each byte keeps only the low 8 bits.
         */
        private fun decodeFieldName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            val seeds = fieldNameSeeds
            var seedIndex = second + 4
            var value = third * 53 + 65
            val bytes = ByteArray(21 - first * 14)
            val lastIndex = 20 - first * 14
            var index = 0
            while (true) {
                // seedIndex goes up before each store, so the first addition reads seeds[second +
                // 5] and a 7-byte name reads six seeds.
                seedIndex++
                bytes[index] = value.toByte()
                if (index == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has the
                    // same length as the byte array.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = value + seeds[seedIndex] + 6
                index++
            }
        }

        /**
         * Length is third*3 + 3, starting from 36 - first*4. Each later byte subtracts
         * seeds[seedIndex] and adds 30, again keeping only the low 8 bits.
         */
        private fun decodeMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            var seedIndex = second + 4
            var value = 36 - first * 4
            val seeds = methodNameSeeds
            val bytes = ByteArray(third * 3 + 3)
            val lastIndex = third * 3 + 2
            var index = 0
            while (true) {
                seedIndex++
                bytes[index] = value.toByte()
                // The string is built once the last index is stored, so it always has the full
                // computed length.
                if (index == lastIndex) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = value - seeds[seedIndex] + 30
            }
        }
    }
}
