/*
 * Forwards radio group selection changes to StoreDetailsFragment.onCheckedChanged, passing the
 * view binding and the fragment along with them. The group may be null, and checkedId is -1 when
 * the selection is cleared.
 */
package com.dortatra.mpesa.orgcore.organization.stores.storedetails

import android.widget.RadioGroup
import com.dortatra.mpesa.orgcore.databinding.FragmentStoreDetailsBinding

internal class StoreDetailsFragmentLambda9(
    private val binding: FragmentStoreDetailsBinding,
    private val fragment: StoreDetailsFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        StoreDetailsFragment.onCheckedChanged(binding, fragment, group, checkedId)
    }
}
