// Stand-in for Flutter's AccessibilityBridge; no accessibility tree is built here.
package io.flutter.view;

public class AccessibilityBridge {
}
