/*
 * Wraps the fragment's provideTitle, so the title is read from the fragment each time this runs.
 */
package com.dortatra.mpesa.orgcore.transactions.accountselection

internal class AccountSelectionTitleProvider(
    private val fragment: AccountSelectionFragment,
) : Function0<String> {
    override fun invoke() = fragment.provideTitle()
}
