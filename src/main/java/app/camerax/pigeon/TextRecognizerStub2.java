package app.camerax.pigeon;

import ipc.StubBase;

public abstract class TextRecognizerStub2 extends StubBase implements TextRecognizerFactory {

    public static final int NO_FLAGS = 0x00;

    protected TextRecognizerStub2() {
        super(null, NO_FLAGS);
    }

}
