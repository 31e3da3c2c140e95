package app.animation.shape;

import android.graphics.Path;

import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies every absorbed simultaneous trim to a path, in the order they were added.
 */
public class TrimPathsAbsorber {
    private final List<TrimPathContent> trimPaths = new ArrayList<>();

    /**
     * Trims are applied in the order they are added here.
     */
    void addTrimPath(TrimPathContent trimPath) {
        this.trimPaths.add(trimPath);
    }

    public void apply(Path path) {
        for (int i = 0; i < this.trimPaths.size(); i++) {
            TrimPathContent trimPath = this.trimPaths.get(i);
            // A hidden trim is skipped, leaving the path as the earlier trims left it.
            if (trimPath.isHidden()) {
                continue;
            }
            // Start and end are percentages, the offset is in degrees.
            Utils.applyTrimPathIfNeeded(path, trimPath.getStart().getValue() / 100f,
                    trimPath.getEnd().getValue() / 100f, trimPath.getOffset().getValue() / 360f);
        }
    }
}
