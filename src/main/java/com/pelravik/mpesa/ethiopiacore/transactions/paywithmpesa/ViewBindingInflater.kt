/*
 * Inflates the shared fragment-container layout with the activity's own layout inflater and
 * returns it as a plain ViewBinding; each invoke builds a new binding with no parent attached.
 */
package com.pelravik.mpesa.ethiopiacore.transactions.paywithmpesa

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class ViewBindingInflater(private val `$this_viewBinding`: AppCompatActivity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        val layoutInflater = `$this_viewBinding`.getLayoutInflater()
        return ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
}
