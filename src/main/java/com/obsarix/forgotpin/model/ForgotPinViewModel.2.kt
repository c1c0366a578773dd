package com.obsarix.forgotpin.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.forgotpin.ForgotPinFlow
import com.obsarix.forgotpin.ForgotPinRepository
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.onboarding.OnboardingErrorHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.dortatra.mpesa.commons.ErrorType
import java.lang.reflect.Method
import protection.ReflectionCache
import protection.ReflectionState

open class ForgotPinViewModel(
    savedStateHandle: SavedStateHandle,
    sessionRepository: AbstractSessionRepository,
    private val forgotPinResources: ForgotPinResources,
    private val forgotPinRepository: ForgotPinRepository,
    private val correlationDataProvider: CorrelationDataProvider,
    errorHandler: OnboardingErrorHandler,
    flow: ForgotPinFlow
) : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer,
    CustomInputFragment.CustomInputContainer {

    private val enterNumberContainer = EnterNumberContainerImpl(
        titleResource = forgotPinResources.forgotPinValidateYobResources.title,
        hintResource = forgotPinResources.forgotPinValidateYobResources.hint,
        actionResource = forgotPinResources.forgotPinValidateYobResources.actionText,
        validator = GenericValidator<String, InputState>().apply {
            addSimpleRule(
                block = { input: String ->
                    val first = branchCounter + 23
                    branchToken = first % 128
                    if (first % 2 != 0) {
                        // The check runs before the throw, so its counter updates are kept even on
                        // this path.
                        isTooShort(input)
                        throw NullPointerException()
                    }
                    val tooShort = isTooShort(input)
                    val second = branchToken + 91
                    branchCounter = second % 128
                    if (second % 2 == 0) {
                        throw NullPointerException()
                    }
                    tooShort
                },
                errorState = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        },
        inputType = 2
    )

    private val customInputContainer = CustomInputContainerImpl()

    protected val sessionRepository: AbstractSessionRepository = sessionRepository
        get() {
            val first = branchCounter + 3
            branchToken = first % 128
            val current = field
            val second = branchToken + 33
            branchCounter = second % 128
            // This throws when the updated sum is even, so a read succeeds only for certain
            // counter states left by earlier calls.
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

    protected val flow: ForgotPinFlow = flow
        get() {
            val first = branchToken + 67
            var next = first % 128
            branchCounter = next
            val current = field
            // The parity is taken from first, before the += 3 below, so the branchCounter written
            // above does not affect this check.
            if (first % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // next holds the branchCounter value just stored. For example, with branchToken = 60:
            // first = 127, next = 127, and branchToken becomes 130 % 128 = 2.
            next += 3
            branchToken = next % 128
            return current
        }

    /**
     * The key is built at construction time. When the handle has no entry for it, an empty
     * ArrayList is the value.
     */
    private val savedList: List<String> by MandatorySavedProperty<List<String>>(
        savedStateHandle,
        run {
            val out = arrayOfNulls<Any>(1)
            decodeString(
                134 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                18 - TextUtils.lastIndexOf("", '0'),
                Color.red(0).toChar(),
                out
            )
            (out[0] as String).intern()
        },
        ArrayList<String>()
    )

    /**
     * Each rule is an independent predicate on the same input. The first two show the shared input
     * error resource, while the third disables submission without showing an error.
     */
    private val securityQuestionValidator = GenericValidator<String, InputState>().apply {
        addSimpleRule(
            block = { input: String ->
                val first = branchToken + 71
                branchCounter = first % 128
                if (first % 2 == 0) {
                    isSecurityAnswerShort(input)
                    throw NullPointerException()
                }
                isSecurityAnswerShort(input)
            },
            errorState = InputState.DISABLE_SUBMISSION_ERROR,
            resourceArgs = forgotPinResources.forgotPinValidateSecurityQuestionResources.inputErrorResource
        )
        addSimpleRule(
            block = { input: String ->
                val first = branchCounter + 67
                branchToken = first % 128
                if (first % 2 != 0) {
                    isSecurityAnswerLong(input)
                    throw NullPointerException()
                }
                val tooLong = isSecurityAnswerLong(input)
                val second = branchCounter + 53
                branchToken = second % 128
                if (second % 2 != 0) {
                    throw NullPointerException()
                }
                tooLong
            },
            errorState = InputState.DISABLE_SUBMISSION_ERROR,
            resourceArgs = forgotPinResources.forgotPinValidateSecurityQuestionResources.inputErrorResource
        )
        addSimpleRule(
            block = { input: String ->
                val first = branchCounter + 13
                branchToken = first % 128
                if (first % 2 != 0) {
                    // dispatch is expected to return a Boolean. Any other result fails the cast
                    // with ClassCastException.
                    dispatch(arrayOf<Any?>(input), 2144084160, -2144084159, System.currentTimeMillis().toInt()) as Boolean
                    throw NullPointerException()
                }
                dispatch(arrayOf<Any?>(input), 2144084160, -2144084159, System.currentTimeMillis().toInt()) as Boolean
            },
            errorState = InputState.DISABLE_SUBMISSION_NO_ERROR
        )
    }

    private val simpleInputValidator = GenericValidator<String, InputState>().apply {
        addSimpleRule(
            block = { input: String ->
                val first = branchCounter + 7
                branchToken = first % 128
                val parity = first % 2
                val incomplete = isInputIncomplete(input)
                if (parity != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val second = branchToken + 97
                branchCounter = second % 128
                incomplete
            },
            errorState = InputState.DISABLE_SUBMISSION_NO_ERROR
        )
    }

    /**
     * The data is created on first access and holds this view model as its container.
     */
    private val customInputData: CustomInputFragment.CustomInputData by lazy {
        createCustomInputData(this)
    }

    /**
     * No default is given, so the value is null until something is stored under the decoded key.
     */
    private val savedOptionalValue: String? by OptionalSavedProperty<String>(
        savedStateHandle,
        run {
            val uptimeMillis = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            decodeString(
                104 - View.getDefaultSize(0, 0),
                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 29,
                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                out
            )
            (out[0] as String).intern()
        }
    )

    /**
     * Kotlin's default lazy does not store a value when the initializer throws, so a later access
     * runs the initializer again with the counters' new values.
     */
    override val numberData: EnterNumberFragment.NumberData by lazy {
        val first = branchCounter + 15
        branchToken = first % 128
        // The odd branch still calls dispatch before throwing, so any side effect of dispatch
        // happens on both paths.
        if (first % 2 != 0) {
            dispatch(arrayOf<Any?>(this), 882272229, -882272229, System.currentTimeMillis().toInt())
                    as EnterNumberFragment.NumberData
            throw NullPointerException()
        }
        val data = dispatch(arrayOf<Any?>(this), 882272229, -882272229, System.currentTimeMillis().toInt())
                as EnterNumberFragment.NumberData
        val second = branchToken + 111
        branchCounter = second % 128
        data
    }

    /**
     * On a wrong year of birth, the support button, clickable text and close button are shown, and
     * the fallback button is hidden. securityErrorScreen uses the same layout with the
     * security-question resources.
     */
    private var yobErrorScreen: GeneralErrorActivity.ErrorScreenInfo =
        GeneralErrorActivity.ErrorScreenInfo(
            header = forgotPinResources.forgotPinValidateYobResources.errorTitle,
            description = forgotPinResources.forgotPinValidateYobResources.wrongYobErrorDescription,
            iconId = forgotPinResources.forgotPinValidateYobResources.errorImage,
            isFallbackButtonVisible = false,
            isSupportButtonVisible = true,
            supportButtonText = forgotPinResources.forgotPinValidateYobResources.errorSupportButtonText,
            isClickableTextVisible = true,
            isCloseButtonVisible = true,
        )


    private var securityErrorScreen: GeneralErrorActivity.ErrorScreenInfo =
        GeneralErrorActivity.ErrorScreenInfo(
            header = forgotPinResources.forgotPinValidateSecurityQuestionResources.errorTitle,
            description = forgotPinResources.forgotPinValidateSecurityQuestionResources.wrongSecurityQuestionErrorDescription,
            iconId = forgotPinResources.forgotPinValidateSecurityQuestionResources.errorImage,
            isFallbackButtonVisible = false,
            isSupportButtonVisible = true,
            supportButtonText = forgotPinResources.forgotPinValidateSecurityQuestionResources.errorSupportButtonText,
            isClickableTextVisible = true,
            isCloseButtonVisible = true,
        )

    val errorState: LiveData<ErrorState> = errorHandler.errorState
    private val mutableValid = MutableLiveData<Boolean>()
    val valid: LiveData<Boolean> = mutableValid
    private val mutableErrorData = MutableLiveData<EnterNumberFragment.ErrorData>()
    val errorData = mutableErrorData
    private val mutableUnit = MutableLiveData<Unit>()
    val unitEvents: LiveData<Unit> = mutableUnit
    private val mutableScreen = MutableLiveData<ScreenInformation<ForgotPinScreen>>()
    private var screen = mutableScreen

    private val mutableErrorType = MutableLiveData<ErrorType>()
    private val errorType: LiveData<ErrorType> =
        mutableErrorType

    private val mutableUnitB = MutableLiveData<Unit>()
    private val unitB: LiveData<Unit> = mutableUnitB

    private val mutableUnitC = MutableLiveData<Unit>()
    private val unitC: LiveData<Unit> = mutableUnitC

    companion object {
        // State of the string decoder's opaque branches.
        private var decodeCounter = 0
        private var decodeToken = 1

        // Encoded character table and key used by decodeString.
        private lateinit var encodedChars: CharArray
        private var decodeKey = 0L

        // Opaque counters threaded through the members of this class.
        internal var branchToken = 0
        private lateinit var inputRegex: Regex
        internal var branchCounter = 0

        private fun isTooShort(input: String): Boolean {
            val first = branchToken + 15
            branchCounter = first % 128
            // True means too short, for example a 3-character input such as "199". Four or more
            // characters pass.
            val tooShort = input.length < 4
            val second = branchCounter + 31
            branchToken = second % 128
            return tooShort
        }

        // Decodes length characters of the encoded table starting at offset; the result is put in out[0].
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val state = ReflectionState()
            val decoded = LongArray(length)
            state.index = 0
            val first = decodeCounter + 5
            decodeToken = first % 128
            while (state.index < length) {
                val position = state.index
                // offset + length must stay within encodedChars, or this throws
                // ArrayIndexOutOfBoundsException partway through.
                val encoded = encodedChars[offset + state.index]
                val charValue = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Reflected methods are cached under fixed integer keys, so each class is
                    // loaded and looked up only on the first miss. Later calls reuse the cached
                    // Method.
                    var method: Any? = ReflectionCache.cache.get(-557190452)
                    if (method == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.loadClass(
                            ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                            55 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getTapTimeout() shr 16) + 61221
                        ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                        ReflectionCache.cache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException. Rethrowing the
                    // cause makes callers see the original exception, and the exception itself is
                    // rethrown only when it carries no cause.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = state.index.toLong()
                val currentKey = decodeKey
                // The args slots are filled in reverse, but the final order must match the "e"
                // signature: (Long, Long, Long, Int), meaning the char value, position, decodeKey
                // and key.
                val decodedValue = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = index
                    args[0] = charValue
                    var method: Any? = ReflectionCache.cache.get(-1442191299)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (7715 - KeyEvent.normalizeMetaState(0)).toChar(),
                            52 - TextUtils.indexOf("", '0'),
                            77927 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod(
                            "e",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.cache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[position] = decodedValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.cache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (33201 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                            71 - View.MeasureSpec.getSize(0),
                            61958 - View.resolveSize(0, 0)
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Only the low 16 bits of each decoded Long survive the conversion to Char.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // This uses the same cache key as the first loop. If the first loop has
                    // already cached this Method, this lookup reuses it.
                    var method: Any? = ReflectionCache.cache.get(-1013946521)
                    if (method == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            (33202 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 71,
                            61958 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeCounter + 99
                decodeToken = step % 128
            }
            out[0] = String(chars)
        }
    }
}
