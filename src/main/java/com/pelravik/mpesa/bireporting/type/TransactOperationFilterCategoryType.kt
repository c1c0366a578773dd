/*
 * Lists the category filters for transact operations, with ALL next to six specific categories.
 */
package com.pelravik.mpesa.bireporting.type

enum class TransactOperationFilterCategoryType { ALL, FINANCIAL_SERVICES, WALLETS, SEND_AND_REQUEST, PAY, WITHDRAW, AIRTIME }
