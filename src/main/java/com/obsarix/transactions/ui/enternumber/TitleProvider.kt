/*
 * Yields the screen title by calling fragment.resolveTitle() on every call.
 */
package com.obsarix.transactions.ui.enternumber

class TitleProvider(
    private val fragment: EnterNumberFragment,
) : () -> String {
    override fun invoke(): String = fragment.resolveTitle()
}
