// Stand-in for Philology (com.jcminarro.philology): wraps a context for string lookup; with no remote strings it keeps the app's own.
package com.jcminarro.philology;

import android.content.Context;
import android.content.ContextWrapper;

public final class Philology {
    public static final Philology INSTANCE = new Philology();

    private Philology() {
    }

    public ContextWrapper wrap(Context baseContext) {
        return new ContextWrapper(baseContext);
    }
}
