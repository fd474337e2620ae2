/*
 * Reads this application's manifest metadata and native library directory into an AppMetaInfo. It
 * takes a primary and a secondary identifier, each from its main key or else from an alternate
 * key.
 */
package app.codec;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import app.config.MetaDataKey;
import app.info.AppMetaInfo;
import app.util.DebugLog;

public abstract class AppMetadataReader {
    public static AppMetaInfo readAppInfo(Context context) {
        ApplicationInfo applicationInfo;
        try {
            // An unknown package name is logged and yields null instead of an exception.
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.logException(e);
            return null;
        }
        // metaData can be null, so every read is guarded; a missing bundle leaves the value null.
        BaseBundle bundle = applicationInfo.metaData;
        String primaryKey = MetaDataKey.PRIMARY_ID.metaDataName;
        String primaryAltKey = MetaDataKey.PRIMARY_ID_ALT.metaDataName;
        String secondary = null;
        String primary;
        if (bundle == null) {
            primary = null;
        } else {
            primary = bundle.getString(primaryKey, null);
            // The alternate key is consulted only when the main key is absent or not a string. For
            // example, if only PRIMARY_ID_ALT is set, to "x", primary becomes "x".
            if (primary == null) {
                primary = bundle.getString(primaryAltKey);
            }
        }
        BaseBundle bundle2 = applicationInfo.metaData;
        String firstOptionKey = MetaDataKey.FIRST_OPTION.metaDataName;
        if (bundle2 != null) {
            bundle2.getString(firstOptionKey, null);
        }
        BaseBundle bundle3 = applicationInfo.metaData;
        String secondOptionKey = MetaDataKey.SECOND_OPTION.metaDataName;
        if (bundle3 != null) {
            bundle3.getString(secondOptionKey, null);
        }
        BaseBundle bundle4 = applicationInfo.metaData;
        String secondaryKey = MetaDataKey.SECONDARY_ID.metaDataName;
        String secondaryAltKey = MetaDataKey.SECONDARY_ID_ALT.metaDataName;
        if (bundle4 != null) {
            secondary = bundle4.getString(secondaryKey, null);
            // Uses the same fallback order as the primary identifier: main key first, then the
            // alternate.
            if (secondary == null) {
                secondary = bundle4.getString(secondaryAltKey);
            }
        }
        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
        // The second argument is always 2 here; the secondary identifier may be null.
        return new AppMetaInfo(primary, 2, secondary, nativeLibraryDir);
    }
}
