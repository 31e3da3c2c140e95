package app.animation.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.h0_2;
import com.airbnb.lottie.model.content.ShapeStroke;

import keyframe.CallbackAnimation;
import keyframe.ColorAnimation;
import keyframe.KeyframeAnimation;
import value.ValueCallback;

public class SolidStrokeContent extends BaseStrokeContent {
    private final KeyframeAnimation<Integer, Integer> colorAnimation;
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    private final com.airbnb.lottie.model.layer.a_2 layer;
    private final boolean hidden;
    private final String name;

    public SolidStrokeContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a_2 layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.b().a(), stroke.e().a(), stroke.g(), stroke.i(), stroke.j(), stroke.f(), stroke.d());
        this.layer = layer;
        this.name = stroke.h();
        this.hidden = stroke.k();
        KeyframeAnimation<Integer, Integer> animation = stroke.c().a();
        this.colorAnimation = animation;
        animation.addUpdateListener(this);
        layer.j(animation);
    }

    @Override
    public <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // The base stroke sees every callback first; the checks below only add colour handling.
        super.addValueCallback(property, callback);
        // Properties are matched by reference, not by equals.
        if (property == h0_2.b) {
            this.colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
        } else if (property == h0_2.K) {
            // Any earlier filter animation goes to layer.H before being replaced or cleared.
            KeyframeAnimation<ColorFilter, ColorFilter> filterAnimation = this.colorFilterAnimation;
            if (filterAnimation != null) {
                this.layer.H(filterAnimation);
            }
            // A null callback drops the filter animation; draw then leaves the paint's colour
            // filter as it was last set.
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            CallbackAnimation<ColorFilter, ColorFilter> callbackAnimation = new CallbackAnimation<>((ValueCallback<ColorFilter>) callback);
            this.colorFilterAnimation = callbackAnimation;
            callbackAnimation.addUpdateListener(this);
            this.layer.j(this.colorAnimation);
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, including the base stroke.
        if (!this.hidden) {
            // The cast requires the colour animation to be a ColorAnimation; any other type throws
            // ClassCastException here.
            this.paint.setColor(((ColorAnimation) this.colorAnimation).getIntValue());
            KeyframeAnimation<ColorFilter, ColorFilter> filterAnimation = this.colorFilterAnimation;
            if (filterAnimation != null) {
                this.paint.setColorFilter(filterAnimation.getValue());
            }
            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
