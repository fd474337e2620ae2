/*
 * Answers one Dart call according to the handler's fixed kind. Kinds 0 to 2 register a strategy
 * object through create. Any other kind reads an int field of the strategy passed first in args
 * and answers it as a long.
 */
package s9;

import app.channel.PigeonHandler;
import app.channel.PigeonApi;

import java.util.List;

/**
 * AspectRatioStrategy: 0 pigeon_defaultConstructor, 1 ratio_16_9FallbackAutoStrategy,
 * 2 ratio_4_3FallbackAutoStrategy, 3 getFallbackRule, 4 getPreferredAspectRatio.
 */
public final class AspectRatioStrategyHandler extends PigeonHandler {
    public AspectRatioStrategyHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        switch (kind) {
            case 0:
                // The two Dart numbers arrive at args 1 and 2; Number.intValue narrows them, so a
                // value past int range wraps.
                return create(args, new c1.AspectRatioStrategy(((Number) args.get(1)).intValue(), ((Number) args.get(2)).intValue()));
            case 1:
                return create(args, c1.AspectRatioStrategy.RATIO_16_9_FALLBACK_AUTO_STRATEGY);
            case 2:
                return create(args, c1.AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY);
            case 3:
                return (long) ((c1.AspectRatioStrategy) args.get(0)).fallbackRule;
            // Any kind other than 0 to 3 lands here, so kind 4 reads preferredAspectRatio.
            default:
                return (long) ((c1.AspectRatioStrategy) args.get(0)).preferredAspectRatio;
        }
    }
}
