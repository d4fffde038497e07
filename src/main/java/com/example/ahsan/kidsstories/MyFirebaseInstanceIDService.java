/*
 * Bare Android service whose onBind returns null, so clients cannot bind to it.
 */
package com.example.ahsan.kidsstories;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyFirebaseInstanceIDService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
