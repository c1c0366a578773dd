/*
 * Wraps a linked-list node to mark it as removed; toString shows the node inside Removed[...].
 */
package app;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * Marks a removed LockFreeLinkedListNode.
 */
    public final class RemovedNode {
        public final LockFreeLinkedListNode node;

        public RemovedNode(LockFreeLinkedListNode node) {
            this.node = node;
        }

        @Override
        public String toString() { return "Removed[" + node + ']'; }
    }
