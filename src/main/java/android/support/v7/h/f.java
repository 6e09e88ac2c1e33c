/*
 * Forwards each of the four j callbacks to a method of the eq held in a, passing positions, counts
 * and payloads through unchanged: a(int,int) to a.b, a with a payload to a.a, b to a.c, and c to
 * a.a(from, to).
 */
package android.support.v7.h;

import android.support.v7.widget.eq;

/**
 * Forwards list updates to an adapter.
 */
class f implements j {
    final e b;

    /**
     * The Adapter instance which should receive updates.
     */
    final eq a;

    f(e diffResult, eq adapter) {
        b = diffResult;
        a = adapter;
    }

    @Override
    public void a(int position, int count) {
        a.b(position, count);
    }

    @Override
    public void a(int position, int count, Object payload) {
        a.a(position, count, payload);
    }

    @Override
    public void b(int position, int count) {
        a.c(position, count);
    }

    @Override
    public void c(int fromPosition, int toPosition) {
        a.a(fromPosition, toPosition);
    }
}
