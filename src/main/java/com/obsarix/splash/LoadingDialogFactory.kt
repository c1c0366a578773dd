/*
 * Function object that builds a new `FullscreenLoadingDialog` for the splash activity on each
 * call.
 */
package com.obsarix.splash

import com.obsarix.shared.FullscreenLoadingDialog

class LoadingDialogFactory(
    private val activity: SplashActivity
) : () -> Any {

    override fun invoke(): Any {
        return FullscreenLoadingDialog(activity)
    }
}
