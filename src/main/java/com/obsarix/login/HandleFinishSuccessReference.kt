/*
 * Forwards HomeData to the activity's handleFinishSuccess, for use as a callback.
 */
package com.obsarix.login

import com.obsarix.home.model.HomeData

internal class HandleFinishSuccessReference(private val receiver: LoginActivity) : Function1<HomeData, Unit> {
    override fun invoke(data: HomeData) {
        receiver.handleFinishSuccess(data)
    }
}
