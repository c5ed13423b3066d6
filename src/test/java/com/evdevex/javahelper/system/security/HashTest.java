/*
 * Checks SHA-1, SHA-512 and their HMAC forms against fixed expected digests. Each algorithm gets
 * its input either as a byte array or as a memory stream, so both computeHash overloads are
 * covered.
 */
package com.evdevex.javahelper.system.security;

import static org.junit.Assert.assertEquals;

import com.evdevex.javahelper.system.io.MemoryStreamSupport;
import com.evdevex.javahelper.system.security.cryptography.HMACSHA1Support;
import com.evdevex.javahelper.system.security.cryptography.HMACSHA512Support;
import com.evdevex.javahelper.system.security.cryptography.SHA1Support;
import com.evdevex.javahelper.system.security.cryptography.SHA512Support;

import java.util.HexFormat;

import org.junit.Test;

public class HashTest
{
	@Test
	public void hashesAndHmacs() throws Exception
	{
		HexFormat hex = HexFormat.of();
		// getBytes() uses the platform charset, which is harmless here because every input is
		// ASCII.
		byte[] abc = "abc".getBytes();
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", hex.formatHex(SHA1Support.create().computeHash(abc)));
		String sha512 = hex.formatHex(SHA512Support.create().computeHash(new MemoryStreamSupport(abc)));
		// A SHA-512 digest is 128 hex characters; only the first 8 and, through substring(120),
		// the last 8 are compared.
		assertEquals("ddaf35a1", sha512.substring(0, 8));
		assertEquals("a54ca49f", sha512.substring(120));
		byte[] message = "what do ya want for nothing?".getBytes();
		assertEquals("effcdf6ae5eb2fa2d27416d5f184df9c259a7c79", hex.formatHex(new HMACSHA1Support("Jefe".getBytes()).computeHash(new MemoryStreamSupport(message))));
		String hmac512 = hex.formatHex(new HMACSHA512Support("Jefe".getBytes()).computeHash(message));
		assertEquals("164b7a7b", hmac512.substring(0, 8));
		assertEquals("38bce737", hmac512.substring(120));
	}
}
