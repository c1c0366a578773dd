/*
 * Forwards each view click to ValidateIdInputFragment's back handler with the fragment and the
 * clicked view.
 */
package com.dortatra.mpesa.orgcore.activation.validateid

import android.view.View

class BackClickListener(private val fragment: ValidateIdInputFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ValidateIdInputFragment.onBackClicked(fragment, view)
    }
}
