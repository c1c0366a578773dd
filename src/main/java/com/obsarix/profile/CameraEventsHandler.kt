/*
 * Forwards each camera event from the view model to the fragment's events method, unchanged.
 */
package com.obsarix.profile

import com.obsarix.profile.viewmodel.ProfilePictureViewModel

internal class CameraEventsHandler(private val fragment : ProfilePictureFragment) : (ProfilePictureViewModel.CameraEvents) -> Unit
    {

        override fun invoke(events: ProfilePictureViewModel.CameraEvents) {
            fragment.events(events)
        }

    }
