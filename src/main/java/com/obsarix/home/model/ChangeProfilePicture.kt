/*
 * Says whether changing the profile picture is offered, and carries the needed data when it is.
 */
package com.obsarix.home.model

sealed class ChangeProfilePicture {
    data class ChangeProfilePictureAvailable(val changeProfilePictureData: ChangeProfilePictureData) : ChangeProfilePicture()
    object ChangeProfilePictureUnavailable : ChangeProfilePicture()
}
