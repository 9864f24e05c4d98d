/*
 * Supplies an OAID from an identifier object that is preloaded in the constructor. Support is
 * decided by reading a system property and testing whether it equals "1", and both isSupported
 * overloads share that one flag. getOaid returns null when the identifier could not be created.
 */
package tracker;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Base64;
import android.util.Log;

import com.bytedance.dr.VivoIdentifier;

/**
 * Vivo 手机 Oaid 方案
 */
public final class VivoOaidProvider implements OaidProvider {

    public static final String supportedPropertyKey;

    static {
        String pn;
        try {
            // The property key is stored Base64-encoded; if decoding fails, the key falls back to
            // an empty string.
            pn = new String(Base64.decode("cGVyc2lzdC5zeXMuaWRlbnRpZmllcmlkLnN1cHBvcnRlZA==".getBytes("UTF-8"), Base64.NO_WRAP));
        } catch (Exception e) {
            pn = "";
        }
        supportedPropertyKey = pn;
    }

    public static final LazyValue<Boolean> supportedFlag = new LazyValue<Boolean>() {
        @Override
        public Boolean compute(Object[] hints) {
            String str;
            try {
                // Any Throwable from the property read is treated as "0", so a failed read counts
                // as unsupported.
                str = SystemProperties.get(supportedPropertyKey, "0");
            } catch (Throwable e) {
                str = "0";
            }
            // Only the exact string "1" counts as supported; the hints argument is ignored.
            return "1".equals(str);
        }
    };

    public VivoIdentifier identifier;

    public VivoOaidProvider(Context context) {
        // If preloadOaid throws, identifier is already set and getOaid will still call it; if the
        // constructor throws, identifier stays null.
        try {
            identifier = new VivoIdentifier();
            identifier.preloadOaid(context);
        } catch (Throwable t) {
            ErrorLogger.log("OaidVivo", Log.getStackTraceString(t), null);
        }
    }

    @Override
    public boolean isSupported(Context context) {
        return supportedFlag.get();
    }

    public static boolean isSupported() {
        return supportedFlag.get();
    }

    @Override
    public Info getOaid(Context context) {
        if (identifier == null) return null;
        return identifier.getOaid(context);
    }
}
