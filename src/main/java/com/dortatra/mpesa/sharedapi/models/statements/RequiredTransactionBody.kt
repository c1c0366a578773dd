/*
 * Plain open holder of a result limit and an optional Long date, without Gson annotations.
 */
package com.dortatra.mpesa.sharedapi.models.statements

open class RequiredTransactionBody(
    val limit: Int,
    val date: Long?
)
