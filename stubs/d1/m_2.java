// Stand-in for CameraX's CameraControl implementation: p enables the torch, i sets the zoom ratio
// (kept in the camera's zoom state; a ratio out of the camera's range is refused), e starts focus and metering; the state is kept.
package d1;

public final class m_2 implements p0.a0_2 {
    public final p0.b info;
    public boolean torch;
    public j0.g0_2 lastFocus;

    public m_2(p0.b info) {
        this.info = info;
    }

    public void p(boolean enabled) {
        torch = enabled;
    }

    public void i(float ratio) {
        u.p0_2 state = (u.p0_2) info.b.zoomState.d();
        if (ratio < state.b() || ratio > state.a()) {
            throw new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range [" + state.b() + " , " + state.a() + "]");
        }
        info.b.zoomState.setValue(new u.p0_2(ratio, state.b(), state.a()));
    }

    public void e(j0.g0_2 action) {
        lastFocus = action;
    }
}
