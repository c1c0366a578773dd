/*
 * Declares an empty final fragment manager subclass that adds no behaviour.
 */
package o;

import androidx.fragment.app.FragmentManager;

public final class MediaFragmentManager extends FragmentManager {
}
