package com.obsarix.shared.pin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a reason can be carried in an Intent or Bundle. Abstract rather than sealed: the
 * mini apps' errors (another package) are reasons too.
 */
abstract class PinAuthenticationFailReason : Parcelable {
    @Parcelize
    object UnableToCheckUserIdentity : PinAuthenticationFailReason()
}
