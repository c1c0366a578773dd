/*
 * Collects a typed code one piece at a time in a list and publishes the joined string, and runs a
 * countdown from the fragment parameters' timer state. The timer's ticks publish the time left and
 * a formatted resend text. When the countdown ends, it publishes a resend message whose action
 * restarts the countdown and raises a retry request. Every timer step goes through the private
 * observe extension, so nothing happens unless the state is a Timer carrying timer data.
 */
package com.obsarix.shared.codeinput

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.shared.UITextEffectComponent
import com.obsarix.shared.codeinput.CodeInputViewFragment.TimerState
import com.obsarix.shared.extensions.isNotNull
import com.pelravik.mpesa.logging.L
import com.ixvoza.mpesa.sharedui.R

class CodeInputViewModel(
    private val parametersHolder: CodeInputViewFragment.CodeInputViewFragmentParameters
) : ViewModel() {
    private val _codeInputChanged: MutableLiveData<String> = MutableLiveData()
    val codeInputChanged: LiveData<String> = _codeInputChanged

    private val _timerComponentStatus: MutableLiveData<UITextEffectComponent> = MutableLiveData()
    val timerComponentStatus: LiveData<UITextEffectComponent> = _timerComponentStatus

    private val _retryRequest: MutableLiveData<Boolean> = MutableLiveData()
    val retryRequest: LiveData<Boolean> = _retryRequest

    private val _timeLeft: MutableLiveData<Long> = MutableLiveData()
    val timeLeft: LiveData<Long> = _timeLeft

    private val codeInputValues: ArrayList<String> = arrayListOf()

    /**
     * A time under one second skips the countdown and shows the resend message at once; otherwise
     * any running timer is replaced.
     */
    fun setNewTimer(time: Long) {
        parametersHolder.timerState.observe { timerData ->
            if (time >= 1000) {
                // Cancelling first keeps two timers from writing the same LiveData.
                cancelTimer()
                startTimer(time)
            } else {
                cancelTimer()
                showResendMessage()
            }
        }
    }

    /**
     * Holds the one running countdown, or null after cancelTimer.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        parametersHolder.timerState.observe {
            startTimer()
        }
    }

    /**
     * Stops the countdown so its callbacks cannot fire after the view model is gone.
     */
    public override fun onCleared() {
        parametersHolder.timerState.observe {
            cancelTimer()
        }
    }

    /**
     * Each input is kept as its own list entry, so removeInput drops one whole entry.
     */
    fun addInput(input: String) {
        codeInputValues.add(input)
        _codeInputChanged.value = codeInputValues.joinToString("")
    }

    /**
     * The emptiness guard means no update is published when there is nothing to remove.
     */
    fun removeInput() {
        if (codeInputValues.isNotEmpty()) {
            codeInputValues.removeLast()
            _codeInputChanged.value = codeInputValues.joinToString("")
        }
    }

    fun deleteAllInput() {
        codeInputValues.clear()
        _codeInputChanged.value = ""
    }

    fun getCode(): String = codeInputValues.joinToString("")

    fun retry() {
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // Without an explicit time the timer data's delay is used.
    private fun startTimer(time: Long? = null) {
        // The one millisecond subtracted keeps the first display at the full time: a 30000 delay
        // runs 29999 ms, and the first tick shows 29999 / 1000 + 1 = 30 seconds, not 31.
        parametersHolder.timerState.observe { timerData ->
            countDownTimer = object : CountDownTimer(
                (time ?: timerData.timerDelay) - 1,
                timerData.timerUpdateTime
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    _timeLeft.value = millisUntilFinished

                    val resendTimerText = timerData.resendTimerText
                    if (resendTimerText.isNotNull()) {
                        // Only published when the timer data has resend text; the time left is
                        // still published either way.
                        _timerComponentStatus.value = UITextEffectComponent(
                            resendTimerText,
                            arrayOf(
                                TextResource(timerToString((millisUntilFinished / 1000) + 1)) to null
                            ),
                            false
                        )
                    }
                }

                override fun onFinish() {
                    L.d("Finished count down, changing message")
                    showResendMessage()
                }
            }
            countDownTimer?.start()
        }
    }

    private fun showResendMessage() {
        parametersHolder.timerState.observe { timerData ->
            val timerText = timerData.timerText
            val timerActionText = timerData.timerActionText
            // Both texts must be present, or no message is published.
            if (timerText.isNotNull() && timerActionText.isNotNull()) {
                _timerComponentStatus.value = UITextEffectComponent(
                    timerText,
                    arrayOf(timerActionText to {
                        startTimer()
                        _retryRequest.value = true
                    }),
                    true,
                    R.color.cool_green
                )
            }
        }
    }

    private fun timerToString(elapsedSeconds: Long): String {
        // Formats seconds as MM:SS, or H:MM:SS from an hour up.
        return DateUtils.formatElapsedTime(elapsedSeconds)
    }

    // Runs the function only when the state carries timer data.
    private fun TimerState.observe(function: (timerData: TimerState.Timer.TimerData) -> Unit) {
        L.v("$this")
        when (this) {
            is TimerState.Timer -> function(this.timerData)
            else -> Unit
        }
    }

    companion object
}
