/*
 * Holds a single Waiter and gives it a readable string form for debugging output.
 */
package common;

import kotlinx.coroutines.Waiter;

public final class WaiterHolder
{
    public final Waiter waiter;
    
    @Override
    public final String toString() {
        return "WaiterEB(" + this.waiter + ')';
    }
    
    public WaiterHolder(final Waiter waiter) {
        this.waiter = waiter;
    }
}
