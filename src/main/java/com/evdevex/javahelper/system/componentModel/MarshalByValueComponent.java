package com.evdevex.javahelper.system.componentModel;

/**
* Implements a base class that provides cross-domain marshaling through copy-by-value.
 */
public class MarshalByValueComponent {

	/**
	 * Called when the object is finalized. This does nothing.
	 * @throws Throwable 
	 */
	@Override protected void finalize() throws Throwable
	{
	}

	/** 
	Releases all resources used by the MarshalByValueComponent. 
	*/

	public void dispose()
	{
		// Forwards with true, so subclasses put their cleanup in dispose(boolean). Both base
		// versions do nothing.
		dispose(true);
	}

	/**
	 * 
	 * @param isDisposing Disposing is true.
	 */
	protected void dispose(boolean isDisposing)
	{
	}
}
