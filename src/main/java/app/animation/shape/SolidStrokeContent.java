/*
 * Draws a stroke in one animated colour, with an optional colour filter that callers can attach at
 * runtime. Cap, join, miter, opacity, width and dashes go to BaseStrokeContent. This class
 * registers a colour animation with the layer and listens to it. addValueCallback swaps the colour
 * source or the filter animation. draw copies the current colour and filter onto the inherited
 * paint and then delegates to the base draw.
 */
package app.animation.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

public class SolidStrokeContent extends BaseStrokeContent {
    /**
     * Built from the stroke's colour, and draw reads it through a cast to ColorKeyframeAnimation.
     */
    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    /**
     * Null until a COLOR_FILTER callback is set, and null again after a null callback clears it.
     */
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final BaseLayer layer;
    private final boolean hidden;
    private final String name;

    public SolidStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(), stroke.getMiterLimit(), stroke.getOpacity(), stroke.getWidth(), stroke.getLineDashPattern(), stroke.getDashOffset());
        this.layer = layer;
        this.name = stroke.getName();
        this.hidden = stroke.isHidden();
        BaseKeyframeAnimation<Integer, Integer> animation = stroke.getColor().createAnimation();
        this.colorAnimation = animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    @Override
    public <T> void addValueCallback(T property, LottieValueCallback<T> callback) {
        // Every property goes to the base class first; this override then handles only
        // STROKE_COLOR and COLOR_FILTER.
        super.addValueCallback(property, callback);
        if (property == LottieProperty.STROKE_COLOR) {
            // From here on, the callback supplies the stroke colour in place of the keyframed
            // values.
            this.colorAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // Any earlier filter animation is removed from the layer before being replaced or cleared.
            BaseKeyframeAnimation<ColorFilter, ColorFilter> filterAnimation = this.colorFilterAnimation;
            if (filterAnimation != null) {
                this.layer.removeAnimation(filterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            // The new callback is wrapped in an animation that is listened to and registered with
            // the layer, the same way the colour animation is.
            ValueCallbackKeyframeAnimation<ColorFilter, ColorFilter> callbackAnimation = new ValueCallbackKeyframeAnimation<>((LottieValueCallback<ColorFilter>) callback);
            this.colorFilterAnimation = callbackAnimation;
            callbackAnimation.addUpdateListener(this);
            this.layer.addAnimation(callbackAnimation);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, and the base draw is skipped as well.
        if (!this.hidden) {
            // The cast requires the colour animation to be a ColorKeyframeAnimation; any other type throws
            // ClassCastException here.
            this.paint.setColor(((ColorKeyframeAnimation) this.colorAnimation).getIntValue());
            BaseKeyframeAnimation<ColorFilter, ColorFilter> filterAnimation = this.colorFilterAnimation;
            if (filterAnimation != null) {
                this.paint.setColorFilter(filterAnimation.getValue());
            }
            // The base draw runs only after the paint is updated, so it sees this frame's colour
            // and any filter.
            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
