/*
 * Holds the outcome of a business login as an immutable value: user names, roles, contact number,
 * photo and enabled features.
 */
package com.dortatra.mpesa.commons.model.login.business

import com.dortatra.mpesa.commons.model.login.AvailableAccount
import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import com.dortatra.mpesa.commons.model.user.Role

/**
 * The last five fields default to null, so callers may leave them out when constructing.
 */
data class Login(
    val isSuccessFull: String,
    val roleList: List<Role>,
    val firstName: String,
    val lastName: String,
    val photoUrl: String,
    val notificationMsisdn: String,
    val availableFeatures: AvailableFeatures,
    val email: String? = null,
    val operatorType: String? = null,
    val miniAppsUserId: String? = null,
    val requesterMsisdn: String? = null,
    val availableAccounts: List<AvailableAccount>? = null
)
