/*
 * Click listener that holds the offers fragment and hands each click, with the clicked view, to a
 * static handler on the fragment class, so the listener keeps no state beyond that fragment
 * reference.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui.offers;

import android.view.View;

public final class UtilityPaymentsOffersFragment$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final UtilityPaymentsOffersFragment f$0;

    public UtilityPaymentsOffersFragment$$ExternalSyntheticLambda0(UtilityPaymentsOffersFragment utilityPaymentsOffersFragment) {
        this.f$0 = utilityPaymentsOffersFragment;
    }

    @Override
    public final void onClick(View view) {
        UtilityPaymentsOffersFragment.$r8$lambda$yWsReQSDdjZHQiIYD0qbRjX_J6k(this.f$0, view);
    }
}
