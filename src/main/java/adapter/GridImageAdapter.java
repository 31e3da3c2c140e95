/*
 * Shows picked LocalMedia items as square image tiles, plus one add tile after them while fewer
 * than SELECT_MAX (8) are present. Tapping the add tile calls the optional OnAddPicClickListener.
 * setList replaces the list reference and refreshes every row; getData returns that same list, so
 * callers that change it must refresh the adapter themselves.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.home.time.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

/**
 * The chosen pictures as tiles, followed by an add tile while fewer than the maximum are chosen.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private final Context context;
    private List<LocalMedia> data = new ArrayList<>();
    private static final int SELECT_MAX = 8;
    private OnAddPicClickListener onAddPicClickListener;

    public GridImageAdapter(Context context) {
        this.context = context;
    }

    public void setOnAddPicClickListener(OnAddPicClickListener onAddPicClickListener) {
        this.onAddPicClickListener = onAddPicClickListener;
    }

    public void setList(List<LocalMedia> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return data;
    }

    public int getSelectMax() {
        return SELECT_MAX;
    }

    @Override
    public int getItemCount() {
        // With 3 pictures the count is 4, three tiles plus the add tile; at 8 pictures it is 8 and
        // the add tile disappears.
        return data.size() < SELECT_MAX ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the data is the add tile; when the list is full, no position
        // ever reaches data.size().
        return position == data.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        // Each tile is a sixth of the screen width on a side, for example 180 pixels on a
        // 1080-pixel-wide display.
        int size = context.getResources().getDisplayMetrics().widthPixels / 6;
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView view = (ImageView) holder.itemView;
        if (getItemViewType(position) == TYPE_ADD) {
            view.setImageResource(R.mipmap.ic_avatar_add);
            view.setOnClickListener(v -> {
                if (onAddPicClickListener != null) {
                    onAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            // Clears any click handler left over from when this recycled view was the add tile.
            view.setOnClickListener(null);
            ImageLoader.loadImage(view, data.get(position).getAvailablePath());
        }
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }
}
