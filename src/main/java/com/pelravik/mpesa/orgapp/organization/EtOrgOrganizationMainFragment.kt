package com.pelravik.mpesa.orgapp.organization

import com.dortatra.mpesa.orgcore.organization.OrganizationMainFragment

class EtOrgOrganizationMainFragment : OrganizationMainFragment() {

    companion object {
        fun newInstance(): EtOrgOrganizationMainFragment {
            return EtOrgOrganizationMainFragment()
        }
    }

    /**
     * Builds a new fragment on every call; no instance is kept.
     */
    override fun getOrganizationFragment(): EtOrgOrganizationFragment =
        EtOrgOrganizationFragment.newInstance()
}
