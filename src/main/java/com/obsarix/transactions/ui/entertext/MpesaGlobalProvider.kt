/*
 * Declares the one property through which screens reach the shared M-Pesa core from the
 * Application.
 */
package com.obsarix.transactions.ui.entertext

/**
 * Implemented by the app's Application: hands the screens the M-Pesa core that builds the
 * transactions entered as text (EnterTextFragment reads it from `activity.application`).
 */
interface MpesaGlobalProvider {
    val mpesaCore: MpesaCoreImpl
}
