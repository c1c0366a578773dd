/*
 * Holds one coroutine Incomplete state in an immutable field.
 */
package o;

import kotlinx.coroutines.Incomplete;

public final class IncompleteHolder {
    public final Incomplete job;

    public IncompleteHolder(Incomplete incomplete) {
        this.job = incomplete;
    }
}
