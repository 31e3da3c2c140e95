/*
 * A shape modifier whose modifyShape only forwards to apply, so implementers write apply alone.
 */
package app.animation.shape;

import com.airbnb.lottie.animation.content.ShapeModifierContent;
import com.airbnb.lottie.model.content.ShapeData;

public interface GreedyContent extends ShapeModifierContent {
    ShapeData apply(ShapeData shapeData);

    @Override
    default ShapeData modifyShape(ShapeData shapeData) {
        return apply(shapeData);
    }
}
