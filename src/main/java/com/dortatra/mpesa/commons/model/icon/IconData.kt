/*
 * Pairs an icon string with a flag recording whether its hash matched.
 */
package com.dortatra.mpesa.commons.model.icon

data class IconData(
        val icon: String,
        val hashMatches: Boolean
)
