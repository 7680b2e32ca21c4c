// Stand-in for the Pontiflex sign-up and offers SDK, which is not served and is not rebuilt.
package com.pontiflex.mobile.webview.sdk;

public interface IAdManager {
	boolean hasValidRegistrationData();

	void startMultiOfferActivity();

	void startRegistrationActivity();
}
