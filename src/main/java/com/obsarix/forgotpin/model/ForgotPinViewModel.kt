/*
 * Drives a forgot-PIN flow. The screen held in _screenTransition starts at year-of-birth entry in
 * init. nextScreen moves it forward to the security question form, then the new-PIN screen, then a
 * successful close, while previousScreen and the two error handlers move it back or to error
 * screens. Continue clicks start repository flows collected in viewModelScope: a good
 * year-of-birth reply stores the validationId and the question list, fills the picker options and
 * advances, and a good answer advances to the new PIN. The EnterNumber and CustomInput container
 * contracts are met by forwarding to two helper objects. Screen keys and several messages come
 * from the companion's decodeString, and the answer validator's empty check comes from its
 * dispatch.
 */
package com.obsarix.forgotpin.model

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.commons.Resource
import com.obsarix.shared.validators.PenaltyData
import com.dortatra.mpesa.sharedapi.models.forgotpin.SecurityQuestion
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO
import com.obsarix.activation.ActivationLoginStep
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.forgotpin.ForgotPinFlow
import com.obsarix.forgotpin.ForgotPinRepository
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsPickerItem
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.onboarding.OnboardingErrorHandler
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.adapters.EmptyTextWatcher
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.customviews.CustomTextInputLayout
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.stringmodifier.StringModifier
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.correlationdata.CorrelationData
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.CommonTypes
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.InputType
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.custominput.CustomInputMatchingComboData
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import decoding.DecodeState
import decoding.ReflectionHelper
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.EnumMap
import java.util.NoSuchElementException
import kotlin.Lazy
import kotlin.Unit
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import kotlin.text.Regex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import protection.ReflectionCache
import protection.ReflectionState

/**
 * The ForgotPin view model implementing common logic of MVVM model
 */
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

    /**
     * Set from validationId when the security questions load and sent as the session token with
     * validateSecurityQuestion. It stays null if no question list has loaded yet, and the null is
     * sent as is.
     */
    private var sessionToken: String? = null

    /**
     * Read-only aliases: each getter returns the field or constructor property on its right every
     * time it is read, so both names point at the same object and changes made through one are
     * seen through the other.
     */
    private val enterNumberContainerImpl: EnterNumberContainerImpl get() = enterNumberContainer
    private val customInputContainerImpl: CustomInputContainerImpl get() = customInputContainer
    private val session: AbstractSessionRepository get() = sessionRepository
    private val resources: ForgotPinResources get() = forgotPinResources
    private val repository: ForgotPinRepository get() = forgotPinRepository

    private lateinit var mandatorySavedProperty: MandatorySavedProperty<*>

    private lateinit var validateNumberImpl: GenericValidator<String, InputState>
    private lateinit var validatePinImpl: GenericValidator<String, InputState>
    private lateinit var lazyHolder: Lazy<*>

    private lateinit var optionalSavedProperty: OptionalSavedProperty<*>

    private lateinit var lazyProvider: Lazy<*>

    private var errorScreenInfo: GeneralErrorActivity.ErrorScreenInfo? = null
    private var retryErrorScreenInfo: GeneralErrorActivity.ErrorScreenInfo? = null

    private lateinit var progressLoadingState: MutableLiveData<Boolean>
    private lateinit var connectionState: LiveData<Boolean>
    private lateinit var enterNumberErrorEvent: MutableLiveData<EnterNumberFragment.ErrorData>
    private lateinit var confirmNumberEvent: MutableLiveData<Unit>
    private lateinit var confirmNumberState: LiveData<Unit>
    private lateinit var savedScreenState: MutableLiveData<ScreenInformation<ForgotPinScreen>>
    /**
     * This getter returns _screenTransition, which is also the starting value of the public
     * screenTransition. init, setScreen and both navigation methods read and write the current
     * screen through it.
     */
    private val screenState: MutableLiveData<ScreenInformation<ForgotPinScreen>> get() = _screenTransition
    private lateinit var errorTypeEvent: MutableLiveData<ErrorType>
    private lateinit var errorTypeState: LiveData<ErrorType>
    private lateinit var savedFinishEvent: MutableLiveData<Unit>
    private lateinit var finishFlowState: LiveData<Unit>
    private lateinit var removeAllElementsStackEvent: MutableLiveData<Unit>
    private lateinit var removeAllElementsStackState: LiveData<Unit>


    /**
     * Backs the whole EnterNumber contract that this class forwards further down. Title, hint and
     * submit text come from the year-of-birth resources, and its validator disables submission
     * without showing an error while the entry is too short.
     */
    private val enterNumberContainer = EnterNumberContainerImpl(
        enterNumberTitle = forgotPinResources.forgotPinValidateYobResources.title,
        enterNumberHintText = forgotPinResources.forgotPinValidateYobResources.hint,
        enterNumberSubmit = forgotPinResources.forgotPinValidateYobResources.actionText,
        inputValidator = GenericValidator<String, InputState>().apply {
            // The rule's result is what isTooShort returns for the input. For "199" that is true,
            // so submission stays disabled; for "1990" it is false, so this rule lets it through.
            addSimpleRule(
                predicate = { input: String ->
                    val first = branchCounter + 23
                    branchToken = first % 128
                    if (first % 2 != 0) {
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
                value = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }
    )

    /**
     * Backs the CustomInput contract, including inputItemList, which findAnswer reads and
     * previousScreen clears.
     */
    private val customInputContainer = CustomInputContainerImpl()

    /**
     * Holds the constructor's repository. The getter hands back the stored field after stepping
     * the shared counters.
     */
    protected val sessionRepository: AbstractSessionRepository = sessionRepository
        get() {
            val first = branchCounter + 3
            branchToken = first % 128
            val current = field
            val second = branchToken + 33
            branchCounter = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            return current
        }

    /**
     * Holds the flow passed in. Its isModal is read for the number data and its success title and
     * message are read for the new-PIN screen.
     */
    protected val flow: ForgotPinFlow = flow
        get() {
            val first = branchToken + 67
            var next = first % 128
            branchCounter = next
            val current = field
            if (first % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            next += 3
            branchToken = next % 128
            return current
        }

    /**
     * Saved-state backed store for the picker options, given the savedStateHandle, a decoded key
     * and an empty ArrayList as its starting value. The options property below delegates to it.
     */
    private val optionsProperty = MandatorySavedProperty<MutableList<BottomSheetDialog.BottomSheetSelectableOption>>(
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
        ArrayList<BottomSheetDialog.BottomSheetSelectableOption>()
    )

    /**
     * Validates the typed answer of the security question form. Exposed as answerValidator, it
     * holds three rules, each mapping a true predicate to an input state.
     */
    private val securityQuestionValidator = GenericValidator<String, InputState>().apply {
        // First rule: a non-empty answer under 4 characters, such as "abc", is reported as an
        // error using the answer input error text.
        addSimpleRule(
            predicate = { input: String ->
                val first = branchToken + 71
                branchCounter = first % 128
                if (first % 2 == 0) {
                    isSecurityAnswerShort(input)
                    throw NullPointerException()
                }
                isSecurityAnswerShort(input)
            },
            value = InputState.DISABLE_SUBMISSION_ERROR,
            penaltyData = PenaltyData(errorResource = forgotPinResources.forgotPinValidateSecurityQuestionResources.inputErrorResource)
        )
        // Second rule: an answer of 31 or more characters is also an error. Together with the
        // first rule, only lengths 4 to 30 pass both.
        addSimpleRule(
            predicate = { input: String ->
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
            value = InputState.DISABLE_SUBMISSION_ERROR,
            penaltyData = PenaltyData(errorResource = forgotPinResources.forgotPinValidateSecurityQuestionResources.inputErrorResource)
        )
        // Third rule: through dispatch's empty-text check, an empty answer only disables
        // submission and shows no error. So a blank field is not flagged, but it cannot be sent.
        addSimpleRule(
            predicate = { input: String ->
                val first = branchCounter + 13
                branchToken = first % 128
                if (first % 2 != 0) {
                    dispatch(arrayOf<Any?>(input), 2144084160, -2144084159, System.currentTimeMillis().toInt()) as Boolean
                    throw NullPointerException()
                }
                dispatch(arrayOf<Any?>(input), 2144084160, -2144084159, System.currentTimeMillis().toInt()) as Boolean
            },
            value = InputState.DISABLE_SUBMISSION_NO_ERROR
        )
    }

    /**
     * Validator of the question picker, exposed as questionValidator. An empty value (nothing
     * picked) disables submission without showing an error.
     */
    private val simpleInputValidator = GenericValidator<String, InputState>().apply {
        addSimpleRule(
            predicate = { input: String ->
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
            value = InputState.DISABLE_SUBMISSION_NO_ERROR
        )
    }

    /**
     * Resolves through createCustomInputData to getSecurityQuestionData, so it holds the same form
     * data unless a subclass overrides that method.
     */
    private val customInputData: CustomInputFragment.CustomInputData by lazy {
        createCustomInputData(this)
    }

    /**
     * Saved-state backed holder of the loaded questions with no starting value. securityQuestions
     * therefore reads null until handleNotEmptySecurityQuestions assigns it.
     */
    private val securityQuestionsProperty = OptionalSavedProperty<List<SecurityQuestionsPickerItem>>(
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
     * Built on first read through dispatch with selectors whose sum is 0, which routes to
     * dispatchFallback and so returns numberDataLazy's value. The cast to NumberData depends on
     * that route.
     */
    val numberData: EnterNumberFragment.NumberData by lazy {
        val first = branchCounter + 15
        branchToken = first % 128
        if (first % 2 != 0) {
            dispatch(arrayOf<Any?>(this), 882272229, -882272229, System.currentTimeMillis().toInt())
                    as EnterNumberFragment.NumberData
            throw NullPointerException()
        }
        // This result is the value cached by the lazy delegate; init and previousScreen pass it
        // into the ValidateYOB screen.
        val data = dispatch(arrayOf<Any?>(this), 882272229, -882272229, System.currentTimeMillis().toInt())
                as EnterNumberFragment.NumberData
        val second = branchToken + 111
        branchCounter = second % 128
        data
    }

    /**
     * Base error screen for a wrong year of birth, with retry hidden and support, customer care
     * and close shown. handleYobError uses it as is for an incorrect entry and as a copy with a
     * new title for the locked case.
     */
    private var yobErrorScreen: GeneralErrorActivity.ErrorScreenInfo =
        GeneralErrorActivity.ErrorScreenInfo(
            title = forgotPinResources.forgotPinValidateYobResources.errorTitle,
            description = forgotPinResources.forgotPinValidateYobResources.wrongYobErrorDescription,
            image = forgotPinResources.forgotPinValidateYobResources.errorImage,
            showRetryButton = false,
            showSupportButton = true,
            supportButtonText = forgotPinResources.forgotPinValidateYobResources.errorSupportButtonText,
            showCustomerCareButton = true,
            showCloseButton = true,
        )


    /**
     * Error screen for a wrong security answer, using the same button layout as the year-of-birth
     * one. handleAnswerError passes it to ForgotPinIncorrectAnswerError.
     */
    private var securityErrorScreen: GeneralErrorActivity.ErrorScreenInfo =
        GeneralErrorActivity.ErrorScreenInfo(
            title = forgotPinResources.forgotPinValidateSecurityQuestionResources.errorTitle,
            description = forgotPinResources.forgotPinValidateSecurityQuestionResources.wrongSecurityQuestionErrorDescription,
            image = forgotPinResources.forgotPinValidateSecurityQuestionResources.errorImage,
            showRetryButton = false,
            showSupportButton = true,
            supportButtonText = forgotPinResources.forgotPinValidateSecurityQuestionResources.errorSupportButtonText,
            showCustomerCareButton = true,
            showCloseButton = true,
        )

    /**
     * Exposes the onboarding error handler's own LiveData, so its observers see whatever that
     * handler posts.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState
    private val mutableValid = MutableLiveData<Boolean>()
    val valid: LiveData<Boolean> = mutableValid
    private val mutableErrorData = MutableLiveData<EnterNumberFragment.ErrorData>()
    /**
     * Publicly typed as MutableLiveData, so observers outside this class can also post to it.
     */
    val errorData = mutableErrorData
    private val mutableUnit = MutableLiveData<Unit>()
    val unitEvents: LiveData<Unit> = mutableUnit
    private val mutableScreen = MutableLiveData<ScreenInformation<ForgotPinScreen>>()
    private var screen = mutableScreen

    private val mutableErrorType = MutableLiveData<ErrorType>()
    private val errorTypeLive: LiveData<ErrorType> =
        mutableErrorType

    private val mutableUnitB = MutableLiveData<Unit>()
    private val unitB: LiveData<Unit> = mutableUnitB

    private val mutableUnitC = MutableLiveData<Unit>()
    private val unitC: LiveData<Unit> = mutableUnitC


    /**
     * Picker options for the security question combo. Reads and writes go through optionsProperty,
     * so the list lives under the saved-state key rather than in a plain field.
     */
    var options: MutableList<BottomSheetDialog.BottomSheetSelectableOption> by optionsProperty

    /**
     * Returns a new list holding the same option objects, so the caller cannot change the stored
     * list's size, but isSelected changes on an option are shared.
     */
    override fun getSelectableComboOptions(inputKey: String): List<BottomSheetDialog.BottomSheetSelectableOption> =
            options.toMutableList()

    /**
     * Loaded picker items. handleNotEmptySecurityQuestions writes it, and
     * onCustomInputContinueClick searches it for the selected question's id.
     */
    protected var securityQuestions: List<SecurityQuestionsPickerItem>? by securityQuestionsProperty

    /**
     * The question picker's validator, placed in the first input item of the security question
     * form.
     */
    protected val questionValidator: GenericValidator<String, InputState>
        get() = simpleInputValidator

    /**
     * The typed answer's validator, placed in the second input item of the security question form.
     */
    protected val answerValidator: GenericValidator<String, InputState>
        get() = securityQuestionValidator

    /**
     * Number data for the year-of-birth screen. The arguments 5, 25 and 4 are the same numbers as
     * START_PROGRESS_YOB, END_PROGRESS_YOB and NUMBER_MAX_LENGTH, and flow.isModal is read once,
     * on first access.
     */
    private val numberDataLazy = lazy {
        EnterNumberFragment.NumberData(
                5,
                25,
                4,
                flow.isModal,
                analyticsScreen = AnalyticsScreen.ForgotPin.ValidateYOB)
    }


    private val fullLoading = MutableLiveData<Boolean>()
    protected val _showFullLoading: MutableLiveData<Boolean>
        get() = fullLoading
    val showFullLoading: LiveData<Boolean> = fullLoading

    private val enterNumberError = MutableLiveData<EnterNumberFragment.ErrorData>()
    override val showEnterNumberError: MutableLiveData<EnterNumberFragment.ErrorData>
        get() = enterNumberError

    private val noQuestionsSetError = MutableLiveData<Unit>()
    @Suppress("MemberVisibilityCanPrivate")
    protected val _showNoQuestionsSetError: MutableLiveData<Unit>
        get() = noQuestionsSetError
    val showNoQuestionsSetError: LiveData<Unit> = noQuestionsSetError

    protected val _screenTransition = MutableLiveData<ScreenInformation<ForgotPinScreen>>()
    var screenTransition: MutableLiveData<ScreenInformation<ForgotPinScreen>> = _screenTransition

    private val entriesTrigger = MutableLiveData<Unit>()

    /**
     * Built once on first use, so every ValidateSecurityQuestion screen shares the same form
     * object, its two input items and their validators.
     */
    private val securityQuestionDataLazy = lazy {
        // Keys of the security question input are decoded at runtime.
        val questionKeyResult = arrayOfNulls<Any>(1)
        decodeString(
                74 - View.getDefaultSize(0, 0),
                View.resolveSizeAndState(0, 0, 0) + 30,
                (60694 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                questionKeyResult)
        // Key of the question combo, decoded and interned before the form is built.
        val questionKey = (questionKeyResult[0] as String).intern()
        val handlerKeyResult = arrayOfNulls<Any>(1)
        decodeString(
                75 - SystemClock.uptimeMillis().compareTo(0L),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 30,
                (60695 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                handlerKeyResult)
        // Name of the question input item, decoded the same way.
        val handlerKey = (handlerKeyResult[0] as String).intern()

        // The form has two items. The first is a selectable combo whose choices come from
        // getSelectableComboOptions under the bottom sheet title; the second is a plain ANSWER
        // field that findAnswer later reads back by its type.
        CustomInputFragment.CustomInputData(
                buttonText = TextResource(resources.forgotPinValidateSecurityQuestionResources.actionText),
                progress = 25,
                analyticsScreen = AnalyticsScreen.ForgotPin.ValidateSecurityQuestion,
                title = resources.forgotPinValidateSecurityQuestionResources.title,
                inputItems = arrayListOf(
                        InputItem(
                                hint = resources.forgotPinValidateSecurityQuestionResources.questionHint,
                                inputValidator = questionValidator,
                                inputType = InputItemType.CustomInputItemType(
                                        key = questionKey,
                                        inputType = InputType.SELECTABLE_COMBO,
                                        inputItemName = handlerKey),
                                bottomSheetParams = BottomSheetDialog.Params(
                                        true,
                                        title = resources.forgotPinValidateSecurityQuestionResources.securityQuestionBottomSheetTitle)),
                        InputItem(
                                hint = resources.forgotPinValidateSecurityQuestionResources.answerHint,
                                inputValidator = answerValidator,
                                inputType = InputItemType.CommonInputItemType(CommonTypes.ANSWER))))
    }

    /**
     * Open so a subclass can supply other form data. Here it returns the single lazily built
     * instance.
     */
    open fun getSecurityQuestionData(): CustomInputFragment.CustomInputData {
        return securityQuestionDataLazy.value
    }

    /**
     * errorType backs _showError, errors and showError, so posting through the protected name
     * reaches showError's observers.
     */
    private val errorType = MutableLiveData<ErrorType>()
    protected val _showError: MutableLiveData<ErrorType>
        get() = errorType


    /**
     * Another name for noQuestionsSetError; posting Unit here notifies showNoQuestionsSetError's
     * observers that the reply held no questions.
     */
    private val emptySecurityQuestions: MutableLiveData<Unit> get() = noQuestionsSetError

    private val errors: LiveData<ErrorType> get() = errorType

    /**
     * Paired with doHeaderEnrichmentLive; _doHeaderEnrichment writes it and doHeaderEnrichment
     * exposes it.
     */
    private val doHeaderEnrichmentData = MutableLiveData<Unit>()

    private val doHeaderEnrichmentLive: LiveData<Unit> = doHeaderEnrichmentData

    /**
     * Paired with closeFlowLive. Both _closeFlow and cancelEvent write it, so a cancelled error
     * activity reaches closeFlow's observers.
     */
    private val closeFlowData = MutableLiveData<Unit>()

    private val closeFlowLive: LiveData<Unit> = closeFlowData

    val showError: LiveData<ErrorType>
        get() = errors

    protected val _doHeaderEnrichment: MutableLiveData<Unit>
        get() = doHeaderEnrichmentData

    val doHeaderEnrichment: LiveData<Unit>
        get() = doHeaderEnrichmentLive

    protected val _closeFlow: MutableLiveData<Unit>
        get() = closeFlowData

    val closeFlow: LiveData<Unit>
        get() = closeFlowLive

    /**
     * Must run before any navigation call: until it does the screen LiveData holds no value, and
     * nextScreen matches no branch when the current screen is null.
     */
    open fun init() {
        // Screen string arguments are kept encoded and decoded at runtime
        val complexToFloat = TypedValue.complexToFloat(0)
        val args = arrayOfNulls<Any>(1)
        // Decodes the key passed to ValidateYOB into args[0].
        decodeString(
            KeyEvent.getDeadChar(0, 0),
            30 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            (TextUtils.indexOf("", '0') + 1).toChar(),
            args
        )
        // Posts the first screen with direction NONE, so no forward or back movement is signalled
        // for the opening step.
        screenState.value = ScreenInformation(
            ForgotPinScreen.ValidateYOB(
                (args[0] as String).intern(),
                numberData
            ),
            ScreenDirection.NONE
        )
    }

    /**
     * Forward navigation keyed on the type of the current screen. Any screen not named here, or no
     * screen at all, leaves the state unchanged.
     */
    override fun nextScreen() {
        val currentScreen = screenState.value?.screen

        // A wrong year of birth still leads forward to the question form. From ValidateYOB this is
        // the step handleNotEmptySecurityQuestions triggers after questions load.
        if (currentScreen is ForgotPinScreen.ForgotPinIncorrectYOBError || currentScreen is ForgotPinScreen.ValidateYOB) {
            val args = arrayOfNulls<Any>(1)
            decodeString(
                KeyEvent.keyCodeFromString("") + 30,
                44 - TextUtils.indexOf("", "", 0, 0),
                (3420 - KeyEvent.getDeadChar(0, 0)).toChar(),
                args
            )
            // getSecurityQuestionData supplies the shared form data, so the question combo shows
            // the options filled before this call.
            setScreen(
                ForgotPinScreen.ValidateSecurityQuestion(
                    (args[0] as String).intern(),
                    getSecurityQuestionData()
                ),
                ScreenDirection.FORWARD
            )
        } else if (currentScreen is ForgotPinScreen.ValidateSecurityQuestion) {
            // The new-PIN screen gets the session arguments and the flow's success title and
            // message, read at the moment of the transition.
            val sessionArguments = sessionRepository.getSessionArguments()
            val successfulTitle = flow.getSuccessfulTitle()
            val successfulMessage = flow.getSuccessfulMessage()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val args = arrayOfNulls<Any>(1)
            decodeString(
                packedPositionForChild.compareTo(0L) + 154,
                13 - Process.getGidForName(""),
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                args
            )
            setScreen(
                ForgotPinScreen.NewPin(
                    (args[0] as String).intern(),
                    sessionArguments,
                    successfulTitle = successfulTitle,
                    successfulMessage = successfulMessage
                ),
                ScreenDirection.FORWARD
            )
        } else if (currentScreen is ForgotPinScreen.NewPin) {
            // After the new PIN, the flow ends with CloseSuccessfully going forward.
            setScreen(
                ForgotPinScreen.CloseSuccessfully,
                ScreenDirection.FORWARD
            )
        }
    }

    /**
     * Back navigation keyed on the current screen type. Locked errors and the first step close the
     * flow, earlier-step errors reset to year-of-birth entry, and later screens return to the
     * question form.
     */
    override fun previousScreen() {
        val currentScreen = screenState.value?.screen

        // Both locked error screens end the flow going back instead of returning to an input step.
        if (currentScreen is ForgotPinScreen.ForgotPinYOBLockedError || currentScreen is ForgotPinScreen.ForgotPinIncorrectAnswerLockedError) {
            setScreen(ForgotPinScreen.Close, ScreenDirection.BACK)
        } else if (currentScreen is ForgotPinScreen.ValidateYOB) {
            // Back from the first step closes the whole flow.
            setScreen(ForgotPinScreen.Close, ScreenDirection.BACK)
        } else if (currentScreen is ForgotPinScreen.ForgotPinError || currentScreen is ForgotPinScreen.ForgotPinIncorrectYOBError || currentScreen is ForgotPinScreen.ValidateSecurityQuestion) {
            // Returning to year-of-birth entry first empties the picker options and, when it is
            // mutable, the custom input list. A later successful load then appends onto an empty
            // list rather than after stale questions.
            options.clear()

            (inputItemList as? MutableList)?.clear()

            // Passing an empty list appends nothing; the options stay empty until the next
            // successful load refills them.
            updateSecurityQuestions(emptyList())

            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val args = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getEdgeSlop() shr 16,
                -16777186 - Color.rgb(0, 0, 0),
                (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                args
            )
            // Goes back to ValidateYOB with the same cached number data the flow started with.
            setScreen(
                ForgotPinScreen.ValidateYOB(
                    (args[0] as String).intern(),
                    numberData
                ),
                ScreenDirection.BACK
            )
        } else if (currentScreen is ForgotPinScreen.ForgotPinIncorrectAnswerError || currentScreen is ForgotPinScreen.NewPin) {
            // Back from a wrong answer or from the new-PIN screen goes to whatever
            // getPreviousScreenBeforeNewPin returns, which here is the question form.
            setScreen(getPreviousScreenBeforeNewPin(), ScreenDirection.BACK)
        } else {
            // Any other screen, including none, only writes a decoded debug message and keeps the
            // current screen.
            val args = arrayOfNulls<Any>(1)
            decodeString(
                Drawable.resolveOpacity(0, 0) + 705,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 34,
                (20574 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                args
            )
            L.d((args[0] as String).intern())
        }
    }

    /**
     * Open hook for the screen that precedes the new PIN; this version rebuilds
     * ValidateSecurityQuestion with a freshly decoded key and the shared form data.
     */
    protected open fun getPreviousScreenBeforeNewPin(): ForgotPinScreen {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val args = arrayOfNulls<Any>(1)
        decodeString(
            packedPositionForChild.compareTo(0L) + 31,
            44 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            (TextUtils.getOffsetAfter("", 0) + 3420).toChar(),
            args
        )
        return ForgotPinScreen.ValidateSecurityQuestion((args[0] as String).intern(), getSecurityQuestionData())
    }

    /**
     * Single write point for navigation: wraps the screen and direction in one ScreenInformation
     * and sets it as the LiveData value.
     */
    protected fun setScreen(currentScreen: ForgotPinScreen, forward: ScreenDirection) {
        screenState.value = ScreenInformation(currentScreen, forward)
    }

    /**
     * A back click on the number screen behaves exactly like previousScreen.
     */
    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    /**
     * The entered year arrives as text and is parsed with toIntOrNull: "1990" sends 1990, while
     * text that is not a whole number, such as "19a0", sends null.
     */
    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        performSecurityQuestionsItemsRequest(yearOfBirth = this@ForgotPinViewModel.getNumber(EnterNumberFragment.NumberType.GENERIC).toIntOrNull())
    }

    /**
     * yearOfBirth defaults to null, so subclasses can request the questions without a year.
     */
    protected fun performSecurityQuestionsItemsRequest(yearOfBirth: Int? = null) {
        // Without a current MSISDN nothing is requested, and no loading state or error is shown.
        val msisdn = sessionRepository.getCurrentMSISDN()

        // Each emission is handled on the main dispatcher. The collection runs in viewModelScope,
        // so it is cancelled when the view model is cleared.
        msisdn?.also {
            repository.getSecurityQuestions(
                it,
                yearOfBirth,
                correlationDataProvider.getCorrelationData()
            )
                .onEach { securityQuestionsData ->
                    when (securityQuestionsData) {
                        is Resource.Success -> securityQuestionsData.data?.onSecurityQuestionsLoaded()
                        is Resource.Error -> securityQuestionsData.errorType?.let { handleYobError(it) }
                        else -> isLoading.value = true
                    }
                }
                .flowOn(Dispatchers.Main)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Runs on the reply data. Here securityQuestions and validationId are the reply's own fields,
     * not the view model's saved ones.
     */
    private fun GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData.onSecurityQuestionsLoaded() {
        // The loading flag is lowered before branching, so both the filled and the empty case end
        // loading. A Success carrying null data never reaches this line, and the flag keeps its
        // last value.
        isLoading.value = false
        // A null or empty list posts to the no-questions event; a list with at least one item is
        // handed on together with the whole reply.
        securityQuestions?.takeIf { it.isNotEmpty() }
            ?.apply { handleNotEmptySecurityQuestions(this@onSecurityQuestionsLoaded) }
            ?: run { emptySecurityQuestions.value = Unit }
    }

    /**
     * Alias of yobErrorScreen, read by handleYobError.
     */
    private val yobErrorInfo: GeneralErrorActivity.ErrorScreenInfo get() = yobErrorScreen

    /**
     * Alias of securityErrorScreen, read by handleAnswerError.
     */
    private val answerErrorInfo: GeneralErrorActivity.ErrorScreenInfo get() = securityErrorScreen

    /**
     * Alias of fullLoading, so setting it updates showFullLoading.
     */
    private val isLoading: MutableLiveData<Boolean> get() = fullLoading
    /**
     * Alias of enterNumberError, which showEnterNumberError exposes to the number screen.
     */
    private val errorLiveData: MutableLiveData<EnterNumberFragment.ErrorData> get() = enterNumberError

    /**
     * Backs successEvent, which onErrorActivityResult posts on RESULT_OK.
     */
    private val completion = MutableLiveData<Unit>()

    /**
     * Order matters: the token and items are stored and the options filled before nextScreen, so
     * the question form opens with its choices ready.
     */
    protected open fun handleNotEmptySecurityQuestions(securityQuestionsData: GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData) {
        sessionToken = securityQuestionsData.validationId
        // Each reply question becomes a picker item with its id and its text wrapped in a
        // TextResource; a null list stores null.
        securityQuestions = securityQuestionsData.securityQuestions?.map { question ->
            SecurityQuestionsPickerItem(
                questionId = question.id,
                question = TextResource(question.text),
            )
        }
        // Appends one option per item, each titled with that item's own TextResource. This shared
        // reference is what lets onCustomInputContinueClick map a selected option back to a
        // question id.
        updateSecurityQuestions(securityQuestions)
        // Called from ValidateYOB or the incorrect-YOB error, this moves forward to the question
        // form.
        nextScreen()
    }

    /**
     * Sends the selected question's id with the typed answer for checking. Nothing is sent when
     * there is no MSISDN or the answer field is empty.
     */
    override fun onCustomInputContinueClick() {
        val msisdn = sessionRepository.getCurrentMSISDN()

        msisdn?.let {
            // findAnswer returns null for an empty answer field, and the check below then skips
            // the request.
            val answer = findAnswer()

            if (answer.isNotNull()) {
                // The question id is found by comparing each picker item's question with the title
                // of the selected option. With no option selected, the lambda throws
                // NoSuchElementException, but only if at least one picker item exists. With no
                // items, or no match, the id sent is "".
                val list = mutableListOf<SecurityQuestion>(
                    SecurityQuestion(
                        securityQuestions?.find { question ->
                            question.question == (options.find { option -> option.isSelected } ?: run {
                                // No option is selected
                                val os = arrayOfNulls<Any>(1)
                                decodeString(
                                    TextUtils.indexOf("", '0') + 584,
                                    54 - TextUtils.getTrimmedLength(""),
                                    (48127 - (android.os.Process.myPid() shr 22)).toChar(),
                                    os,
                                )
                                // Throws from inside the search with a decoded message, ending the
                                // click handler.
                                throw NoSuchElementException((os[0] as String).intern())
                            }).titleTextResource
                        }?.questionId ?: "", answer
                    )
                )

                // Sends a one-item list along with sessionToken and fresh correlation data.
                // Success moves to the new PIN, and an Error with a type goes to
                // handleAnswerError.
                repository.validateSecurityQuestion(it, list, sessionToken, correlationDataProvider.getCorrelationData())
                    .onEach { result ->
                        when (result) {
                            is Resource.Success -> nextScreen()
                            is Resource.Error -> result.errorType?.let { handleAnswerError(it) }
                            else -> {
                            }
                        }
                    }.flowOn(Dispatchers.Main).launchIn(viewModelScope)
            }
        }
    }

    /**
     * Clears the text of every view whose matching form item is not a custom type, so the answer
     * field starts blank while the question combo keeps its view. Views are matched to items by
     * index.
     */
    override fun onContainerCreated(inputs: Sequence<View>) {
        inputs.forEachIndexed { index, view ->
            if (getSecurityQuestionData().inputItems[index].inputType !is InputItemType.CustomInputItemType) {
                (view as CustomTextInputLayout).inputEditText.setText("")
            }
        }
    }

    /**
     * Keeps at most one option selected: the old one is cleared, then the one at selectedIndex is
     * set. With three options and index 0 selected, choosing 2 leaves only 2 selected; an index
     * outside the list throws IndexOutOfBoundsException.
     */
    override fun onSelectableComboSelected(selectedIndex: Int, inputKey: String) {
        options.find { it.isSelected }?.isSelected = false
        options[selectedIndex].isSelected = true
    }

    /**
     * Picks the text of the first ANSWER item whose text is not empty. An empty or missing answer
     * gives null.
     */
    private fun findAnswer(): String? =
        inputItemList.find {
            (it.first is InputItemType.CommonInputItemType) &&
                ((it.first as InputItemType.CommonInputItemType).type == CommonTypes.ANSWER) &&
                it.second.length > 0
        }?.second

    /**
     * Only generic network errors change the screen; their code picks the incorrect, locked or
     * generic error screen. Other error types only lower the loading flag.
     */
    private fun handleYobError(type: ErrorType) {
        isLoading.value = false
        when (type) {
            is ErrorType.Network.Generic -> {
                // The code is compared in order with two decoded strings by equality, and anything
                // else falls to the generic error.
                when (type.errorCode) {
                    run {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val os = arrayOfNulls<Any>(1)
                        decodeString(
                            451 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            6 - Drawable.resolveOpacity(0, 0),
                            (61816 - View.getDefaultSize(0, 0)).toChar(),
                            os,
                        )
                        (os[0] as String).intern()
                    } -> {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val os = arrayOfNulls<Any>(1)
                        decodeString(
                            226 - Color.blue(0),
                            25 - MotionEvent.axisFromString(""),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            os,
                        )
                        // An incorrect year goes forward to its error screen with the base
                        // year-of-birth error info.
                        setScreen(
                            ForgotPinScreen.ForgotPinIncorrectYOBError(
                                (os[0] as String).intern(),
                                yobErrorInfo
                            ),
                            ScreenDirection.FORWARD,
                        )
                        // Also posts the year-of-birth error text to the number screen, so the
                        // field shows the error when the user comes back to it.
                        errorLiveData.value =
                            EnterNumberFragment.ErrorData(
                                true,
                                resources.forgotPinValidateYobResources.errorText
                            )
                    }

                    run {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val os = arrayOfNulls<Any>(1)
                        decodeString(
                            457 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6,
                            (android.os.Process.myPid() shr 22).toChar(),
                            os,
                        )
                        (os[0] as String).intern()
                    } -> {
                        // The locked screen copies the base error info, swaps the title for the
                        // locked description and hides the support button; image, description and
                        // other buttons stay as in the base.
                        val info =
                            yobErrorInfo.copy(
                                title = resources.forgotPinValidateYobResources.yobLockedErrorDescription,
                                showSupportButton = false,
                            )
                        val os = arrayOfNulls<Any>(1)
                        decodeString(
                            167 - TextUtils.getTrimmedLength(""),
                            TextUtils.getCapsMode("", 0, 0) + 23,
                            (15467 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                            os,
                        )
                        setScreen(
                            ForgotPinScreen.ForgotPinYOBLockedError(
                                (os[0] as String).intern(),
                                info,
                            ),
                            ScreenDirection.FORWARD,
                        )
                    }

                    else -> {
                        // Codes not matched above show the generic ForgotPinError; previousScreen
                        // later resets that screen to year-of-birth entry.
                        setScreen(ForgotPinScreen.ForgotPinError, ScreenDirection.FORWARD)
                    }
                }
            }
        }
    }

    /**
     * Same shape as handleYobError for the answer check: loading is lowered, then a generic
     * network error's code picks the incorrect-answer, locked or generic screen.
     */
    private fun handleAnswerError(type: ErrorType) {
        isLoading.value = false
        when (type) {
            is ErrorType.Network.Generic -> {
                // Each case value is a decoded string compared to errorCode by equality, checked
                // in order.
                when (type.errorCode) {
                    run {
                        val length = PointF.length(0.0f, 0.0f)
                        val os = arrayOfNulls<Any>(1)
                        decodeString(
                            MotionEvent.axisFromString("") + 439,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 7,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            os,
                        )
                        (os[0] as String).intern()
                    } -> {
                        val os = arrayOfNulls<Any>(1)
                        decodeString(
                            253 - SystemClock.uptimeMillis().compareTo(0L),
                            TextUtils.indexOf("", '0', 0, 0) + 38,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            os,
                        )
                        // A wrong answer shows its error with securityErrorScreen's info; going
                        // back from it returns to the question form.
                        setScreen(
                            ForgotPinScreen.ForgotPinIncorrectAnswerError(
                                (os[0] as String).intern(),
                                answerErrorInfo
                            ),
                            ScreenDirection.FORWARD,
                        )
                    }
                    run {
                        val os = arrayOfNulls<Any>(1)
                        decodeString(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 445,
                            6 - TextUtils.getTrimmedLength(""),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 64831).toChar(),
                            os,
                        )
                        (os[0] as String).intern()
                    } -> {
                        val os = arrayOfNulls<Any>(1)
                        decodeString(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 191,
                            Gravity.getAbsoluteGravity(0, 0) + 36,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            os,
                        )
                        // The locked-answer screen takes only its decoded key; going back from it
                        // closes the flow.
                        setScreen(
                            ForgotPinScreen.ForgotPinIncorrectAnswerLockedError(
                                (os[0] as String).intern()
                            ),
                            ScreenDirection.FORWARD,
                        )
                    }
                    else -> {
                        // Any other code goes to the shared generic error screen.
                        setScreen(ForgotPinScreen.ForgotPinError, ScreenDirection.FORWARD)
                    }
                }
            }
        }
    }

    /**
     * Decoded on every read and then interned, so repeated reads give the same String instance.
     */
    override val analyticsFeature: String
        get() {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                574 - Color.green(0),
                9 - View.resolveSize(0, 0),
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                decoded
            )
            return (decoded[0] as String).intern()
        }

    /**
     * Appends one option per item without clearing first. Calling it twice with the same list
     * would double the options, which is why previousScreen clears them before returning to
     * year-of-birth entry. A null list changes nothing.
     */
    protected fun updateSecurityQuestions(securityQuestions: List<SecurityQuestionsPickerItem>?) {
        securityQuestions?.let {
            for (securityQuestion in securityQuestions) {
                options.add(
                    BottomSheetDialog.BottomSheetSelectableOption(
                        titleTextResource = securityQuestion.question
                    )
                )
            }
        }
    }

    override fun onCustomInputBackClick() {
        previousScreen()
    }

    /**
     * The activity's back press, the public goToPreviousScreen and both container back clicks all
     * end in previousScreen.
     */
    fun onBackPressed() {
        previousScreen()
    }

    fun goToPreviousScreen() {
        previousScreen()
    }

    /**
     * Only ActivationRetry is acted on; any other step does nothing.
     */
    fun goToNextScreen(activationLoginStep: ActivationLoginStep) {
        if (activationLoginStep == ActivationLoginStep.ActivationRetry) {
            onForgotPinRetry()
        }
    }

    /**
     * Read from the provider's property on each access, unlike the requests, which call
     * getCorrelationData.
     */
    val correlationData: CorrelationData get() = correlationDataProvider.correlationData

    /**
     * Set by onErrorActivityResult: true only after RESULT_OK, false for cancel and any other
     * code.
     */
    private val retryVisible = MutableLiveData<Boolean>()
    private val successEvent: MutableLiveData<Unit> get() = completion
    private val cancelEvent: MutableLiveData<Unit> get() = closeFlowData


    /**
     * RESULT_OK posts success and shows retry, RESULT_CANCELED hides retry and posts to closeFlow,
     * and any other code only hides retry.
     */
    fun onErrorActivityResult(result: Int) {
        if (result == Activity.RESULT_OK) {
            successEvent.value = Unit
            retryVisible.value = true
        } else if (result == Activity.RESULT_CANCELED) {
            retryVisible.value = false
            cancelEvent.value = Unit
        } else {
            retryVisible.value = false
        }
    }

    /**
     * Writes a decoded prefix followed by the code as verbose log output; for code 0 the text is
     * the prefix followed by "0". Open for subclasses.
     */
    open fun onNoQuestionsSetResult(resultCode: Int) {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.lastIndexOf("", '0', 0) + 683,
            22 - TextUtils.indexOf("", '0'),
            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
            decoded
        )
        val prefix = (decoded[0] as String).intern()
        L.v("$prefix$resultCode")
    }

    /**
     * Same logging pattern as onNoQuestionsSetResult, with its own decoded prefix.
     */
    open fun onIncorrectAnswerResult(resultCode: Int) {
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            637 - Color.argb(0, 0, 0, 0),
            KeyEvent.normalizeMetaState(0) + 24,
            (41117 - TextUtils.indexOf("", "")).toChar(),
            decoded
        )
        val prefix = (decoded[0] as String).intern()
        L.v("$prefix$resultCode")
    }

    /**
     * Same logging pattern again, with the prefix for the incorrect year result.
     */
    open fun onIncorrectYobResult(resultCode: Int) {
        val minVolume = AudioTrack.getMinVolume()
        val decoded = arrayOfNulls<Any>(1)
        decodeString(
            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 661,
            View.resolveSize(0, 0) + 21,
            ((ViewConfiguration.getScrollBarSize() shr 8) + 12470).toChar(),
            decoded
        )
        val prefix = (decoded[0] as String).intern()
        L.v("$prefix$resultCode")
    }




    private lateinit var unitLiveData: MutableLiveData<Unit>


    /**
     * Backing setter of number: stores the map in the enter-number container, so getNumber and the
     * number getter see it.
     */
    private fun storeNumber(number: EnumMap<EnterNumberFragment.NumberType, String>) {
        sequenceNumber = (sequenceIndex + 63) % 128
        enterNumberContainerImpl.number = number
        val next = sequenceIndex + 95
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Forwards the typed value and its type to the enter-number container, which owns the stored
     * numbers.
     */
    override fun setNumber(newNumber: String, numberType: EnterNumberFragment.NumberType) {
        sequenceNumber = (sequenceIndex + 15) % 128
        enterNumberContainerImpl.setNumber(newNumber, numberType)
        val next = sequenceNumber + 79
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Backing setter of enterNumberButtonBackground, storing the value in the enter-number
     * container.
     */
    private fun storeEnterNumberButtonBackground(enterNumberButtonBackground: Int) {
        sequenceIndex = (sequenceNumber + 39) % 128
        enterNumberContainerImpl.enterNumberButtonBackground = (
            enterNumberButtonBackground
        )
        sequenceNumber = (sequenceIndex + 47) % 128
    }

    fun onSuccessAnimationEnd(requiresAuthentication: Boolean, biometricsAction: () -> Unit) {
        val first = sequenceIndex + 9
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val next = sequenceIndex + 45
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun onStoreBiometricsEnd() {
        val first = sequenceNumber + 17
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Forwards the UI setup error to the custom input container.
     */
    override fun onSetupUiError() {
        val first = sequenceNumber + 59
        sequenceIndex = first % 128
        customInputContainerImpl.onSetupUiError()
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun onSetBiometricsEnabled() {
        val first = sequenceIndex + 83
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun onSetBiometricsDisabled() {
        val first = sequenceIndex + 19
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The returned list is exactly what the custom input container computes for the chosen combo
     * entry; the counter steps around the call do not change it.
     */
    override fun onMatchingComboSelected(
        inputKey: String,
        selectedOptionIndex: Int,
        selectedOptionText: String,
    ): List<CustomInputMatchingComboData>? {
        sequenceIndex = (sequenceNumber + 71) % 128
        val list = customInputContainerImpl.onMatchingComboSelected(
            inputKey,
            selectedOptionIndex,
            selectedOptionText
        )
        val next = sequenceIndex + 37
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return list
    }


    /**
     * Text edits in the security question form go to the custom input container, which keeps
     * inputItemList that findAnswer reads.
     */
    override fun onInputTextChanged(inputType: InputItemType, inputText: String) {
        sequenceNumber = (sequenceIndex + 119) % 128
        customInputContainerImpl.onInputTextChanged(inputType, inputText)
        val next = sequenceIndex + 81
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Raw input from the number screen goes to the enter-number container.
     */
    override fun onInputChanged(input: String?) {
        sequenceNumber = (sequenceIndex + 45) % 128
        enterNumberContainerImpl.onInputChanged(input)
        val next = sequenceNumber + 35
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun onHeaderEnrichmentSuccess(msisdn: String?) {
        val first = sequenceIndex + 117
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun onHeaderEnrichmentFailure(errorType: ErrorType) {
        val first = sequenceIndex + 111
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        val next = sequenceNumber + 101
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun onForgotPinRetry() {
        val first = sequenceNumber + 101
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun onForgotPinClosure(requiresAuthentication: Boolean) {
        val first = sequenceNumber + 115
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Lets the enter-number container set up once the number fragment's view exists.
     */
    override fun onEnterNumberFragmentViewCreated() {
        val first = sequenceIndex + 89
        sequenceNumber = first % 128
        enterNumberContainerImpl.onEnterNumberFragmentViewCreated()
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        sequenceIndex = (sequenceNumber + 75) % 128
    }

    /**
     * Checkbox state goes straight to the custom input container.
     */
    override fun onCustomCheckBoxSelected(isSelected: Boolean) {
        val first = sequenceIndex + 73
        sequenceNumber = first % 128
        customInputContainerImpl.onCustomCheckBoxSelected(isSelected)
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        sequenceNumber = (sequenceIndex + 25) % 128
    }

    /**
     * The validity LiveData is the enter-number container's own instance, so observers follow its
     * updates.
     */
    override val validInput: LiveData<Boolean>
        get() {
        val first = sequenceNumber + 13
        sequenceIndex = first % 128
        val validInput: LiveData<Boolean> = enterNumberContainerImpl.validInput
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val next = sequenceIndex + 121
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return validInput
    }

    /**
     * Returns the container's optional modifier; null means the container has none.
     */
    override val numberModification: StringModifier?
        get() {
        sequenceNumber = (sequenceIndex + 19) % 128
        val numberModification = enterNumberContainerImpl.numberModification
        val next = sequenceIndex + 67
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return numberModification
    }

    /**
     * Reads and writes both go to the enter-number container's map, the setter through
     * storeNumber.
     */
    override var number: EnumMap<EnterNumberFragment.NumberType, String>
        set(number) = storeNumber(number)
        get() {
        sequenceIndex = (sequenceNumber + 5) % 128
        val number = enterNumberContainerImpl.number
        val next = sequenceNumber + 83
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return number
    }

    /**
     * onEnterNumberContinueClick reads the GENERIC entry here; the value is whatever the container
     * stored for that type.
     */
    override fun getNumber(numberType: EnterNumberFragment.NumberType): String {
        val first = sequenceIndex + 89
        sequenceNumber = first % 128
        val number = enterNumberContainerImpl.getNumber(numberType)
        return number
    }

    /**
     * The validator built in enterNumberContainer, whose rule holds back submission under 4
     * characters.
     */
    override val inputValidator: GenericValidator<String, InputState>
        get() {
        val first = sequenceNumber + 59
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            enterNumberContainerImpl.inputValidator
            throw NullPointerException()
        }
        return enterNumberContainerImpl.inputValidator
    }

    /**
     * The list comes from the custom input container. previousScreen clears it in place only when
     * the list is also a MutableList.
     */
    override val inputItemList: List<Pair<InputItemType, String>>
        get() {
        sequenceNumber = (sequenceIndex + 103) % 128
        val inputItemList = customInputContainerImpl.inputItemList
        sequenceNumber = (sequenceIndex + 89) % 128
        return inputItemList
    }

    /**
     * Title for the number screen, taken from the container, which got the year-of-birth title.
     */
    override val enterNumberTitle: TextResource?
        get() {
        sequenceIndex = (sequenceNumber + 35) % 128
        val enterNumberTitle = enterNumberContainerImpl.enterNumberTitle
        val next = sequenceIndex + 81
        sequenceNumber = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return enterNumberTitle
    }

    /**
     * Submit label from the container, set from the year-of-birth action text.
     */
    override val enterNumberSubmit: TextResource
        get() {
        val first = sequenceIndex + 121
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            enterNumberContainerImpl.enterNumberSubmit
            throw NullPointerException()
        }
        return enterNumberContainerImpl.enterNumberSubmit
    }

    /**
     * Hint text from the container, set from the year-of-birth hint.
     */
    override val enterNumberHintText: TextResource
        get() {
        val first = sequenceNumber + 91
        sequenceIndex = first % 128
        if (first % 2 == 0) {
            enterNumberContainerImpl.enterNumberHintText
            throw NullPointerException()
        }
        val enterNumberHintText = enterNumberContainerImpl.enterNumberHintText
        sequenceNumber = (sequenceIndex + 85) % 128
        return enterNumberHintText
    }

    /**
     * Maximum hint lines as the container defines them.
     */
    override val enterNumberHintMaxLines: Int
        get() {
        sequenceIndex = (sequenceNumber + 1) % 128
        val enterNumberHintMaxLines = enterNumberContainerImpl.enterNumberHintMaxLines
        sequenceIndex = (sequenceNumber + 11) % 128
        return enterNumberHintMaxLines
    }

    /**
     * Header LiveData owned by the enter-number container.
     */
    override val enterNumberHeaderInfo: MutableLiveData<HeaderData>
        get() {
        sequenceNumber = (sequenceIndex + 119) % 128
        val enterNumberHeaderInfo = enterNumberContainerImpl.enterNumberHeaderInfo
        sequenceIndex = (sequenceNumber + 13) % 128
        return enterNumberHeaderInfo
    }

    /**
     * Per-number-type continue status, returned as the container's own LiveData.
     */
    override val enterNumberContinueActionStatus: MutableLiveData<Map<EnterNumberFragment.NumberType, Boolean>>
        get() {
        sequenceNumber = (sequenceIndex + 71) % 128
        val enterNumberContinueActionStatus = enterNumberContainerImpl.enterNumberContinueActionStatus
        val next = sequenceNumber + 119
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return enterNumberContinueActionStatus
    }

    /**
     * Button background, stored in and read from the enter-number container.
     */
    override var enterNumberButtonBackground: Int
        set(value) = storeEnterNumberButtonBackground(value)
        get() {
        sequenceNumber = (sequenceIndex + 69) % 128
        val enterNumberButtonBackground = enterNumberContainerImpl.enterNumberButtonBackground
        val next = sequenceNumber + 27
        sequenceIndex = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return enterNumberButtonBackground
    }

    /**
     * Extra information text, as provided by the container.
     */
    override val enterNumberAdditionalInfo: TextResource
        get() {
        sequenceIndex = (sequenceNumber + 11) % 128
        val enterNumberAdditionalInfo = enterNumberContainerImpl.enterNumberAdditionalInfo
        sequenceIndex = (sequenceNumber + 75) % 128
        return enterNumberAdditionalInfo
    }

    /**
     * The watcher is stored in and read back from the enter-number container.
     */
    override var customTextWatcher: EmptyTextWatcher?
        set(value) {
            enterNumberContainerImpl.customTextWatcher = value
        }
        get() {
        val first = sequenceIndex + 7
        sequenceNumber = first % 128
        if (first % 2 != 0) {
            enterNumberContainerImpl.customTextWatcher
            throw NullPointerException()
        }
        val customTextWatcher = enterNumberContainerImpl.customTextWatcher
        sequenceNumber = (sequenceIndex + 11) % 128
        return customTextWatcher
    }

    /**
     * Header LiveData of the custom input container, shared with its observers.
     */
    override val customInputHeader: MutableLiveData<HeaderData>
        get() {
        sequenceIndex = (sequenceNumber + 91) % 128
        val customInputHeader = customInputContainerImpl.customInputHeader
        sequenceIndex = (sequenceNumber + 13) % 128
        return customInputHeader
    }

    /**
     * Returns the container's value for the checkbox with that key, or null.
     */
    override fun getCustomCheckBox(inputKey: String): String? {
        sequenceIndex = (sequenceNumber + 95) % 128
        val customCheckBox = customInputContainerImpl.getCustomCheckBox(inputKey)
        sequenceIndex = (sequenceNumber + 93) % 128
        return customCheckBox
    }

    /**
     * Clears every stored number in the enter-number container.
     */
    override fun clearAllNumbers() {
        val first = sequenceIndex + 97
        sequenceNumber = first % 128
        enterNumberContainerImpl.clearAllNumbers()
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        sequenceNumber = (sequenceIndex + 81) % 128
    }

    /**
     * Bundles the two resource sets and is parcelled by the Parcelize plugin. The constructor
     * reads its fields while building the containers and error screens.
     */
    @Parcelize
    data class ForgotPinResources(
        val forgotPinValidateYobResources: ForgotPinValidateYobResources,
        val forgotPinValidateSecurityQuestionResources: ForgotPinValidateSecurityQuestionResources,
    ) : Parcelable

    private val submitEvent: MutableLiveData<Unit> = MutableLiveData()


    /**
     * Text and image resources of the year-of-birth step. Writing and reading by hand means both
     * sides must keep the same field order.
     */
    data class ForgotPinValidateYobResources(
        val title: TextResource,
        val hint: TextResource,
        val actionText: TextResource,
        val errorText: TextResource,
        val errorTitle: TextResource,
        val wrongYobErrorDescription: TextResource,
        val yobLockedErrorDescription: TextResource,
        val errorImage: Int,
        val errorSupportButtonText: Int,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        // Write order: seven TextResource parcelables, then the image and support text ints.
        // createFromParcel reads them back in exactly this order, so adding a field means changing
        // both.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            dest.writeParcelable(hint, flags)
            dest.writeParcelable(actionText, flags)
            dest.writeParcelable(errorText, flags)
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(wrongYobErrorDescription, flags)
            dest.writeParcelable(yobLockedErrorDescription, flags)
            dest.writeInt(errorImage)
            dest.writeInt(errorSupportButtonText)
        }

        // Rebuilds the object by reading seven parcelables with this class's loader, each cast to
        // TextResource, then two ints.
        class Creator : Parcelable.Creator<ForgotPinValidateYobResources> {
            override fun createFromParcel(parcel: Parcel): ForgotPinValidateYobResources {
                return ForgotPinValidateYobResources(
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateYobResources::class.java.classLoader) as TextResource,
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            /**
             * Required by Parcelable.Creator; gives an array of the requested size filled with
             * nulls.
             */
            override fun newArray(size: Int): Array<ForgotPinValidateYobResources?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            private var flowState = 0
            private var flowSeed = 1
            private var decodeKey = 0
            private val secondaryTable = byteArrayOf()
            private val secondaryOffset = 195
            private val primaryTable = byteArrayOf()
            private val primaryOffset = 178
            private var classInitSeed = 0
            private var classInitState = 1

            /**
             * Assigned in the init block below; Android reads it by this name when unparcelling.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<ForgotPinValidateYobResources>

            /** Sets the counters of the class-init checks to their starting values. */
            private fun initializeStatics() {
                // Resets the counters to 0 and 1 before the rest of the class setup runs.
                flowState = 0
                flowSeed = 1
            }

            init {
                initializeStatics()
                // The creator is stored only after the counters are reset.
                CREATOR = Creator()
                val seed = classInitSeed + 13
                classInitState = seed % 128
                if (seed % 2 == 0) {
                    throw NullPointerException()
                }
            }

            // Decodes an obfuscated char sequence into out[0], optionally rotating and reversing it.
            private fun decodeString(
                length: Int,
                reverse: Boolean,
                rotation: Int,
                offset: Int,
                encoded: CharArray,
                out: Array<Any?>
            ) {
                val state = DecodeState()
                var decoded = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    state.current = encoded[state.index]
                    // Each output char starts as the encoded char's code plus offset, before the
                    // reflected call changes it.
                    decoded[state.index] = (offset + state.current.code).toChar()
                    val position = state.index
                    val raw = decoded[position]
                    val key = decodeKey
                    val charValue: Char
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = raw.code
                        // The reflected method is looked up once and then cached under a fixed int
                        // key, so later chars skip the class loading.
                        var method: Any? = ReflectionHelper.methodCache[-376865785]
                        if (method == null) {
                            method = (ReflectionHelper.loadClass(
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                TextUtils.indexOf("", "") + 81,
                                44105 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                            ) as Class<*>).getMethod("", Int::class.java, Int::class.java)
                            ReflectionHelper.methodCache[-376865785] = method
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the callee's original exception.
                        throw e.cause ?: e
                    }
                    decoded[position] = charValue
                    // This loop never increments state.index itself; only the reflected call on
                    // state can advance it and end the loop.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = ReflectionHelper.methodCache[-116375402]
                        if (method == null) {
                            val classChar = (TextUtils.lastIndexOf("", '0', 0, 0) + 50706).toChar()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionHelper.loadClass(
                                classChar,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 75,
                                (Process.myPid() shr 22) + 62133
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionHelper.methodCache[-116375402] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val counter = flowSeed + 107
                    flowState = counter % 128
                }
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab". A rotation larger than length makes arraycopy throw
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(decoded, 0, copy, 0, length)
                    System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                    System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
                }
                // Builds a reversed copy and then swaps it in for the decoded chars.
                if (reverse) {
                    val counter = flowState + 107
                    flowSeed = counter % 128
                    val reversed: CharArray
                    if (counter % 2 == 0) {
                        reversed = CharArray(length)
                        state.index = 1
                    } else {
                        reversed = CharArray(length)
                        state.index = 0
                    }
                    while (state.index < length) {
                        val step = flowSeed + 103
                        flowState = step % 128
                        if (step % 2 != 0) {
                            reversed[state.index] = decoded[(length - state.index) shl 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ReflectionHelper.methodCache[-116375402]
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                    method = (ReflectionHelper.loadClass(
                                        (50705 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 75,
                                        62133 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionHelper.methodCache[-116375402] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            // Mirrors the index: with length 3, slot 0 takes decoded[2] and slot 2
                            // takes decoded[0].
                            reversed[state.index] = decoded[length - state.index - 1]
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method: Any? = ReflectionHelper.methodCache[-116375402]
                                if (method == null) {
                                    method = (ReflectionHelper.loadClass(
                                        (Color.red(0) + 50705).toChar(),
                                        Color.green(0) + 76,
                                        62133 - View.MeasureSpec.getMode(0)
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    ReflectionHelper.methodCache[-116375402] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    }
                    decoded = reversed
                }
                // The final chars become a new String put in out[0]; callers cast and intern it.
                out[0] = String(decoded)
            }
        }
    }

    /**
     * Resources of the security question step: texts, action label, image and the bottom sheet
     * title as a plain String.
     */
    data class ForgotPinValidateSecurityQuestionResources(
        val title: TextResource,
        val actionText: Int,
        val questionHint: TextResource,
        val answerHint: TextResource,
        val errorTitle: TextResource,
        val inputErrorResource: TextResource,
        val wrongSecurityQuestionErrorDescription: TextResource,
        val errorImage: Int,
        val errorSupportButtonText: Int,
        val securityQuestionBottomSheetTitle: String,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order: title parcelable, actionText int, five parcelables, two ints and finally
         * the bottom sheet title string. createFromParcel must keep this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(title, flags)
            dest.writeInt(actionText)
            dest.writeParcelable(questionHint, flags)
            dest.writeParcelable(answerHint, flags)
            dest.writeParcelable(errorTitle, flags)
            dest.writeParcelable(inputErrorResource, flags)
            dest.writeParcelable(wrongSecurityQuestionErrorDescription, flags)
            dest.writeInt(errorImage)
            dest.writeInt(errorSupportButtonText)
            dest.writeString(securityQuestionBottomSheetTitle)
        }

        /**
         * Reads the fields back in the order writeToParcel wrote them, using this class's loader
         * for the parcelables.
         */
        class Creator : Parcelable.Creator<ForgotPinValidateSecurityQuestionResources> {
            override fun createFromParcel(parcel: Parcel): ForgotPinValidateSecurityQuestionResources {
                return ForgotPinValidateSecurityQuestionResources(
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readInt(),
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readParcelable<Parcelable>(ForgotPinValidateSecurityQuestionResources::class.java.classLoader) as TextResource,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            /**
             * Array factory required by Parcelable.Creator.
             */
            override fun newArray(size: Int): Array<ForgotPinValidateSecurityQuestionResources?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Creator instance that Android looks up by the CREATOR name.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ForgotPinValidateSecurityQuestionResources> = Creator()
        }
    }

    companion object {
        private var cipherIndex = 0
        private var cipherStep = 1

        /**
         * The question step spans progress 25 to 40. Its form passes progress 25, the start value.
         */
        const val END_PROGRESS_VALIDATE_SECURITY_QUESTION = 40

        /**
         * Const END_PROGRESS_YOB determines the end of the progress range
         * of the year of birth step
         */
        const val END_PROGRESS_YOB = 25
        /**
         * The same 4 that isTooShort compares against and that numberDataLazy passes as its third
         * argument.
         */
        const val NUMBER_MAX_LENGTH = 4
        const val START_PROGRESS_VALIDATE_SECURITY_QUESTION = 25

        /**
         * Const START_PROGRESS_YOB determines the beginning of the progress range
         * of the year of birth step
         */
        const val START_PROGRESS_YOB = 5

        private var stringTable: CharArray? = null
        private var stringKey: Long = 0L
        /**
         * Lives in the companion, so every instance and thread shares it; the validator rules, the
         * sessionRepository getter, numberData and dispatch all step it.
         */
        var branchCounter = 0

        /**
         * Each key is assigned once in the init block below; as JvmField vals they are plain
         * static fields readable from Java.
         */
        @JvmField
        val VALIDATE_YOB_SCREEN_KEY: String

        @JvmField
        val VALIDATE_SECURITY_QUESTION_SCREEN_KEY: String

        @JvmField
        val SECURITY_QUESTION_KEY: String

        @JvmField
        val NEW_PIN_QUESTION_SCREEN_KEY: String

        /**
         * Two property references created in init, one per decoded name and signature.
         */
        private val delegatedProperties: Array<KProperty<*>?>
        /**
         * Regex compiled in init from a decoded pattern.
         */
        private val inputPattern: Regex
        var branchState = 0

        // Decodes the screen keys, the saved property names and the input pattern
        init {
            branchState = 1
            // The decode table is set up before the first decodeString call in this block.
            initDecodeTable()
            val yobStart = ViewConfiguration.getMinimumFlingVelocity() shr 16
            val yobLength = 30 - View.resolveSizeAndState(0, 0, 0)
            val yobSeed = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val yobResult = arrayOfNulls<Any>(1)
            decodeString(yobStart, yobLength, yobSeed, yobResult)
            // Each key is decoded into a one-slot array and interned, so equal strings elsewhere
            // share this instance.
            VALIDATE_YOB_SCREEN_KEY = (yobResult[0] as String).intern()
            val questionScreenStart = TextUtils.getCapsMode("", 0, 0) + 30
            val questionScreenLength = (ViewConfiguration.getTapTimeout() shr 16) + 44
            val questionScreenSeed = (3420 - Gravity.getAbsoluteGravity(0, 0)).toChar()
            val questionScreenResult = arrayOfNulls<Any>(1)
            decodeString(questionScreenStart, questionScreenLength, questionScreenSeed, questionScreenResult)
            VALIDATE_SECURITY_QUESTION_SCREEN_KEY = (questionScreenResult[0] as String).intern()
            val questionStart = 74 - View.MeasureSpec.getSize(0)
            val questionLength = 30 - Drawable.resolveOpacity(0, 0)
            val questionSeed = ((ViewConfiguration.getLongPressTimeout() shr 16) + 60694).toChar()
            val questionResult = arrayOfNulls<Any>(1)
            decodeString(questionStart, questionLength, questionSeed, questionResult)
            SECURITY_QUESTION_KEY = (questionResult[0] as String).intern()
            PointF.length(0.0f, 0.0f)
            SystemClock.elapsedRealtime()
            KeyEvent.getModifierMetaStateMask()
            ExpandableListView.getPackedPositionForChild(0, 0)
            android.os.Process.getThreadPriority(0)
            ImageFormat.getBitsPerPixel(0)
            val newPinStart = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 153
            val newPinLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 14
            val newPinSeed = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val newPinResult = arrayOfNulls<Any>(1)
            decodeString(newPinStart, newPinLength, newPinSeed, newPinResult)
            NEW_PIN_QUESTION_SCREEN_KEY = (newPinResult[0] as String).intern()
            android.os.Process.myPid()
            SystemClock.elapsedRealtimeNanos()
            android.os.Process.myTid()
            ExpandableListView.getPackedPositionGroup(0L)
            ViewConfiguration.getTouchSlop()
            ViewConfiguration.getFadingEdgeLength()
            Color.blue(0)
            ViewConfiguration.getWindowTouchSlop()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            TextUtils.indexOf("", "", 0, 0)
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            ViewConfiguration.getEdgeSlop()
            // Builds the two mutable property references through kotlin.jvm.internal.Reflection,
            // each with owner ForgotPinViewModel, a decoded name and JVM signature, and flags 0.
            val properties = arrayOfNulls<KProperty<*>>(2)
            val firstNameStart = (ViewConfiguration.getTouchSlop() shr 8) + 289
            val firstNameLength = Color.argb(0, 0, 0, 0) + 7
            val minVolume = AudioTrack.getMinVolume()
            val firstNameSeed = (8833 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
            val firstNameResult = arrayOfNulls<Any>(1)
            decodeString(firstNameStart, firstNameLength, firstNameSeed, firstNameResult)
            val firstName = (firstNameResult[0] as String).intern()
            val minVolumeAgain = AudioTrack.getMinVolume()
            val firstSignatureStart =
                (if (minVolumeAgain > 0.0f) 1 else if (minVolumeAgain == 0.0f) 0 else -1) + 296
            val firstSignatureLength = 27 - ExpandableListView.getPackedPositionChild(0L)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val firstSignatureSeed =
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
            val firstSignatureResult = arrayOfNulls<Any>(1)
            decodeString(firstSignatureStart, firstSignatureLength, firstSignatureSeed, firstSignatureResult)
            val firstOwner = ForgotPinViewModel::class.java
            val firstSignature = (firstSignatureResult[0] as String).intern()
            properties[0] = Reflection.mutableProperty1(
                MutablePropertyReference1Impl(firstOwner, firstName, firstSignature, 0)
            )
            val secondNameStart = TextUtils.indexOf("", "", 0, 0) + 324
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val secondNameLength =
                (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1) + 17
            val secondNameSeed = (TextUtils.indexOf("", '0') + 4139).toChar()
            val secondNameResult = arrayOfNulls<Any>(1)
            decodeString(secondNameStart, secondNameLength, secondNameSeed, secondNameResult)
            val secondName = (secondNameResult[0] as String).intern()
            val secondSignatureStart = MotionEvent.axisFromString("") + 342
            val complexToFloat = TypedValue.complexToFloat(0)
            val secondSignatureLength =
                38 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val secondSignatureSeed = Color.blue(0).toChar()
            val secondSignatureResult = arrayOfNulls<Any>(1)
            decodeString(secondSignatureStart, secondSignatureLength, secondSignatureSeed, secondSignatureResult)
            val secondOwner = ForgotPinViewModel::class.java
            val secondSignature = (secondSignatureResult[0] as String).intern()
            properties[1] = Reflection.mutableProperty1(
                MutablePropertyReference1Impl(secondOwner, secondName, secondSignature, 0)
            )
            // Stored only after both slots are filled.
            delegatedProperties = properties
            val patternStart = TextUtils.getOffsetBefore("", 0) + 379
            val patternLength = 59 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val patternSeed = (11427 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
            val patternResult = arrayOfNulls<Any>(1)
            decodeString(patternStart, patternLength, patternSeed, patternResult)
            val pattern = (patternResult[0] as String).intern()
            // Compiled at class setup: a pattern that is not valid makes Regex throw
            // PatternSyntaxException, which fails loading of the whole class.
            inputPattern = Regex(pattern)
            val finalStep = branchCounter + 109
            branchState = finalStep % 128
            if (finalStep % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Routes a call by its selector values; the matching selector checks
         * whether the given text is empty.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, opcode: Int, operand: Int, salt: Int): Any? {
            // The selector test reduces to opcode + operand, because the bit terms cancel and the
            // salt drops out. Only a sum of 1 reaches the empty-text check. Worked: 2144084160 +
            // -2144084159 = 1, so the answer rule gets a Boolean; 882272229 + -882272229 = 0, so
            // numberData's call goes to dispatchFallback and gets the number data.
            val notOpcode = opcode.inv()
            val notOperand = operand.inv()
            var isEmpty = true
            val result: Any?
            if (opcode * 592 + operand * -590 + (notOpcode or operand).inv() * -1182 +
                ((opcode or operand).inv() or (notOpcode or notOperand or salt.inv()).inv()) * -591 +
                (salt or notOpcode or notOperand) * 591 != 1
            ) {
                result = dispatchFallback(args)
            } else {
                val text = args[0] as String
                // "" keeps isEmpty true, while "abc" sets it false. The Boolean is returned boxed
                // as Any?.
                if ((text as CharSequence).length == 0) {
                    val next = branchState + 59
                    branchCounter = next % 128
                } else {
                    val next = branchCounter + 61
                    branchState = next % 128
                    isEmpty = false
                }
                result = isEmpty
            }
            return result
        }
        // State of the string decoder's opaque branches.
        private var decodeCounter = 0
        private var decodeToken = 1

        // Encoded character table and key used by decodeString.
        private lateinit var encodedChars: CharArray
        private var decodeKey = 0L

        // Opaque counters threaded through the members of this class.
        internal var branchToken = 0
        private lateinit var inputRegex: Regex

        /**
         * Uses the literal 4: "199" gives true, "1990" gives false, and an empty string also gives
         * true.
         */
        private fun isTooShort(input: String): Boolean {
            val first = branchToken + 15
            branchCounter = first % 128
            val tooShort = input.length < 4
            val second = branchCounter + 31
            branchToken = second % 128
            return tooShort
        }

        // Decodes length characters of the encoded table starting at offset; the result is put in out[0].
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // ReflectionState carries the index shared with the reflected step call. The loop
            // relies on that call to advance state.index, since nothing here increments it.
            val state = ReflectionState()
            val decoded = LongArray(length)
            state.index = 0
            val first = decodeCounter + 5
            decodeToken = first % 128
            while (state.index < length) {
                val position = state.index
                // Reads the encoded table at offset + index, so offset + length must stay within
                // the table or the access throws.
                val encoded = encodedChars[offset + state.index]
                val charValue = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Maps the encoded char through reflected method d; the Method is cached under
                    // a fixed key after its first lookup.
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
                    // Unwraps the InvocationTargetException from invoke so the callee's own
                    // exception propagates; with no cause the wrapper itself is thrown.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val index = state.index.toLong()
                val currentKey = decodeKey
                // Reflected method e mixes the mapped value, its position, decodeKey and the
                // caller's key char into the decoded value.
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
                // Decoded values are kept as Long until the second pass.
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
            // Second pass: each Long becomes a char, again advanced only through the reflected
            // step call.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // toInt().toChar() keeps only the low 16 bits: 0x10041 becomes 'A' (0x41).
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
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
            // The result goes to out[0] as a new String; callers cast and intern it.
            out[0] = String(chars)
        }
        private lateinit var pattern: Regex

        private fun isEmptyString(text: String): Boolean {
            return text.isEmpty()
        }

        private fun isLengthValid(text: String): Boolean {
            return text.isNotEmpty() && (text.length < 4 || text.length >= 31)
        }

        private fun matchesPattern(text: String): Boolean {
            return text.isNotEmpty() && !pattern.matches(text)
        }
        // Lookup table and key used to decode the class's strings.
        private var decodeTable: CharArray? = null

        @JvmStatic
        fun initDecodeTable() {
            val table = CharArray(739)
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(table, 0, 739)
            decodeTable = table
            decodeKey = 6456848530310248671L
        }
        // Rolling counters updated on every call; some of their odd/even states end the call with an error.
        private var sequenceNumber: Int = 0
        private var sequenceIndex: Int = 0

        private fun numberDataOf(model: ForgotPinViewModel): EnterNumberFragment.NumberData {
            return dispatch(
                arrayOf<Any?>(model), 882272229, -882272229,
                System.currentTimeMillis().toInt()
            ) as EnterNumberFragment.NumberData
        }

        private fun checkText(s: String?): Boolean {
            return dispatch(
                arrayOf<Any?>(s), 2144084160, -2144084159,
                System.currentTimeMillis().toInt()
            ) as Boolean
        }
        private var flowState = 0
        private var flowSeed = 1
        private lateinit var validationRegex: Regex

        /**
         * The selectors of [dispatch] other than the empty-text check: the view model in args[0]
         * gives its year-of-birth number data.
         */
        @JvmStatic
        private fun dispatchFallback(args: Array<Any?>): Any? =
            (args[0] as ForgotPinViewModel).numberDataLazy.value

        /** True (an error) when a typed answer is shorter than 4 characters. */
        private fun isSecurityAnswerShort(input: String): Boolean =
            input.isNotEmpty() && input.length < 4

        /** True (an error) when an answer is longer than 30 characters. */
        private fun isSecurityAnswerLong(input: String): Boolean =
            input.length >= 31

        /** True while nothing is picked or typed, so the form cannot be sent yet. */
        private fun isInputIncomplete(input: String): Boolean =
            input.isEmpty()

        /** The data of the security question form of [model]. */
        private fun createCustomInputData(model: ForgotPinViewModel): CustomInputFragment.CustomInputData =
            model.getSecurityQuestionData()
    }
}
