package app.selverix.repository;

public final class ClearWeekCacheAction implements b1.a.i.b.d {

    public final SelveRixRepository selveRixRepository;

    public ClearWeekCacheAction(SelveRixRepository selveRixRepository) {
        this.selveRixRepository = selveRixRepository;
    }

    @Override
    public final void a(b1.a.i.b.b statusCallback) {
        SelveRixRepository selveRixRepository = this.selveRixRepository;
        d1.n.c.j.e(selveRixRepository, "this$0");
        // Empties every cached week, not just one, then calls b() on the callback. If clear
        // throws, that call is skipped.
        selveRixRepository.expiresCache.items.clear();
        ((b1.a.i.e.e.a.d.a) statusCallback).b();
    }
}
