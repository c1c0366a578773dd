/*
 * Names a category and lists the feature types under it.
 */
package com.dortatra.mpesa.commons.model.login

data class Category(val name: CategoryName, val features: List<FeatureType>) {
}
