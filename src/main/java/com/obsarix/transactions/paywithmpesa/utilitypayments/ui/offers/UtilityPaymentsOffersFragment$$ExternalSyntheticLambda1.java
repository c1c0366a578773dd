/*
 * Tab setup strategy for a TabLayoutMediator that keeps a reference to the offers fragment. For
 * each tab the mediator configures, it passes the tab and its position to a static method on the
 * fragment class, so all tab labelling logic lives in the fragment.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class UtilityPaymentsOffersFragment$$ExternalSyntheticLambda1 implements TabLayoutMediator.TabConfigurationStrategy {
    public final UtilityPaymentsOffersFragment f$0;

    public UtilityPaymentsOffersFragment$$ExternalSyntheticLambda1(UtilityPaymentsOffersFragment utilityPaymentsOffersFragment) {
        this.f$0 = utilityPaymentsOffersFragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        UtilityPaymentsOffersFragment.$r8$lambda$6w6Lr5pigRg0_vR2QQVdgNECe_c(this.f$0, tab, position);
    }
}
