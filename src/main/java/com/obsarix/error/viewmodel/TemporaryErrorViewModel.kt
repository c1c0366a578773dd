/*
 * Runs a countdown for a temporary error screen and reports it through LiveData. Each tick
 * publishes the remaining milliseconds and a clock-style text, and finishing posts the screen to
 * redirect to.
 */
package com.obsarix.error.viewmodel

import android.os.CountDownTimer
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.commons.TextResource
import com.obsarix.error.TemporaryErrorActivity.RedirectTo
import com.pelravik.mpesa.logging.L
import java.util.concurrent.TimeUnit

class TemporaryErrorViewModel: ViewModel() {
    private var timer: CountDownTimer? = null

    private val timerComponentStatusData = MutableLiveData<TextResource>()
    val timerComponentStatus: LiveData<TextResource> = timerComponentStatusData

    private val redirectToData = MutableLiveData<RedirectTo>()
    val redirectTo: LiveData<RedirectTo> = redirectToData

    private val timeLeftData = MutableLiveData<Long>()
    val timeLeft: LiveData<Long> = timeLeftData

    fun onCreate(timer: Long, redirectTo: RedirectTo) {
        // Runs one millisecond shorter than requested and ticks each second. For a timer of 5000,
        // the first tick reports about 4999 ms; toSeconds truncates that to 4, which
        // formatElapsedTime renders as 00:04.
        this.timer = object : CountDownTimer(timer - 1, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftData.value = millisUntilFinished
                timerComponentStatusData.value = TextResource.invoke(DateUtils.formatElapsedTime(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)))
            }

            override fun onFinish() {
                L.d("Finished count down, changing message")
                redirectToData.postValue(redirectTo)
            }
        }
        this.timer?.start()
    }

    companion object
}
