/*
 * Checks OggStream's reads of unsigned bytes and little-endian 16-, 32- and 64-bit words. It also
 * covers running past the end of a byte array, reads after close, and how a file stream reports a
 * short or missing file.
 */
package uk.ac.cam.acr31.oggdecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OggStreamTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static byte[] bytes(int... values) {
		byte[] data = new byte[values.length];
		for (int i = 0; i < values.length; i++)
			data[i] = (byte) values[i];
		return data;
	}

	@Test
	public void readsUnsignedBytesAndLittleEndianWords() throws Exception {
		OggStream stream = new ByteArrayOggStream(bytes(0xff, 0x34, 0xf2, 0xff, 0xff, 0xff, 0xff,
				0x01, 0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x80, 0x00, 0x00, 0x2a));
		// 0xff comes back as 255, not -1, so read8 is unsigned.
		assertEquals(255, stream.read8());
		// The low byte comes first: 0x34 then 0xf2 gives 0xf234.
		assertEquals(0xf234, stream.read16());
		// Four 0xff bytes fill the int, which reads as -1.
		assertEquals(-1, stream.read32());
		// The eight bytes 01 to 07 and 0x80 assemble to 0x8007060504030201, with 0x80 in the top
		// byte.
		assertEquals(0x8007060504030201L, stream.read64());
		// advance skips the two zero bytes, so the next byte read is 0x2a, which is 42.
		stream.advance(2);
		assertEquals(42, stream.read8());
	}

	@Test
	public void byteArrayReadPastTheEndOrAfterCloseThrowsAndMovesNothing() throws Exception {
		OggStream stream = new ByteArrayOggStream(bytes(0x34, 0x12));
		// The failed 4-byte read on 2 bytes must consume nothing, because read16 still sees
		// 0x1234.
		assertThrows(EndOfStreamException.class, stream::read32);
		assertEquals(0x1234, stream.read16());
		stream = new ByteArrayOggStream(bytes(0x01));
		stream.close();
		// Once closed, the stream throws even though one byte is left.
		assertThrows(EndOfStreamException.class, stream::read8);
	}

	@Test
	public void fileStreamReportsAShortOrMissingFile() throws Exception {
		File file = folder.newFile("short.ogg");
		Files.write(file.toPath(), bytes(1, 2, 3));
		OggStream stream = new FileOggStream(file.getPath());
		// Only 3 bytes exist, so a 4-byte read fails, and the message ends with the count asked
		// for.
		EndOfStreamException e = assertThrows(EndOfStreamException.class, stream::read32);
		assertTrue(e.getMessage(), e.getMessage().endsWith("read 4 bytes"));
		stream.close();
		// A missing file fails when the stream is built, with InvalidStreamException rather than
		// EndOfStreamException.
		assertThrows(InvalidStreamException.class,
				() -> new FileOggStream(new File(folder.getRoot(), "missing.ogg").getPath()));
	}
}
