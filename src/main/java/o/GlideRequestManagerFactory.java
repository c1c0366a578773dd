/*
 * Makes Glide's RequestManagerRetriever hand out GlideRequests objects in place of plain
 * RequestManagers, so each lifecycle gets that subclass.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.obsarix.glideloader.GlideRequests;

public final class GlideRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    public GlideRequestManagerFactory() {
    }

    @Override
    public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        // All four arguments are passed through unchanged.
        return new GlideRequests(glide, lifecycle, requestManagerTreeNode, context);
    }
}
