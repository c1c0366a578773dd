package com.dortatra.mpesa.orgcore.organization

/**
 * Useful interface to get notified when the organization tab is hidden/shown
 */
interface IOrganizationTabHiddenStateHandler {
    /**
     * Notifies that the organization tab hidden state changed
     *
     * @param hidden organization tab state
     */
    fun onOrganizationTabHiddenChanged(hidden: Boolean)
}
