/*
 * Overrides the shared fragment provider so the home account screen is EtOrgHomeAccountFragment.
 * The viewModelKey argument goes unused; the fragment receives the Koin type-qualifier value for
 * HomeViewModel, plus the back-icon and modal flags.
 */
package com.pelravik.mpesa.orgapp

import com.obsarix.home.model.HomeViewModel
import com.pelravik.mpesa.orgapp.home.EtOrgHomeAccountFragment
import com.dortatra.mpesa.orgcore.OrgFragmentProvider
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

import org.koin.core.qualifier.TypeQualifier

open class EtOrgFragmentProvider(configurations: OrgConfigurationRepository<*>) : OrgFragmentProvider(configurations) {
    override fun getHomeAccountFragment(backIconVisible: Boolean, viewModelKey: String, showAsModal: Boolean) =
        EtOrgHomeAccountFragment.newInstance(backIconVisible, showAsModal, TypeQualifier(HomeViewModel::class).value)
}
