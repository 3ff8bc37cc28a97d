/*
 * Draws divider lines over RecyclerView items using the theme's listDivider drawable. It reserves
 * no space for them. After the items are drawn, onDrawOver runs two passes over the visible
 * children. The horizontal pass draws a line under each child, inset by 15dp on the left for even
 * positions and on the right for odd ones. The vertical pass draws a strip just past each child's
 * right edge. Both passes use dividerSize as the line thickness, and 0 falls back to one pixel.
 * getItemOffsets adds no extra offset, so the lines are painted over whatever lies next to each
 * child rather than into a gap.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * recyclerView的分隔线
 */
public class VolueenDividerLine extends RecyclerView.ItemDecoration {
    /**
     * Line thickness in pixels. It starts at 0, which the draw code treats as 1px.
     */
    private int dividerSize;
    private static final int DEFAULT_DIVIDER_SIZE = 1;
    private Context mContext;
    private Drawable dividerDrawable;
    private static final String TAG = VolueenDividerLine.class.getCanonicalName();
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public VolueenDividerLine(Context context) {
        this.mContext = context;
        final TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        // Takes the divider appearance from the current theme's android:listDivider, so the look
        // follows the context's theme.
        dividerDrawable = typedArray.getDrawable(0);
        typedArray.recycle();

    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Both passes run after the children are drawn, so the lines appear on top of item
        // content.
        super.onDrawOver(c, parent, state);
        drawHorizontal(c, parent, state);
        drawVertical(c, parent, state);
    }

    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Only attached children are visited, so lines follow the visible items as the list
        // scrolls.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom()
                    + params.bottomMargin;
            final int left = child.getRight()
                    + params.rightMargin;
            // With dividerSize 0 and a child whose right edge plus margin is 300, the strip spans
            // from 300 to 301.
            final int right = this.getDividerSize() == 0 ? left
                    + 1 : left
                    + this.getDividerSize();
            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);
        }
    }

    public int getDividerSize() {
        return dividerSize;
    }

    //绘制横向 item 分割线
    private void drawHorizontal(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Parity is by child index among visible views, not by adapter position, so the inset
            // side can switch as items scroll.
            if (i%2 == 0){
                // For example, at density 2 with the child's left edge at 0, the line starts at
                // 30px.
                final int left = child.getLeft() + dip2px(parent.getContext(),15);
                // The top of the line is below the child's bottom margin.
                final int top = child.getBottom() + params.bottomMargin;
                final int right = child.getRight() - params.rightMargin;
                // With dividerSize 0 and a child bottom of 200 and no margin, the line covers 200
                // to 201.
                final int bottom = this.getDividerSize() == 0 ? top
                        + 1 : top
                        + this.getDividerSize();
                dividerDrawable.setBounds(left, top, right, bottom);
                dividerDrawable.draw(canvas);
            }else {
                final int left = child.getLeft() - params.leftMargin;
                final int top = child.getBottom() + params.bottomMargin;
                // Odd children are inset on the right instead, and start at the left margin edge.
                final int right = child.getRight() - dip2px(parent.getContext(),15);
                final int bottom = this.getDividerSize() == 0 ? top
                        + 1 : top
                        + this.getDividerSize();
                dividerDrawable.setBounds(left, top, right, bottom);
                dividerDrawable.draw(canvas);
            }

        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No offset is added here, so the lines overlap the neighbouring item or the parent
        // padding rather than sitting in a reserved gap.
        super.getItemOffsets(outRect, view, parent, state);


    }

    /**
     * Converts dp to pixels with round-to-nearest, as in SpacesItemDecoration.dip2px: 15dp at
     * density 2 gives 30px.
     */
    public static  int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
