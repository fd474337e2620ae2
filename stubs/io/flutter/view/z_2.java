// Stands in for a Flutter platform-channel handler interface.
package io.flutter.view;

public interface z_2 {
}
