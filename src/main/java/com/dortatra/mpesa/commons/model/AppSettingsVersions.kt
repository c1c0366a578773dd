/*
 * Immutable holder of settings version strings, with a matching name string beside several of the
 * terms-document versions.
 */
package com.dortatra.mpesa.commons.model

/**
 * All nineteen fields are non-null Strings with no defaults, so each construction must supply
 * every one, and the generated equals treats two instances as different if any single version or
 * name differs.
 */
data class AppSettingsVersions(
    val termsAndConditionsVersion: String,
    val privacyPolicyVersion: String,
    val termsAndConditionsName: String,
    val privacyPolicyName: String,
    val popularBusinessVersion: String,
    val biasharaTermsAndConditionsVersion: String,
    val biasharaTermsAndConditionsName: String,
    val countriesVersion: String,
    val globalServicesTermsAndConditionsVersion: String,
    val globalServicesTermsAndConditionsName: String,
    val fulizaTermsAndConditionsVersion: String,
    val fulizaTermsAndConditionsName: String,
    val billersVersion: String,
    val bankListVersion: String,
    val appPropertiesVersion: String,
    val pochiLaBiasharaTermsAndConditionsVersion: String,
    val pochiLaBiasharaTermsAndConditionsName: String,
    val carsRegistrationSettingsVersion: String,
    val bundlesVersion: String,
)
