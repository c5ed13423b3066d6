package com.evdevex.javahelper.system.security.cryptography;

import java.security.NoSuchAlgorithmException;

/**
 * Computes the SHA512 hash for the input data using the managed library.
 */
public class SHA512ManagedSupport extends SHA512Support {

	/**
	 * Initializes a new instance of the SHA512Managed class.
	 * 
	 * @throws NoSuchAlgorithmException
	 */
	public SHA512ManagedSupport() throws NoSuchAlgorithmException {

	}

	/**
	 * Only SHA512Support's digest reference is cleared. This subclass holds no state of its own.
	 */
	@Override
	public void close() throws Exception {
		dispose();
	}
}
