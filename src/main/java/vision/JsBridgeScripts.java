/*
 * Helper that appends the JavaScript bridge name and then the script to a builder.
 */
package vision;

import com.pichillilorenzo.flutter_inappwebview_android.plugin_scripts_js.JavaScriptBridgeJS;

public abstract class JsBridgeScripts {
   public static String appendBridgeScript(StringBuilder builder, String script) {
      builder.append(JavaScriptBridgeJS.get_JAVASCRIPT_BRIDGE_NAME());
      builder.append(script);
      // Returns the builder's whole contents, text already in it included.
      return builder.toString();
   }
}
