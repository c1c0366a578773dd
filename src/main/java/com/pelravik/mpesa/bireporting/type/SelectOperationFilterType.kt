/*
 * Defines a two-way filter that selects either transactions or the user's own services.
 */
package com.pelravik.mpesa.bireporting.type

enum class SelectOperationFilterType{ TRANSACTIONS, MY_SERVICES }
