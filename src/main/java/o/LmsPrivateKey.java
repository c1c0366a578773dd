/*
 * Holds an LMS private key's identifier, leaf index, OTS parameters and seed, and builds an
 * LmsPrivateKeyParameters from them. The arrays are kept as given, not copied.
 */
package o;

import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;

public class LmsPrivateKey {
    public final byte[] identifier;
    public final int index;
    public final LMOtsParameters otsParameters;
    private final byte[] seed;

    /**
     * The digest name is looked up from the OTS parameters' digest OID. index is set after
     * construction, so the result starts at this key's index.
     */
    public final LmsPrivateKeyParameters toParameters() {
        LmsPrivateKeyParameters lmsPrivateKeyParameters = new LmsPrivateKeyParameters(this.identifier, this.seed, DigestNames.nameFor(this.otsParameters.getDigestOID()));
        lmsPrivateKeyParameters.index = this.index;
        return lmsPrivateKeyParameters;
    }

    public LmsPrivateKey(LMOtsParameters otsParameters, byte[] identifier, int i, byte[] seed) {
        this.otsParameters = otsParameters;
        this.identifier = identifier;
        this.index = i;
        this.seed = seed;
    }
}
