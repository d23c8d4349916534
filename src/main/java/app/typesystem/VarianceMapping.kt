/*
 * Maps each of the three Variance constants to its TypeSystemVariance counterpart, exhaustively,
 * with no else branch.
 */
package app.typesystem

import kotlin.reflect.jvm.internal.impl.types.Variance

fun Variance.toVariance(): TypeSystemVariance = when (this) {
    Variance.INVARIANT -> TypeSystemVariance.INV
    Variance.IN_VARIANCE -> TypeSystemVariance.IN
    Variance.OUT_VARIANCE -> TypeSystemVariance.OUT
}
