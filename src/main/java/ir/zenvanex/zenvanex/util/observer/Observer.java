package ir.zenvanex.zenvanex.util.observer;

/**
 * Told by the shared User when its stored data changes, e.g. after login, logout or a profile
 * update.
 */
public interface Observer {
    /**
     * Takes no arguments; an observer rereads what it needs itself.
     */
    void reset();
}
