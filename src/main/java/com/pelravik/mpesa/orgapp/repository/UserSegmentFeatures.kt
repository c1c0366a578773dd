/*
 * Declares per-operator-type defaults for features, quick actions and transactions, plus the
 * supported operator types. Each method returns an empty result by default, so an implementer
 * overrides only the members that apply.
 */
package com.pelravik.mpesa.orgapp.repository

import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.Feature
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.login.model.OperatorType

interface UserSegmentFeatures {
    fun getDefaultFeatures(userProfile: OperatorType): List<Feature> =
        emptyList()

    fun getDefaultQuickActions(userProfile: OperatorType): Map<CategoryName, List<FeatureType>> =
        emptyMap()

    fun getDefaultTransactions(userProfile: OperatorType): Map<CategoryName, List<FeatureType>> =
        emptyMap()

    fun getUserProfiles(): List<OperatorType> = emptyList()
}
