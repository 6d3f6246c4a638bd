package org.altalor.ColombiaBohemia;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Reads the now-playing line of an ICY stream: it asks for metadata with "Icy-MetaData: 1",
 * skips the icy-metaint bytes of audio before the first metadata block and takes StreamTitle
 * from that block. The first getter makes the one connection and both getters share its answer.
 * A stream without icy-metaint has no metadata, so artist and title are then empty.
 */
public class IcyStreamMeta {
	private final URL streamUrl;
	private String streamTitle;

	public IcyStreamMeta(URL streamUrl) {
		this.streamUrl = streamUrl;
	}

	/** The part of StreamTitle before the first " - ", or empty when it has none. */
	public String getArtist() throws IOException {
		String title = getStreamTitle();
		int dash = title.indexOf(" - ");
		return dash < 0 ? "" : title.substring(0, dash).trim();
	}

	/** The part of StreamTitle after the first " - ", or all of it when it has none. */
	public String getTitle() throws IOException {
		String title = getStreamTitle();
		int dash = title.indexOf(" - ");
		return (dash < 0 ? title : title.substring(dash + 3)).trim();
	}

	private String getStreamTitle() throws IOException {
		if (streamTitle == null)
			streamTitle = fetchStreamTitle();
		return streamTitle;
	}

	private String fetchStreamTitle() throws IOException {
		URLConnection con = streamUrl.openConnection();
		con.setRequestProperty("Icy-MetaData", "1");
		try (DataInputStream stream = new DataInputStream(con.getInputStream())) {
			String metaint = con.getHeaderField("icy-metaint");
			if (metaint == null)
				return "";
			stream.readFully(new byte[Integer.parseInt(metaint.trim())]);
			byte[] metadata = new byte[stream.readUnsignedByte() * 16];
			stream.readFully(metadata);
			String text = new String(metadata, StandardCharsets.UTF_8);
			int start = text.indexOf("StreamTitle='");
			if (start < 0)
				return "";
			start += "StreamTitle='".length();
			int end = text.indexOf("';", start);
			return end < 0 ? text.substring(start) : text.substring(start, end);
		}
	}
}
