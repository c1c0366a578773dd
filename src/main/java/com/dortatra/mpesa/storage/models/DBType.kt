/*
 * Two constants, one per Realm database, so code choosing a database has exactly these cases.
 */
package com.dortatra.mpesa.storage.models

/**
 * The two Realm databases the app keeps: APPLICATION holds data shared by every user of the
 * device, USER holds the data of the operator that is logged in.
 */
enum class DBType {
    APPLICATION,
    USER
}
