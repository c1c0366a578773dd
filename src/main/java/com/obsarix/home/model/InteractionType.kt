/*
 * Click is one shared object, while each switch row gets its own instance whose checked or loading
 * state is changed in place.
 */
package com.obsarix.home.model

/**
 * How the user acts on an item of the account screen: a click, an on/off switch, or a switch
 * whose state is loaded from the server.
 */
sealed class InteractionType {

    object Click : InteractionType()

    class Switch(var checked: Boolean = false) : InteractionType()

    class SwitchLoading(var state: SwitchState = SwitchState.LOADING) : InteractionType()
}
