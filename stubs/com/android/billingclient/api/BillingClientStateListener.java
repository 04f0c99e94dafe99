// Stand-in written for this app: replaces the Play Billing connection listener.
// Told when the stand-in BillingClient has connected (or lost its connection).
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public interface BillingClientStateListener {

    void onBillingSetupFinished(@NonNull BillingResult billingResult);

    void onBillingServiceDisconnected();
}
