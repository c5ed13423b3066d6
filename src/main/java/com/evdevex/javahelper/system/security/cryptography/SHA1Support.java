package com.evdevex.javahelper.system.security.cryptography;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes the SHA1 hash for the input data.
 */

public abstract class SHA1Support extends HashAlgorithmSupport {
	private MessageDigest _messageDigest;

	private final byte[] algorithm = new byte[] { 83, 72, 65, 45, 49 };

	/**
	 * Initializes a new instance of the SHA1 class.
	 * 
	 * @throws NoSuchAlgorithmException
	 */
	protected SHA1Support() throws NoSuchAlgorithmException {

		// The algorithm field is already set here because field initializers run before the
		// constructor body.
		_messageDigest = MessageDigest.getInstance(
				new String(algorithm, StandardCharsets.UTF_8));
		initializeHash(_messageDigest);
	}

	/**
	 * Creates an instance of the default implementation of the SHA1 hash algorithm.
	 *  
	 * @return The returned SHA1Support instance is backed by a SHA1Managed instance.
	 * @throws NoSuchAlgorithmException
	 */
	public static SHA1ManagedSupport create() throws NoSuchAlgorithmException {
		// Each call builds a new instance with its own MessageDigest, so no digest state is
		// shared.
		return new SHA1ManagedSupport();
	}

	protected void dispose() {
		_messageDigest = null;
	}

}
