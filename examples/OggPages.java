/*
 * Lists every page of the Ogg file named by the first argument until the stream runs out, and
 * prints the length and opening bytes of the first packet. Segments of that first packet are read
 * here and appended to one OggPacket, which is printed once a segment shorter than 255 bytes
 * closes it. Every later segment goes to a discarding receiver with flags that mark where packets
 * start and end. Both the receiver and the stream are closed however the loop ends.
 */
import uk.ac.cam.acr31.oggdecoder.DiscardingPacketReceiver;
import uk.ac.cam.acr31.oggdecoder.EndOfStreamException;
import uk.ac.cam.acr31.oggdecoder.FileOggStream;
import uk.ac.cam.acr31.oggdecoder.InvalidStreamException;
import uk.ac.cam.acr31.oggdecoder.OggPacket;
import uk.ac.cam.acr31.oggdecoder.OggPacketReceiver;
import uk.ac.cam.acr31.oggdecoder.OggPage;
import uk.ac.cam.acr31.oggdecoder.OggStream;

/**
 * Lists the pages of an Ogg file, and the length and first bytes of its first packet.
 * Run against the built classes: java -cp target/classes examples/OggPages.java some.ogg
 */
public class OggPages {

	public static void main(String[] args) throws Exception {
		OggStream stream;
		try {
			stream = new FileOggStream(args[0]);
		} catch (InvalidStreamException e) {
			System.out.println(e);
			return;
		}
		OggPacket first = null;
		// The first segment read counts as a packet start. After that, packetStart copies the
		// previous segment's packetEnd.
		boolean gathering = true, packetStart = true;
		OggPacketReceiver discarding = new DiscardingPacketReceiver();
		try {
			while (true) {
				OggPage page = new OggPage(stream);
				System.out.println(page);
				for (int length : page.getSegmentLengths()) {
					// A segment shorter than 255 bytes ends its packet.
					boolean packetEnd = length < 255;
					if (gathering) {
						if (first == null)
							first = new OggPacket(page.getGranulePosition());
						byte[] chunk = new byte[length];
						// The bytes are read from the stream just after the page header. They are
						// taken in segment-table order, so each segment's data follows the one
						// before.
						stream.read(chunk, 0, length);
						first.write(chunk);
						gathering = !packetEnd;
						if (packetEnd)
							printPacket(first.getData());
					} else {
						// The stream and length are handed over, so this segment's bytes are dealt
						// with by the receiver rather than read here.
						discarding.packetData(page.getGranulePosition(), stream, length,
								packetStart, packetEnd);
					}
					packetStart = packetEnd;
				}
			}
		} catch (EndOfStreamException e) {
			System.out.println("End of stream");
		} finally {
			discarding.close();
			stream.close();
		}
	}

	private static void printPacket(byte[] data) {
		StringBuilder start = new StringBuilder();
		// Math.min caps the dump at 16 bytes, so a 5-byte packet prints just five hex pairs.
		for (int i = 0; i < Math.min(16, data.length); i++)
			start.append(String.format(" %02x", data[i]));
		System.out.println("  first packet: " + data.length + " bytes, starting" + start);
	}
}
