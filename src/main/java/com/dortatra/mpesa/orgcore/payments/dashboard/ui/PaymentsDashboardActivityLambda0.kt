/*
 * Forwards a non-null tab title text to the activity's static onTabTitleChanged, along with the
 * tab and activity fixed at construction.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

import com.google.android.material.tabs.TabLayout
import com.obsarix.commons.TextResource

class PaymentsDashboardActivityLambda0(
    private val tab: TabLayout.Tab,
    private val activity: PaymentsDashboardActivity,
) : Function1<TextResource, Unit> {
    override fun invoke(textResource: TextResource) {
        PaymentsDashboardActivity.onTabTitleChanged(this.tab, this.activity, textResource)
    }
}
