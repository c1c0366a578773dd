package com.obsarix.shared

/**
 * Provides functionality to handle specific customisable behaviour whenever the
 * user backs out of the fragment.
 */
interface IFragmentBackPressHandler {
    /** @return  false if the Fragment wants the back press to be
     * handled by the hosting Activity or DialogFragment, which will be the default behaviour.
     */
    fun onFragmentBackPressed(): Boolean = false
}
