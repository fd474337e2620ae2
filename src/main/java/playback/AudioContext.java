/*
 * Immutable set of six playback settings for a player: fromMap builds one from a Dart map over the
 * no-argument defaults, copy duplicates one field by field, and buildAttributes turns usage and
 * content type into Android AudioAttributes. Value equality over all six fields lets two contexts
 * be compared.
 */
package playback;

import android.media.AudioAttributes;

import java.util.Map;

/** How a player is heard: attributes, focus gain, audio mode, speakerphone and wake lock. */
public final class AudioContext {
    public final boolean isSpeakerphoneOn;
    public final boolean stayAwake;
    public final int contentType;
    public final int usageType;
    public final int audioFocus;
    public final int audioMode;

    public AudioContext(boolean isSpeakerphoneOn, boolean stayAwake, int contentType, int usageType, int audioFocus, int audioMode) {
        this.isSpeakerphoneOn = isSpeakerphoneOn;
        this.stayAwake = stayAwake;
        this.contentType = contentType;
        this.usageType = usageType;
        this.audioFocus = audioFocus;
        this.audioMode = audioMode;
    }

    /** Music for media, focus gain, normal mode. */
    public AudioContext() {
        this(false, false, AudioAttributes.CONTENT_TYPE_MUSIC, AudioAttributes.USAGE_MEDIA, 1, 0);
    }

    public static AudioContext copy(AudioContext context) {
        return new AudioContext(context.isSpeakerphoneOn, context.stayAwake, context.contentType, context.usageType,
                context.audioFocus, context.audioMode);
    }

    /** Reads the keys Dart sends; a missing key keeps the default. */
    public static AudioContext fromMap(Map map) {
        AudioContext defaults = new AudioContext();
        // Each present key replaces its default, e.g. {"audioFocus": 3} keeps every other field as
        // the no-argument constructor sets it; a present key holding null or a value of another
        // type throws when cast or unboxed.
        return new AudioContext(
                map.containsKey("isSpeakerphoneOn") ? (Boolean) map.get("isSpeakerphoneOn") : defaults.isSpeakerphoneOn,
                map.containsKey("stayAwake") ? (Boolean) map.get("stayAwake") : defaults.stayAwake,
                map.containsKey("contentType") ? (Integer) map.get("contentType") : defaults.contentType,
                map.containsKey("usageType") ? (Integer) map.get("usageType") : defaults.usageType,
                map.containsKey("audioFocus") ? (Integer) map.get("audioFocus") : defaults.audioFocus,
                map.containsKey("audioMode") ? (Integer) map.get("audioMode") : defaults.audioMode);
    }

    /**
     * Only usage and content type go into the attributes; focus, mode, speakerphone and wake lock
     * are not part of them.
     */
    public AudioAttributes buildAttributes() {
        return new AudioAttributes.Builder().setUsage(usageType).setContentType(contentType).build();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AudioContext)) {
            return false;
        }
        AudioContext other = (AudioContext) obj;
        return isSpeakerphoneOn == other.isSpeakerphoneOn && stayAwake == other.stayAwake
                && contentType == other.contentType && usageType == other.usageType
                && audioFocus == other.audioFocus && audioMode == other.audioMode;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with multiplier 31 in the order equals checks them, booleans as 0
        // or 1; speakerphone on with every other field zero gives 31^5 = 28629151.
        return ((((((isSpeakerphoneOn ? 1 : 0) * 31 + (stayAwake ? 1 : 0)) * 31 + contentType) * 31 + usageType) * 31
                + audioFocus) * 31) + audioMode;
    }
}
