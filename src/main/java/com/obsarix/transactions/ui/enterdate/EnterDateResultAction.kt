/*
 * Result callback that binds label, hint, flag and analytics screen up front, so that only the
 * date Bundle is supplied later.
 */
package com.obsarix.transactions.ui.enterdate

import android.os.Bundle
import com.pelravik.mpesa.analytics.AnalyticsScreen

class EnterDateResultAction(
    private val labelRes: Int,
    private val hintRes: Int,
    private val flag: Boolean,
    private val screen: AnalyticsScreen,
) : (Bundle?) -> Unit {

    override fun invoke(dateResult: Bundle?) {
        EnterDateFragment.handleResult(labelRes, hintRes, flag, screen, dateResult)
    }
}
