package com.dortatra.mpesa.storage.error

/**
 * Exception class for error being thrown when a database does not exists
 *
 * @constructor Create empty Realm database not found
 */
class RealmDatabaseNotFound : Exception()
