package app.dao;

/**
 * Data access for the Story table; stories are read from the server, so nothing here is called yet.
 */
public interface StoryDao {
}
