/*
 * Wraps one of two surface cleanup actions as a ValueConsumer, and the constructor used fixes
 * which one runs. Kind 0 releases an encoder session's texture and surface, then lets the session
 * check whether it can finish. Kind 1 releases a provided surface and turns some result codes into
 * messages posted on the camera channel's handler. accept casts owner and target back to the types
 * that constructor took.
 */
package app.config;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.channel.CameraChannel;
import app.channel.ChannelTask;

import function.ValueConsumer;

import camera.SurfaceResult;

import video.SurfaceOwner;

public final class SurfaceCallback
        implements ValueConsumer {
    public final Object owner;
    public final Object target;
    public final Surface surface;
    // 0: releases an encoder surface texture, 1: reports the result of a provided surface
    public final int kind;

    public SurfaceCallback(VideoEncoderSession owner, SurfaceTexture target, Surface surface) {
        kind = 0;
        this.owner = owner;
        this.target = target;
        this.surface = surface;
    }

    public SurfaceCallback(SurfaceOwner owner, Surface surface, CameraChannel target) {
        kind = 1;
        this.owner = owner;
        this.surface = surface;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                VideoEncoderSession owner = (VideoEncoderSession) this.owner;
                SurfaceTexture texture = (SurfaceTexture) target;
                // The listener is cleared before release so no frame callback reaches the released
                // texture.
                texture.setOnFrameAvailableListener(null);
                texture.release();
                surface.release();
                // Decrements before releaseIfDone, so that call runs with this surface already
                // uncounted.
                owner.openSurfaces--;
                owner.releaseIfDone();
                break;
            }
            default: {
                CameraChannel target = (CameraChannel) this.target;
                SurfaceResult result = (SurfaceResult) object;
                surface.release();
                int code = result.code;
                String message;
                // Codes 0 and 1 post nothing, and 3 and 4 return silently. Code 2 gets the
                // specific message and any other code the generic one; for example, code 7 posts
                // "7: Attempt to provide a surface resulted with unrecognizable code."
                if (code != 0 && code != 1) {
                    if (code == 3) return;
                    if (code == 4) return;
                    if (code != 2) {
                        message = new StringBuilder().append(code).append(": Attempt to provide a surface resulted with unrecognizable code.").toString();
                    } else {
                        message = new StringBuilder().append(code).append(": Provided surface could not be used by the camera.").toString();
                    }
                    target.messenger.handler.post(new ChannelTask(target, 2, message));
                }
            }
        }
    }
}
