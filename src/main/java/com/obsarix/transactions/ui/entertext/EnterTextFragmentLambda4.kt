/*
 * Passes its argument to EnterTextFragment.onViewFocus; the argument must be a View, or the cast
 * throws.
 */
package com.obsarix.transactions.ui.entertext

import android.view.View

class EnterTextFragmentLambda4(private val fragment: EnterTextFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        return EnterTextFragment.onViewFocus(fragment, value as View)
    }
}
