/*
 * A plain three-value enum; the login counts as pending while the value is NOT_PERFORMED.
 */
package com.dortatra.mpesa.orgcore.login

/**
 * The state of the background network login, as [LoginStateObserver] tracks it. The login is
 * complete once it is [SUCCESSFUL] or [ERROR].
 */
enum class LoginState {
    NOT_PERFORMED,
    SUCCESSFUL,
    ERROR
}
