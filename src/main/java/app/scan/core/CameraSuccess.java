/*
 * Holds a successful camera result, an ActiveCamera paired with a Gate token, and compares it by
 * value. equals first checks identity and then compares both fields with their own equals, and
 * hashCode combines them as 31 * camera + token, so equal objects get the same hash.
 */
package app.scan.core;

import app.threading.Gate;

public final class CameraSuccess implements CameraResult {
    public final ActiveCamera activeCamera;
    public final Gate token;

    /**
     * Neither argument is checked here, but both must be non-null, because equals and hashCode
     * dereference them.
     */
    public CameraSuccess(ActiveCamera activeCamera, Gate token) {
        this.activeCamera = activeCamera;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CameraSuccess)) {
                return false;
            }
            CameraSuccess that = (CameraSuccess) other;
            if (!this.activeCamera.equals(that.activeCamera)) {
                return false;
            }
            return this.token.equals(that.token);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (31 * this.activeCamera.hashCode()) + this.token.hashCode();
    }

    @Override
    public String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
