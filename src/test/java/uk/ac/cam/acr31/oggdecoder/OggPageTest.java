/*
 * Builds Ogg pages byte by byte in memory and parses them with OggPage. The tests check each
 * header field, rejection of a bad capture pattern or version, and that a packet gathered by hand
 * plus a discarded segment leaves the stream at the next page header.
 */
package uk.ac.cam.acr31.oggdecoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

import org.junit.Test;

public class OggPageTest {

	/** A page header with the given version, flags and segment table, then its segments' bytes. */
	private static ByteBuffer page(int version, int flags, int... segments) {
		// The header is 27 bytes: "OggS", version, flags, 8-byte granule, three 4-byte words and
		// the segment count. With the segment table and data, 300 bytes covers the largest page
		// here (27+2+203). Little-endian order matches how OggStream reads words.
		ByteBuffer page = ByteBuffer.allocate(300).order(ByteOrder.LITTLE_ENDIAN);
		page.put("OggS".getBytes()).put((byte) version).put((byte) flags);
		page.putLong(0x0102030405060708L).putInt(0xcafe).putInt(7).putInt(0x89abcdef);
		page.put((byte) segments.length);
		for (int length : segments)
			page.put((byte) length);
		for (int length : segments)
			for (int i = 0; i < length; i++)
				page.put((byte) (length * 16 + i));
		return page;
	}

	private static OggStream stream(ByteBuffer... pages) {
		ByteBuffer all = ByteBuffer.allocate(pages.length * 300);
		for (ByteBuffer page : pages)
			all.put(page.flip());
		// copyOf trims the buffer to what was written, so the stream ends exactly after the last
		// page.
		return new ByteArrayOggStream(Arrays.copyOf(all.array(), all.position()));
	}

	@Test
	public void parsesEveryHeaderFieldAndTheSegmentTable() throws Exception {
		// Continuation and end-of-stream are set while beginning-of-stream stays clear. A second
		// page with only that flag checks it on its own.
		OggPage page = new OggPage(stream(page(0, OggPage.HEADER_CONTINUATION
				| OggPage.HEADER_END_OF_STREAM, 3, 200)));
		assertTrue(page.isContinuation());
		assertFalse(page.isBeginningOfStream());
		assertTrue(page.isEndOfStream());
		assertEquals(0x0102030405060708L, page.getGranulePosition());
		assertEquals(0xcafe, page.getBitstreamSerialNumber());
		assertEquals(7, page.getPageSequenceNumber());
		assertEquals(0x89abcdef, page.getChecksum());
		assertEquals(2, page.getSegmentCount());
		assertArrayEquals(new int[] { 3, 200 }, page.getSegmentLengths());
		assertTrue(new OggPage(stream(page(0, OggPage.HEADER_BEGINNING_OF_STREAM)))
				.isBeginningOfStream());
	}

	@Test
	public void rejectsABadCapturePatternOrVersion() {
		ByteBuffer badCapture = page(0, 0);
		// Index 3 is the final 'S' of the capture pattern. Changing it to 's' alone must make
		// parsing fail.
		badCapture.put(3, (byte) 's');
		assertThrows(OggFormatException.class, () -> new OggPage(stream(badCapture)));
		assertThrows(OggFormatException.class, () -> new OggPage(stream(page(1, 0))));
	}

	@Test
	public void gathersOnePacketAndDiscardsTheRestUpToTheNextPage() throws Exception {
		// The first page has segments of 2, 3 and 4 bytes. The second has no segments and only the
		// end-of-stream flag.
		OggStream stream = stream(page(0, 0, 2, 3, 4), page(0, OggPage.HEADER_END_OF_STREAM));
		OggPage first = new OggPage(stream);
		OggPacket packet = new OggPacket(first.getGranulePosition());
		// The 2- and 3-byte segments form one packet, read in table order: 0x20, 0x21, then 0x30
		// to 0x32.
		for (int length : new int[] { 2, 3 }) {
			byte[] chunk = new byte[length];
			stream.read(chunk, 0, length);
			packet.write(chunk);
		}
		assertArrayEquals(new byte[] { 0x20, 0x21, 0x30, 0x31, 0x32 }, packet.getData());
		OggPacketReceiver receiver = new DiscardingPacketReceiver();
		// The 4-byte segment is both start and end of its packet. Because the next page then
		// parses, the receiver must have consumed those 4 bytes.
		receiver.packetData(first.getGranulePosition(), stream, 4, true, true);
		assertFalse(receiver.needsData());
		assertTrue(new OggPage(stream).isEndOfStream());
	}
}
