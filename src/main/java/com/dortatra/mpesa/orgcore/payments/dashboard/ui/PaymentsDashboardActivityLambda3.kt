/*
 * Supplies the TabLayoutMediator tab-configuration strategy: for each tab the mediator creates, it
 * hands setup to configureTab with the activity, tab and position.
 */
package com.dortatra.mpesa.orgcore.payments.dashboard.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class PaymentsDashboardActivityLambda3(
    private val activity: PaymentsDashboardActivity,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        PaymentsDashboardActivity.configureTab(this.activity, tab, position)
    }
}
