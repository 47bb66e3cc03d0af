// Stand-in for com.github.druk.dnssd's DNSSDBindable (not served): the DNSSD bound to the
// system's mDNS daemon, made from the application context.
package com.github.druk.dnssd;

import android.content.Context;

public class DNSSDBindable extends DNSSD {

    private final Context context;

    public DNSSDBindable(Context context) {
        this.context = context.getApplicationContext();
    }
}
