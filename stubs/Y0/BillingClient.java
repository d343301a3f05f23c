// Stand-in for the Play Billing client under the names the app uses. There is no Play Store here: the app's own
// setup finds no billing service, so the client never connects, and every query answers with no product and no purchase.
package Y0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class BillingClient {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    /** Library version sent with the bind request. */
    public final String b = "7.0.0";
    public final Context e;
    /** The service connection of a bind in progress or made. */
    public o_2 h;
    /** Whether the connected store supports product details. */
    public boolean p;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingClient(G.p_2 pendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext();
        this.purchasesUpdatedListener = listener;
    }

    public boolean isReady() {
        return a == 2 && h != null;
    }

    /** Closes the client, unbinding the store service if a bind was made; it can't be reused. */
    public void endConnection() {
        if (h != null && (a == 1 || a == 2)) {
            e.unbindService(h);
        }
        a = 3;
    }

    public Handler c() {
        return handler;
    }

    /** The result given when a request could not be started. */
    public BillingResult e() {
        return r.j;
    }

    /** Runs task in the background; onTimeout runs on handler if it has not finished after timeoutMillis. */
    public Future f(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }

    /** Logs a failed operation. */
    public void g(zzga event) {
        zzb.zzk("BillingClient", "Billing operation failed: " + event);
    }

    /** Logs a successful operation. */
    public void h(zzga event) {
        zzb.zzj("BillingClient", "Billing operation succeeded: " + event);
    }

    /** Queries the purchases of params' product type; nothing is ever bought here. */
    public void b(Y.p_2 params, i_2 listener) {
        if (!isReady()) {
            g(p_2.a(2, 9, r.j));
            listener.a(r.j, new ArrayList<>());
            return;
        }
        listener.a(r.i, new ArrayList<>());
    }

    public void acknowledgePurchase(String purchaseToken, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(isReady() ? r.i : r.j);
    }

    /** With no Play Store to pay through, the flow can't start. */
    public BillingResult launchBillingFlow(Activity activity, Object productDetails) {
        BillingResult result = isReady() ? r.c : r.j;
        purchasesUpdatedListener.onPurchasesUpdated(result, null);
        return result;
    }
}
