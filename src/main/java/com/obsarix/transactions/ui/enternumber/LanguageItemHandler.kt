/*
 * Turns a LanguageItem callback into a call to EnterNumberFragment.handleLanguageItem, passing
 * each item on unchanged.
 */
package com.obsarix.transactions.ui.enternumber

import com.obsarix.locale.ui.LanguageItem
import kotlin.Unit

class LanguageItemHandler(
    private val fragment: EnterNumberFragment,
) : (LanguageItem) -> Unit {
    override fun invoke(item: LanguageItem): Unit = fragment.handleLanguageItem(item)
}
