// Stand-in for PdfViewPager's DownloadFile: small working replacement written for this app; not
// the original library. Only its listener is used: RemotePDFViewPager reports a download to it.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    /** Every call arrives on the main thread. */
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
