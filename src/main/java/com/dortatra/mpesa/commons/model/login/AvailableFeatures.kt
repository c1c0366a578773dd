/*
 * Groups an optional user segment with the profiles available to that user.
 */
package com.dortatra.mpesa.commons.model.login

data class AvailableFeatures(val userSegment: String?, val userProfiles: List<AvailableProfile>) {

}
