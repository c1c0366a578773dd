/*
 * Tracks two int values together with their bases. Integer.MIN_VALUE passed to update or reset
 * means leave that value unchanged. The reversed flag swaps which argument feeds primary and which
 * feeds secondary.
 */
package o;

public class ValueTracker {
    public int primary = 0;
    public int secondary = 0;
    public int lastFirst = Integer.MIN_VALUE;
    public int lastSecond = Integer.MIN_VALUE;
    public int firstBase = 0;
    public int secondBase = 0;
    public boolean reversed = false;
    public boolean updated = false;

    /**
     * lastFirst and lastSecond keep the raw arguments, including the sentinel. When reversed, i2
     * goes to primary and i goes to secondary; for example, update(3, 7) gives primary 7 and
     * secondary 3.
     */
    public final void update(int i, int i2) {
        this.lastFirst = i;
        this.lastSecond = i2;
        this.updated = true;
        if (this.reversed) {
            if (i2 != Integer.MIN_VALUE) {
                this.primary = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.secondary = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.primary = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.secondary = i2;
        }
    }

    /**
     * Sets the base and the current value together for each argument that is not the sentinel, and
     * clears updated. The reversed flag is not applied here.
     */
    public final void reset(int i, int i2) {
        this.updated = false;
        if (i != Integer.MIN_VALUE) {
            this.firstBase = i;
            this.primary = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.secondBase = i2;
            this.secondary = i2;
        }
    }
}
