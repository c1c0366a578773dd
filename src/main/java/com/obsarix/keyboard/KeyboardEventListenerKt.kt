@file:JvmName("KeyboardEventListenerKt")

package com.obsarix.keyboard

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Kotlin Method to register keyboard events
 *
 * The listener is bound to the lifecycle of the receiver.
 *
 * When a keyboard layout change event occurs in the application layout, this distinguishes a
 * keyboard opening event from a keyboard closing event then invokes the callback accordingly
 *
 * @param activity AppCompatActivity
 * @param callback (Boolean) -> Unit Function to callback keyboard open/close listener
 * - True - Keyboard opened event
 * - False - keyboard closed event
 */
fun LifecycleOwner.registerKeyboardEvent(
    activity: AppCompatActivity,
    callback: (Boolean) -> Unit
) {
    // No reference is kept here. The receiver's lifecycle is passed in so the listener can bind to
    // it.
    KeyboardEventListener(activity, lifecycle, callback)
}
