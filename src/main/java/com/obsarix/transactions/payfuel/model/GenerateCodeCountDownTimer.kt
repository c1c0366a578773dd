/*
 * Drives the generate-code screen's countdown. Each tick writes the remaining time as text into
 * the view model's time-left value. When the countdown ends, it records the timer-expired
 * analytics screen and switches the screen state to time-expired with animation enabled.
 */
package com.obsarix.transactions.payfuel.model

import android.os.CountDownTimer
import android.text.format.DateUtils

import com.pelravik.mpesa.analytics.AnalyticsScreen
import com.pelravik.mpesa.logging.L

import java.util.concurrent.TimeUnit

internal class GenerateCodeCountDownTimer(
    millisInFuture: Long,
    private val viewModel: PayFuelGenerateCodeViewModel,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

  override fun onTick(millisUntilFinished: Long) {
    // Seconds are truncated, so 65,999 ms becomes 65 s and is shown as "01:05".
    viewModel._timeLeft.value =
        DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))
  }

  override fun onFinish() {
    L.v("Fuel code timer finished!")
    viewModel.currentAnalyticsScreen = AnalyticsScreen.PayFuel.TimerExpired
    viewModel._sendAnalyticsScreen.value = viewModel.currentAnalyticsScreen
    viewModel.setScreenState(
        PayFuelGenerateCodeViewModel.GenerateCodeScreenState.TimeExpired(
            PayFuelGenerateCodeViewModel.UiAnimation.ENABLED))
  }
}
