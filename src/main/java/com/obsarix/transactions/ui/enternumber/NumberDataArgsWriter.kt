/*
 * A deferred bundle writer that, when given a Bundle, hands the stored NumberData and string to
 * EnterNumberFragment.Companion.applyArguments.
 */
package com.obsarix.transactions.ui.enternumber

import android.os.Bundle
import kotlin.Unit

class NumberDataArgsWriter(
    private val data: EnterNumberFragment.NumberData,
    private val s: String,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle): Unit = EnterNumberFragment.Companion.applyArguments(data, s, bundle)
}
