package com.zenrolio.foundation.advertising.admob.adapter.aol;

import com.zenrolio.foundation.advertising.aol.AolAdProvider;

// Class for registering the mediation adapter
public final class AolAdmobMediation {

	/**
	 * Adds this mediation adapter to the list of mediation adapters.
	 */
	public static void register() {
		// Registration is delegated entirely to AolAdProvider; this class adds no state.
		AolAdProvider.register();
	}
}
