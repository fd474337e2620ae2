package playback;

import android.content.Context;
import android.media.AudioManager;

import app.media.MediaHandler;

import audio.PluginLogger;
import audio.player.AudioPlayer;

import channel.MethodCall;
import channel.MethodCallHandler;
import channel.MethodResult;

import channels.BinaryMessenger;

import eventstore.ChannelBridge;

import java.util.HashMap;
import java.util.Map;

import messaging.StandardMethodCodec;

import sources.UrlSource;

/**
 * The audio player plugin: answers the Dart side's calls for the players it holds. Each player
 * sends its events on the event channel "audioplayers/events/<playerId>", global logs go to
 * "audioplayers.global/events".
 */
public final class AudioHost implements MethodCallHandler, PluginLogger {
    public final Context context;
    public final BinaryMessenger messenger;
    public final HashMap<String, AudioPlayer> players = new HashMap<>();
    public final MediaHandler soundPoolManager;
    public final MediaHandler globalEvents;
    public AudioContext defaultAudioContext = new AudioContext();

    public AudioHost(Context context, BinaryMessenger messenger) {
        this.context = context;
        this.messenger = messenger;
        this.soundPoolManager = new MediaHandler((PluginLogger) this);
        this.globalEvents = new MediaHandler(new ChannelBridge(messenger, "audioplayers.global/events", new StandardMethodCodec()));
    }

    public AudioManager getAudioManager() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void log(String message) {
        globalEvents.success("audio.onLog", (HashMap) y9.v_2.a(new app.util.Pair("value", message)));
    }

    /** Any failure is answered as an error, so the Dart side always gets a reply. */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        try {
            handle(call, result);
        } catch (Exception e) {
            result.error("Unexpected AndroidAudioError", e.getMessage(), null);
        }
    }

    private void handle(MethodCall call, MethodResult result) {
        String playerId = call.argument("playerId");
        if (playerId == null) {
            result.error("AndroidAudioError", "Call missing mandatory parameter playerId.", null);
            return;
        }
        if (call.method.equals("create")) {
            MediaHandler events = new MediaHandler(new ChannelBridge(messenger, "audioplayers/events/" + playerId, new StandardMethodCodec()));
            players.put(playerId, new AudioPlayer(this, events, AudioContext.copy(defaultAudioContext), soundPoolManager));
            result.success(1);
            return;
        }
        AudioPlayer player = players.get(playerId);
        if (player == null) {
            throw new IllegalStateException("Player has not yet been created or has already been disposed.");
        }
        switch (call.method) {
            case "setSourceUrl":
                Boolean isLocal = call.argument("isLocal");
                player.setSource(new UrlSource(call.<String>argument("url"), isLocal != null && isLocal));
                break;
            case "resume":
                player.requestFocus();
                break;
            case "pause":
                player.pausePlayback();
                break;
            case "stop":
                player.resume();
                break;
            case "release":
                player.release();
                break;
            case "seek":
                player.seek(call.<Integer>argument("position"));
                break;
            case "setVolume":
                player.setVolume(call.<Number>argument("volume").floatValue());
                break;
            case "setBalance":
                player.setBalance(call.<Number>argument("balance").floatValue());
                break;
            case "setPlaybackRate":
                player.setRate(call.<Number>argument("playbackRate").floatValue());
                break;
            case "getDuration":
                result.success(player.getDuration());
                return;
            case "getCurrentPosition":
                result.success(player.getCurrentPosition());
                return;
            case "setReleaseMode":
                player.setReleaseMode(ReleaseMode.valueOf(enumName(call.argument("releaseMode"))));
                break;
            case "setPlayerMode":
                player.setPlayerMode(PlayerMode.valueOf(enumName(call.argument("playerMode"))));
                break;
            case "setAudioContext":
                player.setAudioContext(AudioContext.fromMap((Map) call.arguments));
                break;
            case "emitLog":
                player.logMessage(call.argument("message"));
                break;
            case "dispose":
                player.dispose();
                players.remove(playerId);
                break;
            default:
                result.notImplemented();
                return;
        }
        result.success(1);
    }

    /** Dart sends enum values as "ReleaseMode.loop" or "lowLatency". */
    private static String enumName(String value) {
        String name = value.substring(value.indexOf('.') + 1);
        return name.replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase(java.util.Locale.ROOT);
    }
}
