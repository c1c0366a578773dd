/*
 * Lists the transfer methods, RTS and EFT, with NONE as a separate third choice.
 */
package com.pelravik.mpesa.bireporting.type

enum class TransferType { RTS, EFT, NONE }
