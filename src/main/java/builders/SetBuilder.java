package builders;

import java.util.ArrayList;

/** Dagger's SetBuilder: collects set contributions, in order, with room for the expected count. */
public final class SetBuilder {
    public final ArrayList items;

    public SetBuilder(int expectedSize) {
        this.items = new ArrayList(expectedSize);
    }

    public SetBuilder add(Object contribution) {
        if (contribution == null) {
            throw new NullPointerException("Set contributions cannot be null");
        }
        items.add(contribution);
        return this;
    }
}
