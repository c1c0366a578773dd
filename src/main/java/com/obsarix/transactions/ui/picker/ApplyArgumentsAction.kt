/*
 * Captures a ContactData so MultipleContactPickerFragment.applyArguments can run later as a
 * one-argument function that fills a Bundle.
 */
package com.obsarix.transactions.ui.picker

import android.os.Bundle

import com.obsarix.transactions.models.ContactData

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ApplyArgumentsAction(
    private val data: ContactData
) : Function1<Bundle, Unit> {
    override fun invoke(args: Bundle) {
        MultipleContactPickerFragment.applyArguments(data, args)
    }
}
