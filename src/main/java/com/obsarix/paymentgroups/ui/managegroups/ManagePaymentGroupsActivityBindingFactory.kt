/*
 * Builds the view binding for the manage payment groups screen by inflating the shared
 * fragment-container layout with the activity's own layout inflater. invoke delegates to
 * inflateBinding and returns that binding, so the class can be passed wherever a no-argument
 * ViewBinding supplier is expected.
 */
package com.obsarix.paymentgroups.ui.managegroups

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

/**
 * The activity is kept only to reach its layoutInflater at call time, so each invocation inflates
 * a new binding instead of reusing one.
 */
class ManagePaymentGroupsActivityBindingFactory(private val activity: AppCompatActivity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        val i1: Int = ManagePaymentGroupsActivityBindingFactory.featureCounter + 81
        ManagePaymentGroupsActivityBindingFactory.frameCounter = i1 % 128
        val i2: Int = i1 % 2
        val binding: ViewBinding = this.inflateBinding()
        if (i2 == 0) {
            val i3: Int = 3 / 0
        }
        return binding
    }

    fun inflateBinding(): ViewBinding {
        val i1: Int = ManagePaymentGroupsActivityBindingFactory.featureCounter + 49
        ManagePaymentGroupsActivityBindingFactory.frameCounter = i1 % 128
        val layoutInflater = activity.layoutInflater
        // The generated inflate(inflater) overload inflates without a parent, so the caller still
        // has to set binding.root as the content view.
        val binding: ViewBinding = ActivityFragmentContainerBinding.inflate(layoutInflater)
        val i3: Int = ManagePaymentGroupsActivityBindingFactory.frameCounter + 111
        ManagePaymentGroupsActivityBindingFactory.featureCounter = i3 % 128
        return binding
    }

    companion object {
        private var featureCounter: Int = 0
        private var frameCounter: Int = 1
    }
}
