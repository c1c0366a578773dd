/*
 * Exposes FragmentSignInPinPadBinding.bind as a View-to-binding function object with no state of
 * its own, so code that takes a Function1 can bind an already inflated pin pad view.
 */
package com.obsarix.login

import android.view.View
import com.ixvoza.mpesa.sharedui.databinding.FragmentSignInPinPadBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity of 1, the owning binding class, the name and the JVM signature string describe the
 * referenced static bind method.
 */
internal object LoginPinPadFragmentBindFunction : FunctionReferenceImpl(
	1, FragmentSignInPinPadBinding::class.java,
	"bind", "bind(Landroid/view/View;)Lcom/ixvoza/mpesa/sharedui/databinding/FragmentSignInPinPadBinding;", 0
),
	Function1<View, FragmentSignInPinPadBinding> {
	override fun invoke(p1: View): FragmentSignInPinPadBinding = FragmentSignInPinPadBinding.bind(p1)
}
