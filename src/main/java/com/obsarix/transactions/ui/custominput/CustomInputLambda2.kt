/*
 * No-argument action that calls showTitle with the fragment, a title resource id and a
 * TextResource that may be null.
 */
package com.obsarix.transactions.ui.custominput

import com.obsarix.commons.TextResource

class CustomInputLambda2(private val fragment: CustomInputFragment, private val titleRes: Int, private val resource: TextResource?) : () -> Unit {
    override fun invoke() {
        CustomInputFragment.showTitle(fragment, titleRes, resource)
    }
}
