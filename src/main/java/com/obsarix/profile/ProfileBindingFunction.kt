/*
 * Creates the profile-picture view binding for an already inflated view; it does not inflate
 * anything itself.
 */
package com.obsarix.profile

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentProfilePictureBinding

internal object ProfileBindingFunction : (View) -> FragmentProfilePictureBinding {

        override fun invoke(view: View) = FragmentProfilePictureBinding.bind(view)

    }
