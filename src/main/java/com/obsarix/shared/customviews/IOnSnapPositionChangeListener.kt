/*
 * Receives the snapped position of the list registered under id.
 */
package com.obsarix.shared.customviews

interface IOnSnapPositionChangeListener {
    fun onSnapPositionChange(id:Int, position: Int)
}
