// Stands in for the Alipay SDK's statistic recorder: adds one "type,name,detail" event to the call's context.
package support;

import platform.SecurityContext;

public final class EventReporter {
    private EventReporter() {
    }

    public static void report(SecurityContext context, String type, String name, String detail) {
        context.events.add(type + "," + name + "," + detail);
    }
}
