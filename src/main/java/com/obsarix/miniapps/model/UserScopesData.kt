/*
 * Pairs a validation id with allowed scopes and rejected scopes kept as strings.
 */
package com.obsarix.miniapps.model

data class UserScopesData(
    val validationId: String,
    val allowedScopes: List<MiniAppScope>,
    val rejectedScopes: List<String>
)
