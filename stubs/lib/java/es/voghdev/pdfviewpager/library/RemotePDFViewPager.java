// Stand-in for PdfViewPager's RemotePDFViewPager: small working replacement written for this app;
// not the original library. A ViewPager that, once constructed, downloads a PDF with OkHttp into
// the app's cache dir on a background thread and reports the result to its listener on the main
// thread. The listener then sets a PDFPagerAdapter for the saved file.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RemotePDFViewPager extends ViewPager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Starts the download of url at once; it is saved as cacheDir/<last path segment of url>. */
    public RemotePDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context);
        File destination = new File(context.getCacheDir(), Uri.parse(url).getLastPathSegment());
        new Thread(() -> download(url, destination, listener), "RemotePDFViewPager").start();
    }

    /** Runs on the background thread. Progress is reported in bytes, once per whole percent. */
    private void download(String url, File destination, DownloadFile.Listener listener) {
        Request request = new Request.Builder().url(url).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + url);
            ResponseBody body = response.body();
            int total = (int) body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (100L * done / total) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        int progress = done;
                        mainHandler.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
            }
            mainHandler.post(() -> listener.onSuccess(url, destination.getAbsolutePath()));
        } catch (Exception e) {
            // A partly written file would be taken for the document next time, so it goes.
            destination.delete();
            mainHandler.post(() -> listener.onFailure(e));
        }
    }
}
