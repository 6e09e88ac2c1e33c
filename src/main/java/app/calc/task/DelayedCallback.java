/*
 * A Runnable posted by DelayedCalcTask.postResultDelayed; when the handler runs it, it passes the
 * stored tokens to the owner's execute.
 */
package app.calc.task;

import java.util.ArrayList;

class DelayedCallback implements Runnable {
    final DelayedCalcTask owner;
    final ArrayList list;

    DelayedCallback(DelayedCalcTask owner, ArrayList list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        owner.execute(list);
    }
}
