// Stand-in for the Baidu location SDK's LocationClient (not served): a plain client. There is no
// location device here, so start() locates nothing and no listener is called.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption locOption) {
        this.locOption = locOption;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
    }

    public void stop() {
    }
}
