/*
 * Gathers the picker's pluggable parts, from image loading and file resolution to media queries,
 * video playback, URI handling, compression and actions, behind one accessor interface so a single
 * object supplies them all.
 */
package app.picker;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.entity.LocalMedia;

import callback.OnMediaResultListener;
import callback.SizeProvider;

public interface MediaComponents {
    IBridgeLoaderFactory getMediaEngine();

    ImageLoader getImageLoader();

    FileResolver getFileResolver();

    OnMediaResultListener<LocalMedia> getMediaProvider();

    SizeProvider getMediaCallback();

    MediaQueryLoader getMediaQuery();

    MediaPlayerController getPlayerAdapter();

    UriHandler getUriHandler();

    MediaCompressor getCompressor();

    MediaActionLauncher getActionLauncher();
}
