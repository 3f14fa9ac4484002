/*
 * Stand-in for the JPush common service base (cn.jpush.android, a push service), which no
 * registry here serves: a plain Service that cannot be bound, for the app's service to extend.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
