/*
 * Opens the permission settings screen through the fragment when invoked.
 */
package com.obsarix.profile

internal class PermissionSettingsAction(private val fragment: ProfilePictureFragment) : Function0<Unit>
{

    override fun invoke() {
        fragment.callPermissionSettingsScreen()
    }

}
