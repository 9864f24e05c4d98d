// Stand-in for the Baidu location SDK's LocationClientOption (not served): the settings of a
// location request.
package com.baidu.location;

public class LocationClientOption {
    private boolean openGps;
    private int scanSpan;

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
