// Stand-in for Firebase JobDispatcher's JobService (not served), under its shrunk name: a service
// whose start runs the job (a) and whose end stops it (b).
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class p extends Service {
    public abstract void a();

    public abstract void b();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        a();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        b();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
