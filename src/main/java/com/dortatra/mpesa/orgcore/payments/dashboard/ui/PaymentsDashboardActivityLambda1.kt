/*
 * Passes a nullable TextResource, null included, to the activity's static onTabLabelChanged,
 * together with the tab and activity fixed at construction.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

import com.google.android.material.tabs.TabLayout
import com.obsarix.commons.TextResource

class PaymentsDashboardActivityLambda1(
    private val tab: TabLayout.Tab,
    private val activity: PaymentsDashboardActivity,
) : Function1<TextResource?, Unit> {
    override fun invoke(textResource: TextResource?) {
        PaymentsDashboardActivity.onTabLabelChanged(this.tab, this.activity, textResource)
    }
}
