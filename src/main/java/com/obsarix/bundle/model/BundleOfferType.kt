/*
 * Lists the two offer kinds a bundle can have, hero or regular.
 */
package com.obsarix.bundle.model

enum class BundleOfferType {
    HERO_OFFER,
    REGULAR_OFFER
}
