/*
 * Lists the tab identifiers of the organisation screen; the enum itself holds no rule on which
 * tabs are shown.
 */
package com.dortatra.mpesa.orgcore.organization

/**
 * The tabs the organisation screen can show; which of them are shown depends on the features and
 * the role of the operator.
 */
enum class OrganizationTabs {
    CASHIER_MODE_OPERATORS_LIST,
    CASHIER_MODE_OWN_REPORT,
    STORES,
    OPERATORS
}
