/*
 * A sealed set of singleton states, so a Kotlin when over DBState can cover every case without an
 * else branch.
 */
package com.dortatra.mpesa.storage.models

/**
 * State of a database as the storage reports it to its observers.
 *
 * NOT_CREATED until the database is configured, CREATED once it is, OPENED/CLOSED as its Realm
 * is opened and closed, Ready once its migrations have run and it may be read.
 */
sealed class DBState {
    object NOT_CREATED : DBState()
    object CREATED : DBState()
    object OPENED : DBState()
    object CLOSED : DBState()
    object Ready : DBState()
}
