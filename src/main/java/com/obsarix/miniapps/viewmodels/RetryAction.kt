/*
 * Wraps MiniAppsViewModel.onRetryAction as a no-argument function so it can be passed wherever a
 * () -> Unit callback is expected.
 */
package com.obsarix.miniapps.viewmodels

internal class RetryAction(private val model: MiniAppsViewModel) : () -> Unit {
    override fun invoke() = model.onRetryAction()
}
