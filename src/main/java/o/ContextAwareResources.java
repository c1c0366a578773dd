/*
 * Wraps a Resources object so that drawables it hands out are tinted through AppCompat's
 * ResourceManagerInternal hooks, using a Context that is held only weakly.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

import java.lang.ref.WeakReference;

public final class ContextAwareResources extends DelegatingResources {
    /**
     * Weak reference: get() returns null once the Context has been collected, and tinting is then
     * skipped.
     */
    private final WeakReference<Context> contextRef;

    public ContextAwareResources(Context context, Resources resources) {
        super(resources);
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * The drawable comes back untinted if it is null, if the Context is gone, or if no hooks are
     * installed.
     */
    @Override
    public final Drawable getDrawable(int i) throws Resources.NotFoundException {
        Drawable drawable = loadDrawable(i);
        Context context = this.contextRef.get();
        if (drawable != null && context != null) {
            ResourceManagerInternal.ResourceManagerHooks resourceManagerHooks = ResourceManagerInternal.get().mHooks;
            if (resourceManagerHooks != null) {
                resourceManagerHooks.tintDrawableUsingColorFilter(context, i, drawable);
            }
        }
        return drawable;
    }
}
