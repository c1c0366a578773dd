package o;

import org.bouncycastle.math.ec.PreCompInfo;

/**
 * Precomputation info holding three flags, all initially false.
 */
public final class PreCompFlags
        implements PreCompInfo
{
    /**
     * Public and mutable. No flag is ever set by this class itself.
     */
    public boolean hasSquare = false;

    public boolean hasTwin = false;

    public boolean hasNegative = false;
}
