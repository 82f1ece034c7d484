// Stand-in for AndroidX ItemTouchHelper, written from this app's calls; not the library's code.
package c.r.d;

import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drag and drop of items. A drag starts with c(holder, 2) or a long press; while the finger moves, the
 * item follows it and the item under the finger is offered to the callback's move; lifting the finger
 * ends the drag at once. Swipes are not done: f, g and q are only stored.
 */
public class j extends RecyclerView.m implements RecyclerView.p {
    public final d_2 m;
    public RecyclerView r;
    /** The dragged holder and the active pointer id. */
    public RecyclerView.c0 x;
    public int y = -1;
    /** Swipe escape velocities and touch slop. */
    public float f, g;
    public int q;
    /** How far the finger has moved since the drag began. */
    public float h, i;
    /** Pending recover animations; drags end at once here, so it stays empty. */
    public final List<f_2> p = new ArrayList<>();
    public e_2 A;
    public c.i.l.d_2 z;
    private float downX, downY;
    private int startLeft, startTop;
    private VelocityTracker velocity;

    public final RecyclerView.OnItemTouchListener B = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (z != null) z.onTouchEvent(e);
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                y = e.getPointerId(0);
                downX = e.getX();
                downY = e.getY();
            }
            return x != null;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (velocity != null) velocity.addMovement(e);
            int action = e.getActionMasked(), k = e.findPointerIndex(y);
            if (action == MotionEvent.ACTION_MOVE && x != null && k >= 0) {
                h = e.getX(k) - downX;
                i = e.getY(k) - downY;
                View under = r.findChildViewUnder(e.getX(k), e.getY(k));
                if (under != null && under != x.a) m.a(r, x, r.getChildViewHolder(under));
                r.invalidate();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                c(null, 0);
                y = -1;
                b();
            }
        }
    };

    public j(d_2 callback) {
        m = callback;
    }

    /** Starts tracking the finger's velocity. */
    public void a() {
        b();
        velocity = VelocityTracker.obtain();
    }

    public void b() {
        if (velocity != null) velocity.recycle();
        velocity = null;
    }

    /** Selects holder for actionState (2 drag), or ends the current drag when holder is null. */
    public void c(RecyclerView.c0 holder, int actionState) {
        RecyclerView.c0 old = x;
        x = holder;
        if (holder != null) {
            startLeft = holder.a.getLeft();
            startTop = holder.a.getTop();
            r.getParent().requestDisallowInterceptTouchEvent(true);
            m.a(holder, actionState);
        }
        if (old != null && old != holder) {
            m.a(old, 0);
            m.a(r, old);
        }
        r.invalidate();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (x != null) m.a(c, parent, x, startLeft + h - x.a.getLeft(), startTop + i - x.a.getTop(), 2, true);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (x != null && x.a == view) c(null, 0);
    }

    /** The callback. Flags: bits 16-23 drag directions, 8-15 swipe directions, 0-7 idle. */
    public abstract static class d_2 {
        /** Draws the selected item moved by (dX, dY). */
        public void a(Canvas c, RecyclerView recyclerView, RecyclerView.c0 holder, float dX, float dY, int actionState, boolean active) {
            holder.a.setTranslationX(dX);
            holder.a.setTranslationY(dY);
        }

        /** Whether a long press starts a drag. */
        public boolean e() {
            return true;
        }

        /** Whether items can be swiped. */
        public boolean f() {
            return true;
        }

        public abstract int c(RecyclerView recyclerView, RecyclerView.c0 holder);

        /** The selected holder changed; actionState 0 when its drag ended. */
        public void a(RecyclerView.c0 holder, int actionState) {
        }

        /** Puts the item view back in place after a drag. */
        public void a(RecyclerView recyclerView, RecyclerView.c0 holder) {
            holder.a.setTranslationX(0);
            holder.a.setTranslationY(0);
        }

        /** Moves holder to target's place; true when it did. */
        public abstract boolean a(RecyclerView recyclerView, RecyclerView.c0 holder, RecyclerView.c0 target);

        public final boolean d(RecyclerView recyclerView, RecyclerView.c0 holder) {
            return (c(recyclerView, holder) & 0xFF0000) != 0;
        }
    }

    /** Picks up an item on a long press when the callback allows it. */
    public class e_2 extends GestureDetector.SimpleOnGestureListener {
        public boolean a = true;

        @Override
        public void onLongPress(MotionEvent e) {
            View v = a && x == null ? r.findChildViewUnder(e.getX(), e.getY()) : null;
            if (v == null || !m.e() || e.getPointerId(0) != y) return;
            RecyclerView.c0 holder = r.getChildViewHolder(v);
            if (!m.d(r, holder)) return;
            downX = e.getX();
            downY = e.getY();
            h = i = 0;
            a();
            c(holder, 2);
        }
    }

    /** A recover animation of holder e. */
    public static class f_2 {
        public RecyclerView.c0 e;
    }
}
