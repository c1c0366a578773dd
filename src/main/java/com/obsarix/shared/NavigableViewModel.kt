/*
 * Navigation contract for view models: forward and back are required, while the modal and retry
 * hooks default to no-ops.
 */
package com.obsarix.shared

interface NavigableViewModel {

    companion object {
        const val NAVIGABLE_VIEW_MODEL_KEY = "NAVIGABLE_VIEW_MODEL"
    }

    fun nextScreen()

    fun previousScreen()

    fun showModal() {}

    fun finishModal() {}

    fun onRetry() {}

}
