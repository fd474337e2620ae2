// Stand-in for the Alipay SDK's RPC factory (never pays): every service call answers null, as a
// failed RPC does.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.Proxy;

public final class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public Object a(Class service, ab_2 config) {
        return Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> {
            if (method.getName().equals("toString")) {
                return service.getName() + "@" + config.gateway;
            }
            return null;
        });
    }
}
