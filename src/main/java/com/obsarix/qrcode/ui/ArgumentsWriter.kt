/*
 * Writes this screen's two arguments into a Bundle when invoked: the secondary title visibility
 * flag and the amount limit, each under a fixed string key.
 */
package com.obsarix.qrCode.ui

import android.os.Bundle
import android.os.Parcelable

import com.obsarix.qrCode.model.AmountLimit

internal class ArgumentsWriter(
    private val secondaryTitleVisibility: Boolean,
    private val amountLimit: AmountLimit) : (Bundle) -> Unit{
    override fun invoke(bundle: Bundle) {
        putArguments(bundle)
    }

    private fun putArguments(bundle: Bundle) {
        bundle.putBoolean("secondary_title_visibility_key", this.secondaryTitleVisibility)
        // The cast throws ClassCastException unless the given AmountLimit instance is Parcelable.
        bundle.putParcelable("amount_limit_key", amountLimit as Parcelable)
    }
}
