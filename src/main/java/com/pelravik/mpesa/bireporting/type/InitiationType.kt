/*
 * Enumerates the entry points from which a flow can be started. The enum is Parcelable, so a value
 * can be carried in an Android Intent or Bundle. Only CHAT has its own behaviour, through a
 * boolean helper, and every other constant is a plain tag. UNKNOWN is an ordinary constant with no
 * special handling.
 */
package com.pelravik.mpesa.bireporting.type

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class InitiationType: Parcelable {
    UNKNOWN,
    CONTACT_SHORTCUT,
    MANUAL,
    NATIVE,
    FAVOURITES,
    FREQUENTS,
    QR_CODE,
    APP_LINK,
    POPULAR_BUSINESS,
    POPULAR_BILLS,
    MINI_APP,
    DUE_BILL,
    REQUEST_MONEY,
    NOTIFICATION,
    NOTIFICATION_INBOX,
    TRANSACTION_END,
    HOME,
    MY_SPEND,
    CONTACTS_LIST,
    ACCOUNT,
    ORGANIZATION,
    PINPAD,
    STORES,
    OPERATORS,
    SIGN_IN,
    TRANSACT_TAB,
    STATEMENTS_LIST,
    TRANSACTION_DETAILS,
    ANNOUNCEMENT,
    CHAT,
    CAT,
    PAYMENT_LINKS,
    PAYMENT_REQUEST,
    PAYMENTS_LIST,
    CASHIER_MODE,
    SERVICES_HOME,
    FREQUENTS_HOME,
    HOME_CAT,
    WALLET,
    TRANSACT_TAB_FREQUENT,
    POCHI_LA_BIASHARA_DASHBOARD,
    POCHI_LA_BIASHARA_STATEMENTS_LIST,
    GLOBAL,
    GROUP_PAYMENT,
    ONBOARDING,
    RAPID_ACTIONS,
    RAPID_ACTIONS_QR_CODE,
    SEND_AGAIN,
    SAFARICOM_TAB,
    MPESA_TAB,
    MINI_APPS_TAB,
    HOME_MPESA_TAB,
    HOME_AIRTIME_TAB,
    HOME_INTERNET_TAB,
    HOME_VOICE_TAB,
    OVERDRAW_DASHBOARD,
    TRANSACTION_SEND_MONEY,
    TRANSACTION_BUY_AIRTIME,
    TRANSACTION_PAY_WITH_MPESA,
    TRANSACTION_WITHDRAW_AT_AGENT;

    /**
     * Returns true for CHAT alone. Every other constant, UNKNOWN included, returns false.
     */
    fun isChatInitialization(): Boolean = this == CHAT
}
