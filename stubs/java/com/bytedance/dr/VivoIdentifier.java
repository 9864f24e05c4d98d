// Stand-in for com.bytedance.dr.VivoIdentifier of the AppLog analytics SDK (not served): the Vivo
// OAID reader. Plain: there is no Vivo identifier service here, so no OAID is found.
package com.bytedance.dr;

import android.content.Context;

import tracker.OaidProvider;

public class VivoIdentifier {

    public void preloadOaid(Context context) {
    }

    public OaidProvider.Info getOaid(Context context) {
        return null;
    }
}
