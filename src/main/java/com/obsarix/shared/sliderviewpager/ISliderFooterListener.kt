/*
 * Carries one event, with no arguments, from the slider to its host.
 */
package com.obsarix.shared.sliderviewpager

/**
 * Implemented by the host of a SliderFragment that wants to know when the clickable part of the
 * slider's footer text is clicked.
 */
interface ISliderFooterListener {
    fun onFooterClicked()
}
