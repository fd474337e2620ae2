package app.common;

/** The part of a SettingsHolder, set before SettingsHolder copies it. */
public final class Callback {
    public Object settings;
}
