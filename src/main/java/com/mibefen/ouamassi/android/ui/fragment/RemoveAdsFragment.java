/*
 * Sells a one-time in-app product that turns ads off, through Google Play Billing. When the view
 * is created, setupViews builds the BillingClient with handlePurchasesUpdated as its purchase
 * listener and opens the connection; once setup succeeds, queryProductDetails fetches the product,
 * puts its price on the buy button and wires the button to launchPurchaseFlow. Purchase results
 * come back through that listener: completed purchases disable ads on MainActivity and leave the
 * screen, and failure codes are written to the log. The title shows the app's label filled into a
 * string resource.
 */
package com.mibefen.ouamassi.android.ui.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.toeicreading.ak.android.R;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

public class RemoveAdsFragment extends AbstractFragment implements PurchasesUpdatedListener {
    /**
     * Built in setupViews and shared by every billing call; queries, purchases and consumes all go
     * through this one client.
     */
    private BillingClient billingClient;
    Button buyButton;
    TextView titleText;
    ProgressBar progressBar;
    String logTag = "BILLING";
    /**
     * Product id sent in the details query; being static, it is one value for every instance of
     * the screen.
     */
    public static String adFreeProductId = "all_test_toeic_without_ad";
    List<ProductDetails> productDetailsList;

    /**
     * Connects asynchronously; queryProductDetails runs only after a successful setup, so if setup
     * fails the buy button keeps its layout text and gets no click handler.
     */
    private void startBillingConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult result) {
                // 0 is BillingResponseCode.OK.
                if (result.getResponseCode() == 0) {
                    Log.e(logTag + "err", String.valueOf(result.getResponseCode()));
                    Log.e(logTag + "err", "baglamtı başarılı");
                    queryProductDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Maps a billing response code to a message that is only written to the log, not shown on
     * screen.
     */
    private void showBillingError(int responseCode) {
        String errorMsg;
        switch (responseCode) {
            case BillingResponseCode.SERVICE_DISCONNECTED:
                errorMsg = "Billing service has been disconnected. Please try again later.";
                break;

            case BillingResponseCode.USER_CANCELED:
                errorMsg = "The purchase has been canceled.";
                break;

            case BillingResponseCode.SERVICE_UNAVAILABLE:
            case BillingResponseCode.BILLING_UNAVAILABLE:
                errorMsg = "Billing service is currently unavailable. Please try again later.";
                break;

            case BillingResponseCode.ITEM_UNAVAILABLE:
                errorMsg = "This item is not available for purchase.";
                break;

            case BillingResponseCode.DEVELOPER_ERROR:
                errorMsg = "An error occurred while processing the request. Please try again later.";
                break;

            case BillingResponseCode.FEATURE_NOT_SUPPORTED:
                errorMsg = "This feature is not supported on your device.";
                break;

            case BillingResponseCode.ITEM_ALREADY_OWNED:
                // An already-owned product gets the same outcome as a finished purchase: ads are
                // disabled and the screen is left before the message is logged.
                getMainActivity().disableAds();
                getMainActivity().onBackPressed();
                errorMsg = "You already own this item.";
                break;

            case BillingResponseCode.ITEM_NOT_OWNED:
                errorMsg = "You do not own this item.";
                break;

            case BillingResponseCode.SERVICE_TIMEOUT:
                errorMsg = "Billing service timed out. Please try again later.";
                break;

            // Codes not listed here land in this branch, including OK when handlePurchasesUpdated
            // received a null purchase list.
            default:
                errorMsg = "An unknown error occurred.";
                break;
        }

        Log.e(logTag + "err", errorMsg);
    }


    /**
     * Receives every purchase update from the listener set in setupViews. Only an OK result with a
     * non-null list walks the purchases; each one in PURCHASED state calls onPurchaseCompleted,
     * while pending ones (allowed by enablePendingPurchases) are logged and skipped. Any other
     * result goes to showBillingError, e.g. USER_CANCELED logs the cancel message.
     */
    private void handlePurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.getResponseCode() == BillingResponseCode.OK && purchases != null) {
            for (Object obj : purchases) {
                // The list arrives untyped from the lambda, so each element is cast to Purchase.
                Purchase purchase = (Purchase) obj;
                purchase.getProducts();
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    Log.d(logTag, "Purchase not completed yet");
                    continue;
                }
                Log.d(logTag, "Response is OK");
                onPurchaseCompleted(purchase);
            }
        } else {
            showBillingError(billingResult.getResponseCode());
            Log.d(logTag, "Response NOT OK");
        }
    }


    /**
     * The client is built with its own lambda listener in setupViews, so purchase handling takes
     * place in handlePurchasesUpdated.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {

        int responseCode = billingResult.getResponseCode();
    }

    /**
     * Consumes the purchase by its token asynchronously; the listener logs the token when the call
     * returns.
     */
    void consumePurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                Log.d(logTag, "Consuming Successful: " + purchaseToken);
            }
        };

        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * Asks for details of adFreeProductId as an "inapp" product, a one-time purchase, which is why
     * the callback reads getOneTimePurchaseOfferDetails for the price.
     */
    void queryProductDetails() {
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(adFreeProductId)
                .setProductType("inapp")
                .build();
        products.add(product);

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(products)
                .build();

        ProductDetailsResponseListener listener = new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetails) {
                // An empty result leaves the button with its layout text and no click handler.
                if (productDetails.isEmpty()) {
                    return;
                }
                // Only one product was requested, so the first entry is that product.
                ProductDetails details = productDetails.get(0);

                // The label joins the buy string resource and the price as Play formats it for the
                // user's locale and currency.
                buyButton.setText(getString(R.string.buy) + " " + details.getOneTimePurchaseOfferDetails().getFormattedPrice());
                buyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        launchPurchaseFlow(productDetails.get(0));

                    }
                });
            }
        };

        billingClient.queryProductDetailsAsync(params, listener);
    }

    /**
     * Opens the Play purchase screen for the one product on top of MainActivity; the outcome
     * arrives later in handlePurchasesUpdated, not through the BillingResult returned here.
     */
    void launchPurchaseFlow(ProductDetails productDetails) {
        ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        productDetailsParamsList.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
        );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        BillingResult billingResult = billingClient.launchBillingFlow(getMainActivity(), billingFlowParams);
    }

    /**
     * Turns ads off in MainActivity and then leaves this screen through the activity's back
     * handling; the purchase argument is not read.
     */
    void onPurchaseCompleted(Purchase items) {
        // Handle post-purchase actions
        getMainActivity().disableAds();
        getMainActivity().onBackPressed();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_remove_ads, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be found before setupViews, which writes the title.
        titleText = (TextView) findViewById(R.id.titleText);
        progressBar = (ProgressBar) findViewById(R.id.billingProgress);
        buyButton = (Button) findViewById(R.id.buyButton);
        setupViews();
    }

    void setupViews() {
        RelativeLayout container = (RelativeLayout) findViewById(R.id.root);
         
        // An empty click listener makes the root clickable, so taps on blank parts of this screen
        // stop here instead of reaching views of a fragment shown underneath it.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The client has to exist before startBillingConnection uses it, and its listener routes
        // every purchase update to handlePurchasesUpdated.
        billingClient = BillingClient.newBuilder(getContext())
                .enablePendingPurchases()
                .setListener((billingResult, list) -> handlePurchasesUpdated(billingResult, list))
                .build();
        startBillingConnection();
        // Reads the app's label for the title; "Unknown" is used when no ApplicationInfo comes
        // back, and a NameNotFoundException leaves the layout's title text as it is.
        PackageManager manager = getContext().getPackageManager();
        try {
            String packageName = getContext().getApplicationInfo().packageName;
            ApplicationInfo appInfo = manager.getApplicationInfo(packageName, 0);
            String appName = "Unknown";

            if (appInfo != null) {
                CharSequence charSequence = manager.getApplicationLabel(appInfo);
                appName = (String) charSequence;
            }

            // The resource is a format string whose placeholder receives the app label.
            this.titleText.setText(String.format(getString(R.string.remove_ads_title), appName));

        } catch (PackageManager.NameNotFoundException e) {
        }
    }
}
