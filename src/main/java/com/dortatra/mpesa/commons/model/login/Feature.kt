/*
 * One feature type with an enabled flag and an optional target, null by default.
 */
package com.dortatra.mpesa.commons.model.login

data class Feature(val name: FeatureType, val enabled: Boolean, val target: String? = null) {
}
