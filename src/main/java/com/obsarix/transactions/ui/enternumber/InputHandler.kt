/*
 * Adapts a string callback so that each value received goes to the fragment's handleInput.
 */
package com.obsarix.transactions.ui.enternumber

import kotlin.Unit

class InputHandler(
    private val fragment: EnterNumberFragment,
) : (String) -> Unit {
    override fun invoke(value: String): Unit = fragment.handleInput(value)
}
