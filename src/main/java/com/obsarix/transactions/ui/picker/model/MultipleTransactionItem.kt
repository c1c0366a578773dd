/*
 * Sealed Parcelable base type for picker transaction items such as MultiplePickerItem.
 */
package com.obsarix.transactions.ui.picker.model

import android.os.Parcelable

sealed class MultipleTransactionItem : Parcelable
