/*
 * Stand-in for the JPush message receiver base (cn.jpush.android, a push service), which no
 * registry here serves: a BroadcastReceiver whose onReceive does nothing, for the app's receiver
 * to extend.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
