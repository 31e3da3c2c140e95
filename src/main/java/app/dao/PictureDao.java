package app.dao;

import com.home.time.mvp.model.entity.Picture;

import java.util.List;

/**
 * Read and write access to stored pictures.
 */
public interface PictureDao {

    void insertPictures(List<Picture> pictures);

    /**
     * Parameters are int, unlike Moment's Long ids.
     */
    List<Picture> getPicturesByMomentId(int momentId);

    List<Picture> getPicturesByType(int pictureType);

    int count2();
}
