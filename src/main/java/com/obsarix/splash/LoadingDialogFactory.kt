package com.obsarix.splash

/**
 * Builds a new loading dialog on every invoke. Nothing is cached.
 */
class LoadingDialogFactory(
    private val activity: SplashActivity
) : () -> Any {

    override fun invoke(): Any {
        return createLoadingDialog(activity)
    }
}
