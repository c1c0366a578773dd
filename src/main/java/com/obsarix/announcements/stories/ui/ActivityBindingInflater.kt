/*
 * Inflates a new announcement-details view binding from the activity's layout inflater on every
 * call, returning it typed only as ViewBinding.
 */
package com.obsarix.announcements.stories.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.databinding.ActivityAnnouncementDetailsBinding
import kotlin.jvm.functions.Function0

class ActivityBindingInflater(private val activity: AppCompatActivity) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding =
        ActivityAnnouncementDetailsBinding.inflate(activity.layoutInflater)
}
