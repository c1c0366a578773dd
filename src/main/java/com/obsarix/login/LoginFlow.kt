/*
 * Names the two login flows, ONBOARDING and ONBOARDED, as enum constants.
 */
package com.obsarix.login

enum class LoginFlow {
    ONBOARDING,
    ONBOARDED
}
