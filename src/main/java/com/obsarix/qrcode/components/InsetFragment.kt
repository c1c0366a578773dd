/*
 * Base fragment that stores top and bottom insets in its arguments bundle. It applies them as
 * vertical padding to a view chosen by the subclass, both when the view is created and on each
 * applyInsets call.
 */
package com.obsarix.qrCode.components

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class InsetFragment : Fragment() {

    var insetTop: Int
        get() = requireArguments().getInt(PARAM_INSET_TOP)
        set(value) = requireArguments().putInt(PARAM_INSET_TOP, value)

    var insetBottom: Int
        get() = requireArguments().getInt(PARAM_INSET_BOTTOM)
        set(value) = requireArguments().putInt(PARAM_INSET_BOTTOM, value)

    /**
     * Ensures a bundle exists so requireArguments never throws here; insets that were never set
     * read as 0.
     */
    init {
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewToInset()?.setPadding(0, insetTop, 0, insetBottom)
    }

    /**
     * Values are saved before padding, so if the view is not yet available they are still applied
     * in onViewCreated.
     */
    fun applyInsets(top: Int, bottom: Int) {
        insetTop = top
        insetBottom = bottom

        getViewToInset()?.setPadding(0, insetTop, 0, insetBottom)
    }

    abstract fun getViewToInset(): View?

    companion object {
        internal const val PARAM_INSET_TOP = "param_inset_top"
        internal const val PARAM_INSET_BOTTOM = "param_inset_bottom"
    }
}
