package internal;

/*
 * Stand-in for the obfuscation runtime's decoder state holder internal.onPictureInPictureModeChanged: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class onPictureInPictureModeChanged {
    public int getEntries;
}
