/*
 * Turns an Apache HttpRequest and its target HttpHost into a host name and a truncated URL text.
 * The preferred path parses the host string joined with the request's path, query and fragment
 * into a URI. If either part is missing, or the joined text is not a valid URI, url becomes the
 * host and path joined by a space, with "-" for whatever is absent.
 */
package internal;

import com.dynatrace.android.agent.Global;
import com.dynatrace.android.agent.util.Utility;

import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.RequestLine;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.BasicHttpRequest;

final class HttpRequestInfo {
    private static final String logTag;
    String hostName;
    private URI uri;
    String url;

    static {
        // Used only for debug logging when the combined URI fails to parse.
        logTag = String.valueOf(Global.LOG_PREFIX);
    }

    // Builds host name and truncated URL of a request; missing parts become "-".
    static HttpRequestInfo fromRequest(HttpRequest request, HttpHost host) {
        HttpRequestInfo requestInfoContainer = new HttpRequestInfo();
        String hostName = host == null ? null : host.toString();
        String requestPart = null;
        if (request instanceof HttpUriRequest) {
            URI uri = ((HttpUriRequest) request).getURI();
            if (uri != null) {
                // For a URI request, a null raw path yields "/" only if the URI has a host. A
                // non-empty path that does not start with "/" leaves requestPart null, which sends
                // the request to the fallback.
                if (uri.getRawPath() == null) {
                    if (uri.getHost() != null) {
                        requestPart = "/";
                    }
                } else if (uri.getRawPath().startsWith("/")) {
                    requestPart = uri.getRawPath();
                    // Presence is tested on the decoded query and fragment, but the raw,
                    // still-encoded forms are appended.
                    if (uri.getQuery() != null) {
                        requestPart = requestPart + "?" + uri.getRawQuery();
                    }
                    if (uri.getFragment() != null) {
                        requestPart = requestPart + "#" + uri.getRawFragment();
                    }
                } else if (uri.getRawPath().length() == 0) {
                    requestPart = "/";
                }
            }
        } else if ((request instanceof HttpEntityEnclosingRequest) || (request instanceof BasicHttpRequest)) {
            RequestLine requestLine = request.getRequestLine();
            if (requestLine != null) {
                requestPart = requestLine.getUri();
                if (requestPart != null) {
                    if (!requestPart.startsWith("/")) {
                        int slash = requestPart.indexOf("://");
                        if (slash >= 0) {
                            int searchIndex = 3 + slash;
                            slash = requestPart.indexOf("/", searchIndex);
                            if (slash >= 0) {
                                searchIndex = slash;
                            } else {
                                requestPart = null;
                            }
                            if (requestPart != null) {
                                requestPart = requestPart.substring(searchIndex);
                            }
                        } else {
                            requestPart = null;
                        }
                    }
                }
            }
        }
        if (!(hostName == null || requestPart == null)) {
            try {
                // The host's string form is joined directly to the path. hostName keeps only the
                // bare host name from HttpHost.
                requestInfoContainer.uri = new URI(hostName + requestPart);
                requestInfoContainer.hostName = host.getHostName();
                requestInfoContainer.url = Utility.truncateWebRequest(requestInfoContainer.uri.toString());
                return requestInfoContainer;
            } catch (URISyntaxException e) {
                if (Global.DEBUG) {
                    Utility.zlogD(logTag, e.toString(), e);
                }
            }
        }
        // The local hostName also becomes "-" so the fallback text has a placeholder, while the
        // field gets the bare host name when a host exists.
        if (hostName == null) {
            hostName = "-";
            requestInfoContainer.hostName = "-";
        } else {
            requestInfoContainer.hostName = host.getHostName();
        }
        if (requestPart == null) {
            requestPart = "-";
        }
        requestInfoContainer.url = Utility.truncateWebRequest(hostName + " " + requestPart);
        return requestInfoContainer;
    }
}
