/*
 * Wraps a datagram socket's local port and a file descriptor in a stream Socket object, so the
 * pair can be passed where a Socket is expected. The inner SocketImpl only stores those two
 * values. Every one of its operations throws UnsupportedOperationException instead of acting on
 * the descriptor.
 */
package o;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

public final class DatagramSocketWrapper extends Socket {
    public DatagramSocketWrapper(DatagramSocket datagramSocket, FileDescriptor fileDescriptor) throws SocketException {
        // The impl goes to the protected Socket constructor. The datagram socket is read only for
        // its port and is not kept.
        super(new DatagramSocketImpl(datagramSocket, fileDescriptor));
    }

    static final class DatagramSocketImpl extends SocketImpl {
        DatagramSocketImpl(DatagramSocket datagramSocket, FileDescriptor fileDescriptor) {
            // localport and fd are SocketImpl's own protected fields, which its getLocalPort and
            // getFileDescriptor accessors return.
            this.localport = datagramSocket.getLocalPort();
            this.fd = fileDescriptor;
        }

        @Override
        protected final void accept(SocketImpl socketImpl) throws IOException {
            // The exception is unchecked, so callers that catch only the declared IOException will
            // not catch it.
            throw new UnsupportedOperationException();
        }

        @Override
        protected final int available() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void bind(InetAddress inetAddress, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void close() throws IOException {
            // Closing is also unsupported, so the descriptor is never closed through this impl.
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void connect(String str, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void connect(InetAddress inetAddress, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void create(boolean z) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final InputStream getInputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final OutputStream getOutputStream() throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void listen(int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void connect(SocketAddress socketAddress, int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        protected final void sendUrgentData(int i) throws IOException {
            throw new UnsupportedOperationException();
        }

        @Override
        public final Object getOption(int i) throws SocketException {
            // Socket options can be neither read nor set, and this throws
            // UnsupportedOperationException rather than the declared SocketException.
            throw new UnsupportedOperationException();
        }

        @Override
        public final void setOption(int i, Object obj) throws SocketException {
            throw new UnsupportedOperationException();
        }
    }
}
