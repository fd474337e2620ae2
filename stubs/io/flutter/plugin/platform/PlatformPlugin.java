// Stands in for Flutter's PlatformPlugin: b is its platform channel holder (d holds the channel).
package io.flutter.plugin.platform;

public final class PlatformPlugin {
    public static final class Channels {
        public Object d;
    }

    public final Channels b = new Channels();
}
