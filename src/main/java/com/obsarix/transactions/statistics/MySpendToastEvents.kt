/*
 * Callbacks to show a toast of a given ToastView type and to hide it.
 */
package com.obsarix.transactions.statistics

import com.obsarix.shared.customviews.ToastView

internal interface MySpendToastEvents {
    fun onShowToast(type: ToastView.Type)

    fun hideToast()
}
