// Stand-in for the iMin device SDK (com.imin.library, not served): the cash drawer wired into an
// iMin terminal. A device, so a plain stand-in: this machine has no iMin drawer and nothing opens.
// (The ESC/POS drawer command the printer path also sends is unaffected.)
package com.imin.library;

import android.content.Context;

public class IminSDKManager {

    private IminSDKManager() {
    }

    public static void opencashBox(Context context) {
    }
}
