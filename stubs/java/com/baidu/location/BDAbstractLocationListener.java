// Stand-in for the Baidu location SDK's BDAbstractLocationListener (not served): the callback that
// receives a located position.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
