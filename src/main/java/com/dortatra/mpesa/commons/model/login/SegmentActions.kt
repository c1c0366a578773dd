/*
 * Bundles action groupings and features into one immutable data class value, whose equality and
 * copy come from the data class.
 */
package com.dortatra.mpesa.commons.model.login

/**
 * The last three parameters default to empty, so callers may give only the two category maps and
 * features; each sub-action map takes a FeatureType key to a list of further FeatureType values.
 */
data class SegmentActions(val quickActions: Map<CategoryName, List<FeatureType>>,
                          val transactions: Map<CategoryName, List<FeatureType>>,
                          val features: List<Feature>,
                          val accountTypes: List<String> = emptyList(),
                          val subQuickActions: Map<FeatureType, List<FeatureType>> = emptyMap(),
                          val subTransactionActions: Map<FeatureType, List<FeatureType>> = emptyMap())
