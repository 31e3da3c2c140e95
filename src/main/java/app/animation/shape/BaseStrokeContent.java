/*
 * Strokes, with one Paint, the merged paths of later PathSource contents, reading opacity, width
 * and dash values from keyframe animations built in the constructor. Each animation is registered
 * on the layer and reports changes here, and onValueChanged invalidates the drawable so the next
 * draw uses the new values. setContents must run before draw, because it fills the list of paths
 * that draw merges.
 */
package app.animation.shape;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Strokes the paths of the contents after it with the animated opacity, width and dash pattern;
 * subclasses set the paint's colour before drawing.
 */
public abstract class BaseStrokeContent implements Content, BaseKeyframeAnimation.AnimationListener {
    /**
     * Style, cap, join and miter are set once in the constructor; alpha, width and, when dashed,
     * the path effect are rewritten on every draw.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LottieDrawable lottieDrawable;
    private final BaseKeyframeAnimation<?, Integer> opacityAnimation;
    private final BaseKeyframeAnimation<?, Float> widthAnimation;
    private final List<BaseKeyframeAnimation<?, Float>> dashAnimations = new ArrayList<>();
    private final BaseKeyframeAnimation<?, Float> dashOffsetAnimation;
    private final List<PathSource> paths = new ArrayList<>();
    /**
     * Scratch path that is reset and rebuilt in each draw, so no new Path is made per frame.
     */
    private final Path path = new Path();

    BaseStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join, float miterLimit,
                      AnimatableIntegerValue opacity, AnimatableFloatValue width, List<AnimatableFloatValue> dashPattern,
                      AnimatableFloatValue dashOffset) {
        this.lottieDrawable = lottieDrawable;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = opacity.createAnimation();
        this.widthAnimation = width.createAnimation();
        // Without a dash offset this stays null, and draw then uses a phase of 0.
        this.dashOffsetAnimation = dashOffset == null ? null : dashOffset.createAnimation();
        List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
        animations.add(this.opacityAnimation);
        animations.add(this.widthAnimation);
        for (int i = 0; i < dashPattern.size(); i++) {
            BaseKeyframeAnimation<?, Float> dash = dashPattern.get(i).createAnimation();
            this.dashAnimations.add(dash);
            animations.add(dash);
        }
        if (this.dashOffsetAnimation != null) {
            animations.add(this.dashOffsetAnimation);
        }
        // Every animation, the dash ones included, is added to the layer and observed here, so a
        // change in any of them invalidates the drawable.
        for (int i = 0; i < animations.size(); i++) {
            layer.addAnimation(animations.get(i));
            animations.get(i).addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            if (contentsAfter.get(i) instanceof PathSource) {
                this.paths.add((PathSource) contentsAfter.get(i));
            }
        }
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float scale = Utils.getScale(parentMatrix);
        // Combines the parent alpha (0 to 255) with the opacity percentage: parent 128 and opacity
        // 50 give 128/255 × 50/100 × 255 = 64.
        int alpha = (int) (parentAlpha / 255f * this.opacityAnimation.getValue() / 100f * 255);
        this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        // Width is in layer units and is scaled by the parent matrix, so width 4 at scale 2
        // strokes 8 pixels.
        this.paint.setStrokeWidth(this.widthAnimation.getValue() * scale);
        // A zero or negative width draws nothing, so the path is neither rebuilt nor drawn.
        if (this.paint.getStrokeWidth() <= 0) {
            return;
        }
        if (this.dashAnimations.size() >= 2) {
            // The effect takes pairs of on and off lengths; an odd last length is dropped.
            float[] intervals = new float[this.dashAnimations.size() & ~1];
            // With five dash values, intervals has 5 & ~1 = 4 slots.
            for (int i = 0; i < intervals.length; i++) {
                // A zero interval would make the dash effect draw nothing.
                intervals[i] = Math.max(0.1f, this.dashAnimations.get(i).getValue()) * scale;
            }
            float phase = this.dashOffsetAnimation == null ? 0 : this.dashOffsetAnimation.getValue() * scale;
            this.paint.setPathEffect(new DashPathEffect(intervals, phase));
        }
        // Each source path is transformed by the parent matrix as it is added, which is why only
        // width, intervals and phase need the separate scale.
        this.path.reset();
        for (int i = 0; i < this.paths.size(); i++) {
            this.path.addPath(this.paths.get(i).getPath(), parentMatrix);
        }
        canvas.drawPath(this.path, this.paint);
    }

    @SuppressWarnings("unchecked")
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Only opacity and stroke width take callbacks; any other property, the dash values
        // included, is ignored without error.
        if (property == LottieProperty.OPACITY) {
            this.opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }
}
