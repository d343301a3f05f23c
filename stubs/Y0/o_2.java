// Stand-in for the Play Billing client's service connection: it tells the setup listener when the store service
// connects or drops. No such service exists here, so it is never connected.
package Y0;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class o_2 implements ServiceConnection {
    private final BillingClient client;
    private final BillingClientStateListener listener;

    public o_2(BillingClient client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        client.p = true;
        listener.onBillingSetupFinished(r.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
