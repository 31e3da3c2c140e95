package app.animation.shape;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

import keyframe.KeyframeAnimation;

public class TrimPathContent implements Content, KeyframeAnimation.Listener {
    /**
     * Notified in the order added, whenever start, end or offset changes.
     */
    private final List<KeyframeAnimation.Listener> listeners = new ArrayList();
    private final KeyframeAnimation<?, Float> endAnimation;
    private final boolean hidden;
    private final KeyframeAnimation<?, Float> offsetAnimation;
    private final KeyframeAnimation<?, Float> startAnimation;
    private final String name;
    private final ShapeTrimPath.Type type;

    /**
     * All three animations report to this object, which forwards each change to its own listeners.
     */
    public TrimPathContent(com.airbnb.lottie.model.layer.a_2 layer, ShapeTrimPath trimPath) {
        this.name = trimPath.c();
        this.hidden = trimPath.g();
        this.type = trimPath.f();
        KeyframeAnimation<?, Float> start = trimPath.e().a();
        this.startAnimation = start;
        KeyframeAnimation<?, Float> end = trimPath.b().a();
        this.endAnimation = end;
        KeyframeAnimation<?, Float> offset = trimPath.d().a();
        this.offsetAnimation = offset;
        layer.j(start);
        layer.j(end);
        layer.j(offset);
        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((KeyframeAnimation.Listener) this.listeners.get(i)).onValueChanged();
        }
    }

    void addListener(KeyframeAnimation.Listener listener) {
        this.listeners.add(listener);
    }

    /**
     * Trims take nothing from neighbouring contents, so this is empty.
     */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    public KeyframeAnimation<?, Float> getEnd() {
        return this.endAnimation;
    }

    public KeyframeAnimation<?, Float> getOffset() {
        return this.offsetAnimation;
    }

    public KeyframeAnimation<?, Float> getStart() {
        return this.startAnimation;
    }

    /**
     * Package-private; PathContent absorbs only trims of the simultaneous type.
     */
    ShapeTrimPath.Type getType() {
        return this.type;
    }

    public boolean isHidden() {
        return this.hidden;
    }
}
