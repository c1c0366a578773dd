/*
 * A three-step load status that a details screen switches its content on.
 */
package com.dortatra.mpesa.orgcore.organization.operatordetails

/**
 * Loading state of the details of an operator.
 */
enum class OperatorDetailState {
    LOADING,
    SUCCESS,
    ERROR
}
