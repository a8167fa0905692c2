/*
 * Disposal callback for a Session2: it stops the session and then releases its controller. Both
 * kind branches run the same two steps, so kind does not change the outcome.
 */
package app.session;

public final class ScopeDisposer implements M.I_2 {
    public final int kind;
    public final Session2 owner;

    public ScopeDisposer(Session2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Session2 session = this.owner;
        switch (kind) {
            case 0:
                session.stop();
                session.controller.release();
                break;
            default:
                session.stop();
                session.controller.release();
                break;
        }
    }
}
