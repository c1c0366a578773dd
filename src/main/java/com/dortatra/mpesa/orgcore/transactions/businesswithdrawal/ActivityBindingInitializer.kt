/*
 * Builds the shared fragment-container view binding for an activity: each call inflates a fresh
 * ActivityFragmentContainerBinding with that activity's layout inflater, which suits lazy
 * initialization.
 */
package com.dortatra.mpesa.orgcore.transactions.businesswithdrawal

import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity

import com.ixvoza.mpesa.sharedui.databinding.ActivityFragmentContainerBinding

public class ActivityBindingInitializer(private final val activity: AppCompatActivity) :
    Function0<ActivityFragmentContainerBinding> {
  public override operator fun invoke(): ActivityFragmentContainerBinding {
    val inflater: LayoutInflater = (this.activity).getLayoutInflater()
    return ActivityFragmentContainerBinding.inflate(inflater)
  }
}
