package com.pelravik.mpesa.orgapp.home

/**
 * The integration the home fragment is given after it is created; the home declares it, and
 * nothing in it is called yet.
 */
interface IntegrationComponent
