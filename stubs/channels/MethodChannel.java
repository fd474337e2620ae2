// Stand-in for Flutter's MethodChannel on the host side: calls to Dart are kept, in order, for the Dart side
// (the tests, the start example) to read.
package channels;

import java.util.ArrayList;
import java.util.List;

public final class MethodChannel {
    public final String name;
    public final List<Object[]> sent = new ArrayList<>();

    public MethodChannel(String name) {
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, Object result) {
        sent.add(new Object[]{method, arguments});
    }
}
