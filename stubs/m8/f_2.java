// Stand-in for ML Kit's Text: b the whole text, a the blocks.
package m8;

import java.util.List;

public class f_2 {
    public final String b;
    public final List<e_2> a;

    public f_2(String b, List<e_2> a) {
        this.b = b;
        this.a = a;
    }
}
