/*
 * Extends EntryCounterBase with a public AtomicInteger entry count that starts at zero.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public class EntryCounter extends EntryCounterBase {

    public final AtomicInteger entries = new AtomicInteger();

    EntryCounter() {}
}
