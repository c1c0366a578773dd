/*
 * Maps each fullscreen loading animation type to the Lottie source and width the loading dialog
 * should use. Each branch resolves a theme attribute to the animation resource and reads a dimen
 * as a float width percentage, so both follow the active theme and resources. Because the when is
 * an expression without else, adding a LoadingAnimation value stops compilation until a branch is
 * added here.
 */
package com.obsarix.shared

import com.obsarix.shared.FullscreenLoadingDialog.LoadingAnimation
import com.obsarix.shared.FullscreenLoadingProvider.LottieInformation
import com.obsarix.utils.getAttributeId
import com.obsarix.utils.getFloatFromDimen
import com.ixvoza.mpesa.sharedui.R

class MPesaFullscreenLoadingProvider : FullscreenLoadingProvider {

    override fun getLottieInformation(loadingAnimation: LoadingAnimation): LottieInformation =
        when (loadingAnimation) {
            LoadingAnimation.Default -> {
                LottieInformation(
                    source = getAttributeId(R.attr.mpesaLoadingLottie),
                    widthPercentage = R.dimen.mpesaLoadingLottieWidthPercentage.getFloatFromDimen()
                )
            }

            LoadingAnimation.Overdraw -> {
                LottieInformation(
                    source = getAttributeId(R.attr.overdrawLoadingLottie),
                    widthPercentage = R.dimen.overdrawLoadingLottieWidthPercentage.getFloatFromDimen()
                )
            }

            // These two types share one animation and width.
            LoadingAnimation.MPesaGlobal, LoadingAnimation.RequestMoney -> {
                LottieInformation(
                    source = getAttributeId(R.attr.loadingFullScreenDialogLottie),
                    widthPercentage = R.dimen.loadingFullScreenDialogLottieWidthPercentage.getFloatFromDimen()
                )
            }
        }
}
