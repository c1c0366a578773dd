/*
 * Shows the look-at-camera hint when an animation starts, but only while no photo has been taken.
 * Otherwise it does nothing.
 */
package com.obsarix.profile

import android.view.View
import android.view.animation.Animation
import com.obsarix.shared.impl.AnimationListenerImpl

internal class LookAtCameraStartListener(private val photoTaken : Boolean, private val fragment : ProfilePictureFragment) : AnimationListenerImpl()
{

    override fun onAnimationStart(anim: Animation?) {
        if(!photoTaken)
            fragment.binding.lookAtCamera.visibility = View.VISIBLE
    }

}
