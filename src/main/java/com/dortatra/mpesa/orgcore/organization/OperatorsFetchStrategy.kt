/*
 * Names the two depths of an operators list request: everything at once, or the details asked for
 * per operator later.
 */
package com.dortatra.mpesa.orgcore.organization

/**
 * How much of the operators the list request brings: [FULL] brings every detail of each operator
 * with the list, [PARTIAL] only what the list shows, so that the details are asked when an operator
 * is opened.
 */
enum class OperatorsFetchStrategy {
    FULL,
    PARTIAL
}
