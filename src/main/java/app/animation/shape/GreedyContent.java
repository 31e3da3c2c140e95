package app.animation.shape;

import model.ShapeData;

/**
 * Content that rewrites shape data; PathContent passes these to its shape animation.
 */
public interface GreedyContent extends Content {
    ShapeData apply(ShapeData shapeData);
}
