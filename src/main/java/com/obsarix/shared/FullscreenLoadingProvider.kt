/*
 * Maps each loading-animation choice to the Lottie raw resource and the screen-width fraction that
 * the dialog uses.
 */
package com.obsarix.shared

import androidx.annotation.RawRes

interface FullscreenLoadingProvider {

    data class LottieInformation(
        @RawRes val source: Int,
        val widthPercentage: Float
        )

    fun getLottieInformation(loadingAnimation: FullscreenLoadingDialog.LoadingAnimation): LottieInformation
}
