package com.dortatra.mpesa.commons.model.duebills

/**
 * A biller the customer subscribes to, pauses or leaves: the biller's [shortCode] and the
 * customer's [billReference] with it (the pair the due-bills repository checks a subscription by).
 */
data class SubscribedBiller(
    val shortCode: String,
    val billReference: String
)
