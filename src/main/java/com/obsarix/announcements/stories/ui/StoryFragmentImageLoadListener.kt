/*
 * Glide request listener that reports load results back to StoryFragment. A failure leads to error
 * handling and a success leads to a transition-state refresh. Each callback launches in the
 * fragment's lifecycleScope and waits for the resumed state, so a result that arrives while the
 * fragment is paused is handled on resume.
 */
package com.obsarix.announcements.stories.ui

import android.graphics.drawable.Drawable

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlinx.coroutines.launch

class StoryFragmentImageLoadListener(private val fragment: StoryFragment) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        fragment.lifecycleScope.launch {
            fragment.awaitLoadFailed()
        }
        // Returning false lets Glide go on to update the target as usual.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        fragment.lifecycleScope.launch {
            fragment.awaitTransitionUpdate()
        }
        return false
    }

}
