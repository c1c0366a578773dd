/*
 * Shows a toast of a given type, with optional duration, and hides it.
 */
package com.obsarix.home.ui

import com.obsarix.shared.customviews.ToastView

interface IToastEvent {
    fun onShowToast(
        type: ToastView.Type,
        duration: Long? = null
    )

    fun hideToast()
}
