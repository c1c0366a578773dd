/*
 * Declares an empty final implementation of the ActivityEmbeddingComponent interface.
 */
package o;

import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

public final class ActivityEmbeddingComponentImpl implements ActivityEmbeddingComponent {
}
