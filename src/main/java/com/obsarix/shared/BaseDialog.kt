/*
 * A dialog that observes its own lifecycle and remembers whether it was shown. It hides itself on
 * ON_STOP and shows again on ON_START, and it skips show when its context gives no usable
 * activity.
 */
package com.obsarix.shared

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.obsarix.shared.extensions.getActivityOrNull
import com.obsarix.shared.extensions.isAvailable

open class BaseDialog(context: Context, theme: Int) : AppCompatDialog(context, theme), LifecycleObserver {

    /**
     * Set to true by the show listener and back to false by the dismiss listener. hide does not
     * dismiss, so the flag stays true while the dialog is hidden.
     */
    private var values: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.lifecycle.addObserver(this)
        setOnShowListener { this.values = true }
        setOnDismissListener { this.values = false }
    }
    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onMovedToBackground() {
        if (isShowing) hide()
    }
    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onMovedToForeground() {
        // The dialog is shown again only if it was shown and not dismissed, so a dismissed dialog
        // stays closed.
        if ((values) && !isShowing) show()
    }

    override fun show() {
        if (context.getActivityOrNull().isAvailable()) super.show()
    }

}
