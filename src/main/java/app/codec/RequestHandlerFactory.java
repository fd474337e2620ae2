/*
 * Looks up the o8.TextRecognizerComponent through i8.MlKitContext.c(), and
 * requestComponent.a.m(requestInfo) yields the o8.TextRecognizerTask. Besides that task and the
 * executor, the returned object carries an InferenceLogger picked by requestInfo.b() and the
 * options object itself.
 */
package app.codec;

import java.util.concurrent.Executor;

import app.camerax.pigeon.InferenceLogger;

public abstract class RequestHandlerFactory {
    /**
     * Builds a handler for requestInfo from the o8.TextRecognizerComponent and pairs it with that
     * component's executor.
     */
    public static o8.TextRecognizerImpl createRequestHandler(p8.TextRecognizerOptions requestInfo) {
        o8.TextRecognizerComponent requestComponent = (o8.TextRecognizerComponent) i8.MlKitContext.c().a(o8.TextRecognizerComponent.class);
        o8.TextRecognizerTask requestHandler = (o8.TextRecognizerTask) requestComponent.a.m(requestInfo);
        requestInfo.getClass();
        return new o8.TextRecognizerImpl(requestHandler, (Executor) requestComponent.b.a.get(), InferenceLogger.forLibrary(requestInfo.b()), requestInfo);
    }
}
