/*
 * Inflates the fragment_account binding inside a Robolectric AppCompatActivity. It then checks
 * that contentList sits directly under the binding's root view.
 */
package com.ixvoza.mpesa.sharedui.databinding

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.sharedui.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The account screen's layout (fragment_account) inflates through its binding. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentAccountBindingTest {

    @Test
    fun inflateGivesTheBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the activity is created with it and the layout's theme
        // attributes resolve during inflation.
        controller.get().setTheme(R.style.Theme_BaseOrg)
        val activity = controller.setup().get()

        val binding = FragmentAccountBinding.inflate(activity.layoutInflater)

        assertSame(binding.root, binding.contentList.parent)
    }
}
