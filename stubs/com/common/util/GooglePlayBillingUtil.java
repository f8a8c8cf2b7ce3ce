/*
 * Imitates the billing client as a singleton that starts a purchase intent only for listed SKUs
 * and calls paySuccess only on RESULT_OK for its request code.
 */
package com.common.util;

import android.app.Activity;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Play billing client, which is not rebuilt. It answers unpaid: only the store's
 * RESULT_OK for its own request, or a test's own call, makes a purchase succeed.
 */
public class GooglePlayBillingUtil {

    public interface PurchaseFinishedListener {
        void paySuccess(String skuId);
    }

    private static final int PURCHASE_REQUEST_CODE = 10001;
    private static final GooglePlayBillingUtil INSTANCE = new GooglePlayBillingUtil();

    private Activity activity;
    private List<String> skus = List.of();
    private PurchaseFinishedListener listener;
    private String pendingSku;

    public static GooglePlayBillingUtil getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String publicKey, String skus, PurchaseFinishedListener listener) {
        this.activity = activity;
        this.skus = Arrays.asList(skus.split(","));
        this.listener = listener;
    }

    public void callLaunchPurchaseFlow(String skuId) {
        if (!skus.contains(skuId)) {
            return;
        }
        pendingSku = skuId;
        activity.startActivityForResult(new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", skuId),
                PURCHASE_REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PURCHASE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && pendingSku != null && listener != null) {
                listener.paySuccess(pendingSku);
            }
            pendingSku = null;
        }
    }

    public void onDestroy() {
        activity = null;
        listener = null;
    }
}
