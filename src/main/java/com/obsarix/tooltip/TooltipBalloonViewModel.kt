/*
 * Auto-dismisses a tooltip balloon by running Coroutines.ioThenMain in viewModelScope to wait
 * delayTime milliseconds, then calling onDismiss.
 */
package com.obsarix.tooltip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortatra.mpesa.commons.Coroutines
import kotlinx.coroutines.delay

class TooltipBalloonViewModel : ViewModel() {
    fun startTimer(delayTime: Long, onDismiss: () -> Unit) {
        // A zero delay means the caller's onDismiss is never called.
        if (delayTime == 0L)
            return

        Coroutines.ioThenMain({ delay(delayTime) }, { onDismiss() }, viewModelScope)
    }
}
