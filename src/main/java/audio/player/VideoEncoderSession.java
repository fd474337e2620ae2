/*
 * Declares what an audio player's backend must offer: duration and position queries, transport
 * control (start, pause, stop, seek), volume, rate and looping settings, and a configure, prepare,
 * reset and release lifecycle.
 */
package audio.player;

import playback.AudioContext;

import sources.Source;

/**
 * One playback backend of an AudioPlayer: MediaPlayer (MediaHandler kind 6) or SoundPool
 * (SecondaryPlayer).
 */
public interface VideoEncoderSession {
    Integer getDuration();

    Integer getCurrentPosition();

    boolean isLiveStream();

    void start();

    void pause();

    void stop();

    void release();

    void seekTo(int position);

    void setVolume(float left, float right);

    void setRate(float rate);

    void setLooping(boolean looping);

    void updateContext(AudioContext audioContext);

    void configure(Source source);

    void prepare();

    void reset();
}
