package com.obsarix.externalnavigationdata

/**
 * Shared key for navigation data; the writer and the reader must use this value.
 */
const val EXTRA_NAVIGATION_DATA = "DeepLinkExtra"
