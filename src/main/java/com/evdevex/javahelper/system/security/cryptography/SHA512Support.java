package com.evdevex.javahelper.system.security.cryptography;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes the SHA512 hash for the input data.
 */
public abstract class SHA512Support extends HashAlgorithmSupport {
	private MessageDigest _messageDigest;

	protected SHA512Support() throws NoSuchAlgorithmException {
		// Construction fails with NoSuchAlgorithmException if no installed provider offers
		// SHA-512.
		_messageDigest = MessageDigest.getInstance("SHA-512");
		initializeHash(_messageDigest);
	}

	/**
	 * Returns an instance of the default cryptographic implementation of the
	 * SHA512 class.
	 * 
	 * @return  The new instance of SHA512 named SHA512Managed.
	 * @throws NoSuchAlgorithmException
	 */
	public static SHA512ManagedSupport create() throws NoSuchAlgorithmException {
		// Returns a new instance per call, so callers never share digest state.
		return new SHA512ManagedSupport();
	}

	protected void dispose() {
		_messageDigest = null;
	}

}
