/*
 * Holds an operator's account data and carries it between Android components through a Parcel. The
 * private Parcel constructor reads values in exactly the order writeToParcel writes them, so the
 * two must be changed together. Nullable objects, the nullable Boolean and the nullable list are
 * each preceded by an int presence flag, and lists by their size. The companion's CREATOR hands
 * the framework a Creator that calls the private constructor. identifier, roleTitle and
 * msisdnForRequests are derived from the stored fields rather than written to the parcel.
 */
package com.dortatra.mpesa.commons.model.user

import android.os.Parcel
import android.os.Parcelable
import com.dortatra.mpesa.commons.model.login.AvailableAccount
import com.dortatra.mpesa.commons.model.overdraw.OverdrawInformation

open class Operator(
    open var operatorId: String,
    open val shortCode: String,
    override var msisdn: String,
    override var status: String? = null,
    var operatorRole: List<Role> = arrayListOf(),
    override var username: String? = null,
    override var profilePicture: String? = null,
    override var lastLoginTimestamp: Long = 0L,
    var lastAccountChooseTimestamp: Long = 0L,
    override var acceptedTermsAndConditions: Boolean = false,
    override var overdrawBalance: OverdrawInformation? = null,
    var notificationMsisdn: String,
    var g2Sha: String? = null,
    var lastLogin: String? = null,
    var lastLoginSymmetric: String? = null,
    var email: String? = null,
    var operatorType: String? = null,
    var msisdnVerified: Boolean? = null,
    var miniAppsUserId: String? = null,
    var requesterMsisdn: String? = null,
    var availableAccountsWithCurrency: List<AvailableAccount>? = null,
    var operatorProfile: String? = null
) : User(), Parcelable {

    /**
     * The `!!` reads for operatorId, shortCode, msisdn and notificationMsisdn throw
     * NullPointerException if a null string was written in those slots.
     */
    private constructor(parcel: Parcel) : this(
        operatorId = parcel.readString()!!,
        shortCode = parcel.readString()!!,
        msisdn = parcel.readString()!!,
        status = parcel.readString(),
        operatorRole = ArrayList<Role>().apply {
            // The count comes from writeInt(operatorRole.size), so an empty role list writes 0 and
            // reads back as an empty ArrayList.
            repeat(parcel.readInt()) {
                add(Role.CREATOR.createFromParcel(parcel))
            }
        },
        username = parcel.readString(),
        profilePicture = parcel.readString(),
        lastLoginTimestamp = parcel.readLong(),
        lastAccountChooseTimestamp = parcel.readLong(),
        acceptedTermsAndConditions = parcel.readInt() != 0,
        overdrawBalance = when (parcel.readInt()) {
            0 -> null
            else -> OverdrawInformation.CREATOR.createFromParcel(parcel)
        },
        notificationMsisdn = parcel.readString()!!,
        g2Sha = parcel.readString(),
        lastLogin = parcel.readString(),
        lastLoginSymmetric = parcel.readString(),
        email = parcel.readString(),
        operatorType = parcel.readString(),
        msisdnVerified = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt() != 0
        },
        miniAppsUserId = parcel.readString(),
        requesterMsisdn = parcel.readString(),
        availableAccountsWithCurrency = when(parcel.readInt()){
            0 -> null
            else -> {
                ArrayList<AvailableAccount>().apply {
                    repeat(parcel.readInt()) {
                        add(AvailableAccount.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        operatorProfile = parcel.readString()
    )

    /**
     * For example, operatorId "12" and shortCode "345" give "12_345".
     */
    override fun identifier(): String = "$operatorId" + "_" + "$shortCode"
    /**
     * Falls back to an empty string when there is no first role or its roleName is null.
     */
    override val roleTitle: String get() = operatorRole.firstOrNull()?.roleName ?: ""
    /**
     * requesterMsisdn wins when set; otherwise notificationMsisdn is used.
     */
    val msisdnForRequests: String get() = requesterMsisdn ?: notificationMsisdn

    override fun toString(): String {
        return "Operator(operatorId='$operatorId', shortCode='$shortCode', msisdn='$msisdn', status=$status, operatorRole=$operatorRole, username=$username, profilePicture=$profilePicture, lastLoginTimestamp=$lastLoginTimestamp, lastAccountChooseTimestamp=$lastAccountChooseTimestamp, acceptedTermsAndConditions=$acceptedTermsAndConditions, overdrawBalance=$overdrawBalance, notificationMsisdn='$notificationMsisdn', requesterMsisdn='$requesterMsisdn', g2Sha=$g2Sha, lastLogin=$lastLogin, lastLoginSymmetric=$lastLoginSymmetric, email=$email" +
                 "operatorType=$operatorType" +
                 "msisdnVerified=$msisdnVerified" +
                 "miniAppsUserId=$miniAppsUserId" +
                 "availableAccountsWithCurrency=$availableAccountsWithCurrency" +
                 "operatorProfile=$operatorProfile)"
    }

    /**
     * Each write here must line up with a read in the private constructor, in the same position
     * and of the same type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(operatorId)
            writeString(shortCode)
            writeString(msisdn)
            writeString(status)
            // The size is written first so the reader knows how many Role entries to create.
            writeInt(operatorRole.size)
            operatorRole.forEach { it.writeToParcel(parcel, flags) }
            writeString(username)
            writeString(profilePicture)
            writeLong(lastLoginTimestamp)
            writeLong(lastAccountChooseTimestamp)
            // The Boolean is stored as an int (1 or 0) and read back with `!= 0`.
            writeInt(if (acceptedTermsAndConditions) 1 else 0)
            overdrawBalance.also { balance ->
                when (balance) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        balance.writeToParcel(parcel, flags)
                    }
                }
            }
            writeString(notificationMsisdn)
            writeString(g2Sha)
            writeString(lastLogin)
            writeString(lastLoginSymmetric)
            writeString(email)
            writeString(operatorType)
            // Writes a presence int, then the value as 1 or 0, matching the two-int read in the
            // constructor.
            msisdnVerified.also { isVerified ->
                when (isVerified) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(if (isVerified) 1 else 0)
                    }
                }
            }
            writeString(miniAppsUserId)
            writeString(requesterMsisdn)
            // Writes a presence flag, then the size, then each account, in the order the
            // constructor reads them.
            availableAccountsWithCurrency.also { accounts ->
                when (accounts) {
                    null -> writeInt(0)
                    else -> {
                        writeInt(1)
                        writeInt(accounts.size)
                        accounts.forEach { it.writeToParcel(parcel, flags) }
                    }
                }
            }
            writeString(operatorProfile)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Being nested, Creator can reach the private Parcel constructor.
     */
    class Creator : Parcelable.Creator<Operator> {
        override fun createFromParcel(parcel: Parcel): Operator {
            return Operator(parcel)
        }

        override fun newArray(size: Int): Array<Operator?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Operator> = Creator()
    }
}
