/*
 * Adapts a plain function to ActivityResultCallback, passing every result, null included, straight
 * through.
 */
package com.obsarix.home.ui

import androidx.activity.result.ActivityResultCallback

internal class ActivityResultHandler(private val handler: (Any?) -> Unit) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        handler.invoke(result)
    }
}
