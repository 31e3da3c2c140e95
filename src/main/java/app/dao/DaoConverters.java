package app.dao;

/**
 * Type converters of the database; every stored field is a number or a string, so none is needed.
 */
public interface DaoConverters {
}
