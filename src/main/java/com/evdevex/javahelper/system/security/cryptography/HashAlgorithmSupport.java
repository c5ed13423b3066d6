package com.evdevex.javahelper.system.security.cryptography;

import com.evdevex.javahelper.system.ArgumentException;
import com.evdevex.javahelper.system.ArgumentNullException;
import com.evdevex.javahelper.system.ArgumentOutOfRangeException;
import com.evdevex.javahelper.system.io.StreamSupport;

import java.security.MessageDigest;

import javax.crypto.Mac;

/**
 * Represents the base class from which all implementations of cryptographic
 * hash algorithms must derive.
 */
public abstract class HashAlgorithmSupport implements AutoCloseable {

	/**
	 * Holds a MessageDigest or a Mac, and computeHash dispatches on its runtime type.
	 */
	private Object _hashAlgorithm;

	protected HashAlgorithmSupport() {
	}

	/**
	 * Subclasses call this from their constructor. Before that, computeHash returns null.
	 */
	protected void initializeHash(Object hash) {
		_hashAlgorithm = hash;
	}

	/**
	 *
	 * @Remarks Use StreamSupport class to get public byte[] ComputeHash(byte[]
	 *          buffer) and use [0] symbol to get stream object. public byte[]
	 *          ComputeHash(StreamSupport inputStream) can be replaced with
	 *          public byte[] ComputeHash(byte[] buffer).
	 */
	public byte[] computeHash(StreamSupport stream) throws Exception {
		return computeHash(stream.toArray());
	}

	/**
	 *
	 * @Remarks Computes the hash value for byte[] buffer
	 * 
	 */
	public byte[] computeHash(byte[] buffer) {
		// Both digest and doFinal reset the engine, so each call hashes its input independently of
		// earlier calls.
		if (_hashAlgorithm instanceof MessageDigest) {
			return ((MessageDigest) _hashAlgorithm).digest(buffer);
		} else if (_hashAlgorithm instanceof Mac) {
			return ((Mac) _hashAlgorithm).doFinal(buffer);
		} else {
			return null;
		}
	}

	///
	///
	/// Compute hash value for a region of a specified byte array.
	///
	///
	/// The input to compute the hash code for.
	///
	///
	/// The offset into the byte array from which to begin using data.
	///
	///
	/// The number of bytes in the byte array to use as data.
	///
	/// <returns>The computed hash code.</returns>
	public byte[] computeHash(byte[] buffer, int offset, int count) {

		if (buffer == null) {

			throw new ArgumentNullException("buffer");
		}

		if (offset < 0) {

			throw new ArgumentOutOfRangeException("offset value out of range");
		}

		// Tested before the offset check, which relies on buffer.length - count being
		// non-negative.
		if (count < 0 || count > buffer.length) {

			throw new ArgumentException("count must be withing the range");
		}

		// Keeps the range inside the array: length 10 with count 4 allows offsets 0 to 6.
		if ((buffer.length - count) < offset) {

			throw new ArgumentException("Invalid argument exception");
		}

		// A count of 0 yields an empty copy, which is hashed as empty input.
		byte[] slice = new byte[count];

		System.arraycopy(buffer, offset, slice, 0, count);

		return computeHash(slice);
	}

}
