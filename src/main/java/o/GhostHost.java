/*
 * Lets a ghost overlay be given a parent group and reference view, and have its visibility set.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public interface GhostHost {
    void setGhostParents(ViewGroup viewGroup, View view);

    void setVisibility(int visibility);
}
