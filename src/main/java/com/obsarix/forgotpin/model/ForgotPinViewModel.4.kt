package com.obsarix.forgotpin.model

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obsarix.forgotpin.ForgotPinFlow
import com.obsarix.forgotpin.ForgotPinRepository
import com.obsarix.session.AbstractSessionRepository
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.ScreenDirection
import com.obsarix.shared.ScreenInformation
import com.obsarix.transactions.correlationdata.CorrelationDataProvider
import com.obsarix.transactions.ui.custominput.CustomInputFragment
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment
import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.ErrorType
import com.dortatra.mpesa.sharedapi.models.forgotpin.dto.GetSecurityQuestionsResponseDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class ForgotPinViewModel : ViewModel(), NavigableViewModel, EnterNumberFragment.EnterNumberContainer,
    CustomInputFragment.CustomInputContainer {
    /**
     * All lateinit fields must be assigned before init() or navigation runs; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var sessionRepository: AbstractSessionRepository
    private lateinit var repository: ForgotPinRepository
    private lateinit var correlationDataProvider: CorrelationDataProvider
    private lateinit var flow: ForgotPinFlow

    private lateinit var isLoading: MutableLiveData<Boolean>
    private lateinit var emptySecurityQuestions: MutableLiveData<Unit>
    private lateinit var screenState: MutableLiveData<ScreenInformation<ForgotPinScreen>>

    private lateinit var errors: LiveData<ErrorType>

    private lateinit var doHeaderEnrichmentData: MutableLiveData<Unit>

    private lateinit var doHeaderEnrichmentLive: LiveData<Unit>

    private lateinit var closeFlowData: MutableLiveData<Unit>

    private lateinit var closeFlowLive: LiveData<Unit>

    /**
     * Public members expose read-only LiveData; only subclasses get the mutable versions.
     */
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

    open fun init() {
        // Screen string arguments are kept encoded and decoded at runtime
        val complexToFloat = TypedValue.complexToFloat(0)
        val args = arrayOfNulls<Any>(1)
        decryptString(
            KeyEvent.getDeadChar(0, 0),
            30 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
            (TextUtils.indexOf("", '0') + 1).toChar(),
            args
        )
        screenState.value = ScreenInformation(
            ForgotPinScreen.ValidateYOB(
                (args[0] as String).intern(),
                numberData
            ),
            ScreenDirection.NONE
        )
    }

    override fun nextScreen() {
        val currentScreen = screenState.value?.getScreen()

        // Both the year-of-birth screen and its incorrect-answer error move forward to the
        // security question step, so a retry after a wrong year lands on the same screen as a
        // first success.
        if (currentScreen is ForgotPinScreen.ForgotPinIncorrectYOBError || currentScreen is ForgotPinScreen.ValidateYOB) {
            val args = arrayOfNulls<Any>(1)
            decryptString(
                KeyEvent.keyCodeFromString("") + 30,
                44 - TextUtils.indexOf("", "", 0, 0),
                (3420 - KeyEvent.getDeadChar(0, 0)).toChar(),
                args
            )
            setScreen(
                ForgotPinScreen.ValidateSecurityQuestion(
                    (args[0] as String).intern(),
                    securityQuestionData
                ),
                ScreenDirection.FORWARD
            )
        } else if (currentScreen is ForgotPinScreen.ValidateSecurityQuestion) {
            // Session arguments and the success texts are read at this point, so NewPin carries
            // whatever they hold at this moment.
            val sessionArguments = sessionRepository.getSessionArguments()
            val successfulTitle = flow.getSuccessfulTitle()
            val successfulMessage = flow.getSuccessfulMessage()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val args = arrayOfNulls<Any>(1)
            decryptString(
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
            setScreen(
                ForgotPinScreen.CloseSuccessfully,
                ScreenDirection.FORWARD
            )
        }
    }

    override fun previousScreen() {
        val currentScreen = screenState.value?.getScreen()

        // Locked errors never lead back into the flow; they close it just like backing out of the
        // first screen.
        if (currentScreen is ForgotPinScreen.ForgotPinYOBLockedError || currentScreen is ForgotPinScreen.ForgotPinIncorrectAnswerLockedError) {
            setScreen(ForgotPinScreen.Close, ScreenDirection.BACK)
        } else if (currentScreen is ForgotPinScreen.ValidateYOB) {
            setScreen(ForgotPinScreen.Close, ScreenDirection.BACK)
        } else if (currentScreen is ForgotPinScreen.ForgotPinError || currentScreen is ForgotPinScreen.ForgotPinIncorrectYOBError || currentScreen is ForgotPinScreen.ValidateSecurityQuestion) {
            // Options, inputs and questions are cleared before going back to the year-of-birth
            // screen, so the next request fills an empty list instead of adding to the old
            // answers.
            options.clear()

            inputItemList.clear()

            updateSecurityQuestions(emptyList())

            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val args = arrayOfNulls<Any>(1)
            decryptString(
                ViewConfiguration.getEdgeSlop() shr 16,
                -16777186 - Color.rgb(0, 0, 0),
                (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                args
            )
            setScreen(
                ForgotPinScreen.ValidateYOB(
                    (args[0] as String).intern(),
                    numberData
                ),
                ScreenDirection.BACK
            )
        } else if (currentScreen is ForgotPinScreen.ForgotPinIncorrectAnswerError || currentScreen is ForgotPinScreen.NewPin) {
            setScreen(getPreviousScreenBeforeNewPin(), ScreenDirection.BACK)
        } else {
            val args = arrayOfNulls<Any>(1)
            decryptString(
                Drawable.resolveOpacity(0, 0) + 705,
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 34,
                (20574 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                args
            )
            // Unknown screens only log; the screen state stays as it is.
            L.d((args[0] as String).intern())
        }
    }

    /**
     * Open so that subclasses can choose where back from NewPin or a wrong answer leads.
     */
    protected open fun getPreviousScreenBeforeNewPin(): ForgotPinScreen {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val args = arrayOfNulls<Any>(1)
        decryptString(
            packedPositionForChild.compareTo(0L) + 31,
            44 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            (TextUtils.getOffsetAfter("", 0) + 3420).toChar(),
            args
        )
        return ForgotPinScreen.ValidateSecurityQuestion((args[0] as String).intern(), securityQuestionData)
    }

    /**
     * Each call replaces the whole ScreenInformation; LiveData.setValue must run on the main
     * thread.
     */
    protected fun setScreen(currentScreen: ForgotPinScreen, forward: ScreenDirection) {
        screenState.value = ScreenInformation(currentScreen, forward)
    }

    override fun onEnterNumberBackClick(numberType: EnterNumberFragment.NumberType) {
        previousScreen()
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
        // Empty or non-numeric input gives a null year, and the request is still sent with it.
        performSecurityQuestionsItemsRequest(yearOfBirth = this@ForgotPinViewModel.getNumber().toIntOrNull())
    }

    protected fun performSecurityQuestionsItemsRequest(yearOfBirth: Int? = null) {
        // With no current MSISDN nothing is launched, and isLoading is left as it was.
        val msisdn = sessionRepository.getCurrentMSISDN()

        msisdn?.also {
            repository.getSecurityQuestions(
                it,
                yearOfBirth,
                correlationDataProvider.getCorrelationData()
            )
                .onEach { securityQuestionsData -> securityQuestionsData.onSecurityQuestionsLoaded() }
                .flowOn(Dispatchers.Main)
                .launchIn(viewModelScope)
        }
    }

    private fun GetSecurityQuestionsResponseDTO.SecurityQuestionsItemsData.onSecurityQuestionsLoaded() {
        // Loading is turned off before branching, so it also ends when no questions come back.
        isLoading.value = false
        // A null list and an empty list are handled alike: both signal emptySecurityQuestions.
        securityQuestions?.takeIf { it.isNotEmpty() }
            ?.apply { handleNotEmptySecurityQuestions(this@onSecurityQuestionsLoaded) }
            ?: run { emptySecurityQuestions.value = Unit }
    }

}
