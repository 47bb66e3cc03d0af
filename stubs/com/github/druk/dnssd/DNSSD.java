// Stand-in for the DNS-SD library com.github.druk.dnssd (not served): the service-discovery
// handle the DI graph provides. No code calls any of its members.
package com.github.druk.dnssd;

public abstract class DNSSD {
}
