package com.evdevex.javahelper.system.reflection;

import com.evdevex.javahelper.system.io.MemoryStreamSupport;
import com.evdevex.javahelper.system.io.StreamSupport;

import java.io.InputStream;

public class AssemblySupport {
	public AssemblySupport(String name) {
	}

	public AssemblySupport() {

	}

	/**
	 * The class of the given name. A name that is null or names no class raises an exception,
	 * which is rethrown when throwOnError is set and otherwise turned into null.
	 */
	public Class<? extends Object> getType(Object className, boolean throwOnError) throws ClassNotFoundException {
		Class<? extends Object> type = null;
		try {
			type = Class.forName(className.toString());
		} catch (Exception e) {
			if (throwOnError)
				throw e;
			else
				type = null;
		}
		return type;
	}

	public StreamSupport getManifestResourceStream(String file) throws Exception {
		if (file == null || file.isEmpty())
			return null;
		String[] dotValues = file.split("\\.");
		// Only the last two dot-separated parts are kept, as a root resource path: "a.b.logo.png"
		// gives "/logo.png". A name without a dot throws ArrayIndexOutOfBoundsException.
		String fileName = "/" + dotValues[dotValues.length - 2] + "." + dotValues[dotValues.length - 1];
		return toStreamExt(this.getClass().getResourceAsStream(fileName));
	}

	public static AssemblySupport getExecutingAssembly() {
		return new AssemblySupport();
	}

	private StreamSupport toStreamExt(InputStream stream) throws Exception {
		if (stream == null)
			return null;
		StreamSupport copy = new MemoryStreamSupport();
		byte[] buffer = new byte[8192];
		int read = 0;
		while ((read = stream.read(buffer)) > 0) {
			copy.write(buffer, 0, read);
		}
		stream.close();
		// Rewinds so callers read the copied bytes from the start.
		copy.setPosition(0L);
		copy.flush();
		return copy;
	}
}
