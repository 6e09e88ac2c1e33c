package casio.data;

import android.content.Context;

/**
 * Holds the calculator's stored data (the history files) for the main screen while it runs. Each history store
 * opens and writes its own file, so there is no connection to keep: start and destroy only mark the time the
 * screen uses it and let go of the screen afterwards.
 */
public class DatabasePresenter {
    private Context mContext;
    private Object mListener;
    private boolean mStarted;

    public DatabasePresenter(Context context, Object listener) {
        mContext = context;
        mListener = listener;
    }

    public void start() {
        mStarted = true;
    }

    public void destroy() {
        mStarted = false;
        mContext = null;
        mListener = null;
    }
}
