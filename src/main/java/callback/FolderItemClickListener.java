/*
 * Callback given the clicked position and its LocalMediaFolder from a folder list.
 */
package callback;

import com.luck.picture.lib.entity.LocalMediaFolder;

public interface FolderItemClickListener {
    void onItemClick(int position, LocalMediaFolder folder);
}
