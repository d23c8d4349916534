/*
 * Adapts l_2.a to the untyped three-argument I/O function interface, taking a start path, a depth
 * limit and visit options.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.Path;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.f3_2;

public final class z0_2 implements IOTriFunction {
    @Override
    public IOTriFunction andThen(final IOFunction after) {
        return f3_2.a(this, after);
    }

    @Override
    public final Object apply(final Object path, final Object maxDepth, final Object options) throws IOException {
        // The depth argument must be a boxed Integer and the options a FileVisitOption array, or
        // the casts throw ClassCastException.
        return l_2.a((Path) path, (Integer) maxDepth, (FileVisitOption[]) options);
    }
}
