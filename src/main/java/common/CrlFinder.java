/*
 * Collects every CRL matching the selector from all cert stores in the PKIX parameters into one
 * HashSet, so a CRL found in two stores appears once. X509Store entries are searched with
 * getMatches; every other store is treated as a CertStore. A store that throws is skipped, and
 * only the last such error is kept.
 */
package common;

import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.PKIXParameters;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.bouncycastle.jce.provider.AnnotatedException;
import org.bouncycastle.util.StoreException;
import org.bouncycastle.x509.X509CRLStoreSelector;
import org.bouncycastle.x509.X509Store;

/**
 * Abstract, with a package-private constructor, so it is used only through its static method.
 */
public abstract class CrlFinder {
    public static Set findCrls(X509CRLStoreSelector selector, PKIXParameters paramsPKIX)
            throws AnnotatedException {
        HashSet temp = new HashSet();

        try {
            boolean foundValidStore = false;
            AnnotatedException lastException = null;
            Iterator iter = paramsPKIX.getCertStores().iterator();

            while (iter.hasNext()) {
                Object store = iter.next();

                if (store instanceof X509Store) {
                    X509Store xs = (X509Store) store;

                    try {
                        temp.addAll(xs.getMatches(selector));
                        foundValidStore = true;
                    } catch (StoreException e) {
                        lastException = new AnnotatedException("Exception searching in X.509 CRL store.", e);
                    }
                } else {
                    // Any store that is not an X509Store is cast to CertStore.
                    CertStore xs = (CertStore) store;

                    try {
                        temp.addAll(xs.getCRLs(selector));
                        foundValidStore = true;
                    } catch (CertStoreException e) {
                        lastException = new AnnotatedException("Exception searching in X.509 CRL store.", e);
                    }
                }
            }

            // Only fail when no store could be searched at all.
            if (!foundValidStore && lastException != null) {
                // Example: with two stores that both throw, the second store's exception is thrown
                // here; with no stores at all, lastException stays null and an empty set is
                // returned.
                throw lastException;
            } else {
                return temp;
            }
        } catch (AnnotatedException e) {
            // Any rethrown store error is wrapped again, so callers see this message with the
            // store's exception as the cause.
            throw new AnnotatedException("Exception obtaining complete CRLs.", e);
        }
    }

    CrlFinder() {
    }
}
