/*
 * Holds a public AtomicLong id starting at zero; only code in this package constructs it.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

public class SubMenuSelected extends InsertIndexBase {
    public final AtomicLong id = new AtomicLong();

    SubMenuSelected() {
    }
}
