package br.com.fennevex;

import k.c.b.c.a.y.b;
import k.c.b.c.a.y.c;

/**
 * Completion callback with an empty body; the status passed in is not used.
 */
public final class FenneVexApplication$a implements c {
    public static final FenneVexApplication$a INSTANCE = new FenneVexApplication$a();

    @Override
    public final void a(b status) {
    }
}
