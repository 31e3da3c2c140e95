/*
 * Declares bulk insert, lookup by type, and row count for Picture records.
 */
package app.dao;

import com.home.time.mvp.model.entity.Picture;

import java.util.List;

public interface PictureDao {

    void insertPictures(List<Picture> pictures);

    List<Picture> getPicturesByType(int pictureType);

    int count();
}
