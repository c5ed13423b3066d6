package com.evdevex.javahelper.system.security.cryptography;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * 
 * HMACSHA512 is a keyed HMAC implementation of SHA-512.
 */
public class HMACSHA512Support extends HMACSupport {
	/**
	 * Initializes a new instance of the HMACSHA512 class using a
	 * randomly-generated key.
	 * 
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	public HMACSHA512Support() throws NoSuchAlgorithmException, InvalidKeyException {
		// The default key is 128 random bytes, the SHA-512 block size, so HMAC uses it directly
		// instead of hashing it first.
		this(generateRawSecret(128));
	}

	/**
	 * Initializes a new instance of the HMACSHA512 class using the given key.
	 * 
	 * @param key
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	public HMACSHA512Support(byte[] key) throws NoSuchAlgorithmException, InvalidKeyException {
		// An unknown name makes Mac.getInstance throw NoSuchAlgorithmException, so construction
		// fails.
		initializeKey(key, "HmacSHA512".getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * 
	 * Clears all buffers for this HMACSHA512 instance and erases any sensitive
	 * information stored in the instance.
	 */
	@Override
	public void close() throws Exception {
		dispose();
	}

}
