/*
 * Two-valued device check result; only ROOTED counts as compromised.
 */
package com.obsarix.root

enum class DeviceState {

    OK,
    ROOTED;

    fun isRooted() = this == ROOTED

}
