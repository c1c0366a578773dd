/*
 * A one-argument callback that holds a fragment and its input binding, casts its argument to View
 * and passes all three to onContinueClicked.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentSingleInputBinding

class BusinessIdFormFragmentExternalSyntheticLambda1(
    private val fragment: BusinessIdFormFragment,
    private val binding: FragmentSingleInputBinding
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any {
        return BusinessIdFormFragment.onContinueClicked(this.fragment, this.binding, it as View)
    }
}
