/*
 * Adds blank spacing around RecyclerView items, and draws nothing. The LineMode chosen at
 * construction or through setMode picks which sides of each item get the offset. The space is
 * given in dp and converted to pixels on every getItemOffsets call using the parent's display
 * density. A mode must be set before layout, or getItemOffsets throws.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Spacing in dp, not pixels. It stays 0 unless the three-argument constructor is used, and
     * then every offset is 0.
     */
    private int space;
    private Context mContext;
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    //支持的样式
    public enum LineMode {
        HORIZONTAL,
        VERTICAL,
        BOTH,
        LEFT,
        RIGHT,
        TOP,
        BOTTOM,
    }

    /**
     * Null until a mode is supplied. The single-argument constructor leaves it null, so setMode
     * must be called before the list lays out.
     */
    private LineMode mMode = null;

    public SpacesItemDecoration(Context context) {
        mContext = context;
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        a.recycle();
    }

    public SpacesItemDecoration(Context context, LineMode lineDraw) {
        this(context);
        mMode = lineDraw;
    }

    /**
     * Chains through the two-argument constructor, so both the context and the mode are set before
     * the space.
     */
    public SpacesItemDecoration(Context context, int space, LineMode lineDraw) {
        this(context, lineDraw);
        this.space = space;
    }

    public LineMode getMode() {
        return mMode;
    }

    public void setMode(LineMode mode) {
        mMode = mode;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Fails fast during layout instead of silently adding no spacing.
        if (getMode() == null) {
            throw new IllegalStateException("assign LineDrawMode,please!");
        }

        switch (getMode()) {
            // In this class VERTICAL means side spacing (left and right), and HORIZONTAL means top
            // and bottom spacing.
            case VERTICAL:  //左右间距
                outRect.left = dip2px(parent.getContext(), space);
                outRect.right = dip2px(parent.getContext(), space);
                break;
            case HORIZONTAL:  //上下间距
                outRect.bottom = dip2px(parent.getContext(), space);
                outRect.top = dip2px(parent.getContext(), space);
                break;
            // Each item gets the space on all four sides, so two neighbours end up separated by
            // twice the space.
            case BOTH:
                outRect.left = dip2px(parent.getContext(), space);
                outRect.right = dip2px(parent.getContext(), space);
                outRect.bottom =dip2px(parent.getContext(), space);
                outRect.top = dip2px(parent.getContext(), space);
                break;
            case TOP:
                outRect.top = dip2px(parent.getContext(), space);
                break;
            case BOTTOM:
                outRect.bottom = dip2px(parent.getContext(), space);
                break;
            case LEFT:
                outRect.left = dip2px(parent.getContext(), space);
                break;
            case RIGHT:
                outRect.right = dip2px(parent.getContext(), space);
                break;
            // Not reached with the current enum values, since every constant has its own case.
            default:
                break;
        }
    }

    /** dp转px */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel by adding 0.5 before truncating. For example, 5dp at density
        // 1.5 gives 7.5 + 0.5 = 8.0, which becomes 8px.
        return (int) (dpValue * scale + 0.5f);
    }

}
