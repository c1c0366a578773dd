/*
 * Forwards each call to EnterTextFragment.applyText, passing both the captured fragment and
 * EditText.
 */
package com.obsarix.transactions.ui.entertext

import android.widget.EditText

class EnterTextFragmentLambda2(private val fragment: EnterTextFragment, private val text: EditText) : () -> Unit {
    override fun invoke() {
        EnterTextFragment.applyText(fragment, text)
    }
}
