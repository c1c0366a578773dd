/*
 * Lets callers show a typed toast, where delay defaults to null, or hide it.
 */
package com.obsarix.termloans.ui.listeners

import com.obsarix.shared.customviews.ToastView

interface ITermLoansToastEvents {
    fun showToast(type: ToastView.Type, delay: Long? = null)
    fun hideToast()
}
