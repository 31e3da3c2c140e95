/*
 * Supplies an animated shape outline as an Android Path and caches it until a change arrives. The
 * constructor registers the shape's keyframe animation with the layer and listens to it.
 * setContents then collects SIMULTANEOUSLY trims, whose changes also reach onValueChanged, and
 * hands the greedy modifiers to the shape animation. getPath rebuilds only when the cache flag is
 * false, and onValueChanged clears that flag and asks the drawable to redraw.
 */
package app.animation.shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeModifierContent;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class PathContent implements PathSource, BaseKeyframeAnimation.AnimationListener {
    private final LottieDrawable lottieDrawable;
    private final Path path = new Path();
    private final ShapeKeyframeAnimation shapeAnimation;
    /**
     * True means path holds the current result; getPath sets it after a rebuild and invalidate
     * clears it.
     */
    private boolean dirty;
    private final TrimPathsAbsorber trimPathsAbsorber = new TrimPathsAbsorber();
    private final boolean hidden;
    private final String name;

    public PathContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapePath shape) {
        this.name = shape.getName();
        this.hidden = shape.isHidden();
        this.lottieDrawable = lottieDrawable;
        ShapeKeyframeAnimation animation = shape.getShapePath().createAnimation();
        this.shapeAnimation = animation;
        layer.addAnimation(animation);
        animation.addUpdateListener(this);
    }

    /**
     * Marks the cached path stale and schedules a redraw; it runs on every shape or trim update
     * through onValueChanged.
     */
    private void invalidate() {
        this.dirty = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Stays null when no GreedyContent precedes this path, and null is then what reaches
        // setShapeModifiers.
        List<ShapeModifierContent> modifiers = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                // Only SIMULTANEOUSLY trims are absorbed here; this path also listens to them, so
                // a trim change rebuilds it.
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPathsAbsorber.addTrimPath(trimPath);
                    trimPath.addListener(this);
                }
            }
            if (content instanceof GreedyContent) {
                if (modifiers == null) {
                    modifiers = new ArrayList<>();
                }
                modifiers.add((GreedyContent) content);
            }
        }
        this.shapeAnimation.setShapeModifiers(modifiers);
    }

    @Override
    public Path getPath() {
        boolean cached = this.dirty;
        if (cached) {
            return this.path;
        }
        // Reset first so that a hidden shape or a missing animated value yields an empty path.
        this.path.reset();
        if (this.hidden) {
            // A hidden shape is cached as empty, so later calls return it without reading the
            // animation.
            this.dirty = true;
            return this.path;
        }
        Path animatedPath = this.shapeAnimation.getValue();
        // With no animated value the empty path is returned uncached, so the next call tries
        // again.
        if (animatedPath == null) {
            return this.path;
        }
        this.path.set(animatedPath);
        // The fill type is forced to even-odd on the copy, whatever the animated path carried.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // Trims absorbed in setContents are applied to the copy before it is marked as cached.
        this.trimPathsAbsorber.apply(this.path);
        this.dirty = true;
        return this.path;
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public String getName() {
        return this.name;
    }
}
