package com.ixvoza.mpesa.sharedui.databinding

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.ixvoza.mpesa.sharedui.R
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The text input's layout inflates through its one-argument inflate, and gives its root, as in a newly started app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomTextInputLayoutBindingTest {

    /** The binding's counters as a new process has them (other tests in the same sandbox move them). */
    @Before
    fun freshCounters() {
        listOf("branchCounter", "branchCounterNext").forEach {
            CustomTextInputLayoutBinding::class.java.getDeclaredField(it).apply { isAccessible = true }.setInt(null, 0)
        }
    }

    @Test
    fun inflateWithoutParentGivesTheBinding() {
        val binding = CustomTextInputLayoutBinding.inflate(hostActivity().layoutInflater)
        assertSame(binding.container, binding.inputEditText.parent)
    }

    @Test
    fun rootOfABindingInflatedWithoutParentIsItsLayout() {
        val binding = CustomTextInputLayoutBinding.inflate(hostActivity().layoutInflater)
        assertSame(binding.container, binding.root)
    }

    private fun hostActivity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_BaseOrg)
        return controller.setup().get()
    }
}
