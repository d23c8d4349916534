/*
 * Adapts Files.setOwner to the untyped two-argument I/O function interface, so a path and a new
 * owner can flow through generic function plumbing.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.UserPrincipal;
import java.util.function.BiFunction;
import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.s_2;

public final class u0_2 implements IOBiFunction {
    @Override
    public IOBiFunction andThen(final IOFunction after) {
        // Composition is delegated to the shared helper s_2.a, which receives this instance and
        // the follow-on function.
        return s_2.a(this, after);
    }

    @Override
    public final Object apply(final Object path, final Object owner) throws IOException {
        // The arguments must be a Path and a UserPrincipal, or the cast throws ClassCastException;
        // Files.setOwner returns the same path.
        return Files.setOwner((Path) path, (UserPrincipal) owner);
    }

    @Override
    public BiFunction asBiFunction() {
        return s_2.b(this);
    }
}
