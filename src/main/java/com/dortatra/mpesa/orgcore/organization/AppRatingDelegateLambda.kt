/*
 * Defers getting the app rating delegate for the given fragment until this function is invoked.
 */
package com.dortatra.mpesa.orgcore.organization

import com.obsarix.apprating.AppRatingDelegate

internal class AppRatingDelegateLambda(private val fragment: OrganizationMainFragment) :
    () -> AppRatingDelegate {
    override fun invoke(): AppRatingDelegate {
        return OrganizationMainFragment.appRatingDelegate(fragment)
    }

}
