/*
 * Callback that forwards slider data to InfoActivity.setupFragment by casting the held reference,
 * which throws ClassCastException if it is not an InfoActivity.
 */
package com.dortatra.mpesa.orgcore.disclaimer.ui

import com.obsarix.shared.sliderviewpager.SliderFragment.SliderData

internal class SetupFragmentReference(
    private val infoActivity: Any,
) : Function1<SliderData, Unit> {
    override fun invoke(
        sliderData: SliderData,
    ) {
        (infoActivity as InfoActivity).setupFragment(sliderData)
    }
}
