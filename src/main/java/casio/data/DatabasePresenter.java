package casio.data;

import android.content.Context;

/**
 * The main screen's hold on the stored data while it runs. Each history store opens and writes its own file, so
 * there is no connection to open on start or to close on destroy.
 */
public class DatabasePresenter {

    public DatabasePresenter(Context context, Object listener) {
    }

    /**
     * start and destroy do nothing, so they may be called in any order or repeatedly.
     */
    public void start() {
    }

    public void destroy() {
    }
}
