/*
 * SIM states, each paired with the label reported to tracking.
 */
package com.obsarix.knowyourcustomer

enum class SimStatus (val trackingName: String) {
    DUAL_SIM("DualSim"),
    SINGLE_SIM("SingleSim"),
    NO_SIM("NoSim"),
    NO_SIM_STATUS_INFORMATION("NoInformation")
}
