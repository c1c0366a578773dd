/*
 * Abstract base model for an account keyed by msisdn, with mutable profile fields that subclasses
 * may override; identifier() returns msisdn unless overridden, and toString prints every field but
 * roleTitle.
 */
package com.dortatra.mpesa.commons.model.user

import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation

abstract class User {

    abstract var msisdn: String
    open var status: String? = null
    open var username: String? = null
    open var profilePicture: String? = null
    open var lastLoginTimestamp: Long = 0L
    open var acceptedTermsAndConditions: Boolean = false
    open var overdrawBalance: OverdrawInformation? = null

    /**
     * The base class gives an empty title, so subclasses override it to supply one.
     */
    open val roleTitle :String get() = ""

    open fun identifier() = msisdn

    override fun toString(): String {
        return "User(msisdn='$msisdn', status=$status, username=$username, profilePicture=$profilePicture, lastLoginTimestamp=$lastLoginTimestamp, acceptedTermsAndConditions=$acceptedTermsAndConditions, overdrawBalance=$overdrawBalance)"
    }

}
