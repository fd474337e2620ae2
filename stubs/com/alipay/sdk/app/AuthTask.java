// Stands in for Alipay's AuthTask (never authorises anything).
package com.alipay.sdk.app;

public class AuthTask {
    public static void a(AuthTask task) {
    }
}
