/*
 * Inflates the shared fragment-container layout with the held activity's layout inflater,
 * producing a new binding on each call.
 */
package com.obsarix.transactions.miniapps.buygoods

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

class MiniAppBuyGoodsActivityBindingInflater(private val activity: AppCompatActivity) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // The binding is returned as the generic ViewBinding type, so callers must cast it to
        // reach typed views.
        return ActivityFragmentContainerBinding.inflate(layoutInflater)
    }
}
