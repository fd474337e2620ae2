package crypto2;

import diagnostics.DebugLog;

import primitives.Mac;

import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigest;

import cmac.AesCmac;

/** CMAC AES {@link Mac} implementation. */
public final class TagMac implements Mac {

  public final AesCmac aesCmac;
  public final int tagSize;

  public TagMac(AesCmac aesCmac, int tagSize) throws InvalidAlgorithmParameterException {
    this.aesCmac = aesCmac;
    this.tagSize = tagSize;
    if (this.tagSize < 10) {
      throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
    }
    this.aesCmac.tag(new byte[0], this.tagSize);
  }

  /**
   * Computes and compares the provided MAC against a newly created MAC of the {@code data} in
   * constant time.
   */
  @Override
  public void verify(final byte[] mac, final byte[] data) {
    if (!MessageDigest.isEqual(compute(data), mac)) {
      DebugLog.fail("invalid MAC");
    }
  }

  /** Computes and returns a MAC of the {@code data}. */
  @Override
  public byte[] compute(final byte[] data) {
    return aesCmac.tag(data, tagSize);
  }
}
