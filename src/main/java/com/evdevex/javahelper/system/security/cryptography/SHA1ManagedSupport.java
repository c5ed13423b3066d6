package com.evdevex.javahelper.system.security.cryptography;

import java.security.NoSuchAlgorithmException;

/**
 * Computes the SHA1 hash for the input data using the managed library.
 */
public class SHA1ManagedSupport extends SHA1Support {
	/**
	 * Initializes a new instance of the SHA1Managed class.
	 * 
	 * @throws NoSuchAlgorithmException
	 */
	public SHA1ManagedSupport() throws NoSuchAlgorithmException {
	}

	/**
	 * Clears only the digest reference kept by SHA1Support. No other state is released here.
	 */
	@Override
	public void close() throws Exception {
		dispose();
	}

}
