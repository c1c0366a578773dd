/*
 * Holds one selectable account for the picker dialog. It is Parcelable, and only
 * lastChoosedAccountTime can change after the object is built.
 */
package com.obsarix.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChooseAccountInfo(val operatorId: String,
                             val shortCode: String,
                             val username: String,
                             val businessName: String,
                             val msisdn: String,
                             val profilePicture: String?,
                             var lastChoosedAccountTime: Long) : Parcelable
