/*
 * Function object that binds an already inflated view to FragmentStoryBinding, so it can be passed
 * wherever a view-to-binding function is expected.
 */
package com.obsarix.announcements.stories.ui

import android.view.View

import com.ixvoza.mpesa.sharedui.databinding.FragmentStoryBinding

internal object StoryFragmentBind : (View) -> FragmentStoryBinding {

    override fun invoke(p1: View) = FragmentStoryBinding.bind(p1)
}
