/*
 * Integer indices that identify stored credential and signature entries.
 */
package com.dortatra.valuesfetcher

class Keys {
    companion object {
        val AUTH_USER_NAME = 0
        val AUTH_PASSWORD = 1

        val APPS_FLYER_KEY = 2
        val MINI_APPS_PUBLIC_KEY = 3

        // AWS credentials
        val OAUTH_USER_NAME_AWS = 4
        val OAUTH_PASSWORD_AWS = 5
        val X_API_KEY_AWS = 6

        val DYNATRACE = 7

        // Openshift credentials
        val OAUTH_USER_NAME_OPENSHIFT = 8
        val OAUTH_PASSWORD_OPENSHIFT = 9

        /**
         * Numbering restarts here, so APP_SIGNATURE equals AUTH_PASSWORD at 1; an index only
         * identifies an entry within its own group.
         */
        val APP_SIGNATURE = 1
        val KEY_IV = 2

        val KEY = 0
        val OLD_APP_SIGNATURE = 3
        val DEBUG_APP_SIGNATURE = 4
    }
}
