/*
 * Exercises ResultConsumer in two roles chosen by its int argument. With 1 it handles a recorder
 * source error: the first error sets the state, is kept, releases the current output and completes
 * the given future. With 4 it closes an encoder output and removes that output's surface from both
 * the processor map and the renderer list.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import codec.EncodeFailure;
import core.EventBucket;
import futures.FutureCompleter;
import processing.FrameProcessor;
import processing.OutputSurface;
import recorder.RecorderConfig;

@RunWith(RobolectricTestRunner.class)
public class RecorderCallbacksTest {

    @Test
    public void recorderKeepsTheFirstSourceErrorAndEncoderSurfacesAreReleased() {
        RecorderConfig recorder = new RecorderConfig();
        FutureCompleter completer = new FutureCompleter();
        EncodeFailure failure = new EncodeFailure("codec died");
        new ResultConsumer(recorder, 1, completer).accept(failure);
        // An EncodeFailure moves the state to 5, while a plain IllegalStateException on a fresh
        // recorder moves it to 6, as checked below.
        assertEquals(5, recorder.state);
        assertSame(failure, recorder.sourceError);
        assertTrue(recorder.currentReleased);
        // The completer's future is finished, so code waiting on the failure can go on.
        assertTrue(completer.future.isDone());
        // A later error is ignored: the state stays that of the first one.
        new ResultConsumer(recorder, 1, new FutureCompleter()).accept(new IllegalStateException());
        assertEquals(5, recorder.state);
        RecorderConfig other = new RecorderConfig();
        new ResultConsumer(other, 1, new FutureCompleter()).accept(new IllegalStateException());
        assertEquals(6, other.state);

        FrameProcessor processor = new FrameProcessor();
        OutputSurface output = new OutputSurface();
        // A real Surface is registered in the processor's map and in the renderer's list, so
        // removal from each can be checked.
        Surface surface = new Surface(new SurfaceTexture(1));
        processor.outputSurfaces.put(output, surface);
        processor.renderer.surfaces.add(surface);
        new ResultConsumer(processor, 4, output).accept(new EventBucket());
        // Release must close the output and drop its surface from both places.
        assertTrue(output.closed);
        assertNull(processor.outputSurfaces.get(output));
        assertFalse(processor.renderer.surfaces.contains(surface));
    }
}
