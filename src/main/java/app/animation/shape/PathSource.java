package app.animation.shape;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

/**
 * Content that yields a path; strokes draw the paths of the contents after them.
 */
public interface PathSource extends Content {
    Path getPath();
}
