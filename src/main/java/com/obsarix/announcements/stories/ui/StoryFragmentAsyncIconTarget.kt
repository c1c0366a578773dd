/*
 * Glide target that sets the loaded drawable on its image view and tints it with a color string
 * stored in the view's tag, so one icon shape can take any announcement color.
 */
package com.obsarix.announcements.stories.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

import com.ixvoza.mpesa.sharedui.R

class StoryFragmentAsyncIconTarget(view: ImageView) : DrawableImageViewTarget(view) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        val view = view
        view.setImageDrawable(resource)
        // SRC_IN keeps the drawable's shape and fills it with the tag color; the tag must hold a
        // parsable color string by then, or the cast or parse throws.
        view.setColorFilter(
            PorterDuffColorFilter(
                Color.parseColor(view.getTag(R.id.announcement_icon_color_tag) as String),
                PorterDuff.Mode.SRC_IN
            )
        )
    }
}
