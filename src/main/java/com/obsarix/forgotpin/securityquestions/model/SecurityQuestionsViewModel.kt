package com.obsarix.forgotpin.securityquestions.model

import android.app.Activity
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.activation.model.CompleteActivationActionsData
import com.obsarix.activation.model.CompleteActivationDescriptionData
import com.obsarix.activation.model.CompleteActivationFragmentData
import com.obsarix.commons.TextResource
import com.obsarix.forgotpin.securityquestions.ISecurityQuestionsRepository
import com.obsarix.forgotpin.securityquestions.SecurityQuestionsFlow
import com.obsarix.forgotpin.securityquestions.SecurityQuestionsPickerViewBridge
import com.obsarix.locale.LocaleProvider
import com.obsarix.miniapps.model.VisibilityState
import com.obsarix.pinpad.HeaderBar
import com.obsarix.pinpad.PinPadData
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.errorhandler.CommonErrorsHandler
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.shared.pinpad.viewmodel.RequestPinPadViewModel
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.shared.validators.PenaltyData
import com.obsarix.transactions.ICloseButtonDefinition
import com.obsarix.transactions.models.HeaderData
import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.InputType
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.custominput.CustomInputMatchingComboData
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.Resource
import java.lang.reflect.Method
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import protection.DecodeCursor
import protection.DecodeState
import protection.ReflectionCache

/**
 * ViewModel for the security questions flow.
 */

internal class SecurityQuestionsViewModel(
    private val securityQuestionsResources: SecurityQuestionsResources,
    securityQuestionsRepository: ISecurityQuestionsRepository,
    internal val errorHandler: CommonErrorsHandler,
    internal val localeProvider: LocaleProvider,
    private val securityQuestionsFlow: SecurityQuestionsFlow
) : ViewModel(), NavigableViewModel, CustomInputFragment.CustomInputContainer, SecurityQuestionsPickerViewBridge,
    ICloseButtonDefinition {

    /**
     * Last result code reported by the PIN pad, 0 until onPinPadActivityResult runs. The value -1
     * (Activity.RESULT_OK) selects the success data and FinishSuccess, 7 sends the user from the
     * result screen back to the answers screen, and any other value leads to the error data and
     * then Close.
     */
    private var pinPadResultCode = 0
    /**
     * Holds the answer screen's state. Every CustomInputContainer member near the end of the class
     * forwards here, so the inputItemList read by findAnswer and onCustomInputBackClick comes from
     * this object.
     */
    private val customInputContainer = CustomInputContainerImpl()
    /**
     * Re-exposes the handler's LiveData, so errors passed to errorHandler.handleError by the
     * details flow surface here.
     */
    val errorState: LiveData<ErrorState> = errorHandler.errorState
    /**
     * Set by onSecurityQuestionsPickerPositiveButtonClicked. While it is empty,
     * buildCustomInputData produces no input items and buildPinPadData sends no question objects.
     */
    private var pickedSecurityQuestions: List<SecurityQuestionsPickerItem> = emptyList()

    /**
     * One validator instance is shared by every answer field, with three rules checked against the
     * typed text. Example: a 3-character answer that matches answerRegex trips the length rule and
     * gives DISABLE_SUBMISSION_ERROR with inputErrorResource. An empty field trips only the third
     * rule, because the first two require non-empty text, and gives DISABLE_SUBMISSION_NO_ERROR,
     * which blocks submission without showing an error.
     */
    private val answerValidator =
        GenericValidator<String, InputState>().apply {
            // Regex.matches needs the whole answer to match answerRegex, so a single character
            // outside the pattern flags the alphabetic error.
            addSimpleRule(
                predicate = { value: String -> value.isNotEmpty() && !answerRegex.matches(value) },
                value = InputState.DISABLE_SUBMISSION_ERROR,
                penaltyData = PenaltyData(errorResource = securityQuestionsResources.inputAlphabeticErrorResource)
            )
            // The allowed length is 4 to 30 characters inclusive: 4 and 30 pass, while 3 and 31
            // flag inputErrorResource.
            addSimpleRule(
                predicate = { value: String -> value.isNotEmpty() && value.length !in 4..30 },
                value = InputState.DISABLE_SUBMISSION_ERROR,
                penaltyData = PenaltyData(errorResource = securityQuestionsResources.inputErrorResource)
            )
            addSimpleRule(
                predicate = { value: String -> value.isEmpty() },
                value = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }

    /**
     * Built on first use, which is the Confirmation to OperationResult step when pinPadResultCode
     * is -1, and reused afterwards. It combines the success animation, text and colour into the
     * description and takes its primary button title from the result resources.
     */
    private val successResultData by lazy {
        val descriptionSuccessLottie =
            securityQuestionsResources.operationResultResources.descriptionSuccessLottie
        val descriptionSuccess = securityQuestionsResources.operationResultResources.descriptionSuccess
        val descriptionSuccessColor =
            securityQuestionsResources.operationResultResources.descriptionSuccessColor
        val descriptionData = CompleteActivationDescriptionData(
            descriptionSuccessLottie,
            descriptionSuccess,
            descriptionSuccessColor
        )
        val primaryActionSuccessTitle =
            securityQuestionsResources.operationResultResources.primaryActionSuccessTitle

        // The action data holds the primary title, a string rebuilt by decryptString, a null third
        // value and false.
        val actionsData = CompleteActivationActionsData(
            primaryActionSuccessTitle,
            decryptString(
                byteArrayOf(1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0, 1, 1),
                intArrayOf(),
                false
            ).intern(),
            null,
            false
        )

        // The header reuses the flow's title, and the analytics screen matches the one used by
        // errorResultData.
        CompleteActivationFragmentData(
            descriptionData = descriptionData,
            actions = actionsData,
            headerTitle = TextResource(securityQuestionsResources.title),
            analyticsScreen = AnalyticsScreen.SecurityQuestions.SecurityQuestionsDefinitionDetails
        )
    }

    /**
     * Error counterpart of successResultData, built lazily when the PIN result is not -1. It
     * carries both a primary and a secondary action title: the primary button leads to nextScreen
     * and the secondary one to previousScreen.
     */
    private val errorResultData by lazy {
        CompleteActivationFragmentData(
            descriptionData = CompleteActivationDescriptionData(
                securityQuestionsResources.operationResultResources.descriptionErrorLottie,
                securityQuestionsResources.operationResultResources.descriptionError,
                securityQuestionsResources.operationResultResources.descriptionErrorColor
            ),
            actions = CompleteActivationActionsData(
                securityQuestionsResources.operationResultResources.primaryActionErrorTitle,
                decryptString(byteArrayOf(), intArrayOf(), false).intern(),
                securityQuestionsResources.operationResultResources.secondaryActionErrorTitle
            ),
            headerTitle = TextResource(securityQuestionsResources.title),
            analyticsScreen = AnalyticsScreen.SecurityQuestions.SecurityQuestionsDefinitionDetails
        )
    }
    /**
     * Sole holder of navigation state. nextScreen, previousScreen and onBackPressed all switch on
     * its current screen, so every transition has to be published here for later back or forward
     * steps to resolve correctly.
     */
    private val _screenTransition = MutableLiveData<ScreenInformation<SecurityQuestionsScreen>>()
    val screenTransition: LiveData<ScreenInformation<SecurityQuestionsScreen>> = _screenTransition
    /**
     * Emits the discard confirmation when the user leaves the answers screen with at least one
     * non-empty answer.
     */
    private val _showBottomSheet = MutableLiveData<DiscardBottomSheetData>()
    val showBottomSheet: LiveData<DiscardBottomSheetData> = _showBottomSheet
    /**
     * Written by the details flow: VISIBLE on Loading, HIDDEN on Success or Error.
     */
    internal val _showFullscreenLoading = MutableLiveData<VisibilityState>()
    val showFullscreenLoading: LiveData<VisibilityState> = _showFullscreenLoading
    /**
     * Fires Unit each time onSetupUiError is called.
     */
    private val _showGenericError = MutableLiveData<Unit>()
    val showGenericError: LiveData<Unit> = _showGenericError

    /**
     * Stays empty until the details load succeeds, so the picker validator treats every count as
     * out of range until then. Example: minAnswer 3 and maxAnswer 5 give 3..5, so picking 2 or 6
     * blocks submission while 4 passes.
     */
    internal var securityQuestionsPickRange: IntRange = IntRange.EMPTY

    /**
     * Computed once during construction. Because it calls getExitIcon, building the view model
     * also runs the runtime check inside that method, and any exception thrown there aborts
     * construction.
     */
    private val pickSecurityQuestionsResources = run {
        val title = securityQuestionsResources.title
        // True for RegularFlow and LoginFlow, false for any other flow. It is passed as
        // showCloseIcon.
        val z: Boolean = securityQuestionsFlow is SecurityQuestionsFlow.RegularFlow ||
            securityQuestionsFlow is SecurityQuestionsFlow.LoginFlow
        val exitIcon = getExitIcon(z)
        PickSecurityQuestionsResources(title, exitIcon)
    }

    /**
     * A cold flow: each launchIn call starts a separate collection. It is launched from initFlow
     * for non-login flows, from the Welcome to Pick step for the login flow, and again for a retry
     * from onGeneralErrorResult(-2). The onStart block adds nothing.
     */
    private val securityQuestionsDetailsFlow = securityQuestionsRepository
        .getSecurityQuestionsDetails().onStart {
        }.onEach { resource ->
            when (resource) {
                is Resource.Error -> {
                    // Loading is hidden before the error is handled. A null errorType reports
                    // nothing, leaving the picker without questions.
                    _showFullscreenLoading.value = VisibilityState.HIDDEN
                    resource.errorType?.let { errorHandler.handleError(it) }
                }

                is Resource.Loading -> {
                    _showFullscreenLoading.value = VisibilityState.VISIBLE
                }

                is Resource.Success -> {
                    _showFullscreenLoading.value = VisibilityState.HIDDEN
                    // A Success with null data only hides loading and leaves the range, the count
                    // and the question list unchanged.
                    val securityQuestionsDetails = resource.data ?: return@onEach
                    // Example: minAnswer 3 and maxAnswer 5 give the range 3..5 used by the picker
                    // validator.
                    securityQuestionsPickRange =
                        securityQuestionsDetails.minAnswer..securityQuestionsDetails.maxAnswer
                    // The minimum answer count is also the number shown in the answers screen
                    // description that buildCustomInputData formats.
                    numberOfSecurityQuestionsToPick.value = securityQuestionsDetails.minAnswer
                    // The details carry each question in every language; the picker shows the
                    // ones in the app's language.
                    securityQuestions.value = securityQuestionsDetails.translationQuestions.filter { question ->
                        question.language.equals(localeProvider.getLocale(), ignoreCase = true)
                    }.map { question ->
                        SecurityQuestionsPickerItem(
                            questionId = question.id,
                            question = TextResource(question.text)
                        )
                    }
                }

                is Resource.Waiting -> Unit
            }
        }

    /**
     * Built lazily the first time the discard sheet is shown. It pairs the sheet resources with
     * two button-click analytics events, both tagged with the discard screen's feature and screen
     * names, whose third values are rebuilt strings.
     */
    private val discardBottomSheetData by lazy {
        DiscardBottomSheetData(
            securityQuestionsResources.discardBottomSheetResources,
            AnalyticsScreen.SecurityQuestions.DiscardSecurityQuestions,
            AnalyticsEvent.ButtonClickEvent(
                AnalyticsScreen.SecurityQuestions.DiscardSecurityQuestions.featureName,
                AnalyticsScreen.SecurityQuestions.DiscardSecurityQuestions.screenName,
                decodeString(23269, charArrayOf()).intern()
            ),
            AnalyticsEvent.ButtonClickEvent(
                AnalyticsScreen.SecurityQuestions.DiscardSecurityQuestions.featureName,
                AnalyticsScreen.SecurityQuestions.DiscardSecurityQuestions.screenName,
                decryptString(byteArrayOf(), intArrayOf(), true).intern()
            )
        )
    }

    /**
     * Logs a rebuilt prefix followed by the flow, then picks the first screen through initFlow.
     * Property initializers run in declaration order, so everything declared above is ready by
     * this point.
     */
    init {
        L.v(
            "${
                decryptString(
                    byteArrayOf(
                        1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 0,
                        1, 1, 1, 1, 0, 1, 0, 0, 0, 0
                    ),
                    intArrayOf(),
                    false
                ).intern()
            }$securityQuestionsFlow"
        )
        initFlow()
    }

    /**
     * Question list shown by the picker, filled in the Success branch of the details flow.
     */
    override val securityQuestions = MutableLiveData<List<SecurityQuestionsPickerItem>>()

    /**
     * Number of answers the user is asked for. It is set from minAnswer and formatted into the
     * answers screen description.
     */
    override val numberOfSecurityQuestionsToPick = MutableLiveData<Int>()

    /**
     * Returns the inherited icon for showCloseIcon no matter how the check below turns out.
     * Exceptions thrown by any reflective step do propagate out of this call, and therefore out of
     * construction through pickSecurityQuestionsResources.
     */
    override fun getExitIcon(showCloseIcon: Boolean): Int {
        // Re-runs the runtime check when its stored timestamp is unset or stale, then verifies the stored result.
        val isStale = try {
            // A value of -1 means no check has run yet. Otherwise the stored result counts as
            // stale once 2038 timestamp units have passed: with a stored value of 10000, the check
            // reruns at 12039 but not at 12038. Any failure here becomes a bare RuntimeException
            // and the cause is lost.
            val lastCheck = (ReflectionCache.loadClass(0.toChar(), 43, 517) as Class<*>)
                .getField(timestampFieldName()).getLong(null)
            lastCheck == -1L || lastCheck + 2038L < currentTimestamp()
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val results: Array<Any?>
        if (!isStale) {
            // Fresh path: the stored results are passed, together with two ints, through the
            // cached method under key 859386865, and the returned array becomes results.
            val storedResults = (ReflectionCache.loadClass(0.toChar(), 43, 517) as Class<*>)
                .getField(resultsFieldName()).get(null)
            results = invokeCached(859386865, {
                (ReflectionCache.loadClass(14656.toChar(), 12, 1954) as Class<*>)
                    .getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
            }, storedResults, 225181878, 0) as Array<Any?>
        } else {
            // Stale path: a Context is obtained from a static no-argument method resolved by name
            // and narrowed to its application context when it is not null.
            var context = Class.forName(decryptString(byteArrayOf(), intArrayOf(), false).intern())
                .getMethod(decryptString(byteArrayOf(), intArrayOf(), false).intern())
                .invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            // Gets an Int from a static one-argument method resolved by name, invoked with this
            // view model.
            val identityHash = Class.forName(decodeString(25603, charArrayOf()).intern())
                .getMethod(
                    decryptString(
                        byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1),
                        intArrayOf(),
                        false
                    ).intern(),
                    Any::class.java
                )
                .invoke(null, this) as Int
            // Runs the check with the context, the Int and two further ints, caching the method
            // under key -1984944231. The results are then stored in the static field, even when
            // the context was null.
            results = invokeCached(-1984944231, {
                (ReflectionCache.loadClass(13110.toChar(), 53, 66023) as Class<*>).getMethod(
                    decodeName(
                        methodNameData[15].toInt(),
                        methodNameData[5].toInt(),
                        (-methodNameData[21]).toByte().toInt()
                    ),
                    Context::class.java, Int::class.java, Int::class.java, Int::class.java
                )
            }, context, identityHash, 0, 225181878) as Array<Any?>
            (ReflectionCache.loadClass(0.toChar(), 43, 517) as Class<*>)
                .getField(resultsFieldName()).set(null, results)
            // The timestamp is written after the results, so a failure during the check leaves the
            // old timestamp in place and the next call runs the check again.
            val now = try {
                currentTimestamp()
            } catch (e: Exception) {
                throw RuntimeException()
            }
            (ReflectionCache.loadClass(0.toChar(), 43, 517) as Class<*>)
                .getField(timestampFieldName()).set(null, now)
        }
        // In the results array, elements 0 and 1 are IntArrays whose first entries are compared,
        // and the first entry of element 4 is passed on in both branches below.
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        // Both branches end with the same cached call under key 859386865. The mismatch branch
        // first gathers values and calls a static (Long, Long) method.
        if (actual == expected) {
            invokeCached(859386865, {
                (ReflectionCache.loadClass(14656.toChar(), 12, 1954) as Class<*>)
                    .getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
            }, results, (results[4] as IntArray)[0], 0)
        } else {
            // Collects the values that two cached methods derive from results.
            val report = ArrayList<Any?>()
            report.add(invokeCached(371158913, {
                (ReflectionCache.loadClass(14656.toChar(), 12, 1954) as Class<*>)
                    .getMethod("UtilityPaymentFeatureType", Array<Any>::class.java)
            }, results))
            report.add(invokeCached(1320248017, {
                (ReflectionCache.loadClass(14656.toChar(), 12, 1954) as Class<*>)
                    .getMethod("getEntries", Array<Any>::class.java)
            }, results))
            // XORs the two ints, sign-extends the result to Long and XORs in a constant that
            // occupies the upper 32 bits. Example: expected 5 and actual 3 give 6, so the result
            // is 0x14d5fa5300000006.
            val mismatch = (expected xor actual).toLong() xor 0x14d5fa5300000000L
            // Method.invoke wraps failures in InvocationTargetException, so the cause is rethrown
            // to surface the original exception.
            try {
                Class.forName(decryptString(byteArrayOf(), intArrayOf(), false).intern())
                    .getMethod(
                        decryptString(byteArrayOf(0, 0, 1), intArrayOf(), false).intern(),
                        Long::class.java,
                        Long::class.java
                    )
                    .invoke(null, mismatch, 349567579L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            invokeCached(859386865, {
                (ReflectionCache.loadClass(14656.toChar(), 12, 1954) as Class<*>)
                    .getMethod("getEntries", Array<Any>::class.java, Int::class.java, Int::class.java)
            }, results, (results[4] as IntArray)[0], 0)
        }
        return super.getExitIcon(showCloseIcon)
    }

    /**
     * Forward transition table: Welcome goes to Pick (after starting the details load), Pick to
     * the answers screen, the answers screen to Confirmation, Confirmation to OperationResult, and
     * OperationResult to FinishSuccess, back to the answers screen, or Close. A null or any other
     * screen is logged and nothing is published.
     */
    override fun nextScreen() {
        val screenInformationValue = _screenTransition.value?.screen
        val nextScreen: SecurityQuestionsScreen = when {
            screenInformationValue is SecurityQuestionsScreen.SecurityQuestionsWelcome -> {
                // The login flow loads details only here, because initFlow skipped the load for
                // it. Going back to Welcome and forward again starts another collection.
                securityQuestionsDetailsFlow.launchIn(viewModelScope)
                SecurityQuestionsScreen.PickSecurityQuestions(
                    decodeString(30293, charArrayOf()).intern(),
                    pickSecurityQuestionsResources
                )
            }

            screenInformationValue is SecurityQuestionsScreen.PickSecurityQuestions -> {
                // buildCustomInputData reads pickedSecurityQuestions, which the picker's positive
                // button sets just before calling this method.
                SecurityQuestionsScreen.SecurityQuestions(
                    decryptString(null, intArrayOf(), true).intern(),
                    buildCustomInputData()
                )
            }

            screenInformationValue is SecurityQuestionsScreen.SecurityQuestions -> {
                // buildPinPadData captures the answers as they stand at this moment, so later
                // edits need a new Confirmation screen to take effect.
                SecurityQuestionsScreen.Confirmation(
                    decodeString(62869, charArrayOf()).intern(),
                    buildPinPadData()
                )
            }

            screenInformationValue is SecurityQuestionsScreen.Confirmation -> {
                // -1 equals Activity.RESULT_OK. Any other stored code, including the initial 0,
                // selects the error data.
                val data = if (pinPadResultCode == -1) {
                    successResultData
                } else {
                    errorResultData
                }
                SecurityQuestionsScreen.OperationResult(
                    decodeString(51059, charArrayOf()).intern(),
                    data
                )
            }

            screenInformationValue is SecurityQuestionsScreen.OperationResult -> {
                // On success, FinishSuccess is published here with FORWARD and the method returns
                // early, skipping the shared publish at its end.
                if (pinPadResultCode == -1) {
                    _screenTransition.value = ScreenInformation(SecurityQuestionsScreen.FinishSuccess, ScreenDirection.FORWARD)
                    return
                }

                // Code 7 rebuilds the answers screen from the current picks with fresh input
                // items. Any other non-success code closes the flow.
                when (pinPadResultCode) {
                    7 -> {
                        SecurityQuestionsScreen.SecurityQuestions(
                            decryptString(null, intArrayOf(), true).intern(),
                            buildCustomInputData()
                        )
                    }

                    else -> {
                        SecurityQuestionsScreen.Close
                    }
                }
            }

            else -> {
                // Logs the unexpected screen, which may be null, and leaves navigation unchanged.
                L.d("${decodeString(20599, charArrayOf()).intern()}${_screenTransition.value?.screen}")
                return
            }
        }
        _screenTransition.value = ScreenInformation(nextScreen, ScreenDirection.FORWARD)
    }

    /**
     * The login flow starts on the welcome screen without loading any questions; every other flow
     * starts the details load at once and opens the picker. Both use direction NONE, since this is
     * the first screen.
     */
    private fun initFlow() {
        if (securityQuestionsFlow is SecurityQuestionsFlow.LoginFlow) {
            _screenTransition.value =
                ScreenInformation(
                    SecurityQuestionsScreen.SecurityQuestionsWelcome(decodeString(8839, charArrayOf()).intern()),
                    ScreenDirection.NONE
                )
            return
        }
        securityQuestionsDetailsFlow.launchIn(viewModelScope)
        _screenTransition.value = ScreenInformation(
            SecurityQuestionsScreen.PickSecurityQuestions(
                decodeString(30293, charArrayOf()).intern(),
                pickSecurityQuestionsResources
            ),
            ScreenDirection.NONE
        )
    }

    /**
     * Backward transition table, mirroring nextScreen. Welcome leads to FinishAll, result screens
     * finish or close, and unknown or null screens are logged and ignored.
     */
    override fun previousScreen() {
        val currentScreenInformationData = _screenTransition.value?.screen
        val previousScreenInformationData: SecurityQuestionsScreen = when (currentScreenInformationData) {
            is SecurityQuestionsScreen.PickSecurityQuestions -> {
                // Backing out of the picker returns to Welcome in the login flow and closes the
                // flow in the others, which have no welcome screen.
                if (securityQuestionsFlow is SecurityQuestionsFlow.LoginFlow) {
                    SecurityQuestionsScreen.SecurityQuestionsWelcome(decodeString(8839, charArrayOf()).intern())
                } else SecurityQuestionsScreen.Close
            }

            is SecurityQuestionsScreen.SecurityQuestions ->
                SecurityQuestionsScreen.PickSecurityQuestions(
                    decodeString(30293, charArrayOf()).intern(),
                    pickSecurityQuestionsResources
                )

            is SecurityQuestionsScreen.Confirmation -> {
                // Returning from Confirmation rebuilds the answers screen with fresh input items.
                SecurityQuestionsScreen.SecurityQuestions(
                    decryptString(null, intArrayOf(), true).intern(),
                    buildCustomInputData()
                )
            }

            is SecurityQuestionsScreen.OperationResult -> {
                // Back from the result screen finishes successfully when the PIN result was -1 and
                // closes otherwise.
                if (pinPadResultCode == -1) SecurityQuestionsScreen.FinishSuccess
                else SecurityQuestionsScreen.Close
            }

            is SecurityQuestionsScreen.SecurityQuestionsWelcome -> SecurityQuestionsScreen.FinishAll
            else -> {
                L.d("${decodeString(20599, charArrayOf()).intern()}${_screenTransition.value?.screen}")
                return
            }
        }
        _screenTransition.value = ScreenInformation(previousScreenInformationData, ScreenDirection.BACK)
    }

    /**
     * If any answer field holds non-empty text, the discard sheet is shown and the screen stays
     * put; otherwise the method navigates back immediately.
     */
    override fun onCustomInputBackClick() {
        val enteredInput = inputItemList.firstOrNull { it.second.isNotEmpty() }
        if (enteredInput.isNotNull()) {
            _showBottomSheet.value = discardBottomSheetData
        } else {
            previousScreen()
        }
    }

    override fun onCustomInputContinueClick() {
        this.nextScreen()
    }

    /**
     * Asks the UI to show its generic error.
     */
    override fun onSetupUiError() {
        _showGenericError.value = Unit
    }

    /**
     * Pairs each picked question with its typed answer through findAnswer, and mapNotNull drops
     * questions that have no answer. Example: if A, B and C were picked and only A and C were
     * answered, two objects are sent. The question field holds the question id, not its text,
     * because findAnswer returns the key as first.
     */
    private fun buildPinPadData() = PinPadData(
        showAsModal = false,
        headerBar = HeaderBar.SimpleHeaderBar(securityQuestionsResources.pinPadTitle),
        requestType = RequestPinPadViewModel.RequestType.SecurityQuestions(
            securityQuestions = pickedSecurityQuestions.mapNotNull {
                findAnswer(it.questionId)?.run {
                    SecurityQuestionsObject(
                        question = first,
                        answer = second
                    )
                }
            },
            initiationType = SecurityQuestionsInitiationTypeMapper()(this.securityQuestionsFlow)
        ),
        analyticsScreen = AnalyticsScreen.SecurityQuestions.EnterPin
    )

    /**
     * The code is stored before navigating so that nextScreen sees it. RESULT_CANCELED (0) reopens
     * the answers screen with fresh inputs and direction FORWARD; RESULT_OK and 7 advance from
     * Confirmation to OperationResult. Any other code is stored without a transition.
     */
    fun onPinPadActivityResult(resultCode: Int) {
        pinPadResultCode = resultCode
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                _screenTransition.value = ScreenInformation(
                    SecurityQuestionsScreen.SecurityQuestions(
                        decryptString(null, intArrayOf(), true).intern(),
                        buildCustomInputData()
                    ),
                    ScreenDirection.FORWARD
                )
            }

            Activity.RESULT_OK -> nextScreen()
            7 -> nextScreen()
        }
    }

    /**
     * -2 retries the details load by starting another collection of the flow; any other code
     * closes the flow with direction NONE.
     */
    fun onGeneralErrorResult(resultCode: Int) {
        when (resultCode) {
            -2 -> securityQuestionsDetailsFlow.launchIn(viewModelScope)
            else -> {
                _screenTransition.value = ScreenInformation(SecurityQuestionsScreen.Close, ScreenDirection.NONE)
            }
        }
    }

    /**
     * Scans the input list for custom input items whose key equals the question id and whose text
     * is non-empty. It returns key to text for the first match, or null when there is none, and
     * the final run copies that pair.
     */
    private fun findAnswer(key: String): Pair<String, String>? {
        val entry = inputItemList.mapNotNull {
            if (it.first is InputItemType.CustomInputItemType &&
                (it.first as InputItemType.CustomInputItemType).key == key && it.second.isNotEmpty()
            ) {
                (it.first as InputItemType.CustomInputItemType).key to it.second
            } else null
        }.find { it.second.isNotEmpty() }
        return entry?.run {
            first to second
        }
    }

    /**
     * On the result screen this leads to FinishSuccess on success, back to the answers screen for
     * code 7, and to Close otherwise.
     */
    fun onOperationResultPrimaryActionClick() {
        nextScreen()
    }

    /**
     * On the result screen this finishes successfully when the PIN result was -1 and closes
     * otherwise.
     */
    fun onOperationResultSecondaryActionClick() {
        previousScreen()
    }

    /**
     * Runs the same timed check as getExitIcon, but against another holder class, with a window of
     * 1930 units and different method keys, then navigates back exactly as the secondary action
     * does.
     */
    fun onOperationResultCloseButtonClick() {
        // Re-runs the runtime check when its stored timestamp is unset or stale, then verifies the stored result.
        val isStale = try {
            val lastCheck = (ReflectionCache.loadClass(48266.toChar(), 22, 948) as Class<*>)
                .getField(timestampFieldName()).getLong(null)
            // Example: a stored value of 5000 is stale at 6931 but not at 6930; -1 always forces
            // the check to run.
            lastCheck == -1L || lastCheck + 1930L < currentTimestamp()
        } catch (e: Exception) {
            throw RuntimeException()
        }
        val results: Array<Any?>
        if (!isStale) {
            val storedResults = (ReflectionCache.loadClass(48266.toChar(), 22, 948) as Class<*>)
                .getField(resultsFieldName()).get(null)
            results = invokeCached(-835165593, {
                (ReflectionCache.loadClass(0.toChar(), 30, 2077) as Class<*>)
                    .getMethod("valueOf", Array<Any>::class.java, Int::class.java, Int::class.java)
            }, storedResults, 189174645, 0) as Array<Any?>
        } else {
            var context = Class.forName(decryptString(byteArrayOf(), intArrayOf(), false).intern())
                .getMethod(decryptString(byteArrayOf(), intArrayOf(), false).intern())
                .invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val identityHash = Class.forName(decodeString(25603, charArrayOf()).intern())
                .getMethod(
                    decryptString(
                        byteArrayOf(1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 1, 1),
                        intArrayOf(),
                        false
                    ).intern(),
                    Any::class.java
                )
                .invoke(null, this) as Int
            // This path resolves the check method by name on every run instead of through
            // invokeCached, and unwraps the invocation cause in the same way.
            results = try {
                val checkClass = Class.forName(decodeString(64679, charArrayOf()).intern())
                val first = (-methodNameData[5]).toByte().toInt()
                checkClass.getMethod(
                    decodeName(first, (first or 0x12).toByte().toInt(), methodNameData[55].toInt()),
                    Context::class.java, Int::class.java, Int::class.java, Int::class.java
                ).invoke(null, context, identityHash, 0, 189174645) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The results and the timestamp are saved only when a context was found, so a null
            // context makes the next call run the check again.
            if (context != null) {
                (ReflectionCache.loadClass(48266.toChar(), 22, 948) as Class<*>)
                    .getField(resultsFieldName()).set(null, results)
                val now = try {
                    currentTimestamp()
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                (ReflectionCache.loadClass(48266.toChar(), 22, 948) as Class<*>)
                    .getField(timestampFieldName()).set(null, now)
            }
        }
        val expected = (results[1] as IntArray)[0]
        val actual = (results[0] as IntArray)[0]
        if (actual == expected) {
            invokeCached(-835165593, {
                (ReflectionCache.loadClass(0.toChar(), 30, 2077) as Class<*>)
                    .getMethod("valueOf", Array<Any>::class.java, Int::class.java, Int::class.java)
            }, results, (results[4] as IntArray)[0], 0)
        } else {
            val report = ArrayList<Any?>()
            // The report takes results elements 2 and 3 as Strings; a non-String element there
            // throws ClassCastException.
            report.add(results[2] as String)
            report.add(results[3] as String)
            // Same scheme as in getExitIcon, but the upper 32-bit constant is written as an
            // unsigned literal and converted to Long.
            val mismatch = (expected xor actual).toLong() xor 0xee6d668700000000UL.toLong()
            try {
                val first = methodNameData[55].toInt()
                Class.forName(
                    decodeName(first, (first or 0x1c).toByte().toInt(), (-methodNameData[54]).toByte().toInt())
                )
                    .getMethod(
                        decryptString(byteArrayOf(0, 0, 1), intArrayOf(), false).intern(),
                        Long::class.java,
                        Long::class.java
                    )
                    .invoke(null, mismatch, -294820185L)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            invokeCached(-835165593, {
                (ReflectionCache.loadClass(0.toChar(), 30, 2077) as Class<*>)
                    .getMethod("valueOf", Array<Any>::class.java, Int::class.java, Int::class.java)
            }, results, (results[4] as IntArray)[0], 0)
        }
        // Runs after the check, so an exception thrown by the check prevents the back navigation.
        previousScreen()
    }

    fun onWelcomeContinueClick() {
        nextScreen()
    }

    /**
     * Each read builds a new validator. Its rule reads securityQuestionsPickRange when it is
     * evaluated, so even a validator that is kept sees a range loaded later.
     */
    override val securityQuestionsPickerInputValidator: GenericValidator<Int, InputState>
        get() = GenericValidator<Int, InputState>().apply {
            // Example: with the range 3..5, picking 2 questions gives DISABLE_SUBMISSION_NO_ERROR,
            // while 3 to 5 questions trigger no rule.
            addSimpleRule(
                predicate = { index: Int -> index !in securityQuestionsPickRange },
                value = InputState.DISABLE_SUBMISSION_NO_ERROR
            )
        }

    override fun onSecurityQuestionsPickerBackButtonClicked() {
        previousScreen()
    }

    override fun onSecurityQuestionsPickerPositiveButtonClicked(pickedSecurityQuestions: List<SecurityQuestionsPickerItem>) {
        // Stored before nextScreen because buildCustomInputData and later buildPinPadData read
        // these picks.
        this.pickedSecurityQuestions = pickedSecurityQuestions
        nextScreen()
    }

    /**
     * Reads numberOfSecurityQuestionsToPick and pickedSecurityQuestions when it is called, so each
     * rebuild reflects the latest load and the latest picks.
     */
    private fun buildCustomInputData(): CustomInputFragment.CustomInputData =
        CustomInputFragment.CustomInputData(
            title = TextResource(securityQuestionsResources.title),
            buttonText = TextResource(securityQuestionsResources.continueButtonText),
            description = TextResource(
                securityQuestionsResources.description,
                args = arrayOf(TextResource(numberOfSecurityQuestionsToPick.value.toString()))
            ),
            analyticsScreen = AnalyticsScreen.SecurityQuestions.AnswerSecurityQuestions,
            inputItems = run {
                // One alphanumeric field per picked question, in pick order, keyed by question id
                // so that findAnswer can match answers back. All fields share answerValidator.
                val securityQuestionsInputItems = pickedSecurityQuestions.map { item ->
                    InputItem(
                        hint = item.question,
                        inputValidator = answerValidator,
                        inputType = InputItemType.CustomInputItemType(
                            key = item.questionId,
                            inputType = InputType.ALPHANUMERIC,
                            inputItemName = item.questionId
                        )
                    )
                }
                securityQuestionsInputItems
            }
        )

    /**
     * Parcelable pair of a question id and its answer. The strings are read back in the order they
     * were written, and createFromParcel throws if either one was written as null.
     */
    data class SecurityQuestionsObject(val question: String, val answer: String) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(question)
            parcel.writeString(answer)
        }

        override fun describeContents(): Int = 0

        // Naming the companion CREATOR exposes the static CREATOR field that Parcelable lookup
        // requires.
        companion object CREATOR : Parcelable.Creator<SecurityQuestionsObject> {
            override fun createFromParcel(parcel: Parcel): SecurityQuestionsObject {
                return SecurityQuestionsObject(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SecurityQuestionsObject?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the answers screen routes through the discard check; every other screen goes straight
     * to previousScreen.
     */
    fun onBackPressed() {
        when (_screenTransition.value?.screen) {
            is SecurityQuestionsScreen.SecurityQuestions -> onCustomInputBackClick()
            else -> previousScreen()
        }
    }

    /**
     * Clears the entered answers only when the list is a MutableList at runtime, then navigates
     * back.
     */
    fun discardChanges() {
        (inputItemList as? MutableList)?.clear()
        previousScreen()
    }

    /**
     * Combo, text, checkbox and container events are forwarded unchanged to customInputContainer,
     * which owns the answer state.
     */
    override fun onSelectableComboSelected(selectedIndex: Int, inputKey: String) =
        customInputContainer.onSelectableComboSelected(selectedIndex, inputKey)

    override fun onMatchingComboSelected(inputKey: String, selectedOptionIndex: Int, selectedOptionText: String): List<CustomInputMatchingComboData>? =
        customInputContainer.onMatchingComboSelected(inputKey, selectedOptionIndex, selectedOptionText)

    override fun onInputTextChanged(inputType: InputItemType, inputText: String) =
        customInputContainer.onInputTextChanged(inputType, inputText)

    override fun onCustomCheckBoxSelected(isSelected: Boolean) =
        customInputContainer.onCustomCheckBoxSelected(isSelected)

    override fun onContainerCreated(inputs: Sequence<View>) =
        customInputContainer.onContainerCreated(inputs)

    override fun getSelectableComboOptions(inputKey: String): List<BottomSheetDialog.BottomSheetOption> =
        customInputContainer.getSelectableComboOptions(inputKey)

    override val inputItemList: List<Pair<InputItemType, String>>
        get() = customInputContainer.inputItemList
    override val customInputHeader: MutableLiveData<HeaderData>
        get() = customInputContainer.customInputHeader

    override fun getCustomCheckBox(inputKey: String): String? =
        customInputContainer.getCustomCheckBox(inputKey)

    override val analyticsFeature: String
        get() = customInputContainer.analyticsFeature

    data class DiscardBottomSheetData(
        val discardBottomSheetResources: DiscardBottomSheetResources,
        val analyticsScreen: AnalyticsScreen,
        val positiveAnalyticEvent: AnalyticsEvent,
        val negativeAnalyticEvent: AnalyticsEvent
    ) : Parcelable {
        /**
         * The four parcelables are written in the same order in which createFromParcel reads them
         * back; changing one order without the other swaps fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(discardBottomSheetResources, flags)
            dest.writeParcelable(analyticsScreen, flags)
            dest.writeParcelable(positiveAnalyticEvent, flags)
            dest.writeParcelable(negativeAnalyticEvent, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DiscardBottomSheetData> {
            /**
             * Each read uses this class's loader and !!, so a null entry in the parcel throws.
             */
            override fun createFromParcel(parcel: Parcel): DiscardBottomSheetData {
                return DiscardBottomSheetData(
                    parcel.readParcelable<DiscardBottomSheetResources>(DiscardBottomSheetData::class.java.classLoader)!!,
                    parcel.readParcelable<AnalyticsScreen>(DiscardBottomSheetData::class.java.classLoader)!!,
                    parcel.readParcelable<AnalyticsEvent>(
                        DiscardBottomSheetData::class.java.classLoader
                    )!!,
                    parcel.readParcelable<AnalyticsEvent>(
                        DiscardBottomSheetData::class.java.classLoader
                    )!!
                )
            }

            override fun newArray(size: Int): Array<DiscardBottomSheetData?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * XORed with a further constant inside decodeString to form the per-character mask.
         */
        private val decodeKey: Long = -8925219129173699065L
        private val charTable: CharArray? = charArrayOf()
        private val fieldNameData = byteArrayOf()
        private val methodNameData = byteArrayOf()
        private val shortNameData = byteArrayOf()
        /**
         * Compiled once when the companion initialises, from a string rebuilt by decryptString.
         */
        private val answerRegex = Regex(decryptString(byteArrayOf(), intArrayOf(), false).intern())

        // Looks up a reflected method once per key and invokes it statically, rethrowing the underlying cause.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? =
            try {
                // Methods are cached by integer key: the lookup runs only on a cache miss, and
                // later calls with the same key reuse the stored Method whatever lookup they pass.
                var method = ReflectionCache.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methodCache.put(key, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Both field names are rebuilt from fieldNameData, using different index triples as the
         * seed arguments.
         */
        private fun timestampFieldName(): String =
            decodeFieldName(fieldNameData[19].toInt(), (-fieldNameData[7]).toByte().toInt(), fieldNameData[7].toInt())

        private fun resultsFieldName(): String =
            decodeFieldName(fieldNameData[7].toInt(), fieldNameData[20].toInt(), fieldNameData[19].toInt())

        /**
         * Reads the current timestamp as a Long from a static, no-argument declared method
         * resolved by name.
         */
        private fun currentTimestamp(): Long =
            Class.forName(decryptString(byteArrayOf(), intArrayOf(), true).intern())
                .getDeclaredMethod(decodeString(40739, charArrayOf()).intern())
                .invoke(null) as Long

        // Rebuilds a string from the shared character table: slice, unmask, rotate, optionally reverse, then shift.
        private fun decryptString(mask: ByteArray?, layout: IntArray, reverse: Boolean): String {
            val cursor = DecodeCursor()
            // The layout holds offset, length, shift and rotation at indexes 0 to 3; the slice
            // copied from the table is length characters long, starting at offset.
            val offset = layout[0]
            val length = layout[1]
            val shift = layout[2]
            val rotation = layout[3]
            var table = charTable
            // Each table character is first mapped through a cached one-Int method, and the slice
            // is then taken from the mapped copy.
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = invokeCached(1548644703, {
                        (ReflectionCache.loadClass(0.toChar(), 39, 59891) as Class<*>)
                            .getMethod("", Int::class.java)
                    }, table[index].code) as Char
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)
            if (mask != null) {
                val unmasked = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    // A mask bit of 1 selects one cached two-Int function and any other value
                    // selects another; both receive the current character and the previous output
                    // character, so each output depends on the one before it.
                    unmasked[position] = if (mask[cursor.index] == 1.toByte()) {
                        invokeCached(-1736663975, {
                            (ReflectionCache.loadClass(0.toChar(), 4, 1236) as Class<*>)
                                .getMethod(decodeShortName(0, 0, 0), Int::class.java, Int::class.java)
                        }, chars[cursor.index].code, previous.code) as Char
                    } else {
                        invokeCached(-178555178, {
                            (ReflectionCache.loadClass(25607.toChar(), 80, 32347) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java)
                        }, chars[cursor.index].code, previous.code) as Char
                    }
                    previous = unmasked[cursor.index]
                    // This cached call advances cursor.index, and the while loop depends on it to
                    // move forward and end.
                    invokeCached(1457873240, {
                        (ReflectionCache.loadClass(0.toChar(), 87, 110293) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    }, cursor, cursor)
                }
                chars = unmasked
            }
            // Rotates left by rotation positions. Example: "abcde" with rotation 2 gives split 3;
            // copy[0..2) moves to the end and copy[2..5) to the front, producing "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtracts layout[2] from each character code; for example, 'd' with a shift of 3
            // becomes 'a'.
            if (shift > 0) {
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - layout[2]
                    cursor.index++
                }
            }
            return String(chars)
        }

        // Decodes each character through reflected cipher steps keyed by the given key.
        private fun decodeString(key: Int, encoded: CharArray): String {
            // A cached three-argument method turns each character code and the shared state into a
            // Long, and a second cached call advances state.index, which both loops depend on to
            // end.
            val state = DecodeState()
            state.key = key
            val length = encoded.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                val position = state.index
                val value = invokeCached(122266030, {
                    (ReflectionCache.loadClass(29451.toChar(), 49, 55746) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                }, encoded[state.index].code, state, state) as Long
                decoded[position] = value xor (decodeKey xor 0xc8080e7a6cec0080UL.toLong())
                invokeCached(-2007556291, {
                    (ReflectionCache.loadClass(0.toChar(), 71, 44431) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            // toInt().toChar() keeps only the low 16 bits of each decoded Long.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < encoded.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                invokeCached(-2007556291, {
                    (ReflectionCache.loadClass(0.toChar(), 71, 44431) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(chars)
        }

        /**
         * Builds a name of 25 - 19*first bytes that starts at 118 - 33*third; each further byte
         * adds data[position] - 4, reading from index second + 5. Example: first 0 and third 1
         * give 25 bytes starting at 85. The bytes are read as ISO-8859-1, one character per byte.
         */
        private fun decodeFieldName(first: Int, second: Int, third: Int): String {
            val data = fieldNameData
            var value = 118 - third * 33
            val scaled = first * 19
            var position = second + 4
            val bytes = ByteArray(25 - scaled)
            val last = 24 - scaled
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                position++
                value = value + data[position] - 4
            }
        }

        /**
         * Builds a name of third + 10 bytes that starts at 105 - 2*first; each further byte is the
         * previous one minus data[position] plus 1, reading from index second + 5. Example: third
         * 2 and first 0 give 12 bytes starting at 105.
         */
        private fun decodeName(first: Int, second: Int, third: Int): String {
            var position = second + 4
            val data = methodNameData
            var value = 105 - first * 2
            val bytes = ByteArray(third + 10)
            val last = third + 9
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val next = data[position]
                index++
                value = value - next + 1
            }
        }

        /**
         * Builds 1 - 2*first bytes that start at 3*third + 112. Called with (0, 0, 0), it yields
         * one byte of value 112 and returns before reading any data.
         */
        private fun decodeShortName(first: Int, second: Int, third: Int): String {
            var value = third * 3 + 112
            var position = second * 2 + 4
            val doubled = first * 2
            val data = shortNameData
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = data[position]
                index++
                value -= next
                position++
            }
        }
    }
}
