/*
 * Models the sign-in steps as a sealed, parcelable set. ProfilePicture, Regular and
 * TermsConditions are singletons that each write one int marker, 1, and their creators consume
 * that int and return the same instance. Because the marker is identical, which step comes back
 * depends only on the CREATOR used to read it. SignIn wraps LoginData and writes nothing of its
 * own, leaving the parcel layout to LoginData.
 */
package com.obsarix.login.signin.model

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.login.LoginPinPadFragment

sealed class SignInFlow : Parcelable {

    object ProfilePicture : SignInFlow() {

        override fun describeContents(): Int = 0

        /**
         * Writes a marker so the parcel holds data, and createFromParcel must read it back to keep
         * the read position aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePicture> = object : Parcelable.Creator<ProfilePicture> {
            override fun createFromParcel(parcel: Parcel): ProfilePicture {
                parcel.readInt()
                return ProfilePicture
            }

            override fun newArray(size: Int): Array<ProfilePicture?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int scheme as ProfilePicture.
     */
    object Regular : SignInFlow() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Regular> = object : Parcelable.Creator<Regular> {
            override fun createFromParcel(parcel: Parcel): Regular {
                parcel.readInt()
                return Regular
            }

            override fun newArray(size: Int): Array<Regular?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SignIn(
        val loginData: LoginPinPadFragment.LoginData
    ) : SignInFlow() {

        override fun describeContents(): Int = 0

        /**
         * No marker comes before the data, so createFromParcel below reads directly through
         * LoginData's creator.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            loginData.writeToParcel(parcel, flags)
        }

        /**
         * Naming the companion CREATOR makes it the static CREATOR field that the framework needs.
         */
        companion object CREATOR : Parcelable.Creator<SignIn> {
            override fun createFromParcel(parcel: Parcel): SignIn {
                return SignIn(LoginPinPadFragment.LoginData.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<SignIn?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same one-int scheme as ProfilePicture and Regular.
     */
    object TermsConditions : SignInFlow() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TermsConditions> = object : Parcelable.Creator<TermsConditions> {
            override fun createFromParcel(parcel: Parcel): TermsConditions {
                parcel.readInt()
                return TermsConditions
            }

            override fun newArray(size: Int): Array<TermsConditions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
