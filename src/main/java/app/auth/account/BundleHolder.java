/*
 * Holds one Bundle in a final field that is set once at construction.
 */
package app.auth.account;

import android.os.Bundle;

public class BundleHolder {
	public final Bundle bundle;

	public BundleHolder(Bundle bundle) {
		super();
		this.bundle = bundle;
	}

}
