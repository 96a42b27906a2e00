/*
 * Bound service that downloads an installer package over HttpURLConnection on a background thread
 * and writes it to parking.apk in a cache directory. It reports progress through a listener on the
 * main thread. Each onBind starts a fresh download, and the returned DownloadBinder hands the
 * caller this service so it can register the listener. On success it reports 2 and opens the
 * system installer through a FileProvider URI. On any IOException it shows a toast and reports
 * nothing further.
 */
package com.dalnotec.parking.component;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.dalnotec.parking.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载新版本安装包: 进度 0~1, 下载完成报 2 并打开安装
 */
public class DownloadService extends Service {
    public static final String INTENT_APK_URL = "intent_apk_url";

    /**
     * Main-looper handler, so listener calls, toasts and the install intent all run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;

    public interface OnProgressListener {
        void onProgress(float progress);
    }

    public class DownloadBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    @Override
    public IBinder onBind(Intent intent) {
        String url = intent.getStringExtra(INTENT_APK_URL);
        // The URL comes only from the INTENT_APK_URL extra of the binding intent. Android forbids
        // network I/O on the main thread, hence the new thread.
        new Thread(() -> download(url)).start();
        return new DownloadBinder();
    }

    private void report(float progress) {
        handler.post(() -> {
            if (onProgressListener != null) {
                onProgressListener.onProgress(progress);
            }
        });
    }

    private void download(String url) {
        // Prefers the external cache and falls back to the internal cache when the external one is
        // unavailable. The fixed file name means each download overwrites the previous file.
        File apk = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "parking.apk");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            long total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // getContentLength returns -1 when the length is unknown, and then no
                    // fractional progress is sent. Example: with total 16384, one 8192-byte read
                    // reports 0.5.
                    if (total > 0) {
                        report((float) done / total);
                    }
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            handler.post(() -> ToastUtil.showMsg("下载失败，请重试"));
            return;
        }
        report(2);
        handler.post(() -> install(apk));
    }

    private void install(File apk) {
        // The authority is the package name plus ".fileprovider"; it must match a provider
        // declared for this app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required to start an activity from a service context. The read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
