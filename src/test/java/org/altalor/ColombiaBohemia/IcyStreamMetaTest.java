/*
 * Checks how IcyStreamMeta splits StreamTitle, with a fresh local server for each case.
 */
package org.altalor.ColombiaBohemia;

import static org.junit.Assert.assertEquals;

import java.net.URL;

import icy.IcyStreamServer;

import org.junit.Test;

public class IcyStreamMetaTest {
	/**
	 * Calling getTitle once while the server is open caches the single fetch. Later getter calls
	 * reuse the cache after the server closes.
	 */
	private static IcyStreamMeta meta(String streamTitle) throws Exception {
		try (IcyStreamServer station = new IcyStreamServer(0, streamTitle)) {
			IcyStreamMeta meta = new IcyStreamMeta(new URL("http://127.0.0.1:" + station.getPort() + "/"));
			meta.getTitle();
			return meta;
		}
	}

	@Test
	public void titleWithoutDashHasNoArtist() throws Exception {
		IcyStreamMeta meta = meta("Bambuco");
		assertEquals("", meta.getArtist());
		assertEquals("Bambuco", meta.getTitle());
	}

	@Test
	public void stationWithoutTitleSendsNoMetadata() throws Exception {
		// With a null title, the server sends no icy-metaint, so both getters return empty.
		IcyStreamMeta meta = meta(null);
		assertEquals("", meta.getArtist());
		assertEquals("", meta.getTitle());
	}
}
