/*
 * Answers Dart's ResolutionStrategy calls: kinds 0 and 1 register a strategy under the id in args
 * 0, and kinds 2 and up read fields of the strategy Dart passes.
 */
package app.channel;

import android.util.Size;

import java.util.List;

/**
 * ResolutionStrategy: 0 pigeon_defaultConstructor, 1 highestAvailableStrategy, 2 getBoundSize,
 * 3 getFallbackRule.
 */
public final class ResolutionStrategyHandler extends PigeonHandler {
    public ResolutionStrategyHandler(PigeonApi api, int kind) {
        super(api, kind);
    }

    @Override
    protected Object call(List args) {
        switch (kind) {
            case 0:
                return create(args, new c1.ResolutionStrategy((Size) args.get(1), ((Number) args.get(2)).intValue()));
            case 1:
                // The shared constant is registered rather than a new object, so every such call
                // maps its id to the same instance.
                return create(args, c1.ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY);
            case 2:
                return ((c1.ResolutionStrategy) args.get(0)).boundSize;
            default:
                return (long) ((c1.ResolutionStrategy) args.get(0)).fallbackRule;
        }
    }
}
