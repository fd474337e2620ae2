/*
 * Base for a text recognizer factory stub, built through StubBase with no flags.
 */
package app.camerax.pigeon;

import ipc.StubBase;

public abstract class TextRecognizerFactoryStub extends StubBase implements TextRecognizerFactory {

    public static final int NO_FLAGS = 0x00;

    protected TextRecognizerFactoryStub() {
        super(null, NO_FLAGS);
    }

}
