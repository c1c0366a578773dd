/*
 * Closed set of four singleton steps, so a when over them needs no else branch.
 */
package com.dortatra.mpesa.orgcore.activation.flow

internal sealed class OperatorActivationStep {
    object ActivationSuccess : OperatorActivationStep()
    object IdActivationFailed : OperatorActivationStep()
    object BirthdayActivationFailed : OperatorActivationStep()
    object ActivationRequired : OperatorActivationStep()
}
