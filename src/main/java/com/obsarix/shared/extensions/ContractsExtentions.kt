/*
 * Null check whose contract lets the compiler smart-cast the receiver to non-null once it returns
 * true.
 */
package com.obsarix.shared.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun Any?.isNotNull(): Boolean {
    contract { returns(true) implies (this@isNotNull != null) }
    return this != null
}
