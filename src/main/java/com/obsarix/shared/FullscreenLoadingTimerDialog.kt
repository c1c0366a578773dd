/*
 * Extends the loading dialog with a visible countdown that closes the dialog when it runs out. A
 * null animation falls back to Default. The countDownTimer field is non-null only while a
 * countdown is running. show uses it to avoid starting a second timer, and dismiss clears it, so
 * reopening the dialog starts the countdown again.
 */
package com.obsarix.shared

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.View

class FullscreenLoadingTimerDialog(
    context: Context,
    loadingAnimation: FullscreenLoadingDialog.LoadingAnimation? = FullscreenLoadingDialog.LoadingAnimation.Default,
    private val timeInMilliSeconds: Long = DEFAULT_LOADING_TIME,
    private val startTimerOnOpenDialog: Boolean = true
) : FullscreenLoadingDialog(context, loadingAnimation ?: FullscreenLoadingDialog.LoadingAnimation.Default) {

    companion object {
        const val COUNT_DOWN_INTERVAL = 1_000L
        const val DEFAULT_LOADING_TIME = 60_000L
    }

    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These lines force the timer area visible and fully opaque, whatever the layout's
        // defaults are.
        binding.rootContainer.alpha = 1.0f
        binding.timerContainer.visibility = View.VISIBLE
        if (startTimerOnOpenDialog) startTimer()
    }

    override fun show() {
        super.show()
        // On first show, onCreate has already started the timer, so the null check prevents a
        // restart here.
        if (startTimerOnOpenDialog && countDownTimer == null) startTimer()
    }

    override fun dismiss() {
        super.dismiss()
        resetTimer()
    }

    fun startTimer() {
        // Cancelling first ensures that two timers never tick into the same text view.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeInMilliSeconds, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // A tick at 59500 ms becomes 59 s, which is formatted as "00:59".
                binding.loadingTime.text = DateUtils.formatElapsedTime(millisUntilFinished.div(1000))
            }

            override fun onFinish() {
                // dismiss calls resetTimer again, and that second call is a no-op because the
                // timer is already null.
                resetTimer()
                dismiss()
            }

        }.also { it.start() }
    }

    internal fun resetTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.loadingTime.text = ""
    }

}
