package android.support.v7.h;

import android.support.v7.widget.eq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class e {

    private final List a;

    /**
     * Status of each item in the old list: the matching position shifted left by 5, or'ed with
     * the flag bits kept in the low 5 bits.
     */
    private final int[] b;

    /**
     * Status of each item in the new list, encoded like the old list statuses.
     */
    private final int[] c;

    /**
     * Callback given in the constructor
     */
    private final d_2 d;

    /**
     * Cached old size
     */
    private final int e;

    /**
     * Cached new size
     */
    private final int f;

    /**
     * True if we'll run detection logic, false if we'll just dispatch add/remove
     */
    private final boolean g;

    e(d_2 callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses,
      boolean detectMoves) {
        this.a = diagonals;
        this.b = oldItemStatuses;
        this.c = newItemStatuses;
        Arrays.fill(this.b, 0);
        Arrays.fill(this.c, 0);
        this.d = callback;
        this.e = callback.a();
        this.f = callback.b();
        this.g = detectMoves;
        a();
        b();
    }

    /**
     * Takes the postponed update for the given position out of the list and shifts the current
     * position of every update after it.
     */
    private static g a(List postponedUpdates, int posInOwnerList, boolean removal) {
        for (int index = postponedUpdates.size() - 1; index >= 0; index--) {
            g update = (g) postponedUpdates.get(index);
            if (update.a == posInOwnerList && update.c == removal) {
                postponedUpdates.remove(index);
                for (int next = index; next < postponedUpdates.size(); next++) {
                    ((g) postponedUpdates.get(next)).b += removal ? 1 : -1;
                }
                return update;
            }
        }
        return null;
    }

    /**
     * Adds an empty entry at 0/0 if there is none, so that loops from the end to the beginning
     * are done when they run out of entries.
     */
    private void a() {
        i firstSnake = a.isEmpty() ? null : (i) a.get(0);
        if (firstSnake == null || firstSnake.a != 0 || firstSnake.b != 0) {
            i root = new i();
            root.a = 0;
            root.b = 0;
            root.d = false;
            root.c = 0;
            root.e = false;
            a.add(0, root);
        }
    }

    private void a(int x, int y, int snakeIndex) {
        if (b[x - 1] != 0) {
            return;  // already set by a Snake
        }
        a(x, y, snakeIndex, false);
    }

    private boolean a(int x, int y, int snakeIndex, boolean inNewList) {
        // go up/left until we find the snake that this area is connected to
        int itemPos;
        int curX;
        if (inNewList) {
            itemPos = y - 1;
            y--;
            curX = x;
        } else {
            itemPos = x - 1;
            curX = x - 1;
        }
        for (; snakeIndex >= 0; snakeIndex--) {
            i snake = (i) a.get(snakeIndex);
            final int endX = snake.a + snake.c;
            final int endY = snake.b + snake.c;
            if (inNewList) {
                curX--;
                for (; curX >= endX; curX--) {
                    if (d.a(curX, itemPos)) {
                        final int status = d.b(curX, itemPos) ? 8 : 4;
                        c[itemPos] = (curX << 5) | 16;
                        b[curX] = status | (itemPos << 5);
                        return true;
                    }
                }
            } else {
                for (int curY = y - 1; curY >= endY; curY--) {
                    if (d.a(itemPos, curY)) {
                        final int status = d.b(itemPos, curY) ? 8 : 4;
                        b[x - 1] = (curY << 5) | 16;
                        c[curY] = ((x - 1) << 5) | status;
                        return true;
                    }
                }
            }
            curX = snake.a;
            y = snake.b;
        }
        return false;
    }

    private void b(int x, int y, int snakeIndex) {
        if (c[y - 1] != 0) {
            return;  // already set by a Snake
        }
        a(x, y, snakeIndex, true);
    }

    private void b() {
        int x = e;
        int y = f;
        // traverse the matrix from right bottom to 0,0.
        for (int snakeIndex = a.size() - 1; snakeIndex >= 0; snakeIndex--) {
            i snake = (i) a.get(snakeIndex);
            final int endX = snake.a + snake.c;
            final int endY = snake.b + snake.c;
            if (g) {
                // look for additions and removals
                while (x > endX) {
                    a(x, y, snakeIndex);
                    x--;
                }
                while (y > endY) {
                    b(x, y, snakeIndex);
                    y--;
                }
            }
            // now travel the snake to check for changes.
            for (int offset = 0; offset < snake.c; offset++) {
                // matching items, check if it is changed
                final int oldItemPos = snake.a + offset;
                final int newItemPos = snake.b + offset;
                final int theSame = d.b(oldItemPos, newItemPos) ? 1 : 2;
                b[oldItemPos] = (newItemPos << 5) | theSame;
                c[newItemPos] = theSame | (oldItemPos << 5);
            }
            x = snake.a;
            y = snake.b;
        }
    }

    /**
     * Dispatches the items of the new list in the given range as insertions, or as moves and
     * changes when a matching item was found.
     */
    private void a(List postponedUpdates, j updateCallback, int start, int count,
                   int globalIndex) {
        if (!g) {
            updateCallback.a(start, count);
        } else {
            for (int offset = count - 1; offset >= 0; offset--) {
                int status = c[globalIndex + offset] & 0x1f;
                switch (status) {
                    case 0: { // real addition
                        updateCallback.a(start, 1);
                        Iterator iterator = postponedUpdates.iterator();
                        while (iterator.hasNext()) {
                            ((g) iterator.next()).b++;
                        }
                        break;
                    }
                    case 4:
                    case 8: {
                        int pos = c[globalIndex + offset] >> 5;
                        updateCallback.c(a(postponedUpdates, pos, true).b, start);
                        if (status == 4) {
                            updateCallback.a(start, 1, d.c(pos, globalIndex + offset));
                        }
                        break;
                    }
                    case 16: {
                        postponedUpdates.add(new g(globalIndex + offset, start, false));
                        break;
                    }
                    default:
                        throw new IllegalStateException("unknown flag for pos "
                                + (offset + globalIndex) + " " + Long.toBinaryString(status));
                }
            }
        }
    }

    /**
     * Dispatches the items of the old list in the given range as removals, or as moves and
     * changes when a matching item was found.
     */
    private void b(List postponedUpdates, j updateCallback, int start, int count,
                   int globalIndex) {
        if (!g) {
            updateCallback.b(start, count);
        } else {
            for (int offset = count - 1; offset >= 0; offset--) {
                int status = b[globalIndex + offset] & 0x1f;
                switch (status) {
                    case 0: { // real removal
                        updateCallback.b(start + offset, 1);
                        Iterator iterator = postponedUpdates.iterator();
                        while (iterator.hasNext()) {
                            ((g) iterator.next()).b--;
                        }
                        break;
                    }
                    case 4:
                    case 8: {
                        int pos = b[globalIndex + offset] >> 5;
                        g update = a(postponedUpdates, pos, false);
                        updateCallback.c(start + offset, update.b - 1);
                        if (status == 4) {
                            updateCallback.a(update.b - 1, 1, d.c(globalIndex + offset, pos));
                        }
                        break;
                    }
                    case 16: {
                        postponedUpdates.add(new g(globalIndex + offset, start + offset, true));
                        break;
                    }
                    default:
                        throw new IllegalStateException("unknown flag for pos "
                                + (offset + globalIndex) + " " + Long.toBinaryString(status));
                }
            }
        }
    }

    public void a(j updateCallback) {
        final a_2 batchingCallback;
        if (updateCallback instanceof a_2) {
            batchingCallback = (a_2) updateCallback;
        } else {
            batchingCallback = new a_2(updateCallback);
        }
        // These are add/remove ops that are converted to moves. We track their positions until
        // their respective update operations are processed.
        final ArrayList postponedUpdates = new ArrayList<>();
        int posOld = e;
        int posNew = f;
        for (int snakeIndex = a.size() - 1; snakeIndex >= 0; snakeIndex--) {
            final i snake = (i) a.get(snakeIndex);
            final int snakeSize = snake.c;
            final int endX = snake.a + snakeSize;
            final int endY = snake.b + snakeSize;
            if (endX < posOld) {
                b(postponedUpdates, batchingCallback, endX, posOld - endX, endX);
            }
            if (endY < posNew) {
                a(postponedUpdates, batchingCallback, endX, posNew - endY, endY);
            }
            for (int offset = snakeSize - 1; offset >= 0; offset--) {
                if ((b[snake.a + offset] & 0x1f) == 2) {
                    batchingCallback.a(snake.a + offset, 1,
                            d.c(snake.a + offset, snake.b + offset));
                }
            }
            posOld = snake.a;
            posNew = snake.b;
        }
        batchingCallback.a();
    }

    /**
     * Dispatches the update events to the given adapter.
     *
     * @param adapter An adapter which was displaying the old list and will start
     *                displaying the new list.
     */
    public void a(eq adapter) {
        a(new f(this, adapter));
    }
}
