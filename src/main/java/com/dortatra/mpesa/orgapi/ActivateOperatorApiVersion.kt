package com.dortatra.mpesa.orgapi

/**
 * Marks a String that names the version of the operator activation API to call.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class ActivateOperatorApiVersion
