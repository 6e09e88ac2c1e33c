/*
 * Opening marker, type 46 from TokenFactory.logBaseStart, answering false to isPairable.
 */
package app.token;

final class LogBaseStartToken extends PairableToken {
    LogBaseStartToken(String text, int type) {
        super(text, type);
    }

    @Override
    public boolean isPairable() {
        return false;
    }
}
