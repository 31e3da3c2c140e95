/*
 * Adapts MediaPlayerView to the player contract. initPlayer has to run before setMedia, since
 * setMedia uses the view's MediaPlayer without a null check. The prepared, completion and error
 * callbacks installed there each notify the registered LifecycleListeners, kept in a copy-on-write
 * list in registration order.
 */
package app.picker;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.View;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

import callback.LifecycleListener;

public class VideoPlayerAdapter implements MediaPlayerController<MediaPlayerView> {
    private final CopyOnWriteArrayList<LifecycleListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void removeListener(LifecycleListener listener) {
        // A null argument clears every listener instead of removing one.
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // A listener already present is not added again, so it hears each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public boolean isPlaying(MediaPlayerView playerView) {
        MediaPlayer player = playerView.getMediaPlayer();
        // A null player reads as not playing.
        return player != null && player.isPlaying();
    }

    @Override
    public void pause(MediaPlayerView playerView) {
        MediaPlayer player = playerView.getMediaPlayer();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void initPlayer(final MediaPlayerView playerView) {
        MediaPlayer player = playerView.initMediaPlayer();
        // Once prepared, playback starts on its own, and only then is each listener told
        // onPlayerReady.
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerReady();
                }
            }
        });

        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // reset puts the player back to idle before listeners run, so replaying needs a
                // new data source and prepare.
                mp.reset();
                // The iterator's snapshot still reaches every listener when one removes itself.
                for (LifecycleListener listener : listeners) {
                    listener.onPlayerEnd();
                }
                // The canvas is cleared only after every listener has handled the end.
                playerView.clearCanvas();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                for (int i2 = 0; i2 < listeners.size(); i2++) {
                    listeners.get(i2).onPlayerError();
                }
                // Returning false means MediaPlayer then calls the completion listener too, so an
                // error also resets the player and sends onPlayerEnd.
                return false;
            }
        });

    }

    @Override
    public void play(MediaPlayerView playerView) {
        MediaPlayer player = playerView.getMediaPlayer();
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void setMedia(MediaPlayerView playerView, LocalMedia media) {
        String videoPath = media.getAvailablePath();
        MediaPlayer mediaPlayer = playerView.getMediaPlayer();
        SurfaceView player = playerView.getSurfaceView();
        // Paths with an http prefix put the surface on top of the window's Z order; local paths
        // leave it below.
        player.setZOrderOnTop(PictureMimeType.isHasHttp(videoPath));

        // Whether the video loops comes from the selector config's isLoopAutoPlay.
        mediaPlayer.setLooping(SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay);
        playerView.start(videoPath);
    }


    @Override
    public View createView(Context ctx) {
        return new MediaPlayerView(ctx);
    }

    @Override
    public void release(MediaPlayerView playerView) {
        playerView.release();
    }

    @Override
    public void stop(MediaPlayerView playerView) {
        // stop does the same as release here, handing off to the view's release.
        playerView.release();
    }
}
