/*
 * Adapts ThreadLocalRandom to Kotlin's Random. Each call, and the impl property used by the base
 * class, fetches the calling thread's generator, so one instance can be shared across threads with
 * each thread drawing from its own sequence.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * An implementation of the [Random internal API][kotlin.random.Random] based on a [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()
}
