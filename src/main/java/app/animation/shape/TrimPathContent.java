/*
 * Holds the animated start, end and offset of a trim and relays their changes to listeners. The
 * constructor creates the three animations, adds them to the layer and listens to each one.
 * onValueChanged then forwards every update to the listeners added through addListener, such as a
 * PathContent absorbing this trim. It gathers nothing from neighbouring contents.
 */
package app.animation.shape;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    /**
     * Filled by addListener; each listener gets one onValueChanged for each update of any of the
     * three animations.
     */
    private final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList();
    private final BaseKeyframeAnimation<?, Float> endAnimation;
    private final boolean hidden;
    private final BaseKeyframeAnimation<?, Float> offsetAnimation;
    private final BaseKeyframeAnimation<?, Float> startAnimation;
    private final String name;
    private final ShapeTrimPath.Type type;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath trimPath) {
        this.name = trimPath.getName();
        this.hidden = trimPath.isHidden();
        this.type = trimPath.getType();
        BaseKeyframeAnimation<?, Float> start = trimPath.getStart().createAnimation();
        this.startAnimation = start;
        BaseKeyframeAnimation<?, Float> end = trimPath.getEnd().createAnimation();
        this.endAnimation = end;
        BaseKeyframeAnimation<?, Float> offset = trimPath.getOffset().createAnimation();
        this.offsetAnimation = offset;
        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        // Notifies in registration order, and a listener added twice is notified twice.
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Nothing is gathered from neighbours; consumers find this object in their own setContents.
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public BaseKeyframeAnimation<?, Float> getEnd() {
        return this.endAnimation;
    }

    public BaseKeyframeAnimation<?, Float> getOffset() {
        return this.offsetAnimation;
    }

    public BaseKeyframeAnimation<?, Float> getStart() {
        return this.startAnimation;
    }

    /**
     * Package-private; PathContent reads it so that it absorbs only SIMULTANEOUSLY trims.
     */
    ShapeTrimPath.Type getType() {
        return this.type;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
