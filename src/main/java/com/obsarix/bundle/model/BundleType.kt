/*
 * Sets a bundle as buy-once or auto-renewing; only AUTO_RENEW reports isRenewable as true.
 */
package com.obsarix.bundle.model

enum class BundleType {
    BUY_ONCE,
    AUTO_RENEW;

    val isRenewable: Boolean
        get() = this == AUTO_RENEW
}
