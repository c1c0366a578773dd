/*
 * Session identity: operator id and short code are required, while till number and business name
 * are optional.
 */
package com.obsarix.session

data class SessionEntity(
    val operatorId: String,
    val shortCode: String,
    val tillNumber: String? = null,
    val businessName: String? = null,
)
