/*
 * Resource type identifiers kept as string constants. For example, payment groups settings maps to
 * "CONTACTS_GROUPS".
 */
package com.dortatra.mpesa.sharedapi

const val RESOURCE_TYPE_PAYMENT_GROUPS_SETTINGS = "CONTACTS_GROUPS"
const val RESOURCE_TYPE_FAVOURITES = "FAVOURITES"
const val RESOURCE_TYPE_MINI_APP_FREQUENTS = "MINI_APP_FREQUENTS"
const val RESOURCE_TYPE_ACCOUNT_SETTINGS = "ACCOUNT_SETTINGS"
