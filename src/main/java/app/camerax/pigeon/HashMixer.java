package app.camerax.pigeon;

public abstract class HashMixer {
    // Scrambles the bits of a hash code.
    public static int mixHash(int hash) {
        // Multiply, rotate left by 15, then multiply again, all wrapping on int overflow, so every
        // input is valid. mixHash(0) is 0.
        return Integer.rotateLeft(hash * -862048943, 15) * 461845907;
    }
}
