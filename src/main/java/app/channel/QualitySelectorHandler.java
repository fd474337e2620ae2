/*
 * Answers Dart's QualitySelector calls by kind: kinds 0 and 1 build a selector and register it
 * under the id in args 0, and every other kind asks for a resolution.
 */
package app.channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** QualitySelector: 0 from, 1 fromOrderedList, 2 getResolution. */
public final class QualitySelectorHandler extends PigeonHandler {
    public QualitySelectorHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        switch (kind) {
            case 0:
                // The single quality from args 1 is wrapped in a one-element list, so both
                // constructors take the same list form.
                return create(args, new recorder.QualitySelector(Collections.singletonList(((Number) args.get(1)).intValue()), args.get(2)));
            case 1:
                List<Integer> qualities = new ArrayList<>();
                for (Object quality : (List) args.get(1)) {
                    qualities.add(((Number) quality).intValue());
                }
                return create(args, new recorder.QualitySelector(qualities, args.get(2)));
            default:
                // Any kind other than 0 or 1 lands here; the quality arrives as a Number and is
                // narrowed to int.
                return recorder.QualitySelector.getResolution(args.get(0), ((Number) args.get(1)).intValue());
        }
    }
}
