package o;

/*
 * Stand-in for the obfuscation runtime's decoder state holder o.strsignal: the public fields its callers
 * set and read while they decode a hidden string.
 */
public final class strsignal {
    public int isValidPerfMetric;
    public int getAuthRequestContext;
    public int CipherOutputStream;
    public int getEmbeddedObjectRow;
}
