/*
 * Sends the single allowed reply for one platform message back through FlutterJNI, keyed by
 * replyId.
 */
package app.messaging;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.Throws;

import channels.BinaryReply;

/**
 * 平台消息的回复.
 * <p>
 * 调用 {@link #reply(ByteBuffer)} 会通过 FlutterJNI 发回回复；reply 为 null 时发回空回复.
 * <p>
 * 每个 PlatformReplyHandler 只能调用一次 {@link #reply(ByteBuffer)}.
 */
public final class PlatformReplyHandler implements BinaryReply {
  public final FlutterJNI flutterJNI;
  public final int replyId;
  public final AtomicBoolean replySubmitted = new AtomicBoolean(false);

  public PlatformReplyHandler(FlutterJNI flutterJNI, int replyId) {
    this.flutterJNI = flutterJNI;
    this.replyId = replyId;
  }

  @Override
  public void reply(ByteBuffer reply) {
    // getAndSet flips the flag atomically, so among concurrent callers exactly one sends a
    // response and every later call goes to illegalState.
    if (!replySubmitted.getAndSet(true)) {
      if (reply == null) {
        flutterJNI.invokePlatformMessageEmptyResponseCallback(replyId);
      } else {
        // The buffer is sent together with its current position as read at reply time.
        flutterJNI.invokePlatformMessageResponseCallback(replyId, reply, reply.position());
      }
    } else {
      Throws.illegalState("Reply already submitted");
    }
  }
}
