/*
 * Supplies the statements screen's view binding on demand by inflating ActivityStatementsBinding
 * with the activity's own layout inflater on each invocation.
 */
package com.obsarix.statements

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityStatementsBinding

class StatementsActivityViewBindingInitializer(private val activity: AppCompatActivity) : Function0<ViewBinding> {

   override fun invoke(): ViewBinding {
      val layoutInflater = activity.layoutInflater
      return ActivityStatementsBinding.inflate(layoutInflater)
   }
}
