package com.pelravik.mpesa.orgapp.home

/**
 * The feature switches the home fragment asks Koin for; the home declares them, and none is read
 * yet.
 */
interface FeatureFlags
