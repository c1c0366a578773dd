/*
 * Names store states: undefined, active, suspended or frozen.
 */
package com.dortatra.mpesa.commons.model.organization

enum class StoreStatus{
    UNDEFINED, ACTIVE, SUSPENDED, FROZEN
}
