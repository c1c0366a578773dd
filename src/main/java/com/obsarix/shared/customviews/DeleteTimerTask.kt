/*
 * Relays each timer tick to the layout's handler thread, skipping ticks while the handler is null.
 */
package com.obsarix.shared.customviews

import android.view.View
import java.util.TimerTask

class DeleteTimerTask(private val layout: NumpadLayout, private val view: View) : TimerTask() {
    override fun run() {
        layout.handler?.post {
            layout.onDeleteTimerTick(view)
        }
    }
}
