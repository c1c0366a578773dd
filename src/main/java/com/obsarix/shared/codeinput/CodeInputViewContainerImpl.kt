package com.obsarix.shared.codeinput

import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

/**
 * The screen callbacks here do nothing; the entered otp and the time left are kept (the time left
 * is also posted), starting at an empty otp and zero; showOtpError holds no value until one is posted.
 */
class CodeInputViewContainerImpl : CodeInputViewFragment.CodeInputViewContainer {
    private var timeLeftValue: Long = 0L
    private var otpValue: String = ""
    override val timeLeft: Long get() = timeLeftValue
    override val otp: String get() = otpValue
    override val timeLeftLiveData = MutableLiveData<Long>()
    override val showOtpError = MutableLiveData<TextResource>()

    override fun setOtp(code: String) {
        otpValue = code
    }

    override fun setTimeLeft(timeLeft: Long) {
        timeLeftValue = timeLeft
        timeLeftLiveData.value = timeLeft
    }

    override fun onEnterNumberContinueClick(numberType: EnterNumberFragment.NumberType) {
    }

    override fun onContainerCreated() {
    }

    override fun onBackClick() {
    }

    override fun onRequestAgain() {
    }

    override fun onCodeCompleted() {
    }

}
