package com.evdevex.javahelper.system.security.cryptography;

import java.security.SecureRandom;

/**
 * Base class for the HMAC implementations.
 */
public abstract class HMACSupport extends KeyedHashAlgorithmSupport {

	/**
	 * Subclasses choose the algorithm by calling initializeKey.
	 */
	protected HMACSupport() {
	}

	/**
	 * Generates a random secret of the given length.
	 * 
	 * @param length
	 * @return byte[]
	 */
	static byte[] generateRawSecret(int length) {
		/*
		 * An instance of SecureRandom is thread-safe. That is, multiple threads
		 * may concurrently invoke methods on a single SecureRandom object
		 * without worrying about locking. However, some implementations of the
		 * SecureRandomSpi class may not be thread-safe. Hence, the other
		 * SecureRandom methods should be called in a thread-safe manner, for
		 * example, by using the locking provided by the synchronized statement.
		 */
		byte[] buf = new byte[length];
		// A fresh SecureRandom per call means no generator is shared between threads. A negative
		// length throws NegativeArraySizeException before this line.
		new SecureRandom().nextBytes(buf);
		return buf;
	}
}
