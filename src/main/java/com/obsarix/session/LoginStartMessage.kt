/*
 * Login-screen messages pair text with a color, and the sealed hierarchy limits them to an error
 * or a warning variant.
 */
package com.obsarix.session

import android.os.Parcel
import android.os.Parcelable
import com.obsarix.commons.TextResource
import com.obsarix.utils.getAttributeId
import com.ixvoza.mpesa.sharedui.R
import kotlinx.parcelize.Parcelize

sealed class LoginStartMessage(val message: TextResource, val messageColor: Int): Parcelable {
    /**
     * The color comes from the error color theme attribute, so callers pass only the text.
     */
    @Parcelize
    data class ErrorMessage(val errorMessage: TextResource): LoginStartMessage(errorMessage,getAttributeId(R.attr.generalErrorColor)),
        Parcelable
    @Parcelize
    data class WarningMessage(val warnMessage: TextResource):LoginStartMessage(warnMessage,getAttributeId(R.attr.generalWarningColor)),Parcelable

}
