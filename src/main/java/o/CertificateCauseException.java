/*
 * CertificateEncodingException that carries an underlying cause, which getCause returns; the
 * stored cause may be null.
 */
package o;

import java.security.cert.CertificateEncodingException;

public final class CertificateCauseException extends CertificateEncodingException {
    private Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public CertificateCauseException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }
}
