// Stand-in for the Play Billing purchase: its JSON (c). Nothing here creates one; only a test may hand one to the app.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String originalJson) throws JSONException {
        this.c = new JSONObject(originalJson);
    }
}
