/*
 * Stand-in for the radio station's stream server, which can't be reached here: a small ICY
 * stream server on 127.0.0.1. It answers every request with HTTP/1.0 200 and endless silent
 * audio bytes until the client closes. When the request says "Icy-MetaData: 1" and the station
 * has a title, it also sends icy-metaint and, after every icy-metaint bytes of audio, a metadata
 * block with StreamTitle='<title>'. Without a title it sends no metadata.
 *
 * Run: java stubs/stream/icy/IcyStreamServer.java PORT ["Artist - Title"]   (PORT 0: a free one)
 */
package icy;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class IcyStreamServer implements Closeable {
	static final int METAINT = 8192;
	private final ServerSocket server;
	private final String title;

	public IcyStreamServer(int port, String title) throws IOException {
		this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		this.title = title;
		startDaemon(this::acceptAll);
	}

	public int getPort() {
		return server.getLocalPort();
	}

	@Override
	public void close() throws IOException {
		server.close();
	}

	private static void startDaemon(Runnable task) {
		Thread thread = new Thread(task);
		thread.setDaemon(true);
		thread.start();
	}

	private void acceptAll() {
		try {
			while (true) {
				Socket client = server.accept();
				startDaemon(() -> serve(client));
			}
		} catch (IOException closed) {
		}
	}

	private void serve(Socket client) {
		try (client) {
			BufferedReader request = new BufferedReader(
					new InputStreamReader(client.getInputStream(), StandardCharsets.ISO_8859_1));
			boolean wantsMetadata = false;
			for (String line; (line = request.readLine()) != null && !line.isEmpty();)
				if (line.toLowerCase(Locale.ROOT).replace(" ", "").equals("icy-metadata:1"))
					wantsMetadata = true;
			boolean metadata = wantsMetadata && title != null;
			OutputStream out = new BufferedOutputStream(client.getOutputStream());
			out.write(("HTTP/1.0 200 OK\r\nContent-Type: audio/mpeg\r\n"
					+ (metadata ? "icy-metaint: " + METAINT + "\r\n" : "") + "\r\n")
					.getBytes(StandardCharsets.ISO_8859_1));
			byte[] audio = new byte[METAINT];
			byte[] block = metadata ? metadataBlock() : new byte[0];
			while (true) {
				out.write(audio);
				out.write(block);
				out.flush();
			}
		} catch (IOException clientClosed) {
		}
	}

	/** A length byte, counting 16-byte units, then StreamTitle padded with zeros to fill them. */
	private byte[] metadataBlock() {
		byte[] text = ("StreamTitle='" + title + "';").getBytes(StandardCharsets.UTF_8);
		int units = (text.length + 15) / 16;
		byte[] block = new byte[1 + units * 16];
		block[0] = (byte) units;
		System.arraycopy(text, 0, block, 1, text.length);
		return block;
	}

	public static void main(String[] args) throws Exception {
		IcyStreamServer station = new IcyStreamServer(Integer.parseInt(args[0]),
				args.length > 1 ? args[1] : null);
		System.out.println("ICY stream on http://127.0.0.1:" + station.getPort() + "/");
		Thread.currentThread().join();
	}
}
