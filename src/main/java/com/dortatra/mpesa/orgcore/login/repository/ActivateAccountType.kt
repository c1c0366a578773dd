package com.dortatra.mpesa.orgcore.login.repository

/**
 * Kind of data used to activate an account, together with the value entered for it.
 */
sealed class ActivateAccountType(private val identificationValue: String) {
    class Identification(identification: String) : ActivateAccountType(identification)
    class Birthday(identification: String) : ActivateAccountType(identification)
    /**
     * None always carries an empty value, so its identification is an empty string.
     */
    class None : ActivateAccountType("")

    /**
     * Read-only view of the value given at construction; the backing field is private, so
     * subclasses cannot change it.
     */
    val identification: String
        get() = identificationValue
}
