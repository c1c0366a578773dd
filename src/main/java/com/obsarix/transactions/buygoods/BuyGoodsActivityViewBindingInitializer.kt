/*
 * Inflates the shared fragment-container layout from the activity's layout inflater, as a
 * no-argument function, so the binding is created only when a caller invokes it.
 */
package com.obsarix.transactions.buygoods

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding
import kotlin.jvm.functions.Function0

public class BuyGoodsActivityViewBindingInitializer(
    private val activity: AppCompatActivity,
) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding = inflateBinding()

    private fun inflateBinding(): ViewBinding = ActivityFragmentContainerBinding.inflate(activity.layoutInflater)
}
