// Stand-in for the legacy AdMob SDK's com.google.ads.Ad: the type handed to AdListener callbacks.
package com.google.ads;

public interface Ad {
}
