/*
 * Stateless singleton that turns an already inflated view into its FragmentNotificationsBinding
 * through the generated bind method.
 */
package com.obsarix.notifications

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentNotificationsBinding

/**
 * Binder for notifications.
 */
internal object NotificationsBinder : (View) -> FragmentNotificationsBinding {
    override fun invoke(view: View): FragmentNotificationsBinding =
        FragmentNotificationsBinding.bind(view)
}
