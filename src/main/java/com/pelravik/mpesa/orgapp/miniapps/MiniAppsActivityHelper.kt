/*
 * Routes activity results back to the handlers that started those activities. A handler registers
 * under its request code, and the first result with that code is handed to it and removes the
 * registration. Both registration and delivery hold the map's lock, so they may come from
 * different threads.
 */
package com.pelravik.mpesa.orgapp.miniapps

import android.content.Intent
import com.alibaba.griver.api.common.activity.ActivityHelperExtension
import com.pelravik.mpesa.logging.L

/**
 * Registered in the mini apps container as its activity helper: the container hands it the result
 * of the activities the app's API handlers start from a mini app page (pay with M-PESA, buy goods,
 * pay bill, utility payments), and it passes each result to the handler that asked for it.
 */
class MiniAppsActivityHelper : ActivityHelperExtension {

    /**
     * A handler that waits for the result of an activity it started from a mini app.
     */
    interface MiniAppsActivityListener {
        fun onActivityResult(resultCode: Int, requestCode: Int, data: Intent?)
    }

    /**
     * Keyed by request code and holds at most one listener per code. A delivered listener is gone,
     * so a second result for the same code finds none and is only logged.
     */
    private val listeners = mutableMapOf<Int, MiniAppsActivityListener>()

    /**
     * Makes [listener] receive the result of the activity started with [requestCode]; a later
     * listener for the same request code replaces it.
     */
    fun setMiniAppsActivityListener(listener: MiniAppsActivityListener, requestCode: Int) {
        synchronized(listeners) {
            listeners[requestCode] = listener
        }
    }

    /**
     * Called with the result of an activity started from a mini app page. The listener of the
     * request code gets it once and is then forgotten.
     *
     * @return whether a listener took the result
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val listener = synchronized(listeners) { listeners.remove(requestCode) }
        if (listener == null) {
            L.v("MiniAppsActivityHelper no listener for requestCode=$requestCode")
            return false
        }
        // The listener's method takes the result code before the request code, the reverse of this
        // method's order. The arguments are swapped here on purpose so each value lands in its
        // slot.
        listener.onActivityResult(resultCode, requestCode, data)
        return true
    }
}
