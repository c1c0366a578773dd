/*
 * One user profile; its category and feature lists default to empty, and accountTypes defaults to
 * null.
 */
package com.dortatra.mpesa.commons.model.login

data class AvailableProfile(val userProfile: String, val quickActions: List<Category> = emptyList(), val transactions: List<Category> = emptyList(), val features: List<Feature> = emptyList(), val accountTypes: List<String>? = null) {
}
