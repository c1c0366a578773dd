/*
 * Lists how a user authenticated, with OTHER and NONE as constants apart from the three named
 * methods.
 */
package com.pelravik.mpesa.bireporting.type

enum class UserAuthenticationType { MANUAL, BIOMETRICS, STK_PUSH, OTHER, NONE }
