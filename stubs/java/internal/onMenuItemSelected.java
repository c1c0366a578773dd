package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.onMenuItemSelected: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class onMenuItemSelected {
    public int ArtificialStackFrames;
    public int valueOf;
}
