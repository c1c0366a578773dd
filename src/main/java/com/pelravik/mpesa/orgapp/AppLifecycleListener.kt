/*
 * Listens to a lifecycle and, once it reaches ON_STOP, asks the injected BIReporting to send its
 * events.
 */
package com.pelravik.mpesa.orgapp

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.pelravik.mpesa.bireporting.BIReporting

class AppLifecycleListener(
    private val biReporting: BIReporting
) : LifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        biReporting.sendBIEvents()
    }
}
