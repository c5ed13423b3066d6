package com.evdevex.javahelper.system;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class UriSupport {

	/**
	 * Malformed text returns false. Kind 1 needs a scheme, kind 2 needs none, and kind 0 takes
	 * either. result is only set on a true return.
	 */
	public static boolean TryCreate(String uriString, UriKind uriKind,
			OutSupport<URI> result) throws URISyntaxException {

		URI uri;
		try {
			uri = new URI(uriString);
		} catch (URISyntaxException e) {
			return false;
		}
		if (uriKind.getEnumValue() == 0 && uri != null) {
			result.setValue(uri);
			return true;
		} else if (uriKind.getEnumValue() == 1 && uri!= null
				&& uri.isAbsolute()) {
			result.setValue(uri);
			return true;
		} else if (uriKind.getEnumValue() == 2) {
			if (uri!= null && !uri.isAbsolute()) {
				result.setValue(uri);
				return true;
			}
		}
		return false;
	}

	public static String getAbsoluteUri(URI uri) throws Exception{
		    if (uri.isAbsolute()) {
				return uri.toString();
			} else {
				throw new Exception("This instance represents a relative URI");
			}
	}

	private static boolean isUrlValid(String url) {
		try {
			new URL(url);
			return true;
		} catch (MalformedURLException e) {
			return false;
		}
	}

	/**
	 * Text java.net.URL accepts is re-encoded by its parts, other text as a whole: illegal
	 * characters are quoted and non-ASCII is escaped.
	 */
	public static String escapeUriString(String str) throws Exception {
		if (str == null)
			throw new ArgumentException("Value cannot be null");

		if (isUrlValid(str)) {
			URL url = new URL(str);
			URI uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(),
					url.getPort(), url.getPath(), url.getQuery(), url.getRef());
			return uri.toASCIIString();

		} else
			return new URI(null, str, null).toASCIIString();
	}
}
