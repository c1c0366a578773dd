/*
 * Drives the add-operator flow through three screens: the form, a confirmation summary and a PIN
 * entry. Each screen change is posted to `navigate` as the screen, a direction and an optional
 * edit action. The form calls onInputChange for each field. The validators write form-state flows
 * that the UI observes as LiveData, and a bitmask of filled, valid inputs drives both the progress
 * value and the continue button. continueCreateOperator turns the form into an
 * OrganizationOperator held in currentOperator, then loadConfirmationInfo builds the summary rows
 * and nextScreen moves on. init must run first, and several checks look up penalty values through
 * the tables in EnumWhenMappings.
 */
package com.dortatra.mpesa.orgcore.organization.newoperator

import com.obsarix.shared.PlaceholderColors
import com.obsarix.shared.PlaceholderUtils
import com.obsarix.shared.extensions.isNotNullOrEmpty
import com.obsarix.transactions.models.HeaderBarTitle
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.PlaceHolderInfo
import android.app.Activity
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.obsarix.shared.ScreenDirection
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.bireporting.type.InitiationType
import com.dortatra.mpesa.commons.model.user.Operator
import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.obsarix.commons.TextResource
import com.obsarix.nationality.Nationality
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.ConfigurationRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.models.TransactionData
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoAction
import com.obsarix.transactions.ui.validatetransaction.model.ValidateTransactionData
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.user.DocumentIdType
import com.dortatra.mpesa.commons.model.user.OperatorGender
import com.dortatra.mpesa.commons.model.user.OperatorRole
import com.dortatra.mpesa.commons.model.user.OrganizationOperator
import com.dortatra.mpesa.orgcore.R
import com.dortatra.mpesa.orgcore.organization.repository.OrganizationRepository
import com.dortatra.mpesa.orgcore.organization.repository.StoresRepository
import java.lang.reflect.Method
import java.util.Date
import kotlin.math.sign
import kotlinx.coroutines.flow.MutableStateFlow
import decoder.DecoderState
import decoder.DynamicLoader
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import com.dortatra.mpesa.commons.DateUtils
import com.dortatra.mpesa.commons.RESULT_RETRY
import com.dortatra.mpesa.commons.YEAR_LENGTH
import com.dortatra.mpesa.commons.model.user.OperatorStatus
import com.dortatra.mpesa.commons.model.user.OrgOperatorIdentity
import java.text.DateFormat
import com.obsarix.transactions.ui.confirm.adapter.ConfirmInfoItem
import com.obsarix.utils.getAttributeId
import com.obsarix.nationality.NationalityUtils
import android.view.Gravity
import android.view.KeyEvent
import com.obsarix.shared.validators.RuleError
import java.util.Calendar
import android.content.Context
import android.graphics.drawable.Drawable
import com.obsarix.commons.getStringRes
import com.obsarix.locale.ui.LanguageItem
import android.os.Process
import android.widget.ExpandableListView
import com.obsarix.shared.extensions.removeSpaces
import support.PairCursor
import support.ReflectionCache

/**
 * View Model to handle add new operator flow.
 *
 * Emits state for showing/hiding fields, dates, nationality, transaction and input state.
 *
 * @param childStoreShortCode the identification of the child store organization available indicator
 */
open class NewOperatorViewModel(
    val childStoreShortCode: String? = null,
    private val sessionRepository: AbstractSessionRepository,
    private val transactionConfiguration: TransactionConfiguration,
    private val organizationRepository: OrganizationRepository,
    private val storesRepository: StoresRepository,
    private val configurationRepository: ConfigurationRepository
) : ViewModel(), ConfirmTransactionFragment.ConfirmTransactionFragmentContainer by ConfirmTransactionContainerImpl(
    R.string.organization_addNewOperator,
    transactionConfiguration.showOverdraw(TransactionType.CREATE_OPERATOR)
) {

    /**
     * The view ids double as bits of mandatoryFieldsCounter. onInputChange sets or clears a
     * field's id in that mask, and isMandatoryInputFilled tests it.
     */
    companion object {
        /**
         * 1, 2, 4, 8, 16, 32 and 64 are single bits. VIEW_TOTAL, 127, is all seven of them set
         * together, which is what areRequiredFieldsFilled asks for in the complete-data flow.
         */
        const val VIEW_FIRST_NAME = 1
        const val VIEW_LAST_NAME = 2
        const val VIEW_MIDDLE_NAME = 3
        const val VIEW_OPERATOR_ID = 4
        const val VIEW_CONTACT_NUMBER = 8
        const val VIEW_ROLE = 48
        const val VIEW_ID_TYPE = 32
        const val VIEW_ID_NUMBER = 64
        const val VIEW_DATE_OF_BIRTH = 16
        const val VIEW_YEAR_OF_BIRTH = 80
        const val VIEW_TOTAL = 127
        const val VIEW_LANGUAGE = 129
        /**
         * updateProgress spreads these 75 points over totalMandatoryInputs and adds
         * START_PROGRESS. With every counted input filled it reaches 85, and gender and
         * nationality add 2.5 each on top.
         */
        const val MAX_PROGRESS_MANDATORY_INPUTS = 75.0
        const val START_PROGRESS = 10.0

        // Masks used by decode, set by initDecoderKeys
        private var keyInt: Int = 0
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L

        /**
         * The companion's init block calls this, so the three masks hold their values before any
         * decode call can read them. Until then they are zero.
         */
        internal fun initDecoderKeys() {
            keyLong = 2744428907423640306L
            keyInt = 1392933310
            keyChar = '\u79be'
        }

        init {
            initDecoderKeys()
        }

        /**
         * Routes straight to validateOperatorId with args; the three Int arguments are not read.
         * onInputChange calls it with this view model and the raw text, and casts the result to
         * Boolean.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, extra1: Int, extra2: Int, extra3: Int): Any? = validateOperatorId(args)

        /**
         * Decodes the encrypted characters in [data] with [key] and [table] and stores the
         * resulting string in result[0].
         */
        private fun decode(mask: Char, table: CharArray, offset: Int, key: CharArray, data: CharArray, result: Array<Any?>) {
            // state carries the loop cursor (index) and a current value between the reflected
            // helper calls; the helpers receive it as their argument.
            val state = DecoderState()
            // Works on copies, so the caller's key and table arrays stay unchanged and the same
            // arrays can be passed again on every call.
            val keyCopy = key.copyOf()
            val tableCopy = table.copyOf()
            // mask is folded into the first key char and offset is added to the third table char
            // once, before the loop starts.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val output = CharArray(data.size)
            val constantMask = 0xc0b5adc7530679beuL.toLong()
            state.index = 0
            // Produces one output char per data char, in order. The key and table are rewritten on
            // each round, so every char depends on the rounds before it.
            while (state.index < data.size) {
                val tableIndex: Int
                val keyIndex: Int
                try {
                    // Each reflected helper is resolved once, then cached in
                    // DynamicLoader.methodCache under a fixed id. Later rounds and later calls
                    // reuse the cached Method.
                    var indexMethod = DynamicLoader.methodCache.get(1479094806)
                    if (indexMethod == null) {
                        val fadeChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        indexMethod = (DynamicLoader.loadClass(
                            fadeChar,
                            65 - zoomControlsTimeout.sign,
                            (ViewConfiguration.getTapTimeout() shr 16) + 94648
                        ) as Class<*>).getMethod("j", Any::class.java)
                        DynamicLoader.methodCache.put(1479094806, indexMethod)
                    }
                    // tableIndex and keyIndex both come from helpers applied to the current state.
                    // They pick the table char read this round and the key slot written back.
                    tableIndex = (indexMethod as Method).invoke(null, state) as Int
                    var keyMethod = DynamicLoader.methodCache.get(54284564)
                    if (keyMethod == null) {
                        keyMethod = (DynamicLoader.loadClass(
                            (10742 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            Color.argb(0, 0, 0, 0) + 105,
                            7039 - View.MeasureSpec.getSize(0)
                        ) as Class<*>).getMethod("g", Any::class.java)
                        DynamicLoader.methodCache.put(54284564, keyMethod)
                    }
                    keyIndex = (keyMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause of a failed reflective call, so the exception the helper
                    // itself threw surfaces rather than the wrapper; the same pattern repeats
                    // after each reflective call below.
                    throw e.cause ?: e
                }
                // The key is read cyclically at index mod 4, so only its first four chars feed
                // this product. For example, index 5 reads key slot 1.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var stepMethod = DynamicLoader.methodCache.get(-690698515)
                    if (stepMethod == null) {
                        stepMethod = (DynamicLoader.loadClass(
                            (43236 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 74,
                            Color.red(0) + 100225
                        ) as Class<*>).getMethod(
                            "m",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DynamicLoader.methodCache.put(-690698515, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // A second product, this time over the key char at keyIndex, is combined with the
                // same table char to produce nextChar.
                val swapProduct = keyCopy[keyIndex].code * 32718
                val swapChar = tableCopy[tableIndex]
                val nextChar: Char
                try {
                    var charMethod = DynamicLoader.methodCache.get(1275198598)
                    if (charMethod == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        charMethod = (DynamicLoader.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            -16777133 - Color.rgb(0, 0, 0),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 123743
                        ) as Class<*>).getMethod("n", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DynamicLoader.methodCache.put(1275198598, charMethod)
                    }
                    nextChar = (charMethod as Method).invoke(null, swapProduct, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key are updated at keyIndex before the output char is formed. The
                // key slot takes state.current, the value the helpers left in state.
                tableCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = state.current
                val position = state.index
                val encrypted = data[state.index]
                // The output char is the updated key char xored with the input char, then with
                // each of the three companion masks combined with constantMask. The long result is
                // truncated to a char.
                output[position] = ((keyCopy[keyIndex].code xor encrypted.code).toLong() xor
                        (keyLong xor constantMask) xor
                        (keyInt.toLong() xor constantMask).toInt().toLong() xor
                        (keyChar.code.toLong() xor constantMask).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The caller reads the decoded text from result[0]; nothing is returned.
            result[0] = String(output)
        }

        // Invoked through dispatch with the view model and the entered operator id
        private fun validateOperatorId(args: Array<Any?>): Any {
            val model = args[0] as NewOperatorViewModel
            val operatorId = args[1] as String
            // Spaces are removed before any check, so "ab c" is tested as "abc".
            val enteredText = operatorId.removeSpaces()
            val validator = model.getOperatorIdValidator()

            // An id already in use takes precedence over every rule check. This branch falls
            // through to the final return true.
            if (model.isKnownOperator(enteredText)) {
                model._formStateFlowOperatorId.value =
                    NewOperatorFormState.Error(TextResource(R.string.operator_createOperatorIdExistsErrorMessage))
            } else if (validator != null) {
                val error = validator.findErrorOrNull(enteredText)
                if (error == null) {
                    model._formStateFlowOperatorId.value = NewOperatorFormState.Valid
                    return false
                }
                val penalty = error.penalty
                val mapping = EnumWhenMappings.`$EnumSwitchMapping$2`
                val ordinal: Int
                // Position of the penalty in the when mapping, read through a method whose name is decoded at runtime
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decode(
                        (Process.getGidForName("") + 1).toChar(),
                        charArrayOf(),
                        450372910 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        charArrayOf(),
                        charArrayOf(),
                        decoded
                    )
                    ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(penalty) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Table values come from EnumWhenMappings: WARNING_NO_ERROR is stored as 1,
                // DISABLE_SUBMISSION_NO_ERROR as 2 (or 4), and DISABLE_SUBMISSION_ERROR as 3. Any
                // constant not stored leaves slot 0 and falls to else.
                when (mapping[ordinal]) {
                    1, 3 -> {
                        model._formStateFlowOperatorId.value =
                            NewOperatorFormState.Error(TextResource(R.string.operator_invalidOperatorId))
                        return true
                    }
                    2 -> {
                        model._formStateFlowOperatorId.value = NewOperatorFormState.Valid
                        return true
                    }
                    else -> {
                        model._formStateFlowOperatorId.value = NewOperatorFormState.Valid
                        return false
                    }
                }
            } else if (enteredText.any { !it.isLetter() }) {
                model._formStateFlowOperatorId.value =
                    NewOperatorFormState.Error(TextResource(R.string.inputOperatorID_error_containsNonLetters))
            } else if (enteredText.length == 1) {
                model._formStateFlowOperatorId.value =
                    NewOperatorFormState.Error(TextResource(R.string.operator_invalidOperatorId))
            } else {
                model._formStateFlowOperatorId.value = NewOperatorFormState.Valid
                return false
            }

            // Every error branch ends here and reports true, so onInputChange clears the
            // operator-id bit.
            return true
        }
    }

    // Ordinal-to-branch tables for the enum `when` expressions; the name of the
    // ordinal accessor is decoded when the tables are built. Not named WhenMappings:
    // the compiler makes a class of that name from this class's own `when`s.
    object EnumWhenMappings {

        /**
         * keyChars and seed are set by initKeys at the start of init, before scramble reads them.
         */
        private var keyChars: CharArray? = null

        private var seed: Char = '\u0000'

        /**
         * Counters stepped modulo 128 while the tables are built. The parity of one step chooses
         * the number stored for DISABLE_SUBMISSION_NO_ERROR.
         */
        private var branchCounter: Int = 0

        private var branchState: Int = 0

        /**
         * DocumentIdType table: PASSPORT 1, NATIONAL_ID 2, MILITARY_ID 3, DRIVERS_LICENSE 4, DIRE
         * 5. Any other type keeps 0.
         */
        @JvmField
        val `$EnumSwitchMapping$0`: IntArray

        /**
         * OperatorGender table, read by genderLabel: MALE is 1 and FEMALE is 2, while UNDEFINED
         * keeps 0.
         */
        @JvmField
        val `$EnumSwitchMapping$1`: IntArray

        /**
         * InputState table, read by every validator that maps a rule penalty to a form state.
         */
        @JvmField
        val `$EnumSwitchMapping$2`: IntArray

        /**
         * Runs once, on first use of the object. It sets the keys and has scramble produce
         * ordinalName. It then fills each table by invoking that method on every listed constant
         * and storing a branch number at the returned index.
         */
        init {
            branchCounter = 1
            initKeys()
            val offset = (View.getDefaultSize(0, 0) + 24).toByte()
            val encoded = charArrayOf()
            val length = ExpandableListView.getPackedPositionType(0L) + 7
            val out = arrayOfNulls<Any>(1)
            // scramble writes its result into out[0] instead of returning it, the same convention
            // decode uses.
            scramble(offset, encoded, length, out)
            val ordinalName = out[0] as String

            // A constant missing at runtime (NoSuchFieldError) leaves its slot at 0.
            val documentIdOrdinals = IntArray(DocumentIdType.values().size)
            try {
                val type = DocumentIdType.PASSPORT
                val step = branchState + 109
                branchCounter = step % 128
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot is the Int the reflected method returns for the constant. The array is
                // sized by values().size, so that Int has to fall inside it.
                documentIdOrdinals[ordinal] = 1
                branchState = (branchCounter + 99) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = DocumentIdType.NATIONAL_ID
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                documentIdOrdinals[ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = DocumentIdType.MILITARY_ID
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                documentIdOrdinals[ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = DocumentIdType.DRIVERS_LICENSE
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                documentIdOrdinals[ordinal] = 4
            } catch (e: NoSuchFieldError) {
            }
            try {
                val type = DocumentIdType.DIRE
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(type) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                documentIdOrdinals[ordinal] = 5
                branchState = (branchCounter + 21) % 128
            } catch (e: NoSuchFieldError) {
            }
            // Each table is published only once all of its constants are stored.
            `$EnumSwitchMapping$0` = documentIdOrdinals

            // Sized by the gender count, including UNDEFINED, whose slot stays 0.
            val genderOrdinals = IntArray(OperatorGender.values().size)
            try {
                val gender = OperatorGender.MALE
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(gender) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                genderOrdinals[ordinal] = 1
            } catch (e: NoSuchFieldError) {
            }
            try {
                val gender = OperatorGender.FEMALE
                branchState = (branchCounter + 39) % 128
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(gender) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                genderOrdinals[ordinal] = 2
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$1` = genderOrdinals

            val inputStateOrdinals = IntArray(InputState.values().size)
            try {
                val state = InputState.WARNING_NO_ERROR
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                inputStateOrdinals[ordinal] = 1
                branchState = (branchCounter + 115) % 128
            } catch (e: NoSuchFieldError) {
            }
            try {
                val state = InputState.DISABLE_SUBMISSION_NO_ERROR
                // With every constant present, branchCounter is 109 from the PASSPORT step.
                // branchState has then reached (109 + 115) % 128 = 96, so step is 96 + 89 = 185.
                val step = branchState + 89
                branchCounter = step % 128
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // In that traced case 185 is odd, so DISABLE_SUBMISSION_NO_ERROR is stored as 2.
                if (step % 2 == 0) {
                    inputStateOrdinals[ordinal] = 4
                } else {
                    inputStateOrdinals[ordinal] = 2
                }
            } catch (e: NoSuchFieldError) {
            }
            try {
                val state = InputState.DISABLE_SUBMISSION_ERROR
                branchState = (branchCounter + 5) % 128
                val ordinal = try {
                    Enum::class.java.getMethod(ordinalName).invoke(state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                inputStateOrdinals[ordinal] = 3
            } catch (e: NoSuchFieldError) {
            }
            `$EnumSwitchMapping$2` = inputStateOrdinals
        }

        // Decodes pairs of characters over the transformed key grid, then unmasks the result.
        private fun scramble(offset: Byte, encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = PairCursor()
            var key = keyChars
            val keyTransformId: Int = -1045268735
            // When keyChars is set, each key char is passed through the cached transform. The same
            // method, under the cache id keyTransformId, also turns seed into gridWidth.
            if (key != null) {
                val transformed = CharArray(key.size)
                for (index in key.indices) {
                    transformed[index] = try {
                        val args = arrayOf<Any?>(key[index].code)
                        var method = ReflectionCache.methodCache[keyTransformId]
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            method = (ReflectionCache.resolveClass(
                                (elapsedCpuTime.sign - 1).toChar(),
                                96 - View.resolveSizeAndState(0, 0, 0),
                                91472 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[keyTransformId] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                key = transformed
            }
            // gridWidth is the row length of the key grid: a cell index is row * gridWidth +
            // column.
            val gridWidth: Char = try {
                val args = arrayOf<Any?>(seed.code)
                var method = ReflectionCache.methodCache[keyTransformId]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                        96 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        TextUtils.indexOf("", '0') + 91473
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[keyTransformId] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length, the last char is left out of the pairs and is only shifted back
            // by offset.
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (encoded[pairEnd].code - offset).toChar()
            } else {
                pairEnd = length
            }
            // Pairs are read two chars at a time up to pairEnd. A pairEnd of 0 or 1 skips the
            // loop.
            if (pairEnd > 1) {
                cursor.pos = 0

                while (cursor.pos < pairEnd) {

                    cursor.first = encoded[cursor.pos]
                    cursor.second = encoded[cursor.pos + 1]

                    // A pair of equal chars is shifted back by offset instead of being looked up
                    // in the grid.
                    if (cursor.first == cursor.second) {

                        decoded[cursor.pos] = (cursor.first.code - offset).toChar()
                        decoded[cursor.pos + 1] = (cursor.second.code - offset).toChar()

                    } else {
                        // The reflected helper receives the cursor and gridWidth. The branches
                        // below read the cursor's row and column fields after it returns.
                        val resolvedColumn: Int = try {
                            val args = arrayOf<Any?>(
                                cursor, cursor, gridWidth.code, cursor, cursor, gridWidth.code, cursor,
                                cursor, gridWidth.code, cursor, cursor, gridWidth.code, cursor
                            )
                            var method = ReflectionCache.methodCache[-1449363889]
                            if (method == null) {
                                method = (ReflectionCache.resolveClass(
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                    Color.argb(0, 0, 0, 0) + 103,
                                    ExpandableListView.getPackedPositionGroup(0L) + 90301
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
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

                        // There are three cases: the returned column matches the second column,
                        // both chars share a row, or neither. Each case picks two cells of the
                        // transformed key.
                        if (resolvedColumn == cursor.secondCol) {

                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(
                                    cursor, cursor, gridWidth.code, gridWidth.code, cursor, cursor,
                                    gridWidth.code, gridWidth.code, cursor, gridWidth.code, cursor
                                )
                                var method = ReflectionCache.methodCache[-2055468986]
                                if (method == null) {
                                    val c = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 54147).toChar()
                                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                    method = (ReflectionCache.resolveClass(
                                        c,
                                        104 - zoomControlsTimeout.sign,
                                        125898 - ExpandableListView.getPackedPositionGroup(0L)
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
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
                            // The second cell is read at its own row and column, unchanged.
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.secondCol

                            decoded[cursor.pos] = key!![firstIndex]
                            decoded[cursor.pos + 1] = key[secondIndex]

                        } else if (cursor.firstRow == cursor.secondRow) {

                            // In the same row, both columns shift one step left with wraparound.
                            // Adding gridWidth - 1 before the modulo keeps the result
                            // non-negative. For example, with a width of 5, column 0 becomes (0 +
                            // 4) % 5 = 4.
                            cursor.firstCol = (cursor.firstCol + gridWidth.code - 1) % gridWidth.code
                            cursor.secondCol = (cursor.secondCol + gridWidth.code - 1) % gridWidth.code

                            val firstIndex = cursor.firstRow * gridWidth.code + cursor.firstCol
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.secondCol

                            decoded[cursor.pos] = key!![firstIndex]
                            decoded[cursor.pos + 1] = key[secondIndex]

                        } else {

                            // Otherwise each char takes the other's column in its own row, so the
                            // two cells swap columns.
                            val firstIndex = cursor.firstRow * gridWidth.code + cursor.secondCol
                            val secondIndex = cursor.secondRow * gridWidth.code + cursor.firstCol

                            decoded[cursor.pos] = key!![firstIndex]
                            decoded[cursor.pos + 1] = key[secondIndex]
                        }
                    }

                    cursor.pos += 2
                }
            }

            val result = CharArray(decoded.size)

            // Every decoded char is finally xored with the fixed mask 0x359a before the string is
            // built.
            repeat(result.size) { index ->
                result[index] = (decoded[index].code xor 0x359a).toChar()
            }

            out[0] = String(result)
        }

        /**
         * init calls this before scramble, so keyChars is no longer null when scramble reads it.
         */
        internal fun initKeys() {
            keyChars = charArrayOf()
            seed = '\u67df'
        }
    }

    /**
     * The screens of the add-operator flow. [name] tags the fragment of each screen, so the
     * activity can find it again when the flow goes back.
     */
    sealed class NewOperatorScreen(val name: String) {
        /** The form, built from [newOperatorInputFragmentParameters]. */
        data class Input(
            val newOperatorInputFragmentParameters: NewOperatorInputFragment.NewOperatorInputFragmentParameters
        ) : NewOperatorScreen("input")

        /** The summary of the new operator, to confirm. */
        object Confirm : NewOperatorScreen("confirm")

        /** The PIN entry that sends [transactionData]. */
        data class Pin(val transactionData: ValidateTransactionData<out TransactionData>) : NewOperatorScreen("pin")

        /** Closes the flow, the user having backed out. */
        object CloseCanceled : NewOperatorScreen("close_canceled")

        /** Closes the flow, the operator having been created. */
        object CloseSuccessfully : NewOperatorScreen("close_successfully")

        /** Closes the flow with no result. */
        object Close : NewOperatorScreen("close")
    }

    /**
     * What the language picker of the form looks like, given by the screen that starts the flow:
     * its [title], the text colour of the items and of the selected item.
     */
    data class LanguageSelectorParams(
        val title: String,
        val titleColor: Int,
        val selectedItemTextColor: Int,
    )

    /** The language picker to open: its [title] and one quick action per language. */
    data class LanguageSelectorData(
        val title: String,
        val quickActions: List<QuickAction>,
    )

    /**
     * An identity document the operator can give: its [type], the label shown for it
     * ([documentIdType]), whether it is picked from a list ([hasSpinner]) and the [hint] of its
     * number field.
     */
    data class DocumentInputInfo(
        val type: DocumentIdType = DocumentIdType.UNDEFINED,
        val documentIdType: TextResource? = null,
        val hasSpinner: Boolean = false,
        val hint: TextResource,
    )

    /**
     * Open flags that subclasses override to shape the form. init, previousScreen and onRetry copy
     * them into the form's parameters each time.
     */
    open val showOperatorIdField: Boolean = true
    open val flowWithOperatorLanguage: Boolean = true
    /**
     * The base list holds only UNDEFINED. roles returns it, and setRole indexes it by the picker
     * position.
     */
    private val operatorRoles: List<OperatorRole> = listOf(OperatorRole.UNDEFINED)

    private val _stringValue = MutableLiveData<String>()
    val stringValue: LiveData<String> = _stringValue

    /**
     * Set through setNationality. UNDEFINED means nothing is chosen; it adds no progress and
     * leaves nationality out of the new operator.
     */
    var selectedNationality: Nationality = Nationality.UNDEFINED
    private var gender: OperatorGender = OperatorGender.UNDEFINED
    private var idType: DocumentIdType = DocumentIdType.UNDEFINED
    private var role: OperatorRole = OperatorRole.UNDEFINED

    // Flag show middle name field
    private var middleNameFieldShown: Boolean = false
    open val showMiddleNameField: Boolean get() = middleNameFieldShown

    /**
     * Like middleNameFieldShown, these private fields start false and are only read here. The open
     * getters are what subclasses override.
     */
    private var trimNames: Boolean = false
    open val shouldApplyTrimToNames: Boolean get() = trimNames

    private var completeData: Boolean = false
    open val flowWithCompleteData: Boolean get() = completeData

    private var yearOfBirthEnabled: Boolean = false
    open val flowWithYearOfBirth: Boolean get() = yearOfBirthEnabled

    private var operatorRoleFlow = false
    open val flowWithOperatorRole: Boolean
        get() {
            return operatorRoleFlow
        }

    /**
     * The screen last posted by init, onRetry, nextScreen or previousScreen. Both navigation
     * methods pick their target from it, so it stays null until init runs.
     */
    private var screen: NewOperatorScreen? = null
    /**
     * Backing field of selectedDateOfBirth, which setDateOfBirth writes. It is read by the date
     * check, the date picker, the summary and continueCreateOperator.
     */
    private var dateValue: Date? = null
    /**
     * Built by continueCreateOperator. It stays null until then, or when no short code is set, and
     * getTransactionData reads null as nothing to send.
     */
    private var currentOperator: OrganizationOperator? = null
    private var currentText: String? = null
    // One bit per input, set while that input is filled and valid (mandatoryFieldsCounter)
    private var currentCount: Int = 0
    private var stateFlag: Boolean = false

    // Progress state to handle updates to UI.
    private val _progressUi = MutableLiveData(10)
    val progressData: MutableLiveData<Int> = _progressUi

    /**
     * Posted by setIdType with the chosen document's label and hint. documentIdType and
     * idInputDocument expose the same object.
     */
    private val _idInput = MutableLiveData<DocumentInputInfo>()
    val idInputDocument: MutableLiveData<DocumentInputInfo> = _idInput

    private val _operator = MutableLiveData<OrganizationOperator>()
    val operatorNew: MutableLiveData<OrganizationOperator> = _operator

    private val _date = MutableLiveData<Date>()
    val date: MutableLiveData<Date> = _date

    // Date of birth state to handle updates to UI.
    private val _dob = MutableLiveData<Date>()
    val dob: MutableLiveData<Date> = _dob

    // Nationality state to handle updates to UI.
    private val _nationality = MutableLiveData<Nationality?>()
    val nationality: MutableLiveData<Nationality?> = _nationality

    // Confirm transaction state to handle updates to UI.
    private val _confirm = MutableLiveData<TextResource>()
    val confirm: MutableLiveData<TextResource> = _confirm

    private val _label = MutableLiveData<TextResource>()
    val buttonLabelData: MutableLiveData<TextResource> = _label

    // Input validation mechanism using a flow.
    private val _formStateFlowFirstName = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    /**
     * Each state flow starts at InProgress and reaches the UI through asLiveData, which collects
     * it while observed. Being a StateFlow, setting a value equal to the current one emits
     * nothing.
     */
    val formStatFirstName: LiveData<NewOperatorFormState> = _formStateFlowFirstName.asLiveData()

    private val _formStateFlowLastName = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStatLastName: LiveData<NewOperatorFormState> = _formStateFlowLastName.asLiveData()

    private val _formStateFlowMiddleName = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStatMiddleName: LiveData<NewOperatorFormState> = _formStateFlowMiddleName.asLiveData()

    private val _formStateFlowOperatorId = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStatOperatorId: LiveData<NewOperatorFormState> = _formStateFlowOperatorId.asLiveData()

    private val _formStateFlowPhoneNumber = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStatePhoneNumber: LiveData<NewOperatorFormState> = _formStateFlowPhoneNumber.asLiveData()

    private val _formStateFlowRole = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStateRole: LiveData<NewOperatorFormState> = _formStateFlowRole.asLiveData()

    private val _formStateFlowIdNumber = MutableStateFlow<NewOperatorFormState>(NewOperatorFormState.InProgress)
    val formStateIdNumber: LiveData<NewOperatorFormState> = _formStateFlowIdNumber.asLiveData()

    private var _childStoreMandatory = MutableLiveData(false)
    val childStoreShouldBeMandatory: MutableLiveData<Boolean> = _childStoreMandatory

    /**
     * Carries the screen, its direction and the edit action picked on the confirm screen, or null.
     * navigate and screenTransition return this same object.
     */
    private val _navigation = MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction?>>()
    val navigate: MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction?>> = _navigation

    val screenTransition: MutableLiveData<Pair<ScreenInformation<NewOperatorScreen>, ConfirmInfoAction?>> get() {
        return _navigation
    }

    // Language state to handle updates to UI.
    private val _language = MutableLiveData<LanguageSelectorData>()

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    /**
     * UNDEFINED is left out, so picker positions index this list rather than Nationality.values().
     * getNationalities and setNationality share this order.
     */
    val nationalityList = Nationality.values()
        .filter { it != Nationality.UNDEFINED }

    /**
     * UNDEFINED is left out here too. setGender indexes this list by position.
     */
    val gendersList =
        OperatorGender.values().filter { it != OperatorGender.UNDEFINED }

    /**
     * Phone numbers are checked only against the configuration's default MSISDN rule.
     */
    private val rootGenericValidatorRule = GenericValidator<String, InputState>().apply {
        addRule(configurationRepository.getDefaultMsisdnRule())
    }

    // Local data
    private lateinit var operatorId: String
    /**
     * Holds the store short code: the child store's when one is given, otherwise the signed-in
     * operator's. init sets it, continueCreateOperator uses it as the organization id, and the
     * summary shows it.
     */
    private val shortCodeLiveData = MutableLiveData<String>()

    /**
     * distinctUntilChanged keeps a repeated short code from starting a new query. switchMap drops
     * the previous source whenever the code changes and maps each emitted value to its
     * languageName.
     */
    val languageSelected: LiveData<String> = shortCodeLiveData
        .distinctUntilChanged()
        .switchMap { shortCode ->
            liveData {
                emitSource(
                    sessionRepository.getSupportedServiceLanguages(shortCode).map {
                        it.languageName
                    }
                )
            }
        }

    /**
     * Divisor of the progress share: 7 with complete data and 3 otherwise. A subclass may override
     * it.
     */
    protected open val totalMandatoryInputs: Int
        get() = if (flowWithCompleteData) 7 else 3

    /**
     * Protected access to currentOperator for subclasses. It holds the same object that
     * loadConfirmationInfo and getTransactionData read.
     */
    protected var newOperator: OrganizationOperator?
        get() {
            return currentOperator
        }
        set(value) {
            currentOperator = value
        }

    /**
     * Builds the PIN screen's header. The placeholder shows the operator's display name, coloured
     * only when the name is not empty. A second title is added only when an operator id is set,
     * under the name or, when there is no name, under the operator-id label.
     */
    fun setupValidateTransactionHeader(): HeaderData {
        val displayName = currentOperator?.displayName
        val placeholderColor: PlaceholderColors? = currentOperator?.displayName
            ?.takeIf { it.isNotEmpty() }
            ?.let { PlaceholderUtils.getPlaceholderColor(it) }
        val info = PlaceHolderInfo(displayName, placeholderColors = placeholderColor)
        val titles = mutableListOf<HeaderBarTitle>(
            HeaderBarTitle.SecondaryTitleBlack(
                TextResource(R.string.organization_addNewOperator)
            )
        )
        val operatorName = currentOperator?.displayName
        val nameText = if (operatorName != null && operatorName != "") {
            TextResource(operatorName)
        } else {
            TextResource(R.string.operator_operatorId)
        }
        val operatorId = currentOperator?.operatorId
        if (operatorId.isNotNullOrEmpty()) {
            titles.add(
                HeaderBarTitle.SecondaryTitleBlack(
                    nameText,
                    operatorId?.let { TextResource(it) })
            )
        }
        return HeaderData(placeholder = info, titlesList = titles)
    }

    /**
     * The data of the operator to create, or null while none is built. A subclass may send another
     * kind of transaction data for it.
     */
    open fun getTransactionData(): TransactionData? {
        val operator = currentOperator
        return operator?.let {
            // A null or empty child store short code is sent as an empty string with the flag
            // false. For example, null gives ("", false), while "123" gives ("123", true).
            val n = childStoreShortCode
            TransactionData.CreateOperator(
                it, if (n == null) "" else n,
                n.isNotNullOrEmpty()
            )
        }
    }

    /**
     * Must run before any input. It posts the form screen with no direction, picks the short code,
     * and stores the signed-in operator's id that isKnownOperator compares against.
     */
    fun init() {
        val newScreen = NewOperatorInputFragment.NewOperatorInputFragmentParameters(
            actionType = null,
            showOperatorIdField = showOperatorIdField,
            showMiddleNameField = showMiddleNameField,
            shouldApplyTrimToNames = shouldApplyTrimToNames,
            flowWithCompleteData = flowWithCompleteData,
            flowWithOperatorLanguage = flowWithOperatorLanguage,
            flowWithYearOfBirth = flowWithYearOfBirth,
            flowWithOperatorRole = flowWithOperatorRole
        ).let { NewOperatorScreen.Input(it) }
        screen = newScreen
        // postValue delivers on the main thread later, while the short code and operatorId
        // assignments below take effect at once.
        _navigation.postValue(ScreenInformation<NewOperatorScreen>(newScreen, ScreenDirection.NONE) to null)

        // as? gives null when the session holds another kind of operator. The short code and
        // operatorId then fall back to empty unless a child store code is given.
        val currentOperator = sessionRepository.getCurrentOperator() as? Operator

        shortCodeLiveData.value = if (childStoreShortCode.isNullOrEmpty()) {
            currentOperator?.shortCode ?: ""
        } else {
            childStoreShortCode
        }

        operatorId = currentOperator?.operatorId.orEmpty()
    }

    /**
     * For the own store, an id is taken when it equals the signed-in operator's or the
     * organization repository knows it. For a child store, only the stores repository is asked.
     * This reads the lateinit operatorId, so init must have run.
     */
    private fun isKnownOperator(operatorId: String?): Boolean {
        if (childStoreShortCode.isNullOrEmpty())
            return operatorId == this.operatorId || organizationRepository.hasOperator(operatorId)
        return storesRepository.hasChildOperator(operatorId)
    }

    /**
     * RESULT_OK closes the flow with success, and RESULT_RETRY restarts at the form. Code -3
     * closes with no result, and RESULT_CANCELED steps back from PIN to confirm. Any other code is
     * ignored.
     */
    fun onValidateTransactionActivityResult(resultCode: Int) {
        when (resultCode) {
            Activity.RESULT_OK -> _navigation.postValue(
                ScreenInformation<NewOperatorScreen>(
                    NewOperatorScreen.CloseSuccessfully,
                    ScreenDirection.FORWARD
                ) to null
            )

            RESULT_RETRY -> onRetry()

            -3 -> _navigation.postValue(
                ScreenInformation<NewOperatorScreen>(
                    NewOperatorScreen.Close,
                    ScreenDirection.FORWARD
                ) to null
            )

            Activity.RESULT_CANCELED -> previousScreen()
        }
    }

    /**
     * From the form it backs out of the flow, and from confirm it returns to a fresh form carrying
     * customAction. From PIN it returns to confirm. From a close screen, or before init, nothing
     * is posted.
     */
    fun previousScreen(customAction: ConfirmInfoAction? = null) {
        val targetScreen = when (screen) {
            is NewOperatorScreen.Input -> NewOperatorScreen.CloseCanceled
            NewOperatorScreen.Confirm -> NewOperatorInputFragment.NewOperatorInputFragmentParameters(
                actionType = customAction,
                showOperatorIdField = showOperatorIdField,
                showMiddleNameField = showMiddleNameField,
                shouldApplyTrimToNames = shouldApplyTrimToNames,
                flowWithCompleteData = flowWithCompleteData,
                flowWithOperatorLanguage = flowWithOperatorLanguage,
                flowWithYearOfBirth = flowWithYearOfBirth,
                flowWithOperatorRole = flowWithOperatorRole
            ).let { NewOperatorScreen.Input(it) }

            is NewOperatorScreen.Pin -> NewOperatorScreen.Confirm

            else -> null
        }

        targetScreen?.let {
            screen = it
            // Returning to confirm posts no direction, while every other target posts BACK. The
            // edit action goes along with it to the observer.
            _navigation.postValue(ScreenInformation(it, if (it == NewOperatorScreen.Confirm) ScreenDirection.NONE else ScreenDirection.BACK) to customAction)
        }
    }

    /**
     * The form moves to confirm. Confirm moves to PIN only when getTransactionData gives data, so
     * with no operator built the screen stays where it is.
     */
    protected fun nextScreen() {
        val targetScreen = when (screen) {
            is NewOperatorScreen.Input -> NewOperatorScreen.Confirm

            // The PIN data takes the header from setupValidateTransactionHeader and asks for PIN
            // validation without showing an amount.
            NewOperatorScreen.Confirm -> getTransactionData()?.let {
                NewOperatorScreen.Pin(
                    ValidateTransactionData(
                        setupValidateTransactionHeader(),
                        TransactionType.CREATE_OPERATOR,
                        screen = AnalyticsScreen.CreateOperator.EnterPin,
                        transactionData = it,
                        showAmount = false,
                        showPinValidation = true,
                        initiationType = InitiationType.MANUAL
                    )
                )
            }
            else -> null
        }

        targetScreen?.let {
            screen = it
            _navigation.postValue(ScreenInformation(it, ScreenDirection.FORWARD) to null)
        }
    }

    /**
     * Restarts at a fresh form with no direction. currentOperator, the mask and the form states
     * are left as they were.
     */
    fun onRetry() {

        val newScreen = NewOperatorInputFragment.NewOperatorInputFragmentParameters(
            actionType = null,
            showOperatorIdField = showOperatorIdField,
            showMiddleNameField = showMiddleNameField,
            shouldApplyTrimToNames = shouldApplyTrimToNames,
            flowWithCompleteData = flowWithCompleteData,
            flowWithOperatorLanguage = flowWithOperatorLanguage,
            flowWithYearOfBirth = flowWithYearOfBirth,
            flowWithOperatorRole = flowWithOperatorRole
        ).let { NewOperatorScreen.Input(it) }

        screen = newScreen
        _navigation.postValue(ScreenInformation<NewOperatorScreen>(newScreen, ScreenDirection.NONE) to null)
    }

    open val roles: List<OperatorRole>
        get() {
            return operatorRoles
        }

    var selectedDateOfBirth: Date?
        get() {
            return dateValue
        }
        set(value) {
            dateValue = value
        }

    /**
     * The bitmask of filled, valid inputs, which subclasses may read or write. onInputChange is
     * the method in this class that changes it.
     */
    protected var mandatoryFieldsCounter: Int
        get() {
            return currentCount
        }
        set(value) {
            currentCount = value
        }

    fun getRoleDetails(role: OperatorRole?): OperatorRoleDetails? = OperatorRoleDetails.getDetailsForRole(role)

    /**
     * Posts the current date of birth, null before one is set, so the picker opens at it.
     */
    fun openDatePicker() {
        _date.value = selectedDateOfBirth
    }

    /**
     * Stores the date before posting it, so a following onInputChange for the date of birth checks
     * this value.
     */
    fun setDateOfBirth(dateOfBirth: Date) {
        this.selectedDateOfBirth = dateOfBirth
        _dob.value = dateOfBirth
    }

    /**
     * Labels follow nationalityList order, so the index picked in the list is the position
     * setNationality expects.
     */
    fun getNationalities(context: Context): List<String> = nationalityList.map {
        context.getStringRes(
            it.textResource
        )
    }

    /**
     * mapNotNull drops any gender that genderLabel cannot name.
     */
    fun getGenderList(context: Context): List<String> = gendersList.mapNotNull { gender ->
        genderLabel(gender)?.let { context.getStringRes(it) }
    }

    /**
     * The position indexes nationalityList; one out of range throws. Progress is refreshed since
     * nationality adds 2.5.
     */
    fun setNationality(position: Int) {
        val nationality = nationalityList[position]
        selectedNationality = nationality
        _nationality.value = nationality
        updateProgress()
    }

    private val genderLabel = MutableLiveData<TextResource>()

    private val roleLabel = MutableLiveData<TextResource>()

    /**
     * Stores the gender, posts its label to genderInfo and refreshes progress, since a chosen
     * gender adds 2.5.
     */
    fun setGender(position: Int) {
        val gender = gendersList[position]
        this.gender = gender
        genderLabel.value = genderLabel(gender)
        updateProgress()
    }

    /**
     * The position indexes roles; the label comes from OperatorRoleDetails and may be null.
     */
    fun setRole(position: Int) {
        val role = roles[position]
        this.role = role
        roleLabel.value = getRoleDetails(role)?.roleName
        updateProgress()
    }

    /**
     * Returns true when the number has an error. A null number counts as valid and false.
     * showAlwaysError turns table values 1 and 2 into a shown error; onInputChange passes false,
     * so there they show as valid yet still return true and leave the bit unset. Value 3 is always
     * an error, and any other value throws.
     */
    fun checkContactNumber(showAlwaysError: Boolean, contactNumber: String?): Boolean {
        val phoneNumberWithoutSpaces = contactNumber?.removeSpaces()
        if (phoneNumberWithoutSpaces == null) {
            _formStateFlowPhoneNumber.value = NewOperatorFormState.Valid
            return false
        }
        val error = rootGenericValidatorRule.findErrorOrNull(phoneNumberWithoutSpaces)
        if (error == null) {
            _formStateFlowPhoneNumber.value = NewOperatorFormState.Valid
            return false
        }
        val penalty = error.penalty
        val mapping = EnumWhenMappings.`$EnumSwitchMapping$2`
        val ordinal: Int
        // Position of the penalty in the when mapping, read through a method whose name is decoded at runtime
        try {
            val decoded = arrayOfNulls<Any>(1)
            decode(
                ExpandableListView.getPackedPositionType(0L).toChar(),
                charArrayOf(),
                450372910 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                charArrayOf(),
                charArrayOf(),
                decoded
            )
            ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(penalty) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        when (mapping[ordinal]) {
            1, 2 -> _formStateFlowPhoneNumber.value =
                if (showAlwaysError) {
                    NewOperatorFormState.Error(TextResource(R.string.enterPhoneNumber_invalid))
                } else {
                    NewOperatorFormState.Valid
                }
            3 -> _formStateFlowPhoneNumber.value =
                NewOperatorFormState.Error(TextResource(R.string.enterPhoneNumber_invalid))
            else -> throw NoWhenBranchMatchedException()
        }
        return true
    }

    protected open fun updateProgress() {
        var completed = 0
        // Counts seven single-bit inputs; the middle name, role and language are not counted.
        if (isMandatoryInputFilled(VIEW_FIRST_NAME)) {
            completed += 1
        }
        if (isMandatoryInputFilled(VIEW_LAST_NAME)) {
            completed += 1
        }
        if (isMandatoryInputFilled(VIEW_OPERATOR_ID)) {
            completed += 1
        }
        if (isMandatoryInputFilled(VIEW_CONTACT_NUMBER)) {
            completed += 1
        }
        if (isMandatoryInputFilled(VIEW_DATE_OF_BIRTH)) {
            completed += 1
        }
        if (isMandatoryInputFilled(VIEW_ID_TYPE)) {
            completed += 1
        }
        if (isMandatoryInputFilled(VIEW_ID_NUMBER)) {
            completed += 1
        }
        // For example, with complete data and 3 of 7 inputs filled: 3 × 75 / 7 ≈ 32.1, plus 10 is
        // 42.1. A chosen gender adds 2.5 for 44.6, and toInt truncates that to 44.
        var progress = completed * MAX_PROGRESS_MANDATORY_INPUTS
        progress /= totalMandatoryInputs
        progress += START_PROGRESS
        if (gender != OperatorGender.UNDEFINED) progress += 2.5
        if (selectedNationality != Nationality.UNDEFINED) progress += 2.5
        _progressUi.value = progress.toInt()
    }

    /**
     * With complete data, all seven bits must be set (127). Otherwise the mask must equal 108
     * exactly: bits 4, 8, 32 and 64, that is the operator id, contact number, ID type and ID
     * number. This is an equality test, so 108 plus first name (109) does not match.
     */
    protected open fun areRequiredFieldsFilled(): Boolean {
        val value = mandatoryFieldsCounter
        return if (flowWithCompleteData) {
            value == VIEW_TOTAL
        }else{
            value == 108
        }
    }

    /**
     * Text input valid when filled requested input mask
     */
    protected fun isMandatoryInputFilled(id: Int): Boolean {
        val value = mandatoryFieldsCounter
        return ((value and id) == id)
    }



    /**
     * Reads the gender table: MALE, stored as 1, and FEMALE, stored as 2, get labels. UNDEFINED,
     * or any other gender, yields null.
     */
    private fun genderLabel(gender: OperatorGender): TextResource? {
        val genderMapping = EnumWhenMappings.`$EnumSwitchMapping$1`
        // The enum method is resolved by a name decoded at runtime
        val ordinal = try {
            val methodName = arrayOfNulls<Any>(1)
            decode(
                Drawable.resolveOpacity(0, 0).toChar(),
                charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3'),
                450372910 - TextUtils.indexOf("", ""),
                charArrayOf('\u2e01', '\ud825', '\u551a', '\u9300'),
                charArrayOf('\u951c', '\u2d2c', '\u7177', '\u8589', '\udaf2', '\ueeb9', '\u6fa5'),
                methodName
            )
            Enum::class.java.getMethod(methodName[0] as String).invoke(gender) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return when (genderMapping[ordinal]) {
            1 -> TextResource(R.string.operator_genderMale)
            2 -> TextResource(R.string.operator_genderFemale)
            else -> null
        }
    }

    /**
     * The base flow has no language picker. These three hooks do nothing here and are for
     * subclasses that set flowWithOperatorLanguage.
     */
    open fun setAvailableLanguages(availableLanguages: List<LanguageItem>) {
    }

    open fun onOpenLanguageSelector(){}
    open fun onLanguageSelected(selectedLanguageLocale: String) {
    }

    private val formState: MutableStateFlow<NewOperatorFormState> = MutableStateFlow(NewOperatorFormState.InProgress)

    /**
     * Shared by the date-of-birth and year-of-birth checks, and shown through
     * dateOfBirthErrorState.
     */
    private val dateState: MutableStateFlow<NewOperatorFormState> = MutableStateFlow(NewOperatorFormState.InProgress)

    /**
     * Recomputed after each onInputChange. enableContinueButton and _enableContinueButton return
     * it. Assigning _enableContinueButton replaces the object, so observers still holding the old
     * one get no further values.
     */
    private var canSubmit = MutableLiveData<Boolean>()

    /**
     * Validates one field by its view id, updates that id's bits in the mask, then recomputes
     * canSubmit and progress. It returns whether the field has an error. The middle name returns
     * its result before any of this happens.
     */
    fun onInputChange(viewId: Int, text: String): Boolean {
        val filled: Boolean
        val isError = when (viewId) {
            VIEW_FIRST_NAME -> validateName(text)
            VIEW_LAST_NAME -> validateLastName(text)
            VIEW_MIDDLE_NAME -> return validateMiddleName(text)
            // Goes through dispatch to validateOperatorId with this view model and the raw text.
            VIEW_OPERATOR_ID -> dispatch(arrayOf<Any?>(this, text), 252742153, -252742153, System.identityHashCode(this)) as Boolean
            VIEW_CONTACT_NUMBER -> checkContactNumber(false, text)
            // A date of birth later than today's midnight is an error. The text is not parsed; the
            // date comes from selectedDateOfBirth, so setDateOfBirth has to come first.
            VIEW_DATE_OF_BIRTH -> {
                val today = Calendar.getInstance()
                today[Calendar.HOUR_OF_DAY] = 0
                today[Calendar.MINUTE] = 0
                today[Calendar.SECOND] = 0
                today[Calendar.MILLISECOND] = 0
                val date = selectedDateOfBirth
                if (date != null && date.time > today.time.time) {
                    dateState.value = NewOperatorFormState.Error(TextResource(R.string.operator_invalidDate))
                    true
                } else {
                    false
                }
            }
            VIEW_ID_NUMBER -> validateDocument(text)
            VIEW_YEAR_OF_BIRTH -> validateYearOfBirth(text)
            else -> false
        }
        // Blank text or an error clears the bits; anything else sets them. For example, mask 108
        // with a valid first name gives 108 or 1 = 109, and blanking it gives 109 and inv(1) =
        // 108.
        filled = text.isNotBlank() && !isError
        mandatoryFieldsCounter =
            if (!filled) viewId.inv() and mandatoryFieldsCounter else viewId or mandatoryFieldsCounter

        val hasFormError = formState.value is NewOperatorFormState.Error
        canSubmit.value = areRequiredFieldsFilled() && !hasFormError
        // Progress is refreshed on every input change, whether the field is filled or not.
        updateProgress()
        return isError
    }

    /**
     * Returns true when the number has an error. With no validator for idType, any number is
     * accepted. Table value 2 shows valid but still returns true. Values 1 and 3 show an error
     * naming the document type, and any other value throws.
     */
    private fun validateDocument(documentNumber: String): Boolean {
        var isError = false
        // Spaces are removed before the rule runs, as for the operator id.
        val input = documentNumber.removeSpaces()
        val validator = getOperatorDocumentIdValidator(idType)
        if (validator != null) {
            val error = validator.findErrorOrNull(input)
            if (error != null) {
                val penalty = error.penalty
                val mapping = EnumWhenMappings.`$EnumSwitchMapping$2`
                val ordinal: Int
                // Position of the penalty in the when mapping, read through a method whose name is decoded at runtime
                try {
                    val decoded = arrayOfNulls<Any>(1)
                    decode(
                        (Process.myPid() shr 22).toChar(),
                        charArrayOf(),
                        Process.getGidForName("") + 450372911,
                        charArrayOf(),
                        charArrayOf(),
                        decoded
                    )
                    ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(penalty) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                when (mapping[ordinal]) {
                    2 -> _formStateFlowIdNumber.value = NewOperatorFormState.Valid
                    1, 3 -> _formStateFlowIdNumber.value = NewOperatorFormState.Error(
                        TextResource(
                            R.string.operator_invalidDocumentType,
                            findDocumentInfo(idType)?.documentIdType ?: TextResource.empty
                        )
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                isError = true
            }
        }

        if (!isError)
            _formStateFlowIdNumber.value = NewOperatorFormState.Valid

        return isError
    }

    /**
     * Returns true on error. With no validator, every name is valid. Values 1 and 3 show the
     * minimum-length message. Value 2 shows valid but still returns true, and any other value
     * shows valid and returns false.
     */
    private fun validateName(name: String): Boolean {
        val error = getOperatorNameValidator()?.findErrorOrNull(name)
        if (error == null) {
            _formStateFlowFirstName.value = NewOperatorFormState.Valid
            return false
        }
        val penalty = error.penalty
        val mapping = EnumWhenMappings.`$EnumSwitchMapping$2`
        val ordinal: Int
        // Position of the penalty in the when mapping, read through a method whose name is decoded at runtime
        try {
            val decoded = arrayOfNulls<Any>(1)
            decode(
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                charArrayOf(),
                (KeyEvent.getMaxKeyCode() shr 16) + 450372910,
                charArrayOf(),
                charArrayOf(),
                decoded
            )
            ordinal = Enum::class.java.getMethod(decoded[0] as String).invoke(penalty) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        when (mapping[ordinal]) {
            1, 3 -> _formStateFlowFirstName.value =
                NewOperatorFormState.Error(TextResource(R.string.operator_names_min_value))
            2 -> _formStateFlowFirstName.value = NewOperatorFormState.Valid
            else -> {
                _formStateFlowFirstName.value = NewOperatorFormState.Valid
                return false
            }
        }
        return true
    }

    /**
     * The base flow offers a military ID, a national ID and a passport; subclasses may override
     * the set. Callers sort the result by type, so the order declared here does not set list
     * positions.
     */
    protected open fun getDocumentTypes(): Array<DocumentInputInfo> = arrayOf(
        DocumentInputInfo(
            type = DocumentIdType.MILITARY_ID,
            documentIdType = TextResource(R.string.operator_short_militaryIdNumber),
            hasSpinner = true,
            hint = TextResource(R.string.operator_idNumber)
        ),
        DocumentInputInfo(
            DocumentIdType.NATIONAL_ID,
            TextResource(R.string.operator_short_nationalIdNumber),
            false,
            TextResource(R.string.operator_idNumber)
        ),
        DocumentInputInfo(
            type = DocumentIdType.PASSPORT,
            documentIdType = TextResource(R.string.operator_short_passportNumber),
            hasSpinner = true,
            hint = TextResource(R.string.operator_passportNumber)
        )
    )

    /**
     * Searches a fresh getDocumentTypes array. It returns null for a type not on offer, which
     * validateDocument turns into an empty label.
     */
    private fun findDocumentInfo(type: DocumentIdType): DocumentInputInfo? = getDocumentTypes().let { types ->
        var i = 0
        while (i < types.size) {
            val info = types[i]
            if (info.type == type) {
                return info
            }
            i++
        }
        return null
    }

    /**
     * Same outcomes as validateName, written to the last-name state.
     */
    private fun validateLastName(name: String): Boolean {
        val validationResult: RuleError<InputState>? = getOperatorNameValidator()?.findErrorOrNull(name)
        return if (validationResult == null) {
            _formStateFlowLastName.value = NewOperatorFormState.Valid
            return false
        } else {
            val penalty = validationResult.penalty
            val penaltyMapping = EnumWhenMappings.`$EnumSwitchMapping$2`
            // The enum method is resolved by a name decoded at runtime
            val ordinal = try {
                val methodName = arrayOfNulls<Any>(1)
                decode(
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3'),
                    450372910 - Gravity.getAbsoluteGravity(0, 0),
                    charArrayOf('\u2e01', '\ud825', '\u551a', '\u9300'),
                    charArrayOf('\u951c', '\u2d2c', '\u7177', '\u8589', '\udaf2', '\ueeb9', '\u6fa5'),
                    methodName
                )
                Enum::class.java.getMethod(methodName[0] as String).invoke(penalty) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            when (penaltyMapping[ordinal]) {
                1, 3 -> {
                    _formStateFlowLastName.value = NewOperatorFormState.Error(TextResource(R.string.operator_names_min_value))
                    true
                }

                2 -> {
                    _formStateFlowLastName.value = NewOperatorFormState.Valid
                    true
                }

                else -> {
                    _formStateFlowLastName.value = NewOperatorFormState.Valid
                    false
                }
            }
        }
    }

    /**
     * Input 3, the middle name. It is optional: a blank one is valid, otherwise the name rule
     * applies. onInputChange returns its result before the mandatory-input mask is touched.
     */
    private fun validateMiddleName(middleName: String): Boolean {
        // A blank middle name skips the validator. A non-blank one fails only when a validator
        // exists and finds an error.
        val error = if (middleName.isBlank()) null else getOperatorNameValidator()?.findErrorOrNull(middleName)
        _formStateFlowMiddleName.value = if (error == null) {
            NewOperatorFormState.Valid
        } else {
            NewOperatorFormState.Error(TextResource(R.string.operator_names_min_value))
        }
        return error != null
    }

    /**
     * Input 80, the year of birth (four digits, as its field's filter allows): a year after the
     * current one is an error, shown on the date-of-birth state. A blank year is no error; it just
     * leaves the input unfilled.
     */
    private fun validateYearOfBirth(yearOfBirth: String): Boolean {
        if (yearOfBirth.isBlank()) {
            dateState.value = NewOperatorFormState.Valid
            return false
        }
        // toIntOrNull rejects non-digits, and the length check rejects anything other than
        // YEAR_LENGTH chars. Any year after the current calendar year is an error.
        val year = yearOfBirth.toIntOrNull()
        val isError = year == null || yearOfBirth.length != YEAR_LENGTH || year > Calendar.getInstance().get(Calendar.YEAR)
        dateState.value = if (isError) {
            NewOperatorFormState.Error(TextResource(R.string.operator_invalidDate))
        } else {
            NewOperatorFormState.Valid
        }
        return isError
    }

    /**
     * Rebuilds the summary list from currentOperator: a header, then rows gated by the flow flags.
     * Each editable row carries the ConfirmInfoAction that onConfirmActionClick sends back to the
     * form. continueCreateOperator calls it after building the operator.
     */
    protected open fun loadConfirmationInfo() {
        val info: MutableLiveData<ArrayList<ConfirmInfoItem>> = confirmInfo
        val items: MutableList<ConfirmInfoItem> = mutableListOf()
        items.add(
            ConfirmInfoItem.Header(
                title = TextResource(R.string.organization_addNewOperator),
                name = currentOperator?.displayName,
                placeholderColors = currentOperator?.displayName?.takeIf { it.isNotEmpty() }?.let { operatorName ->
                    PlaceholderUtils.getPlaceholderColor(
                        operatorName
                    )
                },
                icon = getAttributeId(R.attr.emptyAvatarIcon)
            )
        )
        // Names, the date of birth, the store number, nationality and gender appear only with
        // complete data. The contact number and ID rows are always added.
        if (flowWithCompleteData) {
            items.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.operator_firstName),
                    value = currentOperator?.let { operator ->
                        operator.firstName?.let { TextResource(it) }
                    },
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_FIRST_NAME
                )
            )
        }


        if (showMiddleNameField && flowWithCompleteData) {
            // The middle name row is only shown when the name is not blank
            val middleNameLabel = currentOperator?.let { operator ->
                operator.middleName?.trim()
            }
            if (middleNameLabel.isNotNullOrEmpty()) {
                items.add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.operator_middleName),
                        value = currentOperator?.let { operator ->
                            operator.middleName?.let { TextResource(it) }
                        },
                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_MIDDLE_NAME
                    )
                )
            }
        }


        if (flowWithCompleteData) {
            items.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.operator_lastName),
                    value = currentOperator?.let {
                        it.lastName?.let { TextResource(it) }
                    },
                    
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_LAST_NAME
                )
            )
        }

        // The operator-id row follows the same flag that shows the field on the form.
        if (showOperatorIdField) {
            items.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.operator_newOperatorId),
                    value = currentOperator?.let { operator ->
                        operator.operatorId?.let { TextResource(it) }
                    },
                    
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_OPERATOR_ID
                )
            )
        }
        items.add(
            ConfirmInfoItem.Content(
                title = TextResource(R.string.operator_contactNumber),
                value = currentOperator?.let { operator ->
                    operator.contactNumber?.let { TextResource(it) }
                },
                
                actionIcon = getAttributeId(R.attr.editIcon), action = ConfirmInfoAction.EDIT_CONTACT_NUMBER
            )
        )
        // The date comes from the separate selectedDateOfBirth field, not from the operator object.
        if (flowWithCompleteData) {
            items.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.operator_dateBirth),
                    value = TextResource(
                        DateUtils.DATE_SHORTER_FORMATTER.getInstance().format(
                            selectedDateOfBirth
                        )
                    ),
                    
                    actionIcon = getAttributeId(R.attr.editIcon),
                    action = ConfirmInfoAction.EDIT_DATE_BIRTH
                )
            )
        }


        // Only the first identity entry is shown. A missing or unmatched document type gives a
        // blank label (TextResource.empty), but the ID row is still added.
        val documentIdType = currentOperator?.identity?.firstOrNull()?.documentIdType
        val documentTypeResource = when (documentIdType) {
            DocumentIdType.PASSPORT -> TextResource(R.string.operator_passportNumber)
            DocumentIdType.NATIONAL_ID -> TextResource(R.string.operator_nationalIdNumber)
            DocumentIdType.MILITARY_ID -> TextResource(R.string.operator_militaryIdNumber)
            DocumentIdType.DRIVERS_LICENSE -> TextResource(R.string.operator_driversIdNumber)
            DocumentIdType.DIRE -> TextResource(R.string.operator_direNumber)
            else -> null
        }
        items.add(
            ConfirmInfoItem.Content(
                title = documentTypeResource ?: TextResource.empty,
                value = currentOperator?.let { operator ->
                    operator.identity?.let { identity ->
                        identity.firstOrNull()?.documentIdNumber?.let { TextResource(it) }
                    }
                },
                
                actionIcon = getAttributeId(R.attr.editIcon), action = ConfirmInfoAction.EDIT_ID_NUMBER
            )
        )

        // The store-number row has no action, so it cannot be edited from the summary.
        if (flowWithCompleteData) {
            items.add(
                ConfirmInfoItem.Content(
                    title = TextResource(R.string.operator_storeNumber),
                    value = shortCodeLiveData.value?.let { TextResource(it) },
                    
                )
            )

            // Nationality is read back from the operator's stored string through NationalityUtils.
            // UNDEFINED leaves the row out.
            val nationality =
                NationalityUtils.getNationality(currentOperator?.nationality)
            if (nationality != Nationality.UNDEFINED) {
                items.add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.operator_nationality),
                        value = nationality.textResource,
                        


                        actionIcon = getAttributeId(R.attr.editIcon),
                        action = ConfirmInfoAction.EDIT_NATIONALITY
                    )
                )
            }
            val gender = currentOperator?.gender
            if (gender != OperatorGender.UNDEFINED) {
                items.add(
                    ConfirmInfoItem.Content(
                        title = TextResource(R.string.operator_gender),
                        value = currentOperator?.gender?.let { operatorGender ->
                            when (operatorGender) {
                                OperatorGender.MALE -> TextResource(R.string.operator_genderMale)
                                OperatorGender.FEMALE -> TextResource(R.string.operator_genderFemale)
                                else -> null
                            }
                        },
                        actionIcon = getAttributeId(R.attr.editIcon), action = ConfirmInfoAction.EDIT_GENDER
                    )
                )
            }
        }
        // Posted in one setValue as a new ArrayList, so observers get the whole list at once.
        info.value = ArrayList(items)
    }

    /**
     * Feature tag read by the shared confirm container for this flow's analytics.
     */
    override val analyticsFeature: String get() = "CreateOperator"

    /**
     * Confirm-screen callbacks. The button moves on to PIN, back returns to the form, and an edit
     * action also returns there, carrying the action.
     */
    override fun onConfirmButtonClick() {
        nextScreen()
    }

    override fun onConfirmBackClick() {
        previousScreen()
    }

    override fun onConfirmActionClick(actionType: ConfirmInfoAction) {
        previousScreen(actionType)
    }

    /**
     * Open label for the operator-id field; subclasses may return another text.
     */
    open fun getOperatorIdText(): TextResource = TextResource(
                R.string.operator_operatorId
            )

    /**
     * The position must index the list sorted by type, the same order getDocumentsList shows. The
     * type's text is fed through onInputChange as input 32, so blank text leaves that bit unset.
     * The current number is then re-checked under the new type's validator before the field info
     * is posted.
     */
    fun setIdType(position: Int, currentInput: String) {
        val types = getDocumentTypes().also { it.sortBy { documentInfo -> documentInfo.type } }
        var info = types[position]
        idType = info.type
        // An UNDEFINED type gets a plain entry with the generic ID-number hint.
        if (info.type == DocumentIdType.UNDEFINED) {
            info = DocumentInputInfo(
                hint = TextResource(R.string.operator_idNumber)
            )
        }
        val documentType = idType
        // Reads the document type through an Enum method whose name is decoded at runtime.
        val documentTypeName: String = try {
            val key = (AndroidCharacter.getMirror('0').code + 11068).toChar()
            val encoded = charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3')
            val threadTime = SystemClock.currentThreadTimeMillis()
            val offset = 1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val firstTable = charArrayOf('\u1413', '\ub9cb', '\u6c9b', '\u282b')
            val secondTable = charArrayOf('\u6c12', '\u7404', '\u4c84', '\ub7fd')
            val decoded = arrayOfNulls<Any>(1)
            decode(key, encoded, offset, firstTable, secondTable, decoded)
            Enum::class.java.getMethod(decoded[0] as String).invoke(documentType) as String
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // These two calls run in order because validateDocument reads idType, which is already set
        // above.
        onInputChange(VIEW_ID_TYPE, documentTypeName)
        onInputChange(VIEW_ID_NUMBER, currentInput)

        _idInput.value = info
    }

    /**
     * Builds currentOperator from the form, or null when no short code is set, then loads the
     * summary and moves to the confirm screen. Without complete data, names, birth date,
     * nationality and gender stay null. The operator id, contact number and a single identity
     * entry are always set.
     */
    open fun continueCreateOperator(
        firstName: String,
        middleName: String,
        lastName: String,
        contactNumber: String,
        idNumber: String,
        operatorId: String, yearOfBirth: String
    ) {
        val operatorIdResult = shortCodeLiveData.value
        currentOperator = operatorIdResult?.let { organizationId ->
            val existingNames = if (!flowWithCompleteData) null else firstName
            val existingMiddleName =
                if (showMiddleNameField && flowWithCompleteData) middleName else null
            val existingSurname = if (!flowWithCompleteData) null else lastName

            val formatter: DateFormat = DateUtils.BIRTH_DATE_FORMATTER.instance
            // With no date chosen, today's date is formatted; without complete data the result is
            // discarded anyway.
            var formattedBirthDate: String? = formatter.format(selectedDateOfBirth ?: Date())
            if (!flowWithCompleteData) {
                formattedBirthDate = null
            }

            // Nationality is kept only when one is chosen and the flow asks for complete data;
            // otherwise the operator gets null.
            val nationality = selectedNationality.takeIf {
                it != Nationality.UNDEFINED && flowWithCompleteData
            }
            // Reads the nationality through an Enum method whose name is decoded at runtime.
            val nationalityName: String? = if (nationality != null) {
                try {
                    val key = (ImageFormat.getBitsPerPixel(0) + 11117).toChar()
                    val encoded = charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3')
                    val offset = TextUtils.getCapsMode("", 0, 0)
                    val firstTable = charArrayOf('\u1413', '\ub9cb', '\u6c9b', '\u282b')
                    val secondTable = charArrayOf('\u6c12', '\u7404', '\u4c84', '\ub7fd')
                    val decoded = arrayOfNulls<Any>(1)
                    decode(key, encoded, offset, firstTable, secondTable, decoded)
                    Enum::class.java.getMethod(decoded[0] as String).invoke(nationality) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                null
            }

            // Every new operator starts as PENDING_ACTIVE, with the form's id type and number as
            // its one identity.
            OrganizationOperator(
                operatorId,
                organizationId,
                existingNames,
                existingMiddleName,
                existingSurname,
                OperatorStatus.PENDING_ACTIVE,
                formattedBirthDate,
                "",
                contactNumber,
                nationalityName,
                if (!flowWithCompleteData) null else gender,
                arrayListOf(
                    OrgOperatorIdentity(
                        idType,
                        idNumber
                    )
                )
            )
        }

        // The summary is built before the move, so the confirm screen finds confirmInfo already
        // filled.
        loadConfirmationInfo()
        nextScreen()
    }

    /**
     * Date and year-of-birth errors both reach the UI here through dateOfBirthErrorState.
     */
    private val dateOfBirthErrorData: LiveData<NewOperatorFormState> = dateState.asLiveData()
    private val languageSelectedData = MutableLiveData<String>()
    val shortCode: LiveData<String>
        get() {
            return shortCodeLiveData
        }
    /**
     * Plain access to the private selections, for the UI and subclasses. The setters skip the
     * progress and label updates that setGender, setIdType and setRole do.
     */
    var selectedGender: OperatorGender
        get() {
            return gender
        }
        set(value) {
            gender = value
        }
    var selectedIdType: DocumentIdType
        get() {
            return idType
        }
        set(value) {
            idType = value
        }
    var selectedRole: OperatorRole
        get() {
            return role
        }
        set(value) {
            role = value
        }
    /**
     * Subclasses write through this field; the public progressBar getter returns the same one.
     */
    protected val _progressBar: MutableLiveData<Int>
        get() = _progressUi
    val progressBar: MutableLiveData<Int>
        get() {
            return _progressUi
        }
    val documentIdType: MutableLiveData<DocumentInputInfo>
        get() {
            return _idInput
        }
    val newOperatorInfo: MutableLiveData<OrganizationOperator>
        get() {
            return _operator
        }
    val dateOfBirthInfo: MutableLiveData<Date>
        get() {
            return _dob
        }
    val openDatePicker: MutableLiveData<Date>
        get() {
            return _date
        }
    val nationalityInfo: MutableLiveData<Nationality?>
        get() {
            return _nationality
        }
    val genderInfo: MutableLiveData<TextResource>
        get() {
            return genderLabel
        }
    val roleInfo: MutableLiveData<TextResource>
        get() {
            return roleLabel
        }
    val operatorIdErrorState: LiveData<NewOperatorFormState>
        get() {
            return formStatOperatorId
        }
    val operatorMiddleNameErrorState: LiveData<NewOperatorFormState>
        get() {
            return formStatMiddleName
        }
    val operatorFirstNameErrorState: LiveData<NewOperatorFormState>
        get() {
            return formStatFirstName
        }
    val operatorLastNameErrorState: LiveData<NewOperatorFormState>
        get() {
            return formStatLastName
        }
    val dateOfBirthErrorState: LiveData<NewOperatorFormState>
        get() {
            return dateOfBirthErrorData
        }
    val contactNumberErrorState: LiveData<NewOperatorFormState>
        get() {
            return formStatePhoneNumber
        }
    val documentIdErrorState: LiveData<NewOperatorFormState>
        get() {
            return formStateIdNumber
        }
    protected var _enableContinueButton: MutableLiveData<Boolean>
        get() {
            return canSubmit
        }
        set(value) {
            canSubmit = value
        }
    /**
     * This is exposed as MutableLiveData, so observers can also post values to it. It is the
     * field behind _enableContinueButton.
     */
    val enableContinueButton: MutableLiveData<Boolean>
        get() {
            return canSubmit
        }

    /**
     * Subclasses write here, while observers read onLanguageSelector, which returns the same
     * field.
     */
    protected val _languageSelectorData: MutableLiveData<LanguageSelectorData> get() {
        return _language
    }
    /**
     * onLanguageSelector and _languageSelectorData both return this one object.
     */
    val onLanguageSelector: LiveData<LanguageSelectorData> = _language
    protected val _languageSelected: MutableLiveData<String> get() {
        return languageSelectedData
    }

    fun getDocumentsList(context: Context): List<String> {
        // Sorted by type, the order setIdType indexes, so a position picked here selects that type.
        val documents = getDocumentTypes()
        // Sorting by type puts entries in DocumentIdType declaration order; types without a label
        // are not listed.
        documents.sortBy { it.type }
        val values = ArrayList<String>()
        for (documentType in documents) {
            val documentIdType = documentType.documentIdType
            if (documentIdType != null) {
                values.add(documentIdType.getValue(context))
            }
        }
        return values
    }

    /**
     * Same outcomes as validateName, but it also updates canSubmit. An error (1 or 3) disables it;
     * any other outcome recomputes it from the mask.
     */
    private fun checkOperatorName(name: String): Boolean {
        val validationResult: RuleError<InputState>? = getOperatorNameValidator()?.findErrorOrNull(name)
        return if (validationResult == null) {
            canSubmit.value = areRequiredFieldsFilled()
            _formStateFlowFirstName.value = NewOperatorFormState.Valid
            return false
        } else {
            val penalty = validationResult.penalty
            val penaltyMapping = EnumWhenMappings.`$EnumSwitchMapping$2`
            // The enum method is resolved by a name decoded at runtime
            val ordinal = try {
                val methodName = arrayOfNulls<Any>(1)
                decode(
                    (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                    charArrayOf('\ud34c', '\ua94a', '\u864b', '\ue6a3'),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 450372910,
                    charArrayOf('\u2e01', '\ud825', '\u551a', '\u9300'),
                    charArrayOf('\u951c', '\u2d2c', '\u7177', '\u8589', '\udaf2', '\ueeb9', '\u6fa5'),
                    methodName
                )
                Enum::class.java.getMethod(methodName[0] as String).invoke(penalty) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            when (penaltyMapping[ordinal]) {
                1, 3 -> {
                    canSubmit.value = false
                    _formStateFlowFirstName.value = NewOperatorFormState.Error(TextResource(R.string.operator_names_min_value))
                    true
                }

                2 -> {
                    canSubmit.value = areRequiredFieldsFilled()
                    _formStateFlowFirstName.value = NewOperatorFormState.Valid
                    true
                }

                else -> {
                    canSubmit.value = areRequiredFieldsFilled()
                    _formStateFlowFirstName.value = NewOperatorFormState.Valid
                    false
                }
            }
        }
    }

    /**
     * True for fewer than 4 chars; for example "abc" is too short and "abcd" is not.
     */
    private fun isTooShort(value: String): Boolean {
        return value.length < 4
    }

    /**
     * All three validators return null in the base class, which turns off the rule checks. Names
     * always pass, operator ids fall back to the letter checks, and document numbers are accepted.
     */
    open fun getOperatorNameValidator(): GenericValidator<String, InputState>? {
        return null
    }

    open fun getOperatorIdValidator(): GenericValidator<String, InputState>? {
        return null
    }

    open fun getOperatorDocumentIdValidator(documentIdType: DocumentIdType): GenericValidator<String, InputState>? {
        return null
    }
}
