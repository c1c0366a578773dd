/*
 * CRL that hands back an encoding, or a failure, recorded at construction rather than encoding
 * anything itself.
 */
package o;

import java.security.cert.CRLException;

import org.bouncycastle.asn1.x509.CertificateList;
import org.bouncycastle.jcajce.util.JcaJceHelper;

final class EncodedCrl extends BaseCrl {
    private final byte[] encoded;
    private final CRLException failure;

    @Override
    public final byte[] getEncoded() throws CRLException {
        // A recorded failure wins even when bytes are also present.
        CRLException crlException = this.failure;
        if (crlException != null) {
            throw crlException;
        }
        byte[] bytes = this.encoded;
        // The stored array itself is returned, not a copy; when neither bytes nor a failure were
        // given, a bare CRLException is thrown.
        if (bytes != null) {
            return bytes;
        }
        throw new CRLException();
    }

    EncodedCrl(JcaJceHelper jcaJceHelper, CertificateList certificateList, String name, byte[] parameters, boolean flag, byte[] encoded, CRLException failure) {
        super(jcaJceHelper, certificateList, name, parameters, flag);
        this.encoded = encoded;
        this.failure = failure;
    }
}
