/*
 * Declares suspend access to stored till-number records, mapped to and from TillNumbersRealm
 * through caller-supplied functions.
 */
package com.dortatra.mpesa.orgstorage.model.tillnumbers

import com.dortatra.mpesa.orgstorage.model.TillNumbersRealm

interface IOrganizationTillNumbersStorage {
    suspend fun <T> getTillNumbersList(transformation : (TillNumbersRealm) -> T): List<T>
    suspend fun <T> setTillNumbersList(list: List<T>?, transformation : (T)-> TillNumbersRealm)
}
