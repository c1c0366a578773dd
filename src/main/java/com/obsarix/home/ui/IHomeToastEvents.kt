/*
 * Adds offline-mode toasts, by type or by message, and an email-app error to the base toast
 * events.
 */
package com.obsarix.home.ui

import com.obsarix.commons.TextResource
import com.obsarix.shared.customviews.ToastView

interface IHomeToastEvents : IToastEvent {
    fun onOfflineModePermissionToast(type: ToastView.Type)
    fun onOfflineModeToast(message: TextResource)
    fun showEmailAppError()

}
