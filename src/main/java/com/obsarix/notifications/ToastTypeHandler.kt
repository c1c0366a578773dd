/*
 * Forwards each requested toast type to the notifications fragment's onToastMessage.
 */
package com.obsarix.notifications

import com.obsarix.shared.customviews.ToastView

/**
 * Handler for toast type.
 */
internal class ToastTypeHandler(
    private val fragment: NotificationsFragment,
) : (ToastView.Type) -> Unit {
    override fun invoke(type: ToastView.Type) =
        fragment.onToastMessage(type)
}
