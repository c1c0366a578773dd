/*
 * Exposes FragmentCodeInputBinding.bind as a (View) -> Any? function, so callers can turn a
 * fragment's root view into its generated view binding.
 */
package com.obsarix.shared.codeinput

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentCodeInputBinding
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CodeInputViewBinder :
    FunctionReferenceImpl(1, FragmentCodeInputBinding::class.java, "bind", "bind(Landroid/view/View;)Lcom/ixvoza/mpesa/sharedui/databinding/FragmentCodeInputBinding;", 0),
    (View) -> Any? {

    override fun invoke(view: View): FragmentCodeInputBinding {
        return bind(view)
    }

    fun bind(view: View): FragmentCodeInputBinding {
        return FragmentCodeInputBinding.bind(view)
    }

    companion object {
        @JvmField
        val INSTANCE = CodeInputViewBinder()
    }
}
