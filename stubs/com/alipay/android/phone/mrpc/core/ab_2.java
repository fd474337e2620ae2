// Stand-in for the Alipay SDK's RPC config (never pays): holds the gateway URL.
package com.alipay.android.phone.mrpc.core;

public final class ab_2 {
    public String gateway;

    public void a(String gateway) {
        this.gateway = gateway;
    }
}
