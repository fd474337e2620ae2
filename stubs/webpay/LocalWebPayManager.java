// Stand-in for the Alipay SDK's WebPay resource manager: the download and local directories.
package webpay;

import android.content.Context;

public class LocalWebPayManager {
    public final Context context;
    public final String tempPath;
    public final String localPath;
    public volatile boolean updating;

    public LocalWebPayManager(Context context, String tempPath, String localPath) {
        this.context = context;
        this.tempPath = tempPath;
        this.localPath = localPath;
    }
}
