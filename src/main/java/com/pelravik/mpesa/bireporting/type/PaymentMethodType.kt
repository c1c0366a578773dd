/*
 * Lists the three funding sources a payment can draw from.
 */
package com.pelravik.mpesa.bireporting.type

enum class PaymentMethodType { MPESA_BALANCE, BONGA_POINTS, AIRTIME_BALANCE }
