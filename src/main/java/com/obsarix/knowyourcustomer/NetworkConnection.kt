/*
 * Connection kinds, each paired with the label reported to tracking.
 */
package com.obsarix.knowyourcustomer

enum class NetworkConnection(
val trackingName: String
    ) {
    WIFI("WIFI"),
    SIM("4G"),
    OFFLINE("Offline")
}
