package activities.main;

import k.c.b.c.a.y.b;
import k.c.b.c.a.y.c;

/**
 * Completion callback with an empty body; the status it receives is ignored.
 */
public final class MainActivity$c implements c {
    public static final MainActivity$c INSTANCE = new MainActivity$c();

    @Override
    public final void a(b status) {
    }
}
