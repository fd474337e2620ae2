// Stands in for the Alipay SDK's per-call context: the statistic events reported during one call.
package platform;

import java.util.ArrayList;
import java.util.List;

public class SecurityContext {
    public final List<String> events = new ArrayList<>();
}
