/*
 * Shows either the fragment's post-photo buttons or its take-photo controls as an animation
 * starts, depending on whether a photo was taken.
 */
package com.obsarix.profile

import android.view.View
import android.view.animation.Animation
import com.obsarix.shared.impl.AnimationListenerImpl

internal class AfterPhotoStartListener(private val photoTaken : Boolean, private val fragment : ProfilePictureFragment) : AnimationListenerImpl()
{

    override fun onAnimationStart(animation: Animation?) {
        // The flag is fixed at construction, so each photo state needs its own listener.
        if(photoTaken) {
            fragment.binding.afterPhotoButtonContainer.visibility = View.VISIBLE
        } else {
            fragment.binding.takePhotoContainer.visibility = View.VISIBLE
        }
    }

}
