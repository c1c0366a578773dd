package com.obsarix.shared

/**
 * The way a screen comes in (or leaves), which picks its transition animation.
 */
enum class ScreenDirection {
    /** No animation. */
    NONE,
    /** The next screen comes in from the side. */
    FORWARD,
    /** Back to the previous screen. */
    BACK,
    /** Back to the previous screen, without animation. */
    BACK_NO_ANIMATION,
    /** A screen shown over the current one, from the bottom. */
    MODAL,
    /** A modal screen leaving downwards. */
    MODAL_DISMISS,
    /** A modal screen replacing another modal screen. */
    MODAL_REPLACE
}
