// Stand-in for Google Mobile Ads' InitializationStatus: no ad networks, so it carries nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
