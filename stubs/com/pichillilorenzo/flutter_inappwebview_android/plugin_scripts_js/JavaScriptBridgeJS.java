// Stand-in for the web-view plugin's JavaScriptBridgeJS: the name of the JavaScript bridge object
// its scripts call.
package com.pichillilorenzo.flutter_inappwebview_android.plugin_scripts_js;

public final class JavaScriptBridgeJS {
    public static final String JAVASCRIPT_BRIDGE_NAME = "flutter_inappwebview";

    public static String get_JAVASCRIPT_BRIDGE_NAME() {
        return JAVASCRIPT_BRIDGE_NAME;
    }
}
