package app.common;

public final class IntMath {
    private IntMath() {
    }

    public static String appendJoined(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
