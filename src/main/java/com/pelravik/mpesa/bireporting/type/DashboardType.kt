/*
 * Defines the two dashboard variants, primary and assistant, as fixed constants.
 */
package com.pelravik.mpesa.bireporting.type

enum class DashboardType {
    PRIMARY_DASHBOARD,
    ASSISTANT_DASHBOARD
}
