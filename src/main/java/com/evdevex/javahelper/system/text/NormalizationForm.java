package com.evdevex.javahelper.system.text;

import java.text.Normalizer;

/**
 *  Specifies a Unicode normalization form.
 *
 */
public class NormalizationForm {

	/**
	 * Protected, so only subclasses construct it. The forms are reached through the static
	 * methods.
	 */
	protected NormalizationForm() {

	}

	///
	///
	/// Unicode Normalization Form C.
	///
	public static Normalizer.Form FormC() {
		// Returns the Normalizer.Form constant for use with java.text.Normalizer.normalize.
		return Normalizer.Form.NFC;
	}

	///
	///
	/// Unicode Normalization Form D.
	///
	public static Normalizer.Form FormD() {
		return Normalizer.Form.NFD;
	}

	///
	///
	/// Normalization form KC, compatibility decomposition followed by canonical composition.
	///
	public static Normalizer.Form FormKC() {
		return Normalizer.Form.NFKC;
	}

	///
	///
	/// Unicode Normalization Form KD.
	///
	public static Normalizer.Form FormKD() {
		return Normalizer.Form.NFKD;
	}
}
