/*
 * Lists two OAuth kinds as plain constants with no data.
 */
package com.dortatra.mpesa.commons.oauth

enum class OAuthType {
    APIX,
    AWS
}
