// Stand-in for the ads SDK's InitializationStatus (ad services are not rebuilt here).
package com.google.android.gms.ads.initialization;

/**
 * This declares no methods, unlike the SDK's getAdapterStatusMap().
 */
public interface InitializationStatus {
}
