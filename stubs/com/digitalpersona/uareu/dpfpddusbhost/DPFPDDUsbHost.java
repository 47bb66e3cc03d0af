// Stand-in for the DigitalPersona U.are.U SDK's DPFPDDUsbHost (not served): USB permission for
// a reader. The stand-in reader is not a USB device, so there is nothing to ask for.
package com.digitalpersona.uareu.dpfpddusbhost;

import android.app.PendingIntent;
import android.content.Context;

public class DPFPDDUsbHost {

    private DPFPDDUsbHost() {
    }

    public static boolean DPFPDDUsbCheckAndRequestPermissions(Context context, PendingIntent intent, String readerName) {
        return true;
    }
}
