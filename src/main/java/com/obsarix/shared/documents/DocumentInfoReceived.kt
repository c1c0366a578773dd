/*
 * Carries three document texts together: terms and conditions, privacy policy, and Biashara terms.
 */
package com.obsarix.shared.documents

data class DocumentInfoReceived(
    val termsConditionsText: String,
    val privacyPolicyText: String,
    val biasharaTermsConditionsText: String
)
