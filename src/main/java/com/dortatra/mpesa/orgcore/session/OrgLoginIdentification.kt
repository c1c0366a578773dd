/*
 * Login identification for an organisation user: the identifier passed to LoginIdentification is
 * orgInfo's msisdn, or empty when orgInfo is null.
 */
package com.dortatra.mpesa.orgcore.session

import com.obsarix.session.LoginIdentification

class OrgLoginIdentification(
    val orgInfo: OrgInfo?,
    isLocalLogin: Boolean,
) : LoginIdentification(
    identifier = orgInfo?.msisdn.orEmpty(),
    isLocalLogin = isLocalLogin,
) {
    override fun toString(): String = "OrgLoginIdentification(orgInfo=$orgInfo)"

    /**
     * Equality and hashCode use only orgInfo, so instances differing just in isLocalLogin compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as OrgLoginIdentification

        if (orgInfo != other.orgInfo) {
            return false
        }

        return true
    }

    override fun hashCode(): Int = orgInfo?.hashCode() ?: 0
}
