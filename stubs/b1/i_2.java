// Stands in for CameraX's OpenGL renderer checks (d: initialized state, c: GL thread).
package b1;

import java.util.concurrent.atomic.AtomicBoolean;

public final class i_2 {
    private i_2() {
    }

    public static void d(AtomicBoolean initialized, boolean expected) {
        gl.GlChecks.checkInitialized(initialized.get(), expected);
    }

    public static void c(Thread glThread) {
        gl.GlChecks.checkGlThread(glThread);
    }
}
