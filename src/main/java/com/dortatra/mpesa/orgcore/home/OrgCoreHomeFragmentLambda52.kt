/*
 * Maps a View to an Int by calling resolveItemId with the captured id.
 */
package com.dortatra.mpesa.orgcore.home

import android.view.View

class OrgCoreHomeFragmentLambda52(
    val id: Int
) : Function1<View, Int> {
    public override operator
            fun invoke(it: View): Int = resolveItemId(id, it)
}
