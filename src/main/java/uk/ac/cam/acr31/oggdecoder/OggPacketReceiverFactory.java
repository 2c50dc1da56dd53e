package uk.ac.cam.acr31.oggdecoder;

/**
 * A factory for new instances of a class implementing the {@link OggPacketReceiver} interface.
 * 
 *
 */
public interface OggPacketReceiverFactory {

	/**
	 * Test if a given packet is accepted by this instance. Typically, this
	 * involves reading the packet signature and contents.
	 * 
	 * @param data
	 *            the packet data
	 * @return <code>true</code> if this instance can work with the data
	 */
	public boolean testFirstPacket(byte[] data);

	/**
	 * Create a new instance of packet receiver for use.
	 * 
	 * @return a new instance ready for data
	 */
	public OggPacketReceiver getInstance();

}
