/*
 * Decorates the platform's default SSLSocketFactory so that every socket it creates passes through
 * configureProtocols before it is returned. Cipher suite queries go straight to the wrapped
 * factory; only protocol selection changes. HttpRequest.openConnection and HttpUtil.openConnection
 * install it on HTTPS connections.
 */
package app.http.util;

import app.internal.DebugLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps the default SSLSocketFactory and disables SSLv2/SSLv3 on created sockets.
 */
public final class PermissiveSslSocketFactory extends SSLSocketFactory {

	/**
	 * Returns null when the default factory is not an SSLSocketFactory, and callers then keep the
	 * connection's own factory.
	 */
	public static PermissiveSslSocketFactory create() {
		SocketFactory socketFactory = SSLSocketFactory.getDefault();
		SSLSocketFactory factory = null;
		if (socketFactory != null && socketFactory instanceof SSLSocketFactory) factory = (SSLSocketFactory) socketFactory;

		return factory != null ? new PermissiveSslSocketFactory(factory) : null;
	}

	public final SSLSocketFactory mFactory;

	public PermissiveSslSocketFactory(SSLSocketFactory factory) {
		super();
		mFactory = factory;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return mFactory.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return mFactory.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		Socket socket = mFactory.createSocket(host, port);
		return configureProtocols(socket);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		Socket socket = mFactory.createSocket(host, port, localHost, localPort);
		return configureProtocols(socket);
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		Socket socket = mFactory.createSocket(host, port);
		return configureProtocols(socket);
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		Socket socket = mFactory.createSocket(address, port, localAddress, localPort);
		return configureProtocols(socket);
	}

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		// Layers TLS over the existing socket s; the result is filtered the same way as freshly
		// created sockets.
		Socket socket = mFactory.createSocket(s, host, port, autoClose);
		return configureProtocols(socket);
	}

	/**
	 * Non-SSL and null sockets pass through unchanged. For example, enabled [SSLv3, TLSv1.2,
	 * TLSv1.3] becomes [TLSv1.2, TLSv1.3]. If removing SSLv3 and SSLv2 leaves nothing, as with
	 * enabled [SSLv3] alone, the supported list minus those two is used instead.
	 */
	public final Socket configureProtocols(Socket socket) {
		if (socket != null && socket instanceof SSLSocket) {
			SSLSocket sslSocket = (SSLSocket) socket;

			// Exclude protocols: SSL v3, SSL v2
			List<String> enabledProtocols = new ArrayList<>(Arrays.asList(sslSocket.getEnabledProtocols()));
			enabledProtocols.remove("SSLv3");
			enabledProtocols.remove("SSLv2");

			if (enabledProtocols.size() == 0) {
				// falbback to supported protocols
				DebugLog.warn("Try to connect by using supported protocols");

				enabledProtocols = new ArrayList<>(Arrays.asList(sslSocket.getSupportedProtocols()));
				enabledProtocols.remove("SSLv3");
				enabledProtocols.remove("SSLv2");
			}

			// Captured before the change only so the log line can show the old and new lists.
			String[] before = sslSocket.getEnabledProtocols();
			String[] after = new String[enabledProtocols.size()];
			enabledProtocols.toArray(after);

			sslSocket.setEnabledProtocols(after);

			DebugLog.verbose(new StringBuilder().append("Enabled protocols: [").append(joinProtocols(before)).append("] -> [")
					.append(joinProtocols(after)).append("]").toString());

		}

		return socket;
	}

	/**
	 * Joins with a comma and a space, so [TLSv1.2, TLSv1.3] gives "TLSv1.2, TLSv1.3"; an empty
	 * array gives an empty string.
	 */
	public final String joinProtocols(String[] protocols) {
		StringBuilder builder = new StringBuilder();

		for (String protocol : protocols) {
			builder.append(builder.length() == 0 ? "" : ", ").append(protocol);
		}

		return builder.toString();
	}

}
