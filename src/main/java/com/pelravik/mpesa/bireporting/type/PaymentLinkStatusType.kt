/*
 * Lists the states of a payment link: pending, paid, expired, rejected, canceled and failed.
 */
package com.pelravik.mpesa.bireporting.type

enum class PaymentLinkStatusType { PENDING, PAID, EXPIRED, REJECTED, CANCELED, FAILED }
