// Stand-in for EmojiCompat's MetadataRepoLoaderCallback.
package app.codec;

public interface LoadCallback {
    void onLoaded(Object metadata);

    void onFailed(Throwable error);
}
