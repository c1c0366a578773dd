/*
 * Backs the forgot-PIN screens: it builds the setup for a number-entry step and for a
 * security-question step, and owns the validators and the LiveData streams that views observe.
 * Most streams pair a private MutableLiveData with a protected mutable getter for subclasses and a
 * public read-only view, so each pair shares one instance. Both screen setups are built lazily on
 * first access. The question options and the security questions are held through saved-property
 * delegates. The class also serves as its own number-entry and custom-input container, and it
 * passes itself to the two container helpers declared near the end.
 */
package com.obsarix.forgotpin.model

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.forgotpin.ForgotPinFlow
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsPickerItem
import com.obsarix.helpers.propertydelegate.MandatorySavedProperty
import com.obsarix.helpers.propertydelegate.OptionalSavedProperty
import com.obsarix.shared.InputState
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenInformation
import com.obsarix.shared.bottomsheet.BottomSheetDialog
import com.obsarix.shared.errorhandler.ErrorState
import com.obsarix.shared.validators.GenericValidator
import com.obsarix.transactions.models.CommonTypes
import com.obsarix.transactions.models.InputItem
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.models.InputType
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberContainerImpl
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.dortatra.mpesa.commons.ErrorType

open class ForgotPinViewModel(
        private val resources: ForgotPinResources,
        private val flow: ForgotPinFlow
) : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer, CustomInputFragment.CustomInputContainer {
    private val optionsProperty = MandatorySavedProperty()
    private val securityQuestionsProperty = OptionalSavedProperty()

    var options: List<BottomSheetDialog.BottomSheetSelectableOption> by optionsProperty

    /**
     * Returns a new list built with toMutableList, so a caller that changes the result leaves
     * options unchanged; inputKey is ignored, so every combo gets the same options.
     */
    override fun getSelectableComboOptions(inputKey: String): List<BottomSheetDialog.BottomSheetSelectableOption> =
            options.toMutableList()

    protected var securityQuestions: List<SecurityQuestionsPickerItem>? by securityQuestionsProperty

    /**
     * The pairs are declared in the order empty, length, characters. Both later predicates return
     * false for "", so an empty question can only match the first rule.
     */
    private val questionRule = genericValidator<String, InputState> {
        rule { isEmptyString(it) }
        message { resources.forgotPinValidateSecurityQuestionResources.errors.emptyQuestionError }

        rule { isLengthValid(it) }
        message { resources.forgotPinValidateSecurityQuestionResources.errors.wrongQuestionLength }

        rule { matchesPattern(it) }
        message { resources.forgotPinValidateSecurityQuestionResources.errors.wrongQuestionCharacters }
    }

    protected val questionValidator: GenericValidator<String, InputState>
        get() = questionRule

    /**
     * Only emptiness is checked, so any non-empty answer passes this rule, including " ", whose
     * isEmpty() is false.
     */
    private val answerRule = genericValidator<String, InputState> {
        rule { isEmptyString(it) }
        message { resources.forgotPinValidateSecurityQuestionResources.errors.emptyAnswerError }
    }

    protected val answerValidator: GenericValidator<String, InputState>
        get() = answerRule

    /**
     * flow.isModal() is read on first access to numberData, not when the view model is built.
     */
    private val numberDataLazy = lazy {
        EnterNumberFragment.NumberData(
                5,
                25,
                4,
                flow.isModal(),
                mScreen = AnalyticsScreen.ForgotPin.ValidateYOB)
    }
    protected val numberData by numberDataLazy

    val errorState: LiveData<ErrorState> = MutableLiveData()

    private val fullLoading = MutableLiveData<Boolean>()
    protected val _showFullLoading: MutableLiveData<Boolean>
        get() = fullLoading
    val showFullLoading: LiveData<Boolean> = fullLoading

    private val enterNumberError = MutableLiveData<EnterNumberFragment.ErrorData>()
    open val showEnterNumberError: MutableLiveData<EnterNumberFragment.ErrorData>
        get() = enterNumberError

    private val noQuestionsSetError = MutableLiveData<Unit>()
    @Suppress("MemberVisibilityCanPrivate")
    protected val _showNoQuestionsSetError: MutableLiveData<Unit>
        get() = noQuestionsSetError
    val showNoQuestionsSetError: LiveData<Unit> = noQuestionsSetError

    protected val _screenTransition = MutableLiveData<ScreenInformation<ForgotPinScreen>>()
    /**
     * Starts as the same instance as _screenTransition, so values posted to either are seen
     * through both until screenTransition is reassigned.
     */
    var screenTransition: MutableLiveData<ScreenInformation<ForgotPinScreen>> = _screenTransition

    private val entriesTrigger = MutableLiveData<Unit>()

    private val securityQuestionDataLazy = lazy {
        // Keys of the security question input are decoded at runtime.
        val questionKeyResult = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the one-element array; the cast below
        // fails if it writes anything but a String.
        decodeString(
                74 - View.getDefaultSize(0, 0),
                View.resolveSizeAndState(0, 0, 0) + 30,
                (60694 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                questionKeyResult)
        val questionKey = (questionKeyResult[0] as String).intern()
        val handlerKeyResult = arrayOfNulls<Any>(1)
        decodeString(
                75 - SystemClock.uptimeMillis().compareTo(0L),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 30,
                (60695 - SystemClock.elapsedRealtime().compareTo(0L)).toChar(),
                handlerKeyResult)
        val handlerKey = (handlerKeyResult[0] as String).intern()

        // The question is a SELECTABLE_COMBO input keyed by the two runtime strings and checked by
        // questionValidator. The answer is a common ANSWER input checked by answerValidator.
        CustomInputFragment.CustomInputData(
                mButtonText = resources.forgotPinValidateSecurityQuestionResources.actionText,
                mTopPadding = 25,
                mBottomPadding = 40,
                mScreen = AnalyticsScreen.ForgotPin.ValidateSecurityQuestion,
                mEnableKeyboard = true,
                messageTitle = resources.forgotPinValidateSecurityQuestionResources.title,
                mInputList = arrayListOf(
                        InputItem(
                                key = resources.forgotPinValidateSecurityQuestionResources.questionHint,
                                inputValidator = questionValidator,
                                inputType = InputItemType.CustomInputItemType(
                                        customInputKey = questionKey,
                                        inputType = InputType.SELECTABLE_COMBO,
                                        customInputHandlerKey = handlerKey),
                                optionalParams = BottomSheetDialog.Params(
                                        true,
                                        optionHeader = resources.forgotPinValidateSecurityQuestionResources.securityQuestionBottomSheetTitle)),
                        InputItem(
                                key = resources.forgotPinValidateSecurityQuestionResources.answerHint,
                                inputValidator = answerValidator,
                                inputType = InputItemType.CommonInputItemType(CommonTypes.ANSWER))))
    }

    /**
     * Open so subclasses can supply other data. The default builds the data once through the lazy,
     * so the string decoding runs only on the first call.
     */
    open fun getSecurityQuestionData(): CustomInputFragment.CustomInputData {
        return securityQuestionDataLazy.value
    }

    private val errorType = MutableLiveData<ErrorType>()
    protected val _showError: MutableLiveData<ErrorType>
        get() = errorType

    /**
     * Both helpers get this view model while it is still being built, but after every property
     * declared above has been set.
     */
    private val enterNumberContainer = EnterNumberContainerImpl(this)
    private val customInputContainer = CustomInputContainerImpl(this)

    companion object {
        // matchesPattern reads this, so it must be set before a non-empty question is validated,
        // or the read throws UninitializedPropertyAccessException.
        private lateinit var pattern: Regex

        private fun isEmptyString(text: String): Boolean {
            return text.isEmpty()
        }

        private fun isLengthValid(text: String): Boolean {
            // Returns true for text that is not empty and whose length is outside 4..30: "abc" (3)
            // gives true, "abcd" (4) gives false, and a 31-character string gives true.
            return text.isNotEmpty() && (text.length < 4 || text.length >= 31)
        }

        private fun matchesPattern(text: String): Boolean {
            // Returns true when non-empty text does not fully match pattern, since Regex.matches
            // tests the whole string.
            return text.isNotEmpty() && !pattern.matches(text)
        }
    }
}
