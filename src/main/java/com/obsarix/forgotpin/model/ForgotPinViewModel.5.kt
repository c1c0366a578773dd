package com.obsarix.forgotpin.model

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.commons.TextResource
import com.obsarix.error.GeneralErrorActivity
import com.obsarix.forgotpin.ForgotPinRepository
import com.obsarix.forgotpin.securityquestions.model.SecurityQuestionsPickerItem
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.customviews.CustomTextInputLayout
import com.obsarix.shared.extensions.isNotNull
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.models.CommonTypes
import com.obsarix.transactions.models.InputItemType
import com.obsarix.transactions.ui.custominput.CustomInputContainerImpl
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.sharedapi.models.forgotpin.SecurityQuestion
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO
import java.util.NoSuchElementException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Drives the forgot-PIN flow for the current MSISDN. Success of the security-answer check is
 * signalled only through completion; failures are turned into error screens.
 */
open class ForgotPinViewModel(
    private val customInputContainer: CustomInputContainerImpl,
    private val sessionRepository: AbstractSessionRepository,
    private val resources: ForgotPinViewModel.ForgotPinResources,
    private val repository: ForgotPinRepository,
    private val correlationDataProvider: CorrelationDataProvider,
) : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer, CustomInputFragment.CustomInputContainer {
    /**
     * Stays null until handleNotEmptySecurityQuestions runs, and is passed to
     * validateSecurityQuestion as it is.
     */
    private var sessionToken: String? = null

    private var yobErrorInfo: GeneralErrorActivity.ErrorScreenInfo

    private var answerErrorInfo: GeneralErrorActivity.ErrorScreenInfo

    private val isLoading = MutableLiveData<Boolean>()
    private val errorLiveData = MutableLiveData<EnterNumberFragment.ErrorData>()

    private val completion = MutableLiveData<Unit>()

    /**
     * Token and questions are stored before nextScreen so the next screen already sees them. A
     * null question list in the response leaves securityQuestions null.
     */
    protected open fun handleNotEmptySecurityQuestions(securityQuestionsData: GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData) {
        sessionToken = securityQuestionsData.validationId
        securityQuestions = securityQuestionsData.securityQuestions?.map { question ->
            SecurityQuestionsPickerItem(
                questionId = question.id,
                question = TextResource(question.text),
            )
        }
        updateSecurityQuestions(securityQuestions)
        nextScreen()
    }

    /**
     * Does nothing when there is no current MSISDN or no non-empty answer.
     */
    override fun onCustomInputContinueClick() {
        val msisdn = sessionRepository.getCurrentMSISDN()

        msisdn?.let {
            val answer = findAnswer()

            if (answer.isNotNull()) {
                // Sends one entry pairing the selected question with the answer. If no picker
                // item's text matches the selected option's title, the id falls back to an empty
                // string.
                val list = mutableListOf<SecurityQuestion>(
                    SecurityQuestion(
                        securityQuestions?.find { question ->
                            question.question == (options.find { option -> option.isSelected } ?: run {
                                // No option is selected
                                val os = arrayOfNulls<Any>(1)
                                // decryptString writes its result into the single slot of os,
                                // which is read right after.
                                decryptString(
                                    TextUtils.indexOf("", '0') + 584,
                                    54 - TextUtils.getTrimmedLength(""),
                                    (48127 - (android.os.Process.myPid() shr 22)).toChar(),
                                    os,
                                )
                                // Reached only when no option is selected, so the click fails
                                // instead of sending an answer without a question.
                                throw NoSuchElementException((os[0] as String).intern())
                            }).titleTextResource
                        }?.questionId ?: "", answer
                    )
                )

                // Loading results are ignored. Each click starts another collection in
                // viewModelScope, which is cancelled when the ViewModel is cleared.
                repository.validateSecurityQuestion(it, list, sessionToken, correlationDataProvider.getCorrelationData())
                    .onEach { result ->
                        when (result) {
                            is Result.Loading -> {
                            }
                            is Result.Success -> completion.value = Unit
                            is Result.Error -> handleAnswerError(result.type)
                        }
                    }.flowOn(Dispatchers.Main).launchIn(viewModelScope)
            }
        }
    }

    /**
     * Assumes the views line up by index with securityQuestionData.inputItems. A view beyond that
     * list throws. Custom-type inputs keep their content.
     */
    override fun onContainerCreated(inputs: Sequence<View>) {
        inputs.forEachIndexed { index, view ->
            if (securityQuestionData.inputItems[index].inputType !is InputItemType.CustomInputItemType) {
                (view as CustomTextInputLayout).inputEditText.setText("")
            }
        }
    }

    /**
     * Keeps at most one option selected: the old one is cleared before the new one is set. An
     * out-of-range index throws.
     */
    override fun onSelectableComboSelected(selectedIndex: Int, inputKey: String) {
        options.find { it.isSelected }?.isSelected = false
        options[selectedIndex].isSelected = true
    }

    /**
     * Takes the first ANSWER input whose text length is above zero, so whitespace-only text counts
     * as an answer.
     */
    private fun findAnswer(): String? =
        inputItemList.find {
            (it.first is InputItemType.CommonInputItemType) &&
                ((it.first as InputItemType.CommonInputItemType).type == CommonTypes.ANSWER) &&
                it.second.length > 0
        }?.second

    /**
     * Loading is cleared whatever the outcome. Only Network.Generic errors are handled; any other
     * type changes no screen.
     */
    private fun handleYobError(type: ErrorType) {
        isLoading.value = false
        when (type) {
            is ErrorType.Network.Generic -> {
                // The branch conditions are checked in order on each call, and each builds a
                // string compared to errorCode by equality. Codes that match neither fall to the
                // generic error screen.
                when (type.errorCode) {
                    run {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val os = arrayOfNulls<Any>(1)
                        decryptString(
                            451 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            6 - Drawable.resolveOpacity(0, 0),
                            (61816 - View.getDefaultSize(0, 0)).toChar(),
                            os,
                        )
                        (os[0] as String).intern()
                    } -> {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val os = arrayOfNulls<Any>(1)
                        decryptString(
                            226 - Color.blue(0),
                            25 - MotionEvent.axisFromString(""),
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            os,
                        )
                        setScreen(
                            ForgotPinScreen.ForgotPinIncorrectYOBError(
                                (os[0] as String).intern(),
                                yobErrorInfo
                            ),
                            ScreenDirection.FORWARD,
                        )
                        // Besides the error screen, the year-of-birth input is flagged with its
                        // error text.
                        errorLiveData.value =
                            EnterNumberFragment.ErrorData(
                                true,
                                resources.forgotPinValidateYobResources.errorText
                            )
                    }

                    run {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val os = arrayOfNulls<Any>(1)
                        decryptString(
                            457 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 6,
                            (android.os.Process.myPid() shr 22).toChar(),
                            os,
                        )
                        (os[0] as String).intern()
                    } -> {
                        // The locked screen reuses yobErrorInfo but swaps in the locked
                        // description as header and hides the secondary button.
                        val info =
                            yobErrorInfo.copy(
                                header = resources.forgotPinValidateYobResources.yobLockedErrorDescription,
                                showSecondaryButton = false,
                            )
                        val os = arrayOfNulls<Any>(1)
                        decryptString(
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
                        setScreen(ForgotPinScreen.ForgotPinError, ScreenDirection.FORWARD)
                    }
                }
            }
        }
    }

    /**
     * Mirrors handleYobError for the answer step, except that no input error flag is set here.
     */
    private fun handleAnswerError(type: ErrorType) {
        isLoading.value = false
        when (type) {
            is ErrorType.Network.Generic -> {
                when (type.errorCode) {
                    run {
                        val length = PointF.length(0.0f, 0.0f)
                        val os = arrayOfNulls<Any>(1)
                        decryptString(
                            MotionEvent.axisFromString("") + 439,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 7,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            os,
                        )
                        (os[0] as String).intern()
                    } -> {
                        val os = arrayOfNulls<Any>(1)
                        decryptString(
                            253 - SystemClock.uptimeMillis().compareTo(0L),
                            TextUtils.indexOf("", '0', 0, 0) + 38,
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            os,
                        )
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
                        decryptString(
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 445,
                            6 - TextUtils.getTrimmedLength(""),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 64831).toChar(),
                            os,
                        )
                        (os[0] as String).intern()
                    } -> {
                        val os = arrayOfNulls<Any>(1)
                        decryptString(
                            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 191,
                            Gravity.getAbsoluteGravity(0, 0) + 36,
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            os,
                        )
                        // The locked screen gets only its text; unlike the incorrect-answer screen
                        // it takes no ErrorScreenInfo.
                        setScreen(
                            ForgotPinScreen.ForgotPinIncorrectAnswerLockedError(
                                (os[0] as String).intern()
                            ),
                            ScreenDirection.FORWARD,
                        )
                    }
                    else -> {
                        setScreen(ForgotPinScreen.ForgotPinError, ScreenDirection.FORWARD)
                    }
                }
            }
        }
    }
}
