/*
 * Lists action kinds and makes them Parcelable, so they can be passed as IActionType. A value is
 * written as its constant name and read back by looking that name up again.
 */
package com.obsarix.home.model

import android.os.Parcel
import android.os.Parcelable

enum class ActionType : IActionType, Parcelable {
    CHANGE_PICTURE,
    CHANGE_PIN,
    CHANGE_LANGUAGE,
    CHANGE_LANGUAGE_WITH_LABEL,
    LOGOUT,
    SWITCH_ACCOUNT,
    CALL_SUPPORT,
    TELEGRAM,
    FACEBOOK,
    TWITTER,
    INSTAGRAM,
    YOUTUBE,
    RATE_US,
    WEB_SITE,
    TERMS_AND_CONDITIONS,
    PRIVACY_POLICY,
    BIOMETRICS,
    MAKE_REQUEST,
    MANAGE_FAVORITES,
    FAQ,
    OFFLINE_MODE,
    TRANSACTIONS_NOTIFICATIONS,
    FAST_LOGIN,
    SIM_REPLACEMENT,
    SHARE_APP,
    BLOCKED_BUSINESS,
    MY_DETAILS,
    SECURITY_QUESTIONS,
    DEV_SETTINGS,
    POCHI_LA_BIASHARA,
    MY_STATEMENTS,
    MY_SPEND,
    ACCOUNT_QUICK_ACTIONS,
    PAYMENT_GROUPS,
    APPEARANCE,
    MANAGE_VEHICLES,
    INVITE_A_FRIEND,
    EDIT_NICKNAME,
    PROMO_TEREK,
    LINKEDIN,
    TIKTOK,
    LIVE_CHAT,
    ACCOUNT_DETAILS;

    class Creator : Parcelable.Creator<ActionType> {
        override fun createFromParcel(parcel: Parcel): ActionType {
            // Reads the name that writeToParcel stored. A null string throws on !!, and a name
            // with no matching constant makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ActionType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionType> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Storing the name rather than the ordinal means the value read back does not depend on
        // the order of the constants.
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
