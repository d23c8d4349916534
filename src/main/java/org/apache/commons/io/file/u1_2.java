/*
 * Exposes p_2.a as a two-argument I/O function taking a Path and a Charset, with composition
 * handed to helpers in s_2.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.function.BiFunction;
import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.s_2;

public final class u1_2 implements IOBiFunction {
    @Override
    public IOBiFunction andThen(final IOFunction after) {
        return s_2.a(this, after);
    }

    @Override
    public final Object apply(final Object path, final Object charset) throws IOException {
        // A wrong argument type fails here with ClassCastException before p_2.a is reached.
        return p_2.a((Path) path, (Charset) charset);
    }

    @Override
    public BiFunction asBiFunction() {
        return s_2.b(this);
    }
}
