/*
 * Lists the categories of a reversal by the parties involved: B2C, C2B or C2C.
 */
package com.pelravik.mpesa.bireporting.type

enum class ReversalType { B2C, C2B, C2C }
