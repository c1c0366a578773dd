/*
 * Lists fund types, with UNDEFINED as the value for unrecognised input.
 */
package com.dortatra.mpesa.commons.model.statements

enum class FundType{
    OVERDRAFT, PRINCIPAL, CHARGE, TAX, REVERSED_CHARGE, REVERSED_TAX, UNDEFINED
}
