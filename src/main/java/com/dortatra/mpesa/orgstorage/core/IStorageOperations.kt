/*
 * Declares suspend operations for reading one value by key, inserting or updating a value, and
 * deleting.
 */
package com.dortatra.mpesa.orgstorage.core

internal interface IStorageOperations<T, PK> {

    suspend fun get(id: PK): T
    suspend fun insertOrUpdate(value: T): Boolean
    suspend fun delete(): Boolean
}
