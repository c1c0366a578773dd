/*
 * A click listener that forwards each click, with the stored fragment and binding plus the clicked
 * view, to ValidateIdInputFragment.onSubmitClicked.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import android.view.View
import com.dortatra.mpesa.orgcore.databinding.FragmentValidateIdInputBinding

class SubmitClickListener(
    private val fragment: ValidateIdInputFragment,
    private val binding: FragmentValidateIdInputBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        ValidateIdInputFragment.onSubmitClicked(fragment, binding, view)
    }
}
