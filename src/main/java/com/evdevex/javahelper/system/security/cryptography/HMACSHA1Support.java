package com.evdevex.javahelper.system.security.cryptography;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * HMACSHA1 is a keyed HMAC implementation of SHA-1.
 */
public class HMACSHA1Support extends HMACSupport {
	/** Encoded name of the MAC algorithm. */
	private final byte[] algorithm_bytes = { 72, 109, 97, 99, 83, 72, 65, 49 };

	/**
	 * Initializes a new instance of the HMACSHA1 class using a
	 * randomly-generated key.
	 * 
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	public HMACSHA1Support() throws NoSuchAlgorithmException, InvalidKeyException {
		// The default key is 64 bytes drawn from a fresh SecureRandom, and getKey returns it just
		// like a key passed in by a caller.
		this(generateRawSecret(64));
	}

	/**
	 * Initializes a new instance of the HMACSHA1 class using the given key.
	 * 
	 * @param key
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	public HMACSHA1Support(byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
		this(key, false);
	}

	/**
	 * Initializes a new instance of the HMACSHA1 class using the given key.
	 * The useManagedSha1 flag is not used.
	 * 
	 * @param key
	 * @param useManagedSha1
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	public HMACSHA1Support(byte[] key, boolean useManagedSha1) throws NoSuchAlgorithmException, InvalidKeyException {
		// algorithm_bytes is already filled here because instance field initializers run before
		// the constructor body.
		initializeKey(key, algorithm_bytes);
	}

	/**
	 * Clears all buffers for this HMACSHA1 instance and erases any sensitive
	 * information stored in the instance.
	 */
	@Override
	public void close() throws Exception {
		// Drops the Mac, key spec and key references held by the base class.
		dispose();
	}

}
