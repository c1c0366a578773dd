/*
 * Turns global layout passes of the activity's root view into keyboard open and close callbacks,
 * reporting only when the state flips. Registration with the lifecycle happens in init. The layout
 * listener is attached on resume and detached on pause. Resume also checks the state at once, so a
 * change made while paused is reported on return.
 */
package com.obsarix.keyboard

import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Listens to layout changes of the activity's main layout and tells [callback] when the keyboard
 * opens (true) or closes (false). Only changes are reported: the state is first read when the
 * listener starts and reported once then. It listens while [lifecycle] is resumed and stops for
 * good when it is destroyed.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val lifecycle: Lifecycle,
    private val callback: (Boolean) -> Unit
) : DefaultLifecycleObserver {

    /**
     * Null until the first report, so the first readable state is always delivered, whether open
     * or closed.
     */
    private var lastState: Boolean? = null

    /**
     * A single instance, so onPause can remove exactly the object onResume added.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        dispatchIfChanged()
    }

    init {
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        activity.getRootView().viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        dispatchIfChanged()
    }

    override fun onPause(owner: LifecycleOwner) {
        activity.getRootView().viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
    }

    private fun dispatchIfChanged() {
        // isKeyboardOpen needs the main layout to have a child; before that nothing is reported.
        if (activity.getRootView().childCount == 0) return
        val isOpen = activity.isKeyboardOpen()
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }
}
