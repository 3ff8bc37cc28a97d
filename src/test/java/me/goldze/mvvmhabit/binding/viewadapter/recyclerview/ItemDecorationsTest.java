/*
 * Checks two RecyclerView item decorations at hdpi density. SpacesItemDecoration must turn a dp
 * spacing into pixel offsets on exactly the sides its LineMode names. VolueenDividerLine must
 * survive a real measure, layout and draw pass and leave item offsets at zero. JUnit makes a new
 * instance for each test, so the parent, child and state fields are never shared between tests.
 */
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralrara.light.AppTestSupport;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.SpacesItemDecoration.LineMode;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

import static me.goldze.mvvmhabit.binding.viewadapter.recyclerview.SpacesItemDecoration.LineMode.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@Config(qualifiers = "hdpi")
public class ItemDecorationsTest extends AppTestSupport {

    private final RecyclerView parent = new RecyclerView(app());
    private final View child = new View(app());
    private final RecyclerView.State state = new RecyclerView.State();

    @Test
    public void spacesPadTheSidesOfTheirModeInPixels() {
        // 5 dp at density 1.5 is 7.5 px, rounded to 8.
        Map<LineMode, Rect> expected = Map.of(VERTICAL, new Rect(8, 0, 8, 0),
                HORIZONTAL, new Rect(0, 8, 0, 8), BOTH, new Rect(8, 8, 8, 8),
                LEFT, new Rect(8, 0, 0, 0), RIGHT, new Rect(0, 0, 8, 0),
                TOP, new Rect(0, 8, 0, 0), BOTTOM, new Rect(0, 0, 0, 8));
        // Every LineMode value needs an entry in the map. A value without one gets null from
        // expected.get and fails, so a new mode also needs its expected Rect here.
        for (LineMode mode : LineMode.values()) {
            Rect offsets = new Rect();
            // A fresh Rect for each mode keeps one mode's offsets from leaking into the next. The
            // child is never attached to the parent, so the offsets must not depend on the item's
            // position.
            new SpacesItemDecoration(app(), 5, mode).getItemOffsets(offsets, child, parent, state);
            assertEquals(mode.name(), expected.get(mode), offsets);
        }
        // Without a mode, asking for offsets throws IllegalStateException instead of returning a
        // Rect.
        assertThrows(IllegalStateException.class, () -> new SpacesItemDecoration(app())
                .getItemOffsets(new Rect(), child, parent, state));
    }

    @Test
    public void dividerLineDrawsOverTheItemsAndReservesNoSpace() {
        VolueenDividerLine line = new VolueenDividerLine(app());
        parent.setLayoutManager(new LinearLayoutManager(app()));
        parent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int type) {
                return new RecyclerView.ViewHolder(new View(app())) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            public int getItemCount() { return 2; }
        });
        parent.addItemDecoration(line);
        // EXACTLY pins the list to 80 by 80 pixels, whatever its children ask for, matching the
        // bitmap the draw call paints into.
        int size = View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY);
        parent.measure(size, size);
        parent.layout(0, 0, 80, 80);
        parent.draw(new Canvas(Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888)));
        assertEquals(2, parent.getChildCount());
        // Offsets start at 1 on every side, so the empty Rect expected below proves getItemOffsets
        // clears them rather than leaving them untouched.
        Rect offsets = new Rect(1, 1, 1, 1);
        line.getItemOffsets(offsets, parent.getChildAt(1), parent, state);
        assertEquals(new Rect(), offsets);
    }
}
