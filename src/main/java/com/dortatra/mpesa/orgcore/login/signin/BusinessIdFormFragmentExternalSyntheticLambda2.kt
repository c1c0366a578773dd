/*
 * A callback that casts its argument to View and passes it, with the held fragment, to
 * onBackClicked.
 */
package com.dortatra.mpesa.orgcore.login.signin

import android.view.View

class BusinessIdFormFragmentExternalSyntheticLambda2(
    private val fragment: BusinessIdFormFragment
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any {
        return BusinessIdFormFragment.onBackClicked(this.fragment, it as View)
    }
}
