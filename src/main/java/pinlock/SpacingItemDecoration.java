/*
 * Sets each cell's offsets so that neighbouring cells in a row share one horizontal gap, split by
 * column. The column comes from position modulo spanCount, so each item is taken to fill one span.
 */
package pinlock;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid, optionally also around its edges.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int spanCount;
    private final boolean includeEdge;

    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing, int spanCount, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With spacing 30 and 3 columns, left/right are 30/10, 20/20 and 10/30, so the outer
            // edges get 30 and each inner gap 10+20=30.
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
            outRect.right = (column + 1) * horizontalSpacing / spanCount;
            // With edges, the first row also gets a top gap and every row a bottom gap; without
            // edges, only rows after the first get a top gap.
            outRect.top = position < spanCount ? verticalSpacing : 0;
        } else {
            // Without edges, the same case gives 0/20, 10/10 and 20/0: the outer edges get 0 and
            // each inner gap is still 30.
            outRect.left = column * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
            outRect.top = position >= spanCount ? verticalSpacing : 0;
        }
        outRect.bottom = includeEdge ? verticalSpacing : 0;
    }
}
