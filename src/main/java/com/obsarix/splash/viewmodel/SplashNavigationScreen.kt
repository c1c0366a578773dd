/*
 * Carried as splashNavigation in SplashNavigationData, beside the optional deep link data.
 */
package com.obsarix.splash.viewmodel

/**
 * The screens the splash can route the user to.
 */
enum class SplashNavigationScreen {
    HOME,
    ONBOARDING,
    LOGIN,
    SIGN_IN,
    TERMS_AND_CONDITIONS,
    ACTIVATION
}
