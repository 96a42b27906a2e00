/*
 * Drives a self-rescheduling Runnable on the main looper: each start resets the timer and
 * destruction stops it, so at most one heartbeat chain is pending at a time.
 */
package com.dalnotec.parking.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.dalnotec.parking.component.RxBus;

/**
 * 后台心跳: 运行期间每分钟发出事件4, 由首页检查token是否需要刷新
 */
public class HeartBeatService extends Service {
    /**
     * 60 * 1000 ms, one minute; also the delay before the first beat.
     */
    private static final long HEART_BEAT_INTERVAL = 60 * 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable heartBeat = new Runnable() {
        @Override
        public void run() {
            RxBus.get().send(4);
            // Reposting after each send keeps the chain alive until removeCallbacks.
            handler.postDelayed(this, HEART_BEAT_INTERVAL);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Clearing first stops repeated startService calls from stacking parallel chains.
        handler.removeCallbacks(heartBeat);
        handler.postDelayed(heartBeat, HEART_BEAT_INTERVAL);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(heartBeat);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind.
        return null;
    }
}
