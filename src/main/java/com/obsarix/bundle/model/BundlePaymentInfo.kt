/*
 * Describes how a bundle is paid for: the method, an image resource, a text, an optional
 * description and an amount.
 */
package com.obsarix.bundle.model

import com.obsarix.commons.TextResource

open class BundlePaymentInfo(
    val paymentType: BuyBundlesPaymentMethod,
    val paymentInfoImage: Int,
    val paymentText: TextResource,
    val paymentDescription: TextResource?,
    val paymentAmount: TextResource
) {
    /**
     * Fixes the method to MPESA, the image to -1, the text to empty and the description to null;
     * only the amount varies.
     */
    data class SimpleMpesaPaymentInfo(val amount: TextResource) : BundlePaymentInfo(
        paymentType = BuyBundlesPaymentMethod.MPESA,
        paymentInfoImage = -1,
        paymentText = TextResource.empty,
        paymentDescription = null,
        paymentAmount = amount
    )
}
