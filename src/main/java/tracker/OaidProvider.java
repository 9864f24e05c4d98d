/*
 * Pairs a support check with a lookup. getOaid's answer comes wrapped in Info, whose oaid cannot
 * change once built.
 */
package tracker;

import android.content.Context;

/** A maker-specific source of the device's OAID. */
public interface OaidProvider {

    boolean isSupported(Context context);

    Info getOaid(Context context);

    class Info {
        public final String oaid;

        public Info(String oaid) {
            this.oaid = oaid;
        }
    }
}
