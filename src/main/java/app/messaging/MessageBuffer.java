/*
 * Immutable record of one message: its byte buffer, a position within it, and a numeric id.
 */
package app.messaging;

import java.nio.ByteBuffer;

/**
 * MessageBuffer 包含一条消息
 */
public final class MessageBuffer {
  public final ByteBuffer buffer;
  public final int position;
  public final long id;

  public MessageBuffer(long id, ByteBuffer buffer, int position) {
    this.buffer = buffer;
    this.position = position;

    this.id = id;
  }
}
