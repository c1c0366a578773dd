package com.obsarix.knowyourcustomer

/**
 * Implemented by an activity that runs the header enrichment (phone number detection) for the
 * fragments it hosts: a fragment asks for it here and gets the result through
 * [IHeaderEnrichmentListener].
 */
interface IHeaderEnrichmentBridge {
    /**
     * Starts the header enrichment; [showLoading] shows the loading screen meanwhile and
     * [fromOnboarding] tells that the request comes from the onboarding flow.
     */
    fun startHeaderEnrichment(showLoading: Boolean, fromOnboarding: Boolean)
}
