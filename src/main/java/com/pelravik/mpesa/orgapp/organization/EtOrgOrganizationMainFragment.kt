package com.pelravik.mpesa.orgapp.organization

import com.dortatra.mpesa.orgcore.organization.OrganizationMainFragment

class EtOrgOrganizationMainFragment : OrganizationMainFragment() {

    companion object {
        fun newInstance(): EtOrgOrganizationMainFragment {
            return EtOrgOrganizationMainFragment()
        }
    }

    /**
     * The getter builds a new fragment on every read; no instance is kept.
     */
    override val organizationFragment: EtOrgOrganizationFragment
        get() = EtOrgOrganizationFragment.newInstance()
}
