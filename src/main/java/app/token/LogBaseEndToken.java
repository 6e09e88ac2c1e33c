/*
 * Closing marker, type 47 from TokenFactory.logBaseEnd, answering false to isPairable.
 */
package app.token;

final class LogBaseEndToken extends PairableToken {
    LogBaseEndToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
