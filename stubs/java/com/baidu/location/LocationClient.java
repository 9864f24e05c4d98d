// Stand-in for the Baidu location SDK's LocationClient (not served): there is no location device here,
// so start() reports the position of the setting app.location ("latitude,longitude", a system
// property) to the listeners; without the setting it locates nothing and no listener is called.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    /**
     * Reports one fix and ignores locOption; the Baidu SDK, when scanSpan is 1000 ms or more,
     * keeps reporting at that interval until stop().
     */
    public void start() {
        String setting = System.getProperty("app.location");
        if (setting == null) return;
        String[] parts = setting.split(",");
        BDLocation location = new BDLocation();
        location.setLocType(BDLocation.TypeGpsLocation);
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        });
    }

    public void stop() {
    }
}
