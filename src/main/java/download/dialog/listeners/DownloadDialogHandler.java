/*
 * Single-method callback type that receives a DownloadDialog to act on.
 */
package download.dialog.listeners;

import jp.prideno.ecp.android.trainingdownloadpresentation.ui.download.DownloadDialog;

public interface DownloadDialogHandler {
    void handle(DownloadDialog downloadDialog);
}
