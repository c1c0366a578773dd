/*
 * Pairs transaction details of any TransactionData subtype with a PinPadViewModel.PinNumber, so
 * both travel together as one value.
 */
package com.obsarix.transactions.models

import com.obsarix.shared.pinpad.viewmodel.PinPadViewModel

data class TransactionConfirmationData<T: TransactionData>(val info: T, val pin: PinPadViewModel.PinNumber)
