/*
 * Stand-in for androidx.window.extensions.embedding.ActivityEmbeddingComponent (the device's
 * androidx.window.extensions library, which no registry serves; devices bring it). The app only
 * implements it (o.ActivityEmbeddingComponentImpl) and calls none of its members, so it is empty here.
 */
package androidx.window.extensions.embedding;

/**
 * The library interface declares members such as setEmbeddingRules and setSplitInfoCallback; this
 * empty stub requires none.
 */
public interface ActivityEmbeddingComponent {
}
