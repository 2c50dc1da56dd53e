package uk.ac.cam.acr31.oggdecoder;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * An implementation of stream that reads data from a {@link FileInputStream}
 * 
 *
 */
public class FileOggStream extends OggStream {

	private FileInputStream fis;

	/**
	 * Create a new stream.
	 * 
	 * @param fileName the name of the file on disk to read
	 * @throws InvalidStreamException if there was a problem (e.g., couldn't find the file)
	 */
	public FileOggStream(String fileName) throws InvalidStreamException {
		try {
			fis = new FileInputStream(fileName);
		} catch (IOException e) {
			throw new InvalidStreamException(e);
		}
	}

	@Override
	public void read(byte[] buf, int off, int len) throws EndOfStreamException,
			InvalidStreamException {
		int tot = len;
		// FileInputStream.read may return fewer bytes than asked, so this loops until exactly len
		// bytes have been stored.
		while (len > 0) {
			int l;
			try {
				l = fis.read(buf, off, len);
			} catch (IOException e) {
				throw new InvalidStreamException(e);
			}
			// A partial read followed by end of file still throws, and the message reports the
			// full requested count.
			if (l == -1)
				throw new EndOfStreamException("Reached end of stream attempting to read "
						+ tot + " bytes");
			off += l;
			len -= l;
		}
	}

	@Override
	public void close() {
		try {
			fis.close();
		} catch (IOException e) {
			// A failure on close is only printed, so callers cannot tell that it happened.
			e.printStackTrace();
		}
	}

}
