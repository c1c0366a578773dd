/*
 * Routes toast requests from anywhere in the app to an activity's ToastView and reports dismissals
 * back. newToastEvent emits a ToastInfo into a shared flow that has no replay, so a request made
 * while no activity is collecting is lost. An activity calls observeToastEvent to collect these
 * events as LiveData bound to its lifecycleScope context. Each toast is shown only if the caller's
 * predicate accepts its contextual type, and every ToastView dismissal is forwarded to
 * onToastDismissed.
 */
package com.obsarix.toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.obsarix.shared.customviews.ToastView
import com.obsarix.shared.extensions.observe
import com.pelravik.mpesa.logging.L
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

object ToastService {
    /**
     * Both fields are nullable; the observer ignores events whose toastType is null.
     */
    class ToastInfo(val toastType: ToastView.Type?, val delay: Long?)

    private val toastEvents = MutableSharedFlow<ToastInfo>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Emits Unit on each dismissal, whether or not the user caused it; with a one-slot buffer, a
     * slow collector keeps only the latest.
     */
    val onToastDismissed = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun AppCompatActivity.observeToastEvent(toastView: ToastView, isOnContext: (ToastView.ToastContextualType) -> Boolean) {
        toastView.addListener(object : ToastView.OnDismissListener {
            override fun onDismiss(byUser: Boolean) {
                onToastDismissed.tryEmit(Unit)
            }
        })

        observe(toastEvents.asLiveData(lifecycleScope.coroutineContext)) {
            it?.toastType?.let { toastType ->
                if (isOnContext(toastType.contextualType)) {
                    toastView.show(toastType, it.delay)
                }
            }
        }
    }

    fun newToastEvent(toastType: ToastView.Type, delay: Long?) {
        L.d("New toast event was requested with toastType=$toastType and delay=$delay")
        // tryEmit never suspends; DROP_OLDEST makes room instead of failing when the buffer is
        // full.
        toastEvents.tryEmit(ToastInfo(toastType, delay))
    }
}
