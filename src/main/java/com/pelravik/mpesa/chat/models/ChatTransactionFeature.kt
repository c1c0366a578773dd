/*
 * Maps the chat's transaction names to app FeatureType values. toFeatureType scans the entries for
 * an exact, case-sensitive key match, so "BUY_GOODS" gives FeatureType.BUY_GOODS, while
 * "buy_goods" or an unknown name gives FeatureType.UNDEFINED.
 */
package com.pelravik.mpesa.chat.models

import com.dortatra.mpesa.commons.model.login.FeatureType

/**
 * The transactions a chat conversation can start; [key] is the name the chat uses for it.
 */
enum class ChatTransactionFeature(val key: String, val featureType: FeatureType) {
    PAYMENT_LINK("PAYMENT_LINK", FeatureType.PAYMENTS_AREA),
    PAY_TO_NUM("PAY_TO_NUM", FeatureType.PAY_CUSTOMER),
    BUY_GOODS("BUY_GOODS", FeatureType.BUY_GOODS);
}

/**
 * The app feature of the chat transaction named by this text; UNDEFINED for a name the app does
 * not know.
 */
fun String.toFeatureType(): FeatureType =
    ChatTransactionFeature.values().firstOrNull { it.key == this }?.featureType ?: FeatureType.UNDEFINED
