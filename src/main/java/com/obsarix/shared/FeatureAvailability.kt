package com.obsarix.shared

/**
 * Whether the logged-in user can use a feature.
 */
enum class FeatureAvailability {
    /** The feature can be used. */
    SUPPORTED,

    /** The feature can be used after switching to another profile of the user. */
    SUPPORTED_PROFILE_CHANGE,

    /** The user's role does not allow the feature. */
    ROLE_NOT_SUPPORTED,

    /** The user's product does not include the feature. */
    PRODUCT_NOT_SUPPORTED
}
