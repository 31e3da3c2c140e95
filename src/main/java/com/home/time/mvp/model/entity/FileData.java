package com.home.time.mvp.model.entity;

import java.io.Serializable;

/**
 * A stored upload: the path the server keeps the file under.
 */
public class FileData implements Serializable {
    /**
     * No setter exists, so this class never assigns path itself.
     */
    private String path;

    public String getPath() {
        return path;
    }
}
