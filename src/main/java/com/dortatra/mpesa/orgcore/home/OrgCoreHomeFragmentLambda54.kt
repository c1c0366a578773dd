/*
 * A View-to-Int mapping with no captures, whose result comes straight from viewPosition.
 */
package com.dortatra.mpesa.orgcore.home

import android.view.View

class OrgCoreHomeFragmentLambda54 : Function1<View, Int> {
    public override operator
            fun invoke(it: View): Int = viewPosition(it)
}
