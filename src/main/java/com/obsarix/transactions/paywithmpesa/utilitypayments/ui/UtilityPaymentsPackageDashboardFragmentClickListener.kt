/*
 * Adapts View.OnClickListener by forwarding every click, with its possibly null view, to the
 * fragment's lambdaClick.
 */
package com.obsarix.transactions.paywithmpesa.utilitypayments.ui

import android.view.View

class UtilityPaymentsPackageDashboardFragmentClickListener(private val fragment: UtilityPaymentsPackageDashboardFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            fragment.lambdaClick(v)
        }
}
