/*
 * Adapts RadioGroup check changes to the fragment: each change forwards the possibly null group
 * and the checked id, unmodified, to onRadioChecked.
 */
package com.dortatra.mpesa.orgcore.home

import android.widget.RadioGroup

class OrgCoreHomeFragmentLambda48(
    val fragment: OrgCoreHomeFragment
) : RadioGroup.OnCheckedChangeListener {
    public override fun onCheckedChanged(group: RadioGroup?, checkedId: Int): Unit {
        fragment.onRadioChecked(group, checkedId)
    }
}
