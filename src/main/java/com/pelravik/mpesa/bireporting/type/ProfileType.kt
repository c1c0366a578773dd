/*
 * Models a profile kind as a sealed hierarchy with two singletons for the known strings and an
 * Unknown wrapper that keeps any other raw value instead of failing. getProfileType maps a string
 * onto one of these, and each subclass is Parcelable.
 */
package com.pelravik.mpesa.bireporting.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ProfileType(open val value: String): Parcelable {

    @Parcelize
    object Agent: ProfileType("AGENT")

    @Parcelize
    object Merchant: ProfileType("MERCHANT")

    @Parcelize
    class Unknown(override val value: String): ProfileType(value)

    /**
     * Prints the raw value for every subclass; for example, Unknown("X") gives
     * ProfileType(value='X').
     */
    override fun toString(): String {
        return "ProfileType(value='$value')"
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "agent" or "" falls through to Unknown. Each
         * call builds a new Unknown, and Unknown is a plain class, so two Unknowns with the same
         * value are not equal.
         */
        fun getProfileType(value: String): ProfileType {
            return when(value) {
                Agent.value  -> Agent
                Merchant.value -> Merchant
                else -> {
                    Unknown(value)
                }
            }
        }
    }
}
