/*
 * Data class that wraps one OperatorActivationStep, with equality and copy based on that field.
 */
package com.dortatra.mpesa.orgcore.activation.flow

internal data class OperatorActivationGoToScreen(
    val operatorActivationStep: OperatorActivationStep
)
