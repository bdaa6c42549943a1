// Stand-in for the vivo push SDK (not served): the listener told a push action's state code.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
