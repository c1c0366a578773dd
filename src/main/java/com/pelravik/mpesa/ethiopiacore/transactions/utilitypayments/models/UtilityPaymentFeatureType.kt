/*
 * Plain constants with no members; each names one utility and implements IFeatureType, so it fits
 * wherever that interface is expected.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.models

import com.dortatra.mpesa.commons.model.login.IFeatureType

/**
 * The utility payment features a feature name (UTILITY_PAYMENT_*) can stand for. They have no
 * availability of their own: pay with M-PESA governs them (see the app's features action helper).
 */
enum class UtilityPaymentFeatureType : IFeatureType {
    CANAL_PLUS,
    DSTV,
    ETHIOPIAN_AIRLINES,
    ETHIOPIAN_ELECTRICITY_UTILITIES,
}
