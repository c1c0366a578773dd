/*
 * Declares two parameterless callbacks for code-input events, both returning nothing.
 */
package com.obsarix.shared.codeinput

interface CodeInputListener {

    fun onMaxInputReached()

    fun onErrorAnimationFinished()
}
