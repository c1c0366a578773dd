/*
 * Callbacks a LoadJob uses to report cancellation or completion for a Key.
 */
package o;

import com.bumptech.glide.load.Key;

public interface EngineJobCallback {
    void onEngineJobCancelled(LoadJob<?> engineJob, Key key);

    void onEngineJobComplete(LoadJob<?> engineJob, Key key, LoadedResource<?> resource);
}
