package com.obsarix.shared.codeinput

import androidx.lifecycle.MutableLiveData
import com.obsarix.commons.TextResource
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment

/**
 * Every callback here does nothing, and state starts with zero time left and an empty otp; both
 * live data fields hold no value until one is posted.
 */
class CodeInputViewContainerImpl : CodeInputViewFragment.CodeInputViewContainer {
    override var timeLeft: Long = 0L
    override var otp: String = ""
    override val timeLeftLiveData = MutableLiveData<Long>()
    override val showOtpError = MutableLiveData<TextResource>()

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
