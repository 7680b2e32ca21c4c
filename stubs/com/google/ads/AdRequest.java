// Stand-in for the AdMob ad request (com.google.ads), which is not served. It carries nothing.
package com.google.ads;

public class AdRequest {
}
