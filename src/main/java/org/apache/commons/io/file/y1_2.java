/*
 * Adapts Files.size to the one-argument I/O function interface over a Path. The remaining methods
 * add nothing of their own: each composition or conversion overload hands this instance to a
 * distinct static helper in r0_2, so plain and I/O-throwing functions, consumers and suppliers
 * chain the same way.
 */
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.r0_2;

public final class y1_2 implements IOFunction {
    @Override
    public IOFunction andThen(final Function after) {
        return r0_2.c(this, after);
    }

    @Override
    public IOFunction a(final IOFunction after) {
        return r0_2.d(this, after);
    }

    @Override
    public IOConsumer andThen(final Consumer consumer) {
        return r0_2.a(this, consumer);
    }

    @Override
    public final Object apply(final Object path) throws IOException {
        // The long byte count is boxed to a Long because apply returns Object, so callers must
        // cast or unbox it.
        return Files.size((Path) path);
    }

    @Override
    public IOConsumer andThen(final IOConsumer after) {
        return r0_2.b(this, after);
    }

    @Override
    public Function asFunction() {
        return r0_2.e(this);
    }

    @Override
    public IOFunction compose(final Function before) {
        return r0_2.f(this, before);
    }

    @Override
    public IOFunction e(final IOFunction before) {
        // Composition with an I/O-throwing function that runs first goes through r0_2.g, while the
        // plain-Function variant uses r0_2.f.
        return r0_2.g(this, before);
    }

    @Override
    public IOSupplier compose(final IOSupplier supplier) {
        return r0_2.i(this, supplier);
    }

    @Override
    public IOSupplier compose(final Supplier supplier) {
        return r0_2.h(this, supplier);
    }
}
