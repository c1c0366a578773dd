/*
 * Deprecated callback that lets a module change GlideBuilder options for a given Context.
 */
package o;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface GlideOptionsModule {
    void applyOptions(Context context, GlideBuilder glideBuilder);
}
