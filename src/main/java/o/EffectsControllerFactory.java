/*
 * Single-method factory building a SpecialEffectsController for a container.
 */
package o;

import android.view.ViewGroup;

import androidx.fragment.app.SpecialEffectsController;

public interface EffectsControllerFactory
{
    SpecialEffectsController createController(final ViewGroup container);
}
