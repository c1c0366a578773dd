/*
 * Holds the state of the fuel code screen and turns button taps into analytics events and screen
 * states. Every state change goes through setScreenState, which records whether the QR code is
 * showing. The countdown's end time is fixed once, in the saved state, from the minutes given in
 * the code data. The QR bitmap is built lazily from the fuel code and then reused. The countdown
 * timer is created in init and cancelled when the view model is cleared.
 */
package com.obsarix.transactions.payfuel.model

import android.graphics.Bitmap
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obsarix.qrCode.QrAction
import com.obsarix.qrCode.QrHelper
import com.obsarix.transactions.payfuel.ui.PayFuelGenerateCodeFragment
import com.pelravik.mpesa.analytics.AnalyticsScreen
import java.util.concurrent.TimeUnit

/**
 * State of the fuel code screen: the code generated for the fuel payment, its QR code on demand,
 * and the countdown after which the code expires. The countdown's end survives the recreation of
 * the screen through the saved state.
 */
class PayFuelGenerateCodeViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val generateFuelCodeData: PayFuelGenerateCodeFragment.GenerateFuelCodeData,
    private val qrHelper: QrHelper
) : ViewModel() {

    /** Whether a change of screen is animated. */
    enum class UiAnimation { ENABLED, DISABLED }

    /** What the screen shows, or where the flow goes next. */
    sealed class GenerateCodeScreenState {
        /** The fuel code, with the countdown. */
        object FuelCode : GenerateCodeScreenState()

        /** The QR code of the fuel code. */
        data class QrCode(val uiAnimation: UiAnimation) : GenerateCodeScreenState()

        /** The code expired; a new one may be asked for. */
        data class TimeExpired(val uiAnimation: UiAnimation) : GenerateCodeScreenState()

        /** The flow closes. */
        object Close : GenerateCodeScreenState()

        /** A new code is asked for. */
        object Retry : GenerateCodeScreenState()
    }

    /**
     * Internal rather than private, so code in the same module can set it.
     */
    internal val _timeLeft = MutableLiveData<String>()
    val timeLeft: LiveData<String> = _timeLeft

    internal val _sendAnalyticsScreen = MutableLiveData<AnalyticsScreen>()
    val sendAnalyticsScreen: LiveData<AnalyticsScreen> = _sendAnalyticsScreen

    private val _sendAnalyticsButtonTap = MutableLiveData<Pair<AnalyticsScreen, String>>()
    val sendAnalyticsButtonTap: LiveData<Pair<AnalyticsScreen, String>> = _sendAnalyticsButtonTap

    private val _screenState = MutableLiveData<GenerateCodeScreenState>()
    val screenState: LiveData<GenerateCodeScreenState> = _screenState

    private val _qrCodeBitmap = MutableLiveData<Bitmap>()
    val qrCodeBitmap: LiveData<Bitmap> = _qrCodeBitmap

    /** The screen reported to analytics last. */
    var currentAnalyticsScreen: AnalyticsScreen = generateFuelCodeData.screen

    /**
     * Assigned once in init, after the remaining time is known.
     */
    private val timer: GenerateCodeCountDownTimer

    init {
        // The end of the countdown is kept in the saved state, so a recreated screen goes on
        // counting from where it was.
        val endTime = savedStateHandle.get<Long>(KEY_END_TIME)
            ?: (SystemClock.elapsedRealtime() + TimeUnit.MINUTES.toMillis(generateFuelCodeData.timerCountdownMinutes))
                .also { savedStateHandle[KEY_END_TIME] = it }
        // Worked example: with 5 minutes, endTime is now plus 300000 ms; recreated 120 s later,
        // remaining is 180000. A past end time yields 0, never a negative value.
        val remaining = (endTime - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        _sendAnalyticsScreen.value = currentAnalyticsScreen
        // The QR screen is restored only if it was showing and time is left, without animation. An
        // expired code falls back to the fuel code screen. _screenState is set directly here, so
        // the saved flag is left as it was.
        _screenState.value = if (savedStateHandle.get<Boolean>(KEY_SHOWS_QR_CODE) == true && remaining > 0L) {
            showQrCode(UiAnimation.DISABLED)
        } else {
            GenerateCodeScreenState.FuelCode
        }
        // The timer gets the remaining milliseconds, this view model and a one-second interval.
        timer = GenerateCodeCountDownTimer(remaining, this, TimeUnit.SECONDS.toMillis(1))
        timer.start()
    }

    fun setScreenState(state: GenerateCodeScreenState) {
        // Any state other than QrCode clears the flag, so a recreated screen returns to the QR
        // code only if it was showing last.
        savedStateHandle[KEY_SHOWS_QR_CODE] = state is GenerateCodeScreenState.QrCode
        _screenState.value = state
    }

    /** Back from the QR code shows the fuel code again; back from the fuel code closes the flow. */
    fun previousScreen() {
        // Only QrCode steps back to the fuel code; every other state, including TimeExpired,
        // closes the flow.
        setScreenState(
            if (_screenState.value is GenerateCodeScreenState.QrCode) GenerateCodeScreenState.FuelCode
            else GenerateCodeScreenState.Close
        )
    }

    /** The close button; [buttonTag] says whether it acted as "Back" or "Close". */
    fun onCloseButtonClicked(buttonTag: String) {
        _sendAnalyticsButtonTap.value = currentAnalyticsScreen to buttonTag
        previousScreen()
    }

    fun onGenerateQrCodeClicked() {
        _sendAnalyticsButtonTap.value = currentAnalyticsScreen to BUTTON_GENERATE_QR_CODE
        setScreenState(showQrCode(UiAnimation.ENABLED))
    }

    fun onDoneButtonClicked() {
        _sendAnalyticsButtonTap.value = currentAnalyticsScreen to BUTTON_DONE
        setScreenState(GenerateCodeScreenState.Close)
    }

    fun onCloseSecondaryButtonClicked() {
        _sendAnalyticsButtonTap.value = currentAnalyticsScreen to BUTTON_CLOSE
        setScreenState(GenerateCodeScreenState.Close)
    }

    fun onRetryButtonClicked() {
        _sendAnalyticsButtonTap.value = currentAnalyticsScreen to BUTTON_GENERATE_AGAIN
        setScreenState(GenerateCodeScreenState.Retry)
    }

    // The QR code carries the fuel code as a local QR action.
    private fun showQrCode(uiAnimation: UiAnimation): GenerateCodeScreenState {
        // The bitmap is generated once at 512 by 512 and reused on later openings of the QR
        // screen.
        if (_qrCodeBitmap.value == null) {
            _qrCodeBitmap.value = qrHelper.generateQrCode(
                QrAction.LocalQrAction.FuelPayment(generateFuelCodeData.fuelCode),
                QR_CODE_SIZE,
                QR_CODE_SIZE
            )
        }
        return GenerateCodeScreenState.QrCode(uiAnimation)
    }

    override fun onCleared() {
        // Cancelled before the view model goes away, so the timer stops calling back into it.
        timer.cancel()
        super.onCleared()
    }

    private companion object {
        /**
         * Saved state keys; their values outlive recreation of the screen.
         */
        const val KEY_END_TIME = "FUEL_CODE_END_TIME"
        const val KEY_SHOWS_QR_CODE = "FUEL_CODE_SHOWS_QR_CODE"
        const val QR_CODE_SIZE = 512
        const val BUTTON_GENERATE_QR_CODE = "Generate QR Code"
        const val BUTTON_DONE = "Done"
        const val BUTTON_CLOSE = "Close"
        const val BUTTON_GENERATE_AGAIN = "Generate Again"
    }
}
