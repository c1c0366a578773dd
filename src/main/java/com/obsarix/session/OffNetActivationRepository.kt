/*
 * Holds a fixed support number and a mutable off-net activation flag.
 */
package com.obsarix.session

class OffNetActivationRepository {
    val supportNumber = "0700000000"
    var isOffNetActivation = false
}
