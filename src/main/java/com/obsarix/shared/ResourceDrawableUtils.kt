/*
 * Resolves a drawable ID: an explicit resource wins; otherwise a non-empty path is looked up by
 * name among the app's drawables, and 0 is returned when there is nothing to look up.
 */
package com.obsarix.shared

import android.content.Context
import androidx.annotation.DrawableRes

object ResourceDrawableUtils {
    fun getResource(context: Context, @DrawableRes resource: Int? = null, path: String? = null): Int {
        return resource ?: if (path.isNullOrEmpty().not()) {
            context.resources.getIdentifier(path, "drawable", context.packageName)
        } else 0
    }
}
