/*
 * Request manager tree node with no descendants: getDescendants returns the immutable empty set
 * from Collections.
 */
package o;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public final class EmptyRequestManagerTreeNode implements RequestManagerTreeNode {
    @Override // com.bumptech.glide.manager.RequestManagerTreeNode
    public final Set<RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
