package com.evdevex.javahelper.system.security.cryptography;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Represents the base class from which all implementations of keyed hash
 * algorithms must derive.
 */
public abstract class KeyedHashAlgorithmSupport extends HashAlgorithmSupport {

	/**
	 * Stored by reference, so getKey returns this same array.
	 */
	private byte[] _keyValue;

	private String _algorithm;
	private Mac _hmac;
	private SecretKeySpec _secretKey;

	/**
	 * Gets or sets the key to use in the hash algorithm.
	 */
	public byte[] getKey() {
		return _keyValue;
	}

	/**
	 * Gets or sets the key to use in the hash algorithm.
	 */
	public void setKey(byte[] key) throws InvalidKeyException {
		_keyValue = key;
		updateSecretKey();
	}

	protected void initializeKey(byte[] secretKey, byte[] algorithm_bytes)
			throws InvalidKeyException, NoSuchAlgorithmException {
		_keyValue = secretKey;
		// The bytes are decoded as UTF-8 to form the name given to Mac.getInstance.
		_hmac = Mac.getInstance(new String(algorithm_bytes, StandardCharsets.UTF_8));
		_algorithm = _hmac.getAlgorithm();
		// _hmac must exist before updateSecretKey reads its algorithm, and it must be keyed before
		// it is handed to initializeHash.
		updateSecretKey();
		initializeHash(_hmac);
	}

	private void updateSecretKey() throws InvalidKeyException {
		_secretKey = new SecretKeySpec(_keyValue, _hmac.getAlgorithm());
		_hmac.init(_secretKey);
	}

	void dispose() {
		_hmac = null;
		_secretKey = null;
		_keyValue = null;
	}

}
