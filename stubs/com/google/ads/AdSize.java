// Stand-in for the AdMob banner sizes (com.google.ads), which are not served.
package com.google.ads;

public enum AdSize {
	BANNER
}
