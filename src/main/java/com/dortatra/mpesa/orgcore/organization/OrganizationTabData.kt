/*
 * Pairs an OrganizationTabs identifier with the title text shown for that tab.
 */
package com.dortatra.mpesa.orgcore.organization

import com.obsarix.commons.TextResource

data class OrganizationTabData(
    val identifier: OrganizationTabs,
    val title: TextResource
)
