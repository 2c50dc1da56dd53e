package uk.ac.cam.acr31.oggdecoder;

/**
 * A packet receiver that never asks for data and discards anything it's given.
 * 
 * 
 */
public class DiscardingPacketReceiver implements OggPacketReceiver {

	@Override
	public void packetData(long granulePosition, OggStream stream, int length, boolean isStart,
			boolean isEnd) throws EndOfStreamException, InvalidStreamException {
		// The bytes must still be consumed so the stream stays aligned on the next page header.
		stream.advance(length);
	}

	@Override
	public boolean needsData() {
		// Returning false tells the caller it may stop feeding this stream.
		return false;
	}

	@Override
	public void close() {
		// Do nothing
	}

}
