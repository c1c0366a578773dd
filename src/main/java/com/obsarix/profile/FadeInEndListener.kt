/*
 * When an animation ends, tidies the photo screen. After a photo, it hides the capture controls
 * and the hint. Otherwise, it clears the preview and shows the live camera texture again.
 */
package com.obsarix.profile

import android.view.View
import android.view.animation.Animation
import com.obsarix.shared.impl.AnimationListenerImpl

internal class FadeInEndListener(private val photoTaken : Boolean, private val fragment : ProfilePictureFragment) : AnimationListenerImpl()
{

    override fun onAnimationEnd(animation: Animation?) {
        if(photoTaken) {
            fragment.binding.takePhotoContainer.visibility = View.GONE
            fragment.binding.lookAtCamera.visibility = View.GONE
        } else {
            fragment.binding.photoTakenPreview.visibility = View.GONE
            // Clearing the drawable drops the earlier picture, so it does not reappear when the
            // preview is shown again.
            fragment.binding.photoTakenPreview.setImageDrawable(null)
            fragment.binding.texture.visibility = View.VISIBLE
            fragment.binding.afterPhotoButtonContainer.visibility = View.GONE
        }
    }

}
