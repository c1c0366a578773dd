/*
 * Turns GeneralErrorActivity.onErrorActions into a plain function value, so each action passed in
 * reaches that activity unchanged.
 */
package com.obsarix.error

import com.obsarix.error.viewmodel.GeneralErrorViewModel

internal class ErrorActionsReference(
    private val receiver: GeneralErrorActivity,
) : (GeneralErrorViewModel.GeneralErrorAction) -> Unit {
    override fun invoke(action: GeneralErrorViewModel.GeneralErrorAction) {
        receiver.onErrorActions(action)
    }
}
