// Stand-in for AndroidX RecyclerView, written from this app's calls; not the library's code.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Every item gets its own holder; the item views are the direct children, laid out in rows (or columns) of spans. */
public class RecyclerView extends ViewGroup {
    private final List<c0> holders = new ArrayList<>();
    private final List<m> decorations = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private final List<p> attachListeners = new ArrayList<>();
    private OnItemTouchListener touching;
    private Adapter<?> adapter;
    private LayoutManager layout;
    private final int slop;
    private float last;
    private boolean dragging;
    private int content, pending = -1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
    }

    public static class LayoutManager {
        int orientation = 1, spans = 1;
    }

    public static class c0 {
        public final View a;
        public int f;
        RecyclerView owner;

        public c0(View itemView) {
            a = itemView;
        }

        /** The adapter position, or -1 when the holder is not shown. */
        public final int c() {
            return owner == null ? -1 : owner.holders.indexOf(this);
        }
    }

    public abstract static class ViewHolder extends c0 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** The RecyclerViews showing an adapter. */
    public static class Observers {
        final List<RecyclerView> views = new ArrayList<>();

        public boolean a() {
            return !views.isEmpty();
        }

        public void b() {
            for (RecyclerView v : views) v.dataChanged();
        }

        public void a(int from, int to) {
            for (RecyclerView v : views) {
                v.holders.add(to, v.holders.remove(from));
                v.dataChanged();
                v.onLayout(false, v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            }
        }
    }

    public abstract static class Adapter<VH extends c0> {
        public final Observers a = new Observers();
        public boolean b;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            a.b();
        }

        /**
         * This method and notifyItemRangeChanged rebind every item at once through dataChanged.
         * AndroidX RecyclerView updates only the given range, on its next layout pass.
         */
        public final void notifyItemRangeRemoved(int start, int count) {
            a.b();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            a.b();
        }
    }

    /** Item decoration. */
    public abstract static class m {
        public void onDraw(Canvas c, RecyclerView parent) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);
    }

    /** Child attach listener. */
    public interface p {
        void onChildViewDetachedFromWindow(View view);
    }

    public void setLayoutManager(LayoutManager manager) {
        layout = manager;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter<?> newAdapter) {
        if (adapter != null) adapter.a.views.remove(this);
        while (!holders.isEmpty()) drop(holders.remove(holders.size() - 1));
        adapter = newAdapter;
        if (adapter != null) adapter.a.views.add(this);
        dataChanged();
    }

    /**
     * Ignored here. In AndroidX, a fixed size lets adapter changes skip a relayout of the
     * RecyclerView itself.
     */
    public void setHasFixedSize(boolean fixed) {
    }

    /** Stops a drag scroll in progress. */
    public void m() {
        dragging = false;
    }

    /** Scrolls so that the item at position is shown. */
    public void i(int position) {
        pending = position;
        requestLayout();
    }

    public void a(m decoration) {
        decorations.add(decoration);
    }

    public void b(m decoration) {
        decorations.remove(decoration);
    }

    public void a(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void b(OnItemTouchListener listener) {
        touchListeners.remove(listener);
    }

    public void a(p listener) {
        attachListeners.add(listener);
    }

    public void b(p listener) {
        attachListeners.remove(listener);
    }

    public c0 getChildViewHolder(View child) {
        for (c0 h : holders) if (h.a == child) return h;
        return null;
    }

    /** The item view under a point given in this view's coordinates. */
    public View findChildViewUnder(float x, float y) {
        x += getScrollX();
        y += getScrollY();
        for (c0 h : holders) {
            View v = h.a;
            if (x >= v.getLeft() && x < v.getRight() && y >= v.getTop() && y < v.getBottom()) return v;
        }
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void dataChanged() {
        int n = adapter == null ? 0 : adapter.getItemCount();
        while (holders.size() > n) drop(holders.remove(holders.size() - 1));
        for (int k = 0; k < n; k++) {
            int type = adapter.getItemViewType(k);
            if (k == holders.size() || holders.get(k).f != type) {
                c0 h = ((Adapter) adapter).onCreateViewHolder(this, type);
                h.f = type;
                h.owner = this;
                if (k < holders.size()) drop(holders.set(k, h));
                else holders.add(h);
                addView(h.a);
            }
            ((Adapter) adapter).onBindViewHolder(holders.get(k), k);
        }
        requestLayout();
    }

    private void drop(c0 h) {
        h.owner = null;
        removeView(h.a);
        for (p l : new ArrayList<>(attachListeners)) l.onChildViewDetachedFromWindow(h.a);
    }

    private boolean vertical() {
        return layout == null || layout.orientation == 1;
    }

    private int spans() {
        return layout == null ? 1 : layout.spans;
    }

    /** Walks the items row by row; returns the content length along the scroll axis and the widest row across it. */
    private int[] walk(int cell, boolean place) {
        boolean v = vertical();
        int n = holders.size(), s = spans(), pos = 0, across = 0;
        for (int r = 0; r < n; r += s) {
            int ext = 0;
            for (int k = r; k < Math.min(n, r + s); k++) {
                View c = holders.get(k).a;
                MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
                int w = c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int h = c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                ext = Math.max(ext, v ? h : w);
                across = Math.max(across, (k - r) * cell + (v ? w : h));
                if (place) {
                    int x = getPaddingLeft() + lp.leftMargin + (v ? (k - r) * cell : pos);
                    int y = getPaddingTop() + lp.topMargin + (v ? pos : (k - r) * cell);
                    c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
                }
            }
            pos += ext;
        }
        return new int[] {pos, across};
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean v = vertical();
        int crossSpec = v ? widthSpec : heightSpec;
        int pad = v ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int cell = Math.max(0, MeasureSpec.getSize(crossSpec) - pad) / spans();
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.getMode(crossSpec));
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (c0 h : holders) {
            View c = h.a;
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int mw = lp.leftMargin + lp.rightMargin, mh = lp.topMargin + lp.bottomMargin;
            c.measure(getChildMeasureSpec(v ? cellSpec : free, mw, lp.width), getChildMeasureSpec(v ? free : cellSpec, mh, lp.height));
        }
        int[] size = walk(cell, false);
        int w = (v ? size[1] : size[0]) + getPaddingLeft() + getPaddingRight();
        int h = (v ? size[0] : size[1]) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean v = vertical();
        int cell = ((v ? r - l - getPaddingLeft() - getPaddingRight() : b - t - getPaddingTop() - getPaddingBottom())) / spans();
        content = walk(cell, true)[0];
        int by = 0;
        if (pending >= 0 && pending < holders.size()) {
            View c = holders.get(pending).a;
            int start = v ? c.getTop() : c.getLeft(), end = v ? c.getBottom() : c.getRight();
            int now = v ? getScrollY() : getScrollX(), size = v ? getHeight() : getWidth();
            by = start < now ? start - now : end > now + size ? end - now - size : 0;
        }
        pending = -1;
        scrollMain(by);
    }

    /** Scrolls along the list's axis, kept within the content. */
    private void scrollMain(int by) {
        boolean v = vertical();
        int max = Math.max(0, content + (v ? getPaddingTop() + getPaddingBottom() - getHeight() : getPaddingLeft() + getPaddingRight() - getWidth()));
        int to = Math.max(0, Math.min(max, (v ? getScrollY() : getScrollX()) + by));
        // Scrolling moves this view's own scroll offset. AndroidX RecyclerView ignores scrollTo,
        // keeps getScrollX and getScrollY at 0 and moves its children instead.
        if (v) scrollTo(0, to);
        else scrollTo(to, 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (touching == null) {
            for (OnItemTouchListener l : new ArrayList<>(touchListeners)) {
                if (l.onInterceptTouchEvent(this, e)) {
                    touching = l;
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                    break;
                }
            }
        }
        if (touching == null) return super.dispatchTouchEvent(e);
        touching.onTouchEvent(this, e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) touching = null;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return track(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        track(e);
        return true;
    }

    /** Drag scrolling: once the finger has moved past the touch slop along the list's axis, the list follows it. */
    private boolean track(MotionEvent e) {
        float at = vertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last = at;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(at - last) > slop) dragging = true;
                if (dragging) {
                    scrollMain((int) (last - at));
                    last = at;
                }
                break;
            default:
                // Lifting the finger stops the scroll at once, whereas AndroidX RecyclerView
                // flings on with the release speed.
                dragging = false;
        }
        return dragging;
    }

    @Override
    protected void onDraw(Canvas c) {
        // Decorations here can only draw beneath the items. The stub has no getItemOffsets or
        // onDrawOver, so unlike AndroidX, decorations never add space around items.
        for (m d : decorations) d.onDraw(c, this);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
