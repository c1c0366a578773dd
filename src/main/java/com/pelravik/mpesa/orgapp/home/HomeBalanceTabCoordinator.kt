package com.pelravik.mpesa.orgapp.home

import androidx.fragment.app.Fragment

/**
 * Coordinates the home's balance tabs for the fragment that builds it; the home declares it, and
 * nothing in it is called yet.
 */
class HomeBalanceTabCoordinator(fragment: Fragment)
