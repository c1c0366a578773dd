/*
 * Checks that the viewBinding delegate ties a binding to the fragment's current view rather than
 * the first one it saw. A fragment whose view is a bare FrameLayout is added to a themed AppCompat
 * activity, and its binding root is compared with requireView. A detach and attach pair then
 * destroys and recreates the view, and the comparison is repeated.
 */
package com.obsarix.viewbinding

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.sharedui.R
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A fragment's view binding follows its view when the view is destroyed and made again (back stack). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentViewBindingDelegateTest {

    /**
     * Minimal ViewBinding whose root is the view passed in, so its constructor reference can serve
     * as the delegate's factory.
     */
    class RootBinding(private val view: View) : ViewBinding {
        override fun getRoot(): View = view
    }

    class BoundFragment : Fragment() {
        val binding by viewBinding(::RootBinding)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())
    }

    @Test
    fun bindingIsRebuiltForTheNewViewAfterTheViewIsRecreated() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so AppCompat's theme requirement already holds when
        // onCreate runs.
        controller.get().setTheme(R.style.Theme_BaseOrg)
        val activity = controller.setup().get()
        val fragment = BoundFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val firstView = fragment.requireView()
        assertSame(firstView, fragment.binding.root)

        // Detach destroys the view while the fragment lives on, as when it goes to the back stack.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // Attaching again runs onCreateView once more, which yields a new FrameLayout.
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()

        val secondView = fragment.requireView()
        assertNotSame(firstView, secondView)
        // Fails if the delegate kept the binding built for the first view.
        assertSame(secondView, fragment.binding.root)
    }
}
